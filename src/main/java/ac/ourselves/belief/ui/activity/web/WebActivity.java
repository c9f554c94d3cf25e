/*
 * Opens a page that shows either a web address or raw content under a toolbar title. start packs
 * the title and link into intent extras and hands the intent to ActivityUtils.startActivity. initParam reads the extras
 * back into fields. initData passes those fields to the view model, which picks how to render the
 * link.
 */
package ac.ourselves.belief.ui.activity.web;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityWebBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;


public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {
    /**
     * Extra keys shared by start and initParam; both sides must use the same keys.
     */
    private static final String TITLE = "title";
    private static final String LINK = "link";
    private String title;
    private String link;

    /**
     * Needs no Activity instance to call; the intent is built with the context from ActivityUtils.getTopActivity().
     */
    public static void start(String title, String link) {
        Intent intent = new Intent(ActivityUtils.getTopActivity(), WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(LINK, link);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WebViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(WebViewModel.class);
    }



    @Override
    public void initData() {
        super.initData();
        viewModel.setHtmlData(this.title,this.link);
    }

    @Override
    public void initParam() {
        super.initParam();
        // getStringExtra returns null when an extra is absent; WebViewModel ignores an empty or
        // null link.
        this.link = getIntent().getStringExtra(LINK);
        this.title = getIntent().getStringExtra(TITLE);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
