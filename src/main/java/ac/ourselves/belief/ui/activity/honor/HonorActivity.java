/*
 * Shows the honors screen. It inflates the layout, gets the HonorViewModel from the shared
 * factory, opts out of dark status-bar font, and adds spacing to the grid. The activity sets no
 * adapter itself; the items come from the view model's observable list and item binding.
 */
package ac.ourselves.belief.ui.activity.honor;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityHonorBinding;
import ac.ourselves.belief.viewadapter.recyclerview.GridSpacingItemDecoration;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 曾获荣誉
 */
public class HonorActivity extends BaseActivity<ActivityHonorBinding, HonorViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_honor;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HonorViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HonorViewModel.class);
    }

    @Override
    public boolean isImmersionBarDarkFontEnabled() {
        // Returning false keeps the status-bar text light, unlike screens that use the base
        // default.
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        // Added once in initView. RecyclerView keeps a list of decorations, so adding this again
        // would stack the spacing.
        binding.imRV.addItemDecoration(new GridSpacingItemDecoration(3, 0, ConvertUtils.dp2px(20.0F), 4));
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

}
