/*
 * Chooses the gender between male and female. The choice the stored user has is shown selected;
 * tapping one sends it to the server (sex 1 male, 2 female), shows and keeps the user it answers
 * and closes the screen; a refusal of the server is shown as a toast.
 */
package ac.ourselves.belief.ui.activity.introduction;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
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

public class GenderViewModel extends ToolbarViewModel<DataRepository> {
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    public ObservableField<Boolean> isMale = new ObservableField<>(false);
    public ObservableField<Boolean> isFemale = new ObservableField<>(false);

    public BindingCommand<Void> maleClick = new BindingCommand<>(() -> choose(SEX_MALE));
    public BindingCommand<Void> femaleClick = new BindingCommand<>(() -> choose(SEX_FEMALE));

    public GenderViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * The word shown for a stored sex value; any other value reads as not set.
     */
    public static String genderName(int sex) {
        if (sex == SEX_MALE) {
            return Utils.getApp().getString(R.string.gender_male);
        } else if (sex == SEX_FEMALE) {
            return Utils.getApp().getString(R.string.gender_female);
        }
        return Utils.getApp().getString(R.string.introduction_unset);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.gender_title));
        UserBean user = SystemStateJudge.getUser();
        if (user != null) {
            isMale.set(user.getSex() == SEX_MALE);
            isFemale.set(user.getSex() == SEX_FEMALE);
        }
    }

    private void choose(int sex) {
        showDialog();
        addSubscribe(HttpWrapper.updateSex(sex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    UserBean user = response.getDetail();
                    isMale.set(user.getSex() == SEX_MALE);
                    isFemale.set(user.getSex() == SEX_FEMALE);
                    // The user as the server now has it, for the screens that show it.
                    SystemStateJudge.setUser(user);
                    Messenger.getDefault().send(user);
                    finish();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }
}
