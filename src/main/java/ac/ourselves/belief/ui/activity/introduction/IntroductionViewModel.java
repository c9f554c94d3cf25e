/*
 * The user's profile: nickname, gender and birthday, read from the stored user each time the
 * screen shows. The nickname and gender rows open their own screens; the birthday row asks the
 * screen for a date picker, and the picked date is saved on the server.
 */
package ac.ourselves.belief.ui.activity.introduction;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.UserBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Locale;

public class IntroductionViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> gender = new ObservableField<>();
    public ObservableField<String> birthdayDate = new ObservableField<>();
    public IntroductionUiEvents uc = new IntroductionUiEvents();

    public BindingCommand<Void> nickClick = new BindingCommand<>(() -> startActivity(NickActivity.class));
    public BindingCommand<Void> genderClick = new BindingCommand<>(() -> startActivity(GenderActivity.class));
    public BindingCommand<Void> birthdayClick = new BindingCommand<>(() -> uc.birthdayEvent.call());

    public IntroductionViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.introduction_title));
    }

    /**
     * Runs on every return to the screen, so a change saved on the nickname or gender screen shows
     * at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        String unset = Utils.getApp().getString(R.string.introduction_unset);
        UserBean user = SystemStateJudge.getUser();
        if (user == null) {
            nickName.set(unset);
            gender.set(unset);
            birthdayDate.set(unset);
            return;
        }
        nickName.set(user.getNickname() == null || user.getNickname().isEmpty() ? unset : user.getNickname());
        gender.set(GenderViewModel.genderName(user.getSex()));
        birthdayDate.set(user.getBirthday() == null || user.getBirthday().isEmpty() ? unset : user.getBirthday());
    }

    /**
     * Sends the picked date (month counted from 1) to the server as yyyy-MM-dd, then shows and
     * keeps the user it answers; a refusal of the server is shown as a toast.
     */
    public void setBirthday(int year, int month, int day) {
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        showDialog();
        addSubscribe(HttpWrapper.updateBirthday(date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    UserBean user = response.getDetail();
                    birthdayDate.set(user.getBirthday());
                    SystemStateJudge.setUser(user);
                    Messenger.getDefault().send(user);
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }

    public static class IntroductionUiEvents {
        public SingleLiveEvent<Void> birthdayEvent = new SingleLiveEvent<>();
    }
}
