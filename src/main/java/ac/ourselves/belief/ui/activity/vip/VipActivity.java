/*
 * Hosts the VIP screen by giving the base activity its layout, a binding variable id and a
 * VipViewModel built through ViewModelFactory. All screen behaviour lives in that view model and
 * the base class, and the lifecycle hooks here only defer to the superclass.
 */
package ac.ourselves.belief.ui.activity.vip;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityVipBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;


public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {
    @Override
    public VipViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp()))
                .get(VipViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Left empty because the view model exposes its own click commands (open, back, agreement), so
     * nothing on this screen is routed through here.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
