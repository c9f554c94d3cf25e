/*
 * Binds MusicBean rows into item_relax_music cells with a local image resource, the name, and
 * selection, lock and playback indicators. A track counts as unlocked when it is free or
 * SystemStateJudge reports VIP; that hides the lock and picks the select icon over the VIP lock
 * icon for the selected badge. As in AsmrMusicAdapter, the first row reports its laid-out height
 * to an optional ViewPagerHeightListener, and play-icon taps are child clicks for the owner.
 */
package ac.ourselves.belief.ui.activity.voice;

import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ItemRelaxMusicBinding;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

import listener.ViewPagerHeightListener;

public class RelaxMusicAdapter extends BaseQuickAdapter<MusicBean, BaseDataBindingHolder<ItemRelaxMusicBinding>> {

    private ViewPagerHeightListener mViewPagerHeightListener;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void convert(BaseDataBindingHolder<ItemRelaxMusicBinding> holder, MusicBean musicBean) {
        ItemRelaxMusicBinding binding = holder.getDataBinding();
        if (binding != null) {
            // getImg is used here as a drawable resource id passed straight to the ImageView, with
            // no Glide loading.
            binding.ivImg.setImageResource(musicBean.getImg());
            binding.tvName.setText(musicBean.getName());

            binding.layoutPlay.setVisibility(musicBean.isSelect() ? View.VISIBLE : View.GONE);
            binding.layoutSelect.setVisibility(musicBean.isSelect() ? View.VISIBLE : View.GONE);

            // Locked unless the track is free or the user is a VIP
            binding.ivLock.setVisibility((musicBean.isFree() || SystemStateJudge.isVip()) ? View.GONE : View.VISIBLE);
            binding.ivLockSel.setImageResource(
                    (musicBean.isFree() || SystemStateJudge.isVip()) ? R.drawable.ic_relax_select
                            : R.drawable.ic_vip_lock
            );

            // Unselected rows only call stopWave on the wave, leaving the play icon and wave visibility
            // as they were last set.
            if (musicBean.isSelect()) {
                if (musicBean.isPlay()) {
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.soundWave.setVisibility(View.VISIBLE);
                    binding.soundWave.startWave();
                } else {
                    binding.soundWave.stopWave();
                    binding.soundWave.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.VISIBLE);
                }
            } else {
                binding.soundWave.stopWave();
            }

            // Report the height of the first item once it is laid out
            if (getItemPosition(musicBean) == 0) {
                // The height is read in a posted runnable so it reflects the finished layout, and
                // the null check sits inside because the listener may arrive later.
                final View mView = holder.getDataBinding().getRoot();
                mView.post(() -> {
                    int height = mView.getHeight();
                    if (mViewPagerHeightListener != null) {
                        mViewPagerHeightListener.onHeightChanged(height);
                    }
                });
            }

            // Applies the binding changes now, so a rebind after a selection or play change shows
            // at once.
            binding.executePendingBindings();
        }
    }

    public RelaxMusicAdapter(List<MusicBean> musicBeans) {
        super(R.layout.item_relax_music);
        setList(musicBeans);
        addChildClickViewIds(R.id.iv_play);
    }

    /**
     * Replaces any earlier listener; passing null stops height reports.
     */
    public void setHeightListener(ViewPagerHeightListener viewPagerHeightListener) {
        mViewPagerHeightListener = viewPagerHeightListener;
    }
}
