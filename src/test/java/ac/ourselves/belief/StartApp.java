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

import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.databinding.ActivityLoginBinding;
import ac.ourselves.belief.databinding.ActivityMainBinding;
import ac.ourselves.belief.databinding.CommonDialogBinding;
import ac.ourselves.belief.databinding.DialogPrivacyLayoutBinding;
import ac.ourselves.belief.testsupport.Screens;
import ac.ourselves.belief.ui.MainActivity;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final long WAIT_MILLIS = 10_000;

    private int toastsShown;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server: " + HttpWrapper.baseUrl());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity splash = open(launch);
        RegisterPrivacyDialog privacy = dialog(splash, RegisterPrivacyDialog.class);
        if (privacy != null) {
            DialogPrivacyLayoutBinding buttons = Screens.binding(privacy);
            tap(buttons.tvNo);
            CommonDialog confirm = dialog(splash, CommonDialog.class);
            if (confirm != null) {
                tap(((CommonDialogBinding) Screens.binding(confirm)).tvRight);
            }
        }
        FragmentActivity next = openNext();
        if (next instanceof LoginActivity) {
            next = signIn(next);
        }
        if (next instanceof MainActivity) {
            ActivityMainBinding main = DataBindingUtil.getBinding(content(next));
            // The menu tab "我的" opens the personal centre.
            tap(((ViewGroup) main.tabMenu.getChildAt(0)).getChildAt(3));
            openNext();
        }
    }

    /**
     * Types the phone of belief.phone; without belief.code, has the code sent and stops; with it,
     * signs in and returns the screen that follows.
     */
    private FragmentActivity signIn(FragmentActivity login) throws ClassNotFoundException {
        String phone = System.getProperty("belief.phone");
        String code = System.getProperty("belief.code");
        if (phone == null) {
            System.out.println("(add -Dbelief.phone=<11 digits> to sign in)");
            return null;
        }
        ActivityLoginBinding form = DataBindingUtil.getBinding(content(login));
        type(form.etPhone, phone);
        if (code == null) {
            tap(form.btCode);
            String ask = login.getString(R.string.login_get_code);
            waitFor(() -> !form.btCode.getText().toString().equals(ask) || ShadowToast.shownToastCount() > toastsShown);
            show("sign-in, code sent", login);
            System.out.println("(the server logged the code; run again adding -Dbelief.code=<code>)");
            return null;
        }
        type((EditText) Screens.boundView(form, "etCode"), code);
        tap(form.ivBox);
        tap(Screens.boundView(form, "cardLogin"));
        return openNext();
    }

    private FragmentActivity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        FragmentActivity activity = (FragmentActivity) controller.get();
        // Lets the screen's first requests answer.
        waitFor(() -> false, 1_000);
        show(type.getSimpleName(), activity);
        return activity;
    }

    /**
     * Opens the activity the app starts next, or returns null when it starts none in time.
     */
    private FragmentActivity openNext() throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (next[0] == null) {
            System.out.println("(no next screen)");
            return null;
        }
        return open(next[0]);
    }

    private <D extends DialogFragment> D dialog(FragmentActivity activity, Class<D> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        D dialog = type.cast(found[0]);
        if (dialog != null) {
            System.out.println("== dialog " + type.getSimpleName());
            print(dialog.requireView(), "  ");
        }
        return dialog;
    }

    private void tap(View view) {
        System.out.println("-> tap " + (describe(view).isEmpty() ? texts(view) : describe(view)));
        view.performClick();
        waitFor(() -> false, 300);
    }

    private void type(EditText editText, String text) {
        System.out.println("-> type " + text);
        editText.setText(text);
        ShadowLooper.idleMainLooper();
    }

    private void show(String title, Activity activity) {
        System.out.println("== " + title);
        print(content(activity), "  ");
        while (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown++;
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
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

    private static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void waitFor(BooleanSupplier condition) {
        waitFor(condition, WAIT_MILLIS);
    }

    /**
     * Runs the main looper until the condition holds or the time is up.
     */
    private static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
    }
}
