/*
 * Exposes the im_msg_user_text layout, one message of the user in the chat room: the text in its
 * bubble, the avatar on the right and the guideline that keeps the bubble off the left edge; it
 * holds the MsgViewModel whose text is shown.
 */
package ac.ourselves.belief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wustfly.cardviews.ImageCard;

import msg.MsgViewModel;

/**
 * Holds the four views of im_msg_user_text and the bound MsgViewModel; a subclass implements
 * setViewModel.
 */
public abstract class ImMsgUserTextBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    /**
     * The avatar is an ImageCard here, not a plain ImageView as in the AI message layout.
     */
    @NonNull
    public final ImageCard ivAvatar;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView wordTextView;

    @Bindable
    protected MsgViewModel mViewModel;

    /**
     * The views are passed in already located; _localFieldCount tells the base class how many
     * observable fields the binding tracks.
     */
    public ImMsgUserTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ImageCard ivAvatar, ConstraintLayout layoutContent, TextView wordTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.ivAvatar = ivAvatar;
        this.layoutContent = layoutContent;
        this.wordTextView = wordTextView;
    }

    /**
     * Subclasses implement it; getViewModel returns whatever they store in mViewModel.
     */
    public abstract void setViewModel(@Nullable MsgViewModel viewModel);

    @Nullable
    public MsgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ImMsgUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes on with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImMsgUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates im_msg_user_text and returns its binding; root gives layout parameters and,
        // with attachToRoot true, also receives the view.
        return ViewDataBinding.<ImMsgUserTextBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.im_msg_user_text, root, attachToRoot, component);
    }

    @NonNull
    public static ImMsgUserTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImMsgUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new view is detached and carries no parent layout
        // parameters until it is added.
        return ViewDataBinding.<ImMsgUserTextBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.im_msg_user_text, null, false, component);
    }

    public static ImMsgUserTextBinding bind(@NonNull View view) {
        // Gets the binding of a view already inflated from im_msg_user_text.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImMsgUserTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view of this layout, since the binding is chosen by the
        // layout id.
        return (ImMsgUserTextBinding) bind(component, view, ac.ourselves.belief.R.layout.im_msg_user_text);
    }
}
