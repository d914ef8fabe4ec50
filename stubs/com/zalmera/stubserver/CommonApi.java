package com.zalmera.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * [스텁] 공통 서버(kolonbase 공통 API, base {@code /common/v2/api/})와 Azure 공지 서버(base {@code /azure/}),
 * 업데이트 APK 를 내려주는 곳(base {@code /download/})을 대신하는 stand-in. 실제 서버가 아니다.
 * <p>
 * 모든 응답은 데이터 파일 {@code stubs/data/common.json}(사용자와 비밀번호, 권한 플래그, 공지, Azure 공지, 앱 버전)과
 * 이 서버가 저장한 상태(발급한 토큰, 로그인 실패 횟수, "오늘 하루 보지 않기", 단말 정보, FCM 토큰, 발급한 SMS 인증번호,
 * 간편 로그인 설정과 이력)로 계산한다. SMS 는 보내지 않고 발급한 번호를 저장한다(테스트는 StubServer.issuedSmsNumber 로 읽는다).
 * 본문은 평문 JSON 이다(여기서의 실행은 IfCrypto 암호화를 끈다). 봉투는 {@code IkenBase{code, message, data, child}},
 * 성공 코드는 "200". 실패 봉투의 data 는 클라이언트(Moshi)가 읽을 수 있게 그 API 의 빈 값(빈 객체, false 등)을 담는다.
 */
public class CommonApi implements HttpHandler {

    private static final String COMMON_BASE = "/common/v2/api/";
    private static final String AZURE_BASE = "/azure/";
    /** 업데이트 APK 를 내려주는 곳 (데이터의 appUpdUrlAddr 가 가리킴), 파일은 데이터 폴더의 download/ */
    private static final String DOWNLOAD_BASE = "/download/";
    private static final String OK = "200";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** NoticeResult 의 목록 이름 */
    private static final String[] NOTICE_LISTS = {
            "noticeFullScreen", "noticeWorking", "noticePopup", "noticeUrl", "noticeSurvey", "noticeError", "noticeAzure"
    };
    /** 사용자 데이터 중 UserData 로 내보내지 않는 항목 */
    private static final Set<String> PRIVATE_USER_KEYS = Set.of(
            "password", "accessApp", "accessMsg", "hckMng", "scrnshtPrevnt", "wtmkUse");

    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final File mDataFile;
    private JsonObject mData;

    /** 발급한 access token → [사용자 계정, 만료 시각(ms)] */
    private final Map<String, Object[]> mAccessTokens = new HashMap<>();
    /** 발급한 refresh token → 사용자 계정 */
    private final Map<String, String> mRefreshTokens = new HashMap<>();
    /** 사용자 계정(소문자) → 연속 로그인 실패 횟수 */
    private final Map<String, Integer> mFailCounts = new HashMap<>();
    /** "대상|공지ID|날짜": 오늘 하루 보지 않기 */
    private final Set<String> mHiddenToday = new HashSet<>();
    /** 사용자 계정 → 마지막으로 등록한 단말 정보 */
    private final Map<String, Map<String, String>> mDevices = new HashMap<>();
    /** 사용자 계정 → 등록한 FCM 토큰 */
    private final Map<String, String> mFcmTokens = new HashMap<>();
    /** 사용자 계정 → 발급한 SMS 인증번호 [인증번호, 발급 시각(ms), 요청 시각 문자열] */
    private final Map<String, Object[]> mSmsCerts = new HashMap<>();
    /** 사용자 계정 → 저장한 간편 로그인 설정 [twoFactorAuth, 저장 시각(ms)] */
    private final Map<String, Object[]> mSecureEnvs = new HashMap<>();
    /** 사용자 계정 → 간편 로그인 이력 ("actionCd|resultCd|resultNm") */
    private final Map<String, java.util.List<String>> mSecureLogs = new HashMap<>();
    /** 받은 앱 의견 (saveOfAppOpinion) */
    private final java.util.List<Map<String, String>> mOpinions = new java.util.ArrayList<>();

    public CommonApi(File dataFile) throws IOException {
        mDataFile = dataFile;
        mData = readData();
    }

    // ---------------------------------------------------------------- 테스트용 상태 접근

    /** 데이터 파일을 다시 읽고 저장한 상태(실패 횟수, 숨긴 공지, 단말, FCM 토큰)를 지운다. 발급한 토큰은 남긴다. */
    public synchronized void reset() throws IOException {
        mData = readData();
        mFailCounts.clear();
        mHiddenToday.clear();
        mDevices.clear();
        mFcmTokens.clear();
        mSmsCerts.clear();
        mSecureEnvs.clear();
        mSecureLogs.clear();
        mOpinions.clear();
    }

    /**
     * 읽어 둔 데이터에 JSON 조각을 덮어쓴다. 객체는 항목별로 합치고, 배열의 객체는 같은 id/userAccount/groupId 끼리 합치며
     * (없으면 덧붙임), 빈 배열은 배열을 비우고, null 은 그 항목을 지운다.
     */
    public synchronized void change(String jsonPatch) {
        merge(mData, JsonParser.parseString(jsonPatch).getAsJsonObject());
    }

    /** 사용자에게 등록된 FCM 토큰, 없으면 null */
    public synchronized String fcmToken(String userId) {
        JsonObject user = findUser(userId);
        return user == null ? null : mFcmTokens.get(str(user, "userAccount"));
    }

    /** 사용자가 마지막으로 등록한 단말 정보, 없으면 null */
    public synchronized Map<String, String> device(String userId) {
        JsonObject user = findUser(userId);
        Map<String, String> device = user == null ? null : mDevices.get(str(user, "userAccount"));
        return device == null ? null : new LinkedHashMap<>(device);
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            synchronized (this) {
                String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
                if (path.startsWith(AZURE_BASE)) {
                    reply = azure(ex, path.substring(AZURE_BASE.length()));
                } else if (path.startsWith(DOWNLOAD_BASE)) {
                    reply = download(ex, path.substring(DOWNLOAD_BASE.length()));
                } else {
                    reply = common(ex, path.substring(COMMON_BASE.length()));
                }
            }
        } catch (RuntimeException e) {
            JsonObject body = new JsonObject();
            body.addProperty("code", "500");
            body.addProperty("message", String.valueOf(e));
            reply = json(500, body);
        }
        if (StubServer.sVerbose) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.mStatus);
        }
        ex.getResponseHeaders().set("Content-Type", reply.mType);
        ex.sendResponseHeaders(reply.mStatus, reply.mBody.length == 0 ? -1 : reply.mBody.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.mBody);
        }
    }

    private Reply common(HttpExchange ex, String route) throws IOException {
        if (route.equals("basiclogin/tokenResponse") && isPost(ex)) {
            return token(ex, readForm(ex));
        }
        // Authorization 을 실은 호출은 발급한 토큰인지 확인한다
        String user = null;
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) {
            user = liveTokenUser(authorization.substring("Bearer ".length()).trim());
            if (user == null) {
                return oauthError(401, "invalid_token", "유효하지 않거나 만료된 토큰입니다.");
            }
        }
        if (route.equals("basiclogin/auth") && isPost(ex)) {
            return auth(readJson(ex));
        }
        if (route.startsWith("participant/accessibleApp/") && isGet(ex)) {
            String[] parts = route.substring("participant/accessibleApp/".length()).split("/", -1);
            if (parts.length == 2) {
                return permission(parts[0], parts[1]);
            }
        }
        if (route.equals("rest") && isPost(ex)) {
            return rest(ex, user, readJson(ex));
        }
        if (route.startsWith("securelogin/") && isPost(ex)) {
            return secureLogin(ex, route.substring("securelogin/".length()), readJson(ex));
        }
        return notFound(ex);
    }

    private Reply azure(HttpExchange ex, String route) throws IOException {
        if (route.equals("notice/restApi/getNoticesByCondition") && isPost(ex)) {
            return azureNotices(readJson(ex));
        }
        if (route.startsWith("notice/view/") && isGet(ex)) {
            return azureNoticePage(route.substring("notice/view/".length()));
        }
        return notFound(ex);
    }

    // ---------------------------------------------------------------- 로그인

    /** POST basiclogin/tokenResponse (form): grant_type password 또는 refresh_token → IkenBase&lt;LoginTokenResponse&gt; */
    private Reply token(HttpExchange ex, Map<String, String> form) {
        JsonObject client = mData.getAsJsonObject("oauthClient");
        String clientId = str(client, "clientId");
        String clientSecret = str(client, "clientSecret");
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        boolean clientOk;
        if (authorization != null && authorization.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(authorization.substring("Basic ".length()).trim()),
                    StandardCharsets.UTF_8);
            clientOk = pair.equals(clientId + ":" + clientSecret);
        } else {
            clientOk = clientId.equals(form.get("client_id")) && clientSecret.equals(form.get("client_secret"));
        }
        if (!clientOk) {
            return oauthError(401, "invalid_client", "클라이언트 인증에 실패했습니다.");
        }

        String grantType = form.getOrDefault("grant_type", "password");
        JsonObject user;
        if (grantType.equals("password")) {
            SignIn signIn = signIn(form.get("username"), form.get("password"));
            if (signIn.mUser == null) {
                return envelope("401", signIn.mMessage, emptyTokenResponse());
            }
            user = signIn.mUser;
        } else if (grantType.equals("refresh_token")) {
            String refreshToken = form.get("refresh_token");
            String account = refreshToken == null ? null : mRefreshTokens.get(refreshToken);
            String username = form.get("username");
            user = account == null ? null : findUser(account);
            if (user == null || (username != null && !username.isEmpty() && !username.equalsIgnoreCase(account))) {
                return envelope("401", "유효하지 않은 refresh token 입니다.", emptyTokenResponse());
            }
            mRefreshTokens.remove(refreshToken);
        } else {
            return oauthError(400, "unsupported_grant_type", "지원하지 않는 grant_type 입니다: " + grantType);
        }
        return envelope(OK, "OK", issueToken(user));
    }

    /** POST basiclogin/auth {userAccount, passwd, autoLoginYn} → IkenBase&lt;UserData&gt; */
    private Reply auth(JsonObject body) {
        SignIn signIn = signIn(str(body, "userAccount"), str(body, "passwd"));
        if (signIn.mUser == null) {
            return envelope("401", signIn.mMessage, new JsonObject());
        }
        return envelope(OK, "OK", userData(signIn.mUser));
    }

    /**
     * 계정과 비밀번호를 데이터 파일의 사용자와 맞춘다. 틀리면 실패 횟수를 올리고 "실패|경고|잠금" 횟수를 메시지로 준다
     * (로그인 화면이 이 형식을 읽는다). 잠금 횟수에 이른 계정은 비밀번호가 맞아도 거절한다.
     */
    private SignIn signIn(String account, String password) {
        JsonObject user = findUser(account);
        if (user == null) {
            return new SignIn(null, "등록되지 않은 사용자입니다.");
        }
        JsonObject policy = mData.getAsJsonObject("loginPolicy");
        int warnCount = policy.get("warnCount").getAsInt();
        int lockCount = policy.get("lockCount").getAsInt();
        String key = str(user, "userAccount").toLowerCase();
        int fails = mFailCounts.getOrDefault(key, 0);
        if (fails < lockCount && str(user, "password").equals(password)) {
            mFailCounts.remove(key);
            return new SignIn(user, null);
        }
        if (fails < lockCount) {
            fails++;
            mFailCounts.put(key, fails);
        }
        return new SignIn(null, fails + "|" + warnCount + "|" + lockCount);
    }

    private JsonObject issueToken(JsonObject user) {
        String account = str(user, "userAccount");
        long seconds = mData.getAsJsonObject("loginPolicy").get("tokenSeconds").getAsLong();
        String accessToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        mAccessTokens.put(accessToken, new Object[]{account, System.currentTimeMillis() + seconds * 1000L});
        mRefreshTokens.put(refreshToken, account);

        JsonObject token = new JsonObject();
        token.addProperty("access_token", accessToken);
        token.addProperty("token_type", "bearer");
        token.addProperty("refresh_token", refreshToken);
        token.addProperty("expires_in", seconds);
        token.addProperty("scope", "read");
        token.add("user", userData(user));
        token.addProperty("jti", UUID.randomUUID().toString());
        return token;
    }

    /** 발급했고 만료되지 않은 토큰이면 그 사용자 계정, 아니면 null */
    private String liveTokenUser(String accessToken) {
        Object[] entry = mAccessTokens.get(accessToken);
        if (entry == null || (Long) entry[1] < System.currentTimeMillis()) {
            return null;
        }
        return (String) entry[0];
    }

    private static JsonObject emptyTokenResponse() {
        JsonObject token = new JsonObject();
        token.addProperty("access_token", "");
        token.addProperty("token_type", "");
        token.addProperty("refresh_token", "");
        token.addProperty("expires_in", -1);
        token.addProperty("scope", "");
        token.add("user", new JsonObject());
        token.addProperty("jti", "");
        return token;
    }

    // ---------------------------------------------------------------- 권한

    /** GET participant/accessibleApp/{appId}/{userId} → IkenBase&lt;PermissionCheckResult&gt; */
    private Reply permission(String appId, String userId) {
        JsonObject user = findUser(userId);
        JsonObject result = new JsonObject();
        if (!isOurApp(appId)) {
            result.addProperty("accessMsg", "등록되지 않은 앱입니다: " + appId);
            result.addProperty("accessApp", false);
        } else if (user == null) {
            result.addProperty("accessMsg", "등록되지 않은 사용자입니다.");
            result.addProperty("accessApp", false);
        } else {
            boolean accessApp = bool(user, "accessApp");
            String accessMsg = str(user, "accessMsg");
            result.addProperty("accessMsg", accessMsg != null ? accessMsg : accessApp ? "" : "사용 권한이 없습니다.");
            result.addProperty("accessApp", accessApp);
            result.addProperty("scrnshtPrevnt", bool(user, "scrnshtPrevnt"));
            result.addProperty("wtmkUse", bool(user, "wtmkUse"));
            result.addProperty("hckMng", bool(user, "hckMng"));
        }
        return envelope(OK, "OK", result);
    }

    // ---------------------------------------------------------------- rest

    /** POST rest {methodName, methodParam, ...} */
    private Reply rest(HttpExchange ex, String tokenUser, JsonObject body) {
        String method = str(body, "methodName");
        JsonObject param = body.has("methodParam") && body.get("methodParam").isJsonObject()
                ? body.getAsJsonObject("methodParam") : new JsonObject();
        if (method == null) {
            return notFound(ex);
        }
        switch (method) {
            case "splash":
                return splash(param);
            case "noticeAll":
                return noticeAll(ex, param);
            case "saveNoticeTodayHide":
                return saveNoticeTodayHide(ex, param);
            case "updateCheck":
                return updateCheck(param);
            case "versionCheck":
                return versionCheck(param);
            case "saveDeviceInfo":
                return saveDeviceInfo(ex, tokenUser, param);
            case "saveDeviceInfoByAnonymous":
                return saveDeviceInfo(ex, str(param, "userId"), param);
            case "saveOfFCMDeviceToken":
                return saveFcmToken(tokenUser, param);
            case "saveOfFCMDeviceTokenByAnonymous":
                return saveFcmToken(str(param, "userId"), param);
            case "getSmsNations":
                return smsNations();
            case "searchUserOfKeywordInCompany":
                return searchUserOfKeyword(tokenUser, param);
            case "searchUser":
                return searchUser(tokenUser, param);
            case "searchDepartment":
                return searchDepartment(tokenUser, param);
            case "searchTopInDept":
                return searchTopInDept(tokenUser, param);
            case "saveOfAppOpinion":
                return saveAppOpinion(tokenUser, param, false);
            case "saveOfAppOpinionByAnonymous":
                return saveAppOpinion(str(param, "userId"), param, true);
            default:
                return notFound(ex);
        }
    }

    /** splash {appId} → SplashInfo (imageFileData "data:image/png;base64,...") */
    private Reply splash(JsonObject param) {
        JsonObject app = mData.getAsJsonObject("app");
        JsonObject splash = mData.getAsJsonObject("splash");
        if (splash == null || !isOurApp(str(param, "appId"))) {
            return envelope("404", "등록된 시작 화면이 없습니다.", new JsonObject());
        }
        JsonObject info = new JsonObject();
        info.add("id", splash.get("id"));
        info.add("appId", app.get("appId"));
        info.addProperty("appNm", str(app, "appNm"));
        info.addProperty("appPkgNm", str(app, "appPkgNm"));
        for (String key : new String[]{"sbjctNm", "useYn", "attfileNm", "userName", "creatrId", "modrId", "creatDttm", "modDttm"}) {
            info.addProperty(key, str(splash, key));
        }
        if ("Y".equalsIgnoreCase(str(splash, "useYn")) && str(splash, "attfileNm") != null) {
            try {
                byte[] image = Files.readAllBytes(new File(mDataFile.getParentFile(), str(splash, "attfileNm")).toPath());
                info.addProperty("imageFileData", "data:image/png;base64," + Base64.getEncoder().encodeToString(image));
            } catch (IOException e) {
                return envelope("500", "시작 화면 이미지를 읽지 못했습니다: " + e.getMessage(), new JsonObject());
            }
        }
        return envelope(OK, "OK", info);
    }

    /** noticeAll {userId, devId} → NoticeResult: 게시 기간 안이고 이 앱 대상이며 오늘 숨기지 않은 공지, 목록별로 */
    private Reply noticeAll(HttpExchange ex, JsonObject param) {
        String appId = ex.getRequestHeaders().getFirst("appId");
        String hideTarget = hideTarget(ex, str(param, "userId"));
        JsonObject result = new JsonObject();
        for (String list : NOTICE_LISTS) {
            result.add(list, new JsonArray());
        }
        JsonArray order = new JsonArray();
        for (JsonElement element : array(mData, "notices")) {
            JsonObject notice = element.getAsJsonObject();
            String participants = str(notice, "appIdParticipant");
            if (!inPeriod(str(notice, "ntcBltnDttm"), str(notice, "ntcEndDttm"))
                    || (participants != null && !inList(participants, appId))
                    || mHiddenToday.contains(hideTarget + "|" + notice.get("id").getAsInt() + "|" + LocalDate.now())) {
                continue;
            }
            JsonObject copy = notice.deepCopy();
            String list = copy.remove("list").getAsString();
            if (!result.has(list)) {
                result.add(list, new JsonArray());
            }
            result.getAsJsonArray(list).add(copy);
            order.add(copy.get("id").getAsInt());
        }
        result.add("noticeOrder", order);
        return envelope(OK, "OK", result);
    }

    /** saveNoticeTodayHide {userId, noticeId} → Boolean: 그 사용자(계정이 없으면 단말)에게 오늘은 그 공지를 빼고 준다 */
    private Reply saveNoticeTodayHide(HttpExchange ex, JsonObject param) {
        int noticeId = param.has("noticeId") ? param.get("noticeId").getAsInt() : -1;
        boolean known = false;
        for (JsonElement element : array(mData, "notices")) {
            known |= element.getAsJsonObject().get("id").getAsInt() == noticeId;
        }
        if (!known) {
            return envelope("404", "공지를 찾을 수 없습니다: " + noticeId, false);
        }
        mHiddenToday.add(hideTarget(ex, str(param, "userId")) + "|" + noticeId + "|" + LocalDate.now());
        return envelope(OK, "OK", true);
    }

    private static String hideTarget(HttpExchange ex, String userId) {
        if (userId != null && !userId.isEmpty()) {
            return "user:" + userId.toLowerCase();
        }
        return "device:" + ex.getRequestHeaders().getFirst("deviceSerialNo");
    }

    /**
     * updateCheck {currentVersion, userId, devId} → UpdateCheckResult. 데이터 파일의 최신 버전이 현재 버전보다 높을 때만
     * result "OK"(업데이트 있음)와 설치 정보를 준다. 아니면 result "LATEST".
     */
    private Reply updateCheck(JsonObject param) {
        JsonObject app = mData.getAsJsonObject("app");
        String current = str(param, "currentVersion");
        String latest = str(app, "latestVersion");
        JsonObject user = findUser(str(param, "userId"));
        boolean hasUpdate = compareVersion(latest, current) > 0;

        JsonObject result = new JsonObject();
        result.addProperty("result", hasUpdate ? "OK" : "LATEST");
        result.addProperty("message", hasUpdate ? "새 버전(" + latest + ")이 있습니다." : "최신 버전입니다.");
        result.addProperty("currentVersion", current);
        result.addProperty("targetVersion", latest);
        if (hasUpdate) {
            for (String key : new String[]{"appVerDscr", "updateKind", "cmpsYn", "appUpdUrlAddr", "appInstallAddr", "appInstlltnFileSiz"}) {
                result.addProperty(key, str(app, key));
            }
            result.add("targetVersionId", app.get("targetVersionId"));
        }
        if (user != null) {
            result.addProperty("hckMngYn", bool(user, "hckMng") ? "Y" : "N");
            result.addProperty("scrnshtPrevntYn", bool(user, "scrnshtPrevnt") ? "Y" : "N");
            result.addProperty("wtmkUseYn", bool(user, "wtmkUse") ? "Y" : "N");
        }
        return envelope(OK, "OK", result);
    }

    /**
     * versionCheck {currentVersion, userId, devId} → VersionCheckResult, result "OK". 현재 버전이 최신보다 낮으면
     * 데이터 파일의 강제(cmpsYn)·추가(adtvUpdateYn) 업데이트 여부와 설치 정보, 막을 화면 그룹(groupList)을, 아니면 "N" 과 빈 목록을 준다.
     */
    private Reply versionCheck(JsonObject param) {
        JsonObject app = mData.getAsJsonObject("app");
        String current = str(param, "currentVersion");
        String latest = str(app, "latestVersion");
        boolean hasUpdate = compareVersion(latest, current) > 0;

        JsonObject result = new JsonObject();
        result.addProperty("result", "OK");
        result.addProperty("cmpsYn", hasUpdate ? str(app, "cmpsYn") : "N");
        result.addProperty("adtvUpdateYn", hasUpdate ? str(app, "adtvUpdateYn") : "N");
        result.addProperty("appUpdUrlAddr", str(app, "appUpdUrlAddr"));
        result.addProperty("appVerDscr", str(app, "appVerDscr"));
        result.addProperty("appInstlltnFileSiz", str(app, "appInstlltnFileSiz"));
        result.addProperty("targetVersion", latest);
        result.add("groupList", hasUpdate && app.has("groupList") ? app.get("groupList").deepCopy() : new JsonArray());
        return envelope(OK, "OK", result);
    }

    /** saveDeviceInfo {deviceId, deviceModelNo, devicePlatformName} (토큰의 사용자) / ...ByAnonymous (+userId) → Boolean */
    private Reply saveDeviceInfo(HttpExchange ex, String userId, JsonObject param) {
        if (userId == null || userId.isEmpty()) {
            return envelope("401", "로그인이 필요합니다.", false);
        }
        JsonObject user = findUser(userId);
        if (user == null) {
            return envelope("404", "등록되지 않은 사용자입니다.", false);
        }
        String deviceId = str(param, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return envelope("400", "단말 ID가 없습니다.", false);
        }
        Map<String, String> device = new LinkedHashMap<>();
        device.put("deviceId", deviceId);
        device.put("deviceModelNo", str(param, "deviceModelNo"));
        device.put("devicePlatformName", str(param, "devicePlatformName"));
        device.put("osVerNm", ex.getRequestHeaders().getFirst("osVerNm"));
        device.put("hckMngYn", ex.getRequestHeaders().getFirst("hckMngYn"));
        device.put("appId", ex.getRequestHeaders().getFirst("appId"));
        device.put("savedAt", LocalDateTime.now().format(DATE_TIME));
        mDevices.put(str(user, "userAccount"), device);
        return envelope(OK, "OK", true);
    }

    /** saveOfFCMDeviceToken {fcmToken, devId} (토큰의 사용자) / ...ByAnonymous (+userId) → Boolean */
    private Reply saveFcmToken(String userId, JsonObject param) {
        if (userId == null || userId.isEmpty()) {
            return envelope("401", "로그인이 필요합니다.", false);
        }
        JsonObject user = findUser(userId);
        if (user == null) {
            return envelope("404", "등록되지 않은 사용자입니다.", false);
        }
        String fcmToken = str(param, "fcmToken");
        if (fcmToken == null || fcmToken.isEmpty()) {
            return envelope("400", "FCM 토큰이 없습니다.", false);
        }
        mFcmTokens.put(str(user, "userAccount"), fcmToken);
        return envelope(OK, "OK", true);
    }

    // ---------------------------------------------------------------- 간편 로그인 (securelogin/*, rest:getSmsNations)

    /** SMS 인증번호: 이 사용자에게 발급해 아직 쓰지 않은 번호, 없으면 null */
    public synchronized String issuedSmsNumber(String userId) {
        JsonObject user = findUser(userId);
        Object[] cert = user == null ? null : mSmsCerts.get(str(user, "userAccount"));
        return cert == null ? null : (String) cert[0];
    }

    /** 이 사용자의 저장된 간편 로그인 설정(twoFactorAuth), 없으면 null */
    public synchronized String secureLoginEnv(String userId) {
        JsonObject user = findUser(userId);
        Object[] env = user == null ? null : mSecureEnvs.get(str(user, "userAccount"));
        return env == null ? null : (String) env[0];
    }

    /** 이 사용자의 간편 로그인 이력 ("actionCd|resultCd|resultNm"), 오래된 것부터 */
    public synchronized java.util.List<String> secureLoginLog(String userId) {
        JsonObject user = findUser(userId);
        java.util.List<String> log = user == null ? null : mSecureLogs.get(str(user, "userAccount"));
        return log == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(log);
    }

    /**
     * 로그인 응답의 twoFactorAuth: 저장한 설정, 저장한 지 secureLogin.expireDays 가 지났으면 "Expire|" 를 붙인다
     * (앱은 "Expire" 를 보면 본인 인증을 다시 받게 한다). 저장한 적이 없으면 null.
     */
    private String twoFactorAuth(String account) {
        Object[] env = mSecureEnvs.get(account);
        if (env == null) {
            return null;
        }
        long expireMs = secureLogin().get("expireDays").getAsLong() * 24L * 3600L * 1000L;
        boolean expired = System.currentTimeMillis() - (Long) env[1] >= expireMs;
        return expired ? "Expire|" + env[0] : (String) env[0];
    }

    private JsonObject secureLogin() {
        return mData.getAsJsonObject("secureLogin");
    }

    /** POST securelogin/{action} → IkenBase&lt;SimpleResponse{errCode, errMsg}&gt; */
    private Reply secureLogin(HttpExchange ex, String action, JsonObject body) {
        JsonObject user = findUser(str(body, "userId"));
        if (user == null) {
            return secureReply("404", "등록되지 않은 사용자입니다.");
        }
        String account = str(user, "userAccount");
        switch (action) {
            case "reqSmsCertNumber":
                return reqSmsCertNumber(user, account, body);
            case "validSmsCertNumber":
                return validSmsCertNumber(account, body);
            case "reqTempCert":
                return reqTempCert(user, body);
            case "saveSecureLoginEnv":
                return saveSecureLoginEnv(account, body);
            case "logSecureLoginAct":
                mSecureLogs.computeIfAbsent(account, key -> new java.util.ArrayList<>())
                        .add(str(body, "actionCd") + "|" + str(body, "resultCd") + "|" + str(body, "resultNm"));
                return secureReply(OK, "OK");
            default:
                return notFound(ex);
        }
    }

    /**
     * reqSmsCertNumber {userId, nationNumber, phoneNumber, smsCertReqTime}: 국가번호와 휴대전화번호가 사용자 데이터와 맞으면
     * 6자리 인증번호를 발급해 저장한다(문자 발송 대신). 직전 발급 뒤 secureLogin.smsResendSeconds 안의 재요청은 거절한다.
     */
    private Reply reqSmsCertNumber(JsonObject user, String account, JsonObject body) {
        String nation = user.has("nationNumber") ? str(user, "nationNumber") : "82";
        String phone = digits(str(body, "phoneNumber"));
        String mobile = digits(str(user, "mobileNum"));
        if (!nation.equals(str(body, "nationNumber")) || phone.isEmpty()
                || !mobile.replaceFirst("^0", "").equals(phone.replaceFirst("^0", ""))) {
            return secureReply("E101", "등록된 휴대전화번호가 아닙니다.");
        }
        Object[] last = mSmsCerts.get(account);
        long now = System.currentTimeMillis();
        if (last != null && now - (Long) last[1] < secureLogin().get("smsResendSeconds").getAsLong() * 1000L) {
            return secureReply("E102", "잠시 후 다시 요청하세요.");
        }
        String number = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        mSmsCerts.put(account, new Object[]{number, now, str(body, "smsCertReqTime")});
        return secureReply(OK, "OK");
    }

    /**
     * validSmsCertNumber {userId, smsCertNumber, smsCertReqTime}: 발급한 번호, 같은 요청 시각, secureLogin.smsCertSeconds 안이어야 맞다.
     * 맞으면 번호를 지운다(한 번만 쓴다).
     */
    private Reply validSmsCertNumber(String account, JsonObject body) {
        Object[] cert = mSmsCerts.get(account);
        if (cert == null || !String.valueOf(cert[2]).equals(str(body, "smsCertReqTime"))) {
            return secureReply("E201", "인증번호를 먼저 요청하세요.");
        }
        if (System.currentTimeMillis() - (Long) cert[1] > secureLogin().get("smsCertSeconds").getAsLong() * 1000L) {
            return secureReply("E202", "인증 시간이 지났습니다.");
        }
        if (!cert[0].equals(str(body, "smsCertNumber"))) {
            return secureReply("E203", "인증번호가 맞지 않습니다.");
        }
        mSmsCerts.remove(account);
        return secureReply(OK, "OK");
    }

    /** reqTempCert {userId, employeeNo, userName}: 심사용 임시 인증. secureLogin.tempCertUsers 의 사용자이고 사번과 이름이 맞아야 한다. */
    private Reply reqTempCert(JsonObject user, JsonObject body) {
        boolean allowed = inList(str(secureLogin(), "tempCertUsers"), str(user, "userAccount"));
        if (!allowed || !str(user, "employeeNo").equals(str(body, "employeeNo"))
                || !str(user, "userName").equals(str(body, "userName"))) {
            return secureReply("E301", "임시 인증 대상이 아니거나 사번/이름이 맞지 않습니다.");
        }
        return secureReply(OK, "OK");
    }

    /** saveSecureLoginEnv {userId, twoFactorAuth}: "PIN|암호문", "BIO..", "NONE|자동로그인|아이디저장" 을 저장한다(다음 로그인에 돌려줌). */
    private Reply saveSecureLoginEnv(String account, JsonObject body) {
        String twoFactorAuth = str(body, "twoFactorAuth");
        if (twoFactorAuth == null || twoFactorAuth.isEmpty()) {
            return secureReply("E401", "설정값이 없습니다.");
        }
        mSecureEnvs.put(account, new Object[]{twoFactorAuth, System.currentTimeMillis()});
        return secureReply(OK, "OK");
    }

    /** rest getSmsNations {target} → [ConturyNumberResult] (order 순) */
    private Reply smsNations() {
        java.util.List<JsonObject> nations = new java.util.ArrayList<>();
        for (JsonElement element : array(secureLogin(), "smsNations")) {
            nations.add(element.getAsJsonObject());
        }
        nations.sort(java.util.Comparator.comparingInt(nation -> nation.get("order").getAsInt()));
        JsonArray result = new JsonArray();
        nations.forEach(result::add);
        return envelope(OK, "OK", result);
    }

    private Reply secureReply(String code, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("errCode", code);
        data.addProperty("errMsg", message);
        return envelope(code, message, data);
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    // ---------------------------------------------------------------- 직원·부서 검색

    /**
     * 회사의 직원 목록(EmployeeSearchResponseItem): 데이터의 사용자(users)와 로그인하지 않는 직원(employees)을 합친 것.
     * 직급 순서는 titles, 부서 순서는 departments 의 groupOrder 에서 가져온다.
     */
    private java.util.List<JsonObject> directory(String companyCd) {
        java.util.List<JsonObject> people = new java.util.ArrayList<>();
        int id = 0;
        for (String key : new String[]{"users", "employees"}) {
            for (JsonElement element : array(mData, key)) {
                JsonObject person = element.getAsJsonObject();
                id++;
                if (companyCd != null && !companyCd.equals(str(person, "companyCd"))) {
                    continue;
                }
                JsonObject title = null;
                for (JsonElement t : array(mData, "titles")) {
                    if (t.getAsJsonObject().get("titleName").getAsString().equals(str(person, "titleName"))) {
                        title = t.getAsJsonObject();
                    }
                }
                JsonObject dept = findDept(str(person, "companyCd"), str(person, "deptCode"));
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                for (String field : new String[]{"userAccount", "userName", "companyCd", "companyName", "deptCode", "deptName"}) {
                    item.addProperty(field, str(person, field) == null ? "" : str(person, field));
                }
                item.add("deptOrder", dept == null ? null : dept.get("groupOrder"));
                item.addProperty("absence", str(person, "absence") == null ? "N" : str(person, "absence"));
                for (String field : new String[]{"email", "employeeNo", "mobileNum", "fullPath", "task", "faxNum", "telNum"}) {
                    item.addProperty(field, str(person, field));
                }
                item.addProperty("titleName", str(person, "titleName") == null ? "" : str(person, "titleName"));
                item.addProperty("titleCode", title == null ? null : str(title, "titleCode"));
                item.add("titleOrder", title == null ? null : title.get("titleOrder"));
                item.addProperty("roleName", str(person, "roleName"));
                people.add(item);
            }
        }
        people.sort(java.util.Comparator
                .comparingInt((JsonObject p) -> p.get("deptOrder") == null || p.get("deptOrder").isJsonNull() ? 999 : p.get("deptOrder").getAsInt())
                .thenComparingInt(p -> p.get("titleOrder") == null || p.get("titleOrder").isJsonNull() ? 999 : p.get("titleOrder").getAsInt()));
        return people;
    }

    private JsonObject findDept(String companyCd, String deptCode) {
        for (JsonElement element : array(mData, "departments")) {
            JsonObject dept = element.getAsJsonObject();
            if (dept.get("deptCode").getAsString().equals(deptCode) && dept.get("companyCd").getAsString().equals(companyCd)) {
                return dept;
            }
        }
        return null;
    }

    /** 요청의 companyCd, 비었으면 토큰 사용자의 회사 (둘 다 없으면 null) */
    private String companyOf(JsonObject param, String tokenUser) {
        String companyCd = str(param, "companyCd");
        if (companyCd != null && !companyCd.isEmpty()) {
            return companyCd;
        }
        JsonObject user = findUser(tokenUser);
        return user == null ? null : str(user, "companyCd");
    }

    /** searchUserOfKeywordInCompany {companyCd, searchKeyword, nameSearch} → 이름이나 부서명에 검색어가 든 회사 직원 (이름 일치 먼저) */
    private Reply searchUserOfKeyword(String tokenUser, JsonObject param) {
        String companyCd = companyOf(param, tokenUser);
        String keyword = str(param, "searchKeyword") == null ? "" : str(param, "searchKeyword").trim();
        if (companyCd == null) {
            return envelope("401", "로그인이 필요합니다.", new JsonArray());
        }
        if (keyword.isEmpty()) {
            return envelope("400", "검색어가 없습니다.", new JsonArray());
        }
        JsonArray byName = new JsonArray();
        JsonArray byDept = new JsonArray();
        for (JsonObject person : directory(companyCd)) {
            if (str(person, "userName").contains(keyword)) {
                byName.add(person);
            } else if (str(person, "deptName").contains(keyword)) {
                byDept.add(person);
            }
        }
        byName.addAll(byDept);
        return envelope(OK, "OK", byName);
    }

    /** searchUser {companyCd, deptCode, parentCd, fullPath} → 그 부서(deptCode), 없으면 그 경로 아래(fullPath)의 직원, 직급 순 */
    private Reply searchUser(String tokenUser, JsonObject param) {
        String companyCd = companyOf(param, tokenUser);
        String deptCode = str(param, "deptCode");
        String fullPath = str(param, "fullPath");
        JsonArray result = new JsonArray();
        if (companyCd == null) {
            return envelope("401", "로그인이 필요합니다.", result);
        }
        for (JsonObject person : directory(companyCd)) {
            boolean match = deptCode != null && !deptCode.isEmpty()
                    ? deptCode.equals(str(person, "deptCode"))
                    : fullPath != null && str(person, "fullPath") != null && str(person, "fullPath").startsWith(fullPath);
            if (match) {
                result.add(person);
            }
        }
        return envelope(OK, "OK", result);
    }

    /** searchDepartment {companyCd, deptCode, parentCd, fullPath} → 조건(부서 코드, 상위 부서, 경로)에 맞는 회사 부서, groupOrder 순 */
    private Reply searchDepartment(String tokenUser, JsonObject param) {
        String companyCd = companyOf(param, tokenUser);
        String deptCode = str(param, "deptCode");
        String parentCd = str(param, "parentCd");
        String fullPath = str(param, "fullPath");
        JsonArray result = new JsonArray();
        if (companyCd == null) {
            return envelope("401", "로그인이 필요합니다.", result);
        }
        java.util.List<JsonObject> depts = new java.util.ArrayList<>();
        for (JsonElement element : array(mData, "departments")) {
            JsonObject dept = element.getAsJsonObject();
            if (companyCd.equals(str(dept, "companyCd"))
                    && (deptCode == null || deptCode.equals(str(dept, "deptCode")))
                    && (parentCd == null || parentCd.equals(str(dept, "parentCd")))
                    && (fullPath == null || str(dept, "fullPath").startsWith(fullPath))) {
                depts.add(dept);
            }
        }
        depts.sort(java.util.Comparator.comparingInt(d -> d.get("groupOrder").getAsInt()));
        for (JsonObject dept : depts) {
            JsonObject item = dept.deepCopy();
            JsonObject id = new JsonObject();
            id.addProperty("companyCd", str(dept, "companyCd"));
            id.addProperty("deptCode", str(dept, "deptCode"));
            item.add("id", id);
            item.addProperty("status", "Y");
            item.addProperty("createdt", "2025-01-01 00:00:00");
            item.addProperty("updatedt", "2025-01-01 00:00:00");
            result.add(item);
        }
        return envelope(OK, "OK", result);
    }

    /** searchTopInDept {companyCd, deptCode} → 부서장(그 부서에서 직급 순서가 가장 앞선 직원), BossInfoResponse */
    private Reply searchTopInDept(String tokenUser, JsonObject param) {
        String companyCd = companyOf(param, tokenUser);
        String deptCode = str(param, "deptCode");
        if (companyCd == null) {
            return envelope("401", "로그인이 필요합니다.", null);
        }
        for (JsonObject person : directory(companyCd)) {
            if (person.get("deptCode").getAsString().equals(deptCode)) {
                // 부서 안에서는 직급 순으로 정렬되어 있다
                JsonObject boss = person.deepCopy();
                for (String field : new String[]{"absence", "email", "employeeNo", "faxNum", "fullPath", "mobileNum", "task",
                        "telNum", "titleCode", "personNumber", "securityLevel", "roles", "creatrId", "modrId"}) {
                    if (str(boss, field) == null) {
                        boss.addProperty(field, "");
                    }
                }
                boss.addProperty("deptOrder", boss.get("deptOrder").isJsonNull() ? 0 : boss.get("deptOrder").getAsInt());
                boss.addProperty("titleOrder", boss.get("titleOrder").isJsonNull() ? 0 : boss.get("titleOrder").getAsInt());
                boss.addProperty("maindeptflag", "Y");
                boss.addProperty("creatDttm", "2025-01-01 00:00:00");
                boss.addProperty("modDttm", "2025-01-01 00:00:00");
                return envelope(OK, "OK", boss);
            }
        }
        return envelope("404", "부서에 직원이 없습니다: " + deptCode, null);
    }

    // ---------------------------------------------------------------- 앱 의견

    /**
     * saveOfAppOpinion {appId, appOpnnExpsrYn, revicwDscr, appStraPoint} (토큰의 사용자) / ...ByAnonymous (+userId)
     * → AppOpinionResult. 받은 의견은 {@link StubServer#savedOpinions()} 로 볼 수 있다.
     */
    private Reply saveAppOpinion(String userId, JsonObject param, boolean anonymous) {
        JsonObject user = findUser(userId);
        if (user == null) {
            return envelope(userId == null || userId.isEmpty() ? "401" : "404",
                    userId == null || userId.isEmpty() ? "로그인이 필요합니다." : "등록되지 않은 사용자입니다.", null);
        }
        if (!isOurApp(str(param, "appId"))) {
            return envelope("404", "등록되지 않은 앱입니다: " + str(param, "appId"), null);
        }
        String review = str(param, "revicwDscr");
        if (review == null || review.trim().isEmpty()) {
            return envelope("400", "의견 내용이 없습니다.", null);
        }
        String now = LocalDateTime.now().format(DATE_TIME);
        Map<String, String> opinion = new LinkedHashMap<>();
        opinion.put("id", String.valueOf(mOpinions.size() + 1));
        opinion.put("appId", str(param, "appId"));
        opinion.put("userId", str(user, "userAccount"));
        opinion.put("anonymous", anonymous ? "Y" : "N");
        opinion.put("revicwDscr", review);
        opinion.put("appOpnnExpsrYn", str(param, "appOpnnExpsrYn"));
        opinion.put("appStraPoint", str(param, "appStraPoint"));
        opinion.put("creatDttm", now);
        mOpinions.add(opinion);

        JsonObject result = new JsonObject();
        result.addProperty("id", mOpinions.size());
        result.addProperty("appId", Integer.parseInt(str(param, "appId")));
        result.addProperty("comnCdAppUserOpnnGb", "REVIEW");
        result.addProperty("revicwDscr", review);
        result.addProperty("appOpnnExpsrYn", str(param, "appOpnnExpsrYn"));
        result.addProperty("appStraPoint", Float.parseFloat(str(param, "appStraPoint") == null ? "0" : str(param, "appStraPoint")));
        result.addProperty("appPlfTpNm", "AOS");
        result.addProperty("reviewRegUserNm", str(user, "userName"));
        result.addProperty("reviewRegUserTeamNm", str(user, "deptName"));
        result.addProperty("reviewRegUserJobstnNm", str(user, "titleName"));
        result.addProperty("creatrId", str(user, "userAccount"));
        result.addProperty("modrId", str(user, "userAccount"));
        result.addProperty("creatDttm", now);
        result.addProperty("modDttm", now);
        return envelope(OK, "OK", result);
    }

    /** 받은 앱 의견들 (받은 순서) */
    public synchronized java.util.List<Map<String, String>> opinions() {
        java.util.List<Map<String, String>> copy = new java.util.ArrayList<>();
        for (Map<String, String> opinion : mOpinions) {
            copy.add(new LinkedHashMap<>(opinion));
        }
        return copy;
    }

    // ---------------------------------------------------------------- Azure

    /** POST notice/restApi/getNoticesByCondition {userId, company, depart, appId, appGrpId} → 대상 공지의 맨 배열 */
    private Reply azureNotices(JsonObject request) {
        JsonArray result = new JsonArray();
        for (JsonElement element : array(mData, "azureNotices")) {
            JsonObject notice = element.getAsJsonObject();
            boolean forUser = bool(notice, "authUserIsAll")
                    || inList(str(notice, "authUserCompany"), str(request, "company"))
                    || inList(str(notice, "authUserDepart"), str(request, "depart"));
            boolean forApp = bool(notice, "authAppIsAll")
                    || inList(str(notice, "authAppId"), str(request, "appId"))
                    || inList(str(notice, "authAppGrpId"), str(request, "appGrpId"));
            if (forUser && forApp && inPeriod(str(notice, "sdate"), str(notice, "edate"))) {
                JsonObject copy = notice.deepCopy();
                copy.addProperty("noticeUri", "/notice/view/" + str(notice, "id"));
                result.add(copy);
            }
        }
        return json(200, result);
    }

    /** GET notice/view/{id} → 공지 본문 HTML (noticeUri 가 가리키는 곳) */
    private Reply azureNoticePage(String id) {
        for (JsonElement element : array(mData, "azureNotices")) {
            JsonObject notice = element.getAsJsonObject();
            if (id.equals(str(notice, "id"))) {
                StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                        .append(escape(str(notice, "subject"))).append("</h3>");
                for (int i = 1; i <= 6; i++) {
                    String content = str(notice, "content" + i);
                    if (content != null) {
                        html.append("<p>").append(escape(content)).append("</p>");
                    }
                }
                html.append("</body></html>");
                return new Reply(200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return new Reply(404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- 업데이트 APK

    /**
     * GET download/{파일}: 데이터 폴더 download/ 의 파일(업데이트 APK 자리의 작은 파일). 데이터의 appInstlltnFileSiz 가
     * 그 크기를 알린다.
     */
    private Reply download(HttpExchange ex, String name) throws IOException {
        File file = new File(new File(mDataFile.getParentFile(), "download"), name);
        if (!isGet(ex) || name.isEmpty() || name.contains("..") || !file.isFile()) {
            return notFound(ex);
        }
        return new Reply(200, "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
    }

    // ---------------------------------------------------------------- 도움 함수

    private JsonObject readData() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(mDataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /** 회사 디렉터리(데이터의 사용자)에서 계정의 비밀번호가 맞는지: 결재 서버가 추가하는 계정을 이것으로 확인한다 */
    public synchronized boolean isPassword(String account, String password) {
        JsonObject user = findUser(account);
        return user != null && str(user, "password").equals(password);
    }

    private JsonObject findUser(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (JsonElement element : array(mData, "users")) {
            if (account.equalsIgnoreCase(str(element.getAsJsonObject(), "userAccount"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** UserData: 사용자 데이터에서 비밀번호와 권한 플래그를 뺀 것 (+ 저장한 간편 로그인 설정) */
    private JsonObject userData(JsonObject user) {
        JsonObject data = user.deepCopy();
        for (String key : PRIVATE_USER_KEYS) {
            data.remove(key);
        }
        data.addProperty("twoFactorAuth", twoFactorAuth(str(user, "userAccount")));
        return data;
    }

    private boolean isOurApp(String appId) {
        return appId != null && appId.equals(str(mData.getAsJsonObject("app"), "appId"));
    }

    private static boolean inPeriod(String start, String end) {
        LocalDateTime now = LocalDateTime.now();
        return (start == null || !now.isBefore(LocalDateTime.parse(start, DATE_TIME)))
                && (end == null || !now.isAfter(LocalDateTime.parse(end, DATE_TIME)));
    }

    /** 쉼표로 나눈 목록에 값이 있는지 */
    private static boolean inList(String csv, String value) {
        if (csv == null || value == null || value.isEmpty()) {
            return false;
        }
        for (String item : csv.split(",")) {
            if (item.trim().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    /** "1.10.2" 과 "1.9" 처럼 점으로 나눈 숫자를 차례로 비교한다 */
    static int compareVersion(String a, String b) {
        String[] left = (a == null ? "" : a).split("\\.");
        String[] right = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? number(left[i]) : 0;
            int r = i < right.length ? number(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static boolean bool(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element != null && !element.isJsonNull() && element.getAsBoolean();
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> entry : patch.entrySet()) {
            JsonElement value = entry.getValue();
            JsonElement current = target.get(entry.getKey());
            if (value.isJsonNull()) {
                target.remove(entry.getKey());
            } else if (value.isJsonObject() && current != null && current.isJsonObject()) {
                merge(current.getAsJsonObject(), value.getAsJsonObject());
            } else if (value.isJsonArray() && value.getAsJsonArray().size() > 0 && current != null && current.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    JsonObject same = null;
                    for (JsonElement old : current.getAsJsonArray()) {
                        if (item.isJsonObject() && old.isJsonObject() && sameItem(old.getAsJsonObject(), item.getAsJsonObject())) {
                            same = old.getAsJsonObject();
                        }
                    }
                    if (same != null) {
                        merge(same, item.getAsJsonObject());
                    } else {
                        current.getAsJsonArray().add(item.deepCopy());
                    }
                }
            } else {
                target.add(entry.getKey(), value.deepCopy());
            }
        }
    }

    private static boolean sameItem(JsonObject a, JsonObject b) {
        for (String key : new String[]{"id", "userAccount", "groupId"}) {
            if (a.has(key) && b.has(key)) {
                return a.get(key).equals(b.get(key));
            }
        }
        return false;
    }

    private static boolean isPost(HttpExchange ex) {
        return "POST".equalsIgnoreCase(ex.getRequestMethod());
    }

    private static boolean isGet(HttpExchange ex) {
        return "GET".equalsIgnoreCase(ex.getRequestMethod());
    }

    private static String readBody(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonObject readJson(HttpExchange ex) throws IOException {
        String body = readBody(ex).trim();
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : readBody(ex).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            form.put(name, value);
        }
        return form;
    }

    private Reply envelope(String code, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : mGson.toJsonTree(data));
        return json(200, body);
    }

    private Reply oauthError(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return json(status, body);
    }

    private Reply notFound(HttpExchange ex) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "404");
        body.addProperty("message", "없는 API 입니다: " + ex.getRequestMethod() + " " + ex.getRequestURI());
        return json(404, body);
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static final class Reply {
        final int mStatus;
        final String mType;
        final byte[] mBody;

        Reply(int status, String type, byte[] body) {
            mStatus = status;
            mType = type;
            mBody = body;
        }
    }

    private static final class SignIn {
        final JsonObject mUser;
        final String mMessage;

        SignIn(JsonObject user, String message) {
            mUser = user;
            mMessage = message;
        }
    }
}
