/*
 * Maps the activity_room_set views into fields and binds them to RoomSetViewModel: three cards get
 * click commands, three image views show the memory, think and voice check fields as a selected
 * state, and the included toolbar receives the model's toolbar view model. State changes only set
 * bits in mDirtyFlags and request a rebind; executeBindings then snapshots and clears the bits and
 * updates just the views whose masks match. The toolbar binding is invalidated, given the same
 * lifecycle owner and executed at the end of each pass.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;

public class ActivityRoomSetBindingImpl extends ActivityRoomSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the toolbar include sits in the root view at slot 0 and takes slot 7, and
        // the three id-only views below take slots 8 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cTone, 8);
        sViewsWithIds.put(R.id.tvTone, 9);
        sViewsWithIds.put(R.id.ivArrow, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ActivityRoomSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by those slots, which the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one for the toolbar and three for the check fields,
        // matching onFieldChange ids 0 to 3.
        super(bindingComponent, root, 4
            , (ConstraintCard) bindings[1]
            , (ConstraintCard) bindings[5]
            , (ConstraintCard) bindings[3]
            , (ConstraintCard) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Tags that located these views during mapping are cleared once the references are held.
        this.cComposition.setTag(null);
        this.cMemory.setTag(null);
        this.cThink.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolbar);
        // Lets the static bind lookup find this binding from the root view.
        setRootTag(root);
        // Only 0x20 is left set, and every mask in executeBindings contains it, so the first pass
        // updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x20 alone already reaches every block.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while local bits remain or while the toolbar binding still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false without side effects; a wrong value type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.activity.room.set.RoomSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.activity.room.set.RoomSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 belongs to masks 0x30, 0x32, 0x34 and 0x38, so a new model rereads the
            // commands, the toolbar model and all three check fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar observing with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration slots: 0 for the contained toolbar, then 1, 2 and 3 for
        // isMemoryCheck, isThinkCheck and isVoiceCheck registered in executeBindings; others
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsMemoryCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsThinkCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVoiceCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding Toolbar, int fieldId) {
        // Changes reported under a property id other than BR._all are ignored and return false, so
        // no rebind is requested.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsMemoryCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMemoryCheck, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsThinkCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsThinkCheck, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelIsVoiceCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVoiceCheck, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change arriving mid-pass sets fresh bits
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local stays null or false, so cards lose their commands,
        // the toolbar gets null and all three icons show unselected.
        ac.ourselves.belief.ui.activity.room.set.RoomSetViewModel viewModel = mViewModel;
        command.BindingCommand<java.lang.Void> viewModelOnMemorySwitchChangeCommand = null;
        command.BindingCommand<java.lang.Void> viewModelOnVoiceSwitchChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVoiceCheck = null;
        boolean viewModelIsMemoryCheckGet = false;
        ac.ourselves.belief.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelIsThinkCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMemoryCheck = null;
        boolean viewModelIsVoiceCheckGet = false;
        command.BindingCommand<java.lang.Void> viewModelOnThinkSwitchChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsThinkCheck = null;

        // Example: isThinkCheck.set(true) fires slot 2 and sets 0x4; 0x4 & 0x3e is nonzero, 0x4 &
        // 0x30 is zero, and only 0x4 & 0x34 matches, so just mboundView4 is updated.
        if ((dirtyFlags & 0x3eL) != 0) {
            // Commands and the toolbar model are plain fields, read only when the model changes or
            // on full invalidation, never on a check-field change.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onMemorySwitchChangeCommand
                    viewModelOnMemorySwitchChangeCommand = viewModel.onMemorySwitchChangeCommand;
                    // read viewModel.onVoiceSwitchChangeCommand
                    viewModelOnVoiceSwitchChangeCommand = viewModel.onVoiceSwitchChangeCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onThinkSwitchChangeCommand
                    viewModelOnThinkSwitchChangeCommand = viewModel.onThinkSwitchChangeCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMemoryCheck
                            viewModelIsMemoryCheck = viewModel.isMemoryCheck;
                        }
                        // Moves the slot 1 listener onto the current field, so only that field's
                        // changes raise 0x2; a null field leaves the slot unregistered.
                        updateRegistration(1, viewModelIsMemoryCheck);


                        // If the field is null the flag stays false; otherwise safeUnbox maps a
                        // null Boolean to false.
                        if (viewModelIsMemoryCheck != null) {
                            // read safeUnbox(viewModel.isMemoryCheck.get())
                            viewModelIsMemoryCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMemoryCheck.get());
                        }
                }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isThinkCheck
                            viewModelIsThinkCheck = viewModel.isThinkCheck;
                        }
                        updateRegistration(2, viewModelIsThinkCheck);


                        if (viewModelIsThinkCheck != null) {
                            // read safeUnbox(viewModel.isThinkCheck.get())
                            viewModelIsThinkCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsThinkCheck.get());
                        }
                }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isVoiceCheck
                            viewModelIsVoiceCheck = viewModel.isVoiceCheck;
                        }
                        updateRegistration(3, viewModelIsVoiceCheck);


                        if (viewModelIsVoiceCheck != null) {
                            // read safeUnbox(viewModel.isVoiceCheck.get())
                            viewModelIsVoiceCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVoiceCheck.get());
                        }
                }
        }
        // cComposition runs onVoiceSwitchChangeCommand, cMemory the memory command and cThink the
        // think command.
        if ((dirtyFlags & 0x30L) != 0) {

            viewadapter.BindingCommandAdapter.onClickCommand(this.cComposition, viewModelOnVoiceSwitchChangeCommand, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.cMemory, viewModelOnMemorySwitchChangeCommand, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.cThink, viewModelOnThinkSwitchChangeCommand, false, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Hands the toolbar binding its own view model; it is executed at the end of this
                // pass.
                this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // mboundView2 shows isVoiceCheck, mboundView4 isThinkCheck and mboundView6 isMemoryCheck,
        // each refreshed only under its own mask.
        if ((dirtyFlags & 0x38L) != 0) {

            imageadapter.ImageResourceBinder.setSelected(this.mboundView2, viewModelIsVoiceCheckGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            imageadapter.ImageResourceBinder.setSelected(this.mboundView4, viewModelIsThinkCheckGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            imageadapter.ImageResourceBinder.setSelected(this.mboundView6, viewModelIsMemoryCheckGet);
        }
        // Runs the toolbar binding last, after it received the toolbar view model above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isMemoryCheck
        flag 2 (0x4L): viewModel.isThinkCheck
        flag 3 (0x8L): viewModel.isVoiceCheck
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
