/*
 * Hosts the timed sleep-help session. The minute count from the intent goes to
 * SleepViewModel.setBreathData, which runs the countdowns and the music. This activity plays the
 * stop animation when the view model signals it, and it sets up the system bars.
 */
package ac.ourselves.belief.ui.activity.action.sleep;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivitySleepBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class SleepActivity extends BaseActivity<ActivitySleepBinding, SleepViewModel> {
    @Override
    public SleepViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SleepViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sleep;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    public void initData() {
        super.initData();
        // Without extras nothing is started and the screen keeps its default label. A missing key
        // makes getInt return 0.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            int time= bundle.getInt(BaseViewModel.ParameterField.BUNDLE);
            viewModel.setBreathData(time);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initView() {
        super.initView();
        // The stop button fires stopAnimEvent just before the end dialog opens, so the animation
        // runs on layoutStop as the dialog appears.
        viewModel.uc.stopAnimEvent.observe(this, unused -> {
            Animation animation = AnimationUtils.loadAnimation(ActivityUtils.getTopActivity(), R.anim.anim_breathe_stop);
            binding.layoutStop.startAnimation(animation);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, so the bar setup (status view, black colour, hidden navigation
        // bar) is redone each time the screen becomes visible.
        ImmersionBar.with(this)
                .statusBarView(binding.viewStatus)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

    }
}
