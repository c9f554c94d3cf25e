/*
 * Sets up a breathing-session screen. A tab strip of preset categories chooses which list of
 * breathing actions the view model shows. Three horizontal pickers (a unit picker, a minute picker
 * and an hour picker) choose the session length. Each picker change and each action selection is
 * sent to the activity-scoped MainViewModel through setBreatheTime or setBreathe, together with
 * the held mBreatheAction. The pickers are built only after their container views are laid out,
 * because their adapters need the measured size. The "breathe_reset" message and the view model's
 * scrollReset event return the pickers to their start positions.
 */
package ac.ourselves.belief.ui.fragment.time.breathe;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentBreatheTimeBinding;
import ac.ourselves.belief.ui.MainViewModel;
import ac.ourselves.belief.ui.activity.breathe.convention.ForecastAdapter;
import ac.ourselves.belief.ui.activity.breathe.convention.HoursAdapter;
import ac.ourselves.belief.ui.activity.breathe.convention.MinutesAdapter;
import ac.ourselves.libcoremodel.base.BaseFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.entity.BreatheAction;
import ac.ourselves.libcoremodel.entity.BreatheTimeData;
import ac.ourselves.libcoremodel.entity.TimeUnit;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;


import app.breath.presets.BreathePresets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import command.BindingAction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Gives BaseFragment its layout, binding variable id and view model through the init overrides;
 * initView builds the widgets and initViewObservable wires the observers and the message listener.
 */
public class BreatheTimeFragment extends BaseFragment<FragmentBreatheTimeBinding, BreatheTimeFragmentViewModel> {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Keeps the magic indicator in step with the selected tab index; tab clicks, the first load
     * and "breathe_reset" all move the indicator through this one helper.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private HoursAdapter mHoursAdapter;
    private MinutesAdapter mMinutesAdapter;
    /**
     * Passed with every setBreatheTime call. It starts as the box-breathing preset, is replaced on
     * each actionSelected event, and returns to box breathing on "breathe_reset".
     */
    private BreatheAction mBreatheAction;
    /**
     * Position of the unit picker (0, 1 or 2), written on every unit change.
     */
    private int SELECT_TYPE = 1;

    private MainViewModel mainViewModel;

    /**
     * Category title to action list, from BreathePresets; the key set's iteration order fixes both
     * the tab order and which category counts as tab 0.
     */
    private Map<String,List<BreatheAction>> mListMap;

    private int ActionIndex = 0;

    public BreatheTimeFragment() {
        // Required empty public constructor
    }


    @Override
    public BreatheTimeFragmentViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(BreatheTimeFragmentViewModel.class);
    }


    /**
     * Hour picker values from 60 to 770 in steps of 10, 72 entries: i = 0 gives 60 and i = 71
     * gives 71 * 10 + 60 = 770.
     */
    private List<BreatheTimeData> getHourData() {
        List<BreatheTimeData> data = new ArrayList<>();
        for (int i = 0; i < 72; i++) {
            data.add(new BreatheTimeData(false, i * 10 + 60));
        }
        return data;
    }

    /**
     * Minute picker values 1 to 59, so position 4 holds 5, the value the resets scroll to.
     */
    private List<BreatheTimeData> getMinuteData() {
        List<BreatheTimeData> data = new ArrayList<>();
        for (int i = 1; i < 60; i++) {
            data.add(new BreatheTimeData(false, i));
        }
        return data;
    }

    /**
     * post defers the work until the views are measured, so getWidth and getHeight are real sizes
     * for the adapters. The unit picker is built in the same runnable after the minute picker
     * because its listener reads mMinutesAdapter. The hour box is gone while minutes show, so it
     * has no size yet; the hour picker takes the size of the minute box, which is the same.
     */
    private void initBreatheAction() {
        binding.viewMinute.post(() -> {
            initMinuteTime(binding.viewMinute.getWidth(), binding.viewMinute.getHeight());
            initBreatheUnit();
        });
        binding.viewHour.post(() -> {
            initHourTime(binding.viewMinute.getWidth(), binding.viewMinute.getHeight());
        });
    }

    private void initBreatheMagicIndicator(Set<String> set) {
        // Copied into a list once, so an index means the same title in getTitleView and in
        // selectTab.
        List<String> titles = new ArrayList<>(set);
        CommonNavigator commonNavigator = new CommonNavigator(ActivityUtils.getTopActivity());
        commonNavigator.setAdjustMode(true); //自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setVerticalPadding(ConvertUtils.dp2px(4.0F));
                indicator.setRoundRadius(ConvertUtils.dp2px(15.0F));
                indicator.setFillColor(Utils.getApp().getColor(R.color.selector_background));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText( titles.get(index));
                colorTransitionPagerTitleView.setTextSize(15.0F);
                colorTransitionPagerTitleView.setNormalColor(Utils.getApp().getColor(R.color.selector_background));
                colorTransitionPagerTitleView.setSelectedColor(Utils.getApp().getColor(R.color.colorAccent));
                colorTransitionPagerTitleView.setOnClickListener(v -> selectTab(index,titles,v));
                return colorTransitionPagerTitleView;
            }

            // Records the tab, snaps the indicator to it and hands that category's actions to the
            // view model. The view model then selects the first action and emits actionSelected,
            // which updates mBreatheAction. A title with no list in the map leaves the current
            // list as it is.
            private void selectTab(int index,List actionTitles,View view) {
                ActionIndex = index;
                mFragmentContainerHelper.handlePageSelected(index);
                // A zero offset draws the indicator fully on the tab instead of part-way to the
                // next one.
                binding.breatheMagicIndicator.onPageScrolled(index,0,0);
                List<BreatheAction> data = mListMap.get(actionTitles.get(index));
                if (data != null) {
                    viewModel.initData(data);
                }
                LogUtils.d(index);
            }
        });
        binding.breatheMagicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.breatheMagicIndicator);
    }

    /**
     * Builds the three-entry unit picker with the first entry preselected; its listener re-sends
     * the current time whenever the unit changes.
     */
    private void initBreatheUnit() {
        List<TimeUnit> list = new ArrayList<>();
        list.add(new TimeUnit("呼吸",true));
        list.add(new TimeUnit("分钟",false));
        list.add(new TimeUnit("小时",false));
        binding.breatheDiscreteScrollView.setSlideOnFling(false);

        ForecastAdapter forecastAdapter = new ForecastAdapter(list);
        binding.breatheDiscreteScrollView.setAdapter(forecastAdapter);
        binding.breatheDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.breatheDiscreteScrollView.setOffscreenItems(3);
        binding.breatheDiscreteScrollView.setOverScrollEnabled(false);
        // Position 0 sends the selected minute value with flag false, position 1 sends it with
        // flag true, and position 2 sends the selected hour value with flag true. Only the first
        // flagged entry is used; if no entry is flagged, nothing is sent.
        binding.breatheDiscreteScrollView.addOnItemChangedListener((holder, position) -> {
            SELECT_TYPE = position;
            if (position == 0) {
                mMinutesAdapter.getData().stream().filter(BreatheTimeData::isSelect).findFirst().ifPresent(data -> mainViewModel.setBreatheTime(false,data.getTime(),mBreatheAction));
            } else if (position == 1) {
                mMinutesAdapter.getData().stream().filter(BreatheTimeData::isSelect).findFirst().ifPresent(data -> mainViewModel.setBreatheTime(true,data.getTime(),mBreatheAction));
            } else {
                mHoursAdapter.getData().stream().filter(BreatheTimeData::isSelect).findFirst().ifPresent(data -> mainViewModel.setBreatheTime(true,data.getTime(),mBreatheAction));
            }
            // Flags the new unit and clears any other flagged unit, notifying only the rows that
            // changed, so exactly one unit stays selected.
            TimeUnit item = forecastAdapter.getData().get(position);
            List<TimeUnit> data = forecastAdapter.getData();
            if (!item.isSelect()) {
                item.setSelect(true);
                forecastAdapter.notifyItemChanged(position);
            }
            for (int i = 0; i < data.size(); i++) {
                TimeUnit unit = data.get(i);
                if (i != position) {
                    if (unit.isSelect()) {
                        unit.setSelect(false);
                        forecastAdapter.notifyItemChanged(i);
                    }
                }
            }
            // False only for the last of the three units, so units 0 and 1 both count as
            // minute-based.
            viewModel.isTimeMinute.set(position != list.size()-1);
        });
        // A tap only scrolls; the selection and the time update happen in the item-changed
        // listener when the scroll lands.
        forecastAdapter.setOnItemClickListener((adapter1, view, position) -> {
            binding.breatheDiscreteScrollView.smoothScrollToPosition(position);
        });
        binding.breatheDiscreteScrollView.scrollToPosition(0);
    }

    /**
     * Hour picker sized to the time box. A scroll that stops re-flags the landed item, clears the
     * rest and reports the value with flag true.
     */
    private void initHourTime(int width, int height) {
        binding.hourDiscreteScrollView.setSlideOnFling(true);
        mHoursAdapter = new HoursAdapter(getHourData(), width, height);
        binding.hourDiscreteScrollView.setAdapter(mHoursAdapter);
        binding.hourDiscreteScrollView.setItemTransitionTimeMillis(50);

        binding.hourDiscreteScrollView.setSlideOnFlingThreshold(1200);
        binding.hourDiscreteScrollView.setOffscreenItems(3);
        binding.hourDiscreteScrollView.setOverScrollEnabled(true);
        //添加滚动状态监听，滚动停止时选中当前item，其余item取消选中
        binding.hourDiscreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int position) {}

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int position) {
                BreatheTimeData item = mHoursAdapter.getData().get(position);
                mainViewModel.setBreatheTime(true,item.getTime(),mBreatheAction);
                if (!item.isSelect()) {
                    item.setSelect(true);
                    mHoursAdapter.notifyItemChanged(position);
                }
                List<BreatheTimeData> data = mHoursAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    BreatheTimeData unit = data.get(i);
                    if (i != position) {
                        if (unit.isSelect()) {
                            unit.setSelect(false);
                            mHoursAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newHolder) {

            }

        });
        mHoursAdapter.setOnItemClickListener((adapter1, view, position) -> binding.hourDiscreteScrollView.smoothScrollToPosition(position));
       binding. hourDiscreteScrollView.scrollToPosition(0);
        // Item 0 (value 60) is flagged by hand, so the unit picker's hour branch finds a selected
        // entry before any hour scroll has ended.
        BreatheTimeData breatheTimeData = mHoursAdapter.getData().get(0);
        breatheTimeData.setSelect(true);
        mHoursAdapter.notifyItemChanged(0);
    }

    /**
     * Minute picker sized to viewMinute, with the same select-on-stop rule as the hour picker but
     * two offscreen items.
     */
    private void initMinuteTime(int width, int height) {

        binding.minuteDiscreteScrollView.setSlideOnFling(false);
        mMinutesAdapter = new MinutesAdapter(getMinuteData(), width, height);
        binding.minuteDiscreteScrollView.setAdapter(mMinutesAdapter);

        binding.minuteDiscreteScrollView.setSlideOnFlingThreshold(1200);
        binding.minuteDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.minuteDiscreteScrollView.setOffscreenItems(2);
        binding.minuteDiscreteScrollView.setOverScrollEnabled(true);
        //添加滚动状态监听，滚动停止时选中当前item，其余item取消选中
        binding.minuteDiscreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int position) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int position) {
                BreatheTimeData item = mMinutesAdapter.getData().get(position);
                int currentItem = binding.breatheDiscreteScrollView.getCurrentItem();
                // The flag follows the unit picker: unit 0 sends false, units 1 and 2 send true.
                // With unit 1 showing and the picker stopped on 5, this sends setBreatheTime(true,
                // 5, action).
                mainViewModel.setBreatheTime(currentItem != 0,item.getTime(),mBreatheAction);
                if (!item.isSelect()) {
                    item.setSelect(true);
                    mMinutesAdapter.notifyItemChanged(position);
                }
                List<BreatheTimeData> data = mMinutesAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    BreatheTimeData unit = data.get(i);
                    if (i != position) {
                        if (unit.isSelect()) {
                            unit.setSelect(false);
                            mMinutesAdapter.notifyItemChanged(i);
                        }
                    }
                }

            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newHolder) {

            }

        });
        mMinutesAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.minuteDiscreteScrollView.smoothScrollToPosition(position);
        });
        // Posted so the scroll runs after the adapter is attached. Landing on position 4 (value 5)
        // flags it through onScrollEnd; until then no minute entry is flagged, so unit changes
        // send nothing.
        binding.minuteDiscreteScrollView.post(() -> {
                binding.minuteDiscreteScrollView.smoothScrollToPosition(4);
        });
    }

    /**
     * The two strings go into the arguments bundle, so they survive re-creation; onCreate reads
     * them back.
     */
    public static BreatheTimeFragment newInstance(String param1, String param2) {
        BreatheTimeFragment fragment = new BreatheTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_breathe_time;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Order matters: the category map must exist before the tabs and the first list are built, and
     * the pickers are deferred to after layout.
     */
    @Override
    public void initView() {
        super.initView();
        mListMap = BreathePresets.getPresetsByCategory();
        Set<String> tags = mListMap.keySet();
        initBreatheMagicIndicator(tags);
        mBreatheAction = BreathePresets.getBoxBreathing();
        mFragmentContainerHelper.handlePageSelected(0,false);
        ArrayList<String> typesTitles = new ArrayList<>(tags);
        // Uses the same key order as the tab titles, so the list shown matches tab 0. The map must
        // hold at least one category, or get(0) throws.
        List<BreatheAction> data = mListMap.get(typesTitles.get(0));
        if (data != null) {
            viewModel.initData(data);
        }
        initBreatheAction();
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Scoped to the activity, so the values the pickers send are visible to other screens of
        // the same activity.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // Puts the unit picker back on its first entry and the minute picker on value 5; the hour
        // picker keeps its position.
        viewModel.uc.scrollReset.observe(this,item -> {
            binding.breatheDiscreteScrollView.scrollToPosition(0);
            binding.minuteDiscreteScrollView.smoothScrollToPosition(4);
        });
        // Keeps the latest action so later time updates carry it, and passes it on at once.
        viewModel.uc.actionSelected.observe(this, new Observer<BreatheAction>() {
            @Override
            public void onChanged(BreatheAction action) {
                mBreatheAction = action;
                mainViewModel.setBreathe(mBreatheAction);
            }
        });
        // Returns the indicator to tab 0 without animation, lists tab 0's actions again (its first,
        // box breathing, is selected and handed on) and resets the unit and minute pickers.
        Messenger.getDefault().register(this, "breathe_reset", new BindingAction() {
            @Override
            public void call() {
                mFragmentContainerHelper.handlePageSelected(0,false);
                mBreatheAction = BreathePresets.getBoxBreathing();
                List<BreatheAction> data = mListMap.get(new ArrayList<>(mListMap.keySet()).get(0));
                if (data != null) {
                    viewModel.initData(data);
                }
                binding.breatheDiscreteScrollView.scrollToPosition(0);
                binding.minuteDiscreteScrollView.smoothScrollToPosition(4);
            }
        });
    }

    /**
     * Arguments are null when the fragment was made with the bare constructor rather than
     * newInstance; the fields then stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
}
