/*
 * A tab of the main screen's action strip that shows only an icon: the checked drawable while
 * selected, the normal one otherwise.
 */
package ac.ourselves.belief.widget;

import ac.ourselves.belief.databinding.ItemOnlyIconBinding;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class OnlyIconItemView extends BaseTabItem {
    private final ItemOnlyIconBinding binding;
    private int mNormalRes;
    private int mCheckedRes;

    public OnlyIconItemView(Context context) {
        super(context);
        binding = ItemOnlyIconBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initialize(@DrawableRes int normalRes, @DrawableRes int checkedRes) {
        mNormalRes = normalRes;
        mCheckedRes = checkedRes;
        binding.icon.setImageResource(normalRes);
    }

    @Override
    public void setChecked(boolean checked) {
        binding.icon.setImageResource(checked ? mCheckedRes : mNormalRes);
    }

    /**
     * The tab shows no title.
     */
    @Override
    public void setTitle(String title) {
    }
}
