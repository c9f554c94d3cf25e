/*
 * Starts the app from the launcher intent of its manifest, under Robolectric (its host here),
 * against the server at the system property belief.server (the server stand-in, started apart),
 * and prints what each screen shows as it goes: the start with the agreement (agreed to), the
 * sign-in and, once signed in, the main screen and the personal centre. The sign-in code is the
 * one the server logs: a run with -Dbelief.phone=... has the code sent and stops at the sign-in;
 * the next run with -Dbelief.code=... as well signs in with it. Not one of the tests (its name
 * matches none of surefire's patterns): run it by name, as the README says.
 */
package ac.ourselves.belief;

import ac.ourselves.belief.databinding.ActivityLoginBinding;
import ac.ourselves.belief.databinding.ActivityMainBinding;
import ac.ourselves.belief.databinding.CommonDialogBinding;
import ac.ourselves.belief.databinding.DialogPrivacyLayoutBinding;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.MainActivity;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.belief.ui.activity.login.LoginActivity;
import ac.ourselves.belief.ui.dialog.agreement.RegisterPrivacyDialog;
import ac.ourselves.belief.ui.dialog.common.CommonDialog;
import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private int toastsShown;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server: " + HttpWrapper.baseUrl());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity splash = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(splash);
        DialogPrivacyLayoutBinding privacy = Screens.binding(shown(Screens.dialog(splash, RegisterPrivacyDialog.class)));
        tap(privacy.tvNo);
        CommonDialogBinding confirm = Screens.binding(shown(Screens.dialog(splash, CommonDialog.class)));
        tap(confirm.tvRight);
        if (signIn(show(Screens.openStarted(LoginActivity.class)))) {
            ActivityMainBinding main = Screens.binding(show(Screens.openStarted(MainActivity.class)));
            // The menu tab "我的" opens the personal centre.
            tap(((ViewGroup) main.tabMenu.getChildAt(0)).getChildAt(3));
            show(Screens.openStarted(CenterActivity.class));
        }
    }

    /**
     * Types the phone of belief.phone; without belief.code, has the code sent and stops; with it,
     * signs in. Returns whether it signed in.
     */
    private boolean signIn(LoginActivity login) {
        String phone = System.getProperty("belief.phone");
        String code = System.getProperty("belief.code");
        if (phone == null) {
            System.out.println("(add -Dbelief.phone=<11 digits> to sign in)");
            return false;
        }
        ActivityLoginBinding form = Screens.binding(login);
        type(form.etPhone, phone);
        if (code == null) {
            tap(form.btCode);
            String ask = login.getString(R.string.login_get_code);
            Screens.await("the code sent", () -> !form.btCode.getText().toString().equals(ask)
                    || ShadowToast.shownToastCount() > toastsShown);
            show(login);
            System.out.println("(the server logged the code; run again adding -Dbelief.code=<code>)");
            return false;
        }
        type((EditText) Screens.boundView(form, "etCode"), code);
        tap(form.ivBox);
        tap(Screens.boundView(form, "cardLogin"));
        return true;
    }

    /**
     * Prints the screen once its first requests have had time to answer.
     */
    private <A extends Activity> A show(A activity) {
        settle(1_000);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "  ");
        while (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown++;
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        return activity;
    }

    private static <D extends DialogFragment> D shown(D dialog) {
        System.out.println("== dialog " + dialog.getClass().getSimpleName());
        print(dialog.requireView(), "  ");
        return dialog;
    }

    private void tap(View view) {
        System.out.println("-> tap " + (describe(view).isEmpty() ? texts(view) : describe(view)));
        view.performClick();
        settle(300);
    }

    private void type(EditText editText, String text) {
        System.out.println("-> type " + text);
        editText.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Prints the visible views that show something: texts, hints, check boxes and described
     * images, indented by depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String shown = describe(view);
        if (!shown.isEmpty()) {
            System.out.println(indent + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String describe(View view) {
        if (view instanceof CompoundButton) {
            return (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((CompoundButton) view).getText();
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            return "[" + (edit.getText().length() > 0 ? edit.getText() : "(" + edit.getHint() + ")") + "]";
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            return text.getText().length() > 0 ? text.getText() + (view.isEnabled() ? "" : " (disabled)") : "";
        }
        if (view instanceof ImageView && view.getContentDescription() != null) {
            return "<" + view.getContentDescription() + ">";
        }
        return "";
    }

    /**
     * The texts shown inside a view without one of its own, such as a tab.
     */
    private static String texts(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder texts = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
            return texts.toString();
        }
        return describe(view);
    }

    /**
     * Runs the main looper for a while, as the server's answers arrive.
     */
    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        Screens.await("time to pass", () -> System.currentTimeMillis() >= end);
    }
}
