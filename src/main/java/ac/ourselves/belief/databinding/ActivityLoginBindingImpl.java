/*
 * Connects the login screen's views to a LoginViewModel in both directions. executeBindings copies
 * view-model values into the phone and code fields, the checkbox and the code button, and attaches
 * the view model's click and text commands. Three inverse listeners copy edits from the phone
 * field, the code field and the checkbox back into the view model's observable fields. All changes
 * meet in the mDirtyFlags bit set: setViewModel, invalidateAll and the six field handlers set
 * bits, and executeBindings takes and clears those bits to decide which views to refresh.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import edittext.EditTextBindingAdapter;

import viewadapter.BindingCommandAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to slots 8 to 14 of the bindings
        // array. Slots 0 to 7 hold the views the constructor untags, so the array size of 15
        // passed to mapBindings covers every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ac.ourselves.belief.R.id.hd129, 8);
        sViewsWithIds.put(ac.ourselves.belief.R.id.hd459, 9);
        sViewsWithIds.put(ac.ourselves.belief.R.id.icon_logo, 10);
        sViewsWithIds.put(ac.ourselves.belief.R.id.hd53, 11);
        sViewsWithIds.put(ac.ourselves.belief.R.id.hd55, 12);
        sViewsWithIds.put(ac.ourselves.belief.R.id.hd87, 13);
        sViewsWithIds.put(ac.ourselves.belief.R.id.hd89, 14);
    }
    @NonNull
    private final com.wustfly.cardviews.ConstraintCard cardContainer;
    @NonNull
    private final android.widget.EditText etCode;
    @NonNull
    private final com.wustfly.cardviews.TextCard cardLogin;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel
            ac.ourselves.belief.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobile = viewModel.mobile;

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 0 of onFieldChange. That marks bit 0x1 and schedules a rebind that
                    // writes the value back into etPhone.
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the checkbox: the checked state goes to viewModel.checkField, and nothing
     * is stored when either reference is null.
     */
    private androidx.databinding.InverseBindingListener ivBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkField.get()
            //         is viewModel.checkField.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = ivBox.isChecked();
            // localize variables for thread safety
            // viewModel.checkField != null
            boolean viewModelCheckFieldJavaLangObjectNull = false;
            // viewModel.checkField
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckField = null;
            // viewModel
            ac.ourselves.belief.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckField = viewModel.checkField;

                viewModelCheckFieldJavaLangObjectNull = (viewModelCheckField) != (null);
                if (viewModelCheckFieldJavaLangObjectNull) {




                    // The primitive is autoboxed into the Boolean field, which then reports
                    // through slot 1 and bit 0x2.
                    viewModelCheckField.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etCode: its text goes to viewModel.verificationCode, which reports back
     * through slot 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etCodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
            // viewModel
            ac.ourselves.belief.ui.activity.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.verificationCode;

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views in the inflated tree and places them in a 15-slot array, keyed by
        // sViewsWithIds, before the private constructor picks them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots. It matches slots 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that were used to find these views during mapping, leaving the tags free
        // for other uses.
        this.btCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivBox.setTag(null);
        this.cardContainer = (com.wustfly.cardviews.ConstraintCard) bindings[0];
        this.cardContainer.setTag(null);
        this.etCode = (android.widget.EditText) bindings[2];
        this.etCode.setTag(null);
        this.cardLogin = (com.wustfly.cardviews.TextCard) bindings[7];
        this.cardLogin.setTag(null);
        this.tv2.setTag(null);
        this.tv4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone is enough: every mask tested in
                // executeBindings includes it. For example, 0xc1 is 0x80, 0x40 and 0x1 combined.
                // Until this runs, the starting value of -1 keeps hasPendingBindings true.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the writers use, so a bit set by another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.activity.login.LoginViewModel) variable);
        }
        else {
            // Any other id is left unset, and the false result tells the caller this binding
            // ignored it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.activity.login.LoginViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every section mask except the 0x80-only listener block. A new view
            // model therefore has all six fields reread and re-registered and its commands
            // rebound, while the watchers already installed stay in place.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 mobile, 1
        // checkField, 2 btCodeTextColor, 3 isCodeButtonEnable, 4 btCodeText, 5 verificationCode.
        // An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBtCodeTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCodeButtonEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBtCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its field's bit only for fieldId 0 and returns true. Any other
     * fieldId returns false and leaves the flags untouched. Slot n sets bit 1 shifted left by n;
     * here that is 0x1.
     */
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCheckField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBtCodeTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtCodeTextColor, int fieldId) {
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
    private boolean onChangeViewModelIsCodeButtonEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCodeButtonEnable, int fieldId) {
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
    private boolean onChangeViewModelBtCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtCodeText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared in one locked step. Bits set by changes that arrive
        // during this pass stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtCodeTextGet = null;
        java.lang.String viewModelVerificationCodeGet = null;
        boolean viewModelCheckFieldGet = false;
        int viewModelBtCodeTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBtCodeTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCodeButtonEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtCodeText = null;
        ac.ourselves.belief.ui.activity.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelIsCodeButtonEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckField = null;
        BindingCommand<java.lang.String> viewModelPhoneListener = null;
        BindingCommand<java.lang.Void> viewModelSendMessageCodeClick = null;
        BindingCommand<java.lang.String> viewModelCodeListener = null;
        BindingCommand<java.lang.Void> viewModelLoginMobileClick = null;
        BindingCommand<java.lang.Void> viewModelRegisterClick = null;
        BindingCommand<java.lang.Void> viewModelPrivacyClick = null;

        // 0xff covers all eight bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mobile field is reread when it changed, when the view model was replaced, or on
            // a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.mobile;
                    }
                    // Re-registers slot 0 on the current field object. Passing null when there is
                    // no view model drops the old registration, so a discarded model's field no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelMobile);


                    if (viewModelMobile != null) {
                        // read viewModel.mobile.get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkField
                        viewModelCheckField = viewModel.checkField;
                    }
                    updateRegistration(1, viewModelCheckField);


                    if (viewModelCheckField != null) {
                        // read viewModel.checkField.get()
                        viewModelCheckFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckField.get());
                    }
            }
            // Commands are not observable, so they are read only when the view model is replaced
            // or fully refreshed, and no slot is registered for them.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.privacyClick
                        viewModelPrivacyClick = viewModel.privacyClick;
                        // read viewModel.phoneListener
                        viewModelPhoneListener = viewModel.phoneListener;
                        // read viewModel.loginMobileClick
                        viewModelLoginMobileClick = viewModel.loginMobileClick;
                        // read viewModel.codeListener
                        viewModelCodeListener = viewModel.codeListener;
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                        // read viewModel.sendMessageCodeClick
                        viewModelSendMessageCodeClick = viewModel.sendMessageCodeClick;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btCodeTextColor
                        viewModelBtCodeTextColor = viewModel.btCodeTextColor;
                    }
                    updateRegistration(2, viewModelBtCodeTextColor);


                    if (viewModelBtCodeTextColor != null) {
                        // read viewModel.btCodeTextColor.get()
                        viewModelBtCodeTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtCodeTextColor.get());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCodeButtonEnable
                        viewModelIsCodeButtonEnable = viewModel.isCodeButtonEnable;
                    }
                    updateRegistration(3, viewModelIsCodeButtonEnable);


                    if (viewModelIsCodeButtonEnable != null) {
                        // read viewModel.isCodeButtonEnable.get()
                        viewModelIsCodeButtonEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCodeButtonEnable.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btCodeText
                        viewModelBtCodeText = viewModel.btCodeText;
                    }
                    updateRegistration(4, viewModelBtCodeText);


                    if (viewModelBtCodeText != null) {
                        // read viewModel.btCodeText.get()
                        viewModelBtCodeTextGet = viewModelBtCodeText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.verificationCode;
                    }
                    updateRegistration(5, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
        }
        // Each view write below uses the same mask as its read, so it only runs with a freshly
        // read value. For example, a pass with only 0x4 set runs the color read and setTextColor
        // and nothing else.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btCode.setEnabled(viewModelIsCodeButtonEnableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btCode.setTextColor(viewModelBtCodeTextColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtCodeTextGet);
        }
        // With a null view model, all six commands are null here and are passed on as null to the
        // adapters.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingCommandAdapter.onClickCommand(this.btCode, viewModelSendMessageCodeClick, false, null);
            EditTextBindingAdapter.bindTextChanged(this.etPhone, viewModelPhoneListener);
            EditTextBindingAdapter.bindTextChanged(this.etCode, viewModelCodeListener);
            BindingCommandAdapter.onClickCommand(this.cardLogin, viewModelLoginMobileClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tv2, viewModelRegisterClick, false, null);
            BindingCommandAdapter.onClickCommand(this.tv4, viewModelPrivacyClick, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes the mobile value back into etPhone. This also happens after the user's own
            // edit has gone through etPhoneTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMobileGet);
        }
        // Runs only on a full refresh. The listeners read mViewModel each time they fire, so after
        // setViewModel they already write to the new model without being reinstalled.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, ivBoxCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the unboxed value, so a missing field or view model unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivBox, viewModelCheckFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A null verification code reaches setText as null when the view model or field is
            // absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelVerificationCodeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.checkField
        flag 2 (0x4L): viewModel.btCodeTextColor
        flag 3 (0x8L): viewModel.isCodeButtonEnable
        flag 4 (0x10L): viewModel.btCodeText
        flag 5 (0x20L): viewModel.verificationCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
