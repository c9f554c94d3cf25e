/*
 * Turns an inflated view plus its layout resource id into the data-binding object for that layout,
 * for the 56 layouts of this module. getDataBinder translates the R.layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding class. getLayoutId works
 * the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. collectDependencies
 * returns the mappers of other modules and libraries, so ids unknown here can be resolved by them.
 * Every table is filled in a static initializer and is not changed afterward by this code.
 */
package ac.ourselves.belief;

import ac.ourselves.belief.databinding.ActicitySplashBindingImpl;
import ac.ourselves.belief.databinding.ActivityAboutBindingImpl;
import ac.ourselves.belief.databinding.ActivityAccountSafeBindingImpl;
import ac.ourselves.belief.databinding.ActivityActionBgMusicBindingImpl;
import ac.ourselves.belief.databinding.ActivityAiModelBindingImpl;
import ac.ourselves.belief.databinding.ActivityBreatheBindingImpl;
import ac.ourselves.belief.databinding.ActivityBreatheResultBindingImpl;
import ac.ourselves.belief.databinding.ActivityCenterBindingImpl;
import ac.ourselves.belief.databinding.ActivityConcentrationBindingImpl;
import ac.ourselves.belief.databinding.ActivityFeedbackBindingImpl;
import ac.ourselves.belief.databinding.ActivityGenderBindingImpl;
import ac.ourselves.belief.databinding.ActivityHintMusicBindingImpl;
import ac.ourselves.belief.databinding.ActivityHonorBindingImpl;
import ac.ourselves.belief.databinding.ActivityIntroductionBindingImpl;
import ac.ourselves.belief.databinding.ActivityLoginBindingImpl;
import ac.ourselves.belief.databinding.ActivityMainBindingImpl;
import ac.ourselves.belief.databinding.ActivityMobileUpdateBindingImpl;
import ac.ourselves.belief.databinding.ActivityNickBindingImpl;
import ac.ourselves.belief.databinding.ActivityRoomBindingImpl;
import ac.ourselves.belief.databinding.ActivityRoomSetBindingImpl;
import ac.ourselves.belief.databinding.ActivitySleepBindingImpl;
import ac.ourselves.belief.databinding.ActivityVipBindingImpl;
import ac.ourselves.belief.databinding.ActivityWebBindingImpl;
import ac.ourselves.belief.databinding.BreatheEndDialogBindingImpl;
import ac.ourselves.belief.databinding.CommonDialogBindingImpl;
import ac.ourselves.belief.databinding.ConventionBreatheBindingImpl;
import ac.ourselves.belief.databinding.DialogLogoutBindingImpl;
import ac.ourselves.belief.databinding.DialogPrivacyLayoutBindingImpl;
import ac.ourselves.belief.databinding.FragmentAsmrBindingImpl;
import ac.ourselves.belief.databinding.FragmentBreathActionBindingImpl;
import ac.ourselves.belief.databinding.FragmentBreatheTimeBindingImpl;
import ac.ourselves.belief.databinding.FragmentConcentrationBindingImpl;
import ac.ourselves.belief.databinding.FragmentConcentrationTimeBindingImpl;
import ac.ourselves.belief.databinding.FragmentHintMusicBindingImpl;
import ac.ourselves.belief.databinding.FragmentMusicBindingImpl;
import ac.ourselves.belief.databinding.FragmentRelaxBindingImpl;
import ac.ourselves.belief.databinding.FragmentSleepBindingImpl;
import ac.ourselves.belief.databinding.FragmentSleepTimeBindingImpl;
import ac.ourselves.belief.databinding.FragmentTrendBindingImpl;
import ac.ourselves.belief.databinding.HintDialogBindingImpl;
import ac.ourselves.belief.databinding.ImInputboxLayoutBindingImpl;
import ac.ourselves.belief.databinding.ImMsgAiNormalBindingImpl;
import ac.ourselves.belief.databinding.ImMsgUserTextBindingImpl;
import ac.ourselves.belief.databinding.ImTalkRecyclerVipItemBindingImpl;
import ac.ourselves.belief.databinding.ItemArsmMusicBindingImpl;
import ac.ourselves.belief.databinding.ItemBreatheActionBindingImpl;
import ac.ourselves.belief.databinding.ItemHonorBindingImpl;
import ac.ourselves.belief.databinding.ItemHourTimeBindingImpl;
import ac.ourselves.belief.databinding.ItemRelaxMusicBindingImpl;
import ac.ourselves.belief.databinding.ItemTimeBindingImpl;
import ac.ourselves.belief.databinding.ItemTimeUnitBindingImpl;
import ac.ourselves.belief.databinding.ItemVipBindingImpl;
import ac.ourselves.belief.databinding.ToolbarLayoutBindingImpl;
import ac.ourselves.belief.databinding.ToolbarWhiteLayoutBindingImpl;
import ac.ourselves.belief.databinding.UnlockVipDialogBindingImpl;
import ac.ourselves.belief.databinding.VipDialogLayoutBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only static tables, so separate instances of this
 * mapper give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 56, in alphabetical order of layout name. 0 is
   * never used, because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0
   * as "not a layout of this module".
   */
  private static final int LAYOUT_ACTICITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTIVITYACTIONBGMUSIC = 4;

  private static final int LAYOUT_ACTIVITYAIMODEL = 5;

  private static final int LAYOUT_ACTIVITYBREATHE = 6;

  private static final int LAYOUT_ACTIVITYBREATHERESULT = 7;

  private static final int LAYOUT_ACTIVITYCENTER = 8;

  private static final int LAYOUT_ACTIVITYCONCENTRATION = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYGENDER = 11;

  private static final int LAYOUT_ACTIVITYHINTMUSIC = 12;

  private static final int LAYOUT_ACTIVITYHONOR = 13;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMOBILEUPDATE = 17;

  private static final int LAYOUT_ACTIVITYNICK = 18;

  private static final int LAYOUT_ACTIVITYROOM = 19;

  private static final int LAYOUT_ACTIVITYROOMSET = 20;

  private static final int LAYOUT_ACTIVITYSLEEP = 21;

  private static final int LAYOUT_ACTIVITYVIP = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  /**
   * Dialog, fragment, list item and toolbar layouts share one numbering with the activity layouts.
   * The mapper treats all root views alike, whatever screen element they belong to.
   */
  private static final int LAYOUT_BREATHEENDDIALOG = 24;

  private static final int LAYOUT_COMMONDIALOG = 25;

  private static final int LAYOUT_CONVENTIONBREATHE = 26;

  private static final int LAYOUT_DIALOGLOGOUT = 27;

  private static final int LAYOUT_DIALOGPRIVACYLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTASMR = 29;

  private static final int LAYOUT_FRAGMENTBREATHACTION = 30;

  private static final int LAYOUT_FRAGMENTBREATHETIME = 31;

  private static final int LAYOUT_FRAGMENTCONCENTRATION = 32;

  private static final int LAYOUT_FRAGMENTCONCENTRATIONTIME = 33;

  private static final int LAYOUT_FRAGMENTHINTMUSIC = 34;

  private static final int LAYOUT_FRAGMENTMUSIC = 35;

  private static final int LAYOUT_FRAGMENTRELAX = 36;

  private static final int LAYOUT_FRAGMENTSLEEP = 37;

  private static final int LAYOUT_FRAGMENTSLEEPTIME = 38;

  private static final int LAYOUT_FRAGMENTTREND = 39;

  private static final int LAYOUT_HINTDIALOG = 40;

  private static final int LAYOUT_IMINPUTBOXLAYOUT = 41;

  private static final int LAYOUT_IMMSGAINORMAL = 42;

  private static final int LAYOUT_IMMSGUSERTEXT = 43;

  private static final int LAYOUT_IMTALKRECYCLERVIPITEM = 44;

  private static final int LAYOUT_ITEMARSMMUSIC = 45;

  private static final int LAYOUT_ITEMBREATHEACTION = 46;

  private static final int LAYOUT_ITEMHONOR = 47;

  private static final int LAYOUT_ITEMHOURTIME = 48;

  private static final int LAYOUT_ITEMRELAXMUSIC = 49;

  private static final int LAYOUT_ITEMTIME = 50;

  private static final int LAYOUT_ITEMTIMEUNIT = 51;

  private static final int LAYOUT_ITEMVIP = 52;

  private static final int LAYOUT_TOOLBARLAYOUT = 53;

  private static final int LAYOUT_TOOLBARWHITELAYOUT = 54;

  private static final int LAYOUT_UNLOCKVIPDIALOG = 55;

  /**
   * The highest constant, 56, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * map in InnerLayoutIdLookup. A new layout needs the next number, 57, plus an entry in each
   * table and its own switch case.
   */
  private static final int LAYOUT_VIPDIALOGLAYOUT = 56;

  /**
   * Maps R.layout ids, which are large resource integers, to the local constants above, so
   * getDataBinder can switch over the dense range 1 to 56. Capacity 56 matches the number of put
   * calls below, so the array does not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once, when the class initializes, before any getDataBinder call can read it. The
    // spelling acticity_splash must stay identical in the resource name, this constant, the tag
    // string in the switch and the InnerLayoutIdLookup key, or one direction of lookup will miss.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.acticity_splash, LAYOUT_ACTICITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_action_bg_music, LAYOUT_ACTIVITYACTIONBGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_ai_model, LAYOUT_ACTIVITYAIMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_breathe, LAYOUT_ACTIVITYBREATHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_breathe_result, LAYOUT_ACTIVITYBREATHERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_center, LAYOUT_ACTIVITYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_concentration, LAYOUT_ACTIVITYCONCENTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_gender, LAYOUT_ACTIVITYGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_hint_music, LAYOUT_ACTIVITYHINTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_honor, LAYOUT_ACTIVITYHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example: R.layout.activity_main maps to 16 here. getDataBinder then lands in the
    // LAYOUT_ACTIVITYMAIN case and requires the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_mobile_update, LAYOUT_ACTIVITYMOBILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_nick, LAYOUT_ACTIVITYNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_room_set, LAYOUT_ACTIVITYROOMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_sleep, LAYOUT_ACTIVITYSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.breathe_end_dialog, LAYOUT_BREATHEENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.convention_breathe, LAYOUT_CONVENTIONBREATHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.dialog_privacy_layout, LAYOUT_DIALOGPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_asmr, LAYOUT_FRAGMENTASMR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_breath_action, LAYOUT_FRAGMENTBREATHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_breathe_time, LAYOUT_FRAGMENTBREATHETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_concentration, LAYOUT_FRAGMENTCONCENTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_concentration_time, LAYOUT_FRAGMENTCONCENTRATIONTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_hint_music, LAYOUT_FRAGMENTHINTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_relax, LAYOUT_FRAGMENTRELAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_sleep, LAYOUT_FRAGMENTSLEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_sleep_time, LAYOUT_FRAGMENTSLEEPTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.fragment_trend, LAYOUT_FRAGMENTTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.hint_dialog, LAYOUT_HINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.im_inputbox_layout, LAYOUT_IMINPUTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.im_msg_ai_normal, LAYOUT_IMMSGAINORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.im_msg_user_text, LAYOUT_IMMSGUSERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.im_talk_recycler_vip_item, LAYOUT_IMTALKRECYCLERVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_arsm_music, LAYOUT_ITEMARSMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_breathe_action, LAYOUT_ITEMBREATHEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_honor, LAYOUT_ITEMHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_hour_time, LAYOUT_ITEMHOURTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_relax_music, LAYOUT_ITEMRELAXMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_time_unit, LAYOUT_ITEMTIMEUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.toolbar_white_layout, LAYOUT_TOOLBARWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.unlock_vip_dialog, LAYOUT_UNLOCKVIPDIALOG);
    // Each R.layout id appears only once. A second put with the same id would overwrite the
    // earlier constant without any error, sending that id to the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ac.ourselves.belief.R.layout.vip_dialog_layout, LAYOUT_VIPDIALOGLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view, with three possible outcomes. It
   * returns a binding object when the id belongs to this module and the tag matches, and null when
   * the id is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the id is known but the view has no
   * tag or the wrong one. A new binding object is constructed on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unregistered value, yields 0 and goes straight to
    // the final return null. Example: an id absent from the table gives localizedLayoutId 0, the
    // if test fails, and the caller receives null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views of other
      // modules are never inspected here.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be told apart from a plain view, so the method throws
      // instead of returning null. A null result would look to a caller like "not my layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 56 has its own case, and each case either returns or throws.
      // Control therefore reaches the return null at the end only for ids that were not found in
      // the lookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTICITYSPLASH: {
          // equals is called on the literal, so a tag that is not a String simply compares false
          // and reaches the throw; it does not cause a ClassCastException. Only the exact "_0"
          // form is accepted, for every layout in this module.
          if ("layout/acticity_splash_0".equals(tag)) {
            return new ActicitySplashBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which uses the tag's
          // toString, so a tag of any type can be reported.
          throw new IllegalArgumentException("The tag for acticity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONBGMUSIC: {
          if ("layout/activity_action_bg_music_0".equals(tag)) {
            return new ActivityActionBgMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_bg_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIMODEL: {
          if ("layout/activity_ai_model_0".equals(tag)) {
            return new ActivityAiModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREATHE: {
          if ("layout/activity_breathe_0".equals(tag)) {
            return new ActivityBreatheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breathe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREATHERESULT: {
          if ("layout/activity_breathe_result_0".equals(tag)) {
            return new ActivityBreatheResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breathe_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCENTER: {
          if ("layout/activity_center_0".equals(tag)) {
            return new ActivityCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCENTRATION: {
          if ("layout/activity_concentration_0".equals(tag)) {
            return new ActivityConcentrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_concentration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENDER: {
          if ("layout/activity_gender_0".equals(tag)) {
            return new ActivityGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHINTMUSIC: {
          if ("layout/activity_hint_music_0".equals(tag)) {
            return new ActivityHintMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hint_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONOR: {
          if ("layout/activity_honor_0".equals(tag)) {
            return new ActivityHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new ActivityIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Example: passing R.layout.activity_main with a view tagged "layout/activity_login_0"
        // reaches this case through constant 16, fails the equals test and throws. The tag must
        // match the layout of the given id, not just any layout of the module.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEUPDATE: {
          if ("layout/activity_mobile_update_0".equals(tag)) {
            return new ActivityMobileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICK: {
          if ("layout/activity_nick_0".equals(tag)) {
            return new ActivityNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOM: {
          if ("layout/activity_room_0".equals(tag)) {
            return new ActivityRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSET: {
          if ("layout/activity_room_set_0".equals(tag)) {
            return new ActivityRoomSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEP: {
          if ("layout/activity_sleep_0".equals(tag)) {
            return new ActivitySleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activities. In every case the component
        // passed in goes unchanged to the binding constructor.
        case  LAYOUT_BREATHEENDDIALOG: {
          if ("layout/breathe_end_dialog_0".equals(tag)) {
            return new BreatheEndDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breathe_end_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVENTIONBREATHE: {
          if ("layout/convention_breathe_0".equals(tag)) {
            return new ConventionBreatheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for convention_breathe is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYLAYOUT: {
          if ("layout/dialog_privacy_layout_0".equals(tag)) {
            return new DialogPrivacyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_layout is invalid. Received: " + tag);
        }
        // The fragment cases differ from the activity cases only in layout name, tag string and
        // binding class, and these three must stay paired. The tag only validates the view here;
        // the constant alone selects the case.
        case  LAYOUT_FRAGMENTASMR: {
          if ("layout/fragment_asmr_0".equals(tag)) {
            return new FragmentAsmrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_asmr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBREATHACTION: {
          if ("layout/fragment_breath_action_0".equals(tag)) {
            return new FragmentBreathActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_breath_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBREATHETIME: {
          if ("layout/fragment_breathe_time_0".equals(tag)) {
            return new FragmentBreatheTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_breathe_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCENTRATION: {
          if ("layout/fragment_concentration_0".equals(tag)) {
            return new FragmentConcentrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concentration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCENTRATIONTIME: {
          if ("layout/fragment_concentration_time_0".equals(tag)) {
            return new FragmentConcentrationTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concentration_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHINTMUSIC: {
          if ("layout/fragment_hint_music_0".equals(tag)) {
            return new FragmentHintMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hint_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELAX: {
          if ("layout/fragment_relax_0".equals(tag)) {
            return new FragmentRelaxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relax is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEP: {
          if ("layout/fragment_sleep_0".equals(tag)) {
            return new FragmentSleepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLEEPTIME: {
          if ("layout/fragment_sleep_time_0".equals(tag)) {
            return new FragmentSleepTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sleep_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTREND: {
          if ("layout/fragment_trend_0".equals(tag)) {
            return new FragmentTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_HINTDIALOG: {
          if ("layout/hint_dialog_0".equals(tag)) {
            return new HintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IMINPUTBOXLAYOUT: {
          if ("layout/im_inputbox_layout_0".equals(tag)) {
            return new ImInputboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_inputbox_layout is invalid. Received: " + tag);
        }
        // The two message layouts, im_msg_ai_normal and im_msg_user_text, are separate cases with
        // separate tags, so a view of one cannot be bound with the other's id.
        case  LAYOUT_IMMSGAINORMAL: {
          if ("layout/im_msg_ai_normal_0".equals(tag)) {
            return new ImMsgAiNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_msg_ai_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_IMMSGUSERTEXT: {
          if ("layout/im_msg_user_text_0".equals(tag)) {
            return new ImMsgUserTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_msg_user_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTALKRECYCLERVIPITEM: {
          if ("layout/im_talk_recycler_vip_item_0".equals(tag)) {
            return new ImTalkRecyclerVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_talk_recycler_vip_item is invalid. Received: " + tag);
        }
        // The name item_arsm_music is used as it stands in the tag, the case constant and the
        // binding class. It is a different layout from item_relax_music below.
        case  LAYOUT_ITEMARSMMUSIC: {
          if ("layout/item_arsm_music_0".equals(tag)) {
            return new ItemArsmMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_arsm_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREATHEACTION: {
          if ("layout/item_breathe_action_0".equals(tag)) {
            return new ItemBreatheActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breathe_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHONOR: {
          if ("layout/item_honor_0".equals(tag)) {
            return new ItemHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOURTIME: {
          if ("layout/item_hour_time_0".equals(tag)) {
            return new ItemHourTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hour_time is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding for the given view, even if the same layout was
        // bound before; any reuse is up to the caller.
        case  LAYOUT_ITEMRELAXMUSIC: {
          if ("layout/item_relax_music_0".equals(tag)) {
            return new ItemRelaxMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relax_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIME: {
          if ("layout/item_time_0".equals(tag)) {
            return new ItemTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEUNIT: {
          if ("layout/item_time_unit_0".equals(tag)) {
            return new ItemTimeUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARWHITELAYOUT: {
          if ("layout/toolbar_white_layout_0".equals(tag)) {
            return new ToolbarWhiteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_white_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKVIPDIALOG: {
          if ("layout/unlock_vip_dialog_0".equals(tag)) {
            return new UnlockVipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unlock_vip_dialog is invalid. Received: " + tag);
        }
        // This is the last case, for constant 56. A constant above 56 that was registered in the
        // lookup but given no case here would match nothing and fall through to return null.
        case  LAYOUT_VIPDIALOGLAYOUT: {
          if ("layout/vip_dialog_layout_0".equals(tag)) {
            return new VipDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, which lets a caller that
    // consults several mappers move on to the next one.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. A null or empty array returns
   * null at once, before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant: unknown ids give 0 and end in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null; the other views are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. So for an id of this module whose first view has a tag, the
      // method still returns null, and no layout here is bound through this path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in reverse of the tag check in getDataBinder: it turns a tag string such as
   * "layout/activity_web_0" into R.layout.activity_web. The first call loads InnerLayoutIdLookup,
   * whose static block then fills its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also what callers get for any tag this
    // module does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because auto-unboxing a missing (null) Integer would
    // throw NullPointerException. Example: "layout/unknown_0" is absent, so tmpVal is null and the
    // result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding variable id by reading InnerBrLookup. Ids 0 to 4 have
   * names, and any other id returns null, because SparseArray.get returns null for an absent key.
   * Example: 4 gives "viewModel" and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules and libraries this module depends on, so layouts and ids they
   * own can be resolved by them rather than here. A new list with seven new mapper instances is
   * built on every call, and the capacity 7 matches the seven add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Layout ids missing from this class's table, such as any owned by ac.ourselves.libcoremodel,
    // get null from getDataBinder here and have to be resolved through these mappers.
    result.add(new ac.ourselves.libcoremodel.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.wustfly.cardviews.DataBinderMapperImpl());
    // The bindingcollectionadapter2 library supplies four separate mappers: the core one and its
    // paging, recyclerview and viewpager2 parts. Each has its own DataBinderMapperImpl class, so
    // each is added on its own.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from number to name for binding variable ids, read only by convertBrIdToString. Being a
   * nested class, it is initialized on first access to sKeys, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 5 equals the five entries; the keys are the dense ids 0 to 4.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all"; ids 1 to 4 name the remaining variables in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "view");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Table from tag string to R.layout id, read by getLayoutId. Like InnerBrLookup, it is filled on
   * first access rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 56 matches the number of layouts. The keys are the same "layout/<name>_0"
     * strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each entry here mirrors one INTERNAL_LAYOUT_ID_LOOKUP put and one switch case. A layout
      // present in one table and missing from the other works in one direction only, for example
      // binding by id while getLayoutId returns 0.
      sKeys.put("layout/acticity_splash_0", ac.ourselves.belief.R.layout.acticity_splash);
      sKeys.put("layout/activity_about_0", ac.ourselves.belief.R.layout.activity_about);
      sKeys.put("layout/activity_account_safe_0", ac.ourselves.belief.R.layout.activity_account_safe);
      sKeys.put("layout/activity_action_bg_music_0", ac.ourselves.belief.R.layout.activity_action_bg_music);
      sKeys.put("layout/activity_ai_model_0", ac.ourselves.belief.R.layout.activity_ai_model);
      sKeys.put("layout/activity_breathe_0", ac.ourselves.belief.R.layout.activity_breathe);
      sKeys.put("layout/activity_breathe_result_0", ac.ourselves.belief.R.layout.activity_breathe_result);
      sKeys.put("layout/activity_center_0", ac.ourselves.belief.R.layout.activity_center);
      sKeys.put("layout/activity_concentration_0", ac.ourselves.belief.R.layout.activity_concentration);
      sKeys.put("layout/activity_feedback_0", ac.ourselves.belief.R.layout.activity_feedback);
      sKeys.put("layout/activity_gender_0", ac.ourselves.belief.R.layout.activity_gender);
      sKeys.put("layout/activity_hint_music_0", ac.ourselves.belief.R.layout.activity_hint_music);
      sKeys.put("layout/activity_honor_0", ac.ourselves.belief.R.layout.activity_honor);
      sKeys.put("layout/activity_introduction_0", ac.ourselves.belief.R.layout.activity_introduction);
      sKeys.put("layout/activity_login_0", ac.ourselves.belief.R.layout.activity_login);
      // Example round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 16, and the case for 16 accepts the very same
      // tag.
      sKeys.put("layout/activity_main_0", ac.ourselves.belief.R.layout.activity_main);
      sKeys.put("layout/activity_mobile_update_0", ac.ourselves.belief.R.layout.activity_mobile_update);
      sKeys.put("layout/activity_nick_0", ac.ourselves.belief.R.layout.activity_nick);
      sKeys.put("layout/activity_room_0", ac.ourselves.belief.R.layout.activity_room);
      sKeys.put("layout/activity_room_set_0", ac.ourselves.belief.R.layout.activity_room_set);
      sKeys.put("layout/activity_sleep_0", ac.ourselves.belief.R.layout.activity_sleep);
      sKeys.put("layout/activity_vip_0", ac.ourselves.belief.R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", ac.ourselves.belief.R.layout.activity_web);
      sKeys.put("layout/breathe_end_dialog_0", ac.ourselves.belief.R.layout.breathe_end_dialog);
      sKeys.put("layout/common_dialog_0", ac.ourselves.belief.R.layout.common_dialog);
      sKeys.put("layout/convention_breathe_0", ac.ourselves.belief.R.layout.convention_breathe);
      sKeys.put("layout/dialog_logout_0", ac.ourselves.belief.R.layout.dialog_logout);
      sKeys.put("layout/dialog_privacy_layout_0", ac.ourselves.belief.R.layout.dialog_privacy_layout);
      sKeys.put("layout/fragment_asmr_0", ac.ourselves.belief.R.layout.fragment_asmr);
      sKeys.put("layout/fragment_breath_action_0", ac.ourselves.belief.R.layout.fragment_breath_action);
      sKeys.put("layout/fragment_breathe_time_0", ac.ourselves.belief.R.layout.fragment_breathe_time);
      sKeys.put("layout/fragment_concentration_0", ac.ourselves.belief.R.layout.fragment_concentration);
      sKeys.put("layout/fragment_concentration_time_0", ac.ourselves.belief.R.layout.fragment_concentration_time);
      sKeys.put("layout/fragment_hint_music_0", ac.ourselves.belief.R.layout.fragment_hint_music);
      sKeys.put("layout/fragment_music_0", ac.ourselves.belief.R.layout.fragment_music);
      sKeys.put("layout/fragment_relax_0", ac.ourselves.belief.R.layout.fragment_relax);
      sKeys.put("layout/fragment_sleep_0", ac.ourselves.belief.R.layout.fragment_sleep);
      sKeys.put("layout/fragment_sleep_time_0", ac.ourselves.belief.R.layout.fragment_sleep_time);
      sKeys.put("layout/fragment_trend_0", ac.ourselves.belief.R.layout.fragment_trend);
      sKeys.put("layout/hint_dialog_0", ac.ourselves.belief.R.layout.hint_dialog);
      sKeys.put("layout/im_inputbox_layout_0", ac.ourselves.belief.R.layout.im_inputbox_layout);
      sKeys.put("layout/im_msg_ai_normal_0", ac.ourselves.belief.R.layout.im_msg_ai_normal);
      sKeys.put("layout/im_msg_user_text_0", ac.ourselves.belief.R.layout.im_msg_user_text);
      sKeys.put("layout/im_talk_recycler_vip_item_0", ac.ourselves.belief.R.layout.im_talk_recycler_vip_item);
      sKeys.put("layout/item_arsm_music_0", ac.ourselves.belief.R.layout.item_arsm_music);
      sKeys.put("layout/item_breathe_action_0", ac.ourselves.belief.R.layout.item_breathe_action);
      sKeys.put("layout/item_honor_0", ac.ourselves.belief.R.layout.item_honor);
      sKeys.put("layout/item_hour_time_0", ac.ourselves.belief.R.layout.item_hour_time);
      sKeys.put("layout/item_relax_music_0", ac.ourselves.belief.R.layout.item_relax_music);
      sKeys.put("layout/item_time_0", ac.ourselves.belief.R.layout.item_time);
      sKeys.put("layout/item_time_unit_0", ac.ourselves.belief.R.layout.item_time_unit);
      sKeys.put("layout/item_vip_0", ac.ourselves.belief.R.layout.item_vip);
      sKeys.put("layout/toolbar_layout_0", ac.ourselves.belief.R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_white_layout_0", ac.ourselves.belief.R.layout.toolbar_white_layout);
      sKeys.put("layout/unlock_vip_dialog_0", ac.ourselves.belief.R.layout.unlock_vip_dialog);
      // HashMap.put replaces the earlier value for a duplicate key, so every tag string here must
      // be unique. With all keys distinct, the final map holds 56 entries.
      sKeys.put("layout/vip_dialog_layout_0", ac.ourselves.belief.R.layout.vip_dialog_layout);
    }
  }
}
