/*
 * Concrete binding for item_time. mapBindings returns a one-slot array holding only the root. That
 * root is the TextView stored as tvTime. The instance is then tagged and marked dirty. There are
 * no variables or observable fields, so executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package ac.ourselves.belief.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTimeBindingImpl extends ItemTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No child view carries an id, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }

    public ItemTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because only the root is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the layout root, and here it is the TextView itself.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag used to find the root. setRootTag then attaches this binding to the view
        // for later lookups.
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks a rebind as pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variables exist for this layout, so the id is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set means the binding counts as pending from initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
