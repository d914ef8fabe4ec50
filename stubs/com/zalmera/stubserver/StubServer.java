package com.zalmera.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * [스텁] 이 기기에서 실제 서버들을 대신하는 로컬 서버 (stand-in, 실제 서버가 아님).
 * JDK 의 {@link HttpServer} 로 포트 {@value #PORT} 에서
 * <ul>
 *     <li>{@code /common/v2/api/}, {@code /azure/}: 공통 서버와 Azure 공지 ({@link CommonApi}, 데이터 {@code stubs/data/common.json})</li>
 *     <li>{@code /download/}: 업데이트 APK 자리의 파일 ({@link CommonApi}, {@code stubs/data/download/})</li>
 *     <li>{@code /maxy/}: MAXY 모니터링 수집 서버 ({@link MaxyCollector}, 받은 로그는 {@link #maxyLogs()})</li>
 *     <li>{@code /viewer/}: 문서뷰어 서버 ({@link ViewerApi})</li>
 * </ul>
 * 를 서비스한다. 데이터 파일은 프로젝트 폴더의 {@code stubs/data/} 에서 읽는다(시스템 속성 {@code stubserver.data} 로 바꿀 수 있음).
 * <p>
 * 테스트와 시작 명령은 {@link #start()}(여러 번 불러도 한 번만 뜸)를, 단독 실행은 {@link #main(String[])} 을 쓴다.
 * Robolectric 은 테스트 클래스로더마다 이 클래스를 다시 읽으므로, 서버와 상태가 JVM 에 하나만 있도록 공개 메서드는
 * 시스템 클래스로더의 StubServer 로 넘겨서 실행한다(그래서 인자와 반환 값은 JDK 타입만 쓴다).
 */
public final class StubServer {

    public static final int PORT = 18765;

    /** 요청마다 한 줄씩 찍는다 (단독 실행 때) */
    static volatile boolean sVerbose;

    private static HttpServer sServer;
    private static CommonApi sCommonApi;
    private static ApprovalApi sApprovalApi;
    private static final MaxyCollector sMaxyCollector = new MaxyCollector();

    private StubServer() {
    }

    /** 서버를 띄운다. 이미 떠 있으면 아무 일도 하지 않는다. */
    public static synchronized void start() {
        if (!isHome()) {
            callHome("start");
            return;
        }
        if (sServer != null) {
            return;
        }
        try {
            File dataDir = dataDir();
            sCommonApi = new CommonApi(new File(dataDir, "common.json"));
            HttpServer server = HttpServer.create(new InetSocketAddress(PORT), 0);
            server.createContext("/common/v2/api/", sCommonApi);
            server.createContext("/azure/", sCommonApi);
            server.createContext("/download/", sCommonApi);
            ApprovalApi approvalApi = new ApprovalApi(dataDir.toPath(), sCommonApi);
            sApprovalApi = approvalApi;
            server.createContext("/sign/", approvalApi);
            server.createContext("/viewer/", new ViewerApi(approvalApi));
            server.createContext("/maxy/", sMaxyCollector);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stubserver");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            sServer = server;
        } catch (IOException e) {
            throw new UncheckedIOException("스텁 서버를 띄우지 못했습니다 (포트 " + PORT + ")", e);
        }
    }

    /** 공통 서버의 데이터 파일을 다시 읽고 저장한 상태(로그인 실패 횟수, 숨긴 공지, 단말, FCM 토큰, SMS 인증번호, 간편 로그인 설정)와 MAXY 수집 로그를 지운다. 결재 서버도 데이터 파일을 다시 읽는다(처리한 문서 상태를 되돌림). */
    public static synchronized void reset() {
        if (!isHome()) {
            callHome("reset");
            return;
        }
        start();
        sMaxyCollector.clear();
        try {
            sCommonApi.reset();
            sServer.removeContext("/sign/");
            sServer.removeContext("/viewer/");
            ApprovalApi approvalApi = new ApprovalApi(dataDir().toPath(), sCommonApi);
            sApprovalApi = approvalApi;
            sServer.createContext("/sign/", approvalApi);
            sServer.createContext("/viewer/", new ViewerApi(approvalApi));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 공통 서버의 데이터에 JSON 조각을 덮어쓴다 (예: {@code {"app":{"latestVersion":"9.0.0"}}},
     * {@code {"notices":[{"id":301,"appCbgtYn":"N"}]}}). 배열의 객체는 id/userAccount/groupId 가 같은 것끼리 합친다.
     * {@link #reset()} 이 원래 데이터로 되돌린다.
     */
    public static synchronized void changeCommonData(String jsonPatch) {
        if (!isHome()) {
            callHome("changeCommonData", jsonPatch);
            return;
        }
        start();
        sCommonApi.change(jsonPatch);
    }

    /** 공통 서버에 그 사용자로 등록된 FCM 토큰, 없으면 null */
    public static synchronized String savedFcmToken(String userId) {
        if (!isHome()) {
            return (String) callHome("savedFcmToken", userId);
        }
        start();
        return sCommonApi.fcmToken(userId);
    }

    /** 공통 서버에 그 사용자가 마지막으로 등록한 단말 정보(deviceId, deviceModelNo, devicePlatformName, osVerNm, hckMngYn, appId, savedAt), 없으면 null */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, String> savedDevice(String userId) {
        if (!isHome()) {
            return (Map<String, String>) callHome("savedDevice", userId);
        }
        start();
        return sCommonApi.device(userId);
    }

    /** 공통 서버가 그 사용자에게 발급해 아직 쓰지 않은 SMS 인증번호 (문자 대신 여기서 읽는다), 없으면 null */
    public static synchronized String issuedSmsNumber(String userId) {
        if (!isHome()) {
            return (String) callHome("issuedSmsNumber", userId);
        }
        start();
        return sCommonApi.issuedSmsNumber(userId);
    }

    /** 공통 서버에 저장된 그 사용자의 간편 로그인 설정(securelogin/saveSecureLoginEnv 의 twoFactorAuth), 없으면 null */
    public static synchronized String savedSecureLoginEnv(String userId) {
        if (!isHome()) {
            return (String) callHome("savedSecureLoginEnv", userId);
        }
        start();
        return sCommonApi.secureLoginEnv(userId);
    }

    /** 공통 서버에 남은 그 사용자의 간편 로그인 이력(securelogin/logSecureLoginAct), "actionCd|resultCd|resultNm" 목록 */
    @SuppressWarnings("unchecked")
    public static synchronized java.util.List<String> secureLoginLog(String userId) {
        if (!isHome()) {
            return (java.util.List<String>) callHome("secureLoginLog", userId);
        }
        start();
        return sCommonApi.secureLoginLog(userId);
    }

    /** MAXY 수집 서버({@link MaxyCollector}, /maxy/)가 받은 로그들 (받은 순서, 열 이름 → 값) */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, String>> maxyLogs() {
        if (!isHome()) {
            return (List<Map<String, String>>) callHome("maxyLogs");
        }
        start();
        return sMaxyCollector.logs();
    }

    /** 공통 서버가 받은 앱 의견(id, appId, userId, anonymous, revicwDscr, appOpnnExpsrYn, appStraPoint, creatDttm), 받은 순서 */
    @SuppressWarnings("unchecked")
    public static synchronized java.util.List<Map<String, String>> savedOpinions() {
        if (!isHome()) {
            return (java.util.List<Map<String, String>>) callHome("savedOpinions");
        }
        start();
        return sCommonApi.opinions();
    }

    /** 결재 서버에서 그 사용자가 그 문서를 처리한 기록(state: 문서 상태, aprstate, aprdate, comment: 결재선의 값), 결재선에 없으면 null */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, String> approvalAction(String docId, String userId) {
        if (!isHome()) {
            return (Map<String, String>) callHome("approvalAction", docId, userId);
        }
        start();
        return sApprovalApi.action(docId, userId);
    }

    /** 결재 서버가 받은 AI 브리핑 피드백(ai/feedback 의 systemName, userId, id, feedbackType, opinion), 받은 순서 */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, String>> savedBriefingFeedbacks() {
        if (!isHome()) {
            return (List<Map<String, String>>) callHome("savedBriefingFeedbacks");
        }
        start();
        return sApprovalApi.feedbacks();
    }

    /** 데이터 폴더: 시스템 속성 stubserver.data, 아니면 현재 폴더부터 위로 찾은 stubs/data */
    static File dataDir() {
        String property = System.getProperty("stubserver.data");
        if (property != null) {
            return new File(property);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/data");
            if (new File(data, "common.json").isFile()) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/data/common.json 을 찾지 못했습니다 (user.dir=" + System.getProperty("user.dir") + ")");
    }

    /** 단독 실행: 서버를 띄우고 요청을 찍으며 계속 돈다. */
    public static void main(String[] args) throws InterruptedException {
        sVerbose = true;
        start();
        System.out.println("Stub server on http://localhost:" + PORT + "/ (data: " + dataDir() + ")");
        System.out.println("  common API: http://localhost:" + PORT + "/common/v2/api/");
        System.out.println("  Azure notices: http://localhost:" + PORT + "/azure/");
        System.out.println("  update APK: http://localhost:" + PORT + "/download/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- 클래스로더 넘기기

    private static Class<?> home() {
        try {
            return Class.forName(StubServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        } catch (ClassNotFoundException e) {
            return StubServer.class;
        }
    }

    private static boolean isHome() {
        return home() == StubServer.class;
    }

    private static Object callHome(String name, Object... args) {
        try {
            for (Method method : home().getMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    return method.invoke(null, args);
                }
            }
            throw new IllegalStateException("StubServer." + name);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
