/*
 * A tab of the main screen's action strip: an icon, the checked drawable while selected and the
 * normal one otherwise, over the action's word, dark and bold while selected.
 */
package ac.ourselves.belief.widget;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ItemOnlyIconBinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class OnlyIconItemView extends BaseTabItem {
    private final ItemOnlyIconBinding binding;
    private final TextView label;
    private int mNormalRes;
    private int mCheckedRes;

    public OnlyIconItemView(Context context) {
        super(context);
        binding = ItemOnlyIconBinding.inflate(LayoutInflater.from(context), this, true);
        label = findViewById(R.id.label);
    }

    public void initialize(@DrawableRes int normalRes, @DrawableRes int checkedRes, @StringRes int labelRes) {
        mNormalRes = normalRes;
        mCheckedRes = checkedRes;
        binding.icon.setImageResource(normalRes);
        label.setText(labelRes);
    }

    @Override
    public void setChecked(boolean checked) {
        binding.icon.setImageResource(checked ? mCheckedRes : mNormalRes);
        label.setTextColor(getContext().getColor(checked ? R.color.colorText : R.color.colorSubText));
        label.setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * The tab shows no title.
     */
    @Override
    public void setTitle(String title) {
    }
}
