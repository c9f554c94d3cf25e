/*
 * Binds one honor list row to an HonorItemViewModel: a medal image, a medal name with its own
 * color, a day count and a card whose visibility follows whether the medal is acquired. Each of
 * the model's five observable fields owns a slot and a dirty bit; a change sets the bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, reads the selected
 * fields and registers for their changes, then writes only the views those bits cover.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import honor.HonorItemViewModel;

import imageadapter.ImageResourceBinder;

import textadapter.TextFlagBindingAdapter;

import viewadapter.BindingCommandAdapter;

public class ItemHonorBindingImpl extends ItemHonorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.wustfly.cardviews.TextCard medalCard;
    @NonNull
    private final android.widget.TextView medalDaysView;
    /**
     * Bits 0x1 to 0x10 are the slots medalDays, medalName, medalImage, medalNameColor and
     * isAcquired; 0x20 marks a new view model and 0x40 a full invalidation. -1 keeps the binding
     * pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public ItemHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 root, 1 ivImg, 2 tvName, 3 medalCard, 4 medalDaysView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medalCard = (com.wustfly.cardviews.TextCard) bindings[3];
        this.medalCard.setTag(null);
        this.medalDaysView = (android.widget.TextView) bindings[4];
        this.medalDaysView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The first pass then reads every field and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask used below, so this single bit makes the next pass
                // redo everything.
                mDirtyFlags = 0x40L;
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
        // 4 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((HonorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HonorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x20 is in every mask, swapping models re-reads all five fields and moves
            // every slot's listener to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch value is the slot number, so each case knows which field type the object is.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMedalDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMedalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMedalImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMedalNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAcquired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMedalDays(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalDays, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true so a rebind follows; any other id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalName(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalImage(androidx.databinding.ObservableField<java.lang.String> ViewModelMedalImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMedalNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAcquired(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAcquired, int fieldId) {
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
            // Snapshot and clear under the lock, so changes raised while views are written set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAcquiredGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedalDays = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMedalNameColor = null;
        java.lang.String viewModelMedalDaysGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAcquired = null;
        java.lang.Boolean viewModelIsAcquiredGet = null;
        java.lang.String viewModelMedalImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedalName = null;
        boolean viewModelIsAcquiredBoolean = false;
        java.lang.Integer viewModelMedalNameColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMedalNameColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedalImage = null;
        java.lang.String viewModelMedalNameGet = null;
        HonorItemViewModel viewModel = mViewModel;

        // 0x7f is all seven bits; nothing is read when none is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.medalDays
                            viewModelMedalDays = viewModel.medalDays;
                        }
                        // Rebinds slot 0 to the current medalDays field, or clears it when the
                        // model or field is null.
                        updateRegistration(0, viewModelMedalDays);


                        if (viewModelMedalDays != null) {
                            // read ViewModel.medalDays.get()
                            viewModelMedalDaysGet = viewModelMedalDays.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.medalName
                            viewModelMedalName = viewModel.medalName;
                        }
                        updateRegistration(1, viewModelMedalName);


                        if (viewModelMedalName != null) {
                            // read ViewModel.medalName.get()
                            viewModelMedalNameGet = viewModelMedalName.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.medalImage
                            viewModelMedalImage = viewModel.medalImage;
                        }
                        updateRegistration(2, viewModelMedalImage);


                        // A null model or field leaves the image string null, and that null is
                        // what loadImage receives.
                        if (viewModelMedalImage != null) {
                            // read ViewModel.medalImage.get()
                            viewModelMedalImageGet = viewModelMedalImage.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.medalNameColor
                            viewModelMedalNameColor = viewModel.medalNameColor;
                        }
                        updateRegistration(3, viewModelMedalNameColor);


                        // A null color unboxes to 0 in the next step, and 0 is then passed to
                        // setTextColor.
                        if (viewModelMedalNameColor != null) {
                            // read ViewModel.medalNameColor.get()
                            viewModelMedalNameColorGet = viewModelMedalNameColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.medalNameColor.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMedalNameColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMedalNameColorGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isAcquired
                            viewModelIsAcquired = viewModel.isAcquired;
                        }
                        updateRegistration(4, viewModelIsAcquired);


                        // isAcquired is unboxed (null becomes false) and negated, so a missing
                        // value gives true and an acquired medal gives false.
                        if (viewModelIsAcquired != null) {
                            // read ViewModel.isAcquired.get()
                            viewModelIsAcquiredGet = viewModelIsAcquired.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAcquired.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAcquiredGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAcquiredGet);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isAcquired.get()) ? false : true
                        viewModelIsAcquiredBoolean = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAcquiredGet) ? (false) : (true));
            }
        }

        // Example: only medalImage changed, so dirtyFlags is 0x4; 0x4 & 0x64 is nonzero and the
        // other apply masks give zero, so only ivImg is reloaded.
        if ((dirtyFlags & 0x64L) != 0) {

            ImageResourceBinder.loadImage(this.ivImg, viewModelMedalImageGet, null, false, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both the card and the day count receive the same negated isAcquired value, so they
            // always change together.
            BindingCommandAdapter.setVisible(this.medalCard, viewModelIsAcquiredBoolean);
            BindingCommandAdapter.setVisible(this.medalDaysView, viewModelIsAcquiredBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medalDaysView, viewModelMedalDaysGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The color goes through TextFlagBindingAdapter rather than the TextView directly.
            TextFlagBindingAdapter.setTextColor(this.tvName, androidxDatabindingViewDataBindingSafeUnboxViewModelMedalNameColorGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelMedalNameGet);
        }
    }
}
