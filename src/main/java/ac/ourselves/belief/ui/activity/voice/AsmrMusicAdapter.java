/*
 * Binds MusicBean rows into item_arsm_music cells, showing a circular-cropped image through Glide,
 * the name, and a play area driven by the bean's select, play and free flags. The first row posts
 * its measured height to the optional ViewPagerHeightListener given through setHeightListener.
 * Each cell's seekbar drives MediaPlayerManager: it changes the volume while the bean is playing
 * and otherwise starts the bean's raw track. Taps on the play icon are registered as child clicks
 * for the owner to handle.
 */
package ac.ourselves.belief.ui.activity.voice;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ItemArsmMusicBinding;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.MediaPlayerManager;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import listener.ViewPagerHeightListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class AsmrMusicAdapter extends BaseQuickAdapter<MusicBean, BaseDataBindingHolder<ItemArsmMusicBinding>> {

    /**
     * Null until setHeightListener is called; while it is null, height reports are dropped.
     */
    private ViewPagerHeightListener mViewPagerHeightListener;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseDataBindingHolder<ItemArsmMusicBinding> holder, MusicBean musicBean) {
        ItemArsmMusicBinding mBinding = holder.getDataBinding();
        if (mBinding != null) {

            Glide.with(getContext()).load(musicBean.getImg()).circleCrop().into(mBinding.ivImg);
            mBinding.tvName.setText(musicBean.getName());

            mBinding.tvName.setTextColor(musicBean.isSelect() ? Utils.getApp().getColor(R.color.white)
                    : Utils.getApp().getColor(R.color.colorText));

            mBinding.layoutPlay.setVisibility(musicBean.isSelect() ? View.VISIBLE : View.GONE);

            // There are three states. A selected row shows either the wave while playing or the
            // play icon. An unselected free row shows the play icon. An unselected paid row shows
            // the lock. The wave's stopWave call runs on every path that is not playing, because recycled
            // holders can keep the previous row's wave state.
            if (musicBean.isSelect()) {
                mBinding.ivLock.setVisibility(View.GONE);
                if (musicBean.isPlay()) {
                    mBinding.ivPlay.setVisibility(View.GONE);
                    mBinding.soundWave.setVisibility(View.VISIBLE);
                    mBinding.soundWave.startWave();
                } else {
                    mBinding.soundWave.stopWave();
                    mBinding.soundWave.setVisibility(View.GONE);
                    mBinding.ivPlay.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.soundWave.stopWave();
                if (musicBean.isFree()) {
                    mBinding.ivLock.setVisibility(View.GONE);
                    mBinding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivLock.setVisibility(View.VISIBLE);
                    mBinding.ivPlay.setVisibility(View.GONE);
                }
            }

            // Report the height of the first item once it is laid out
            if (getItemPosition(musicBean) == 0) {
                // Posting defers the read until after layout, when the freshly bound view has a
                // real height. The listener is checked inside the runnable because it may be set
                // after binding.
                final View mView = holder.getDataBinding().getRoot();
                mView.post(() -> {
                    int height = mView.getHeight();
                    if (mViewPagerHeightListener != null) {
                        mViewPagerHeightListener.onHeightChanged(height);
                    }
                });
            }

            // A new listener replaces the old one on every bind, so the closure always refers to
            // the bean currently shown in this holder.
            mBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    MediaPlayerManager mediaPlayerManager = MediaPlayerManager.getInstance(ActivityUtils.getTopActivity());
                    if (musicBean.isPlay()) {
                        // Both channels get progress as a fraction of the bar; for example,
                        // progress 45 of 100 sets both to 0.45.
                        mediaPlayerManager.setVolume((float) progress / seekBar.getMax(), (float) progress / seekBar.getMax());
                    } else {
                        mediaPlayerManager.playRaw(musicBean.getMusic());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Applies the pending binding changes immediately, so the cell is drawn with this
            // bean's state in the current frame.
            mBinding.executePendingBindings();
        }

    }

    public AsmrMusicAdapter(List<MusicBean> musicBeans) {
        super(R.layout.item_arsm_music);
        setList(musicBeans);
        // Taps on ivPlay reach the adapter's child-click listener instead of being handled inside
        // convert.
        addChildClickViewIds(R.id.ivPlay);
    }

    public void setHeightListener(ViewPagerHeightListener viewPagerHeightListener) {
        mViewPagerHeightListener = viewPagerHeightListener;
    }
}
