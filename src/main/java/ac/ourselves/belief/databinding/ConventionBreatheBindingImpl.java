/*
 * Binds the convention_breathe layout to a ConventionBreatheViewModel: while isTimeMinute is true
 * the minute label and list show and the hour ones are gone, and the other way round while it is
 * false. The lists' adapters are set by the code that shows the layout.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.breathe.convention.ConventionBreatheViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewadapter.BindingCommandAdapter;

/**
 * Keeps one observed field, isTimeMinute at slot 0, and three dirty bits set by that field's
 * change callback, setViewModel and invalidateAll. executeBindings takes and clears the bits. Its
 * single mask, 0x7, covers all three, so any of them makes it re-read isTimeMinute and set the
 * visibility of all four views together. The hour pair always gets the opposite value of the
 * minute pair. Nothing here touches what the lists contain.
 */
public class ConventionBreatheBindingImpl extends ConventionBreatheBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout, held only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * flag 0 (0x1L): viewModel.isTimeMinute
     * flag 1 (0x2L): viewModel
     * flag 2 (0x4L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConventionBreatheBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root at 0, then hour label, hour list, minute label
        // and minute list at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConventionBreatheBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single updateRegistration(0, ...) in
        // executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hourRecyclerView.setTag(null);
        this.minuteRecyclerView.setTag(null);
        this.viewHour.setTag(null);
        this.viewMinute.setTag(null);
        // Attaches this binding to root so later bind() calls on that view find this object.
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass applies visibility even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is enough on its own because the only mask in executeBindings, 0x7, contains it.
            mDirtyFlags = 0x4L;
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ConventionBreatheViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ConventionBreatheViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 alone triggers the visibility block, so setting or clearing the model
            // re-evaluates isTimeMinute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of slot 0 counts; any other slot or property id returns false
        // and marks nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags together under the lock, so a change during this pass
            // marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConventionBreatheViewModel viewModel = mViewModel;
        boolean isTimeMinute = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model gives a null field, which unregisters slot 0 on the next line.
            ObservableField<Boolean> field = viewModel != null ? viewModel.isTimeMinute : null;
            updateRegistration(0, field);
            // safeUnbox turns a null model, field or value into false. Example: with no model set,
            // isTimeMinute is false, so the hour label and list get true and the minute ones get
            // false.
            isTimeMinute = ViewDataBinding.safeUnbox(field != null ? field.get() : null);

            // These writes sit inside the read block, so visibility changes only in a pass that
            // has just read isTimeMinute.
            BindingCommandAdapter.setVisible(this.viewHour, !isTimeMinute);
            BindingCommandAdapter.setVisible(this.hourRecyclerView, !isTimeMinute);
            BindingCommandAdapter.setVisible(this.viewMinute, isTimeMinute);
            BindingCommandAdapter.setVisible(this.minuteRecyclerView, isTimeMinute);
        }
    }
}
