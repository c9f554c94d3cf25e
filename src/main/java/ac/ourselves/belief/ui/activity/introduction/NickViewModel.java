/*
 * Edits the nickname: the text field starts with the stored one, and save sends the new one to
 * the server, keeps the user it answers and closes the screen. An empty nickname is refused
 * before sending; a refusal of the server is shown as a toast.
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
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class NickViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> nickName = new ObservableField<>();

    public BindingCommand<Void> saveClick = new BindingCommand<>(() -> save());

    public NickViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.nick_title));
        UserBean user = SystemStateJudge.getUser();
        if (user != null) {
            nickName.set(user.getNickname());
        }
    }

    private void save() {
        String nick = nickName.get() == null ? "" : nickName.get().trim();
        if (TextUtils.isEmpty(nick)) {
            toast(Utils.getApp().getString(R.string.nick_empty));
            return;
        }
        showDialog();
        addSubscribe(HttpWrapper.updateNickname(nick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    // The user as the server now has it, for the screens that show it.
                    SystemStateJudge.setUser(response.getDetail());
                    Messenger.getDefault().send(response.getDetail());
                    finish();
                }, throwable -> {
                    dismissDialog();
                    toast(throwable.getMessage());
                }));
    }
}
