/*
 * Binds BreatheTimeData entries to item_time rows and shows each raw time value as plain digits.
 * Rows share the width and height passed in at construction. The text color follows the item's
 * selection flag.
 */
package ac.ourselves.belief.ui.activity.breathe.convention;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ItemTimeBinding;
import ac.ourselves.libcoremodel.entity.BreatheTimeData;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import com.blankj.utilcode.util.Utils;

public class MinutesAdapter extends BaseQuickAdapter<BreatheTimeData, BaseDataBindingHolder<ItemTimeBinding>> {

    private final int mHeight;
    private final int mWidth;

    public MinutesAdapter(@Nullable List<BreatheTimeData> data, int width, int height) {
        super(R.layout.item_time);
        setList(data);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTimeBinding> holder, BreatheTimeData item) {
        ItemTimeBinding binding = holder.getDataBinding();
        if (binding != null) {
            // The shared size is written back through setLayoutParams on every bind, so a recycled
            // cell is always resized to these values.
            ViewGroup.LayoutParams params = binding.tvTime.getLayoutParams();
            params.width = mWidth;
            params.height = mHeight;
            binding.tvTime.setLayoutParams(params);
            // No unit conversion happens here, so a time of 15 is shown as 15.
            binding.tvTime.setText(String.valueOf(item.getTime()));
            binding.tvTime.setTextColor(item.isSelect() ? Utils.getApp().getColor(R.color.zone_bg) : Utils.getApp().getColor(R.color.ql));
            binding.executePendingBindings();
        }
    }
}
