/*
 * Hosts the about screen: it inflates R.layout.activity_about and gets its AboutViewModel from the
 * shared ViewModelFactory, and leaves all tap handling to the view model's binding commands.
 */
package ac.ourselves.belief.ui.activity.about;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityAboutBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * ViewModelProviders keeps one AboutViewModel per activity, so a recreated activity gets the
     * same instance; the factory is built from the application object rather than from the
     * activity.
     */
    @Override
    public AboutViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(AboutViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }
}
