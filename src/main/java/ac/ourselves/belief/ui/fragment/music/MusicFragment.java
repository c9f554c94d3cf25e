/*
 * Sets up a music screen that shows four pages in a ViewPager2, one per entry of VOICE_CHANNELS,
 * with a tab strip built by a CommonNavigator. initView first creates the pages and attaches their
 * adapter, then builds the title strip and binds it to the pager, so the pager already has its
 * adapter when the two are linked. Swiping is turned off, so pages change only when a title is
 * tapped. A Messenger subscription on "viewPager_height" resizes the pager whenever a new height
 * is posted.
 */
package ac.ourselves.belief.ui.fragment.music;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentMusicBinding;
import ac.ourselves.belief.ui.activity.voice.asmr.AsmrFragment;
import ac.ourselves.belief.ui.activity.voice.concentration.ConcentrationFragment;
import ac.ourselves.belief.ui.activity.voice.relax.RelaxFragment;
import ac.ourselves.belief.ui.activity.voice.sleep.SleepFragment;
import ac.ourselves.belief.viewadapter.MyViewPagerAdapter;
import ac.ourselves.libcoremodel.base.BaseFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.manage.ViewPager2Helper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;

/**
 * A simple {@link Fragment} subclass.
 */
public class MusicFragment extends BaseFragment<FragmentMusicBinding, MusicFragmentViewModel> {

    /**
     * Position i of this array labels page i, so the order must match the order in which
     * initMusicFragments adds Relax, Asmr, Sleep and Concentration.
     */
    private static final String[] VOICE_CHANNELS =  {"放松", "ASMR", "助眠", "专注"};
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;
    /**
     * Last height received on "viewPager_height", applied directly as the pager's layout height.
     */
    private int mViewPagerHeight;
    private List<Fragment> mMusicFragments = new ArrayList<>();
    /**
     * Arrays.asList gives a fixed-size list backed by the array, so size() is always 4 and add or
     * remove would throw.
     */
    private List<String> mMusicDataList = Arrays.asList(VOICE_CHANNELS);


    /**
     * ViewModelProviders.of(this, ...) scopes the view model to this fragment, so the same
     * instance is returned while the fragment lives.
     */
    @Override
    public MusicFragmentViewModel initViewModel(){
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(MusicFragmentViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        initMusicMagicIndicator();
    }

    /**
     * 初始化音乐模块ViewPager2
     */
    private void initMusicFragments() {
        // The add order fixes the page index that each title position selects through
        // setCurrentItem.
        mMusicFragments.add(new RelaxFragment());
        mMusicFragments.add(new AsmrFragment());
        mMusicFragments.add(new SleepFragment());
        mMusicFragments.add(new ConcentrationFragment());
        binding.musicViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), mMusicFragments, getLifecycle()));
        // With four pages and a limit of four, every page is within the limit of any other, so all
        // of them stay created instead of being rebuilt when revisited.
        binding.musicViewPager.setOffscreenPageLimit(mMusicFragments.size());
    }

    /**
     * 绑定音乐界面的ViewPager2和MagicIndicator
     */
    private void initMusicMagicIndicator() {
        initMusicFragments();
        // Disables swiping, so selectItem is the only path that changes the page.
        binding.musicViewPager.setUserInputEnabled(false);
        CommonNavigator commonNavigator = new CommonNavigator(ActivityUtils.getTopActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 4, one title per channel.
                return mMusicDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The fill uses the same colour as the unselected title text, while the selected
                // title switches to color_333333.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setVerticalPadding(ConvertUtils.dp2px(4.0F));
                indicator.setRoundRadius(ConvertUtils.dp2px(15.0F));
                indicator.setFillColor(Utils.getApp().getColor(R.color.color_BFE1F6));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mMusicDataList.get(position));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(Utils.getApp().getColor(R.color.color_BFE1F6));
                colorTransitionPagerTitleView.setSelectedColor(Utils.getApp().getColor(R.color.color_333333));
                // position is captured per title, so each tap selects the page at the same index.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectItem(position, v));
                return colorTransitionPagerTitleView;
            }

            // Passing false to setCurrentItem jumps straight to the page with no scroll animation,
            // and the indicator is then given the same position with a zero offset.
            private void selectItem(int position, View colorTransitionPagerTitleView) {
                binding.musicViewPager.setCurrentItem(position, false);
                binding.musicMagicIndicator.onPageScrolled(position, 0.0F, 0);
            }
        });
        binding.musicMagicIndicator.setNavigator(commonNavigator);
        // Runs after setNavigator so the navigator exists when the pager is bound to the
        // indicator.
        ViewPager2Helper.bind(binding.musicMagicIndicator, binding.musicViewPager);
    }

    /**
     * Stores both strings in the arguments Bundle, and onCreate reads them back under the same
     * keys.
     */
    public static MusicFragment newInstance(String param1, String param2) {
        MusicFragment fragment = new MusicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Registered with this fragment as the receiver, and every message with an Integer
        // replaces the pager height.
        Messenger.getDefault().register(this, "viewPager_height", Integer.class, new command.BindingConsumer<Integer>() {
            @Override public void call(Integer height) {
                mViewPagerHeight = height;
                ViewGroup.LayoutParams layoutParams = binding.musicViewPager.getLayoutParams();
                layoutParams.height = mViewPagerHeight;
                // Reassigning the params is what makes the view apply the changed height, because
                // changing the field alone does not trigger a new layout.
                binding.musicViewPager.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with its constructor rather than
        // newInstance, and in that case both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_music;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
