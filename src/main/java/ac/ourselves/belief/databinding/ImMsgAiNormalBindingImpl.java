/*
 * Binds the im_msg_ai_normal layout to a MsgViewModel: msgContent fills the text of the bubble,
 * and a change of it (a reply growing while it arrives) writes the text again. The avatar and the
 * bubble are found by their ids.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import msg.MsgViewModel;

/**
 * Fills the ImMsgAiNormalBinding fields from mapBindings and keeps one observed field, msgContent,
 * as local id 0.
 */
public class ImMsgAiNormalBindingImpl extends ImMsgAiNormalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivAvatar and layoutContent have ids but no expression, so they take slots 2 and 3; slot 0 is
     * the root and slot 1 the text view, found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
    }

    /**
     * The root ConstraintLayout, held only so its layout tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * flag 0 (0x1L): viewModel.msgContent
     * flag 1 (0x2L): viewModel
     * flag 2 (0x4L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImMsgAiNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImMsgAiNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: msgContent.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordTextView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes the text even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((MsgViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MsgViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, and only a whole-object change sets its bit.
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
            // Read and cleared under the lock so a change during the pass sets a bit for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgViewModel viewModel = mViewModel;
        String msgContent = null;

        // 0x7 covers every flag, so new content, a new view model or a full refresh each re-read
        // msgContent and rewrite the text.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.msgContent : null;
            // When the view model is replaced, the observer leaves the old msgContent, so the old
            // message's updates no longer reach these views.
            updateRegistration(0, field);
            msgContent = field != null ? field.get() : null;
            // With no view model or a null content the bubble's text is cleared.
            TextViewBindingAdapter.setText(this.wordTextView, msgContent);
        }
    }
}
