/*
 * Connects one breathe-action list row to a BreatheItemViewModel: a lock image, a background and
 * click command on the root, and a title's text and color. Five observable fields of the model
 * each own one slot and one dirty bit; a change to a field sets its bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and re-reads only what they
 * select. Only after that does it write to the views, so each view is touched only when one of its
 * inputs changed.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.fragment.time.breathe.BreatheItemViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import imageadapter.ImageResourceBinder;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ItemBreatheActionBindingImpl extends ItemBreatheActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Bits 0x1 to 0x10 stand for the five observable slots (imgLock, textColor, actionName,
     * itemBg, isFree), 0x20 for a replaced view model and 0x40 for invalidateAll. Starting at -1
     * means a binding is reported pending even before the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemBreatheActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the lock ImageView, 2 the
        // title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBreatheActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, matching the ids 0 to 4 passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            );
        this.ivLock.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to read every model field and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 is part of every read and apply mask (0x60
                // to 0x70), so it alone selects all the work.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from invalidateAll or setViewModel, counts as pending.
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
            setViewModel((BreatheItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BreatheItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask, so a new model (or null) causes every field to be re-read and
            // every slot registered again against the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so slot 3 is always itemBg
        // and is cast to that field's type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgLock((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelActionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgLock(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImgLock, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the change lead to a rebind;
        // other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionName(androidx.databinding.ObservableField<java.lang.String> ViewModelActionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelItemBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImgLock = null;
        boolean viewModelIsFreeBoolean = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        java.lang.Integer viewModelImgLockGet = null;
        java.lang.String viewModelActionNameGet = null;
        java.lang.Boolean viewModelIsFreeGet = null;
        BindingCommand viewModelClickCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelItemBg = null;
        java.lang.Integer viewModelTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFree = null;
        BreatheItemViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelImgLockGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeBooleanGetViewModelIsFreeGet = false;
        android.graphics.drawable.Drawable viewModelItemBgGet = null;

        // 0x7f covers all seven bits; with none set, every read block is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.imgLock
                            viewModelImgLock = viewModel.icon;
                        }
                        // Moves the slot 0 listener to the field object read now, or drops it when
                        // the model or field is null, so a replaced model's old fields stop
                        // causing rebinds.
                        updateRegistration(0, viewModelImgLock);


                        // A null model or field leaves the value null, and safeUnbox then turns it
                        // into 0, so a missing lock image becomes resource 0.
                        if (viewModelImgLock != null) {
                            // read ViewModel.imgLock.get()
                            viewModelImgLockGet = viewModelImgLock.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.imgLock.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelImgLockGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgLockGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.textColor
                            viewModelTextColor = viewModel.titleColor;
                        }
                        updateRegistration(1, viewModelTextColor);


                        if (viewModelTextColor != null) {
                            // read ViewModel.textColor.get()
                            viewModelTextColorGet = viewModelTextColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.textColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet);
            }
            // clickCommand is a plain field with no slot, so it is read again only on a new model
            // (0x20) or invalidateAll (0x40).
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        viewModelClickCommand = viewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.actionName
                            viewModelActionName = viewModel.breatheName;
                        }
                        updateRegistration(2, viewModelActionName);


                        if (viewModelActionName != null) {
                            // read ViewModel.actionName.get()
                            viewModelActionNameGet = viewModelActionName.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.itemBg
                            viewModelItemBg = viewModel.drawable;
                        }
                        updateRegistration(3, viewModelItemBg);


                        if (viewModelItemBg != null) {
                            // read ViewModel.itemBg.get()
                            viewModelItemBgGet = viewModelItemBg.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isFree
                            viewModelIsFree = viewModel.free;
                        }
                        updateRegistration(4, viewModelIsFree);


                        // The boolean passed on is the negation of isFree; a null isFree unboxes
                        // to false and yields true. For example isFree true gives false.
                        if (viewModelIsFree != null) {
                            // read ViewModel.isFree.get()
                            viewModelIsFreeGet = viewModelIsFree.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFree.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeBooleanGetViewModelIsFreeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFreeGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFree.get()) ? false : true
                        viewModelIsFreeBoolean = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeBooleanGetViewModelIsFreeGet) ? (false) : (true));
            }
        }

        // Example: only isFree changed, so dirtyFlags is 0x10. 0x10 & 0x70 is nonzero, while 0x61,
        // 0x68, 0x60, 0x62 and 0x64 all mask to zero, so only ivLock's visibility is written.
        if ((dirtyFlags & 0x70L) != 0) {

            BindingCommandAdapter.setVisible(this.ivLock, viewModelIsFreeBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ImageResourceBinder.setImageResource(this.ivLock, androidxDatabindingViewDataBindingSafeUnboxViewModelImgLockGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingCommandAdapter.setBackground(this.rootLayout, viewModelItemBgGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            BindingCommandAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The unboxed int is used directly as the color, so a null textColor gives 0.
            this.titleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelActionNameGet);
        }
    }
}
