/*
 * Declares the typed view holder for the fragment_breath_action layout, exposing twenty views as
 * final fields: four DiscreteScrollView pickers, a MagicIndicator, a SuperButton, two
 * ConstraintCards, two LinearLayouts and ten TextViews. The constructor receives them in one fixed
 * order and assigns each to its field, so a subclass must pass its views in exactly that parameter
 * order. A BreathActionFragmentViewModel slot is declared with an abstract setter for the
 * subclass. The static inflate and bind overloads mirror each other: the short forms add
 * DataBindingUtil's default component, and the long forms hand the fragment_breath_action layout
 * id to ViewDataBinding.
 */
package ac.ourselves.belief.databinding;

import ac.ourselves.belief.ui.fragment.breathe.BreathActionFragmentViewModel;
import ac.ourselves.libcoremodel.view.discretescrollview.DiscreteScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperButton;
import com.wustfly.cardviews.ConstraintCard;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBreathActionBinding extends ViewDataBinding {
  /**
   * Four fields share the DiscreteScrollView type (breathe, hour, minute, time), so swapping their
   * constructor arguments still compiles but binds the wrong picker to each field.
   */
  @NonNull
  public final DiscreteScrollView breatheDiscreteScrollView;

  @NonNull
  public final MagicIndicator breatheMagicIndicator;

  @NonNull
  public final SuperButton btnSetCount;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * cAction and cTime are both ConstraintCard, so only their position in the constructor decides
   * which card each field holds.
   */
  @NonNull
  public final ConstraintCard cAction;

  @NonNull
  public final ConstraintCard cTime;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final DiscreteScrollView hourDiscreteScrollView;

  @NonNull
  public final TextView ivImg;

  @NonNull
  public final LinearLayout layoutUnit;

  @NonNull
  public final DiscreteScrollView minuteDiscreteScrollView;

  @NonNull
  public final DiscreteScrollView timeDiscreteScrollView;

  /**
   * The four tvAction fields are consecutive TextView parameters, and their argument order alone
   * decides which widget lands in each.
   */
  @NonNull
  public final TextView tvActionExpiration;

  @NonNull
  public final TextView tvActionFirstKeep;

  @NonNull
  public final TextView tvActionInhale;

  @NonNull
  public final TextView tvActionLastKeep;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView viewHour;

  @NonNull
  public final TextView viewMinute;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected BreathActionFragmentViewModel mViewModel;

  public FragmentBreathActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteScrollView breatheDiscreteScrollView, MagicIndicator breatheMagicIndicator,
      SuperButton btnSetCount, LinearLayout layoutContainer, ConstraintCard cAction, ConstraintCard cTime,
      TextView content, TextView desc, DiscreteScrollView hourDiscreteScrollView, TextView ivImg,
      LinearLayout layoutUnit, DiscreteScrollView minuteDiscreteScrollView,
      DiscreteScrollView timeDiscreteScrollView, TextView tvActionExpiration,
      TextView tvActionFirstKeep, TextView tvActionInhale, TextView tvActionLastKeep,
      TextView tvSuggest, TextView viewHour, TextView viewMinute) {
    // The superclass constructor records the binding component, the root and the local field count
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.breatheDiscreteScrollView = breatheDiscreteScrollView;
    this.breatheMagicIndicator = breatheMagicIndicator;
    this.btnSetCount = btnSetCount;
    this.layoutContainer = layoutContainer;
    this.cAction = cAction;
    this.cTime = cTime;
    this.content = content;
    this.desc = desc;
    this.hourDiscreteScrollView = hourDiscreteScrollView;
    this.ivImg = ivImg;
    this.layoutUnit = layoutUnit;
    this.minuteDiscreteScrollView = minuteDiscreteScrollView;
    this.timeDiscreteScrollView = timeDiscreteScrollView;
    this.tvActionExpiration = tvActionExpiration;
    this.tvActionFirstKeep = tvActionFirstKeep;
    this.tvActionInhale = tvActionInhale;
    this.tvActionLastKeep = tvActionLastKeep;
    this.tvSuggest = tvSuggest;
    this.viewHour = viewHour;
    this.viewMinute = viewMinute;
  }

  public abstract void setViewModel(@Nullable BreathActionFragmentViewModel viewModel);

  @Nullable
  public BreathActionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBreathActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; for example inflate(inflater, parent, false) becomes
    // inflate(inflater, parent, false, DataBindingUtil.getDefaultComponent()).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBreathActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root itself.
    return ViewDataBinding.<FragmentBreathActionBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_breath_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreathActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBreathActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentBreathActionBinding>inflateInternal(inflater, ac.ourselves.belief.R.layout.fragment_breath_action, null, false, component);
  }

  public static FragmentBreathActionBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreathActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_breath_action.
    return (FragmentBreathActionBinding)bind(component, view, ac.ourselves.belief.R.layout.fragment_breath_action);
  }
}
