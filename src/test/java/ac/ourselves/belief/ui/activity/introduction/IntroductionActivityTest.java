/*
 * The personal information screen, opened from the personal centre: nickname and gender through
 * their own screens, birthday through a date picker; each saved on the server and shown back.
 */
package ac.ourselves.belief.ui.activity.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import static ac.ourselves.belief.testsupport.Screens.await;
import static ac.ourselves.belief.testsupport.Screens.binding;
import static ac.ourselves.belief.testsupport.Screens.boundView;
import static ac.ourselves.belief.testsupport.Screens.openStarted;
import static ac.ourselves.belief.testsupport.Screens.signIn;
import static ac.ourselves.belief.testsupport.Screens.startedController;

import ac.ourselves.belief.databinding.ActivityCenterBinding;
import ac.ourselves.belief.databinding.ActivityGenderBinding;
import ac.ourselves.belief.databinding.ActivityIntroductionBinding;
import ac.ourselves.belief.databinding.ActivityNickBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;
import ac.ourselves.libcoremodel.entity.UserBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Binding of the centre that opened the profile, kept to check that a nickname change reaches
     * it too.
     */
    private ActivityCenterBinding centre;
    /**
     * A controller rather than the activity, so the test can pause and resume the profile after
     * the child screens close.
     */
    private ActivityController<IntroductionActivity> screen;
    private ActivityIntroductionBinding view;

    @Before
    public void openFromTheCentre() {
        SystemStateJudge.setToken("");
        signIn(server, "13800000051");
        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().get();
        centre = binding(center);
        boundView(centre, "mboundView4").performClick();
        screen = startedController(center, IntroductionActivity.class);
        view = binding(screen.get());
    }

    /**
     * Reads a row that has no id through its generated binding field name.
     */
    private String shown(String row) {
        return ((TextView) boundView(view, row)).getText().toString();
    }

    /**
     * Fetches the user from the server directly, so checks see what was saved rather than what a
     * screen shows.
     */
    private static UserBean onServer() {
        return HttpWrapper.getUserInfo().blockingFirst().getDetail();
    }

    /**
     * Picks the date in the birthday row's date picker (month counted from 1).
     */
    private void pickBirthday(int year, int month, int day) {
        view.cBirthday.performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker counts months from 0, so May, passed in as 5, is set as 4.
        picker.updateDate(year, month - 1, day);
        // Confirming the dialog is what sends the chosen date.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void eachChangeIsSavedOnTheServerAndShownBack() {
        assertEquals("用户0051", shown("mboundView2"));
        assertEquals("未设置", shown("mboundView4"));

        view.tvNick.performClick();
        NickActivity nick = openStarted(screen.get(), NickActivity.class);
        ActivityNickBinding nickView = binding(nick);
        // The spaces around the nickname are trimmed before saving, as the server check expects
        // "晨光".
        nickView.etNick.setText(" 晨光 ");
        nickView.tvSave.performClick();
        // The nick screen closes once the save is answered, so the server is only queried after
        // that.
        await(nick::isFinishing);
        assertEquals("晨光", onServer().getNickname());

        view.cGender.performClick();
        GenderActivity gender = openStarted(screen.get(), GenderActivity.class);
        ActivityGenderBinding genderView = binding(gender);
        genderView.tvFemale.performClick();
        await(gender::isFinishing);
        // The female choice is saved as GenderViewModel's female code and shown back as "女".
        assertEquals(GenderViewModel.SEX_FEMALE, onServer().getSex());

        // Back on the profile, which shows the user again; the centre was told too.
        screen.pause().resume();
        // Idling after the resume lets the profile rebind the user before its rows are read.
        ShadowLooper.idleMainLooper();
        assertEquals("晨光", shown("mboundView2"));
        assertEquals("女", shown("mboundView4"));
        assertEquals("晨光", centre.tvNick.getText().toString());

        pickBirthday(1990, 5, 20);
        // The birthday row changes only after the server accepts the date, so it is awaited.
        await(() -> "1990-05-20".equals(shown("mboundView6")));
        assertEquals("1990-05-20", onServer().getBirthday());
    }

    @Test
    public void anEmptyNicknameOrABirthdayTheServerRefusesChangesNothing() {
        view.tvNick.performClick();
        NickActivity nick = openStarted(screen.get(), NickActivity.class);
        ActivityNickBinding nickView = binding(nick);
        // A nickname of only spaces counts as empty: it is refused with a toast and the screen
        // stays open.
        nickView.etNick.setText("  ");
        nickView.tvSave.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        // A birthday after today.
        pickBirthday(2099, 1, 1);
        // The second toast is the server's refusal of the birthday; the first was the nickname's.
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("生日不正确", ShadowToast.getTextOfLatestToast());
        // The row, the stored nickname and the birthday all stay as they were, and the birthday
        // stays unset.
        assertEquals("未设置", shown("mboundView6"));
        assertEquals("用户0051", onServer().getNickname());
        assertNull(onServer().getBirthday());
    }
}
