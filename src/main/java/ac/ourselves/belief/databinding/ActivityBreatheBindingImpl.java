/*
 * Drives the breathe screen from a BreatheViewModel. Seven ObservableFields supply the time and
 * unit text, two label texts, two image resources and a preparing flag, and three click commands
 * go to the music icons and the stop card. Each observable has its own dirty bit; bit 0x80 stands
 * for the view model itself and 0x100 for a full invalidation. The change handlers and
 * setViewModel only set bits and request a rebind, while executeBindings snapshots and clears
 * them, rereads only the affected fields, re-registers their listeners and updates only the
 * matching views.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.action.breathe.BreatheViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ConstraintCard;
import com.wustfly.cardviews.LinearCard;

import imageadapter.ImageResourceBinder;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivityBreatheBindingImpl extends ActivityBreatheBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views occupy slots 8, 9 and 10 and become viewStatus, viewWave and ivAnima; no
    // expression in executeBindings touches them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStatus, 8);
    sViewsWithIds.put(R.id.viewWave, 9);
    sViewsWithIds.put(R.id.ivAnima, 10);
  }

  // views
  @NonNull
  private final TextView mboundView6;

  /**
   * mboundView7 has no id field in the base class; it shows prepareIndex and is visible only while
   * prepareAction is true.
   */
  @NonNull
  private final TextView mboundView7;

  /**
   * The flags start with every bit set; the constructor's invalidateAll then replaces them with
   * 0x100.
   */
  private long mDirtyFlags = -1L;

  public ActivityBreatheBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 11 slots: slots 0 to 7 hold views with expressions, and slots 8 to 10 hold
    // the id-only views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityBreatheBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are seven observed local fields, ids 0 to 6, one for each ObservableField read in
    // executeBindings.
    super(bindingComponent, root, 7
        , (ImageView) bindings[10]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearCard) bindings[1]
        , (ConstraintCard) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[8]
        , (ImageView) bindings[9]
        );
    this.ivBgMusic.setTag(null); 
    this.ivHintMusic.setTag(null); 
    this.layoutStop.setTag(null); 
    this.main.setTag(null); 
    // Slot 6 has no id field in the base class, so it is kept here; it shows actionName and is
    // enabled only while prepareAction is false.
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null); 
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null); 
    this.tvTime.setTag(null); 
    this.tvUnit.setTag(null); 
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is inside every mask executeBindings tests, including 0x1ff and 0x180, so the next
        // pass reads every field and rebinds every view and click command.
        mDirtyFlags = 0x100L;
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
    // Only BR.viewModel is set here, matching notifyPropertyChanged(BR.viewModel); other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((BreatheViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BreatheViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 sits in every mask, so a new view model, or null, refreshes all views and
        // re-registers every listener against its fields.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, in the order time, toneMusic,
    // prepareIndex, unit, actionName, bgMusic, prepareAction; only fieldId 0, a whole-value
    // change, sets that field's bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTime((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelToneMusic((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelPrepareIndex((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelUnit((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelActionName((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelBgMusic((ObservableField<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelPrepareAction((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelToneMusic(ObservableField<Integer> ViewModelToneMusic,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrepareIndex(ObservableField<String> ViewModelPrepareIndex,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelUnit(ObservableField<String> ViewModelUnit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelActionName(ObservableField<String> ViewModelActionName,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelBgMusic(ObservableField<Integer> ViewModelBgMusic, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrepareAction(ObservableField<Boolean> ViewModelPrepareAction,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together under the lock keeps a change that arrives mid-pass
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTimeGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelToneMusic = null;
    java.lang.String viewModelPrepareIndexGet = null;
    java.lang.String viewModelUnitGet = null;
    java.lang.String viewModelActionNameGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelBgMusic = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelUnit = null;
    ac.ourselves.belief.ui.activity.action.breathe.BreatheViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPrepareIndex = null;
    int viewModelBgMusicGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelActionName = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelPrepareAction = null;
    java.lang.Boolean viewModelPrepareActionGet = null;
    BindingCommand<Void> viewModelBgMusicClick = null;
    BindingCommand<Void> viewModelStopClick = null;
    BindingCommand<Void> viewModelToneMusicClick = null;
    int viewModelToneMusicGet = 0;
    boolean androidxDatabindingViewDataBinding0 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareActionGet = false;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareActionGetAndroidxDatabindingObservableField1 = null;

    // 0x1ff is the OR of all nine bits, so any dirty state enters the read phase.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Each field's mask is its own bit OR 0x180; for example, time uses 0x1 | 0x80 | 0x100 =
        // 0x181. A change to unit alone (0x8) gives 0x8 & 0x181 = 0, so time is not reread.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
            // This points listener slot 0 at the current observable, or drops it when null, so
            // fields of a replaced view model stop triggering rebinds.
            updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toneMusic
                    viewModelToneMusic = viewModel.toneMusic;
                }
            updateRegistration(1, viewModelToneMusic);


                // safeUnbox turns a null Integer into 0, so a missing toneMusic reaches
                // setImageResource as 0.
                if (viewModelToneMusic != null) {
                    // read viewModel.toneMusic.get()
                    viewModelToneMusicGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToneMusic.get());
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prepareIndex
                    viewModelPrepareIndex = viewModel.prepareIndex;
                }
            updateRegistration(2, viewModelPrepareIndex);


                if (viewModelPrepareIndex != null) {
                    // read viewModel.prepareIndex.get()
                    viewModelPrepareIndexGet = viewModelPrepareIndex.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unit
                    viewModelUnit = viewModel.unit;
                }
            updateRegistration(3, viewModelUnit);


                if (viewModelUnit != null) {
                    // read viewModel.unit.get()
                    viewModelUnitGet = viewModelUnit.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionName
                    viewModelActionName = viewModel.actionName;
                }
            updateRegistration(4, viewModelActionName);


                if (viewModelActionName != null) {
                    // read viewModel.actionName.get()
                    viewModelActionNameGet = viewModelActionName.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bgMusic
                    viewModelBgMusic = viewModel.bgMusic;
                }
            updateRegistration(5, viewModelBgMusic);


                // bgMusic follows the same rule: a null value becomes image resource 0.
                if (viewModelBgMusic != null) {
                    // read viewModel.bgMusic.get()
                    viewModelBgMusicGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBgMusic.get());
                }
        }
        // safeUnbox maps a null prepareAction to false. For example, with null, mboundView7 gets
        // visible false and mboundView6 gets enabled true from the negated value.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.prepareAction
                    viewModelPrepareAction = viewModel.prepareAction;
                }
            updateRegistration(6, viewModelPrepareAction);


                if (viewModelPrepareAction != null) {
                    // read viewModel.prepareAction.get()
                    viewModelPrepareActionGet = viewModelPrepareAction.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareAction.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareActionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrepareActionGet);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareAction.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareActionGetAndroidxDatabindingObservableField1 = java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareActionGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareAction.get()))
                androidxDatabindingViewDataBinding0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareActionGetAndroidxDatabindingObservableField1);
        }
        // The commands are plain fields with no listener, so they are reread only when the view
        // model changes or everything is invalidated; with a null view model all three stay null.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bgMusicClick
                    viewModelBgMusicClick = viewModel.bgMusicClick;
                    // read viewModel.stopClick
                    viewModelStopClick = viewModel.stopClick;
                    // read viewModel.toneMusicClick
                    viewModelToneMusicClick = viewModel.toneMusicClick;
                }
        }
    }
    // Writes run only for the masks that were hit, so views whose sources are unchanged keep their
    // current state.
    if ((dirtyFlags & 0x1a0L) != 0) {

        ImageResourceBinder.setImageResource(this.ivBgMusic, viewModelBgMusicGet);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        // ivBgMusic gets both its image and its click command, each from a separate mask; the same
        // false and null arguments are passed for all three views.
        BindingCommandAdapter.onClickCommand(this.ivBgMusic, viewModelBgMusicClick, false, null);
        BindingCommandAdapter.onClickCommand(this.ivHintMusic, viewModelToneMusicClick, false, null);
        BindingCommandAdapter.onClickCommand(this.layoutStop, viewModelStopClick, false, null);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        ImageResourceBinder.setImageResource(this.ivHintMusic, viewModelToneMusicGet);
    }
    // Both views follow prepareAction in opposite senses: mboundView6 is enabled when it is false,
    // and mboundView7 is visible when it is true.
    if ((dirtyFlags & 0x1c0L) != 0) {

        BindingCommandAdapter.setEnabled(this.mboundView6, androidxDatabindingViewDataBinding0);
        BindingCommandAdapter.setVisible(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareActionGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActionNameGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPrepareIndexGet);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // The text is null when the view model or its time field is null; tvUnit below behaves the
        // same way for unit.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, viewModelUnitGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.time
      flag 1 (0x2L): viewModel.toneMusic
      flag 2 (0x4L): viewModel.prepareIndex
      flag 3 (0x8L): viewModel.unit
      flag 4 (0x10L): viewModel.actionName
      flag 5 (0x20L): viewModel.bgMusic
      flag 6 (0x40L): viewModel.prepareAction
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): null
  flag mapping end*/
}
