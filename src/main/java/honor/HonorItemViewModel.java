/*
 * One row of the honors list: the medal's name, image and days, and whether the user has it. A
 * medal the user has shows its name in the main text colour; one not yet reached shows the name
 * greyed, with the days it takes.
 */
package honor;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.honor.HonorViewModel;
import ac.ourselves.libcoremodel.base.MultiItemViewModel;
import ac.ourselves.libcoremodel.entity.Honor;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

public class HonorItemViewModel extends MultiItemViewModel<HonorViewModel> {
    public ObservableField<String> medalName = new ObservableField<>();
    public ObservableField<String> medalDays = new ObservableField<>();
    public ObservableField<String> medalImage = new ObservableField<>();
    public ObservableField<Integer> medalNameColor = new ObservableField<>();
    public ObservableField<Boolean> isAcquired = new ObservableField<>(false);

    public HonorItemViewModel(@NonNull HonorViewModel viewModel, Honor honor) {
        super(viewModel);
        medalName.set(honor.getName());
        medalDays.set(Utils.getApp().getString(R.string.honor_days, honor.getDays()));
        medalImage.set(honor.getImage());
        isAcquired.set(honor.isAcquired());
        medalNameColor.set(Utils.getApp().getColor(honor.isAcquired() ? R.color.colorText : R.color.colorSubText));
    }
}
