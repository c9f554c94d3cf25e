/*
 * Exposes the im_msg_ai_normal layout, one AI message of the chat room: the avatar on the left and
 * the text in its bubble; it holds the MsgViewModel whose text is shown.
 */
package ac.ourselves.belief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import msg.MsgViewModel;

public abstract class ImMsgAiNormalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final TextView wordTextView;

    @Bindable
    protected MsgViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views come already
     * found by the subclass's mapBindings call.
     */
    public ImMsgAiNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAvatar, ConstraintLayout layoutContent, TextView wordTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutContent = layoutContent;
        this.wordTextView = wordTextView;
    }

    /**
     * Implemented in the subclass, which stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MsgViewModel viewModel);

    @Nullable
    public MsgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ImMsgAiNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImMsgAiNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates im_msg_ai_normal under root and returns its binding; when
        // attachToRoot is false the root only supplies layout parameters.
        return ViewDataBinding.<ImMsgAiNormalBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.im_msg_ai_normal, root, attachToRoot, component);
    }

    @NonNull
    public static ImMsgAiNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImMsgAiNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<ImMsgAiNormalBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.im_msg_ai_normal, null, false, component);
    }

    public static ImMsgAiNormalBinding bind(@NonNull View view) {
        // Gets the binding of a view already inflated from im_msg_ai_normal.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImMsgAiNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, since the binding is looked up
        // by the layout id.
        return (ImMsgAiNormalBinding) bind(component, view, ac.ourselves.belief.R.layout.im_msg_ai_normal);
    }
}
