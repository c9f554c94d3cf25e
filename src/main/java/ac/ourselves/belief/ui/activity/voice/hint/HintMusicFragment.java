/*
 * Shows a two-column grid of effect sounds from SoundCatalog in which at most one row is selected
 * at a time. initView registers a "music_prepared" handler, builds the list and adapter in initRv,
 * then wires clicks in setListener; that order matters because setListener dereferences the
 * adapter that initRv creates. Row taps go through setSelectEnable and child-view taps through
 * setItemPlay. Both change flags on the MusicBean objects the adapter holds, then ask the adapter
 * to redraw only the changed rows. The measured grid height is sent under the "viewPager_height"
 * tag on each resume.
 */
package ac.ourselves.belief.ui.activity.voice.hint;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentHintMusicBinding;
import ac.ourselves.belief.ui.activity.voice.RelaxMusicAdapter;
import ac.ourselves.belief.viewadapter.recyclerview.GridSpacingItemDecoration;
import ac.ourselves.libcoremodel.base.BaseFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.entity.MusicBean;
import app.breath.presets.SoundCatalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;


import java.util.List;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

public class HintMusicFragment extends BaseFragment<FragmentHintMusicBinding, HintMusicViewModel> {

    /**
     * Created in initRv and null until then, which is why cancelAllSelect checks it.
     */
    private RelaxMusicAdapter mRelaxMusicAdapter;

    /**
     * Total grid height written by the adapter's height listener; it stays 0 until a row has been
     * measured.
     */
    private int rvHeight;
    /**
     * True between onResume and onPause; the "music_prepared" handler reads it to decide whether
     * to drop this page's selection.
     */
    private boolean isPageVisible;

    @Override
    public HintMusicViewModel initViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own view model from the
        // shared factory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(HintMusicViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hint_music;
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initView() {
        super.initView();

        //音乐准备好时，若本页不可见则取消本页所有选中
        Messenger.getDefault().register(this, "music_prepared", () -> {
            if (!isPageVisible) {
                cancelAllSelect();
            }
        });

        initRv();

        setListener();

    }

    @Override
    public void onPause() {
        super.onPause();
        isPageVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPageVisible = true;
        // Skipped while no height has been measured, so the receiver never gets a zero.
        if (rvHeight != 0) {
            Messenger.getDefault().send(rvHeight, "viewPager_height");
        }
    }

    private void playMusic(MusicBean musicBean, int position) {
    }

    private void initRv() {
        List<MusicBean> items = SoundCatalog.effectSounds();
        mRelaxMusicAdapter = new RelaxMusicAdapter(items);

        // The first catalog entry starts selected and free, so the catalog must be non-empty;
        // get(0) on an empty list throws IndexOutOfBoundsException.
        items.get(0).setSelect(true);
        items.get(0).setFree(true);

        binding.imRV.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), 5));
        binding.imRV.setAdapter(mRelaxMusicAdapter);
        // Row count is the item count halved and rounded up: 7 items give 7/2 + 7%2 = 3 + 1 = 4
        // rows, so rvHeight = (height + ConvertUtils.dp2px(10)) * 4, which is one item height plus one gap per
        // row.
        mRelaxMusicAdapter.setHeightListener(height -> rvHeight = (height + ConvertUtils.dp2px(10)) * (items.size() / 2 + items.size() % 2));

    }

    /**
     * Keeps at most one row selected. For example, with row 1 selected, tapping row 3 selects and
     * starts row 3 and deselects row 1, and only rows 1 and 3 are redrawn.
     */
    private void setSelectEnable(int position) {
        List<MusicBean> datas = mRelaxMusicAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            MusicBean musicBean = datas.get(i);
            if (position == i) {
                //点击的 非选中 ，操作：改为选中
                if (!musicBean.isSelect()) {
                    musicBean.setSelect(true);
                    musicBean.setPlay(true);
                    playMusic(musicBean, position);
                } else {
                    //点击的 选中 ，操作：改为取消
                    musicBean.setSelect(false);
                    musicBean.setPlay(false);
                    stopMusic();
                }
                mRelaxMusicAdapter.notifyItemChanged(i);
            } else if (musicBean.isSelect()) {
                musicBean.setSelect(false);
                mRelaxMusicAdapter.notifyItemChanged(i);
            }
        }
    }

    private void cancelAllSelect() {
        // Guards against the handler running before initRv has built the adapter.
        if (mRelaxMusicAdapter != null) {
            List<MusicBean> datas = mRelaxMusicAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                MusicBean musicBean = datas.get(i);
                if (musicBean.isSelect()) {
                    musicBean.setSelect(false);
                    mRelaxMusicAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Toggles only the play flag of the tapped row and leaves the selection of every row
     * untouched. It then starts or stops playback according to the new flag.
     */
    private void setItemPlay(int position) {
        MusicBean musicBean = mRelaxMusicAdapter.getData().get(position);
        musicBean.setPlay(!musicBean.isPlay());
        mRelaxMusicAdapter.notifyItemChanged(position);
        if (musicBean.isPlay()) {
            playMusic(musicBean, position);
        } else {
            stopMusic();
        }
    }

    private void stopMusic() {
    }

    //设置所有item的点击事件
    private void setListener() {
        // Whole-row taps change the selection, and child-view taps toggle playback.
        mRelaxMusicAdapter.setOnItemClickListener((adapter, view, position) -> setSelectEnable(position));
        mRelaxMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> setItemPlay(position));
    }

}
