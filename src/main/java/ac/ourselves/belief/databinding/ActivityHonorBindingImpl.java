/*
 * Binds activity_honor to HonorViewModel: the item list and item binding drive the RecyclerView
 * adapter, the back command drives a click handler on an ImageView, and the grid layout manager is
 * set once. mDirtyFlags records why a pass is needed, with 0x1 for a change inside the observed
 * list, 0x2 for a new view model and 0x4 for full invalidation. Setters and list callbacks only OR
 * in bits and request a rebind. executeBindings reads the view model fields that the set bits need
 * and pushes them to the views.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.honor.HonorViewModel;
import ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter;
import ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import honor.HonorItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivityHonorBindingImpl extends ActivityHonorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The toolbar has an id but no binding expression, so it is found by id and placed in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  // all flags set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final ImageView mboundView1;

  public ActivityHonorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHonorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are 0 for the root ConstraintLayout, 1 for the ImageView, 2 for the RecyclerView and 3
    // for the Toolbar; one local field (id 0) is reserved for the observed item list.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (Toolbar) bindings[3]
        );
    this.imRV.setTag(null);
    this.main.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets only 0x4, replacing the initial all-ones value, so the first pass does the full setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 4 matches the id that setViewModel passes to notifyPropertyChanged; other ids return
    // false.
    if (BR.viewModel == variableId) {
      setViewModel((HonorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HonorViewModel ViewModel) {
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
        // Local field 0 is the list that updateRegistration registers in executeBindings.
        return onChangeViewModelObservableList((ObservableList<HonorItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<HonorItemViewModel> viewModelObservableList, int fieldId) {
    // Only a change reported as BR._all marks the list dirty and asks for a rebind.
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
    ItemBinding<HonorItemViewModel> viewModelItemBinding = null;
    BindingCommand viewModelBackClick = null;
    ObservableList<HonorItemViewModel> viewModelObservableList = null;
    HonorViewModel viewModel = mViewModel;

    // Any set bit means the list or item binding may differ, so both are read again; with a null
    // view model both stay null.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
        // read viewModel.observableList
        viewModelObservableList = viewModel.observableList;
      }
      // Moves the change listener to the list just read and drops the old one, so later list edits
      // reach onFieldChange with local field 0.
      updateRegistration(0, viewModelObservableList);


      // The back command only changes with the view model, so a list-only change skips it.
      if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
              // read viewModel.backClick
              viewModelBackClick = viewModel.backClick;
          }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      ViewAdapter.setLineManager(this.imRV, null);
      // Three columns, installed only on full invalidation.
      ViewAdapter.setLayoutManager(this.imRV, LayoutManagerFactory.grid(3));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: adding an item to the list gives dirtyFlags 0x1; 0x1 & 0x7 is non-zero, so the
      // adapter is refreshed, while 0x1 & 0x6 is 0, so the click handler is not touched.
      BindingRecyclerViewAdapters.setAdapter(this.imRV, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BindingCommandAdapter.onClickCommand(this.mboundView1, viewModelBackClick, false, null);
    }
  }
}
