/*
 * Shows three dialog fragments on a WebActivity host and checks their texts, buttons and links: a
 * common confirm dialog, a logout dialog and a register privacy dialog. Each dialog is shown by
 * calling init(host) and then show(). The shown helper then idles the main looper so the fragment
 * transaction commits, and searches the host's fragments by type; it returns null once the dialog
 * is gone, and that is how closing is checked. Every listener callback appends one word to calls,
 * so a single ordered list check proves both which callbacks ran and in what order. Agreement
 * links are followed through the application's queue of started activities.
 */
package ac.ourselves.belief.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.belief.ui.dialog.agreement.RegisterPrivacyDialog;
import ac.ourselves.belief.ui.dialog.common.CommonDialog;
import ac.ourselves.belief.ui.dialog.logout.LogoutDialog;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import listener.CommonDialogListener;
import listener.PrivacyDialogListener;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Rebuilt before each test; it serves only as the FragmentActivity the dialogs attach to.
     */
    private WebActivity host;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(WebActivity.class, new Intent()).setup().get();
    }

    /**
     * Returns the first added fragment of this type, or null when there is none.
     */
    private <T extends DialogFragment> T shown(Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * requireView throws if the dialog has no view yet, so this is used only after shown has found
     * the dialog.
     */
    private static TextView text(DialogFragment dialog, int id) {
        return dialog.requireView().findViewById(id);
    }

    /**
     * Builds the dialog from its title, content and left and right button texts, and sets the
     * listener before showing it.
     */
    private CommonDialog showCommon() {
        CommonDialog dialog = CommonDialog.newInstance("提示", "确定吗", "取消", "确定");
        dialog.setButtonListener(new CommonDialogListener() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        });
        dialog.init(host);
        dialog.show();
        return shown(CommonDialog.class);
    }

    @Test
    public void commonDialogShowsItsTextsAndEachButtonReachesTheListenerThenCloses() {
        CommonDialog dialog = showCommon();
        assertEquals("提示", text(dialog, R.id.tvTitle).getText().toString());
        assertEquals("确定吗", text(dialog, R.id.tvContent).getText().toString());
        assertEquals("取消", text(dialog, R.id.tvLeft).getText().toString());
        assertEquals("确定", text(dialog, R.id.tvRight).getText().toString());

        // The left button calls onCancel and dismisses the dialog.
        text(dialog, R.id.tvLeft).performClick();
        assertNull(shown(CommonDialog.class));

        // A second dialog is needed because the first one was dismissed; its right button calls
        // onConfirm.
        text(showCommon(), R.id.tvRight).performClick();
        assertNull(shown(CommonDialog.class));
        // Cancel comes before confirm, and each is called once.
        assertEquals(List.of("cancel", "confirm"), calls);
    }

    @Test
    public void logoutDialogConfirmReachesTheListenerAndCancelOnlyCloses() {
        LogoutDialog dialog = new LogoutDialog();
        dialog.setButtonListener(() -> calls.add("confirm"));
        dialog.init(host);
        dialog.show();
        // Cancel dismisses the dialog without calling the listener.
        text(shown(LogoutDialog.class), R.id.tvCancel).performClick();
        assertNull(shown(LogoutDialog.class));
        assertTrue(calls.isEmpty());

        // A fresh dialog is shown, since the first one was dismissed.
        dialog = new LogoutDialog();
        dialog.setButtonListener(() -> calls.add("confirm"));
        dialog.init(host);
        dialog.show();
        text(shown(LogoutDialog.class), R.id.tvConfirm).performClick();
        assertEquals(List.of("confirm"), calls);
    }

    private RegisterPrivacyDialog showPrivacy() {
        RegisterPrivacyDialog dialog = new RegisterPrivacyDialog();
        dialog.setListener(new PrivacyDialogListener() {
            @Override
            public void onAgree() {
                calls.add("agree");
            }

            @Override
            public void onDisagree() {
                calls.add("disagree");
            }
        });
        dialog.init(host);
        dialog.show();
        return shown(RegisterPrivacyDialog.class);
    }

    @Test
    public void agreementTitlesOpenTheirPages() {
        RegisterPrivacyDialog dialog = showPrivacy();
        assertTrue(text(dialog, R.id.tvTitle).getText().toString().startsWith("欢迎使用"));
        TextView body = text(dialog, R.id.tvStr2);
        // Scans the whole body text for clickable spans and expects two of them, one for each
        // agreement title.
        ClickableSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // Each link is clicked directly, with the body as the clicked view, and each one
            // starts a WebActivity.
            link.onClick(body);
        }
        List<String> titles = new ArrayList<>();
        Intent started;
        // Drains the started intents; the titles are checked as a set, so the order of the spans
        // does not matter.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
            titles.add(started.getStringExtra("title"));
        }
        assertTrue(titles.contains(host.getString(R.string.user_agreement)));
        assertTrue(titles.contains(host.getString(R.string.privacy_policy)));
    }

    @Test
    public void agreementButtonsRefuseOrAgreeThroughTheListener() {
        // On this dialog, tvYes calls onDisagree and closes the dialog.
        text(showPrivacy(), R.id.tvYes).performClick();
        assertNull(shown(RegisterPrivacyDialog.class));
        assertEquals(List.of("disagree"), calls);

        // tvNo calls no listener yet: it opens a CommonDialog prompt on top.
        text(showPrivacy(), R.id.tvNo).performClick();
        CommonDialog prompt = shown(CommonDialog.class);
        assertNotNull(prompt);
        assertFalse(calls.contains("agree"));
        // Only confirming that prompt calls onAgree.
        text(prompt, R.id.tvRight).performClick();
        assertEquals(List.of("disagree", "agree"), calls);
    }
}
