/*
 * Binds activity_action_bg_music, whose only bound value is the toolbar view model taken from
 * ActionBgMusicViewModel and passed to the included toolbar binding. setViewModel and toolbar
 * changes set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those
 * bits under the lock, passes the toolbar model on, then runs the toolbar's own bindings. Bits:
 * 0x1 toolbar changed, 0x2 view model replaced, 0x4 full refresh.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.action.music.ActionBgMusicViewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityActionBgMusicBindingImpl extends ActivityActionBgMusicBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 the root LinearLayout, 1 the included toolbar binding, and 2
        // fragmentContainer through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_white_layout"},
                new int[]{1},
                new int[]{ac.ourselves.belief.R.layout.toolbar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ac.ourselves.belief.R.id.fragmentContainer, 2);
    }


    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout mainLayout;

    public ActivityActionBgMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActionBgMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed source: local field 0 is the toolbar binding.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding) bindings[1]
                );
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask, which forces the toolbar model to be sent again.
                mDirtyFlags = 0x4L;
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
        // Accepts only id 4, the id setViewModel notifies, and returns false for anything else.
        if (BR.viewModel == variableId) {
            setViewModel((ActionBgMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionBgMusicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ac.ourselves.belief.databinding.ToolbarWhiteLayoutBinding Toolbar, int fieldId) {
        // Only whole-object changes (fieldId 0) are tracked. Bit 0x1 is outside the 0x6 mask, so
        // such a change only leads to executeBindingsOn(toolbar).
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ac.ourselves.belief.ui.activity.action.music.ActionBgMusicViewModel viewModel = mViewModel;
        ac.ourselves.belief.ui.toolbar.ToolbarViewModel toolbarToolbarViewModel = null;

        // 0x6 is 0x2 | 0x4. Example: setViewModel sets 0x2, and 0x2 & 0x6 = 2, so toolbarViewModel
        // is read. A null view model sends null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    toolbarToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after its model has been updated.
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
        // Passes the same lifecycle owner to the toolbar, so its observers follow it too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
