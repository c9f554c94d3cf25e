/*
 * Connects a VipViewModel to the activity_vip views: three click commands, plus a RecyclerView fed
 * from an observable list through an item binding. Three bits in mDirtyFlags record what changed:
 * 0x1 for a list change, 0x2 for a new model and 0x4 for full invalidation. executeBindings
 * snapshots and clears the mask under a lock, reads the model members the set bits call for and
 * re-registers the list observer. It then applies commands, the one-time RecyclerView setup and
 * the adapter.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory;
import ac.ourselves.belief.viewadapter.recyclerview.SpacingItemDecoration;
import ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

import item.VipItem;

public class ActivityVipBindingImpl extends ActivityVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the id-only views slots 6 to 11 in the bindings array. Slots 0 to 5 come from views with
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ac.ourselves.belief.R.id.include, 6);
    sViewsWithIds.put(ac.ourselves.belief.R.id.ivFace, 7);
    sViewsWithIds.put(ac.ourselves.belief.R.id.tvVip, 8);
    sViewsWithIds.put(ac.ourselves.belief.R.id.layoutOpen, 9);
    sViewsWithIds.put(ac.ourselves.belief.R.id.tv1, 10);
    sViewsWithIds.put(ac.ourselves.belief.R.id.toolbar, 11);
  }

  /**
   * A tagged card kept only so its tag can be cleared. No binding expression writes to it.
   */
  @NonNull
  private final com.wustfly.cardviews.ConstraintCard mboundView1;

  public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the single watched observable, observableList, at local field id 0. If slot 6 holds a
    // view, it is wrapped by VipIncludeLayoutBinding.bind, and otherwise null is passed. The slot
    // indexes must match sViewsWithIds and the layout's tags.
    super(bindingComponent, root, 1
        , (com.wustfly.cardviews.TextCard) bindings[3]
        , bindings[6] != null ? ac.ourselves.belief.databinding.VipIncludeLayoutBinding.bind((android.view.View) bindings[6]) : null
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (com.wustfly.cardviews.ConstraintCard) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.btOpen.setTag(null);
    this.ivBack.setTag(null);
    this.main.setTag(null);
    this.mboundView1 = (com.wustfly.cardviews.ConstraintCard) bindings[1];
    this.mboundView1.setTag(null);
    this.tvVipService.setTag(null);
    this.vipRV.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is contained in every test mask (0x7, 0x6 and 0x4), so full invalidation runs every
        // branch, including the fixed RecyclerView setup.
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
    if (BR.viewModel == variableId) {
      setViewModel((ac.ourselves.belief.ui.activity.vip.VipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ac.ourselves.belief.ui.activity.vip.VipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new model hits masks 0x7 and 0x6 but not 0x4. The commands and adapter are rebound, but
      // the layout manager and decoration are not set again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<VipItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<VipItem> ViewModelObservableList, int fieldId) {
    // fieldId 0 is the id reported for this list change. Any other id is ignored.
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
      // Clearing under the lock means a list change that arrives mid-pass sets 0x1 again and
      // causes another pass.
      mDirtyFlags = 0;
    }
    ItemBinding viewModelItemBinding = null;
    BindingCommand<Void> viewModelOpenVipClickCommand = null;
    BindingCommand<Void> viewModelBackClickCommand = null;
    ac.ourselves.belief.ui.activity.vip.VipViewModel viewModel = mViewModel;
    BindingCommand<Void> viewModelVipAgreementCommand = null;
    androidx.databinding.ObservableList<VipItem> viewModelObservableList = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // The commands are plain fields and are read again only for a new model or full
      // invalidation.
      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.openVipClick
          viewModelOpenVipClickCommand = viewModel.openVipClick;
          // read viewModel.backClick
          viewModelBackClickCommand = viewModel.backClick;
          // read viewModel.vipAgreement
          viewModelVipAgreementCommand = viewModel.vipAgreement;
        }
      }

      // itemBinding and observableList are read on any dirty bit, including a list-only change
      // (0x1), because the adapter call below needs both.
      if (viewModel != null) {
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
        // read viewModel.observableList
        viewModelObservableList = viewModel.observableList;
      }
      // Keeps observer slot 0 on the current list. If the model is null, the list is null and the
      // slot is left empty.
      updateRegistration(0, viewModelObservableList);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      BindingCommandAdapter.onClickCommand(this.btOpen, viewModelOpenVipClickCommand, false, null);
      BindingCommandAdapter.onClickCommand(this.ivBack, viewModelBackClickCommand, false, null);
      BindingCommandAdapter.onClickCommand(this.tvVipService, viewModelVipAgreementCommand, false, null);
    }
    // Runs on the first pass and on any later invalidateAll, but never on list or model changes.
    // It sets no item animator, plus a grid layout manager and a spacing decoration with fixed
    // arguments.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewAdapter.setItemAnimator(this.vipRV, null);

        ViewAdapter.setLayoutManager(this.vipRV, LayoutManagerFactory.grid(3, 1, false));
        ViewAdapter.setItemDecoration(this.vipRV, SpacingItemDecoration.create(3, 20, 0));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: a list change sets 0x1, and 0x1 & 0x7 is nonzero. The adapter is handed the
      // current itemBinding and list again, while the 0x6 and 0x4 blocks are skipped.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.vipRV, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.observableList
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
