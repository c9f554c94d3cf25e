/*
 * Binds a frame layout with two scroll wheels and two text views to a concentration-time view
 * model. The model's isTimeMinute flag decides whether the hour widgets or the minute widgets are
 * in the active state. Setting the model, or a change to that observable field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits, reads the
 * field again, re-registers its listener and passes the value and its negation to the adapter
 * methods. The setter, the field callback and the bind pass all share the flags, so every access
 * to them is synchronized.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewadapter.BindingCommandAdapter;

public class FragmentConcentrationTimeBindingImpl extends FragmentConcentrationTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views with no binding expressions get fixed slots 5 and 6 in the seven-slot
        // array that mapBindings fills; slots 0 to 4 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cTime, 5);
        sViewsWithIds.put(R.id.timeDiscreteScrollView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentConcentrationTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConcentrationTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the isTimeMinute field that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.wustfly.cardviews.ConstraintCard) bindings[5]
            , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[4]
            , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[3]
            , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The lookup tags on the captured views are cleared once the views are held in fields.
        this.hourDiscreteScrollView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minuteDiscreteScrollView.setTag(null);
        this.viewHour.setTag(null);
        this.viewMinute.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with the full-refresh bit, so the first pass applies
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh, 0x2 a new model and 0x1 a field change;
                // executeBindings tests all three with the 0x7 mask.
                mDirtyFlags = 0x4L;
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
        // Only id 4 is accepted and cast to the view model. Any other id changes nothing and
        // returns false.
        if (ac.ourselves.belief.BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The change is announced to property listeners before the rebind is scheduled.
        notifyPropertyChanged(ac.ourselves.belief.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTimeMinute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with BR._all sets bit 0x1 and returns true. Any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModelIsTimeMinute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTimeMinute, int fieldId) {
        if (fieldId == ac.ourselves.belief.BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsTimeMinuteGet = false;
        boolean viewModelIsTimeMinuteGetNot = false;
        java.lang.Boolean viewModelIsTimeMinuteGetBoolean = null;
        ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTimeMinute = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTimeMinute
                    viewModelIsTimeMinute = viewModel.isTimeMinute;
                }
                // Registers the field as local field 0, so its changes reach onFieldChange. If the
                // model or the field is null, it registers null, which drops any earlier listener.
                updateRegistration(0, viewModelIsTimeMinute);

                if (viewModelIsTimeMinute != null) {
                    // read viewModel.isTimeMinute.get()
                    viewModelIsTimeMinuteGetBoolean = viewModelIsTimeMinute.get();
                }

                // read safeUnbox(viewModel.isTimeMinute.get())
                viewModelIsTimeMinuteGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimeMinuteGetBoolean);
            // read (!safeUnbox(viewModel.isTimeMinute.get()))
            viewModelIsTimeMinuteGetNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsTimeMinuteGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three dirty bits leads here, and all four widgets are updated together so
            // hour and minute states never disagree.
            BindingCommandAdapter.setVisible(this.hourDiscreteScrollView, viewModelIsTimeMinuteGetNot);
            BindingCommandAdapter.setVisible(this.minuteDiscreteScrollView, viewModelIsTimeMinuteGet);
            BindingCommandAdapter.setVisible(this.viewHour, viewModelIsTimeMinuteGetNot);
            BindingCommandAdapter.setVisible(this.viewMinute, viewModelIsTimeMinuteGet);
        }
    }
}
