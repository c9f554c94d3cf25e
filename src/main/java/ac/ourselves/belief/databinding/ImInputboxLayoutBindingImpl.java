/*
 * Binds the im_inputbox_layout layout, the chat room's input box, to a RoomViewModel and a click
 * listener. inputText goes both ways between the view model and the text field (inverse listener
 * as in ActivityLoginBindingImpl). While isVoiceInput is true the hold-to-talk button and the
 * keyboard icon show, and the text field, the voice icon and the send icon are gone; the other way
 * round while it is false. The click listener, set by the room screen, gets the taps on the voice,
 * keyboard and send icons.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.room.RoomViewModel;
import ac.ourselves.belief.widget.RecordButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import viewadapter.BindingCommandAdapter;

/**
 * Extends ImInputboxLayoutBinding: the setters and onFieldChange only set bits in mDirtyFlags and
 * ask for a rebind, and executeBindings later reads and clears those bits and writes the views
 * they cover.
 */
public class ImInputboxLayoutBindingImpl extends ImInputboxLayoutBinding {
    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression; layoutSwitch takes slot 7, the last of the 8
     * slots that the public constructor asks mapBindings for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSwitch, 7);
    }

    /**
     * Inverse of viewModel.inputText: the text of etInput goes back into the field.
     */
    private final InverseBindingListener etInputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The field is read once so the null check and the set act on the same view model even
            // if setViewModel runs in between.
            RoomViewModel viewModel = mViewModel;
            // With no view model, or no inputText field, the typed text is dropped rather than
            // stored.
            if (viewModel != null && viewModel.inputText != null) {
                viewModel.inputText.set(TextViewBindingAdapter.getTextString(etInput));
            }
        }
    };

    /**
     * flag 0 (0x1L): viewModel.inputText
     * flag 1 (0x2L): viewModel.isVoiceInput
     * flag 2 (0x4L): clickListener
     * flag 3 (0x8L): viewModel
     * flag 4 (0x10L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ImInputboxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 8 views, slots 0 to 6 found by their
        // layout tags and slot 7 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ImInputboxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, local ids 0 for inputText and 1 for isVoiceInput, the
        // range onFieldChange accepts.
        super(bindingComponent, root, 2
                , (RecordButton) bindings[5]
                , (LinearLayout) bindings[0]
                , (EditText) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
        );
        // The layout tags served only to locate the views in mapBindings, so each one is cleared
        // now that the views are held in fields.
        this.btnAudio.setTag(null);
        this.clVoiceRoomInputRoot.setTag(null);
        this.etInput.setTag(null);
        this.imEditBgCL.setTag(null);
        this.ivKeyboard.setTag(null);
        this.ivSend.setTag(null);
        this.ivVoice.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first executeBindings writes every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x10 alone is in every mask executeBindings tests (0x19,
            // 0x1a, 0x14, 0x10), so the other bits add nothing.
            mDirtyFlags = 0x10L;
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((RoomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The icons keep their old listener until the executeBindings pass that requestRebind
        // schedules has run.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RoomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) of field 0 or 1 counts; the shift maps id 0 to 0x1
        // and id 1 to 0x2, matching the flag list.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a change that arrives while the views
            // are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        String inputText = null;
        boolean isVoiceInput = false;

        // 0x19 is inputText, viewModel and invalidateAll; if only clickListener changed, 0x4 &
        // 0x19 is 0 and the text is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.inputText : null;
            // Moves this binding's observer from the field it watched before to this one, or drops
            // it when the field is null.
            updateRegistration(0, field);
            inputText = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.isVoiceInput : null;
            updateRegistration(1, field);
            // safeUnbox turns a null into false, so with no view model the text field, voice and
            // send icons show and the hold-to-talk button is gone.
            isVoiceInput = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // watcher writing the typed text back into inputText does not reset the field in a
            // loop.
            TextViewBindingAdapter.setText(this.etInput, inputText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingCommandAdapter.setVisible(this.btnAudio, isVoiceInput);
            BindingCommandAdapter.setVisible(this.ivKeyboard, isVoiceInput);
            BindingCommandAdapter.setVisible(this.imEditBgCL, !isVoiceInput);
            BindingCommandAdapter.setVisible(this.ivVoice, !isVoiceInput);
            BindingCommandAdapter.setVisible(this.ivSend, !isVoiceInput);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 is clickListener or invalidateAll; all three icons get the same listener, which
            // may be null.
            this.ivVoice.setOnClickListener(clickListener);
            this.ivKeyboard.setOnClickListener(clickListener);
            this.ivSend.setOnClickListener(clickListener);
        }
        // The watcher is installed once; it reads mViewModel each time it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputTextAttrChanged);
        }
    }
}
