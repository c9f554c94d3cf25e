/*
 * Shows an AiModelViewModel's model name and arithmetic text in two TextViews and passes its
 * toolbar view model to an included toolbar binding. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them
 * under the lock, rereads only the view model fields whose masks are hit, writes them to the
 * views, and then runs the toolbar's own pending bindings. The toolbar keeps separate dirty state,
 * so invalidation, the lifecycle owner and pending checks are all forwarded to it.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.model.AiModelViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAiModelBindingImpl extends ActivityAiModelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots; the toolbar_white_layout include sits under root slot 0,
        // and its binding is stored in slot 3, which the constructor casts to
        // ToolbarWhiteLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] { "toolbar_white_layout" },
                new int[] { 3 },
                new int[] { R.layout.toolbar_white_layout });
        // Views that carry an id but no expression land in slots 4 and 5, which are the last two
        // TextView arguments of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvModelName, 4);
        sViewsWithIds.put(R.id.tvNumber, 5);
    }

    public ActivityAiModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityAiModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is the toolbar, 1 is modelName and 2 is
        // modelArithmetic, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (ToolbarWhiteLayoutBinding) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.main.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvArithmetic.setTag(null);
        this.tvModel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x10 lies inside every mask executeBindings tests
            // (0x1c, 0x18, 0x1a), so the next pass rewrites all views; for example, 0x10 & 0x1a is
            // 0x10, not zero.
            mDirtyFlags = 0x10L;
        }
        // The toolbar tracks its own dirty bits, so it must be invalidated separately.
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
        // Variable id 4 is the viewModel, the same id notified in setViewModel; any other id
        // returns false so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AiModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AiModelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, so a new view model, or null, makes the next
            // pass reread the name, the arithmetic text and the toolbar view model.
            mDirtyFlags |= 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, a change of the whole observable, and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarWhiteLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelModelName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelModelArithmetic((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarWhiteLayoutBinding Toolbar, int fieldId) {
        // Bit 0x1 appears in no mask of executeBindings, so a toolbar change only schedules a pass
        // in which executeBindingsOn(toolbar) does the work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelName(ObservableField<String> ViewModelModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModelArithmetic(ObservableField<String> ViewModelModelArithmetic, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags together under the lock means a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelArithmeticGet = null;
        java.lang.String viewModelModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelArithmetic = null;
        ac.ourselves.belief.ui.activity.model.AiModelViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        ac.ourselves.belief.ui.toolbar.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x1c covers modelArithmetic (0x4), viewModel (0x8) and invalidateAll (0x10); if only
        // modelName changed, 0x2 & 0x1c is zero and this read is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.modelArithmetic
                    viewModelModelArithmetic = viewModel.modelArithmetic;
                }
            // This points listener slot 2 at the current observable, or unregisters it when null,
            // so a replaced view model's field no longer triggers rebinds.
            updateRegistration(2, viewModelModelArithmetic);


                if (viewModelModelArithmetic != null) {
                    // read viewModel.modelArithmetic.get()
                    viewModelModelArithmeticGet = viewModelModelArithmetic.get();
                }
        }
        // toolbarViewModel is read as a plain field with no listener, so only a new view model or
        // a full invalidation refreshes it.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.modelName
                    viewModelModelName = viewModel.modelName;
                }
            updateRegistration(1, viewModelModelName);


                if (viewModelModelName != null) {
                    // read viewModel.modelName.get()
                    viewModelModelNameGet = viewModelModelName.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is null when the view model or its modelArithmetic field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArithmetic, viewModelModelArithmeticGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModel, viewModelModelNameGet);
        }
        // The included toolbar's pending bindings run after this layout's own views are written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.modelName
        flag 2 (0x4L): viewModel.modelArithmetic
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
