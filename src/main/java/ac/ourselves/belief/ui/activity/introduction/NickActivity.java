/*
 * The nickname screen of the profile; it is bound to NickViewModel.
 */
package ac.ourselves.belief.ui.activity.introduction;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityNickBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

/**
 * Screen for editing the nickname. Typing and saving reach NickViewModel through the layout
 * bindings.
 */
public class NickActivity extends BaseActivity<ActivityNickBinding, NickViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_nick;
    }

    @Override
    public int initVariableId() {
        // The layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public NickViewModel initViewModel() {
        // The factory builds NickViewModel, whose only constructor takes the application and a
        // DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(NickViewModel.class);
    }

    /**
     * Left empty; saving runs through the view model's saveClick command.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
