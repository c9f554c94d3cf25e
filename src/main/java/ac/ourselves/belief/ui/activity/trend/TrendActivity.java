/*
 * Shows a month calendar that marks the user's active days. initData labels the current month and
 * asks TrendViewModel for that month's active dates, and the month-change listener repeats that
 * request for each month the calendar moves to. The view model's activeDataEvent delivers the
 * dates, which setActiveData turns into coloured scheme entries. The previous/next events from the
 * bound buttons are forwarded to the calendar view.
 */
package ac.ourselves.belief.ui.activity.trend;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentTrendBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.response.ActiveResponse;
import ac.ourselves.libcoremodel.utils.DatePatterns;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 记录
 */
public class TrendActivity extends BaseActivity<FragmentTrendBinding,TrendViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_trend;
    }

    @Override
    public int initVariableId() {
        // ViewModel 的绑定变量 id
        return BR.viewModel;
    }

    @Override
    public TrendViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(TrendViewModel.class);
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

    @Override
    public void initView() {
        super.initView();
        //设置月份改变监听
        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Labels the month shown, then loads its active days.
                binding.tvDate.setText(year + "年" + month + "月");
                LogUtils.d("year="+year+"--month="+month);
                // Every month change sends a new network request with the calendar's year and
                // month; results arrive later through activeDataEvent.
                viewModel.getActiveData(year,month);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The label uses the same year年month月 format as the month-change path, and the same year
        // and month then fetch that month's marks.
        binding.tvDate.setText(binding.calendarView.getCurYear()+"年"+binding.calendarView.getCurMonth()+"月");

        int curYear = binding.calendarView.getCurYear();
        int curMonth = binding.calendarView.getCurMonth();
        viewModel.getActiveData(curYear,curMonth);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //切换到上一月
        viewModel.uc.upMonthEvent.observe(this, aVoid -> binding.calendarView.scrollToPre());
        //切换到下一月
        viewModel.uc.nextMonthEvent.observe(this, aVoid -> binding.calendarView.scrollToNext());
        //数据获取成功
        viewModel.uc.activeDataEvent.observe(this, res -> {
            // Only non-empty results reach here, because the view model drops empty date lists
            // before posting.
            setActiveData(res.getDate());
        });
    }

    /**
     * 设置日历天数
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
            // Builds a fresh scheme Calendar for one day with the given colour and text, plus one
            // default Scheme in its scheme list.
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            calendar.setSchemeColor(color);
            calendar.setScheme(text);
            calendar.addScheme(new Calendar.Scheme());
            return calendar;
    }

    private void setActiveData(List<ActiveResponse.Date> data) {
        Map<String,Calendar> map = new HashMap<>();
        for (ActiveResponse.Date da : data) {
            java.util.Calendar instance = java.util.Calendar.getInstance();
            instance.setTime(TimeUtils.string2Date(da.getActive_date(), TimeUtils.getSafeDateFormat(DatePatterns.defaultPattern())));
            int year = instance.get(java.util.Calendar.YEAR);
            // java.util.Calendar months are zero-based, so a March date gives 2 here and 3 is
            // stored in the scheme.
            int month = instance.get(java.util.Calendar.MONTH) + 1;
            int day = instance.get(java.util.Calendar.DATE);
            // getSchemeCalendar is called twice with the same arguments: one instance supplies
            // only the toString key and the other is stored as the value, always in color_cb6 with
            // the text "假".
            map.put(getSchemeCalendar(year, month, day, Utils.getApp().getColor(R.color.color_cb6), "假").toString(),
                    getSchemeCalendar(year, month, day, Utils.getApp().getColor(R.color.color_cb6), "假"));
        }
        // All days parsed from this response are passed in a single setSchemeDate call.
        binding.calendarView.setSchemeDate(map);
    }
}
