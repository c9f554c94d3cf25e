/*
 * The screen that changes the account's phone number; it is bound to MobileUpdateViewModel.
 */
package ac.ourselves.belief.ui.activity.mobile;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityMobileUpdateBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

/**
 * Screen for moving the account to a new phone number. Its fields and buttons are bound to
 * MobileUpdateViewModel.
 */
public class MobileUpdateActivity extends BaseActivity<ActivityMobileUpdateBinding, MobileUpdateViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mobile_update;
    }

    @Override
    public int initVariableId() {
        // The layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public MobileUpdateViewModel initViewModel() {
        // The factory builds MobileUpdateViewModel, whose only constructor takes the application
        // and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(MobileUpdateViewModel.class);
    }

    /**
     * Left empty; sending the code and submitting run through sendCodeClick and submitClick.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
