/*
 * The profile screen. Its rows are bound to IntroductionViewModel; when the birthday row is
 * tapped it shows a date picker and hands the picked date back to the view model.
 */
package ac.ourselves.belief.ui.activity.introduction;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityIntroductionBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import java.util.Calendar;

public class IntroductionActivity extends BaseActivity<ActivityIntroductionBinding, IntroductionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_introduction;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public IntroductionViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(IntroductionViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.birthdayEvent.observe(this, unused -> {
            Calendar today = Calendar.getInstance();
            // DatePickerDialog counts months from 0.
            new DatePickerDialog(this, (picker, year, month, day) -> viewModel.setBirthday(year, month + 1, day),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
