/*
 * Binds a CenterViewModel to the centre screen's views: six ObservableField<String> values become
 * label texts and eight BindingCommand click handlers are attached to cards, buttons and the back
 * icon. A change is recorded as a bit in mDirtyFlags, either by onFieldChange when a watched field
 * reports a change or by setViewModel and invalidateAll. executeBindings then takes the bits and
 * re-reads and re-applies only the blocks whose mask matches. The constructor must finish by
 * calling invalidateAll so that the first pass binds every view. Every access to mDirtyFlags
 * happens inside synchronized(this), because changes can arrive while a pass is running.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.activity.center.CenterViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivityCenterBindingImpl extends ActivityCenterBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        // Slots 16 to 24 of the bindings array are filled by finding views through these ids
        // rather than through tags, so the constructor never clears a tag on them; the ids are
        // used as they stand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatus, 16);
        sViewsWithIds.put(R.id.ivAvatar, 17);
        sViewsWithIds.put(R.id.ivMedal, 18);
        sViewsWithIds.put(R.id.tvMedal, 19);
        sViewsWithIds.put(R.id.tv5, 20);
        sViewsWithIds.put(R.id.ivTrend, 21);
        sViewsWithIds.put(R.id.tvTrend, 22);
        sViewsWithIds.put(R.id.tv6, 23);
        sViewsWithIds.put(R.id.cMenu, 24);
    }
    /**
     * Views that take a binding but have no public field in ActivityCenterBinding are kept here:
     * the scroll root at slot 0 and the clickable items at slots 4, 12, 14 and 15.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.allen.library.SuperTextView mboundView12;
    @NonNull
    private final com.allen.library.SuperTextView mboundView14;
    @NonNull
    private final com.allen.library.SuperTextView mboundView15;
    @NonNull
    private final com.allen.library.SuperButton mboundView4;

    /**
     * mapBindings walks the view tree under root and returns a 25-slot array (indices 0 to 24),
     * which the private constructor casts into typed fields; the slot numbers must match
     * sViewsWithIds and the indices used below.
     */
    public ActivityCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, one for each ObservableField watched in
        // onFieldChange (cases 0 to 5).
        super(bindingComponent, root, 6
            , (com.allen.library.SuperTextView) bindings[13]
            , (com.wustfly.cardviews.ConstraintCard) bindings[8]
            , (com.wustfly.cardviews.LinearCard) bindings[24]
            , (com.wustfly.cardviews.ConstraintCard) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.wustfly.cardviews.ImageCard) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[16]
            );
        // mapBindings found these views by their tags; the tags are cleared once each view is held
        // in a field.
        this.cAccount.setTag(null);
        this.cMedal.setTag(null);
        this.cTrend.setTag(null);
        this.cVip.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.allen.library.SuperTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.allen.library.SuperTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.allen.library.SuperTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (com.allen.library.SuperButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv7.setTag(null);
        this.tvMedalCount.setTag(null);
        this.tvNick.setTag(null);
        // Only after the root tag is set does invalidateAll run, so the first executeBindings sees
        // every field assigned and every flag set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No field change ever sets 0x80, but every mask in executeBindings includes it,
                // so this one bit forces every block to run; assigning instead of OR-ing is enough
                // because 0x80 already covers all other bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id leaves state unchanged
        // and returns false, so the caller can tell that nothing was bound.
        if (BR.viewModel == variableId) {
            setViewModel((CenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CenterViewModel ViewModel) {
        // The new reference is stored before the flag is set, so the next pass reads it. Bit 0x40
        // is in every mask, so a new view model makes the pass re-read all six fields and eight
        // commands and move the listeners to the new fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners watching this binding's viewModel property are told first, and then a rebind
        // is scheduled rather than run at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings, so
        // each case must match the slot its field was registered under. Returning true tells the
        // base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTrend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMedal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVipPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTitle, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1; any other id returns false and leaves
        // the flags alone. The same rule holds for the five handlers below, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrend(androidx.databinding.ObservableField<java.lang.String> ViewModelTrend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedal(androidx.databinding.ObservableField<java.lang.String> ViewModelMedal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipPeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelVipPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives mid-pass
        // sets a fresh bit and is bound on a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel cannot mix two
        // models within one pass; when it is null every value stays null and the views are bound
        // to nulls.
        CenterViewModel viewModel = mViewModel;
        java.lang.String viewModelVipTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipTitle = null;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelTrendGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrend = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand14 = null;
        java.lang.String viewModelMedalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMedal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelVipPeriodGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipPeriod = null;
        java.lang.String viewModelNickNameGet = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand3 = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand0 = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand6 = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand9 = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand8 = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand12 = null;
        BindingCommand<Void> androidxBindingBindingAdapterViewViewOnClickCommand13 = null;

        // 0xff covers all eight flags, so this whole read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: the view model's vipTitle is set, so onChangeViewModelVipTitle sets 0x1 and
            // dirtyFlags becomes 0x1; 0x1 & 0xc1 is non-zero, so vipTitle is re-read here and tv3
            // is updated below, while 0x1 & 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 are all zero, so
            // nothing else is touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.vipTitle
                    viewModelVipTitle = viewModel.vipTitle;
                }
                // This moves the slot-0 listener onto the current field, or drops it when the
                // field is null, so that later changes reach onFieldChange as case 0.
                updateRegistration(0, viewModelVipTitle);


                if (viewModelVipTitle != null) {
                    // read ViewModel.vipTitle.get()
                    viewModelVipTitleGet = viewModelVipTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                updateRegistration(1, viewModelMobile);


                if (viewModelMobile != null) {
                    // read ViewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // whole view model is replaced (0x40) or everything is invalidated (0x80); assigning a
            // new command to the existing view model is not picked up.
            if ((dirtyFlags & 0xc0L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.accountSetClick
                    androidxBindingBindingAdapterViewViewOnClickCommand3 = viewModel.accountSetClick;
                    // read ViewModel.userInfoClick
                    androidxBindingBindingAdapterViewViewOnClickCommand6 = viewModel.userInfoClick;
                    // read ViewModel.aboutClick
                    androidxBindingBindingAdapterViewViewOnClickCommand9 = viewModel.aboutClick;
                    // read ViewModel.trendClick
                    androidxBindingBindingAdapterViewViewOnClickCommand12 = viewModel.trendClick;
                    // read ViewModel.backClick
                    androidxBindingBindingAdapterViewViewOnClickCommand14 = viewModel.backClick;
                    // read ViewModel.feedbackClick
                    androidxBindingBindingAdapterViewViewOnClickCommand13 = viewModel.feedbackClick;
                    // read ViewModel.vipClick
                    androidxBindingBindingAdapterViewViewOnClickCommand0 = viewModel.vipClick;
                    // read ViewModel.honorClick
                    androidxBindingBindingAdapterViewViewOnClickCommand8 = viewModel.honorClick;
                }
            }
            // Slot 2 is the trend field; its text goes to tv7 below.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.trend
                    viewModelTrend = viewModel.trend;
                }
                updateRegistration(2, viewModelTrend);


                if (viewModelTrend != null) {
                    // read ViewModel.trend.get()
                    viewModelTrendGet = viewModelTrend.get();
                }
            }
            // Slot 3 is the medal field; its text goes to tvMedalCount.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.medal
                    viewModelMedal = viewModel.medal;
                }
                updateRegistration(3, viewModelMedal);


                if (viewModelMedal != null) {
                    // read ViewModel.medal.get()
                    viewModelMedalGet = viewModelMedal.get();
                }
            }
            // Slot 4 is the vipPeriod field; its text goes to tv4.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.vipPeriod
                    viewModelVipPeriod = viewModel.vipPeriod;
                }
                updateRegistration(4, viewModelVipPeriod);


                if (viewModelVipPeriod != null) {
                    // read ViewModel.vipPeriod.get()
                    viewModelVipPeriodGet = viewModelVipPeriod.get();
                }
            }
            // Slot 5 is the nickName field; its text goes to tvNick.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                updateRegistration(5, viewModelNickName);


                if (viewModelNickName != null) {
                    // read ViewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
        }
        // The views are written only after every read is finished, and each write uses the same
        // mask as its read, so a view is set only from a value read in this same pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingCommandAdapter.onClickCommand(this.cAccount, androidxBindingBindingAdapterViewViewOnClickCommand3, false, null);
            BindingCommandAdapter.onClickCommand(this.cMedal, androidxBindingBindingAdapterViewViewOnClickCommand8, false, null);
            BindingCommandAdapter.onClickCommand(this.cTrend, androidxBindingBindingAdapterViewViewOnClickCommand12, false, null);
            BindingCommandAdapter.onClickCommand(this.cVip, androidxBindingBindingAdapterViewViewOnClickCommand0, false, null);
            BindingCommandAdapter.onClickCommand(this.ivBack, androidxBindingBindingAdapterViewViewOnClickCommand14, false, null);
            BindingCommandAdapter.onClickCommand(this.mboundView12, androidxBindingBindingAdapterViewViewOnClickCommand6, false, null);
            BindingCommandAdapter.onClickCommand(this.mboundView14, androidxBindingBindingAdapterViewViewOnClickCommand9, false, null);
            BindingCommandAdapter.onClickCommand(this.mboundView15, androidxBindingBindingAdapterViewViewOnClickCommand13, false, null);
            BindingCommandAdapter.onClickCommand(this.mboundView4, androidxBindingBindingAdapterViewViewOnClickCommand6, false, null);
        }
        // The mobile text is set on tv1 when bit 0x2 is set or the whole view model is rebound.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelMobileGet);
        }
        // The vipTitle text read under 0xc1 is set on tv3.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelVipTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv4, viewModelVipPeriodGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv7, viewModelTrendGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedalCount, viewModelMedalGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipTitle
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.trend
        flag 3 (0x8L): viewModel.medal
        flag 4 (0x10L): viewModel.vipPeriod
        flag 5 (0x20L): viewModel.nickName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
