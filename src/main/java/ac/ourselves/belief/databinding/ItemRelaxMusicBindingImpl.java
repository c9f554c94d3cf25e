/*
 * Concrete binding for item_relax_music. The constructor has mapBindings collect the root and the
 * eight id-carrying views into a nine-slot array, then casts each slot into its parent-class
 * field. It then tags the root and marks itself dirty. The layout carries no variables or
 * observable fields, so a rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings all read or write that field under the instance lock.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.libcoremodel.view.MusicBarView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.LinearCard;

public class ItemRelaxMusicBindingImpl extends ItemRelaxMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1. For example, R.id.iv_lock_sel maps to 8 and is read back as bindings[8] for
        // ivLockSel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ac.ourselves.belief.R.id.iv_img, 1);
        sViewsWithIds.put(ac.ourselves.belief.R.id.iv_lock, 2);
        sViewsWithIds.put(ac.ourselves.belief.R.id.tv_name, 3);
        sViewsWithIds.put(ac.ourselves.belief.R.id.layout_play, 4);
        sViewsWithIds.put(ac.ourselves.belief.R.id.sound_wave, 5);
        sViewsWithIds.put(ac.ourselves.belief.R.id.iv_play, 6);
        sViewsWithIds.put(ac.ourselves.belief.R.id.layout_select, 7);
        sViewsWithIds.put(ac.ourselves.belief.R.id.iv_lock_sel, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRelaxMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the eight ids above plus the root. Adding an id without raising this
        // count would put its slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRelaxMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from the id table, not the parameter order, so
        // bindings[8] comes third because ivLockSel is the third field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearCard) bindings[4]
            , (LinearCard) bindings[7]
            , (MusicBarView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view so later lookups of that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value means a
                // rebind is pending.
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
        // The layout declares no variables, so the id is not checked and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered, so no change can
        // need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field is
     * initialised until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
