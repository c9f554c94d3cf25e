/*
 * Sets up a sleep-time picker built from three scroll wheels: minute values 1–59, larger values
 * 60–770 in steps of 10, and a two-entry unit switcher that chooses between those two wheels. Each
 * wheel keeps exactly one item marked selected. When a wheel's item is chosen, its value goes to
 * the activity-scoped MainViewModel through setSleepTime. Switching units re-sends the selected
 * value of the matching wheel and updates isTimeMinute in this fragment's own view model. Setup
 * starts from initView, and the wheel callbacks need mainViewModel, which initViewObservable
 * assigns.
 */
package ac.ourselves.belief.ui.fragment.time.sleep;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentSleepTimeBinding;
import ac.ourselves.belief.ui.MainViewModel;
import ac.ourselves.belief.ui.activity.breathe.convention.ForecastAdapter;
import ac.ourselves.belief.ui.activity.breathe.convention.HoursAdapter;
import ac.ourselves.belief.ui.activity.breathe.convention.MinutesAdapter;
import ac.ourselves.libcoremodel.base.BaseFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.entity.BreatheTimeData;
import ac.ourselves.libcoremodel.entity.TimeUnit;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.Utils;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link SleepTimeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SleepTimeFragment extends BaseFragment<FragmentSleepTimeBinding, SleepTimeFragmentViewModel> {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Last adapter position reported by the unit switcher: 0 for the minute wheel, 1 for the other
     * wheel.
     */
    private int SELECT_TYPE = 1;
    private int position = 0;
    private String mParam1;
    private String mParam2;
    private HoursAdapter mHoursAdapter;
    private MinutesAdapter mMinutesAdapter;
    /**
     * Scoped to the host activity, so every wheel callback writes the chosen time where the
     * activity and its other fragments can read it.
     */
    private MainViewModel mainViewModel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sleep_time;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SleepTimeFragmentViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(SleepTimeFragmentViewModel.class);
    }

    /**
     * Builds 72 unselected entries with time = 60 + 10·i, so index 0 is 60, index 3 is 90 and
     * index 71 is 60 + 710 = 770.
     */
    private List<BreatheTimeData> getHourData() {
        List<BreatheTimeData> data = new ArrayList<>();
        for (int i = 0; i < 72; i++) {
            data.add(new BreatheTimeData(false, 60 + i * 10));
        }
        return data;
    }

    /**
     * Builds 59 unselected entries whose index k holds the value k + 1, so index 14 is 15.
     */
    private List<BreatheTimeData> getMinuteData() {
        List<BreatheTimeData> data = new ArrayList<>();
        for (int i = 1; i < 60; i++) {
            data.add(new BreatheTimeData(false, i));
        }
        return data;
    }

    /**
     * Each wheel is built inside a post on its container, so the adapters get the container's
     * measured width and height after layout instead of zero.
     */
    private void initBreatheAction() {
        binding.viewMinute.post(() -> {
            initMinuteTime(binding.viewMinute.getWidth(), binding.viewMinute.getHeight());
            // Runs after initMinuteTime in the same task, because the unit listener reads
            // mMinutesAdapter.
            initTimeUnit();
        });

        // The hour box is gone while minutes show, so it has no size yet; the hour wheel takes the
        // size of the minute box, which is the same.
        binding.viewHour.post(() -> {
            initHourTime(binding.viewMinute.getWidth(), binding.viewMinute.getHeight());
        });
    }

    /**
     * Unlike the minute wheel, fling sliding is enabled here, and three offscreen items are kept
     * on each side.
     */
    private void initHourTime(int width, int height) {
        binding.hourDiscreteScrollView.setSlideOnFling(true);
        mHoursAdapter = new HoursAdapter(getHourData(), width, height);
        binding.hourDiscreteScrollView.setAdapter(mHoursAdapter);
        binding.hourDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.hourDiscreteScrollView.setSlideOnFlingThreshold(1200);
        binding.hourDiscreteScrollView.setOffscreenItems(3);
        binding.hourDiscreteScrollView.setOverScrollEnabled(true);
        binding.hourDiscreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
                // Reads the entry at the reported position, publishes its time, and marks it
                // selected, notifying only if its state changed; landing on index 3 sends 90.
                BreatheTimeData data = mHoursAdapter.getData().get(adapterPosition);
                mainViewModel.setSleepTime(data.getTime());
                if (!data.isSelect()) {
                    data.setSelect(true);
                    mHoursAdapter.notifyItemChanged(adapterPosition);
                }
                // Clears every other selected entry and redraws only the rows that changed, so at
                // most one entry stays selected even after several quick moves.
                List<BreatheTimeData> hours = mHoursAdapter.getData();
                for (int j = 0; j < hours.size(); j++) {
                    BreatheTimeData dataBean = hours.get(j);
                    if (j != adapterPosition && dataBean.isSelect()) {
                        dataBean.setSelect(false);
                        mHoursAdapter.notifyItemChanged(j);
                    }
                }
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
            }
        });
        // A tap only scrolls the wheel to the tapped position; the selection flags are not touched
        // here.
        mHoursAdapter.setOnItemClickListener((adapter, view, position) -> binding.hourDiscreteScrollView.smoothScrollToPosition(position));
        // Starts at index 0 (value 60), marks that entry selected and redraws it, so the unit
        // switcher finds a selected entry on this wheel.
        binding.hourDiscreteScrollView.post(() -> binding.hourDiscreteScrollView.smoothScrollToPosition(0));
        mHoursAdapter.getData().get(0).setSelect(true);
        mHoursAdapter.notifyItemChanged(0);
    }

    /**
     * Fling sliding is disabled here, so the wheel moves one step at a time, and two offscreen
     * items are kept on each side.
     */
    private void initMinuteTime(int width, int height) {
        binding.minuteDiscreteScrollView.setSlideOnFling(false);
        mMinutesAdapter = new MinutesAdapter(getMinuteData(), width, height);
        binding.minuteDiscreteScrollView.setAdapter(mMinutesAdapter);
        binding.minuteDiscreteScrollView.setSlideOnFlingThreshold(1200);
        binding.minuteDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.minuteDiscreteScrollView.setOffscreenItems(2);
        binding.minuteDiscreteScrollView.setOverScrollEnabled(true);
        binding.minuteDiscreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder holder, int adapterPosition) {
                // Same single-selection routine as the hour wheel: publish the entry's time,
                // select it, then clear every other selected entry.
                BreatheTimeData data = mMinutesAdapter.getData().get(adapterPosition);
                mainViewModel.setSleepTime(data.getTime());
                if (!data.isSelect()) {
                    data.setSelect(true);
                    mMinutesAdapter.notifyItemChanged(adapterPosition);
                }
                List<BreatheTimeData> minutes = mMinutesAdapter.getData();
                for (int j = 0; j < minutes.size(); j++) {
                    BreatheTimeData dataBean = minutes.get(j);
                    if (j != adapterPosition && dataBean.isSelect()) {
                        dataBean.setSelect(false);
                        mMinutesAdapter.notifyItemChanged(j);
                    }
                }
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
            }
        });
        mMinutesAdapter.setOnItemClickListener((adapter, view, position) -> binding.minuteDiscreteScrollView.smoothScrollToPosition(position));
        // Scrolls to index 14, which holds the value 15 in the 1–59 list.
        binding.minuteDiscreteScrollView.post(() -> binding.minuteDiscreteScrollView.smoothScrollToPosition(14));
        // Marks entry 0 (value 1) as selected, so switching back to minutes has a value to send
        // before the user picks one.
        mMinutesAdapter.getData().get(0).setSelect(true);
    }

    /**
     * Builds the two-entry unit wheel: position 0 pairs with the minute wheel and position 1 with
     * the 60–770 wheel, and the first entry starts selected.
     */
    private void initTimeUnit() {
        List<TimeUnit> data = new ArrayList<>();
        data.add(new TimeUnit("分钟", true));
        data.add(new TimeUnit("小时", false));
        binding.timeDiscreteScrollView.setSlideOnFling(false);
        ForecastAdapter adapter = new ForecastAdapter(data);
        binding.timeDiscreteScrollView.setAdapter(adapter);
        binding.timeDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.timeDiscreteScrollView.setOffscreenItems(3);
        binding.timeDiscreteScrollView.setOverScrollEnabled(false);
        binding.timeDiscreteScrollView.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            // Re-sends the selected value of the wheel that matches the new unit, so the
            // activity's value follows the visible wheel; if no entry on that wheel is selected,
            // nothing is sent. The listener reads both adapters, so both wheels must already be
            // built.
            SELECT_TYPE = adapterPosition;

            //切换滑动时间选的刻度
            if (adapterPosition == 0) {
                //更新数据至主页
                mMinutesAdapter.getData().stream().filter(BreatheTimeData::isSelect).findFirst().ifPresent(dataBean -> mainViewModel.setSleepTime(dataBean.getTime()));
            } else {
                //更新数据至主页
                mHoursAdapter.getData().stream().filter(BreatheTimeData::isSelect).findFirst().ifPresent(dataBean -> mainViewModel.setSleepTime(dataBean.getTime()));
            }

            // Same single-selection routine as the other wheels, applied to the unit entries.
            TimeUnit dataBean = adapter.getData().get(adapterPosition);
            List<TimeUnit> units = adapter.getData();
            if (!dataBean.isSelect()) {
                dataBean.setSelect(true);
                adapter.notifyItemChanged(adapterPosition);
            }
            for (int j = 0; j < units.size(); j++) {
                TimeUnit unit = units.get(j);
                if (j != adapterPosition && unit.isSelect()) {
                    unit.setSelect(false);
                    adapter.notifyItemChanged(j);
                }
            }
            // With two units, data.size() - 1 is 1, so position 0 sets isTimeMinute to true and
            // position 1 sets it to false.
            viewModel.isTimeMinute.set(adapterPosition != data.size() - 1);
        });
        // A tap scrolls the unit wheel to that entry.
        adapter.setOnItemClickListener((adapter1, view, position) -> binding.timeDiscreteScrollView.smoothScrollToPosition(position));
        // Jumps straight to the first unit without animation, in line with its initial selected
        // flag.
        binding.timeDiscreteScrollView.scrollToPosition(0);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SleepTimeFragment.
     */
    public static SleepTimeFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments Bundle, so a fragment that the framework
        // recreates gets them back in onCreate.
        SleepTimeFragment fragment = new SleepTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance; both fields then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void initView() {
        // Wheel construction is deferred through view posts in initBreatheAction, so the adapters
        // do not exist yet when this method returns.
        super.initView();
        // 初始化时间选择器
        initBreatheAction();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Uses the activity as owner, so the same MainViewModel instance is shared with the
        // activity rather than created per fragment.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }
}
