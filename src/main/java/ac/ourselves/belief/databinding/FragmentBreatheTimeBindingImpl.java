/*
 * Binds a BreatheTimeFragmentViewModel to the breathe-time fragment views: six
 * ObservableField<String> values become TextView texts, an ObservableField<Boolean> drives hour
 * and minute mode on four views, and an ObservableList with its itemBinding goes to actionRV. Each
 * observable owns one bit of mDirtyFlags. Change callbacks and setViewModel set bits under the
 * instance lock and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and refreshes only the views tied to them. Bit 8 (viewModel) and bit 9 (invalidateAll) are
 * part of every mask, so a new view model or a full invalidation refreshes every view.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import viewadapter.BindingCommandAdapter;

public class FragmentBreatheTimeBindingImpl extends FragmentBreatheTimeBinding {

    /**
     * Null means mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each pair maps a view id to a slot in the bindings array, slots 12 to 23, so those views are
     * found by id; the lower slots are filled from view tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private view references the base class does not expose; of these, only the four TextViews
     * are ever written by executeBindings, while rootLayout only has its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvLastKeep;
    @NonNull
    private final android.widget.TextView tvInhale;
    @NonNull
    private final android.widget.TextView tvFirstKeep;
    @NonNull
    private final android.widget.TextView tvExpiration;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breatheMagicIndicator, 12);
        sViewsWithIds.put(R.id.c1, 13);
        sViewsWithIds.put(R.id.cTime, 14);
        sViewsWithIds.put(R.id.layoutUnit, 15);
        sViewsWithIds.put(R.id.breatheDiscreteScrollView, 16);
        sViewsWithIds.put(R.id.cAction, 17);
        sViewsWithIds.put(R.id.tvActionInhale, 18);
        sViewsWithIds.put(R.id.tvActionFirstKeep, 19);
        sViewsWithIds.put(R.id.tvActionExpiration, 20);
        sViewsWithIds.put(R.id.tvActionLastKeep, 21);
        sViewsWithIds.put(R.id.tvSuggest, 22);
        sViewsWithIds.put(R.id.ivImg, 23);
    }

    /**
     * The array size 24 must cover the highest slot used, 23 from sViewsWithIds.
     */
    public FragmentBreatheTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed up is the count of local observable ids, 0 to 7, used by updateRegistration and
     * onFieldChange; each cast assumes the layout puts a view of that type in that slot, otherwise
     * a ClassCastException is thrown here.
     */
    private FragmentBreatheTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[16]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.wustfly.cardviews.ConstraintCard) bindings[17]
                , (com.wustfly.cardviews.ConstraintCard) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[15]
                , (ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing the tags drops the markers mapBindings used to find these views once they are
        // held in fields.
        this.actionRV.setTag(null);
        this.desc.setTag(null);
        this.hourDiscreteScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLastKeep = (android.widget.TextView) bindings[10];
        this.tvLastKeep.setTag(null);
        this.tvInhale = (android.widget.TextView) bindings[7];
        this.tvInhale.setTag(null);
        this.tvFirstKeep = (android.widget.TextView) bindings[8];
        this.tvFirstKeep.setTag(null);
        this.tvExpiration = (android.widget.TextView) bindings[9];
        this.tvExpiration.setTag(null);
        this.minuteDiscreteScrollView.setTag(null);
        this.tvSuggestDesc.setTag(null);
        this.viewHour.setTag(null);
        this.viewMinute.setTag(null);
        // invalidateAll comes last because the rebind it requests reads every view field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: it replaces the initial all-ones value and any pending bits with
     * bit 9 alone, which loses nothing because bit 9 is in every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; there are no included child bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and a value of another type fails the cast with
     * ClassCastException; any other id returns false so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.fragment.time.breathe.BreatheTimeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 8, which every read mask contains, so all eight observables are re-read and
     * re-registered from the new model. Example: dirtyFlags 0x100 passes 0x301, 0x320 and the
     * rest, but not 0x200, so the adapter and layout manager setup is not repeated. A null model
     * leaves every local at its default, so the texts are cleared and all listeners are removed.
     */
    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.fragment.time.breathe.BreatheTimeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's @Bindable viewModel property, separate from the
        // view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, so these cases must
     * match those ids: 0 expiration, 1 suggest, 2 inhale, 3 lastKeep, 4 isTimeMinute, 5 list, 6
     * desc, 7 firstKeep. A true result lets the base class schedule a rebind; unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelActionExpiration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelActionSuggest((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelActionInhale((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelActionLastKeep((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsTimeMinute((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ac.ourselves.belief.ui.fragment.time.breathe.BreatheItemViewModel>) object, fieldId);
            case 6:
                return onChangeViewModelActionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelActionFirstKeep((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0 only when the notification covers all properties (BR._all); any other fieldId is
     * ignored and returns false, so no rebind follows. The seven handlers below follow the same
     * rule with their own bits.
     */
    private boolean onChangeViewModelActionExpiration(androidx.databinding.ObservableField<java.lang.String> ViewModelActionExpiration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionSuggest(androidx.databinding.ObservableField<java.lang.String> ViewModelActionSuggest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionInhale(androidx.databinding.ObservableField<java.lang.String> ViewModelActionInhale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionLastKeep(androidx.databinding.ObservableField<java.lang.String> ViewModelActionLastKeep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTimeMinute(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTimeMinute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Changes to the list arrive here with local id 5 and mark bit 5, which makes the 0x320 blocks
     * run again.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ac.ourselves.belief.ui.fragment.time.breathe.BreatheItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelActionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelActionFirstKeep(androidx.databinding.ObservableField<java.lang.String> ViewModelActionFirstKeep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the same lock the callbacks use, so a bit set during
     * this pass is kept for the next pass rather than lost. The method first reads values for each
     * dirty group, then writes only the views of those groups.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: null text, and false for the raw minute flag.
        java.lang.String viewModelActionExpirationGet = null;
        java.lang.String viewModelActionSuggestGet = null;
        java.lang.String viewModelActionInhaleGet = null;
        boolean viewModelIsTimeMinuteGetNot = false;
        java.lang.String viewModelActionLastKeepGet = null;
        ac.ourselves.belief.ui.fragment.time.breathe.BreatheTimeFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsTimeMinuteGet = false;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionExpiration = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionSuggest = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionInhale = null;
        androidx.databinding.ObservableList<ac.ourselves.belief.ui.fragment.time.breathe.BreatheItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionLastKeep = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTimeMinute = null;
        java.lang.String viewModelActionDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionFirstKeep = null;
        java.lang.String viewModelActionFirstKeepGet = null;

        // 0x3ff covers all ten bits; with none set, the read phase is skipped entirely.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs for bit 0, bit 8 or bit 9. Example: setting actionExpiration calls
            // onFieldChange(0), which sets 0x1; dirtyFlags 0x1 then passes only this block and the
            // tvExpiration write below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionExpiration
                        viewModelActionExpiration = viewModel.actionExpiration;
                    }
                    // Moves the listener at id 0 from the previously watched observable to the
                    // current one, or removes it when this is null; later changes then come to
                    // case 0 of onFieldChange.
                    updateRegistration(0, viewModelActionExpiration);


                    if (viewModelActionExpiration != null) {
                        // read viewModel.actionExpiration.get()
                        viewModelActionExpirationGet = viewModelActionExpiration.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionSuggest
                        viewModelActionSuggest = viewModel.actionSuggest;
                    }
                    updateRegistration(1, viewModelActionSuggest);


                    if (viewModelActionSuggest != null) {
                        // read viewModel.actionSuggest.get()
                        viewModelActionSuggestGet = viewModelActionSuggest.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionInhale
                        viewModelActionInhale = viewModel.actionInhale;
                    }
                    updateRegistration(2, viewModelActionInhale);


                    if (viewModelActionInhale != null) {
                        // read viewModel.actionInhale.get()
                        viewModelActionInhaleGet = viewModelActionInhale.get();
                    }
            }
            // itemBinding has no bit of its own and is read only together with observableList, on
            // bit 5, 8 or 9.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(5, viewModelObservableList);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionLastKeep
                        viewModelActionLastKeep = viewModel.actionLastKeep;
                    }
                    updateRegistration(3, viewModelActionLastKeep);


                    if (viewModelActionLastKeep != null) {
                        // read viewModel.actionLastKeep.get()
                        viewModelActionLastKeepGet = viewModelActionLastKeep.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeMinute
                        viewModelIsTimeMinute = viewModel.isTimeMinute;
                    }
                    updateRegistration(4, viewModelIsTimeMinute);


                    // safeUnbox turns a null Boolean into false.
                    if (viewModelIsTimeMinute != null) {
                        // read viewModel.isTimeMinute.get()
                        viewModelIsTimeMinuteGet = ViewDataBinding.safeUnbox(viewModelIsTimeMinute.get());
                    }


                    // read !viewModel.isTimeMinute.get()
                    viewModelIsTimeMinuteGetNot = !viewModelIsTimeMinuteGet;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionDesc
                        viewModelActionDesc = viewModel.actionDesc;
                    }
                    updateRegistration(6, viewModelActionDesc);


                    if (viewModelActionDesc != null) {
                        // read viewModel.actionDesc.get()
                        viewModelActionDescGet = viewModelActionDesc.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionFirstKeep
                        viewModelActionFirstKeep = viewModel.actionFirstKeep;
                    }
                    updateRegistration(7, viewModelActionFirstKeep);


                    if (viewModelActionFirstKeep != null) {
                        // read viewModel.actionFirstKeep.get()
                        viewModelActionFirstKeepGet = viewModelActionFirstKeep.get();
                    }
            }
        }
        // Runs only for bit 9, that is, on the constructor's first pass or a later invalidateAll:
        // the adapter is cleared and a layout manager from LayoutManagerFactory.linear is
        // installed; setViewModel does not repeat this.
        if ((dirtyFlags & 0x200L) != 0) {

            ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter.setAdapter(this.actionRV, null);
            ac.ourselves.belief.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.actionRV, ac.ourselves.belief.viewadapter.recyclerview.LayoutManagerFactory.linear(0, false));
        }
        // 0x320 also contains bit 9, so on the first pass this call comes after the adapter and
        // layout manager setup above.
        if ((dirtyFlags & 0x320L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.actionRV, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Each write below uses the same mask as its read block above, so a view is written only
        // in a pass where its value was read; otherwise the null default would blank it.
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.desc, viewModelActionDescGet);
        }
        // The hour-mode calls get the negated flag and the minute-mode calls the raw flag, so the
        // two values passed are always opposite.
        if ((dirtyFlags & 0x310L) != 0) {

            BindingCommandAdapter.setVisible(this.hourDiscreteScrollView, viewModelIsTimeMinuteGetNot);
            BindingCommandAdapter.setVisible(this.minuteDiscreteScrollView, viewModelIsTimeMinuteGet);
            BindingCommandAdapter.setVisible(this.viewHour, viewModelIsTimeMinuteGetNot);
            BindingCommandAdapter.setVisible(this.viewMinute, viewModelIsTimeMinuteGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.tvLastKeep, viewModelActionLastKeepGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvInhale, viewModelActionInhaleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.tvFirstKeep, viewModelActionFirstKeepGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.tvExpiration, viewModelActionExpirationGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.tvSuggestDesc, viewModelActionSuggestGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionExpiration
        flag 1 (0x2L): viewModel.actionSuggest
        flag 2 (0x4L): viewModel.actionInhale
        flag 3 (0x8L): viewModel.actionLastKeep
        flag 4 (0x10L): viewModel.isTimeMinute
        flag 5 (0x20L): viewModel.observableList
        flag 6 (0x40L): viewModel.actionDesc
        flag 7 (0x80L): viewModel.actionFirstKeep
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
