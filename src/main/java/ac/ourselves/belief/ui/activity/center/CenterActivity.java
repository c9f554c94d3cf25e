/*
 * Hosts the center screen: it inflates activity_center and supplies a CenterViewModel, while its
 * own debounced click hook does nothing.
 */
package ac.ourselves.belief.ui.activity.center;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityCenterBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;


public class CenterActivity extends BaseActivity<ActivityCenterBinding, CenterViewModel> {
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public CenterViewModel initViewModel() {
        // ViewModelProviders keeps one CenterViewModel per activity scope, so it survives
        // configuration changes. The factory builds it with its constructor arguments.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(CenterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
