/*
 * Binds the sleep fragment layout, whose only bound view is the RecyclerView imRV in slot 0 of the
 * mapped bindings array. Construction maps that view, clears its tag and calls invalidateAll. That
 * call marks the 0x2 flag and requests a rebind. executeBindings later consumes the flags under
 * the instance lock and, when 0x2 is set, gives imRV a null adapter and a linear layout manager
 * from LayoutManagerFactory. The view model is stored but feeds no binding expression, so
 * onFieldChange never reports a change.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.voice.sleep.SleepFragmentViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory;
import ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSleepBindingImpl extends FragmentSleepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentSleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, so the bindings array holds only the root RecyclerView at index 0;
        // no included layouts or id table apply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.imRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((SleepFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SleepFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a flag set by another thread after
            // this point survives for the next pass.
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the adapter and layout manager are applied on the first
        // pass and after each full invalidation, not when a view model is set.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewAdapter.setAdapter(this.imRV, null);
                ViewAdapter.setLayoutManager(this.imRV, LayoutManagerFactory.linear());
        }
    }
}
