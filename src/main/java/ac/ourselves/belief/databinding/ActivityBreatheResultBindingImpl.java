/*
 * Binds a breathing-result screen to a BreatheResultViewModel: the name, unit and time text views,
 * a completion indicator, a complete button, and an included toolbar layout that has its own
 * binding. Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and refreshes only the views whose masks they hit. Each
 * of the four ObservableFields is watched under a local field id that onFieldChange maps back to
 * its bit. The toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.action.result.BreatheResultViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.wustfly.cardviews.LinearCard;
import com.wustfly.cardviews.TextCard;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivityBreatheResultBindingImpl extends ActivityBreatheResultBinding  {

    /**
     * Nine binding slots in all: the root at slot 0 includes the toolbar layout, and that layout's
     * binding is stored in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.tv1, 8);
    }

    public ActivityBreatheResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine-slot array, which the private
        // constructor then unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBreatheResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: id 0 for the toolbar and ids 1 to 4 for the view model's
        // observable fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (TextCard) bindings[5]
            , (LinearCard) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ToolbarLayoutBinding) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Views that were found by their binding tags have those tags cleared, and the root then
        // receives this binding's own tag.
        this.btComplete.setTag(null);
        this.main.setTag(null);
        // Lets the included toolbar binding report its changes back here under local field id 0.
        setContainedBinding(this.toolbar);
        this.tv2.setTag(null);
        this.tvBreatheName.setTag(null);
        this.tvComplete.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Requests the first full rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set, and it is part of every mask in
                // executeBindings, so every view gets refreshed.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id, the same one passed to notifyPropertyChanged; for any
        // other id nothing is stored and false is returned.
        if (BR.viewModel == variableId) {
            setViewModel((BreatheResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BreatheResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 sits in every field mask, so a new view model rereads all four fields and
            // re-registers their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar binding observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration; an unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBreatheName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBreatheUnit((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsComplete((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBreatheTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is the id for a change of the whole object, which is what ObservableField.set
        // reports; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, so a breatheName.set call later refreshes only tvBreatheName.
     */
    private boolean onChangeViewModelBreatheName(ObservableField<String> ViewModelBreatheName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreatheUnit(ObservableField<String> ViewModelBreatheUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsComplete(ObservableField<Boolean> ViewModelIsComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBreatheTime(ObservableField<String> ViewModelBreatheTime, int fieldId) {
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
            // Flags are read and cleared under the lock, so a change that arrives while views are
            // being set adds new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BreatheResultViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Void> viewModelCompleteClick = null;
        String viewModelBreatheName1 = null;
        String viewModelBreatheUnit1 = null;
        boolean viewModelIsComplete1 = false;
        String viewModelBreatheTime1 = null;

        // 0x7e covers every bit except 0x1, so a toolbar-only change skips the view model reads
        // and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Example: a breatheUnit change leaves dirtyFlags at 0x4, so 0x60 misses and the
            // command and toolbar model stay untouched, while 0x64 hits and only tv2 is set.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelCompleteClick = viewModel.completeClick;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelBreatheName = null;
                if (viewModel != null) {
                    viewModelBreatheName = viewModel.breatheName;
                }
                // Moves the listener to the current field object, or drops it when the view model
                // or field is null, so later set calls reach onFieldChange under id 1.
                updateRegistration(1, viewModelBreatheName);
                if (viewModelBreatheName != null) {
                    viewModelBreatheName1 = viewModelBreatheName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelBreatheUnit = null;
                if (viewModel != null) {
                    viewModelBreatheUnit = viewModel.breatheUnit;
                }
                updateRegistration(2, viewModelBreatheUnit);
                if (viewModelBreatheUnit != null) {
                    viewModelBreatheUnit1 = viewModelBreatheUnit.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelIsComplete = null;
                if (viewModel != null) {
                    viewModelIsComplete = viewModel.isComplete;
                }
                updateRegistration(3, viewModelIsComplete);
                // A null field or a null value unboxes to false.
                viewModelIsComplete1 = ViewDataBinding.safeUnbox(viewModelIsComplete != null ? viewModelIsComplete.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelBreatheTime = null;
                if (viewModel != null) {
                    viewModelBreatheTime = viewModel.breatheTime;
                }
                updateRegistration(4, viewModelBreatheTime);
                if (viewModelBreatheTime != null) {
                    viewModelBreatheTime1 = viewModelBreatheTime.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no view model, the command and toolbar model are still null here and are passed
            // on as null.
            BindingCommandAdapter.onClickCommand(this.btComplete, viewModelCompleteClick, false, null);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tv2, viewModelBreatheUnit1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvBreatheName, viewModelBreatheName1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            BindingCommandAdapter.setCompleted(this.tvComplete, viewModelIsComplete1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelBreatheTime1);
        }
        // Runs the toolbar's pending bindings after its view model has been set above.
        executeBindingsOn(toolbar);
    }
    /* dirty flag bits: 0x1 toolbar, 0x2 viewModel.breatheName, 0x4 viewModel.breatheUnit,
       0x8 viewModel.isComplete, 0x10 viewModel.breatheTime, 0x20 viewModel, 0x40 invalidate all */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
