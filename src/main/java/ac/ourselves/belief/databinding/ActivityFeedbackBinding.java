/*
 * Exposes the activity_feedback layout: the white toolbar, the contact and feedback text fields and
 * the submit button; it holds the FeedbackViewModel bound to them.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.feedback.FeedbackViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the two text fields, the submit view and the included toolbar's binding of the feedback
 * screen; ActivityFeedbackBindingImpl fills them, and instances come only from the static inflate
 * and bind methods, which hand the layout id to the data-binding lookup.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Bound both ways to the view model's feedbackDesc.
     */
    @NonNull
    public final EditText etFeedbackDesc;

    /**
     * Bound both ways to the view model's touchWay.
     */
    @NonNull
    public final EditText etTouchWay;

    /**
     * The included toolbar_white_layout as its own binding; the Impl gives it the view model's
     * toolbarViewModel.
     */
    @NonNull
    public final ToolbarWhiteLayoutBinding toolbar;

    @NonNull
    public final TextView tvSubmit;

    /**
     * The view model last passed to setViewModel, null until one is set; the Impl's text watchers
     * read it each time the user types.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    /**
     * Views come in the alphabetical order of their fields; the Impl maps them from their slots.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etFeedbackDesc, EditText etTouchWay, ToolbarWhiteLayoutBinding toolbar,
            TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedbackDesc = etFeedbackDesc;
        this.etTouchWay = etTouchWay;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching give a detached root that the caller must place itself.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.activity_feedback, null, false, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data-binding lookup build this view's binding; the result is cast
        // to this type.
        return (ActivityFeedbackBinding) bind(component, view, ac.ourselves.belief.R.layout.activity_feedback);
    }
}
