/*
 * The about screen, opened from the personal centre: the app's version, the update flag from the
 * server's version check, both agreement pages in WebActivity, the contact dialog copying the
 * number, and the AI model page.
 */
package ac.ourselves.belief.ui.activity.about;

import static org.junit.Assert.assertEquals;

import static ac.ourselves.belief.testsupport.Screens.await;
import static ac.ourselves.belief.testsupport.Screens.binding;
import static ac.ourselves.belief.testsupport.Screens.boundView;
import static ac.ourselves.belief.testsupport.Screens.openStarted;
import static ac.ourselves.belief.testsupport.Screens.signIn;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.databinding.ActivityAboutBinding;
import ac.ourselves.belief.databinding.ActivityAiModelBinding;
import ac.ourselves.belief.databinding.CommonDialogBinding;
import ac.ourselves.belief.testsupport.ServerRule;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.belief.ui.activity.model.AiModelActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.kongzue.dialogx.dialogs.WaitDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each test signs in with a cleared token. It then reaches the about screen the way a user does,
 * from the personal centre.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signedIn() {
        SystemStateJudge.setToken("");
        signIn(server, "13800000041");
    }

    /**
     * The centre is fully set up, and its bound view named mboundView14 is clicked. The about
     * screen the centre started is then opened and returned.
     */
    private AboutActivity openFromTheCentre() {
        CenterActivity center = Robolectric.buildActivity(CenterActivity.class).setup().get();
        boundView(binding(center), "mboundView14").performClick();
        return openStarted(center, AboutActivity.class);
    }

    /**
     * This clicks one line and reads the next intent the about screen started. The intent must
     * target WebActivity and carry the page title in the title extra.
     */
    private static void assertOpensPage(AboutActivity about, View line, String title) {
        line.performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
    }

    @Test
    public void showsTheVersionFlagsANewerOneAndOpensEachLine() {
        AboutActivity about = openFromTheCentre();
        ActivityAboutBinding view = binding(about);
        assertEquals("V 1.0.0", view.tvVersion.getText().toString());
        // The server's latest version (1.1.0) is newer.
        await(() -> view.tvNewVersion.getVisibility() == View.VISIBLE);

        assertOpensPage(about, view.tvPrivacy, "隐私政策");
        assertOpensPage(about, view.tvRegister, "用户协议");

        view.tvTelephone.performClick();
        ShadowLooper.idleMainLooper();
        // The contact dialog is found by its fragment tag. Its right button must copy the dialog's
        // text, the number, to the clipboard's first item.
        DialogFragment dialog = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        CommonDialogBinding dialogView = DataBindingUtil.getBinding(dialog.getView());
        dialogView.tvRight.performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(dialogView.tvContent.getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The AI model line opens AiModelActivity, whose two fields show the model name and its
        // filing number.
        view.tvAiModel.performClick();
        ActivityAiModelBinding model = binding(openStarted(about, AiModelActivity.class));
        assertEquals("示例大模型", model.tvModel.getText().toString());
        assertEquals("网信算备000000000000000000001号", model.tvArithmetic.getText().toString());
    }

    @Test
    public void noFlagWhenTheAppIsTheLatestAndTheCheckSaysSo() throws InterruptedException {
        // The server's latest version is set to 1.0.0, the same as the app's, so the check finds
        // nothing newer.
        server.server().store().setLatestVersion("1.0.0");
        ActivityAboutBinding view = binding(openFromTheCentre());
        // Let the server's answer (no newer version) arrive.
        Thread.sleep(500);
        // The answer arrives off the main thread, so real time must pass before the main looper
        // idles and delivers it.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, view.tvNewVersion.getVisibility());

        // A manual check then reports that the app is already the latest in the wait dialog.
        view.tvCheckVersion.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已是最近版本!", WaitDialog.getMessage().toString());
    }
}
