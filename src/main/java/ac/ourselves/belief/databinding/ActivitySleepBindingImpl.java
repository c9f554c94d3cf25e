/*
 * Keeps the activity_sleep views in step with a SleepViewModel through a bit mask held in
 * mDirtyFlags. setViewModel, invalidateAll and the three observable-field callbacks each set their
 * own bit and request a rebind. The rebind runs executeBindings, which first snapshots and clears
 * the mask. It then reads only the model members tied to the set bits and re-registers observers
 * on the time, unit and bgMusic fields. Last, it pushes text, an image resource and click commands
 * to the views. Every access to the mask is synchronized on the instance, so bits set by listeners
 * are not lost.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import imageadapter.ImageResourceBinder;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivitySleepBindingImpl extends ActivitySleepBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the views that have ids but no binding expressions to slots 5, 6 and 7 of the bindings
   * array. Slots 0 to 4 are filled from views carrying binding tags, which the constructor later
   * clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ac.ourselves.belief.R.id.viewStatus, 5);
    sViewsWithIds.put(ac.ourselves.belief.R.id.tvBreathName, 6);
    sViewsWithIds.put(ac.ourselves.belief.R.id.ivAnima, 7);
  }

  public ActivitySleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the length of the bindings array, covering slots 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of watched observables: time, unit and bgMusic, which are local field ids 0,
    // 1 and 2 in onFieldChange. Each cast reads a fixed slot, so these indexes must agree with
    // sViewsWithIds and the layout's tags.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (com.wustfly.cardviews.LinearCard) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    // Removes the binding tags from the tagged views, and setRootTag then marks the root with this
    // binding.
    this.ivBgMusic.setTag(null);
    this.layoutStop.setTag(null);
    this.main.setTag(null);
    this.tvTime.setTag(null);
    this.tvUnit.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass of executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4. Every test mask in executeBindings (0x1f, 0x18, 0x19, 0x1a and 0x1c)
        // includes it, so this one bit forces every branch to run.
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
    // 4 is the variable id for viewModel. Any other id returns false and leaves the state
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((ac.ourselves.belief.ui.activity.action.sleep.SleepViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ac.ourselves.belief.ui.activity.action.sleep.SleepViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 marks a new model reference. All the member masks (0x18, 0x19, 0x1a and 0x1c) include
      // it, so a new model causes every member to be read again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index earlier passed to updateRegistration: 0 is time, 1 is unit and 2
    // is bgMusic. Returning true asks for a rebind, and an unknown id returns false.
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
    // fieldId 0 is what an ObservableField reports when its value changes. Any other id is ignored
    // and causes no rebind.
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
      // The mask is copied and cleared under the lock. A change that arrives during the rest of
      // the pass then sets new bits and triggers another pass instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTimeGet = null;
    java.lang.String viewModelUnitGet = null;
    BindingCommand<Void> viewModelBgMusicClickCommand = null;
    int viewModelBgMusicGetValue = 0;
    java.lang.Integer viewModelBgMusicGet = null;
    BindingCommand<Void> viewModelStopClickCommand = null;
    ac.ourselves.belief.ui.activity.action.sleep.SleepViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelBgMusic = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // The click commands are plain fields, not observables, so they are read again only when the
      // model changes (0x8) or on full invalidation (0x10).
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.bgMusicClick
          viewModelBgMusicClickCommand = viewModel.bgMusicClick;
          // read viewModel.stopClick
          viewModelStopClickCommand = viewModel.stopClick;
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.time
            viewModelTime = viewModel.time;
          }
          // Moves observer slot 0 onto the time field currently in use, dropping any field from an
          // earlier model. If the model is null, the field is null and the slot is left empty.
          updateRegistration(0, viewModelTime);


          // When the model or its field is null, the text stays null and tvTime is set to null.
          if (viewModelTime != null) {
            // read viewModel.time.get()
            viewModelTimeGet = viewModelTime.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.unit
            viewModelUnit = viewModel.unit;
          }
          updateRegistration(1, viewModelUnit);


          if (viewModelUnit != null) {
            // read viewModel.unit.get()
            viewModelUnitGet = viewModelUnit.get();
          }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

          if (viewModel != null) {
            // read viewModel.bgMusic
            viewModelBgMusic = viewModel.bgMusic;
          }
          updateRegistration(2, viewModelBgMusic);


          // safeUnbox turns a null value into 0, so a missing model, field or value leaves 0 as
          // the image resource.
          if (viewModelBgMusic != null) {
            // read viewModel.bgMusic.get()
            viewModelBgMusicGet = viewModelBgMusic.get();
          }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bgMusic.get())
        viewModelBgMusicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBgMusicGet);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

      // Example: bgMusic.set(x) sets 0x4, and 0x4 & 0x1c is nonzero. Only bgMusic is read again
      // and only this image setter runs, while the text and click branches are skipped.
      ImageResourceBinder.setImageResource(this.ivBgMusic, viewModelBgMusicGetValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // The commands are rebound even when they are null, because the model itself may now be
      // null.
      BindingCommandAdapter.onClickCommand(this.ivBgMusic, viewModelBgMusicClickCommand, false, null);
      BindingCommandAdapter.onClickCommand(this.layoutStop, viewModelStopClickCommand, false, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // Example: time.set(s) sets 0x1, and 0x1 & 0x19 is nonzero. Only tvTime is rewritten, since
      // 0x1 does not hit 0x1a or 0x18.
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
