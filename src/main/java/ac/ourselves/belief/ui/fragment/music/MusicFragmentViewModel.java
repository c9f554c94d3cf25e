/*
 * Holds the track that is currently playing as LiveData for the music screen. The track changes
 * either by a direct selectTrack call or through a "music_replace" message that onCreate
 * registers. A replacement with no name is not stored and sends "music_stop" instead.
 */
package ac.ourselves.belief.ui.fragment.music;

import ac.ourselves.libcoremodel.base.BaseViewModel;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.bus.event.SingleLiveEvent;
import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;


import command.BindingConsumer;

import com.blankj.utilcode.util.LogUtils;

public class MusicFragmentViewModel extends BaseViewModel<DataRepository> {

    /**
     * Only this class writes it, and observers get it read-only through getCurrentlyPlaying,
     * which returns the whole MusicBean.
     */
    private final MutableLiveData<MusicBean> currentlyPlay = new MutableLiveData<>();

    /**
     * UI绑定类，监听ui数据变化
     */
    public UiEvents uc = new UiEvents();
    private     MusicBean   mMusicBean;


    public LiveData<MusicBean> getCurrentlyPlaying() {
        return currentlyPlay;
    }


    public static class UiEvents {
        public SingleLiveEvent<MusicBean> musicEvent = new SingleLiveEvent<>();
    }

    public MusicFragmentViewModel(@NonNull Application application, DataRepository model) {
           super(application, model);
    }

    /**
     * 注册Messenger消息
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // A null bean is ignored. A bean whose name is null leaves the current value unchanged and
        // sends "music_stop". Setting the value with setValue requires the handler to run on the
        // main thread.
        Messenger.getDefault().register(this, "music_replace",  MusicBean.class, new BindingConsumer<MusicBean>() {
            @Override public void call(MusicBean musicBean) {
                if (musicBean != null) {
                    if (musicBean.getName() != null) {
                        currentlyPlay.setValue(musicBean);
                    }else {
                        Messenger.getDefault().sendNoMsg("music_stop");
                    }
                }
            }
        });
    }

    /**
     * Passes the name to LogUtils.d, publishes the track to observers, then hands the same bean to
     * SystemStateJudge.setBreatheMusicBg, in that order.
     */
    public void selectTrack(MusicBean music) {
        LogUtils.d(music.getName());
        currentlyPlay.setValue(music);
        SystemStateJudge.setBreatheMusicBg(music);
    }

}
