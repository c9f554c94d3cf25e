/*
 * The chat room's settings: voice replies, deep thinking and memory, each switched on or off by a
 * tap on its row and kept in SPUtils under its key, so the room reads the same choice later; and
 * the voice tone the replies are spoken in.
 */
package ac.ourselves.belief.ui.activity.room.set;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.entity.VoiceTone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import command.BindingCommand;

public class RoomSetViewModel extends ToolbarViewModel<DataRepository> {
    public static final String KEY_VOICE = "room_set_voice";
    public static final String KEY_THINK = "room_set_think";
    public static final String KEY_MEMORY = "room_set_memory";
    /**
     * The voice the replies are spoken in (its id as the speech service names it).
     */
    public static final VoiceTone VOICE_TONE = new VoiceTone("甜美女声", "female-tianmei");

    public ObservableField<Boolean> isVoiceCheck = new ObservableField<>(SPUtils.getInstance().getBoolean(KEY_VOICE, false));
    public ObservableField<Boolean> isThinkCheck = new ObservableField<>(SPUtils.getInstance().getBoolean(KEY_THINK, false));
    public ObservableField<Boolean> isMemoryCheck = new ObservableField<>(SPUtils.getInstance().getBoolean(KEY_MEMORY, false));

    public BindingCommand<Void> onVoiceSwitchChangeCommand = new BindingCommand<>(() -> toggle(isVoiceCheck, KEY_VOICE));
    public BindingCommand<Void> onThinkSwitchChangeCommand = new BindingCommand<>(() -> toggle(isThinkCheck, KEY_THINK));
    public BindingCommand<Void> onMemorySwitchChangeCommand = new BindingCommand<>(() -> toggle(isMemoryCheck, KEY_MEMORY));

    public RoomSetViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.room_set_title));
    }

    private void toggle(ObservableField<Boolean> field, String key) {
        boolean checked = !Boolean.TRUE.equals(field.get());
        field.set(checked);
        SPUtils.getInstance().put(key, checked);
    }
}
