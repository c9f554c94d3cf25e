/*
 * Builds a focus-duration picker from three DiscreteScrollView carousels: a minute list, an hour
 * list and a two-entry unit switch. The minute and hour carousels each keep exactly one selected
 * BreatheTimeData, and the unit carousel keeps one selected TimeUnit. Whenever a scroll settles or
 * the unit changes, the chosen time is pushed into the activity-scoped MainViewModel through
 * setConcentrationTime. The carousels are built inside View.post callbacks so that measured sizes
 * exist. The listeners dereference mainViewModel, which initViewObservable assigns.
 */
package ac.ourselves.belief.ui.fragment.time.concentration;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentConcentrationTimeBinding;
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
 * 正念专注时间
 */
public class ConcentrationTimeFragment extends BaseFragment<FragmentConcentrationTimeBinding, ConcentrationTimeFragmentViewModel> {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private HoursAdapter mHoursAdapter;
    private MinutesAdapter mMinutesAdapter;

    private MainViewModel mainViewModel;

    /**
     * Holds the unit carousel's current position, with 0 for minutes and 1 for hours. It starts at
     * 1 and is overwritten by the item-changed listener in initTimeUnit.
     */
    private int SELECT_TYPE = 1;

    public ConcentrationTimeFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor instead of
        // newInstance, so both fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_concentration_time;
    }



    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public ConcentrationTimeFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        // This ViewModel is scoped to the fragment. MainViewModel in initViewObservable is scoped
        // to the activity, so the picked time is shared with the activity.
        return ViewModelProviders.of(this, factory).get(ConcentrationTimeFragmentViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        initBreatheAction();
    }

    /**
     * Builds 72 hour entries from 60 to 770 in steps of 10: i=0 gives 60, i=6 gives 120 and i=71
     * gives 770. None starts selected.
     */
    private List<BreatheTimeData> getHourData(){
        List<BreatheTimeData> data = new ArrayList<>();
        for (int i = 0; i < 72; i++) {
            data.add(new BreatheTimeData(false,60+i*10));
        }
        return data;
    }

    /**
     * Starts at 1, giving 59 values from 1 to 59. Index 14 holds 15, the value initMinuteTime
     * scrolls to by default.
     */
    private List<BreatheTimeData> getMinuteData(){
        List<BreatheTimeData> data = new ArrayList<>();
        for (int i = 1; i < 60; i++) {
            data.add(new BreatheTimeData(false,i));
        }
        return data;
    }
    private void initBreatheAction(){

        // post defers the work until the view has been laid out, so getWidth and getHeight are
        // measured values. initTimeUnit runs in this callback after mMinutesAdapter exists,
        // because its listener reads that adapter.
        binding.viewMinute.post(() -> {
            initMinuteTime( binding.viewMinute.getWidth(), binding.viewMinute.getHeight());
            initTimeUnit();
        });
        // The hour box is gone while minutes show, so it has no size yet; the hour carousel takes
        // the size of the minute box, which is the same.
        binding.viewHour.post(() -> {
            initHourTime(binding.viewMinute.getWidth(), binding.viewMinute.getHeight());
        });
    }

    /**
     * Receives the time box's width and height, in that order, and hands both to HoursAdapter.
     * Flings are enabled here, unlike on the minute carousel, with a 1200 threshold and 3
     * offscreen items.
     */
    private void initHourTime(int width,int height){
        binding.hourDiscreteScrollView.setSlideOnFling(true);

        mHoursAdapter = new HoursAdapter(getHourData(),width,height);
        binding.hourDiscreteScrollView.setAdapter(mHoursAdapter);
        binding.hourDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.hourDiscreteScrollView.setSlideOnFlingThreshold(1200);
        binding.hourDiscreteScrollView.setOffscreenItems(3);
        binding.hourDiscreteScrollView.setOverScrollEnabled(true);

        binding.hourDiscreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                // When scrolling settles, the centred hour value is pushed to MainViewModel
                // whichever unit is active, and then the selection moves to that entry.
                BreatheTimeData data = mHoursAdapter.getData().get(adapterPosition);
                mainViewModel.setConcentrationTime(data.getTime());
                if(!data.isSelect()){
                    data.setSelect(true);
                    mHoursAdapter.notifyItemChanged(adapterPosition);
                }
                // Clears every other selected entry so that only one stays selected, and notifies
                // only the rows that changed. For example, moving from 2 to 5 sets 5 and clears 2,
                // which gives two row updates.
                List<BreatheTimeData> hours = mHoursAdapter.getData();
                for (int i = 0; i <hours.size() ; i++) {
                    BreatheTimeData hour = hours.get(i);
                    if(i!=adapterPosition&&hour.isSelect()){
                        hour.setSelect(false);
                        mHoursAdapter.notifyItemChanged(i);
                    }
                }

            }
            @Override
            public void onScroll(final float scrollPosition, final int currentPosition, final int newPosition, final @Nullable RecyclerView.ViewHolder currentHolder, final @Nullable RecyclerView.ViewHolder newCurrent) {

            }
        });
        // Tapping an item scrolls it to the centre; the selection and the time update then happen
        // in onScrollEnd.
        mHoursAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.hourDiscreteScrollView.smoothScrollToPosition(position);
        });
        // The scroll is queued with post, while item 0 is marked selected immediately so the first
        // bind already shows it highlighted.
        binding.hourDiscreteScrollView.post(() -> binding.hourDiscreteScrollView.smoothScrollToPosition(0));
        mHoursAdapter.getData().get(0).setSelect(true);
        mHoursAdapter.notifyItemChanged(0);
    }

    /**
     * Follows the same pattern as initHourTime for the 59 minute entries, but without
     * slide-on-fling and with 2 offscreen items.
     */
    private void initMinuteTime(int width,int height){
        binding.minuteDiscreteScrollView.setSlideOnFling(false);

        mMinutesAdapter = new MinutesAdapter(getMinuteData(),width,height);
        binding.minuteDiscreteScrollView.setAdapter(mMinutesAdapter);
        binding.minuteDiscreteScrollView.setSlideOnFlingThreshold(1200);
        binding.minuteDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.minuteDiscreteScrollView.setOffscreenItems(2);
        binding.minuteDiscreteScrollView.setOverScrollEnabled(true);
        binding.minuteDiscreteScrollView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }
            @Override
            public void onScrollEnd(final @NonNull RecyclerView.ViewHolder currentItemHolder, final int adapterPosition) {
                // Mirrors the hour listener: it pushes the centred minute value, then keeps that
                // entry as the only selected one.
                BreatheTimeData data = mMinutesAdapter.getData().get(adapterPosition);
                mainViewModel.setConcentrationTime(data.getTime());
                if(!data.isSelect()){
                    data.setSelect(true);
                    mMinutesAdapter.notifyItemChanged(adapterPosition);

                }
                List<BreatheTimeData> minutes = mMinutesAdapter.getData();
                for (int i = 0; i <minutes.size() ; i++) {
                    BreatheTimeData minute = minutes.get(i);
                    if(i!=adapterPosition&&minute.isSelect()){
                        minute.setSelect(false);
                        mMinutesAdapter.notifyItemChanged(i);
                    }
                }

            }
            @Override
            public void onScroll(final float scrollPosition, final int currentPosition, final int newPosition, final @Nullable RecyclerView.ViewHolder currentHolder, final @Nullable RecyclerView.ViewHolder newCurrent) {
            }
        });
        mMinutesAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.minuteDiscreteScrollView.smoothScrollToPosition(position);
        });
        // Starts centred on index 14, which is 15 minutes. No minute entry is preselected, so the
        // selection comes only from onScrollEnd.
        binding.minuteDiscreteScrollView.post(() -> binding.minuteDiscreteScrollView.smoothScrollToPosition(14));

    }
    /**
     * Index 0 is 分钟 (minutes) and starts selected; index 1 is 小时 (hours).
     */
    private void initTimeUnit(){
        List<TimeUnit> data = new ArrayList<>();
        data.add(new TimeUnit("分钟",true));
        data.add(new TimeUnit("小时",false));

        binding.timeDiscreteScrollView.setSlideOnFling(false);

        ForecastAdapter adapter = new ForecastAdapter(data);
        binding.timeDiscreteScrollView.setAdapter(adapter);
        binding.timeDiscreteScrollView.setItemTransitionTimeMillis(50);
        binding.timeDiscreteScrollView.setOffscreenItems(3);
        binding.timeDiscreteScrollView.setOverScrollEnabled(false);
        // On a unit change, re-sends the time already selected in the matching carousel, so
        // MainViewModel holds a value for the unit now shown. Nothing is sent if that carousel has
        // no selected entry yet.
        binding.timeDiscreteScrollView.addOnItemChangedListener((viewHolder, adapterPosition) -> {
            SELECT_TYPE = adapterPosition;
            if(SELECT_TYPE ==0){
                mMinutesAdapter.getData().stream().filter(BreatheTimeData::isSelect).findFirst().ifPresent(timeData -> mainViewModel.setConcentrationTime(timeData.getTime()));
            }else {
                mHoursAdapter.getData().stream().filter(BreatheTimeData::isSelect).findFirst().ifPresent(timeData -> mainViewModel.setConcentrationTime(timeData.getTime()));
            }
            TimeUnit item = adapter.getData().get(adapterPosition);
            List<TimeUnit> units = adapter.getData();
            if(!item.isSelect()){
                item.setSelect(true);
                adapter.notifyItemChanged(adapterPosition);
            }            for (int i = 0; i <units.size() ; i++) {
                TimeUnit unit = units.get(i);
                if(i!=adapterPosition&&unit.isSelect()){
                    unit.setSelect(false);
                    adapter.notifyItemChanged(i);
                }
            }
            // Evaluates to true for every position except the last. With two units, position 0
            // gives true and position 1 gives false.
            viewModel.isTimeMinute.set(adapterPosition!= data.size()-1);
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> binding.timeDiscreteScrollView.smoothScrollToPosition(position));
        // Jumps to minutes without animation at start.
        binding.timeDiscreteScrollView.scrollToPosition(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The activity scope means this MainViewModel instance is shared with the activity, and
        // the scroll and unit listeners all write into it.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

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
     * @return A new instance of fragment ConcentrationTimeFragment.
     */
    public static ConcentrationTimeFragment newInstance(String param1, String param2) {
        ConcentrationTimeFragment fragment = new ConcentrationTimeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
}
