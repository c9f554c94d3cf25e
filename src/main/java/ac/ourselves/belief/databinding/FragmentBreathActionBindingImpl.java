/*
 * Keeps the views of the breath-action fragment layout in step with a
 * BreathActionFragmentViewModel. The constructor finds the views and schedules a full pass. After
 * that, setViewModel and the nine ObservableField listeners (onFieldChange and its helpers) only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Local field ids 0 to 8 must stay the same
 * across updateRegistration, the onFieldChange switch and the bit masks, or a change would mark or
 * refresh the wrong views.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;
import ac.ourselves.belief.ui.fragment.breathe.BreathActionFragmentViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

/**
 * Gives the view-model-driven behaviour of FragmentBreathActionBinding; the superclass holds the
 * public view fields and mViewModel.
 */
public class FragmentBreathActionBindingImpl extends FragmentBreathActionBinding  {

    /**
     * Always null, so mapBindings is told this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 24 of the bindings array: views found by id rather than by
     * binding tag, with no bound expressions of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each pair is a view resource id and its slot in the bindings array, which the
        // constructor below reads by index.
        sViewsWithIds.put(R.id.c1, 17);
        sViewsWithIds.put(R.id.tvActionInhale, 18);
        sViewsWithIds.put(R.id.tvActionFirstKeep, 19);
        sViewsWithIds.put(R.id.tvActionExpiration, 20);
        sViewsWithIds.put(R.id.tvActionLastKeep, 21);
        sViewsWithIds.put(R.id.cTime, 22);
        sViewsWithIds.put(R.id.layoutUnit, 23);
        sViewsWithIds.put(R.id.content, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Public entry point; mapBindings walks the inflated tree once and fills a 25-slot array,
     * slots 0 to 24, which the private constructor then splits into fields.
     */
    public FragmentBreathActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBreathActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields (ids 0 to 8 in onFieldChange), and each
        // cast slot must match the view type at that index in the mapped array.
        super(bindingComponent, root, 9
            , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.allen.library.SuperButton) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (com.wustfly.cardviews.ConstraintCard) bindings[2]
            , (com.wustfly.cardviews.ConstraintCard) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[14]
            , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared on every view that carries a bound expression, so that afterwards the
        // views hold no binding tags.
        this.breatheDiscreteScrollView.setTag(null);
        this.breatheMagicIndicator.setTag(null);
        this.btnSetCount.setTag(null);
        this.cAction.setTag(null);
        this.desc.setTag(null);
        this.hourDiscreteScrollView.setTag(null);
        this.ivImg.setTag(null);
        // The root and TextViews 4 to 7 have bound text or layout but no public field, so this
        // class keeps its own private references.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.minuteDiscreteScrollView.setTag(null);
        this.timeDiscreteScrollView.setTag(null);
        this.tvSuggest.setTag(null);
        this.viewHour.setTag(null);
        this.viewMinute.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it can lead to
        // executeBindings touching those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the full-rebind bit. Every block mask in
                // executeBindings includes 0x400, so the next pass refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending view model or full rebind, means the views are
            // behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the viewModel variable, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((BreathActionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BreathActionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x200 bit is part of every mask in executeBindings, so a new view model, or
            // null, refreshes all views and re-registers all observed fields.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that the viewModel property (id 4) changed, before
        // the views are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Each case casts
        // to the field type registered under that id and marks one dirty bit. Unknown ids return
        // false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBeatheAction((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActionExpiration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActionSuggest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActionInhale((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActionLastKeep((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsTimeMinute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDefaultAction((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelActionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelActionFirstKeep((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // No dirty bit is set for an unlisted id.
        return false;
    }
    private boolean onChangeViewModelIsShowBeatheAction(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowBeatheAction, int fieldId) {
        // Only fieldId 0, the id for a change to the whole field, counts. Other ids return false
        // and leave mDirtyFlags untouched; the sibling helpers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the text of mboundView6.
     */
    private boolean onChangeViewModelActionExpiration(androidx.databinding.ObservableField<java.lang.String> ViewModelActionExpiration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of tvSuggest.
     */
    private boolean onChangeViewModelActionSuggest(androidx.databinding.ObservableField<java.lang.String> ViewModelActionSuggest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of mboundView4.
     */
    private boolean onChangeViewModelActionInhale(androidx.databinding.ObservableField<java.lang.String> ViewModelActionInhale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of mboundView7.
     */
    private boolean onChangeViewModelActionLastKeep(androidx.databinding.ObservableField<java.lang.String> ViewModelActionLastKeep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the hour and minute views.
     */
    private boolean onChangeViewModelIsTimeMinute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives cAction and ivImg.
     */
    private boolean onChangeViewModelIsDefaultAction(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDefaultAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives desc.
     */
    private boolean onChangeViewModelActionDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelActionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives mboundView5.
     */
    private boolean onChangeViewModelActionFirstKeep(androidx.databinding.ObservableField<java.lang.String> ViewModelActionFirstKeep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated sets a fresh bit, so it causes another pass rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        BreathActionFragmentViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a field is null: false
        // for every visibility flag and null text.
        boolean viewModelIsShowBeatheActionGet = false;
        boolean viewModelIsShowBeatheActionGetNot = false;
        java.lang.String viewModelActionExpirationGet = null;
        java.lang.String viewModelActionSuggestGet = null;
        java.lang.String viewModelActionInhaleGet = null;
        java.lang.String viewModelActionLastKeepGet = null;
        boolean viewModelIsTimeMinuteGet = false;
        boolean viewModelIsTimeMinuteGetNot = false;
        BindingCommand viewModelOnDefaultCountClick = null;
        boolean viewModelIsDefaultActionGet = false;
        java.lang.String viewModelActionDescGet = null;
        java.lang.String viewModelActionFirstKeepGet = null;

        // 0x7ff covers all eleven bits, 0x1 to 0x400; with no bits set nothing is read. The apply
        // phase below has its own checks.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is one field bit plus 0x600 (view model or full rebind). For example, if
            // only actionInhale changes, dirtyFlags is 0x8, and 0x8 & 0x601 is 0, so this block is
            // skipped and only the 0x608 block runs.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowBeatheAction = null;
                    if (viewModel != null) {
                        // read viewModel.isShowBeatheAction
                        viewModelIsShowBeatheAction = viewModel.isShowBeatheAction;
                    }
                    // Re-registers even when the field is null, so a listener on a field from a
                    // replaced view model is moved to the current one, or dropped.
                    updateRegistration(0, viewModelIsShowBeatheAction);

                    // read viewModel.isShowBeatheAction.get()
                    viewModelIsShowBeatheActionGet = ViewDataBinding.safeUnbox(viewModelIsShowBeatheAction != null ? viewModelIsShowBeatheAction.get() : null);
                    // read !viewModel.isShowBeatheAction.get()
                    viewModelIsShowBeatheActionGetNot = ViewDataBinding.safeUnbox(!viewModelIsShowBeatheActionGet);
            }

            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelActionExpiration = null;
                    // read viewModel.actionExpiration
                        if (viewModel != null) {
                            viewModelActionExpiration = viewModel.actionExpiration;
                        }
                        // Done before the null check below, so the listener follows the current
                        // field even when the value cannot be read.
                        updateRegistration(1, viewModelActionExpiration);

                    if (viewModelActionExpiration != null) {
                        // read viewModel.actionExpiration.get()
                        viewModelActionExpirationGet = viewModelActionExpiration.get();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelActionSuggest = null;
                    // read viewModel.actionSuggest
                        if (viewModel != null) {
                            viewModelActionSuggest = viewModel.actionSuggest;
                        }
                        updateRegistration(2, viewModelActionSuggest);

                    if (viewModelActionSuggest != null) {
                        // read viewModel.actionSuggest.get()
                        viewModelActionSuggestGet = viewModelActionSuggest.get();
                    }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelActionInhale = null;
                    // read viewModel.actionInhale
                        if (viewModel != null) {
                            viewModelActionInhale = viewModel.actionInhale;
                        }
                        updateRegistration(3, viewModelActionInhale);

                    if (viewModelActionInhale != null) {
                        // read viewModel.actionInhale.get()
                        viewModelActionInhaleGet = viewModelActionInhale.get();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelActionLastKeep = null;
                    // read viewModel.actionLastKeep
                        if (viewModel != null) {
                            viewModelActionLastKeep = viewModel.actionLastKeep;
                        }
                        updateRegistration(4, viewModelActionLastKeep);

                    if (viewModelActionLastKeep != null) {
                        // read viewModel.actionLastKeep.get()
                        viewModelActionLastKeepGet = viewModelActionLastKeep.get();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTimeMinute = null;
                        // read viewModel.isTimeMinute
                        if (viewModel != null) {
                            viewModelIsTimeMinute = viewModel.isTimeMinute;
                        }
                        updateRegistration(5, viewModelIsTimeMinute);

                    // read viewModel.isTimeMinute.get()
                    viewModelIsTimeMinuteGet = ViewDataBinding.safeUnbox(viewModelIsTimeMinute != null ? viewModelIsTimeMinute.get() : null);
                    // read !viewModel.isTimeMinute.get()
                    viewModelIsTimeMinuteGetNot = ViewDataBinding.safeUnbox(!viewModelIsTimeMinuteGet);
            }

            // onDefaultCountClick is a plain field, not observable, with no bit of its own, so it
            // is reread only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onDefaultCountClick
                            viewModelOnDefaultCountClick = viewModel.onDefaultCountClick;
                        }
            }

            // Read only for the two visibility calls on cAction and ivImg; no inverse is needed
            // here.
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDefaultAction = null;
                        // read viewModel.isDefaultAction
                        if (viewModel != null) {
                            viewModelIsDefaultAction = viewModel.isDefaultAction;
                        }
                        updateRegistration(6, viewModelIsDefaultAction);

                    // read viewModel.isDefaultAction.get()
                    viewModelIsDefaultActionGet = ViewDataBinding.safeUnbox(viewModelIsDefaultAction != null ? viewModelIsDefaultAction.get() : null);
            }

            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelActionDesc = null;
                        // read viewModel.actionDesc
                        if (viewModel != null) {
                            viewModelActionDesc = viewModel.actionDesc;
                        }
                        updateRegistration(7, viewModelActionDesc);

                    if (viewModelActionDesc != null) {
                        // read viewModel.actionDesc.get()
                        viewModelActionDescGet = viewModelActionDesc.get();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelActionFirstKeep = null;
                        // read viewModel.actionFirstKeep
                        if (viewModel != null) {
                            viewModelActionFirstKeep = viewModel.actionFirstKeep;
                        }
                        updateRegistration(8, viewModelActionFirstKeep);

                    if (viewModelActionFirstKeep != null) {
                        // read viewModel.actionFirstKeep.get()
                        viewModelActionFirstKeepGet = viewModelActionFirstKeep.get();
                    }
            }
        }
        // Apply phase: each block reuses the same mask as its read block, so a view is written
        // only when the values it depends on were read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {
            BindingCommandAdapter.setVisible(this.breatheDiscreteScrollView, viewModelIsShowBeatheActionGet);
            BindingCommandAdapter.setVisible(this.breatheMagicIndicator, viewModelIsShowBeatheActionGet);
            BindingCommandAdapter.setVisible(this.timeDiscreteScrollView, viewModelIsShowBeatheActionGetNot);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Binds the click command from the view model; with a null view model the command
            // passed is null.
            BindingCommandAdapter.onClickCommand(this.btnSetCount, viewModelOnDefaultCountClick, false, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            BindingCommandAdapter.setVisible(this.cAction, viewModelIsDefaultActionGet);
            BindingCommandAdapter.setVisible(this.ivImg, viewModelIsDefaultActionGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelActionDescGet);
        }
        // The hour views get the inverse of isTimeMinute and the minute views get the value
        // itself, so exactly one of the two pairs is passed true.
        if ((dirtyFlags & 0x620L) != 0) {
            BindingCommandAdapter.setVisible(this.hourDiscreteScrollView, viewModelIsTimeMinuteGetNot);
            BindingCommandAdapter.setVisible(this.minuteDiscreteScrollView, viewModelIsTimeMinuteGet);
            BindingCommandAdapter.setVisible(this.viewHour, viewModelIsTimeMinuteGetNot);
            BindingCommandAdapter.setVisible(this.viewMinute, viewModelIsTimeMinuteGet);
        }
        // Text goes through TextViewBindingAdapter.setText; null text arrives when the field or
        // view model is null.
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelActionInhaleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelActionFirstKeepGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActionExpirationGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelActionLastKeepGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggest, viewModelActionSuggestGet);
        }
    }
    // dirty flag: one bit per observed field (0x1..0x100), 0x200 for the view model, 0x400 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
