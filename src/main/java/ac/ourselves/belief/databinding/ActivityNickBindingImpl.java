/*
 * Binds the activity_nick layout to a NickViewModel: nickName goes both ways between the view
 * model and the text field (inverse listener as in ActivityLoginBindingImpl), the save button
 * runs saveClick, and the view model's toolbarViewModel goes to the included white toolbar.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.introduction.NickViewModel;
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
 * Four slots are used: 0 the root, 1 the nickname field, 2 the save button and 3 the included
 * white toolbar.
 */
public class ActivityNickBindingImpl extends ActivityNickBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is kept only for its id, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root includes toolbar_white_layout, whose binding fills slot 3.
        sIncludes.setIncludes(0,
                new String[] { "toolbar_white_layout" },
                new int[] { 3 },
                new int[] { R.layout.toolbar_white_layout });
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Inverse of viewModel.nickName: the text of etNick goes back into the field.
     */
    private final InverseBindingListener etNickTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read when the text changes, so the listener follows later setViewModel
            // calls. With no view model or no nickName field, the typed text is not stored.
            NickViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.nickName != null) {
                viewModel.nickName.set(TextViewBindingAdapter.getTextString(etNick));
            }
        }
    };

    /**
     * flag 0 (0x1L): toolbar
     * flag 1 (0x2L): viewModel.nickName
     * flag 2 (0x4L): viewModel
     * flag 3 (0x8L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: local id 0 is the toolbar and id 1 is nickName, matching
        // dirty flags 0x1 and 0x2.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
                , (ToolbarWhiteLayoutBinding) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etNick.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Schedules the first full pass with flag 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xe and 0xc, and it is the only flag that installs the text
            // watcher.
            mDirtyFlags = 0x8L;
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NickViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NickViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 sits in both 0xe and 0xc. A new view model therefore re-reads nickName and
            // rebinds the toolbar and the save command, without reinstalling the watcher.
            mDirtyFlags |= 0x4L;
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
        // Ids 0 and 1 set 0x1 and 0x2. For example, nickName.set sends BR._all with id 1, giving
        // 0x2, which wakes only the 0xe blocks.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means changes made during the pass set flags for
            // the next one.
            mDirtyFlags = 0;
        }
        NickViewModel viewModel = mViewModel;
        String nickName = null;
        ToolbarViewModel toolbarViewModel = null;
        BindingCommand<Void> saveClick = null;

        // 0xe = 0x8 | 0x4 | 0x2. For example, typing in etNick stores the text through the
        // listener, the field reports 0x2, and this block reads the same string back.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.nickName : null;
            // Registers on the current nickName under id 1, dropping any registration on a
            // previous view model's field; a null field removes it.
            updateRegistration(1, field);
            nickName = field != null ? field.get() : null;
        }
        // toolbarViewModel and saveClick are read only here. Replacing them on the same object is
        // not seen until the next setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
            saveClick = viewModel.saveClick;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter returns early when the text equals what etNick already shows, so the
            // echo of typing leaves the cursor alone.
            TextViewBindingAdapter.setText(this.etNick, nickName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            // tvSave is the save button.
            BindingCommandAdapter.onClickCommand(this.tvSave, saveClick, false, null);
        }
        // The watcher is installed once; it reads mViewModel each time it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the text-changed listener is passed; the other three watcher callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.etNick, null, null, null, etNickTextAttrChanged);
        }
        // Runs the toolbar's pending pass after its view model has been set above.
        executeBindingsOn(toolbar);
    }
}
