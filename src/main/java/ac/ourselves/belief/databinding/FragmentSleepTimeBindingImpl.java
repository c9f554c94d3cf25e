/*
 * Keeps the hour and minute scroll views and labels of the sleep-time screen in step with the view
 * model's isTimeMinute flag. Three dirty bits drive it: 0x1 when the observed isTimeMinute field
 * changes, 0x2 when a new view model is set, and 0x4 on full invalidation. Each change sets its
 * bit under the instance lock and leads to a rebind. executeBindings then takes and clears all
 * bits, registers the listener on the current field, and pushes the flag and its negation to the
 * four views.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.fragment.time.sleep.SleepTimeFragmentViewModel;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import viewadapter.BindingCommandAdapter;

import com.wustfly.cardviews.ConstraintCard;

public class FragmentSleepTimeBindingImpl extends FragmentSleepTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids have no binding expression of their own but are still captured, at
        // slots 5 and 6 of the mapped array, so the card and the third scroll view can be exposed
        // as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cTime, 5);
        sViewsWithIds.put(R.id.timeDiscreteScrollView, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentSleepTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 come from bound views, and 5 and 6 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSleepTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one listener slot, which is used for the isTimeMinute
        // field.
        super(bindingComponent, root, 1
            , (ConstraintCard) bindings[5]
            , (DiscreteScrollView) bindings[4]
            , (DiscreteScrollView) bindings[3]
            , (DiscreteScrollView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.hourDiscreteScrollView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minuteDiscreteScrollView.setTag(null);
        this.viewHour.setTag(null);
        this.viewMinute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((SleepTimeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SleepTimeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next executeBindings re-read isTimeMinute from the new model,
            // or fall back to false when the model is null.
            mDirtyFlags |= 0x2L;
        }
        // 4 is the viewModel id also checked in setVariable, so observers of this binding learn
        // that the model changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only field registered, through updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelIsTimeMinute((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeMinute(ObservableField<Boolean> ViewModelIsTimeMinute, int fieldId) {
        // 0 is the generated id for "all properties"
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Any property change on the field marks 0x1, and returning true tells the
                    // base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SleepTimeFragmentViewModel viewModel = mViewModel;
        Boolean ViewModelIsTimeMinuteGet = null;
        ObservableField<Boolean> viewModelIsTimeMinute = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeMinuteGet = false;
        boolean notViewModelIsTimeMinute = false;

        // 0x7 covers all three bits, so any kind of change recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeMinute
                        viewModelIsTimeMinute = viewModel.isTimeMinute;
                    }
                    // Registering on each pass moves the listener to the current model's field;
                    // passing null drops the listener from slot 0.
                    updateRegistration(0, viewModelIsTimeMinute);


                    if (viewModelIsTimeMinute != null) {
                        // read viewModel.isTimeMinute.get()
                        ViewModelIsTimeMinuteGet = viewModelIsTimeMinute.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimeMinute.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeMinuteGet = ViewDataBinding.safeUnbox(ViewModelIsTimeMinuteGet);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimeMinute.get()))
                    notViewModelIsTimeMinute = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeMinuteGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When isTimeMinute is true, the hour scroll view and hour label receive false and the
            // minute ones receive true; when it is false, the pairs swap.
            BindingCommandAdapter.setVisible(this.hourDiscreteScrollView, notViewModelIsTimeMinute);
            BindingCommandAdapter.setVisible(this.minuteDiscreteScrollView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeMinuteGet);
            BindingCommandAdapter.setVisible(this.viewHour, notViewModelIsTimeMinute);
            BindingCommandAdapter.setVisible(this.viewMinute, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimeMinuteGet);
        }
    }
}
