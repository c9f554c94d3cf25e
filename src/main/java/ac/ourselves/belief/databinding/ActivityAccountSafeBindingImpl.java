/*
 * Binds the account-safe layout by copying the view model's mobile text and click commands into
 * the views. setViewModel and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the object lock and updates only
 * the views whose bits are set. The included toolbar binding gets its invalidation, pending check,
 * lifecycle owner and execution forwarded from here. Bits: 0x1 mobile changed, 0x2 toolbar
 * changed, 0x4 view model replaced, 0x8 full refresh.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.safe.AccountSafeViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The nine slots match the count passed to mapBindings. Slot 6 under the root (slot 0)
        // receives the included toolbar's binding instead of a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_white_layout"},
                new int[]{6},
                new int[]{ac.ourselves.belief.R.layout.toolbar_white_layout});
        // Views that have ids but no bound expression get fixed slots: c1 goes to 7 and tv1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ac.ourselves.belief.R.id.c1, 7);
        sViewsWithIds.put(ac.ourselves.belief.R.id.tv1, 8);
    }


    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed sources: local field 0 is viewModel.mobile and 1 is the
        // toolbar. The casts follow the slot order: 0 root, 1 cMobile, 2 the text view, 3 cPush, 4
        // cMsg, 5 btOpen, 6 toolbar.
        super(bindingComponent, root, 2
                , (com.wustfly.cardviews.TextCard) bindings[5]
                , (com.wustfly.cardviews.LinearCard) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.wustfly.cardviews.ConstraintCard) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding) bindings[6]
                , (android.widget.TextView) bindings[8]
                );
        this.btOpen.setTag(null);
        this.cMobile.setTag(null);
        this.cMsg.setTag(null);
        this.cPush.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the toolbar binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x8 alone passes both masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 4 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSafeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration slots: 0 for viewModel.mobile and 1 for the
        // toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // fieldId 0 is a change of the whole observed value. Returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding Toolbar, int fieldId) {
        // 0x2 is in neither mask of executeBindings, so a toolbar change only leads to
        // executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change that arrives
            // while the views update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        BindingCommand<Void> viewModelLogoutClick = null;
        BindingCommand<Void> viewModelChangeMobileClick = null;
        BindingCommand<Void> viewModelWriteOffClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        ac.ourselves.belief.ui.activity.safe.AccountSafeViewModel viewModel = mViewModel;
        ac.ourselves.belief.ui.toolbar.ToolbarViewModel toolbarToolbarViewModel = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: only the mobile value changed, so flags are 0x1; 0x1 &
        // 0xd = 1 re-reads the text, while 0x1 & 0xc = 0 leaves the commands alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Moves the observer to the current mobile field, or drops it when the model or
                // the field is null.
                updateRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
        }
        // 0xc is 0x4 | 0x8, so the commands and the toolbar model are only re-read when the view
        // model is replaced or everything is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.changeMobileClick
                    viewModelChangeMobileClick = viewModel.changeMobileClick;
                    // read viewModel.writeOffClick
                    viewModelWriteOffClick = viewModel.writeOffClick;
                    // read viewModel.logoutClick
                    viewModelLogoutClick = viewModel.logoutClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes null commands here. cMsg and cPush are both given
            // writeOffClick.
            BindingCommandAdapter.onClickCommand(this.btOpen, viewModelLogoutClick, false, null);
            BindingCommandAdapter.onClickCommand(this.cMobile, viewModelChangeMobileClick, false, null);
            BindingCommandAdapter.onClickCommand(this.cMsg, viewModelWriteOffClick, false, null);
            BindingCommandAdapter.onClickCommand(this.cPush, viewModelWriteOffClick, false, null);
            this.toolbar.setToolbarViewModel(toolbarToolbarViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileGet);
        }
        // Runs the toolbar's pending bindings after its model has been handed over above.
        executeBindingsOn(toolbar);
    }
    /**
     * Sets the variable to the given {@link LifecycleOwner}.  {@link ViewDataBinding} instances
     * support {@link LiveData} variables and will automatically start observing those instances
     * for data changes and automatically update the UI.  This is expected to be set before
     * {@link #executePendingBindings()} is called so that a Fragment or Activity will
     * automatically register for data change events on {@link LiveData} objects.
     * @param lifecycleOwner The LifecycleOwner scope for the LiveData observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
