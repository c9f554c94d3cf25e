/*
 * Binds the breathe_end_dialog layout to a BreatheEndDialogViewModel: the end button runs endClick
 * and the cancel button cancelClick. The question above them is fixed text, found by its id.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.dialog.breathe_end.BreatheEndDialogViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Four slots are used: 0 the root, 1 the end button, 2 the cancel button and 3 the title, which is
 * found by id only.
 */
public class BreatheEndDialogBindingImpl extends BreatheEndDialogBinding {
    /**
     * No layout is included, so there is no child binding to invalidate or run.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * flag 0 (0x1L): viewModel
     * flag 1 (0x2L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BreatheEndDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BreatheEndDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The commands are read as plain fields, so no field change
        // is ever reported here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEnd.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no view model yet, that pass gives both buttons null
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the single mask, 0x3, that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included binding, pending work means only a nonzero flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BreatheEndDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BreatheEndDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 also falls within 0x3, so setting a view model rebinds both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since no field is registered, there is never a change to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setViewModel during the pass leaves its
            // flag for the next one.
            mDirtyFlags = 0;
        }
        BreatheEndDialogViewModel viewModel = mViewModel;
        BindingCommand<Void> endClick = null;
        BindingCommand<Void> cancelClick = null;

        // Either flag runs this block. For example, setViewModel leaves 0x1, and 0x1 & 0x3 is
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, both commands stay null and are still passed to the adapter.
            // Commands replaced on the same view model are not seen until setViewModel or
            // invalidateAll.
            if (viewModel != null) {
                endClick = viewModel.endClick;
                cancelClick = viewModel.cancelClick;
            }
            BindingCommandAdapter.onClickCommand(this.tvEnd, endClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvCancel, cancelClick, false, null);
        }
    }
}
