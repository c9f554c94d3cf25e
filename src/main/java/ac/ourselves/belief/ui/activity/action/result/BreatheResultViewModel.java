/*
 * Turns a BreatheAction into the texts of the result screen and reports the session through
 * HttpWrapper.addBreatheRecord. The upload is started from inside setBreathData, so it happens
 * once each time data is set. A successful upload broadcasts a user_update message with no
 * payload.
 */
package ac.ourselves.belief.ui.activity.action.result;

import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.BreatheRecord;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;


import command.BindingAction;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.LogUtils;

public class BreatheResultViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> breatheName = new ObservableField<>();
    public ObservableField<String > breatheTime = new ObservableField<>();
    public ObservableField<String> breatheUnit = new ObservableField<>();
    public ObservableField<Boolean> isComplete = new ObservableField<>();

    /**
     * The complete button only closes this screen, because the record has already been sent from
     * setBreathData.
     */
    public BindingCommand<Void> completeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
             finish();
        }
    });
    public BreatheResultViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    private void addBreatheRecord(int time){
        // The request is registered through addSubscribe. The returned BreatheRecord itself is
        // ignored: only its arrival triggers the message, and a failure's message is passed to
        // LogUtils.e.
        addSubscribe(HttpWrapper.addBreatheRecord(time).observeOn(AndroidSchedulers.mainThread()).subscribe((BreatheRecord breatheRecord) -> {
            Messenger.getDefault().sendNoMsg("user_update");
        },throwable -> {
            LogUtils.e(throwable.getMessage());
        }));
    }

    public void setBreathData(BreatheAction breatheAction){
        if (!TextUtils.isEmpty(breatheAction.getDesc())) {
            breatheName.set(breatheAction.getBreatheName() +"呼吸法");
        }else{
            breatheName.set(breatheAction.getBreatheName());
        }
        breatheTime.set(String.valueOf(breatheAction.getTime()));
        isComplete.set(breatheAction.isCompleteStatus());
        // Timed sessions record the minutes directly. Counted sessions multiply the count by the
        // sum of the per-breath list in seconds and send it as whole minutes, e.g. time 3 and
        // list [4, 7, 8] last 3 × 19 = 57 seconds and send 1, and an empty list sends 0.
        if (breatheAction.isTime()){
            breatheUnit.set("分钟");
            addBreatheRecord(breatheAction.getTime());
        }else{
            breatheUnit.set("次呼吸");
            addBreatheRecord(Math.round(breatheAction.getTime()*breatheAction.getBreatheAction().stream().mapToInt(Integer::intValue).sum() / 60f));
        }


    }
}
