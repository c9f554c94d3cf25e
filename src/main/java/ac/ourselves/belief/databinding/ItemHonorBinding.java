/*
 * Declares the data binding type for the item_honor row, which exposes its image and name views
 * and holds an HonorItemViewModel. The static inflate and bind methods create an instance, either
 * from the layout resource or from a view already inflated, with the default binding component
 * unless one is passed. Subclasses supply setViewModel and the work that copies model values into
 * the views.
 */
package ac.ourselves.belief.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import honor.HonorItemViewModel;

public abstract class ItemHonorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvName;

    /**
     * Bindable, so a change to it is announced through notifyPropertyChanged under the variable's
     * id.
     */
    @Bindable
    protected HonorItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks; the views are passed in
     * after the layout has been mapped.
     */
    public ItemHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable HonorItemViewModel viewModel);

    @Nullable
    public HonorItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ItemHonorBinding)ViewDataBinding.inflateInternal(inflater, ac.ourselves.belief.R.layout.item_honor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHonorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (ItemHonorBinding)ViewDataBinding.inflateInternal(inflater, ac.ourselves.belief.R.layout.item_honor, null, false, bindingComponent);
    }
    public static ItemHonorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHonorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_honor rather than inflating a new one.
        return (ItemHonorBinding)bind(bindingComponent, view, ac.ourselves.belief.R.layout.item_honor);
    }
}
