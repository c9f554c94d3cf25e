/*
 * Binds the dialog_privacy_layout layout to a RegisterPrivacyDialogViewModel: title fills the
 * heading, the yes button runs yesClick and the no button noClick. The agreement text (tvStr2) is
 * fixed text, found by its id; RegisterPrivacyDialog turns its two titles into links.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.dialog.agreement.RegisterPrivacyDialogViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Observes one field, title at slot 0, and takes the yes and no commands straight from the model.
 * Its three dirty bits split the work. A title change (0x1) only rewrites the heading. A new model
 * (0x2) or invalidateAll (0x4) rewrites the heading and attaches both commands again.
 * onFieldChange, setViewModel and invalidateAll set these bits, and executeBindings takes and
 * clears them together under the lock.
 */
public class DialogPrivacyLayoutBindingImpl extends DialogPrivacyLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places tvStr2, located through its id, in slot 4; no binding here writes to it.
        sViewsWithIds.put(R.id.tvStr2, 4);
    }

    /**
     * The root FrameLayout, kept only to clear its binding tag.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * flag 0 (0x1L): viewModel.title
     * flag 1 (0x2L): viewModel
     * flag 2 (0x4L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPrivacyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, title at 1, yes at 2, no at 3 and the id-found tvStr2 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPrivacyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching the title registration. The views follow the parent's order
        // tvNo, tvStr2, tvTitle, tvYes, hence slots 3, 4, 1, 2.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNo.setTag(null);
        this.tvTitle.setTag(null);
        // tvStr2 is not cleared here; it was found through its id.
        this.tvYes.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass writes the heading and attaches both
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks, 0x7 and 0x6, contain it.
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
        if (BR.viewModel == variableId) {
            setViewModel((RegisterPrivacyDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterPrivacyDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in both masks, so a new or null model refreshes the title and the
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of slot 0, the title field, counts; anything else returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a change during this pass marks
            // the next one.
            mDirtyFlags = 0;
        }
        RegisterPrivacyDialogViewModel viewModel = mViewModel;
        String title = null;
        BindingCommand<Void> yesClick = null;
        BindingCommand<Void> noClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model gives a null field, so slot 0 is unregistered and title stays null.
            ObservableField<String> field = viewModel != null ? viewModel.title : null;
            updateRegistration(0, field);
            title = field != null ? field.get() : null;
        }
        // 0x6 leaves out the title bit. Example: after only title changes the flags are 0x1. 0x1 &
        // 0x7 is nonzero, so the heading is rewritten, while 0x1 & 0x6 is zero, so the commands
        // are neither fetched nor reattached.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            yesClick = viewModel.yesClick;
            noClick = viewModel.noClick;
        }

        // Uses the same mask as the read, so the heading is written only with a value read in this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model both commands are null and are still passed to the adapter.
            BindingCommandAdapter.onClickCommand(this.tvYes, yesClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvNo, noClick, false, null);
        }
    }
}
