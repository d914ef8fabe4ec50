package kr.co.lorsanix.mpas;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kr.co.lorsanix.mpas.data.CrashHelper;
import kr.co.lorsanix.mpas.data.DataUnit;
import kr.co.lorsanix.mpas.interval.AppUtils;
import kr.co.lorsanix.mpas.interval.IntervalT;
import kr.co.lorsanix.mpas.interval.NetworkStateMonitor;
import kr.co.lorsanix.mpas.l.Define;

/**
 * MAXY 모니터링 코어: 화면, HTTP, 크래시, 웹뷰 로그를 모아 수집 서버로 보낸다.
 * 로그 한 건은 DataUnit 한 줄(DataUnit.encode: CSV → 압축 → 암호화 → Base64)이고,
 * 모인 줄들을 줄바꿈으로 이어 수집 서버 주소로 POST 한다.
 * (업체 SDK 의 코어가 트리에 없어, 이 패키지의 파일들이 부르는 멤버만 둔다)
 */
public class MAXY {
    public static final String TAG = "MAXY";

    private static final MAXY instance = new MAXY();

    public Application application;
    public String serverUrl;
    MAXYClosure closure;
    public NetworkStateMonitor networkStateMonitor;

    // 모든 로그에 들어가는 단말/앱/사용자 정보
    public final DataUnit baseUnit = new DataUnit();
    // 아직 보내지 않은 로그 (DataUnit.encode 결과)
    public final List<String> pendingLogs = new ArrayList<>();
    /**
     * One thread runs the sends one at a time, in the order they were queued. As a daemon it
     * doesn't keep the process alive.
     */
    public final ExecutorService sender = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MAXY sender");
        thread.setDaemon(true);
        return thread;
    });

    public boolean autoTagging = false;
    public boolean autoTagPages = false;
    public boolean autoTagActions = false;
    public boolean autoSendPageStart = false;
    public boolean released = false;
    public int activityCount = 0;
    public boolean sessionStarted = false;
    public int flowOrder = 0;
    public String did = "";
    public String requestHeaders = "";
    public String webviewSize = "";
    public String webPerfCheckYn = "N";

    public static MAXY getInstance() {
        return instance;
    }

    /**
     * 수집 시작: 기본 정보를 채우고 Activity 수명 주기(포그라운드/백그라운드)와 네트워크 상태를 보며,
     * 지난 실행의 네이티브 크래시를 확인해 보낸다.
     * 화면은 앱이 직접 알리므로(MaxyManager) 자동 태깅은 쓰지 않는다.
     * @param app 애플리케이션
     * @param collectorUrl 수집 서버 주소
     */
    public synchronized void init(Application app, String collectorUrl) {
        // On a second init, the old callbacks and monitor are dropped first, so activities and
        // network changes are not reported twice. A failing stop is ignored.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(closure);
            if (networkStateMonitor != null) {
                try {
                    networkStateMonitor.stop();
                } catch (Exception e) {
                }
            }
        }
        application = app;
        serverUrl = collectorUrl;
        // init also undoes release(), so collection resumes after a new init.
        released = false;
        activityCount = 0;
        sessionStarted = false;
        // This must come after application is set, because getDid reads the device id from
        // application's preferences.
        setMaxyInfo(app);

        closure = new MAXYClosure(this);
        app.registerActivityLifecycleCallbacks(closure);

        // TelephonyCallback, getMainExecutor 가 API 31 부터
        networkStateMonitor = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                NetworkStateMonitor monitor = new NetworkStateMonitor(app);
                monitor.start();
                // The monitor is kept only once start has succeeded.
                networkStateMonitor = monitor;
            } catch (Exception e) {
                Log.d(TAG, "network monitor not started", e);
            }
        }

        // ApplicationExitInfo 가 API 30 부터
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CrashHelper.checkPreviousCrashAsync(app);
        }
    }

    public boolean debug() {
        return BuildConfig.DEBUG;
    }

    /**
     * 크래시 확인이 끝났음을 알린다. 저장된 크래시(pref mpas "c" = "type,url,value,interval,time")가 있으면 보낸다.
     */
    public void sendStoredCrash(boolean checked) {
        Application app = application;
        if (!checked || app == null) {
            return;
        }
        String crash;
        SharedPreferences pref = app.getSharedPreferences("mpas", Context.MODE_PRIVATE);
        // The record is read and removed under one lock, so two callers can't both send it. commit
        // writes the removal before the send.
        synchronized (app) {
            crash = pref.getString("c", "");
            if (crash.isEmpty()) {
                return;
            }
            pref.edit().remove("c").commit();
        }
        // With limit 5, "5,p,v,20,99" splits into five parts, and any further commas stay in the
        // last part. A short or non-numeric record throws and is caught. Because it is already
        // removed, it is dropped.
        String[] parts = crash.split(",", 5);
        try {
            event(Long.parseLong(parts[0]), parts[1], parts[2], Long.parseLong(parts[3]), Long.parseLong(parts[4]));
        } catch (RuntimeException e) {
            Log.d(TAG, "bad crash record", e);
        }
    }

    /** 웹 페이지 시작 로그를 스크립트가 스스로 보내는지 */
    public boolean isAutoSendPageStart() {
        return autoSendPageStart;
    }

    /** 웹 요청에서 모을 헤더 (JSON 배열 문자열, 없으면 "") */
    public String getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(String headers) {
        requestHeaders = headers == null ? "" : headers;
    }

    /** 단말 ID (처음 쓸 때 만들어 pref mpas "did" 에 둔다) */
    public synchronized String getDid() {
        // The id is made on first use and persisted. Later calls and later runs reuse it.
        if (did.isEmpty() && application != null) {
            SharedPreferences pref = application.getSharedPreferences("mpas", Context.MODE_PRIVATE);
            did = pref.getString("did", "");
            if (did.isEmpty()) {
                did = AppUtils.newTimeUuid().toString();
                pref.edit().putString("did", did).apply();
            }
        }
        return did;
    }

    public boolean isRelease() {
        return released;
    }

    /** 수집을 멈춘다 (이후 로그는 버린다) */
    public void release() {
        released = true;
    }

    public String getWebPerfCheckYn() {
        return webPerfCheckYn;
    }

    public void setWebviewSize(String size) {
        webviewSize = size;
    }

    public synchronized void setLoginComplete(boolean complete) {
        baseUnit.loginYn = complete ? "Y" : "N";
    }

    /** 단말과 앱 정보를 다시 채운다 */
    public synchronized void setMaxyInfo(Context context) {
        baseUnit.deviceId = getDid();
        baseUnit.packageName = context.getPackageName();
        baseUnit.osType = "Android";
        baseUnit.osVersion = clean(Build.VERSION.RELEASE);
        baseUnit.deviceModel = clean(Build.MODEL);
        baseUnit.timezone = TimeZone.getDefault().getID();
        // If the package lookup fails, appVersion and appBuildNumber keep their earlier values.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            baseUnit.appVersion = clean(info.versionName);
            baseUnit.appBuildNumber = String.valueOf(info.versionCode);
        } catch (Exception e) {
        }
    }

    /** 사용자 정보를 채우고, 함께 온 정보(jsonData)를 MAXY 정보 로그로 보낸다 */
    public void setMaxyInfo(Context context, String userId, String jsonData) {
        setMaxyInfo(context);
        synchronized (this) {
            baseUnit.userId = clean(userId);
        }
        // The log is sent after userId is set, so it already carries the user.
        event(Define.MAXY_G_MAXY + Define.MAXY_T_MAXY_Info, "", jsonData, 0L);
    }

    public void event(long type, String url, String value, long interval) {
        event(type, url, value, interval, 0L);
    }

    public void event(long type, String url, String value, IntervalT interval) {
        // A null interval counts as 0 ms.
        event(type, url, value, interval != null ? interval.elapsed() : 0L, 0L);
    }

    /**
     * 로그 한 건을 모아 보낸다.
     * @param type 로그 타입 (Define 의 그룹 + 타입)
     * @param url 화면 ID, 요청 주소 등
     * @param value 부가 정보
     * @param interval 걸린 시간(ms)
     * @param logTm 끝난 시각(ms), 0 이면 지금
     */
    public void event(long type, String url, String value, long interval, long logTm) {
        synchronized (this) {
            // Before init, or after release(), logs are dropped and nothing is queued.
            if (released || serverUrl == null) {
                return;
            }
            // For endTime 10000 and interval 250, pageStartTime is 9750.
            long endTime = logTm > 0 ? logTm : System.currentTimeMillis();
            DataUnit unit = new DataUnit(baseUnit);
            unit.logType = String.valueOf(type);
            unit.reqUrl = clean(url);
            unit.optional = clean(value);
            unit.intervalTime = interval;
            unit.pageStartTime = String.valueOf(endTime - interval);
            unit.pageEndTime = String.valueOf(endTime);
            // The counter increases under the same lock as the add, so the order of pendingLogs
            // matches flowOrder, starting at 1.
            unit.flowOrder = ++flowOrder;
            if (networkStateMonitor != null) {
                unit.simOperatorName = clean(networkStateMonitor.getOperatorName());
            }
            pendingLogs.add(unit.encode(true));
        }
        // Every event queues a send. The first one takes all pending logs, and later ones find the
        // list empty and return.
        sender.execute(this::send);
    }

    /** 모인 로그를 수집 서버로 보낸다 (보내지 못한 로그는 버린다) */
    public void send() {
        String body;
        String url;
        synchronized (this) {
            if (pendingLogs.isEmpty()) {
                return;
            }
            // The batch is taken and cleared under the lock, and the POST runs outside it. For
            // example, logs "A" and "B" give the body "A\nB".
            body = TextUtils.join("\n", pendingLogs);
            url = serverUrl;
            pendingLogs.clear();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the code completes the request. The code is only logged, and the batch is
            // not retried whatever it is.
            int code = connection.getResponseCode();
            if (debug()) {
                Log.d(TAG, "sent : " + code);
            }
        } catch (Exception e) {
            Log.d(TAG, "send failed : " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // 한 줄 CSV 에 들어가므로 쉼표와 줄바꿈을 바꾼다 (CrashHelper 와 같은 규칙)
    private static String clean(String text) {
        // For example, "a,b\nc" becomes "a^b|c".
        return text == null ? "" : text.replaceAll(",", "^").replaceAll("\n", "|");
    }

    //<editor-fold desc="MAXYClosure 가 쓰는 접근자">

    static boolean isAutoTagging(MAXY maxy) {
        return maxy.autoTagging;
    }

    static boolean isAutoTagPages(MAXY maxy) {
        return maxy.autoTagPages;
    }

    static boolean isAutoTagActions(MAXY maxy) {
        return maxy.autoTagActions;
    }

    static void startPageFor(MAXY maxy, String page, String value, Activity activity) {
        maxy.event(Define.MAXY_G_AutoTag + Define.MAXY_T_AutoTag_PageStart, page, value, 0L);
    }

    static void recordFor(MAXY maxy, String kind, String name, IntervalT interval) {
        // The name goes in the url field and the kind in the value field.
        maxy.event(Define.MAXY_G_AutoTag + Define.MAXY_T_AutoTag_PageLoad, name, kind, interval);
    }

    static void sendEventFor(MAXY maxy, String event, String json) {
        maxy.event(Define.MAXY_G_AutoTag + Define.MAXY_T_AutoTag_Action, event, json, 0L);
    }

    static int getActivityCount(MAXY maxy) {
        return maxy.activityCount;
    }

    static void incrementActivityCount(MAXY maxy) {
        maxy.activityCount++;
    }

    static void decrementActivityCount(MAXY maxy) {
        maxy.activityCount--;
    }

    static boolean isSessionStarted(MAXY maxy) {
        return maxy.sessionStarted;
    }

    static void setSessionStarted(MAXY maxy, boolean started) {
        maxy.sessionStarted = started;
    }

    static void dispatchForeground(MAXY maxy) {
        maxy.event(Define.MAXY_G_Native + Define.MAXY_T_Native_App_Foreground, "", "", 0L);
    }

    static void dispatchBackground(MAXY maxy) {
        maxy.event(Define.MAXY_G_Native + Define.MAXY_T_Native_App_Background, "", "", 0L);
    }

    //</editor-fold>
}
