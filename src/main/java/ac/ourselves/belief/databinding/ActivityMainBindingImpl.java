/*
 * Binds a MainViewModel's observable fields and click commands to the views of the main screen
 * layout. A 15-bit dirty mask ties it together: bits 0–12 are set by onFieldChange when one
 * ObservableField changes, bit 13 by setViewModel, and bit 14 by invalidateAll. executeBindings
 * takes and clears that mask under the object lock, re-reads only the fields whose masks match,
 * re-registers listeners, and then pushes values into views through the adapter classes. A change
 * to one field therefore refreshes only the views that depend on it, while a new view model or a
 * full invalidation refreshes everything.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.R;
import ac.ourselves.belief.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import textadapter.TextFlagBindingAdapter;

import viewadapter.BindingCommandAdapter;

import command.BindingCommand;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and nothing is bound as a child
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; these fill slots 16–22, which views found
     * by their layout tags do not occupy.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven entries here plus slots 0–15 give the 23 slots that the public constructor asks
        // mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.c1, 17);
        sViewsWithIds.put(R.id.viewStatus, 18);
        sViewsWithIds.put(R.id.ivLamb, 19);
        sViewsWithIds.put(R.id.tabMenu, 20);
        sViewsWithIds.put(R.id.soundWave, 21);
        sViewsWithIds.put(R.id.ivPlay, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views that only this class updates are kept as private fields taken straight from their
     * bindings slots; the others are handed to the superclass constructor.
     */
    @NonNull
    private final android.widget.TextView tvActionUnit;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupActionAnima;
    @NonNull
    private final android.widget.ImageView ivRemoveMusic;
    @NonNull
    private final android.widget.TextView tvActionNameBound;
    @NonNull
    private final android.widget.TextView tvActionCount;

    /**
     * mapBindings walks the inflated tree once and fills a 23-element array, with slots 0–15 found
     * by tag and 16–22 found by id through sViewsWithIds.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observed field slots, which matches the local field
     * ids 0–12 used by updateRegistration and onFieldChange.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (com.wustfly.cardviews.LinearCard) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.wustfly.cardviews.LinearCard) bindings[13]
            , (com.wustfly.cardviews.LinearCard) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ac.ourselves.libcoremodel.view.MusicBarView) bindings[21]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[1]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags that mapBindings used to find views leaves them free for other uses
        // once the lookup is done.
        this.btAction.setTag(null);
        this.fragmentContainer.setTag(null);
        this.layoutMusic.setTag(null);
        this.layoutPlay.setTag(null);
        this.lottie.setTag(null);
        // Slot 0 holds the layout's root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionUnit = (android.widget.TextView) bindings[10];
        this.tvActionUnit.setTag(null);
        this.groupActionAnima = (androidx.constraintlayout.widget.Group) bindings[11];
        this.groupActionAnima.setTag(null);
        this.ivRemoveMusic = (android.widget.ImageView) bindings[14];
        this.ivRemoveMusic.setTag(null);
        this.tvActionNameBound = (android.widget.TextView) bindings[8];
        this.tvActionNameBound.setTag(null);
        this.tvActionCount = (android.widget.TextView) bindings[9];
        this.tvActionCount.setTag(null);
        this.sentenceDesc.setTag(null);
        this.sentenceFrom.setTag(null);
        this.tabAction.setTag(null);
        this.tvActionName.setTag(null);
        this.tvAffect.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until then no view shows view model data.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 14 (0x4000), which replaces any pending partial bits. Every test
     * mask in executeBindings contains 0x4000, so the next pass re-reads every field and rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which zeroes the mask when it
     * runs; this layout has no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it routes to setViewModel, which notifies with the same
     * id. Any other id returns false and leaves the binding unchanged, and a value of the wrong
     * type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned outside the lock, but bit 13 (0x2000) is set inside it. Because every
     * mask in executeBindings also contains 0x2000, a new view model, or null, makes every block
     * re-read and rewrite its views.
     */
    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration for that field, so the case
     * numbers must match those registration slots. A true result tells the library to schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelActionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeColor((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelAbstainSentenceFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAbstainSentenceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowSentence((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelActionUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelActionButtonBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowMusicManager((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowActionAnima((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelActionNameColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelActionCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowAbstain((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value notice an ObservableField sends when set, and
     * marks bit 0 so that only the tab background block reruns.
     */
    private boolean onChangeViewModelTabBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTabBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reruns the action name block, which feeds two text views.
     */
    private boolean onChangeViewModelActionName(androidx.databinding.ObservableField<java.lang.String> ViewModelActionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) reruns only the fragment container background.
     */
    private boolean onChangeViewModelTimeColor(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) reruns only the sentenceFrom text.
     */
    private boolean onChangeViewModelAbstainSentenceFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelAbstainSentenceFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) reruns only the sentenceDesc text.
     */
    private boolean onChangeViewModelAbstainSentenceDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAbstainSentenceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) reruns the visibility of sentenceDesc and tvAffect together.
     */
    private boolean onChangeViewModelIsShowSentence(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowSentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) reruns only the action unit text.
     */
    private boolean onChangeViewModelActionUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelActionUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) reruns only the btAction background.
     */
    private boolean onChangeViewModelActionButtonBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelActionButtonBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) reruns only the layoutMusic visibility.
     */
    private boolean onChangeViewModelIsShowMusicManager(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowMusicManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) reruns the visibility of the fragment container and the animation group.
     */
    private boolean onChangeViewModelIsShowActionAnima(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowActionAnima, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) reruns only the tvActionName text color.
     */
    private boolean onChangeViewModelActionNameColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActionNameColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) reruns only the action count text.
     */
    private boolean onChangeViewModelActionCount(androidx.databinding.ObservableField<java.lang.String> ViewModelActionCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) reruns only the lottie visibility.
     */
    private boolean onChangeViewModelIsShowAbstain(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowAbstain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads and re-registers each field whose mask matches, then
     * writes to the views under the same masks. This keeps view updates separate from listener
     * changes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a field change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // text and drawables, false visibility and color 0.
        android.graphics.drawable.Drawable viewModelTabBgGet = null;
        ac.ourselves.belief.ui.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelActionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTimeColor = null;
        android.graphics.drawable.Drawable viewModelTimeColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAbstainSentenceFrom = null;
        java.lang.String viewModelAbstainSentenceFromGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelActionButtonBg = null;
        java.lang.String viewModelAbstainSentenceDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowSentence = null;
        boolean viewModelIsShowSentenceGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTabBg = null;
        boolean viewModelIsShowAbstainGet = false;
        java.lang.String viewModelActionCountGet = null;
        boolean viewModelIsShowActionAnimaGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowMusicManager = null;
        boolean viewModelIsShowMusicManagerGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActionNameColor = null;
        int viewModelActionNameColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAbstainSentenceDesc = null;
        android.graphics.drawable.Drawable viewModelActionButtonBgGet = null;
        java.lang.String viewModelActionUnitGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowAbstain = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowActionAnima = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionUnit = null;
        BindingCommand<Void> viewModelActionClick = null;
        BindingCommand<Void> viewModelRemoveMusicClick = null;
        BindingCommand<Void> viewModelMusicClick = null;
        BindingCommand<Void> viewModelAbstainClick = null;

        // 0x7fff covers all 15 flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each mask combines one field bit with bits 13 and 14. For example, a change to tabBg
            // leaves only 0x1 set, and 0x1 & 0x6001 != 0 is true while every other field mask
            // gives 0, so only tabBg is re-read.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tabBg
                        viewModelTabBg = viewModel.tabBg;
                    }
                    // Moves listener slot 0 to the current field, even when it is null. A replaced
                    // view model therefore stops driving this slot, and only the current field
                    // reaches onFieldChange.
                    updateRegistration(0, viewModelTabBg);


                    if (viewModelTabBg != null) {
                        // read viewModel.tabBg.get()
                        viewModelTabBgGet = viewModelTabBg.get();
                    }
            }
            // The commands are plain fields that are not observed, so they are picked up again
            // only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.actionClick
                        viewModelActionClick = viewModel.actionClick;
                        // read viewModel.removeMusicClick
                        viewModelRemoveMusicClick = viewModel.removeMusicClick;
                        // read viewModel.musicClick
                        viewModelMusicClick = viewModel.musicClick;
                        // read viewModel.abstainClick
                        viewModelAbstainClick = viewModel.abstainClick;
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionName
                        viewModelActionName = viewModel.actionName;
                    }
                    updateRegistration(1, viewModelActionName);


                    if (viewModelActionName != null) {
                        // read viewModel.actionName.get()
                        viewModelActionNameGet = viewModelActionName.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeColor
                        viewModelTimeColor = viewModel.timeColor;
                    }
                    updateRegistration(2, viewModelTimeColor);


                    if (viewModelTimeColor != null) {
                        // read viewModel.timeColor.get()
                        viewModelTimeColorGet = viewModelTimeColor.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.abstainSentenceFrom
                        viewModelAbstainSentenceFrom = viewModel.abstainSentenceFrom;
                    }
                    updateRegistration(3, viewModelAbstainSentenceFrom);


                    if (viewModelAbstainSentenceFrom != null) {
                        // read viewModel.abstainSentenceFrom.get()
                        viewModelAbstainSentenceFromGet = viewModelAbstainSentenceFrom.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.abstainSentenceDesc
                        viewModelAbstainSentenceDesc = viewModel.abstainSentenceDesc;
                    }
                    updateRegistration(4, viewModelAbstainSentenceDesc);


                    if (viewModelAbstainSentenceDesc != null) {
                        // read viewModel.abstainSentenceDesc.get()
                        viewModelAbstainSentenceDescGet = viewModelAbstainSentenceDesc.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSentence
                        viewModelIsShowSentence = viewModel.isShowSentence;
                    }
                    updateRegistration(5, viewModelIsShowSentence);


                    // safeUnbox turns a null Boolean into false, so an unset flag counts as false
                    // and does not throw.
                    if (viewModelIsShowSentence != null) {
                        // read viewModel.isShowSentence.get()
                        viewModelIsShowSentenceGet = ViewDataBinding.safeUnbox(viewModelIsShowSentence.get());
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionUnit
                        viewModelActionUnit = viewModel.actionUnit;
                    }
                    updateRegistration(6, viewModelActionUnit);


                    if (viewModelActionUnit != null) {
                        // read viewModel.actionUnit.get()
                        viewModelActionUnitGet = viewModelActionUnit.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.actionButtonBg
                        viewModelActionButtonBg = viewModel.actionButtonBg;
                    }
                    updateRegistration(7, viewModelActionButtonBg);


                    if (viewModelActionButtonBg != null) {
                        // read viewModel.actionButtonBg.get()
                        viewModelActionButtonBgGet = viewModelActionButtonBg.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowMusicManager
                        viewModelIsShowMusicManager = viewModel.isShowMusicManager;
                    }
                    updateRegistration(8, viewModelIsShowMusicManager);


                    if (viewModelIsShowMusicManager != null) {
                        // read viewModel.isShowMusicManager.get()
                        viewModelIsShowMusicManagerGet = ViewDataBinding.safeUnbox(viewModelIsShowMusicManager.get());
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowActionAnima
                        viewModelIsShowActionAnima = viewModel.isShowActionAnima;
                    }
                    updateRegistration(9, viewModelIsShowActionAnima);


                    if (viewModelIsShowActionAnima != null) {
                        // read viewModel.isShowActionAnima.get()
                        viewModelIsShowActionAnimaGet = ViewDataBinding.safeUnbox(viewModelIsShowActionAnima.get());
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionNameColor
                        viewModelActionNameColor = viewModel.actionNameColor;
                    }
                    updateRegistration(10, viewModelActionNameColor);


                    // A null Integer color unboxes to 0.
                    if (viewModelActionNameColor != null) {
                        // read viewModel.actionNameColor.get()
                        viewModelActionNameColorGet = ViewDataBinding.safeUnbox(viewModelActionNameColor.get());
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionCount
                        viewModelActionCount = viewModel.actionCount;
                    }
                    updateRegistration(11, viewModelActionCount);


                    if (viewModelActionCount != null) {
                        // read viewModel.actionCount.get()
                        viewModelActionCountGet = viewModelActionCount.get();
                    }
            }
            // 0x7000 is bit 12 plus bits 13 and 14, the same pattern as the other masks.
            if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowAbstain
                        viewModelIsShowAbstain = viewModel.isShowAbstain;
                    }
                    updateRegistration(12, viewModelIsShowAbstain);


                    if (viewModelIsShowAbstain != null) {
                        // read viewModel.isShowAbstain.get()
                        viewModelIsShowAbstainGet = ViewDataBinding.safeUnbox(viewModelIsShowAbstain.get());
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was just re-read above.
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingCommandAdapter.setBackground(this.btAction, viewModelActionButtonBgGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // All four click commands are rebound together, because they are read together only
            // when bits 13 or 14 are set.
            BindingCommandAdapter.onClickCommand(this.btAction, viewModelActionClick, false, null);
            BindingCommandAdapter.onClickCommand(this.layoutPlay, viewModelMusicClick, false, null);
            BindingCommandAdapter.onClickCommand(this.lottie, viewModelAbstainClick, false, null);
            BindingCommandAdapter.onClickCommand(this.ivRemoveMusic, viewModelRemoveMusicClick, false, null);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // A single flag drives both views, so they always share the same visibility.
            BindingCommandAdapter.setVisible(this.fragmentContainer, viewModelIsShowActionAnimaGet);
            BindingCommandAdapter.setVisible(this.groupActionAnima, viewModelIsShowActionAnimaGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The fragment container's background comes from the timeColor drawable and is
            // refreshed under its own bit, apart from the container's visibility.
            BindingCommandAdapter.setBackground(this.fragmentContainer, viewModelTimeColorGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            BindingCommandAdapter.setVisible(this.layoutMusic, viewModelIsShowMusicManagerGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingCommandAdapter.setVisible(this.lottie, viewModelIsShowAbstainGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionUnit, viewModelActionUnitGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // One actionName value is written to two text views, so they always show the same
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionNameBound, viewModelActionNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionName, viewModelActionNameGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionCount, viewModelActionCountGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // One isShowSentence value controls both views, while sentenceDesc's text is refreshed
            // separately under bit 4.
            BindingCommandAdapter.setVisible(this.sentenceDesc, viewModelIsShowSentenceGet);
            BindingCommandAdapter.setVisible(this.tvAffect, viewModelIsShowSentenceGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceDesc, viewModelAbstainSentenceDescGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceFrom, viewModelAbstainSentenceFromGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            BindingCommandAdapter.setBackground(this.tabAction, viewModelTabBgGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // The color is passed as a plain int, so an unset color arrives as 0.
            TextFlagBindingAdapter.setTextColor(this.tvActionName, viewModelActionNameColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabBg
        flag 1 (0x2L): viewModel.actionName
        flag 2 (0x4L): viewModel.timeColor
        flag 3 (0x8L): viewModel.abstainSentenceFrom
        flag 4 (0x10L): viewModel.abstainSentenceDesc
        flag 5 (0x20L): viewModel.isShowSentence
        flag 6 (0x40L): viewModel.actionUnit
        flag 7 (0x80L): viewModel.actionButtonBg
        flag 8 (0x100L): viewModel.isShowMusicManager
        flag 9 (0x200L): viewModel.isShowActionAnima
        flag 10 (0x400L): viewModel.actionNameColor
        flag 11 (0x800L): viewModel.actionCount
        flag 12 (0x1000L): viewModel.isShowAbstain
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
