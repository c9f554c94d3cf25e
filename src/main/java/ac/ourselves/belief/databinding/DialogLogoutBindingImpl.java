/*
 * Binds the dialog_logout layout to a LogoutViewModel: the confirm button runs confirmClick and
 * the cancel button cancelClick. The question above them is fixed text, found by its id.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.dialog.logout.LogoutViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Binds only the two click commands, which it reads directly from the model. Because of that it
 * registers no observable, and its onFieldChange turns down every call. setViewModel and
 * invalidateAll each set one of two bits in mDirtyFlags and ask for a rebind. executeBindings
 * clears the bits and, if either was set, attaches both commands again. tvContent is never written
 * here.
 */
public class DialogLogoutBindingImpl extends DialogLogoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the tvContent view, located through its id, into slot 3 of the array that
        // mapBindings builds.
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    /**
     * The root FrameLayout, kept only to clear its binding tag.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * flag 0 (0x1L): viewModel
     * flag 1 (0x2L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, confirm at 1, cancel at 2 and the id-found content view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no field of the model is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        // tvContent is left alone here; it was located through its id.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass attaches the commands even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside 0x3, the only mask the pass checks.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LogoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LogoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass fetch both commands again from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LogoutViewModel viewModel = mViewModel;
        BindingCommand<Void> confirmClick = null;
        BindingCommand<Void> cancelClick = null;

        // 0x3 covers both bits. The flags are zero only when nothing changed, and then the pass
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both commands stay null and are still passed to the adapter.
            if (viewModel != null) {
                confirmClick = viewModel.confirmClick;
                cancelClick = viewModel.cancelClick;
            }
            BindingCommandAdapter.onClickCommand(this.tvConfirm, confirmClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvCancel, cancelClick, false, null);
        }
    }
}
