/*
 * The base of every screen. onCreate runs initParam, sets the layout of initContentView through
 * data binding with the view model of initViewModel under initVariableId, then runs initData,
 * initViewObservable and initView, in that order. The view model follows the activity's
 * lifecycle, and the activity carries out what the view model asks through its getUc() events.
 */
package ac.ourselves.libcoremodel.base;

import ac.ourselves.belief.R;
import ac.ourselves.libcoremodel.bus.Messenger;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    /**
     * The layout's stand-in for the status bar (the view with id viewStatus), handed to
     * ImmersionBar by screens that draw under the status bar; null when the layout has none.
     */
    protected View statusBarView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        UiEvents.observe(this, viewModel, this, this::finish);
        initData();
        initViewObservable();
        initView();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        statusBarView = findViewById(R.id.viewStatus);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).statusBarDarkFont(isImmersionBarDarkFontEnabled()).init();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
        if (binding != null) {
            binding.unbind();
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    /**
     * For clicks on views that the screen wires itself.
     */
    public abstract void onDebouncingClick(@NonNull View view);

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void initView() {
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }

    public boolean isImmersionBarDarkFontEnabled() {
        return true;
    }
}
