/*
 * Binds the activity_feedback layout to a FeedbackViewModel in both directions: touchWay and
 * feedbackDesc fill the two text fields, and each field's inverse listener writes what the user
 * types back into its ObservableField, as ActivityLoginBindingImpl does. The submit button runs
 * submitClick, and the view model's toolbarViewModel goes to the included white toolbar.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.feedback.FeedbackViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Keeps three observable slots and five dirty bits. The text watchers are installed only on a full
 * refresh, while a new view model rereads both fields and the submit command.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Five slots: the root at 0, etTouchWay at 1, etFeedbackDesc at 2, tvSubmit at 3 and the
        // toolbar binding at 4; no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_white_layout" },
                new int[] { 4 },
                new int[] { R.layout.toolbar_white_layout });
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Inverse of viewModel.touchWay: the text of etTouchWay goes back into the field.
     */
    private final InverseBindingListener etTouchWayTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mViewModel at each change, so after setViewModel the text goes into the new
            // view model; with no view model or no field, the typed text is kept only in the view.
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.touchWay != null) {
                // Setting the field notifies slot 1, which sets bit 0x2 and asks for a rebind;
                // setText then finds that the view already holds that text and leaves it, so
                // typing does not loop or move the cursor.
                viewModel.touchWay.set(TextViewBindingAdapter.getTextString(etTouchWay));
            }
        }
    };

    /**
     * Inverse of viewModel.feedbackDesc, the same way for etFeedbackDesc.
     */
    private final InverseBindingListener etFeedbackDescTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.feedbackDesc != null) {
                // Same cycle through slot 2 and bit 0x4.
                viewModel.feedbackDesc.set(TextViewBindingAdapter.getTextString(etFeedbackDesc));
            }
        }
    };

    /**
     * flag 0 (0x1L): toolbar
     * flag 1 (0x2L): viewModel.touchWay
     * flag 2 (0x4L): viewModel.feedbackDesc
     * flag 3 (0x8L): viewModel
     * flag 4 (0x10L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered like dirty bits 0 to 2; etFeedbackDesc comes from slot
        // 2 even though it is the first parameter.
        super(bindingComponent, root, 3
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (ToolbarWhiteLayoutBinding) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etFeedbackDesc.setTag(null);
        this.etTouchWay.setTag(null);
        // Links the toolbar binding so its rebind requests run through this binding.
        setContainedBinding(this.toolbar);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, the only bit that installs the text watchers, so they go in on the first
        // pass.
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
        // A pending toolbar counts here because executeBindings runs it too.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask but the watchers', so a new view model refills both fields and
            // the submit command without installing the watchers again.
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
            // Typing in etTouchWay, for example, arrives here as slot 1 and sets 0x2.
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
        FeedbackViewModel viewModel = mViewModel;
        String touchWay = null;
        String feedbackDesc = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand<Void> submitClick = null;

        // 0x1a is touchWay (0x2), a new view model (0x8) and a full refresh (0x10). After typing
        // in etFeedbackDesc, dirtyFlags is 0x4: 0x4 & 0x1a is zero, so etTouchWay is neither read
        // nor rewritten, and only the 0x1c branches run.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.touchWay : null;
            // Moves slot 1's listener onto the current view model's field; a null field leaves the
            // slot empty.
            updateRegistration(1, field);
            touchWay = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.feedbackDesc : null;
            updateRegistration(2, field);
            feedbackDesc = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
            submitClick = viewModel.submitClick;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etTouchWay, touchWay);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etFeedbackDesc, feedbackDesc);
        }
        // With a null view model, the toolbar gets null and the submit view a null command.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            BindingCommandAdapter.onClickCommand(this.tvSubmit, submitClick, false, null);
        }
        // The watchers are installed once; they read mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            // The three nulls leave out the before, on and after callbacks, so the watcher only
            // calls the inverse listener on each change of the text.
            TextViewBindingAdapter.setTextWatcher(this.etTouchWay, null, null, null, etTouchWayTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFeedbackDesc, null, null, null, etFeedbackDescTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after it has its view model.
        executeBindingsOn(toolbar);
    }
}
