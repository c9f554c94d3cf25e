/*
 * Shows the summary of a finished breathing or sleep session. The BreatheAction passed in the
 * launching intent is handed to BreatheResultViewModel, which fills the bound fields and records
 * the session. SleepViewModel.endAction is one sender, and it puts the action under
 * ParameterField.BUNDLE.
 */
package ac.ourselves.belief.ui.activity.action.result;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityBreatheResultBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.manage.VibrationUtil;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;


public class BreatheResultActivity extends BaseActivity<ActivityBreatheResultBinding,BreatheResultViewModel> {
    @Override
    public BreatheResultViewModel initViewModel() {
        return  ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(BreatheResultViewModel.class);
     }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_breathe_result;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // With no extras, or no action under the key, the view model keeps empty fields and no
        // record is sent, but vibration is still cancelled afterwards.
        Bundle bundle =getIntent().getExtras();
        if (bundle!=null) {
            BreatheAction breatheAction =(BreatheAction) bundle.getSerializable(BaseViewModel.ParameterField.BUNDLE);
            if (breatheAction != null) {
                viewModel.setBreathData(breatheAction);
            }
        }
        VibrationUtil.getInstance().cancel();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {
    }


}
