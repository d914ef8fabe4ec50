/*
 * Exposes native calls to a WebView's JavaScript and forwards page logs to the MAXY singleton,
 * with a limit on how many messages it accepts per second. The constructor starts one process-wide
 * timer, shared by every bridge through static fields. Each second that timer either resets
 * eventCount or, once the count passes 300, releases MAXY and marks the count -1. sendMessage
 * counts each message, parses its nested JSON and sends navigation events, web-vital events and
 * finally the main log event. Once the count is -1 it stops forwarding and tells the page once
 * through sessionStorage; the other annotated methods pass settings and login state straight to
 * MAXY.
 */
package kr.co.lorsanix.mpas.w;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Timer;
import java.util.TimerTask;

import kr.co.lorsanix.mpas.MAXY;

import org.json.JSONException;
import org.json.JSONObject;

public class MAXYBridge {

    public WebView webView;
    /**
     * Static, so all bridges share one timer; null means no timer is running, either because none
     * was ever started or because the limit cancelled it.
     */
    public static Timer logTimer = null;
    /**
     * Number of messages seen in the current one-second window; -1 means the limit was hit, and
     * sendMessage drops every message from then on.
     */
    public static int eventCount = 0;
    /**
     * Kept per instance, so each bridge writes the abnormal-state flag into its page at most once.
     */
    public boolean abnormalSent = false;

    public MAXYBridge(WebView webView) {
        super();
        this.webView = webView;
        try {
            // Only the first bridge, or the first one built after the timer was cleared, schedules
            // a task.
            if (logTimer == null) {
                logTimer = new Timer("logGather Timer");
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // Checked once per second after a 1000 ms delay: 301 messages in one
                        // window trips the limit, while 300 only resets the count to 0.
                        if (eventCount > 300) {
                            // 1초 동안 300건을 넘는 로그가 들어오면 MAXY를 해제하고 타이머를 멈춘다.
                            MAXY.getInstance().release();
                            eventCount = -1;
                            // Cancelling the task alone would leave the timer thread running, so
                            // the timer itself is also cancelled and the static field cleared.
                            this.cancel();
                            if (MAXYBridge.getLogTimer() != null) {
                                MAXYBridge.getLogTimer().cancel();
                                MAXYBridge.setLogTimer(null);
                            }
                        } else {
                            eventCount = 0;
                        }
                    }
                };
                logTimer.scheduleAtFixedRate(task, 1000L, 1000L);
            }
        } catch (Exception e) {

        }
    }

    public String getName() {
        return "maxyLog";
    }

    public static Timer getLogTimer() {
        return logTimer;
    }
    public static Timer setLogTimer(Timer timer) {
        logTimer = timer;
        return logTimer;
    }

    @JavascriptInterface
    public String getWebPerfCheckYn() {
        return MAXY.getInstance().getWebPerfCheckYn();
    }

    @JavascriptInterface
    public void setWebviewSize(String webViewSize) {
        try {
            MAXY.getInstance().setWebviewSize(webViewSize);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void setMaxyLoginComplete() {
        MAXY.getInstance().setLoginComplete(true);
    }

    @JavascriptInterface
    public void setMaxyLogoutComplete() {
        MAXY.getInstance().setLoginComplete(false);
    }

    @JavascriptInterface
    public void setCustomHeaders(String headers) {
        try {
            MAXY.getInstance().setRequestHeaders(headers);
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void setMaxyInfo() {
        MAXY.getInstance().setMaxyInfo(webView.getContext());
    }

    /**
     * Expects an object with string fields userId and jsonData. If parsing fails, or either lookup
     * fails, any field not yet read stays an empty string, and MAXY still receives the call.
     */
    @JavascriptInterface
    public void setMaxyInfo(String jsonString) {
        try {
            String userId = "";
            String jsonData = "";
            try {
                JSONObject mJson = new JSONObject(jsonString);
                userId = mJson.getString("userId");
                jsonData = mJson.getString("jsonData");
            } catch (JSONException e) {
            }
            MAXY.getInstance().setMaxyInfo(webView.getContext(), userId, jsonData);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void backToPreviousPage() {
        // Reports a back navigation as event code 11 with an empty value and zero interval.
        MAXY.getInstance().event(11L, "BackToPreviousPage", "", 0L);
    }

    @JavascriptInterface
    public void sendMessage(String message) {
        // The parsing and event calls run later in a posted Runnable, not inside the JavaScript
        // call itself.
        Handler sendMessageHandler = new Handler();
        sendMessageHandler.post(new Runnable() {
            @Override
            public void run() {
                JSONObject jObj;
                String url = "";
                String value = "";
                int intervalMs = 0;
                JSONObject netInfo = null;
                String mapm = "";
                String pageId = "";
                long logTm = 0;
                try {
                    if (eventCount == -1) {
                        // 이미 로그 사용 제한이 발생하여 로그를 보내지 않음
                        if(!abnormalSent) {
                            // The first message dropped on this bridge posts the sessionStorage
                            // write to the main looper, because evaluateJavascript must run on the
                            // WebView's UI thread.
                            abnormalSent = true;
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MAXYBridge.this.webView.evaluateJavascript("window.sessionStorage.setItem('MaxyAbnormalState', 'Y');", null);
                                }
                            });
                        }
                        return;
                    }
                    eventCount++;
                    // The message nests two param levels. The outer param holds logtype, logtm and
                    // mapm; its own param holds url, value, interval, netInfo, pageId, isNavi and
                    // vital. A missing outer param throws and drops the message, but the count was
                    // already raised, so even a malformed message uses up the budget; each missing
                    // inner field just keeps its default.
                    jObj = new JSONObject(message).getJSONObject("param");
                    try {
                        url = jObj.getJSONObject("param").getString("url");
                    } catch (JSONException e) {
                    }
                    try {
                        value = jObj.getJSONObject("param").getString("value");
                    } catch (JSONException e) {
                    }
                    try {
                        intervalMs = jObj.getJSONObject("param").getInt("interval");
                    } catch (JSONException e) {
                    }
                    try {
                        JSONObject temp = jObj.getJSONObject("param").getJSONObject("netInfo");
                        netInfo = temp;
                    } catch (JSONException e) {
                    }
                    try {
                        mapm = jObj.getString("mapm");
                    } catch (Exception e) {
                    }
                    try {
                        pageId = jObj.getJSONObject("param").getString("pageId");
                    } catch (JSONException e) {
                    }

                    // Extra context is appended to value only when present. For example, value
                    // 'click' with pageId 'p1' and nothing else becomes 'click#maxy$' followed by
                    // the Base64 of {"pageId":"p1"}. An empty netInfo object is skipped, and with
                    // none of the three fields value is unchanged.
                    JSONObject mpasJson = new JSONObject();
                    if (netInfo != null && netInfo.length() > 0) {
                        mpasJson.put("netInfo", netInfo);
                    }
                    if (!mapm.isEmpty()) {
                        mpasJson.put("mapm", mapm);
                    }
                    if (!pageId.isEmpty()) {
                        mpasJson.put("pageId", pageId);
                    }

                    if (mpasJson.length() > 0) {
                        value += "#maxy$" + Base64.encodeToString(mpasJson.toString().getBytes(), Base64.NO_WRAP);
                    }

                    try {
                        // If logtm is missing it stays 0 for every event sent below.
                        logTm = jObj.getLong("logtm");
                    } catch (Exception e) {

                    }

                    try {
                        // isNavi이면 웹내부 화면전환 이벤트로 처리한다.
                        if(jObj.getJSONObject("param").getBoolean("isNavi")) {
                            // The navigation event carries only pageId in its suffix, not netInfo
                            // or mapm. It is sent with code 131108 in addition to the main event,
                            // not instead of it.
                            String param2 = "";
                            try {
                                JSONObject mpasJson2 = new JSONObject();
                                if (!pageId.isEmpty()) {
                                    mpasJson2.put("pageId", pageId);
                                }
                                if (mpasJson2.length() > 0) {
                                    param2 = "#maxy$" + Base64.encodeToString(mpasJson2.toString().getBytes(), Base64.NO_WRAP);
                                }
                            } catch (Exception e) {
                            }
                            MAXY.getInstance().event(131108L, url, param2, intervalMs, logTm);
                        }
                    } catch (Exception e) {
                    }

                    try {
                        // web vital 성능 정보 추출
                        if(jObj.getJSONObject("param").has("vital")) {
                            // Each metric that is present becomes its own event, with codes 1 to 5
                            // for LCP, INP, CLS, FCP and TTFB, its number as a string and zero
                            // interval. A non-numeric metric throws and skips the metrics after
                            // it, but the main event below is still sent.
                            JSONObject vital = jObj.getJSONObject("param").getJSONObject("vital");
                            if(vital.has("LCP")) {
                                double lcp = vital.getDouble("LCP");
                                MAXY.getInstance().event(1L, "vital", Double.toString(lcp), 0L, logTm);
                            }
                            if(vital.has("INP")) {
                                double inp = vital.getDouble("INP");
                                MAXY.getInstance().event(2L, "vital", Double.toString(inp), 0L, logTm);
                            }
                            if(vital.has("CLS")) {
                                double cls = vital.getDouble("CLS");
                                MAXY.getInstance().event(3L, "vital", Double.toString(cls), 0L, logTm);
                            }
                            if(vital.has("FCP")) {
                                double fcp = vital.getDouble("FCP");
                                MAXY.getInstance().event(4L, "vital", Double.toString(fcp), 0L, logTm);
                            }
                            if(vital.has("TTFB")) {
                                double ttfb = vital.getDouble("TTFB");
                                MAXY.getInstance().event(5L, "vital", Double.toString(ttfb), 0L, logTm);
                            }
                        }
                    } catch (Exception e) {
                    }

                    // 순서는 무조건 맨 아래에 둘것
                    MAXY.getInstance().event(jObj.getLong("logtype"), url, value, intervalMs, logTm);
                } catch (Exception e) {
                }
            }

        });
    }
}
