/*
 * Keeps the unlock dialog's views in step with an UnlockVipDialogViewModel through a bitmask of
 * dirty flags. setViewModel and the four observable-field callbacks only set bits and request a
 * rebind. executeBindings later reads the bits, re-reads just the affected model fields,
 * re-registers listeners on them and pushes text, visibility and click commands to the views.
 * Every access to the mask synchronizes on the binding, so a change that lands during a pass is
 * kept for the next one.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UnlockVipDialogBindingImpl extends UnlockVipDialogBinding {

    /**
     * There are no included layouts; sViewsWithIds lists views that have ids but no expressions,
     * so mapBindings files them in slots 8 and 9, after the bound views in slots 0 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.icons_container, 9);
    }
    // views
    @NonNull
    private final com.wustfly.cardviews.ConstraintCard mboundView0;
    /**
     * Slots 2 and 4 receive visibility, 3 and 5 text, and 7 the reset command; together with the
     * root card in slot 0 they are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Allocates a 10-slot array, one slot per view, and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public UnlockVipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UnlockVipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding may listen to, matching the local
        // field ids 0 to 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.wustfly.cardviews.TextCard) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btPay.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (com.wustfly.cardviews.ConstraintCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tagging the root lets the binding be looked up from that view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which every mask in executeBindings includes, so the next pass
                // re-reads and re-applies everything; it also replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id setViewModel passes to notifyPropertyChanged; any other id is ignored
        // and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 sits in every read mask, so a new model, or null, causes all fields and
            // commands to be re-read from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the action name, 1 the music
        // name, 2 action visibility and 3 music visibility; each handler sets the matching low
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBreatheActionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBreatheMusicName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisibleAction((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVisibleMusic((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBreatheActionName(androidx.databinding.ObservableField<java.lang.String> ViewModelBreatheActionName, int fieldId) {
        // Only a whole-field change, which ObservableField reports as BR._all, marks the bit;
        // returning true lets the base binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreatheMusicName(androidx.databinding.ObservableField<java.lang.String> ViewModelBreatheMusicName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleAction(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleMusic(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisibleMusic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits that callbacks set during this
        // pass survive for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null or false, and that is what the views receive when the model
        // or a field is null.
        java.lang.String viewModelBreatheActionNameGet = null;
        command.BindingCommand<java.lang.Void> viewModelResetClick = null;
        ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelBreatheMusicNameGet = null;
        boolean viewModelIsVisibleActionGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleActionObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBreatheActionNameObservableField = null;
        boolean viewModelIsVisibleMusicGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVisibleMusicObservableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBreatheMusicNameObservableField = null;
        command.BindingCommand<java.lang.Void> viewModelCloseClick = null;
        command.BindingCommand<java.lang.Void> viewModelUnLockClick = null;

        // 0x3f covers all six flags, and each inner mask is one field's bit plus 0x30 (model or
        // full invalidate). For example, a change to breatheMusicName sets 0x2, so only the 0x32
        // block runs, while 0x31, 0x34 and 0x38 are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.breatheActionName
                        viewModelBreatheActionNameObservableField = viewModel.breatheActionName;
                    }
                    // This runs even when the field is null: it moves the listener in slot 0 onto
                    // the current model's field and drops the one on the previous model's field.
                    updateRegistration(0, viewModelBreatheActionNameObservableField);


                    if (viewModelBreatheActionNameObservableField != null) {
                        // read viewModel.breatheActionName.get()
                        viewModelBreatheActionNameGet = viewModelBreatheActionNameObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.breatheMusicName
                        viewModelBreatheMusicNameObservableField = viewModel.breatheMusicName;
                    }
                    updateRegistration(1, viewModelBreatheMusicNameObservableField);


                    if (viewModelBreatheMusicNameObservableField != null) {
                        // read viewModel.breatheMusicName.get()
                        viewModelBreatheMusicNameGet = viewModelBreatheMusicNameObservableField.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleAction
                        viewModelIsVisibleActionObservableField = viewModel.isVisibleAction;
                    }
                    updateRegistration(2, viewModelIsVisibleActionObservableField);


                    if (viewModelIsVisibleActionObservableField != null) {
                        // read viewModel.isVisibleAction.get()
                        viewModelIsVisibleActionGet = ViewDataBinding.safeUnbox(viewModelIsVisibleActionObservableField.get());
                    }
            }
            // The three commands are plain fields with no listener, so they are re-read only when
            // the model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resetClick
                            viewModelResetClick = viewModel.resetClick;
                            // read viewModel.unLockClick
                            viewModelUnLockClick = viewModel.unLockClick;
                            // read viewModel.closeClick
                            viewModelCloseClick = viewModel.closeClick;
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisibleMusic
                        viewModelIsVisibleMusicObservableField = viewModel.isVisibleMusic;
                    }
                    updateRegistration(3, viewModelIsVisibleMusicObservableField);


                    if (viewModelIsVisibleMusicObservableField != null) {
                        // read viewModel.isVisibleMusic.get()
                        viewModelIsVisibleMusicGet = ViewDataBinding.safeUnbox(viewModelIsVisibleMusicObservableField.get());
                    }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is touched only when
        // a value it shows was re-read; with a null model the click commands passed are null.
        if ((dirtyFlags & 0x30L) != 0) {

            viewadapter.BindingCommandAdapter.onClickCommand(this.btPay, viewModelUnLockClick, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.ivClose, viewModelCloseClick, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.mboundView7, viewModelResetClick, false, null);
        }
        // Music visibility drives the container in slot 2 and the music name the text in slot 3;
        // action visibility drives slot 4 and the action name slot 5.
        if ((dirtyFlags & 0x38L) != 0) {

            viewadapter.BindingCommandAdapter.setVisible(this.mboundView2, viewModelIsVisibleMusicGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBreatheMusicNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            viewadapter.BindingCommandAdapter.setVisible(this.mboundView4, viewModelIsVisibleActionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBreatheActionNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.breatheActionName
        flag 1 (0x2L): viewModel.breatheMusicName
        flag 2 (0x4L): viewModel.isVisibleAction
        flag 3 (0x8L): viewModel.isVisibleMusic
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
