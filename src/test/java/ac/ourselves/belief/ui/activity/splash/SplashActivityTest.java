/*
 * The start of the app from the launcher intent of the manifest: the agreement at the first
 * launch with the default sounds stored, refusing it, and where a later launch leads.
 */
package ac.ourselves.belief.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ac.ourselves.belief.databinding.CommonDialogBinding;
import ac.ourselves.belief.databinding.DialogPrivacyLayoutBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.activity.login.LoginActivity;
import ac.ourselves.belief.ui.dialog.agreement.RegisterPrivacyDialog;
import ac.ourselves.belief.ui.dialog.common.CommonDialog;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;

import androidx.fragment.app.FragmentActivity;

import app.breath.presets.SoundCatalog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/**
 * Each test launches the activity named by the manifest's launcher intent. It then checks where
 * that launch leads, depending on whether the agreement was given and whether a user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void freshInstall() {
        // Before each test, nothing is agreed and no sounds are stored.
        Screens.freshInstall();
    }

    /**
     * Starts the activity that the launcher intent of the manifest names.
     */
    @SuppressWarnings("unchecked")
    private static FragmentActivity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher activity from the package manager and builds it with that same
        // intent; the cast is unchecked, which is why the warning is suppressed.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void theFirstLaunchAsksForTheAgreementAndAgreeingLeadsToSignIn() throws Exception {
        FragmentActivity splash = launch();
        assertEquals(SplashActivity.class, splash.getClass());
        RegisterPrivacyDialog privacy = Screens.dialog(splash, RegisterPrivacyDialog.class);
        // The first launch stores the first effect sound as the prompt tone and the catalog's
        // default as the background.
        assertEquals(SoundCatalog.effectSounds().get(0), SystemStateJudge.getBreathePromptTone());
        assertEquals(SoundCatalog.defaultSound(), SystemStateJudge.getBreatheBg());

        DialogPrivacyLayoutBinding buttons = Screens.binding(privacy);
        // The button named tvNo carries the agree label, and tvYes carries the refuse-and-exit
        // label.
        assertEquals("同意", buttons.tvNo.getText().toString());
        buttons.tvNo.performClick();
        CommonDialog confirm = Screens.dialog(splash, CommonDialog.class);
        ((CommonDialogBinding) Screens.binding(confirm)).tvRight.performClick();

        long agreed = System.currentTimeMillis();
        Screens.openStarted(LoginActivity.class);
        // At least 900 ms pass between the confirmation and the start of LoginActivity.
        assertTrue(System.currentTimeMillis() - agreed >= 900);
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTheAgreementEndsTheApp() throws Exception {
        FragmentActivity splash = launch();
        DialogPrivacyLayoutBinding buttons = Screens.binding(Screens.dialog(splash, RegisterPrivacyDialog.class));
        assertEquals("不同意并退出", buttons.tvYes.getText().toString());
        buttons.tvYes.performClick();
        assertTrue(splash.isFinishing());
        // Refusing kills the app's own process and starts no sign-in screen.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SystemStateJudge.hasAgreePrivacyAgreement());
        assertNull(Screens.nextStarted(LoginActivity.class));
    }

    @Test
    public void aLaterLaunchKeepsTheSoundsAndLeadsToTheMainScreenWhenSignedIn() throws Exception {
        SystemStateJudge.setAgreePrivacyAgreement(true);
        // Clears the background; the null is still there after launch, which shows that a later
        // launch does not store the default sounds again.
        SystemStateJudge.setBreatheMusicBg(null);
        // Agreed and signed in, the launch goes straight to MainActivity without showing the
        // agreement dialog.
        Screens.signIn(server, "13800000019");
        FragmentActivity splash = launch();
        Screens.openStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(splash.getSupportFragmentManager().getFragments().stream()
                .noneMatch(fragment -> fragment instanceof RegisterPrivacyDialog));
        assertNull(SystemStateJudge.getBreatheBg());
    }
}
