/*
 * Backs the personal center screen with observable fields for the nickname, masked phone, medal
 * count, streak days and VIP text. Its click commands open other screens or finish this one. On
 * creation it subscribes to UserBean messages, applies any user already stored, and starts two
 * requests whose results fill the trend and medal fields. setUserStatus is the only place the
 * user-dependent fields change, both for the stored user and for every later message.
 */
package ac.ourselves.belief.ui.activity.center;

import ac.ourselves.belief.ui.activity.about.AboutActivity;
import ac.ourselves.belief.ui.activity.feedback.FeedbackActivity;
import ac.ourselves.belief.ui.activity.honor.HonorActivity;
import ac.ourselves.belief.ui.activity.introduction.IntroductionActivity;
import ac.ourselves.belief.ui.activity.safe.AccountSafeActivity;
import ac.ourselves.belief.ui.activity.trend.TrendActivity;
import ac.ourselves.belief.ui.activity.vip.VipActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.Honor;
import ac.ourselves.libcoremodel.entity.TrendData;
import ac.ourselves.libcoremodel.entity.UserBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.utils.PhoneMaskUtils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import ac.ourselves.belief.R;

import java.util.List;

import command.BindingAction;
import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

public class CenterViewModel extends BaseViewModel<DataRepository> {
    // 是否刷新
    public ObservableField<Boolean> isFreshEnable = new ObservableField<>(false);

    // 用户数据
    public ObservableField<UserBean> user = new ObservableField<>();

    //手机号脱敏处理
    public ObservableField<String> mobile = new ObservableField<>("188****1234");
    /**
     * Until a user arrives, the nickname shows the app_name string.
     */
    public ObservableField<String> nickName = new ObservableField<>(Utils.getApp().getString(R.string.app_name));
    /**
     * Medal and trend start at "0" and are replaced only when their requests succeed, so a failed
     * call leaves the zero on screen.
     */
    public ObservableField<String> medal = new ObservableField<>("0");
    public ObservableField<String> trend = new ObservableField<>("0");
    /**
     * These two defaults match the non-VIP text that setUserStatus restores, so a non-VIP user
     * sees no change when their data arrives.
     */
    public ObservableField<String> vipTitle = new ObservableField<>("开通VIP享特权");
    public ObservableField<String> vipPeriod = new ObservableField<>("深度思考、无限畅聊等你来体验");


    public CenterViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    // 返回事件
    public BindingCommand<Void> backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    // VIP
    public BindingCommand<Void> vipClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(VipActivity.class);
        }
    });

    // 顶部自己的数据
    public BindingCommand<Void> userInfoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(IntroductionActivity.class);
        }
    });

    // 认识趋势
    public BindingCommand<Void> trendClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(TrendActivity.class);
        }
    });

    // 荣耀
    public BindingCommand<Void> honorClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(HonorActivity.class);
        }
    });

    // 账号设置
    public BindingCommand<Void> accountSetClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(AccountSafeActivity.class);
        }
    });

    // 关于我们
    public BindingCommand<Void> aboutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });

    // 隐私协议
    public BindingCommand<Void> privacyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unlike the other entries, this one opens a web page through WebActivity.start,
            // titled with the app's own privacy string.
            WebActivity.start(Utils.getApp().getString(R.string.privacy), "https://static.app.example/privacy.html");
        }
    });

    // 意见反馈
    public BindingCommand<Void> feedbackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeedbackActivity.class);
        }
    });

    // 刷新
    public BindingCommand<Void> refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isFreshEnable.set(true);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration happens before the stored user is read, so user changes sent afterwards
        // also reach setUserStatus. A null stored user leaves the defaults in place.
        Messenger.getDefault().register(this, UserBean.class, this::setUserStatus);
        UserBean userBean = SystemStateJudge.getUser();
        if (userBean != null)
            setUserStatus(userBean);

        getTrendData();
        getHonorData();
    }

    private void getTrendData() {
        addSubscribe(HttpWrapper.getTrendData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // The streak count is the statistics block's continuous days, so 7 becomes the
                    // text "7".
                    TrendData statisticsInfo = res.getStatistics_info();
                    trend.set(String.valueOf(statisticsInfo.getContinuous_days()));
                }, err -> {
                    LogUtils.e(err.getMessage());
                }));
    }

    private void getHonorData() {
        addSubscribe(HttpWrapper.getHonors()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    setHonorData(res.getList());
                }, err -> {
                    LogUtils.e(err.getMessage());
                }));
    }

    private void setHonorData(List<Honor> honors) {
        // Counts only acquired honors: a list of five with two acquired sets medal to "2", and an
        // empty list gives "0".
        long count = honors.stream().filter(Honor::isAcquired).count();
        medal.set(String.valueOf(count));
    }

    /**
     * 处理用户状态
     */
    private void setUserStatus(UserBean user) {
        nickName.set(user.getNickname());
        // The raw phone number goes through PhoneMaskUtils.maskPhone before it is shown, replacing
        // the placeholder value.
        mobile.set(PhoneMaskUtils.maskPhone(user.getPhone()));
        // The else branch resets both VIP texts, so a user whose VIP status ends sees the
        // promotion again instead of an old end date.
        if (user.isVip()) {
            vipTitle.set("会员有效期");
            vipPeriod.set(user.getVip_end_date());
        } else {
            vipTitle.set("开通VIP享特权");
            vipPeriod.set("深度思考、无限畅聊等你来体验");
        }
    }
}
