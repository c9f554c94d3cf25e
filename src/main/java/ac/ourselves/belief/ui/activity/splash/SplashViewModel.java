/*
 * Decides where the app goes after launch. On creation it checks whether the privacy agreement was
 * accepted. If not, it stores default prompt-tone and background sounds and shows the agreement
 * dialog; otherwise it goes straight to loadData. loadData starts a one-shot timer whose single
 * emission opens MainActivity when logged in, or LoginActivity otherwise, and then finishes the
 * splash.
 */
package ac.ourselves.belief.ui.activity.splash;

import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.activity.login.LoginActivity;
import ac.ourselves.belief.ui.dialog.agreement.RegisterPrivacyDialog;
import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Application;
import android.os.Process;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import listener.PrivacyDialogListener;
import app.breath.presets.SoundCatalog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class SplashViewModel extends BaseViewModel<DataRepository> {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public SplashViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 检查隐私政策
        if (!SystemStateJudge.hasAgreePrivacyAgreement()) {
            // Defaults are written only while the agreement is unaccepted, so once it is accepted
            // later launches never overwrite the user's choices; the tone is the first entry of
            // SoundCatalog.effectSounds().
            SystemStateJudge.setBreatheMusicPromptTone(SoundCatalog.effectSounds().get(0));
            SystemStateJudge.setBreatheMusicBg(SoundCatalog.defaultSound());
            showPrivacyDialog();
        } else {
            loadData();
        }
    }

    private void getUserInfo() {
        addSubscribe(HttpWrapper.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    SystemStateJudge.setUser(user.getDetail());
                }, e -> {
                    LogUtils.e(e.getMessage());
                }));
    }

    public void loadData() {
        start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void goToMainActivity() {
        if (SystemStateJudge.isLogin()) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
        finish();
    }

    private void showPrivacyDialog() {
        RegisterPrivacyDialog dialog = new RegisterPrivacyDialog();
        dialog.setListener(new PrivacyDialogListener() {
            @Override
            public void onDisagree() {
                // Declining finishes the screen and then kills the process, so the app cannot
                // continue without agreement.
                finish();
                Process.killProcess(Process.myPid());
            }

            @Override
            public void onAgree() {
                // The flag is saved before navigation starts, so the next launch skips the dialog
                // even if this one is interrupted.
                SystemStateJudge.setAgreePrivacyAgreement(true);
                loadData();
            }
        });
        dialog.init(ActivityUtils.getTopActivity());
        dialog.show();
    }

    private void start() {
        // take(1) keeps only the first emission of Observable.interval(1000, 0, ms), so
        // goToMainActivity runs at most once per loadData call.
        addSubscribe(Observable.interval(1000L, 0L, TimeUnit.MILLISECONDS)
                .take(1L)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    goToMainActivity();
                }));
    }
}
