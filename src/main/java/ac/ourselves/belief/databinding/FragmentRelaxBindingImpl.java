/*
 * Ties the one-RecyclerView relax layout to its view model. On a full refresh it sets a two-column
 * grid layout manager and no item decoration on the list. No observable fields exist, so the only
 * dirty bit is 0x2 from invalidateAll, and setViewModel only stores the model. executeBindings
 * takes and clears the flags under the lock, then applies the list setup when that bit is set.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.voice.relax.RelaxFragmentViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory;
import ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRelaxBindingImpl extends FragmentRelaxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the RecyclerView root is the only view, held in slot 0 of a
        // one-slot array.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public FragmentRelaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRelaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.imRV.setTag(null);
        setRootTag(root);
        // Overwrites the starting -1 with 0x2 and requests the first pass, which sets up the grid.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((RelaxFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RelaxFragmentViewModel ViewModel) {
        // Marks nothing dirty and schedules nothing, so a new model does not by itself cause a
        // bind pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are registered, so every notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-refresh bit reaches this block, so the list setup runs once per
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setItemDecoration(this.imRV, null);
            ViewAdapter.setLayoutManager(this.imRV, LayoutManagerFactory.grid(2));
        }
    }
}
