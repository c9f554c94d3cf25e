/*
 * Controls leaving the background-music screen: the toolbar back and the system back both reach
 * callbackClick. That method finishes unless the selected track is paid and the user is not VIP.
 * In that case it shows an unlock dialog instead. The dialog's unlock callback resets playback and
 * reverts the selection to the catalogue default without closing the screen.
 */
package ac.ourselves.belief.ui.activity.action.music;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.dialog.unlock.UnlockVipDialog;
import ac.ourselves.belief.ui.toolbar.ToolbarViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Application;

import androidx.annotation.NonNull;

import app.breath.presets.SoundCatalog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 音乐
 */
public class ActionBgMusicViewModel extends ToolbarViewModel<DataRepository> {

    public ActionBgMusicViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.breathe_bg_title));
    }

    @Override
    public void backClick() {
        callbackClick();
    }

    //点击返回按钮
    public void callbackClick() {
        MusicBean bgData = SystemStateJudge.getBreatheBg();
        if (bgData != null) {
            //如果收费，不是vip
            if (!bgData.isFree() && !SystemStateJudge.isVip()) {
                showUnlockDialog();
                return;
            }
        }

        finish();
    }

    private void showUnlockDialog() {
        UnlockVipDialog unlockDialog = UnlockVipDialog.newInstance(null);
        unlockDialog.init(ActivityUtils.getTopActivity());
        unlockDialog.show();
        unlockDialog.setOnUnLockListener(() -> {
            //1:停止TAG
            Messenger.getDefault().sendNoMsg("music_stop");
            //2:通知删除
            Messenger.getDefault().sendNoMsg("music_remove");
            //3.通知重置
            Messenger.getDefault().sendNoMsg("breathe_reset");
            //4-设置默认值
            MediaPlayerManager.getInstance(ActivityUtils.getTopActivity()).stop();
            setDefaultData();
        });
    }

    private void setDefaultData() {
        MusicBean bgData = SoundCatalog.defaultSound();
        // Stored before the broadcast, so anything that reads SystemStateJudge.getBreatheBg on
        // music_replace sees the new default.
        SystemStateJudge.setBreatheMusicBg(bgData);
        Messenger.getDefault().send(bgData, "music_replace");
    }

}
