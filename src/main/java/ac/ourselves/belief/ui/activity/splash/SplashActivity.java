/*
 * Splash screen activity. It provides the acticity_splash layout, the binding variable id and a
 * SplashViewModel from the library ViewModelFactory, and it styles the system bars each time it
 * starts. Where to go next is decided entirely in SplashViewModel.
 */
package ac.ourselves.belief.ui.activity.splash;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActicitySplashBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity<ActicitySplashBinding, SplashViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acticity_splash;
    }

    @Override
    public int initVariableId() {
        // ViewModel 的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public SplashViewModel initViewModel() {
        // Uses the libcoremodel ViewModelFactory, not the app-level one used by the account
        // screen.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(SplashViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window exists; with a null background drawable only the
        // layout content is drawn.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart rather than onCreate, so the FLAG_HIDE_NAVIGATION_BAR setting and
        // black_bg colours are reapplied every time the activity becomes visible again.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .statusBarColor(R.color.black_bg)
                .navigationBarColor(R.color.black_bg)
                .init();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
