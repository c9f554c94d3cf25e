/*
 * Binds activity_hint_music by mapping the root LinearLayout, the RecyclerView and the included
 * toolbar into one array, then tracking what needs refreshing in the bit set mDirtyFlags. Bit 0x1
 * marks a change reported by the toolbar binding, 0x2 a new view model from setViewModel, and 0x4
 * a full invalidation from invalidateAll. Each setter or change ORs in its bit and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, updates only the views
 * whose bits are set, and ends by flushing the toolbar binding.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.hint.HintMusicViewModel;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter;
import ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityHintMusicBindingImpl extends ActivityHintMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three binding slots; the toolbar_white_layout include sits inside the view at slot 0, and
    // its binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_white_layout"},
        new int[] {2},
        new int[] {R.layout.toolbar_white_layout});
    sViewsWithIds = null;
  }
  // all flags set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHintMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot order from mapBindings is 0 for the root LinearLayout, 1 for the RecyclerView and 2 for
    // the toolbar binding; the local field count of 1 reserves field id 0 for the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHintMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        , (ToolbarWhiteLayoutBinding) bindings[2]
        );
    this.imRV.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one, so it is refreshed as part of this binding's passes.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Sets only bit 0x4, replacing the initial all-ones value, so the first pass performs the
    // one-time RecyclerView setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated too, so both rebind together.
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
    // Id 4 is the one setViewModel announces through notifyPropertyChanged; any other id is
    // rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((HintMusicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HintMusicViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included toolbar observes lifecycle-aware data under the same owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarWhiteLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarWhiteLayoutBinding Toolbar, int fieldId) {
    // Only whole-object changes mark the toolbar dirty; other field ids return false and cause no
    // rebind.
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
    // Copying and clearing in one locked step keeps any flags that another thread sets during the
    // pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel viewModelToolbarViewModel = null;
    HintMusicViewModel viewModel = mViewModel;

    // 0x6 covers a new view model or a full invalidation. Example: after setViewModel, dirtyFlags
    // is 0x2; 0x2 & 0x6 is 0x2, so the toolbar view model is pushed, while 0x2 & 0x4 is 0, so the
    // layout manager is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      // read viewModel.toolbarViewModel
      viewModelToolbarViewModel = ((viewModel) != null) ? viewModel.toolbarViewModel : null;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Runs only on invalidation, so the two-column grid is installed once rather than on every
      // view model change.
      ViewAdapter.setLineManager(this.imRV, null);
      ViewAdapter.setLayoutManager(this.imRV, LayoutManagerFactory.grid(2));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs the toolbar's own pending bindings after its view model has been set above.
    executeBindingsOn(toolbar);
  }
}
