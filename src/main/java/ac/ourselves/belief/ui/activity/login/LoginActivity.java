/*
 * The login screen; its fields and buttons are bound to LoginViewModel.
 */
package ac.ourselves.belief.ui.activity.login;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityLoginBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

/**
 * Login screen. The phone number, the code, the agreement box and the buttons are all bound to
 * LoginViewModel.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        // The layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        // The factory builds LoginViewModel, whose only constructor takes the application and a
        // DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(LoginViewModel.class);
    }

    /**
     * Left empty; the code, login and agreement taps run through the view model's bound commands.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
