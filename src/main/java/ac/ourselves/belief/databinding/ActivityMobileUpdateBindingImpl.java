/*
 * Binds the activity_mobile_update layout to a MobileUpdateViewModel: the new phone number and the
 * verification code go both ways between their text fields and the view model's phone and code
 * fields (inverse listeners as in ActivityLoginBindingImpl), btCodeText labels the code button,
 * the code button runs sendCodeClick and the submit button submitClick, and the view model's
 * toolbarViewModel goes to the included toolbar.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.mobile.MobileUpdateViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import command.BindingCommand;
import viewadapter.BindingCommandAdapter;

/**
 * Views are reached through nine binding slots: 0 the root, 1 the phone field, 2 the code field, 3
 * the code button, 4 the submit button, 5 the included toolbar, and 6 to 8 the views kept only for
 * their ids.
 */
public class ActivityMobileUpdateBindingImpl extends ActivityMobileUpdateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes toolbar_layout, and the binding for that layout goes into
        // slot 5 of the nine.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_layout" },
                new int[] { 5 },
                new int[] { R.layout.toolbar_layout });
        // Views that take no binding but are still exposed get fixed slots by id: tvTitle is 6,
        // tv1 is 7 and cCode is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.cCode, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView4;

    /**
     * Inverse of viewModel.phone: the text of etPhone goes back into the field.
     */
    private final InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read when the text changes, not when the listener is built, so one
            // listener serves whichever view model is set later. With no view model or no phone
            // field, the typed text is not stored.
            MobileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };

    /**
     * Inverse of viewModel.code: the text of the code field goes back into the field.
     */
    private final InverseBindingListener mboundView2TextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same rule as the phone listener holds here: with no view model or no code field,
            // the typed code is not stored.
            MobileUpdateViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };

    /**
     * flag 0 (0x1L): toolbar
     * flag 1 (0x2L): viewModel.phone
     * flag 2 (0x4L): viewModel.code
     * flag 3 (0x8L): viewModel.btCodeText
     * flag 4 (0x10L): viewModel
     * flag 5 (0x20L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMobileUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityMobileUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, local ids 0 to 3: the toolbar, phone, code and
        // btCodeText. They match the first four dirty flags.
        super(bindingComponent, root, 4
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[1]
                , (ToolbarLayoutBinding) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view, now that mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.btCode.setTag(null);
        this.etPhone.setTag(null);
        // Marks this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules a first full pass. Until a view model is set, that pass writes null text and
        // null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing it is enough, because every mask tested in
            // executeBindings contains 0x20. This one flag therefore runs every block, including
            // the one that installs the text watchers.
            mDirtyFlags = 0x20L;
        }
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
        // This binding's own flags are checked first; when none are set, the answer comes from the
        // included toolbar binding.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here. Any other id returns false, and a value of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MobileUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MobileUpdateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in the masks 0x32, 0x34, 0x38 and 0x30. A new view model therefore
            // re-reads all three text fields and rebinds the commands and the toolbar, but leaves
            // the text watchers (0x20 only) as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notices (BR._all), which ObservableField.set sends, are
        // handled. Local id n sets flag 1 << n: a change to code (id 2) sets 0x4, which wakes the
        // 0x34 blocks.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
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
        // The flags are read and cleared under the lock. A change that arrives while the views are
        // being updated then sets fresh flags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileUpdateViewModel viewModel = mViewModel;
        String phone = null;
        String code = null;
        String btCodeText = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand<Void> sendCodeClick = null;
        BindingCommand<Void> submitClick = null;

        // 0x32 covers invalidateAll, viewModel and phone. For example, after setViewModel the
        // flags are 0x10, and 0x10 & 0x32 = 0x10, so phone is read from the new view model.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.phone : null;
            // Registers this binding on the current phone field under local id 1, replacing any
            // listener on a previous view model's field. A null field drops the registration.
            updateRegistration(1, field);
            phone = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.code : null;
            updateRegistration(2, field);
            code = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.btCodeText : null;
            updateRegistration(3, field);
            btCodeText = field != null ? field.get() : null;
        }
        // These three values are plain fields, not observed ones. Replacing them on the same view
        // model takes effect only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
            sendCodeClick = viewModel.sendCodeClick;
            submitClick = viewModel.submitClick;
        }

        // The adapter skips text equal to what the view already shows. The echo of the view's own
        // edit through the inverse listener therefore does not reset the cursor.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, phone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, code);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The code button both shows btCodeText and, in the block below, runs sendCodeClick.
            TextViewBindingAdapter.setText(this.btCode, btCodeText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            BindingCommandAdapter.onClickCommand(this.btCode, sendCodeClick, false, null);
            // mboundView4, in slot 4, is the submit button.
            BindingCommandAdapter.onClickCommand(this.mboundView4, submitClick, false, null);
        }
        // The watchers are installed once; they read mViewModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the text-changed listener is given; the before, on and after watcher callbacks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2TextAttrChanged);
        }
        // The toolbar's own pass runs after its view model is set above, so it shows the new
        // toolbarViewModel in the same pass.
        executeBindingsOn(toolbar);
    }
}
