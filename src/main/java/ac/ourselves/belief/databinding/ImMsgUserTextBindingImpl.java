/*
 * Binds a message view model's observable text content to a text view inside a constraint layout
 * row. The constructor maps the inflated views into a five-slot array, passes them to the base
 * class and calls invalidateAll so the first frame renders. setViewModel and changes to the
 * observed content field set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, re-reads the content and pushes it into wordTextView. Other threads can
 * touch the dirty bits, so every read or write of them happens under the object's lock.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ImageCard;

import msg.MsgViewModel;

public class ImMsgUserTextBindingImpl extends ImMsgUserTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry sends one view id to a slot in the bindings array that mapBindings fills;
        // slots 0 and 1 have no entry here and are filled by mapBindings on its own.
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks the observed content as changed, 0x2 a new view model and 0x4 a full
     * invalidation; -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 4.
     */
    private long mDirtyFlags = -1L;

    public ImMsgUserTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested because the bound views use indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImMsgUserTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model's content, is
        // ever registered.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (ImageCard) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the 0x4 bit is enough, since executeBindings tests every bit with the
            // 0x7 mask.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; for any other id the method returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((MsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told the view model changed, then the rebind request leads
        // executeBindings to pick up the 0x2 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMsgContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMsgContent(ObservableField<java.lang.String> ViewModelMsgContent, int fieldId) {
        // Only a notification with field id 0 marks the content dirty; the true result tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change arriving during the rest of the
            // method sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMsgContentGet = null;
        MsgViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsgContent = null;

        // Any of the three bits forces a full re-read; for example, after setViewModel the flags
        // hold 0x2, 0x2 & 0x7 is nonzero, so the content is fetched and rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.msgContent
                    viewModelMsgContent = viewModel.msgContent;
                }
                // Registration runs even when the field is null, which moves the listener off any
                // previous view model's field so its later changes stop reaching this binding.
                updateRegistration(0, viewModelMsgContent);


                if (viewModelMsgContent != null) {
                    // read viewModel.msgContent.get()
                    viewModelMsgContentGet = viewModelMsgContent.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null field, the text is set from a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordTextView, viewModelMsgContentGet);
        }
        // batch finished
    }
}
