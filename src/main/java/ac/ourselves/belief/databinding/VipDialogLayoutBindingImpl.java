/*
 * Keeps the VIP dialog's price texts, a text flag shared by the original-price views and three
 * click commands in step with a VipDialogViewModel. Model swaps and changes to the three
 * observable fields only set bits in a dirty mask under the binding's lock and request a rebind.
 * executeBindings then snapshots the mask, re-reads just the fields whose bits are set,
 * re-registers listeners and pushes the values into the views.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VipDialogLayoutBindingImpl extends VipDialogLayoutBinding {

    /**
     * Slots 9 to 19 hold views with ids but no expressions; mapBindings fills slots 0 to 8 with
     * the views that carry expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 9);
        sViewsWithIds.put(R.id.tv_think, 10);
        sViewsWithIds.put(R.id.tv_voice, 11);
        sViewsWithIds.put(R.id.tv_talk, 12);
        sViewsWithIds.put(R.id.tv_luck, 13);
        sViewsWithIds.put(R.id.c_good, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_symbol, 16);
        sViewsWithIds.put(R.id.tv_unit, 17);
        sViewsWithIds.put(R.id.tv1, 18);
        sViewsWithIds.put(R.id.iv_start, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Allocates 20 slots, one per view; the private constructor casts each slot to the type the
     * base constructor expects.
     */
    public VipDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VipDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched observable fields: textFlag, sellPrice and originalPrice, in
        // local slots 0 to 2. The slot list follows the base parameter order, so btPay is slot 7
        // and tvPrice slot 1.
        super(bindingComponent, root, 3
            , (com.wustfly.cardviews.TextCard) bindings[7]
            , (com.wustfly.cardviews.ConstraintCard) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the views that carry expressions.
        this.btPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvGoodMore.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvOriginalSymbol.setTag(null);
        this.tvOriginalUnit.setTag(null);
        this.tvPrice.setTag(null);
        // Tagging the root and then invalidating schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask below contains, so the next pass refreshes
                // every view; it also overwrites the all-ones start value.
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
        // Matches the id that setViewModel notifies; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ac.ourselves.belief.ui.dialog.vip.VipDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ac.ourselves.belief.ui.dialog.vip.VipDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is included in every read mask (0x19, 0x18, 0x1a, 0x1c), so a new model, or
            // null, refreshes all prices, flags and commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is textFlag (bit 0x1), slot 1 sellPrice (0x2) and slot 2 originalPrice (0x4),
        // matching the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextFlag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSellPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextFlag(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextFlag, int fieldId) {
        // Only BR._all, the id ObservableField uses when its value is set, marks the bit;
        // returning true asks the base for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelSellPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginalPrice, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        command.BindingCommand<java.lang.Void> viewModelPayClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextFlag = null;
        java.lang.String viewModelOriginalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginalPrice = null;
        ac.ourselves.belief.ui.dialog.vip.VipDialogViewModel viewModel = mViewModel;
        int viewModelTextFlagGet = 0;
        command.BindingCommand<java.lang.Void> viewModelVipAgreementClick = null;
        java.lang.String viewModelSellPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSellPrice = null;
        command.BindingCommand<java.lang.Void> viewModelMoreGoodClick = null;

        // 0x1f spans all five flags, and each inner mask is one field bit plus 0x18. For example,
        // when sellPrice changes the mask becomes 0x2, so only the 0x1a block runs and only
        // tvPrice is set again.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textFlag
                        viewModelTextFlag = viewModel.textFlag;
                    }
                    // Registering even a null field releases the listener left on a previous
                    // model's field.
                    updateRegistration(0, viewModelTextFlag);


                    // Unboxing maps a null Integer to 0, and that 0 is then passed to every
                    // original-price view as the flag.
                    if (viewModelTextFlag != null) {
                        // read viewModel.textFlag.get()
                        viewModelTextFlagGet = ViewDataBinding.safeUnbox(viewModelTextFlag.get());
                    }
            }
            // Click commands are plain fields with no listener, so they are read only on a model
            // change or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.payClick
                            viewModelPayClick = viewModel.payClick;
                            // read viewModel.moreGoodClick
                            viewModelMoreGoodClick = viewModel.moreGoodClick;
                            // read viewModel.vipAgreementClick
                            viewModelVipAgreementClick = viewModel.vipAgreementClick;
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sellPrice
                        viewModelSellPrice = viewModel.sellPrice;
                    }
                    updateRegistration(1, viewModelSellPrice);


                    if (viewModelSellPrice != null) {
                        // read viewModel.sellPrice.get()
                        viewModelSellPriceGet = viewModelSellPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice = viewModel.originalPrice;
                    }
                    updateRegistration(2, viewModelOriginalPrice);


                    if (viewModelOriginalPrice != null) {
                        // read viewModel.originalPrice.get()
                        viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                    }
            }
        }
        // With a null model these calls pass null commands to the three clickable views.
        if ((dirtyFlags & 0x18L) != 0) {

            viewadapter.BindingCommandAdapter.onClickCommand(this.btPay, viewModelPayClick, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.tvAgreement, viewModelVipAgreementClick, false, null);
            viewadapter.BindingCommandAdapter.onClickCommand(this.tvGoodMore, viewModelMoreGoodClick, false, null);
        }
        // One flag value goes to all four original-price views so they always share it;
        // tvOriginalPrice also gets its text below under 0x1c.
        if ((dirtyFlags & 0x19L) != 0) {

            textadapter.TextFlagBindingAdapter.setTextFlag(this.tvOriginal, viewModelTextFlagGet);
            textadapter.TextFlagBindingAdapter.setTextFlag(this.tvOriginalPrice, viewModelTextFlagGet);
            textadapter.TextFlagBindingAdapter.setTextFlag(this.tvOriginalSymbol, viewModelTextFlagGet);
            textadapter.TextFlagBindingAdapter.setTextFlag(this.tvOriginalUnit, viewModelTextFlagGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelOriginalPriceGet);
        }
        // tvPrice shows sellPrice unchanged; a null model or field passes null text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelSellPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textFlag
        flag 1 (0x2L): viewModel.sellPrice
        flag 2 (0x4L): viewModel.originalPrice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
