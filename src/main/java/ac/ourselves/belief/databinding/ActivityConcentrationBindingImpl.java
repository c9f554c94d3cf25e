/*
 * Binds a ConcentrationViewModel to the concentration screen: the time and unit ObservableField
 * strings become the two text views, an ObservableField<Integer> bgMusic sets the music icon's
 * image, and two BindingCommand handlers are attached to that icon and to the stop card. Field
 * changes reach onFieldChange and set a bit; setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes the bits under a lock and re-applies only the blocks whose mask matches.
 * The constructor ends with invalidateAll so that the first pass binds everything.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.action.concentration.ConcentrationViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import imageadapter.ImageResourceBinder;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivityConcentrationBindingImpl extends ActivityConcentrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 5 (viewStatus) is found by id; the other five slots are found by tag, and that
        // is why viewStatus is the one view whose tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.viewStatus, 5);
    }

    public ActivityConcentrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, slots 0 to 5, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConcentrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots: time, unit and bgMusic (cases 0 to 2 in
        // onFieldChange).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.wustfly.cardviews.LinearCard) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.ivBgMusic.setTag(null);
        this.layoutStop.setTag(null);
        this.main.setTag(null);
        this.tvTime.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // This runs last, once every view is held and the root is tagged, so the first pass sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set by nothing else and is included in every mask below, so this single
                // bit makes the next pass rebind every view.
                mDirtyFlags = 0x10L;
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
        // Variable id 4 is the only one accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ConcentrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConcentrationViewModel ViewModel) {
        // Bit 0x8 is in every mask, so a new view model re-reads all three fields and both
        // commands and moves the listeners to the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot used in updateRegistration for that field; the
        // third field holds an Integer, not a String.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBgMusic((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1 and returns true; any other id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgMusic(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBgMusic, int fieldId) {
        // Bit 0x4 ties the bgMusic field to the image update on ivBgMusic.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConcentrationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        int viewModelBgMusicGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
        java.lang.String viewModelTimeGet = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBgMusic = null;
        java.lang.String viewModelUnitGet = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand0 = null;

        // 0x1f covers all five flags; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The two commands are plain fields, so they are re-read only when the view model is
            // replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.stopClick
                    androidxBindingBindingAdapterViewViewOnClickCommand1 = viewModel.stopClick;
                    // read ViewModel.bgMusicClick
                    androidxBindingBindingAdapterViewViewOnClickCommand0 = viewModel.bgMusicClick;
                }
            }
            // Example: after time is set, dirtyFlags is 0x1; 0x1 & 0x19 is non-zero, so time is
            // re-read and tvTime is updated, while 0x1 & 0x18, 0x1a and 0x1c are zero, so nothing
            // else is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read ViewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.unit
                    viewModelUnit = viewModel.unit;
                }
                updateRegistration(1, viewModelUnit);


                if (viewModelUnit != null) {
                    // read ViewModel.unit.get()
                    viewModelUnitGet = viewModelUnit.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.bgMusic
                    viewModelBgMusic = viewModel.bgMusic;
                }
                // When the view model is null, viewModelBgMusic stays null, the listener in slot 2
                // is dropped and the image value stays 0.
                updateRegistration(2, viewModelBgMusic);


                if (viewModelBgMusic != null) {
                    // read ViewModel.bgMusic.get(), a null value becomes 0
                    viewModelBgMusicGet = ViewDataBinding.safeUnbox(viewModelBgMusic.get());
                }
            }
        }
        // ivBgMusic gets its image from bgMusic here and its click command in the next block; the
        // two are driven by separate masks, 0x1c and 0x18.
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageResourceBinder.setImageResource(this.ivBgMusic, viewModelBgMusicGet);
        }
        // Both handlers are re-bound together whenever the view model is replaced, and they are
        // null when the view model is null.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingCommandAdapter.onClickCommand(this.ivBgMusic, androidxBindingBindingAdapterViewViewOnClickCommand0, false, null);
            BindingCommandAdapter.onClickCommand(this.layoutStop, androidxBindingBindingAdapterViewViewOnClickCommand1, false, null);
        }
        // The time string is set on tvTime whenever its bit or a view model change is pending.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, viewModelUnitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.unit
        flag 2 (0x4L): viewModel.bgMusic
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
