/*
 * Binds the activity_gender layout to a GenderViewModel: each of the two choices is selected while
 * its field (isMale, isFemale) is true and runs its click command, and the view model's
 * toolbarViewModel goes to the included white toolbar.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.introduction.GenderViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Keeps three observable slots and five dirty bits; each choice's selection is rewritten only when
 * its own field, the view model or a full refresh is dirty.
 */
public class ActivityGenderBindingImpl extends ActivityGenderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Four slots: the root at 0, tvMale at 1, tvFemale at 2 and the toolbar binding at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_white_layout" },
                new int[] { 3 },
                new int[] { R.layout.toolbar_white_layout });
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * flag 0 (0x1L): toolbar
     * flag 1 (0x2L): viewModel.isMale
     * flag 2 (0x4L): viewModel.isFemale
     * flag 3 (0x8L): viewModel
     * flag 4 (0x10L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered like dirty bits 0 to 2; tvFemale comes from slot 2 and
        // tvMale from slot 1.
        super(bindingComponent, root, 3
                , (ToolbarWhiteLayoutBinding) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its rebind requests run through this binding.
        setContainedBinding(this.toolbar);
        this.tvFemale.setTag(null);
        this.tvMale.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which is in every mask, so the first pass writes both choices, the clicks
        // and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // A full refresh also reaches the toolbar's views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts because executeBindings runs it too.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((GenderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GenderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model, or null, rereads both flags and both
            // commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding follows the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, a change of isFemale, registered in slot 2, sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a change that comes in mid-pass as a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        GenderViewModel viewModel = mViewModel;
        boolean isMale = false;
        boolean isFemale = false;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand<Void> maleClick = null;
        BindingCommand<Void> femaleClick = null;

        // 0x1a is isMale (0x2), a new view model (0x8) and a full refresh (0x10). If only isMale
        // is set, dirtyFlags is 0x2: 0x2 & 0x1c is zero, so tvFemale keeps its state unless
        // isFemale sends its own change.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.isMale : null;
            updateRegistration(1, field);
            // safeUnbox makes a null field or value count as false, so that choice shows
            // unselected.
            isMale = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.isFemale : null;
            updateRegistration(2, field);
            isFemale = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
            maleClick = viewModel.maleClick;
            femaleClick = viewModel.femaleClick;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Each choice follows only its own field; when both flags are true, both show
            // selected.
            this.tvMale.setSelected(isMale);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.tvFemale.setSelected(isFemale);
        }
        // With a null view model, the toolbar gets null and both choices a null command.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            BindingCommandAdapter.onClickCommand(this.tvMale, maleClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvFemale, femaleClick, false, null);
        }
        // Runs the toolbar's pending bindings after it has its view model.
        executeBindingsOn(toolbar);
    }
}
