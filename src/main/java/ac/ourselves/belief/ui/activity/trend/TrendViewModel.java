/*
 * Backs the activity-record screen. It fetches overall statistics into four bindable text fields
 * and fetches a month's active dates on request. Statistics load in onCreate and again whenever a
 * "user_update" message arrives. Month data and the previous/next button clicks reach
 * TrendActivity through the SingleLiveEvent fields in uc, which the activity observes.
 */
package ac.ourselves.belief.ui.activity.trend;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.TrendData;
import ac.ourselves.libcoremodel.response.ActiveResponse;
import ac.ourselves.libcoremodel.response.HomeDataResponse;
import ac.ourselves.libcoremodel.utils.DatePatterns;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;

import command.BindingAction;
import command.BindingCommand;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 记录
 */
public class TrendViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * 累计活跃天数
     */
    public ObservableField<String> activeDay = new ObservableField<>("0");
    /**
     * 累计活跃分钟数
     */
    public ObservableField<String> totalActiveMinute = new ObservableField<>("0");
    /**
     * 最近连续打卡天数
     */
    public ObservableField<String> punchDay = new ObservableField<>("0");
    /**
     * 最大连续打卡天数
     */
    public ObservableField<String> punchDayMax = new ObservableField<>("0");

    public TrendViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 当前日期
     */
    private String mNowDate;

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.str_sport_title3));
        // Registration comes before the first fetch, so a "user_update" sent during the initial
        // request still triggers another refresh.
        Messenger.getDefault().register(this, "user_update", () -> {
            getTrendData();
        });
        mNowDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DatePatterns.defaultPattern())) ;
        getTrendData();
    }

    //上一月按钮的点击事件
    public BindingCommand<Void> upMonthClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // uc is declared below these command fields, but call() runs only on a click after
            // construction, so uc is already set.
            uc.upMonthEvent.call();
        }
    });
    //下一月按钮的点击事件
    public BindingCommand<Void> nextMonthClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.nextMonthEvent.call();
        }
    });

    /**
     *  获取趋势统计数据
     */
    private void getTrendData() {
        addSubscribe(HttpWrapper.getTrendData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    TrendData stat = res.getStatistics_info();
                    activeDay.set(String.valueOf(stat.getTotal_active_days()));
                    punchDay.set(String.valueOf(stat.getContinuous_days()));
                    punchDayMax.set(String.valueOf(stat.getMax_continuous_days()));
                    // total_active_time is shown as-is, with no unit conversion here.
                    totalActiveMinute.set(String.valueOf(stat.getTotal_active_time()));
                }, e -> {
                    LogUtils.e(e.getMessage());
                }));
    }


    public void getActiveData(int year,int month) {
        // The "month" argument, together with the year and month, selects one month of active
        // dates.
        addSubscribe(HttpWrapper.getTrendActiveDate("month",year,month)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty month posts nothing, so setActiveData is not called and the
                    // calendar's scheme data stays unchanged.
                    if (!response.getDate().isEmpty()) {
                        uc.activeDataEvent.setValue(response);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                }));
    }

    private void setRecordData(HomeDataResponse response) {

    }

    /**
     * Created once per view model; TrendActivity subscribes to these events in initViewObservable.
     */
    public UiChangeEvents uc = new UiChangeEvents();

    public static class UiChangeEvents {
        public SingleLiveEvent<Void> upMonthEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> nextMonthEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<ActiveResponse> activeDataEvent = new SingleLiveEvent<>();

    }
}
