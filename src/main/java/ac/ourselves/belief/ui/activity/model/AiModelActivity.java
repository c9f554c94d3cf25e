/*
 * The AI model information screen; it is bound to AiModelViewModel.
 */
package ac.ourselves.belief.ui.activity.model;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityAiModelBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

/**
 * Activity whose layout and view model come from the hooks below.
 */
public class AiModelActivity extends BaseActivity<ActivityAiModelBinding, AiModelViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout inflated for this screen, which holds the bound views.
        return R.layout.activity_ai_model;
    }

    @Override
    public int initVariableId() {
        // The layout variable that receives the view model.
        return BR.viewModel;
    }

    @Override
    public AiModelViewModel initViewModel() {
        // The view model is obtained from a provider scoped to this activity through the shared
        // ViewModelFactory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(AiModelViewModel.class);
    }

    /**
     * Left empty; no click is handled here.
     */
    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
