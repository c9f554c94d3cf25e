/*
 * Holds the bound state of the breathing-method panel. That covers whether minute mode, the action
 * detail and the restore-default button are shown, plus the text of the current action. The text
 * is preset to the box method with a 4-2-6-2 second inhale, hold, exhale, hold pattern. The
 * restore-default command does no work itself; it fires resetEvent, which BreathActionFragment
 * turns into picker scrolls.
 */
package ac.ourselves.belief.ui.fragment.breathe;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingAction;
import command.BindingCommand;

public class BreathActionFragmentViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Boolean> isTimeMinute = new ObservableField<>(true);

    public ObservableField<Boolean> isShowBeatheAction = new ObservableField<>(true);
    public ObservableField<Boolean> isDefaultAction = new ObservableField<>(false);

    //动作详情
    public ObservableField<String> actionName = new ObservableField<>("盒式");
    public ObservableField<String> actionDesc = new ObservableField<>("盒式呼吸法也称之为方形呼吸法，是一个简单的四字步骤过程，其中每个步骤由相同的部分\n" +
            "组成。这种呼吸法用于管理压力，缓解恐慌，\n" +
            "帮助实现内心平静喝提高注意力");
    public ObservableField<String> actionInhale = new ObservableField<>("4秒");
    public ObservableField<String> actionFirstKeep = new ObservableField<>("2秒");
    public ObservableField<String> actionExpiration = new ObservableField<>("6秒");
    public ObservableField<String> actionLastKeep = new ObservableField<>("2秒");
    public ObservableField<String> actionSuggest = new ObservableField<>("建议持续时间：5-10次呼吸");

    /**
     * 恢复默认
     */
    public BindingCommand onDefaultCountClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // uc is declared after this command, but it is only read when the button is clicked,
            // after construction has finished, so it is never null here.
            uc.resetEvent.call();
        }
    });

    public BreathUiChange uc =new BreathUiChange();
    public BreathActionFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public static class BreathUiChange{
        /**
         * A SingleLiveEvent, so each click delivers a single reset to the observer.
         */
        public SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
    }
}
