/*
 * The gender screen of the profile; it is bound to GenderViewModel.
 */
package ac.ourselves.belief.ui.activity.introduction;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityGenderBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

/**
 * Screen for choosing the gender. Taps reach GenderViewModel through the layout's bound commands.
 */
public class GenderActivity extends BaseActivity<ActivityGenderBinding, GenderViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gender;
    }

    @Override
    public int initVariableId() {
        // The layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public GenderViewModel initViewModel() {
        // The factory is needed because GenderViewModel has no no-argument constructor; it takes
        // the application and a DataRepository.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(GenderViewModel.class);
    }

    /**
     * Left empty; the male and female taps run through maleClick and femaleClick in the view
     * model.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
