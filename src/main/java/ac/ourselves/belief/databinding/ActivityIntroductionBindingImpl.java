/*
 * Connects an IntroductionViewModel to the introduction screen. Three text views show the view
 * model's nickname, gender and birthday strings, and three card-style views get click commands.
 * Every change is recorded as a bit in mDirtyFlags, either by setViewModel or by the field-change
 * callbacks. executeBindings later reads and clears those bits and re-reads only the parts they
 * mark. The included toolbar binding is carried along: invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to it.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.introduction.IntroductionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

@SuppressWarnings("unchecked")
public class ActivityIntroductionBindingImpl extends ActivityIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the eight slots that mapBindings fills. The included toolbar layout
        // sits inside view 0, and its binding lands in slot 7, which the constructor casts to
        // ToolbarWhiteLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_white_layout"},
            new int[] {7},
            new int[] {ac.ourselves.belief.R.layout.toolbar_white_layout});
        // Null because every view this class needs is reached through the slots array rather than
        // looked up by id.
        sViewsWithIds = null;
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.nickName
        flag 3 (0x8L): viewModel.birthdayDate
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public ActivityIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange:
        // toolbar, gender, nickName and birthdayDate. Slots 2, 4 and 6 are not passed up; they are
        // kept below as the plain text views.
        super(bindingComponent, root, 4
            , (com.wustfly.cardviews.ConstraintCard) bindings[5]
            , (com.wustfly.cardviews.ConstraintCard) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ToolbarWhiteLayoutBinding) bindings[7]
            , (com.wustfly.cardviews.ConstraintCard) bindings[1]
            );
        // The tags held the markers mapBindings used to find these views, so they are cleared once
        // each view has been mapped.
        this.cBirthday.setTag(null);
        this.cGender.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included toolbar binding as a child of this one, so it is tied to this
        // binding's rebinding.
        setContainedBinding(this.toolbar);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "null" flag from the mapping. Every mask in executeBindings (0x3e,
                // 0x30, 0x32, 0x34, 0x38) contains it, so this single bit forces every section to
                // run. The toolbar bit is not needed because the toolbar is invalidated directly
                // on the next line.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means a pass is still owed; the toolbar
            // is asked as well.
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
        // 4 is the viewModel variable id, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id is ignored and reported by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IntroductionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x30, 0x32, 0x34 and 0x38 masks, so a new view model re-reads
            // the commands, the toolbar view model and all three text fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 1 for
        // gender, 2 for nickName and 3 for birthdayDate, with 0 for the toolbar. In each handler,
        // only fieldId 0 marks the binding dirty; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarWhiteLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBirthdayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWhiteLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x1 lies outside every mask in executeBindings, so it only keeps
                    // hasPendingBindings true. The toolbar rebinds itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Example: when gender changes, the flags become 0x2. 0x2 & 0x32 is nonzero,
                    // so gender is re-read and mboundView4 is set. The 0x30 and 0x34 masks miss,
                    // so the commands and the other texts stay as they are.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayDate(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGet = null;
        BindingCommand<Void> viewModelNickClick = null;
        ac.ourselves.belief.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelBirthdayDateGet = null;
        BindingCommand<Void> viewModelGenderClick = null;
        ac.ourselves.belief.ui.activity.introduction.IntroductionViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelBirthdayClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGender = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayDate = null;

        // 0x3e covers every bit except the toolbar's 0x1, so a toolbar-only change skips all view
        // model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {
                        // With a null view model these locals stay null, so the cards receive null
                        // commands and the toolbar receives a null view model.
                        if (viewModel != null) {
                            // read viewModel.genderClick
                            viewModelGenderClick = viewModel.genderClick;
                            // read viewModel.nickClick
                            viewModelNickClick = viewModel.nickClick;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.birthdayClick
                            viewModelBirthdayClick = viewModel.birthdayClick;
                        }
                }


                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.gender
                            viewModelGender = viewModel.gender;
                        }
                        // Moves the observer from the previously registered field to the current
                        // one, or drops it when the field is null. Later changes to this field
                        // then call onFieldChange with id 1.
                        updateRegistration(1, viewModelGender);
                        if (viewModelGender != null) {
                            // read viewModel.gender.get()
                            viewModelGenderGet = viewModelGender.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickName
                            viewModelNickName = viewModel.nickName;
                        }
                        updateRegistration(2, viewModelNickName);
                        if (viewModelNickName != null) {
                            // read viewModel.nickName.get()
                            viewModelNickNameGet = viewModelNickName.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.birthdayDate
                            viewModelBirthdayDate = viewModel.birthdayDate;
                        }
                        updateRegistration(3, viewModelBirthdayDate);
                        if (viewModelBirthdayDate != null) {
                            // read viewModel.birthdayDate.get()
                            viewModelBirthdayDateGet = viewModelBirthdayDate.get();
                        }
                }

        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Reached only when the view model itself was replaced (0x10) or on a full
            // invalidation (0x20).
            BindingCommandAdapter.onClickCommand(this.cBirthday, viewModelBirthdayClick, false, null);
            BindingCommandAdapter.onClickCommand(this.cGender, viewModelGenderClick, false, null);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            BindingCommandAdapter.onClickCommand(this.tvNick, viewModelNickClick, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBirthdayDateGet);
        }
        // Runs the toolbar's own pending bindings after this layout's, whatever the flags were.
        executeBindingsOn(toolbar);
    }
}
