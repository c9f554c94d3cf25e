/*
 * Ties the one-RecyclerView hint-music layout to its view model. On a full refresh it gives the
 * list a two-column grid layout manager and no item decoration. No observable field is tracked, so
 * the only dirty bit in use is 0x2, which invalidateAll sets. setViewModel just stores the model.
 * executeBindings takes and clears the flags under the lock and runs the list setup only when that
 * bit is present.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.voice.hint.HintMusicViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory;
import ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHintMusicBindingImpl extends FragmentHintMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the root RecyclerView is the only view; it fills slot 0 of the
        // one-slot bindings array.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    public FragmentHintMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHintMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only id 4 is handled; any other id returns false and leaves the model as it was.
        if (BR.viewModel == variableId) {
            setViewModel((HintMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HintMusicViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new model on its own does not start
        // executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are registered, so every change notification
        // returns false.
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

        // Runs only after invalidateAll, so the grid and decoration are applied once per full
        // refresh and not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setItemDecoration(this.imRV, null);
            ViewAdapter.setLayoutManager(this.imRV, LayoutManagerFactory.grid(2));
        }
    }
}
