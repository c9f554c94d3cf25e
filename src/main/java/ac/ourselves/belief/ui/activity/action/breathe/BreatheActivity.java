/*
 * Plays a breathing session: view model events start the inhale or exhale animation, each moving
 * the wave view and the figure image vertically, and each animation's end is reported back to the
 * view model. initData reads a BreatheAction from the intent extras, passes it to the view model
 * and builds the animators from its inhale and exhale lengths. The wave animators are built at
 * once, but the figure animators are built in runnables posted to binding.ivAnima, because they
 * need the image's measured height. onDestroy cancels whichever animators exist.
 */
package ac.ourselves.belief.ui.activity.action.breathe;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityBreatheBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.entity.BreatheAction;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class BreatheActivity extends BaseActivity<ActivityBreatheBinding, BreatheViewModel> {
    private ValueAnimator waveExpirationAnimator;
    private ValueAnimator waveInHaleAnimator;
    private ValueAnimator animalExpirationAnimator;
    private ValueAnimator animalInhaleAnimator;

    @Override
    public BreatheViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(BreatheViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, not once, so the bar setup is applied again each time the
        // activity becomes visible; it takes binding.viewStatus, the text_main_color resource and
        // BarHide.FLAG_HIDE_NAVIGATION_BAR.
        ImmersionBar.with(this)
                .statusBarView(binding.viewStatus)
                .statusBarColor(R.color.text_main_color)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_breathe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        binding.ivAnima.post(new Runnable() {
            @Override
            public void run() {
                int height = binding.ivAnima.getHeight();

                // 获取 ImageView 当前的布局参数
                ViewGroup.LayoutParams params = binding.ivAnima.getLayoutParams();

                // 转为 MarginLayoutParams 以便操作边距（保留父布局的约束）
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;

                // 底部边距设为高度的 -2/3
                int marginBottom = -height / 3 * 2;
                marginParams.setMargins(0, 0, 0, marginBottom);
                binding.ivAnima.setLayoutParams(marginParams);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra must be a BreatheAction stored under BaseViewModel.ParameterField.BUNDLE;
            // if the bundle or the value is absent nothing is set up and no animator is created.
            BreatheAction breatheData = (BreatheAction) bundle.getSerializable(BaseViewModel.ParameterField.BUNDLE);
            if (breatheData != null) {
                viewModel.setBreathData(breatheData);
                // The list is read by position: 0 inhale, 1 hold, 2 expiration, 3 wait; fewer than
                // four entries throws IndexOutOfBoundsException, and a null inhale or expiration
                // entry throws when the animator unboxes it.
                List<Integer> breatheAction = breatheData.getBreatheAction();
                breatheData.setInhale(breatheAction.get(0));
                breatheData.setHold(breatheAction.get(1));
                breatheData.setExpiration(breatheAction.get(2));
                breatheData.setWait(breatheAction.get(3));

                // Only the inhale and expiration lengths get animators; hold and wait are not
                // animated in this class. Both sets are built here, before any view model event
                // can ask them to start.
                inhaleAnima(breatheAction.get(0));
                expirationAnima(breatheAction.get(2));
            }
        }
        LogUtils.d("12121");
    }


    /*
     呼气 位移动画
    */
    private void expirationAnima(Integer value) {
        // statusHeight is added to both ends of every range below, so all positions shift down by
        // the same amount.
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        // Exhale runs the wave the opposite way from inhale, from ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(500f) +
        // statusHeight to ScreenUtils.getAppScreenHeight() + statusHeight; with ScreenUtils.getAppScreenHeight() = 2000, ConvertUtils.dp2px(500f) = 1500 and
        // statusHeight = 80, its Y goes from 580 to 2080.
        waveExpirationAnimator = ValueAnimator.ofFloat(ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(500f) + statusHeight, ScreenUtils.getAppScreenHeight() + statusHeight);
        // The length is taken in seconds and turned into milliseconds, so 4 gives a 4000 ms
        // animation.
        waveExpirationAnimator.setDuration(value * 1000); // 设置动画时长
        waveExpirationAnimator.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置插值器
        waveExpirationAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();

            // 每一帧用当前动画值更新波浪视图的 Y 坐标
            binding.viewWave.setY(animatedValue);
        });
        waveExpirationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // The end of the exhale goes to viewModel.downWait, just as the end of the inhale
                // goes to upWait.
                viewModel.downWait();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                // 动画取消时的处理（如果需要）
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                // 动画重复时的处理（如果需要）
            }
        });


        // 小人的上浮和下沉动画
        binding.ivAnima.post(() -> {
            int imageHeight = binding.ivAnima.getHeight();

            // The figure sinks with the exhale, from ScreenUtils.getAppScreenHeight() - H + statusHeight to ScreenUtils.getAppScreenHeight() - H/3 +
            // statusHeight, where H is the image height; with ScreenUtils.getAppScreenHeight() = 2000, H = 900 and
            // statusHeight = 80 it moves from 1180 to 1780. Dividing by 3f keeps the fraction.
            animalExpirationAnimator = ValueAnimator.ofFloat(ScreenUtils.getAppScreenHeight() - binding.ivAnima.getHeight() + statusHeight, ScreenUtils.getAppScreenHeight() - imageHeight / 3f + statusHeight);
            animalExpirationAnimator.setDuration(value * 1000); // 设置动画时长
            animalExpirationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            animalExpirationAnimator.addUpdateListener(animation -> {
                float animatedValue = (float) animation.getAnimatedValue();
                binding.ivAnima.setY(animatedValue);
            });
        });
    }

    private void expirationStart() {

        // Both animators must exist by now: animalExpirationAnimator is only assigned once the
        // runnable posted in expirationAnima has run. They share length and interpolator, so the
        // wave and the figure move together.
        waveExpirationAnimator.start();

        animalExpirationAnimator.start();
    }

    /*
    吸气 位移动画
    */
    private void inhaleAnima(Integer value) {
        int statusHeight = ImmersionBar.getStatusBarHeight(this);
        // Inhale lifts the wave, Y falling from ScreenUtils.getAppScreenHeight() + statusHeight to ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(500f) +
        // statusHeight, which is 2080 to 580 with the numbers used for the exhale.
        waveInHaleAnimator = ValueAnimator.ofFloat(ScreenUtils.getAppScreenHeight() + statusHeight, ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(500f) + statusHeight);
        waveInHaleAnimator.setDuration(value * 1000); // 设置动画时长
        waveInHaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator()); // 设置插值器
        waveInHaleAnimator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            // 每一帧用当前动画值更新波浪视图的 Y 坐标
            binding.viewWave.setY(animatedValue);
        });
        waveInHaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                LogUtils.e("开始");
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                viewModel.upWait();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                // 动画取消时的处理（如果需要）
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                // 动画重复时的处理（如果需要）
            }
        });

        // 小人的上浮和下沉动画
        binding.ivAnima.post(() -> {
            int imageHeight = binding.ivAnima.getHeight();

            // The mirror of the exhale range: from ScreenUtils.getAppScreenHeight() + statusHeight - H/3 to ScreenUtils.getAppScreenHeight() - H +
            // statusHeight, which is 1780 to 1180 with H = 900.
            animalInhaleAnimator = ValueAnimator.ofFloat(ScreenUtils.getAppScreenHeight() + statusHeight - imageHeight / 3f, ScreenUtils.getAppScreenHeight() - imageHeight + statusHeight);
            animalInhaleAnimator.setDuration(value * 1000); // 设置动画时长
            animalInhaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            animalInhaleAnimator.addUpdateListener(animation -> {
                float animatedValue = (float) animation.getAnimatedValue();
                binding.ivAnima.setY(animatedValue);
            });
        });
    }

    private void inHaleStart() {
        // As in expirationStart, animalInhaleAnimator is only set after its posted runnable has
        // run.
        waveInHaleAnimator.start();
        animalInhaleAnimator.start();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /*
         * 开始吸气
         * */
        viewModel.uc.inhaleEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void o) {
                inHaleStart();

            }
        });

        /*
         * 开始呼气
         * */
        viewModel.uc.exhaleEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void o) {
                expirationStart();

            }
        });

        /*
         * 结束时播放停止布局的动画
         * */
        viewModel.uc.stopEvent.observe(this, new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void o) {
                // When the session ends, slide_in is loaded with the top activity as context and
                // played on binding.layoutStop.
                Animation scaleAnimation = AnimationUtils.loadAnimation(ActivityUtils.getTopActivity(), R.anim.slide_in);
                binding.layoutStop.startAnimation(scaleAnimation);
            }
        });

    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 动画取消（未创建的动画跳过）
        if (waveInHaleAnimator != null) {
            waveInHaleAnimator.cancel();
        }
        if (waveExpirationAnimator != null) {
            waveExpirationAnimator.cancel();
        }
        if (animalExpirationAnimator != null) {
            animalExpirationAnimator.cancel();
        }
        if (animalInhaleAnimator != null) {
            animalInhaleAnimator.cancel();
        }
    }
}
