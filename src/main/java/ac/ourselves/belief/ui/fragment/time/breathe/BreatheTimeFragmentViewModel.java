/*
 * Holds the breathing action list and the detail panel. initData wraps each BreatheAction in an
 * item view model and selects the first one. setPosition restyles the items, copies the chosen
 * action's description, suggestion and four phase durations into the bound fields, and emits
 * actionSelected for the fragment. The fields hold default text until the first selection.
 */
package ac.ourselves.belief.ui.fragment.time.breathe;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.entity.BreatheAction;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;


import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.blankj.utilcode.util.Utils;

public class BreatheTimeFragmentViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<Boolean> isDefaultAction = new ObservableField<>(false);
    public ObservableField<Boolean> isTimeMinute = new ObservableField<>(true);
    public ObservableField<String> actionDesc = new ObservableField<>("盒式呼吸法也称之为方形呼吸法，是一个简单的四字步骤过程，其中每个步骤由相同的部分组成。这种呼吸法用于管理压力，缓解恐慌，帮助实现内心平静喝提高注意力");
    public ObservableField<String> actionInhale = new ObservableField<>("4秒");
    public ObservableField<String> actionFirstKeep = new ObservableField<>("2秒");
    public ObservableField<String> actionExpiration = new ObservableField<>("6秒");
    public ObservableField<String> actionLastKeep = new ObservableField<>("2秒");
    public ObservableField<String> actionSuggest = new ObservableField<>("建议持续时间：5-10次呼吸");
    /**
     * -1 means no item is selected. initData resets it, so setPosition(0) always applies to a
     * fresh list even if position 0 was selected before.
     */
    private int mPosition = -1;
    public ObservableList<BreatheItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same item layout, bound through its viewModel variable.
     */
    public ItemBinding<BreatheItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(BR.viewModel, R.layout.item_breathe_action));


    /*Uc事件*/
    public UiEvents uc = new UiEvents();

    /**
     * One-shot events the fragment observes; each value is delivered once, not replayed.
     */
    public static class UiEvents {
        public SingleLiveEvent<Void> scrollReset = new SingleLiveEvent<>();
        public SingleLiveEvent<BreatheAction> actionSelected = new SingleLiveEvent<>();
    }


    public BreatheTimeFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Needs at least four durations, read in order as inhale, first hold, exhale and last hold.
     * [4, 2, 6, 2] gives "4秒", "2秒", "6秒", "2秒"; a shorter list throws.
     */
    private void setBreatheDetails(BreatheAction action) {
        actionDesc.set(action.getDesc());
        actionSuggest.set(action.getSuggest());
        List<Integer> breatheAction = action.getBreatheAction();
        actionInhale.set(breatheAction.get(0) + "秒");
        actionFirstKeep.set(breatheAction.get(1) + "秒");
        actionExpiration.set(breatheAction.get(2) + "秒");
        actionLastKeep.set(breatheAction.get(3) + "秒");
    }


    /**
     * The list must not be empty, because setPosition(0) reads index 0.
     */
    public void initData(List<BreatheAction> list) {
        mPosition = -1;
        observableList.clear();
        for (BreatheAction breatheAction : list) {
            observableList.add(new BreatheItemViewModel(this,breatheAction));
        }
        setPosition(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setPosition(int position) {
        // Sent on every call, even when the position does not change.
        Messenger.getDefault().sendNoMsg("scroll_height");
        // Choosing the already selected position does nothing more, so actionSelected is not sent
        // again.
        if (position != mPosition) {
            BreatheItemViewModel itemViewModel = observableList.get(position);
            itemViewModel.drawable.set(Utils.getApp().getDrawable(R.drawable.bg_selector));
            itemViewModel.icon.set(R.drawable.ic_breathe_item_select);
            itemViewModel.titleColor.set(Utils.getApp().getColor(R.color.item_title_selected));
            // Clears the selected look from every other row, so only one row appears selected.
            for (BreatheItemViewModel item : observableList) {
                if (item != itemViewModel) {
                    item.drawable.set(null);
                    item.icon.set(R.drawable.ic_breathe_item_normal);
                    item.titleColor.set(Utils.getApp().getColor(R.color.itemIsSelected));
                }
            }
            mPosition = position;
            BreatheAction action = itemViewModel.getAction();
            setBreatheDetails(action);
            uc.actionSelected.setValue(action);
        }
    }
}
