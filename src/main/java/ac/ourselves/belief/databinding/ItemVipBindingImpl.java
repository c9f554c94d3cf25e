/*
 * Binds the item_vip layout, one offer of the VIP grid, to a VipItem: the good's name,
 * description, current price and struck-through original price fill their texts, the item's
 * background (selected or normal shape, set by VipViewModel) is the row's background, and a tap
 * on the row runs itemClick. The currency symbol and the "original price" label are fixed text,
 * found by their ids.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.libcoremodel.entity.Good;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import command.BindingCommand;
import item.VipItem;
import textadapter.TextFlagBindingAdapter;
import viewadapter.BindingCommandAdapter;

/**
 * Fills the ItemVipBinding fields from mapBindings and observes one field, the item's background,
 * as local id 0; the good's texts and the click command are plain values.
 */
public class ItemVipBindingImpl extends ItemVipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * symbol and tvOriginal have ids but no expression, taking slots 5 and 6 of the 7 that
     * mapBindings fills; slots 0 to 4 are found by layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.symbol, 5);
        sViewsWithIds.put(R.id.tvOriginal, 6);
    }

    /**
     * The root row, held because it gets the background and the click command.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * flag 0 (0x1L): viewModel.background
     * flag 1 (0x2L): viewModel
     * flag 2 (0x4L): invalidateAll
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: background.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x4, the only flag that applies the strike-through, so this first pass is where it
        // happens.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((VipItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VipItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, background, is observed; a whole-object change of it sets 0x1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock so a change arriving mid-pass marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipItem viewModel = mViewModel;
        Drawable background = null;
        String name = null;
        String desc = null;
        String currentPrice = null;
        String originPrice = null;
        BindingCommand<Void> itemClick = null;

        // 0x7 is every flag, so a background change, a new item or a full refresh re-reads
        // background and re-registers its observer.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Drawable> field = viewModel != null ? viewModel.background : null;
            updateRegistration(0, field);
            background = field != null ? field.get() : null;
        }
        // The good is not observable: it is read again only for a new item or a full refresh.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // itemClick is a plain field too, so a new command is picked up only under the same
            // 0x6 condition.
            itemClick = viewModel.itemClick;
            Good good = viewModel.getGood();
            // A null good leaves the four texts null, so the row shows blank texts but keeps its
            // click and background.
            if (good != null) {
                name = good.getGoods_name();
                desc = good.getGoods_desc();
                currentPrice = good.getCurrent_price();
                originPrice = good.getOrigin_price();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With no item, null is passed as the background.
            BindingCommandAdapter.setBackground(this.mboundView0, background);
        }
        // Example: when VipViewModel swaps only the background, flags are 0x1, 0x1 & 0x6 is 0, and
        // texts and click stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, name);
            TextViewBindingAdapter.setText(this.tvDesc, desc);
            TextViewBindingAdapter.setText(this.tvPrice, currentPrice);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, originPrice);
            // The whole row, not a single text, takes the tap; with no item the command is null.
            BindingCommandAdapter.onClickCommand(this.mboundView0, itemClick, false, null);
        }
        // The strike-through never changes, so setting a new item (0x2) does not repeat it; it was
        // put on tvOriginalPrice in the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            TextFlagBindingAdapter.setTextFlag(this.tvOriginalPrice, Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
