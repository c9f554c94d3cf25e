/*
 * Concrete binding for item_time_unit. The constructor asks mapBindings for one slot, which holds
 * the root TextView, and passes it up as tvTime. It then tags the root and schedules a first
 * rebind. With no variables and no observed fields, a rebind only resets mDirtyFlags, which
 * invalidateAll sets and hasPendingBindings reads under the instance lock.
 */
package ac.ourselves.belief.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTimeUnitBindingImpl extends ItemTimeUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The only view is the root, so no view ids need slot numbers.
        sViewsWithIds = null;
    }

    public ItemTimeUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 covers just the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTimeUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which here is the TextView itself.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Drops the lookup tag from the view. setRootTag then records this binding on it.
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout has no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set keeps the binding pending from initialisation until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
