/*
 * Binds the common_dialog layout to a CommonViewModel: titleMsg, contentMsg, leftButtonStr and
 * rightButtonStr fill the title, the message and the two buttons, and the buttons run
 * leftButtonClick and rightButtonClick. A change of one of the four texts sets its bit in
 * mDirtyFlags, so only that view is written again.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.dialog.common.CommonViewModel;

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
 * Tracks what must be redrawn as bits in mDirtyFlags. setViewModel, invalidateAll and the change
 * callbacks of the four observed text fields set these bits, and executeBindings reads and clears
 * them under the same lock. requestRebind asks the library to run executeBindings later, so
 * several changes made before then are merged into one pass. In that pass each text is read, and
 * its field registered, only when its own bit or the viewModel or invalidateAll bit is set. The
 * click commands are fetched and attached only on the last two.
 */
public class CommonDialogBindingImpl extends CommonDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root FrameLayout, kept so its binding tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * flag 0 (0x1L): viewModel.titleMsg
     * flag 1 (0x2L): viewModel.contentMsg
     * flag 2 (0x4L): viewModel.leftButtonStr
     * flag 3 (0x8L): viewModel.rightButtonStr
     * flag 4 (0x10L): viewModel
     * flag 5 (0x20L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into five slots: the root at 0, then title,
        // content, left and right at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching registrations 0 to 3 in executeBindings.
        // The views are passed in the parent's parameter order, not slot order, so slot 1 (the
        // title) comes last.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        // Marks root with this binding, so bind() on the same view returns this object instead of
        // creating another.
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit. Every mask in
        // executeBindings contains that bit, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, since 0x31, 0x32, 0x34, 0x38 and 0x30
            // all contain it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again whenever a bit is
            // set afterwards.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known; any other id returns false.
        if (BR.viewModel == variableId) {
            // A value of the wrong type for viewModel throws ClassCastException here.
            setViewModel((CommonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in all four text masks and the click mask, so a new model, or null,
            // rewrites every view.
            mDirtyFlags |= 0x10L;
        }
        // Reports this binding's own viewModel property as changed before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) of slots 0 to 3 count. Anything else returns false
        // and marks nothing dirty.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1<<n: a change of leftButtonStr, registered at slot 2, sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from the same model.
        CommonViewModel viewModel = mViewModel;
        String titleMsg = null;
        String contentMsg = null;
        String leftButtonStr = null;
        String rightButtonStr = null;
        BindingCommand leftButtonClick = null;
        BindingCommand rightButtonClick = null;

        // 0x31 joins titleMsg (0x1), viewModel (0x10) and invalidateAll (0x20). Example: if only
        // titleMsg changed, the flags are 0x1. 0x1 & 0x31 is nonzero, but 0x1 & 0x32, 0x34, 0x38
        // and 0x30 are all zero, so only the title is read and written.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.titleMsg : null;
            // Moves the slot-0 listener to the current field, or drops it when the model or field
            // is null, so a replaced model's field stops reaching onFieldChange.
            updateRegistration(0, field);
            // A null model or field yields a null text, which is still passed to setText below.
            titleMsg = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.contentMsg : null;
            updateRegistration(1, field);
            contentMsg = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.leftButtonStr : null;
            updateRegistration(2, field);
            leftButtonStr = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.rightButtonStr : null;
            updateRegistration(3, field);
            rightButtonStr = field != null ? field.get() : null;
        }
        // The commands come straight from the model, not from observable fields. They are
        // refreshed only when the model is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            leftButtonClick = viewModel.leftButtonClick;
            rightButtonClick = viewModel.rightButtonClick;
        }

        // Each write uses the same mask as its read, so a view is only ever written with a value
        // read in this pass, never with the initial null.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleMsg);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, contentMsg);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvLeft, leftButtonStr);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, rightButtonStr);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null model both commands stay null and are still passed to the adapter.
            BindingCommandAdapter.onClickCommand(this.tvLeft, leftButtonClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tvRight, rightButtonClick, false, null);
        }
    }
}
