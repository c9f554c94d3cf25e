/*
 * Connects a fragment layout and its included toolbar to a TrendViewModel. Four
 * ObservableField<String> values fill four text views, two image views get month-navigation click
 * commands, and the view model's toolbar view model is passed to the included toolbar binding.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits and updates only the matching views. The bits are 0x1 toolbar,
 * 0x2 punchDayMax, 0x4 punchDay, 0x8 totalActiveMinute, 0x10 activeDay, 0x20 viewModel and 0x40
 * full invalidation.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.trend.TrendViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.haibin.calendarview.CalendarView;
import com.wustfly.cardviews.ConstraintCard;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class FragmentTrendBindingImpl extends FragmentTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty-one binding slots; the root in slot 0 contains the toolbar_layout
        // include, which is placed in slot 7 and inflated from R.layout.toolbar_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_layout});
        // Views that have an id but no binding expression go into slots 8 to 20; slots 1 to 6 hold
        // the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.status, 9);
        sViewsWithIds.put(R.id.tvLevel, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvUser, 12);
        sViewsWithIds.put(R.id.upLayout, 13);
        sViewsWithIds.put(R.id.upLayout2, 14);
        sViewsWithIds.put(R.id.tvHuangli, 15);
        sViewsWithIds.put(R.id.tvGengzi, 16);
        sViewsWithIds.put(R.id.tvJieqi, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.tvDay, 19);
        sViewsWithIds.put(R.id.tvCalendar, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    public FragmentTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 21-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable ids, 0 to 4, that onFieldChange handles; each
        // slot is cast to the type the superclass constructor expects at that position.
        super(bindingComponent, root, 5
            , (ConstraintCard) bindings[10]
            , (CalendarView) bindings[20]
            , (ImageView) bindings[8]
            , (ToolbarLayoutBinding) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (View) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of the included toolbar binding, so rebind requests
        // from the toolbar go through this binding.
        setContainedBinding(this.toolbar);
        this.tv2.setTag(null);
        this.tvActive.setTag(null);
        this.tvMaxDay.setTag(null);
        this.tvTotalActive.setTag(null);
        setRootTag(root);
        // Everything starts out stale, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x40, so every text, click command
                // and the toolbar view model is applied again; the toolbar is invalidated too so
                // its own views refresh in the same pass.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or the included toolbar still has bindings
     * of its own to run.
     */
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
        // Variable id 4 is the viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes every block in executeBindings read the fields again from the new
            // instance and move the observable listeners onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on so the included toolbar observes under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration: 0 is the toolbar and 1 to 4 are the observables
        // registered in executeBindings. Returning true means a bit was set and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPunchDayMax((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPunchDay((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTotalActiveMinute((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelActiveDay((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags as they
        // are. The four handlers below follow the same pattern, each with its own bit from 0x2 to
        // 0x10.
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
    private boolean onChangeViewModelPunchDayMax(ObservableField<String> ViewModelPunchDayMax, int fieldId) {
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
    /**
     * For example, a change to punchDay arrives as local id 2 and sets 0x4; the next
     * executeBindings runs only the 0x64 blocks and updates only the text of tv2.
     */
    private boolean onChangeViewModelPunchDay(ObservableField<String> ViewModelPunchDay, int fieldId) {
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
    private boolean onChangeViewModelTotalActiveMinute(ObservableField<String> ViewModelTotalActiveMinute, int fieldId) {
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
    private boolean onChangeViewModelActiveDay(ObservableField<String> ViewModelActiveDay, int fieldId) {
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

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives while views are
        // being updated sets a new bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPunchDayMaxGet = null;
        BindingCommand<Void> viewModelUpMonthClick = null;
        String viewModelPunchDayGet = null;
        String viewModelActiveDayGet = null;
        TrendViewModel viewModel = mViewModel;
        String viewModelTotalActiveMinuteGet = null;
        BindingCommand<Void> viewModelNextMonthClick = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<String> viewModelPunchDayMax = null;
        ObservableField<String> viewModelPunchDay = null;
        ObservableField<String> viewModelTotalActiveMinute = null;
        ObservableField<String> viewModelActiveDay = null;

        // 0x7e covers every bit except the toolbar bit 0x1; a change that affects only the toolbar
        // skips these reads and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {
            // The commands and the toolbar view model are plain fields that are read only on a new
            // view model or a full invalidation. They are not observed, so reassigning them on the
            // same view model does not update the views.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextMonthClick
                        viewModelNextMonthClick = viewModel.nextMonthClick;
                        // read viewModel.upMonthClick
                        viewModelUpMonthClick = viewModel.upMonthClick;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // 0x62 is the punchDayMax bit plus the view-model and invalidation bits. With a null
            // view model the field stays null, updateRegistration drops the old listener and the
            // text is set to null.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.punchDayMax
                        viewModelPunchDayMax = viewModel.punchDayMax;
                    }
                    // Registering again under id 1 moves the listener to the current field
                    // instance, so its changes reach onFieldChange case 1.
                    updateRegistration(1, viewModelPunchDayMax);
                    if (viewModelPunchDayMax != null) {
                        // read viewModel.punchDayMax.get()
                        viewModelPunchDayMaxGet = viewModelPunchDayMax.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.punchDay
                        viewModelPunchDay = viewModel.punchDay;
                    }
                    updateRegistration(2, viewModelPunchDay);
                    if (viewModelPunchDay != null) {
                        // read viewModel.punchDay.get()
                        viewModelPunchDayGet = viewModelPunchDay.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalActiveMinute
                        viewModelTotalActiveMinute = viewModel.totalActiveMinute;
                    }
                    updateRegistration(3, viewModelTotalActiveMinute);
                    if (viewModelTotalActiveMinute != null) {
                        // read viewModel.totalActiveMinute.get()
                        viewModelTotalActiveMinuteGet = viewModelTotalActiveMinute.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.activeDay
                        viewModelActiveDay = viewModel.activeDay;
                    }
                    updateRegistration(4, viewModelActiveDay);
                    if (viewModelActiveDay != null) {
                        // read viewModel.activeDay.get()
                        viewModelActiveDayGet = viewModelActiveDay.get();
                    }
            }
        }
        // Each text update uses the same mask as its read block, so a view is written only when
        // its value was read again above.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaxDay, viewModelPunchDayMaxGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tv2, viewModelPunchDayGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalActive, viewModelTotalActiveMinuteGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvActive, viewModelActiveDayGet);
        }
        // On a null view model both image views and the toolbar receive null.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingCommandAdapter.onClickCommand(this.mboundView5, viewModelUpMonthClick, false, null);
            BindingCommandAdapter.onClickCommand(this.mboundView6, viewModelNextMonthClick, false, null);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // This runs the toolbar's pending bindings after its view model may have been replaced
        // above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
