/*
 * Concrete binding for the VIP item row: it shows the view model's observable msgVipFreeContent in
 * tv1 and attaches the view model's command as a click action on llParent. setViewModel and
 * content-field changes set bits in mDirtyFlags and ask for a rebind, and executeBindings consumes
 * those bits to decide what to refresh. The command is a plain field, so it is re-read only when
 * the view model itself changes or everything is invalidated. The text also follows the content
 * field's own change notifications.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vip.VipFreeViewModel;

import command.BindingCommand;

import viewadapter.BindingCommandAdapter;

public class ImTalkRecyclerVipItemBindingImpl extends ImTalkRecyclerVipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the guideline and tv_2 are looked up by id; the root, llParent and tv1 land in
        // slots 0, 1 and 2 without an entry here.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 content changed, 0x2 new view model, 0x4 full invalidation; starting at -1 keeps
     * it nonzero until the constructor's invalidateAll sets 4.
     */
    private long mDirtyFlags = -1L;
    public ImTalkRecyclerVipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImTalkRecyclerVipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the base constructor's argument order, so slot indices
        // decide which view each field gets: llParent is slot 1, tv1 slot 2, line slot 3, tv2 slot
        // 4.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.llParent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the view model unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VipFreeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable VipFreeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told the view model changed, and the rebind that follows picks up the 0x2
        // bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The single local field slot 0 holds msgVipFreeContent; other slots are never
                // registered and yield false.
                return onChangeViewModelMsgVipFreeContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgVipFreeContent(ObservableField<java.lang.String> ViewModelMsgVipFreeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Setting 0x1 alone later refreshes the text but leaves the click command as
                    // it was.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets changes arriving mid-pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelCommand = null;
        VipFreeViewModel viewModel = mViewModel;
        java.lang.String viewModelMsgVipFreeContentGet = null;
        ObservableField<java.lang.String> viewModelMsgVipFreeContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The 0x6 mask matches a new view model or a full invalidation; a content-only
                // change, with flags 0x1, skips re-reading command.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.command
                        viewModelCommand = viewModel.command;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.msgVipFreeContent
                    viewModelMsgVipFreeContent = viewModel.msgVipFreeContent;
                }
                // Registering a null field removes the listener from a previous view model's
                // content, so stale updates stop arriving.
                updateRegistration(0, viewModelMsgVipFreeContent);

                if (viewModelMsgVipFreeContent != null) {
                    // read viewModel.msgVipFreeContent.get()
                    viewModelMsgVipFreeContentGet = viewModelMsgVipFreeContent.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setViewModel the flags are 0x2; 0x2 & 0x6 is nonzero, so the click
            // command is rebound, and 0x2 & 0x7 also refreshes the text below. A null view model
            // passes a null command.
            BindingCommandAdapter.onClickCommand(this.llParent, viewModelCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tv1, viewModelMsgVipFreeContentGet);
        }
        // batch finished
    }
}
