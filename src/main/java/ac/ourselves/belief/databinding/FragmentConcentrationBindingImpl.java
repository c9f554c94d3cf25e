/*
 * Concrete binding for fragment_concentration with one root RecyclerView and no watched
 * observables. Its only work happens on full invalidation: executeBindings clears imRV's adapter
 * and installs a layout manager from LayoutManagerFactory.grid. The view model is stored but never
 * read, so changing it leaves the views unchanged.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConcentrationBindingImpl extends FragmentConcentrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills only the single tagged view, the root at slot 0.
        sViewsWithIds = null;
    }

    public FragmentConcentrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentConcentrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered, so onFieldChange is never reached with a real
        // id.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.imRV.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, the one bit executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.activity.voice.concentration.ConcentrationFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.activity.voice.concentration.ConcentrationFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock so a concurrent invalidateAll is kept for the
     * next pass. On the first pass after construction the adapter is cleared and the grid layout
     * manager is set; later passes do nothing unless invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter.setAdapter(this.imRV, null);
            ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.imRV, ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory.grid(2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
