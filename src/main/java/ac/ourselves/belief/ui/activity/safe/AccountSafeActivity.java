/*
 * Account-safety screen shell. It supplies the activity_account_safe layout and the binding
 * variable id, and gets AccountSafeViewModel through the core ViewModelFactory. All click
 * behaviour lives in the view model's binding commands, so onDebouncingClick does nothing here.
 */
package ac.ourselves.belief.ui.activity.safe;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityAccountSafeBinding;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding, AccountSafeViewModel> {

    @Override
    public int initVariableId() {
        // ViewModel 的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_safe;
    }

    @Override
    public AccountSafeViewModel initViewModel() {
        // ViewModelProviders keys the instance to this activity, so a configuration change returns
        // the same view model and its current mobile value.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(AccountSafeViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
        //防抖动(防止快速点击)
    }
}
