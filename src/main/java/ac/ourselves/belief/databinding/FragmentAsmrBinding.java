/*
 * Declares the typed view holder for the fragment_asmr layout, exposing its RecyclerView as a
 * final field and holding an AsmrFragmentViewModel whose setter a concrete subclass must supply.
 * Static inflate and bind methods turn a LayoutInflater or an existing View into an instance. The
 * short overloads fill in DataBindingUtil's default component and delegate to the component-taking
 * overloads, which hand the fragment_asmr layout id to ViewDataBinding.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.activity.voice.asmr.AsmrFragmentViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAsmrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imRV;

  /**
   * Only setViewModel in a subclass assigns this, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected AsmrFragmentViewModel mViewModel;

  public FragmentAsmrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imRV = imRV;
  }

  public abstract void setViewModel(@Nullable AsmrFragmentViewModel viewModel);

  @Nullable
  public AsmrFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAsmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAsmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters, and the caller must
    // add the view itself.
    return ViewDataBinding.<FragmentAsmrBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_asmr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAsmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAsmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left detached.
    return ViewDataBinding.<FragmentAsmrBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_asmr, null, false, component);
  }

  public static FragmentAsmrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAsmrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_asmr.
    return (FragmentAsmrBinding)bind(component, view, ac.ourselves.belief.R.layout.fragment_asmr);
  }
}
