/*
 * Binds the acticity_splash layout. SplashViewModel has nothing the layout shows, so the view
 * model is only stored and executeBindings has no view to write; the logo is found by its id.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.splash.SplashViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no observed fields and no binding expressions, so its one dirty bit only says that a first
 * pass or an invalidateAll is still due.
 */
public class ActicitySplashBindingImpl extends ActicitySplashBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The logo is found by its id and goes into slot 1 of the bindings array; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.ivLogo, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * flag 0 (0x1L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActicitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the logo at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActicitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single full-refresh bit, so
        // hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is known; any other id returns false, so the caller sees that the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        // No expression reads the view model, so a new one asks for no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, since no view reads the view model.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
