/*
 * Binds TimeUnit entries to item_time_unit rows, each a single text view showing the unit's name.
 * Every bind sets the text width and picks a color from the item's selection flag: zone_bg when
 * selected, ql otherwise. Changing isSelect and rebinding therefore recolors a row.
 */
package ac.ourselves.belief.ui.activity.breathe.convention;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ItemTimeUnitBinding;
import ac.ourselves.libcoremodel.entity.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

public class ForecastAdapter extends BaseQuickAdapter<TimeUnit, BaseDataBindingHolder<ItemTimeUnitBinding>> {

    private RecyclerView parentRecycler;
    private List<TimeUnit> data;

    public ForecastAdapter(@Nullable List<TimeUnit> data) {
        super(R.layout.item_time_unit);
        setList(data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTimeUnitBinding> holder, TimeUnit item) {
        ItemTimeUnitBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Four items per screen width, minus spacing
            binding.tvTime.getLayoutParams().width = ScreenUtils.getAppScreenWidth() / 4 - ConvertUtils.dp2px(20f);
            binding.tvTime.setText(item.getName());
            binding.tvTime.setTextColor(item.isSelect() ? Utils.getApp().getColor(R.color.zone_bg) : Utils.getApp().getColor(R.color.ql));
            binding.executePendingBindings();
        }
    }
}
