/*
 * Maps the inflated activity_room views into fields, watches the room view model's observable list
 * and isOpenSound field, and pushes their values into the RecyclerView adapter, the click handlers
 * and the sound icon's selected state. Changes never touch views directly: setViewModel,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and refreshes just the views whose masks
 * match. The included input-box binding is invalidated, given the same model and executed along
 * with this one.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRoomBindingImpl extends ActivityRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; the include sits inside the view at slot 4 and takes slot 6,
        // while the three views listed below have ids but no bindings and take slots 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, 
            new String[] {"im_inputbox_layout"},
            new int[] {6},
            new int[] {R.layout.im_inputbox_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvAiName, 8);
        sViewsWithIds.put(R.id.tvAi, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ActivityRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by those slots, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching the local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (ac.ourselves.belief.databinding.ImInputboxLayoutBinding) bindings[6]
            );
        // These views were located by their binding tags; the tags are cleared now that the
        // references are held.
        this.imRV.setTag(null);
        this.ivBack.setTag(null);
        this.ivSet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.wrapperInputBox);
        // Tags the root so the static bind lookup can later find this binding from the view.
        setRootTag(root);
        // Leaves only flag 0x10 set, so the first executeBindings runs every block, including the
        // one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 is part of every mask tested in executeBindings,
                // so this bit alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        wrapperInputBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any local bit is set or while the included input box has pending work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wrapperInputBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value that is not a RoomViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.activity.room.RoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.activity.room.RoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1c and 0x18, so a new model rebinds the adapter, the
            // sound icon, the clicks and the input box, but not the layout manager setup guarded
            // by 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included input box observes with the same lifecycle owner.
        wrapperInputBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 for the list and 2 for isOpenSound, both
        // registered in executeBindings, and 1 for the contained input box; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ac.ourselves.libcoremodel.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeWrapperInputBox((ac.ourselves.belief.databinding.ImInputboxLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsOpenSound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ac.ourselves.libcoremodel.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a change reported as BR._all sets the bit; any other id returns false, so no rebind
        // follows from it.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeWrapperInputBox(ac.ourselves.belief.databinding.ImInputboxLayoutBinding WrapperInputBox, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsOpenSound(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsOpenSound, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ac.ourselves.belief.ui.activity.room.RoomViewModel viewModel = mViewModel;
        // Locals default to null or false, so with a null view model the adapter, clicks and input
        // box are bound to nulls and the sound icon shows unselected.
        androidx.databinding.ObservableList viewModelObservableList = null;
        command.BindingCommand<java.lang.Void> viewModelBackClick = null;
        boolean viewModelIsOpenSoundGet = false;
        command.BindingCommand<java.lang.Void> viewModelMenuClick = null;
        command.BindingCommand<java.lang.Void> viewModelOpenSoundClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelIsOpenSound = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsOpenSoundField = null;

        // Example: isOpenSound.set(true) fires slot 2 and sets 0x4; 0x4 & 0x1d is nonzero but 0x4
        // & 0x19 is zero, so the list is not reread and only the 0x1c branch and the icon update
        // run.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }

                // Registering slot 0 against the current list moves the listener off any list
                // registered before, so only the model's present list raises 0x1.
                updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isOpenSound
                            viewModelIsOpenSoundField = viewModel.isOpenSound;
                        }
                        updateRegistration(2, viewModelIsOpenSoundField);


                        // A null field and a null Boolean both end as false through safeUnbox.
                        if (viewModelIsOpenSoundField != null) {
                            // read viewModel.isOpenSound.get()
                            viewModelIsOpenSound = viewModelIsOpenSoundField.get();
                        }


                        // read safeUnbox(viewModel.isOpenSound.get())
                        viewModelIsOpenSoundGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOpenSound);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.backClick
                    viewModelBackClick = viewModel.backClick;
                    // read viewModel.menuClick
                    viewModelMenuClick = viewModel.menuClick;
                    // read viewModel.openSoundClick
                    viewModelOpenSoundClick = viewModel.openSoundClick;
                }
        }
        // Runs only after invalidateAll, which the constructor calls, so removing the item
        // animator and installing the linear layout manager happen once rather than on every model
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter.setItemAnimator(this.imRV, null);
            ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.imRV, ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory.linear());
        }
        // Reached when the list reports a change (0x1) or the model changes, so the adapter always
        // gets the current item binding and list together.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.imRV, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            viewadapter.BindingCommandAdapter.onClickCommand(this.ivBack, viewModelBackClick, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.ivSet, viewModelMenuClick, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.mboundView3, viewModelOpenSoundClick, false, null);
            this.wrapperInputBox.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            imageadapter.ImageResourceBinder.setSelected(this.mboundView3, viewModelIsOpenSoundGet);
        }
        // Runs the included binding after this pass handed it the model, so its views reflect the
        // same state.
        executeBindingsOn(wrapperInputBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): wrapperInputBox
        flag 2 (0x4L): viewModel.isOpenSound
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
