/*
 * The binding adapters of WebView: a page address to open, or HTML content to show. A null or
 * empty value leaves the view as it is. Pages open inside the view rather than in a browser.
 */
package ac.ourselves.belief.viewadapter.webview;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void loadUrl(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }

    public static void loadHtml(WebView webView, String html) {
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }
}
