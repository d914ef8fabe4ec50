/*
 * Injects the MAXY tracking script into pages loaded in a WebView and reports page start and
 * finish events to MAXY. onPageStarted creates a fresh IntervalT, injects the script unless MAXY
 * is released, and logs a start event; onPageFinished logs a finish event with that interval. The
 * script comes from SharedPreferences first, then a static cache, then an asset. The version found
 * in the script, read once per client, decides whether the native start and finish events are sent
 * at all.
 */
package kr.co.lorsanix.mpas.w;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.lorsanix.mpas.MAXY;
import kr.co.lorsanix.mpas.interval.IntervalT;
import kr.co.lorsanix.mpas.interval.AppUtils;

public class WebViewClientForMAXY extends WebViewClient {

    public final String logTag = "MAXY";
    /**
     * Set at each page start; if it is still null when a page finishes, the finish event uses 0
     * instead.
     */
    public IntervalT pageInterval = null;
    /**
     * Stays -1 until the first injection reads the script's version; 1 keeps the native page
     * events, and 2 turns them off.
     */
    public int useVersionJs = -1;
    public static final Pattern versionPattern = Pattern.compile("\\b\\d{1,2}\\.\\d{1,2}\\.\\d{1,2}\\b");
    private static final String minSupportVersion = "1.2.0";
    /**
     * Shared across clients and filled either by mjs or by the first asset read; it is consulted
     * only when the stored preference script is empty.
     */
    public static String scriptCache = "";

    public WebViewClientForMAXY() {
        super();
    }

    /**
     * Enables cookies, third-party cookies for this WebView and mixed content on every load; the
     * no-argument constructor leaves these settings unchanged.
     */
    public WebViewClientForMAXY(final WebView webView) {
        super();
        final CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        cm.setAcceptThirdPartyCookies(webView, true);
    }

    public static void mjs(final String script) {
        WebViewClientForMAXY.scriptCache = script;
    }

    public final void injectMaxyScript(final WebView view) {
        try {
            String script = "";
            SharedPreferences perf = view.getContext().getSharedPreferences("mpas", view.getContext().MODE_PRIVATE);
            // A script stored under key j in the mpas preferences takes priority over both the
            // cache and the asset.
            script = perf.getString("j", "");
            if(script.isEmpty()) {
                if (WebViewClientForMAXY.scriptCache.isEmpty()) {
                    InputStream inputStream = view.getContext().getAssets().open("maxy.inj");
                    int size = inputStream.available();
                    final byte[] buffer = new byte[size];
                    inputStream.read(buffer);
                    inputStream.close();

                    WebViewClientForMAXY.scriptCache = new String(buffer, StandardCharsets.UTF_8);
                }
                script = WebViewClientForMAXY.scriptCache;
            }
            if(useVersionJs < 0) {
                try {
                    // Set before matching, so a script with no version number, or one whose check
                    // throws, leaves the value at 1, and the check never runs again for this
                    // client.
                    useVersionJs = 1;
                    final Matcher matcher = versionPattern.matcher(script);
                    while (matcher.find()) {
                        String mx = matcher.group();
                        Log.d(logTag, "=================================================================");
                        Log.d(logTag, "MAXY Version(JS)  :: " + mx);
                        Log.d(logTag, "=================================================================");
                        // Every x.y.z match is checked and the last one decides: the value is 1 if
                        // isVersionNewer(minSupportVersion, match) returns true, and 2 otherwise.
                        if(AppUtils.isVersionNewer(minSupportVersion, mx)) {
                            useVersionJs = 1;
                        } else {
                            useVersionJs = 2;
                        }
                    }
                } catch(Exception e) {
                }
            }

            // The placeholders are filled with current MAXY settings at each injection: auto page
            // start becomes true or false, and headers become the stored request headers or an
            // empty array when none are set.
            String injectScript = script
                    .replaceAll("\\$setAutoSendPageStart", MAXY.getInstance().isAutoSendPageStart() ? "true" : "false")
                    .replaceAll("\\$MaxyAddHeaders", MAXY.getInstance().getRequestHeaders().isEmpty() ? "[]" : MAXY.getInstance().getRequestHeaders());
            try {
                // getDid's value goes in wrapped in single quotes; if getting it throws, $did
                // stays in the script as written.
                injectScript = injectScript.replaceAll("\\$did", "'" + MAXY.getInstance().getDid() + "'");
            } catch(Exception e) {
            }
            view.evaluateJavascript("javascript:" + injectScript, null);
        } catch (Exception e) {
        }
    }

    /**
     * Applies the same substitutions as injectMaxyScript, but reads the jscript.js asset on every
     * call, with no cache, preference override or version check.
     */
    public final void injectJscript(final WebView view) {
        try {
            InputStream inputStream = view.getContext().getAssets().open("jscript.js");

            int size = inputStream.available();
            final byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String script = new String(buffer, "UTF-8");
            String injectScript = script
                    .replaceAll("\\$setAutoSendPageStart", MAXY.getInstance().isAutoSendPageStart() ? "true" : "false")
                    .replaceAll("\\$MaxyAddHeaders", MAXY.getInstance().getRequestHeaders().isEmpty() ? "[]" : MAXY.getInstance().getRequestHeaders());
            try {
                injectScript = injectScript.replaceAll("\\$did", "'" + MAXY.getInstance().getDid() + "'");
            } catch (Exception e) {
            }
            view.evaluateJavascript("javascript:" + injectScript, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        if (url == null) {
            return;
        }

        try {
            if(this.useVersionJs < 2) {
                if (pageInterval != null) {
                    // Codes 131075 here and 131073 in onPageStarted are both skipped once the
                    // script version has set useVersionJs to 2.
                    MAXY.getInstance().event(131075L, url, "", pageInterval);
                } else {
                    MAXY.getInstance().event(131075L, url, "", 0L);
                }
            }
        } catch(Exception e) {
        }
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        try {
            pageInterval = new IntervalT();
            if(!MAXY.getInstance().isRelease()) {
                // Injection comes first, so the first page's version check is done before
                // useVersionJs is tested below.
                injectMaxyScript(view);
            }
            if(this.useVersionJs < 2) {
                MAXY.getInstance().event(131073L, url, "mnp!", 0L);
            }
        } catch(Exception e) {
        }
        super.onPageStarted(view, url, favicon);
    }
}
