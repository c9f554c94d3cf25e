/*
 * Runs a timed concentration session. It builds the view model through the shared factory and
 * passes it the session length from the launching intent. It plays the stop-button animation
 * whenever the view model fires its stop event. onStart reapplies the ImmersionBar settings
 * against binding.viewStatus, with the navigation bar hidden, each time the screen becomes
 * visible.
 */
package ac.ourselves.belief.ui.activity.action.concentration;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityConcentrationBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class ConcentrationActivity extends BaseActivity<ActivityConcentrationBinding, ConcentrationViewModel> {

    @Override
    public ConcentrationViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(ConcentrationViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_concentration;
    }

    @Override
    public void initData() {
        super.initData();

        // Without extras the session is never set up, so no timer or music starts; with extras but
        // no BUNDLE key, getInt yields 0 and the view model gets a zero-minute session.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int time = bundle.getInt(BaseViewModel.ParameterField.BUNDLE);
            viewModel.setBreathData(time);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        //点击停止时播放动画
        viewModel.uc.event.observe(this, aVoid -> {
            // stopClick fires this before it opens the end dialog, so the animation plays whether
            // or not the user then confirms stopping.
            Animation myAnim = AnimationUtils.loadAnimation(ActivityUtils.getTopActivity(), R.anim.anim_layout_stop);
            binding.layoutStop.startAnimation(myAnim);
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        ImmersionBar.with(this).statusBarView(binding.viewStatus).statusBarColor(R.color.app_black).statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
