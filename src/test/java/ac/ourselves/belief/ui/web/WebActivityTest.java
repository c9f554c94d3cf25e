/*
 * Robolectric tests for WebActivity. The open helper first sets up a plain WebActivity so that the
 * static start call has a screen to launch from. It then takes the Intent that start fired and
 * builds a second, real page from it. Each test finds the page's WebView by walking the decor
 * view, then checks the title and what was loaded: a URL for a link, HTML data for anything else.
 */
package ac.ourselves.belief.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.R;
import ac.ourselves.belief.ui.activity.web.WebActivity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** Opens the page the way the app does: WebActivity.start from the activity on top. */
    private WebActivity open(String title, String link) {
        // This host screen only exists so that a screen is already set up when the static start
        // call runs. Its own empty Intent carries no title or link.
        Robolectric.buildActivity(WebActivity.class, new Intent()).setup();
        WebActivity.start(title, link);
        // Robolectric records the Intent but does not launch it, so the page under test is built
        // from it by hand on the next line.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, started).setup();
        // Runs the work posted to the main looper, so that the WebView's load has happened before
        // the test makes its checks.
        ShadowLooper.idleMainLooper();
        return page.get();
    }

    /**
     * Searches the tree depth-first and returns the first WebView it meets, or null if there is
     * none. The WebView is found by its type, not by an id.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void linkOpensAsPageUnderTitleAndBackCloses() {
        WebActivity page = open("用户协议", "https://docs.example/contract.html");

        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        WebView web = findWebView(page.getWindow().getDecorView());
        // ShadowWebView keeps the argument of the last loadUrl call.
        assertEquals("https://docs.example/contract.html", shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.ivBack).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void contentThatIsNotALinkIsShownAsHtml() {
        WebActivity page = open("说明", "<p>hello</p>");

        WebView web = findWebView(page.getWindow().getDecorView());
        // A null URL shows that loadUrl was never called for this content.
        assertEquals(null, shadowOf(web).getLastLoadedUrl());
        // The HTML goes through loadDataWithBaseURL unchanged.
        assertEquals("<p>hello</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
