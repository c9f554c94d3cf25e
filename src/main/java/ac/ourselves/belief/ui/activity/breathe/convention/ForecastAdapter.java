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

import com.blankj.utilcode.util.e0;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.y;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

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
            binding.tvTime.getLayoutParams().width = y.b() / 4 - h_2.a(20f);
            binding.tvTime.setText(item.getName());
            binding.tvTime.setTextColor(item.isSelect() ? e0.a().getColor(R.color.zone_bg) : e0.a().getColor(R.color.ql));
            binding.executePendingBindings();
        }
    }
}
