/*
 * Exposes typed references to the views of the fragment_trend layout, together with a slot for the
 * TrendViewModel. The views include a calendar, many text fields, an image, two plain View fields
 * and the nested toolbar binding. Concrete subclasses locate the views, pass them to the
 * constructor and implement setViewModel. The static inflate overloads all end in the
 * four-argument form, which supplies the layout id to ViewDataBinding.inflateInternal. bind
 * attaches to a view that already holds that layout.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.trend.TrendViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.wustfly.cardviews.ConstraintCard;

public abstract class FragmentTrendBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintCard card;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivImg;
    /**
     * The toolbar is held as its own binding object, so its views are reached through this field
     * rather than being listed here.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tvActive;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvMaxDay;
    @NonNull
    public final TextView tvPunchDay;
    @NonNull
    public final TextView tvPunchMaxDay;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalActive;
    @NonNull
    public final TextView tvTotalMinute;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;

    /**
     * Null until setViewModel assigns it; getViewModel returns it as is.
     */
    @Bindable
    protected TrendViewModel mViewModel;

    /**
     * The argument order must match the order in which subclasses pass the mapped views. Many
     * parameters share a type, so swapping two TextViews would still compile and would wire the
     * wrong view to the field.
     */
    public FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintCard card
        , CalendarView calendarView
        , ImageView ivImg
        , ToolbarLayoutBinding toolbar
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tvActive
        , TextView tvDate
        , TextView tvDay
        , TextView tvMaxDay
        , TextView tvPunchDay
        , TextView tvPunchMaxDay
        , TextView tvTotal
        , TextView tvTotalActive
        , TextView tvTotalMinute
        , View viewLine
        , View viewLine2
    ) {
        // The base class is set up before any field is assigned; each final field is set exactly
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.calendarView = calendarView;
        this.ivImg = ivImg;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvActive = tvActive;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvMaxDay = tvMaxDay;
        this.tvPunchDay = tvPunchDay;
        this.tvPunchMaxDay = tvPunchMaxDay;
        this.tvTotal = tvTotal;
        this.tvTotalActive = tvTotalActive;
        this.tvTotalMinute = tvTotalMinute;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    public abstract void setViewModel(@Nullable TrendViewModel viewModel);

    @Nullable
    public TrendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the two-argument overload, a null parent with
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }
    public static FragmentTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast assumes
        // the result is a FragmentTrendBinding.
        return (FragmentTrendBinding)bind(component, view, ac.ourselves.belief.R.layout.fragment_trend);
    }
    @NonNull
    @Deprecated
    public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload lands here; a non-null root with attachToRoot true adds the
        // inflated layout to that parent.
        return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_trend, root, attachToRoot, component);
    }
}
