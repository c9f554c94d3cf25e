/*
 * Binds BreatheTimeData entries to item_hour_time rows and shows each time value as hours and
 * minutes. Each row's text view gets the fixed size given to the constructor. Its color follows
 * the selection flag: zone_bg when selected, ql otherwise.
 */
package ac.ourselves.belief.ui.activity.breathe.convention;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ItemHourTimeBinding;
import ac.ourselves.libcoremodel.entity.BreatheTimeData;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import com.blankj.utilcode.util.Utils;

public class HoursAdapter extends BaseQuickAdapter<BreatheTimeData, BaseDataBindingHolder<ItemHourTimeBinding>> {

    private final int mHeight;
    private final int mWidth;

    /**
     * Width and height are stored once and applied to every row, so all hour cells share one size.
     */
    public HoursAdapter(@Nullable List<BreatheTimeData> data, int width, int height) {
        super(R.layout.item_hour_time);
        setList(data);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHourTimeBinding> holder, BreatheTimeData item) {
        ItemHourTimeBinding binding = holder.getDataBinding();
        if (binding != null) {
            ViewGroup.LayoutParams params = binding.tvTime.getLayoutParams();
            params.width = mWidth;
            params.height = mHeight;
            binding.tvTime.setLayoutParams(params);
            // Minutes shown as hours:minutes
            String text = item.getTime() / 60+":"+(item.getTime() % 60 == 0 ? "00" : item.getTime() % 60);
            binding.tvTime.setText(text);
            binding.tvTime.setTextColor(item.isSelect() ? Utils.getApp().getColor(R.color.zone_bg) : Utils.getApp().getColor(R.color.ql));
            binding.executePendingBindings();
        }
    }
}
