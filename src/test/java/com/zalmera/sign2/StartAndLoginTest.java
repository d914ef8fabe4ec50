package com.zalmera.sign2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.fcm.FCMManager;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.sso.SSOLoginInfo;
import com.zalmera.kolonbase.ui.dialog.CommonOkCancelDialogFragment;
import com.zalmera.kolonbase.ui.error.CommonErrorDialogFragment;
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity;
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment;
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.fcm.KolonSign2MessagingService;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * 시작과 아이디/비밀번호 로그인: 매니페스트의 Application 과 런처 MainActivity 부터, 공통 서버 대체(StubServer)에 대고.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private static final int KOLONBASE_LOGIN_CLOSED = 9292;   // BaseCommonLoginActivity 가 거절하거나 뒤로 닫을 때의 결과

    @Before
    public void setUp() throws Exception {
        TestLogin.restartApp();
    }

    @Test
    public void startShowsTheDataFilesNoticeThenTheLoginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        NoticeWebViewDialogFragment notice = waitForFragment(main, NoticeWebViewDialogFragment.class);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        readAndClose(notice);

        ShadowActivity.IntentForResult login = waitForLoginScreen(main);
        assertEquals(BaseCommonLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(MainActivity.REQUEST_LOGIN, login.requestCode);
    }

    @Test
    public void aNoticeShownWhenTheSystemRecreatesTheScreenIsShownOnceMoreAndLeadsToTheLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitForFragment(controller.get(), NoticeWebViewDialogFragment.class);

        MainActivity main = controller.recreate().get();
        waitUntil("one notice", () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NoticeWebViewDialogFragment).count() == 1);
        closeNoticeBeforeLogin(main);
        assertEquals(BaseCommonLoginActivity.class.getName(), waitForLoginScreen(main).intent.getComponent().getClassName());
    }

    @Test
    public void knownUserReachesHomeAndTheNextStartLogsInAutomatically() {
        sharedThroughSso("leejh");

        MainActivity main = loginThroughTheLoginScreen("leejh", "pass5678");
        assertEquals(Activity.RESULT_OK, mLoginResult);
        closeAzureNoticeAndWaitForHome(main);

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeNoticeBeforeLogin(next);
        closeAzureNoticeAndWaitForHome(next);
        assertNull(shadowOf(next).getNextStartedActivityForResult());
    }

    @Test
    public void pushTokenIsRegisteredAfterLogin() {
        sharedThroughSso("leejh");

        MainActivity main = loginThroughTheLoginScreen("leejh", "pass5678");

        String token = FCMManager.getInstance().getFcmToken();
        assertNotNull(token);
        waitUntil("push token on the server", () -> token.equals(StubServer.savedFcmToken("leejh")));
        // 로그인 뒤의 Azure 공지가 다음 테스트에 늦게 뜨지 않도록 홈까지 간다
        closeAzureNoticeAndWaitForHome(main);
    }

    @Test
    public void pushMessageShowsItsNotificationThatOpensTheApp() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("type", "normal");
        data.put("title", "결재 요청");
        data.put("message", "휴가신청서(이준호)가 도착했습니다");
        RemoteMessage message = new RemoteMessage.Builder("sign2@fcm.googleapis.com").setData(data).build();
        Robolectric.buildService(KolonSign2MessagingService.class).create().get().onMessageReceived(message);

        assertNotNull(ShadowPowerManager.getLatestWakeLock());
        Application app = RuntimeEnvironment.getApplication();
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("결재 요청", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("휴가신청서(이준호)가 도착했습니다", shadowOf(posted.get(0)).getContentText().toString());

        // 알림을 누르면 앱이 시작 화면(로그인 전 공지)부터 열린다
        posted.get(0).contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        waitForFragment(Robolectric.buildActivity(MainActivity.class, opened).setup().get(), NoticeWebViewDialogFragment.class);
    }

    @Test
    public void afterLoginNoticeIsShownOnceTheUserIsIn() {
        sharedThroughSso("leejh");

        MainActivity main = loginThroughTheLoginScreen("leejh", "pass5678");
        readAndClose(waitForFragment(main, AzureNoticeWebViewDialogFragment.class));

        // 공통 서버의 로그인 후 공지(전체 화면 공지 302)가 홈 앞에 뜬다
        NoticeWebViewDialogFragment notice = waitForFragment(main, NoticeWebViewDialogFragment.class);
        WebView web = notice.requireView().findViewById(com.zalmera.kolonbase.R.id.webview);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("모바일 일괄 결재 안내"));
        assertEquals(View.GONE, main.findViewById(R.id.fragment_layer).getVisibility());
        readAndClose(notice);
        waitUntil("home", () -> main.findViewById(R.id.fragment_layer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void appLinkUserReachesTheHomeWithoutTheLoginScreen() {
        sharedThroughSso("leejh");
        // 다른 회사 앱이 이 앱을 열기 전에 SSO 에 남기는 것 (APPLINK=Y, PARAM=아이디^비밀번호)
        KolonSSO.Companion.getInstance().enableAppLink("leejh", "pass5678");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeNoticeBeforeLogin(main);
        closeAzureNoticeAndWaitForHome(main);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertEquals("leejh", KolonCore.getUserAccount());
    }

    @Test
    public void pushTokenIsRegisteredForTheNextUserToo() {
        sharedThroughSso("leejh");
        closeAzureNoticeAndWaitForHome(loginThroughTheLoginScreen("leejh", "pass5678"));
        String token = FCMManager.getInstance().getFcmToken();
        waitUntil("leejh's push token", () -> token.equals(StubServer.savedFcmToken("leejh")));

        // 같은 프로세스에서 다음 시작은 다른 회사 앱에서 자동 로그인으로 로그인한 kimms 로 자동 로그인한다
        sharedThroughSso("kimms");
        KolonSSO.Companion.getInstance().putLoginInfo(new SSOLoginInfo("kimms", "pass1234", false, true, false, null));
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeNoticeBeforeLogin(next);
        closeAzureNoticeAndWaitForHome(next);
        waitUntil("kimms's push token", () -> token.equals(StubServer.savedFcmToken("kimms")));
    }

    @Test
    public void refusedAutoLoginLeadsToTheLoginScreen() {
        // 자동 로그인으로 남은 비밀번호가 이제 틀리다: 서버가 거절하면 앱을 닫지 않고 로그인 화면을 연다
        sharedThroughSso("kimms");
        KolonSSO.Companion.getInstance().putLoginInfo(new SSOLoginInfo("kimms", "old-password", false, true, false, null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeNoticeBeforeLogin(main);

        ShadowActivity.IntentForResult login = waitForLoginScreen(main);
        assertEquals(BaseCommonLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("error"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersFailCount() {
        BaseCommonLoginActivity login = openLoginScreen("leejh", "wrong");
        TextView fail = login.findViewById(com.zalmera.kolonbase.R.id.tv_common_login_fail);
        waitUntil("fail text", () -> fail.getVisibility() == View.VISIBLE);

        // 서버의 메시지 "실패|경고|잠금" = "1|3|5"
        assertEquals(login.getString(com.zalmera.kolonbase.R.string.common_login_fail) + " (1/5)", fail.getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void userWithoutAccessAndRootedDeviceAreRefused() {
        assertRefused("parksy", "pass0000", com.zalmera.kolonbase.R.string.dialog_permission_error);   // accessApp false
        // jungdh 는 루팅 검사 대상(hckMng), Robolectric 단말은 RootBeer 가 루팅으로 본다
        assertRefused("jungdh", "pass2468", com.zalmera.kolonbase.R.string.apk_update_device_rooted);
    }

    @Test
    public void newerRequiredVersionShowsTheForcedUpdatePopup() {
        StubServer.changeCommonData("{\"app\":{\"latestVersion\":\"1.1.0\",\"appVerDscr\":\"전자결재 1.1.0\"}}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeNoticeBeforeLogin(main);

        waitUntil("update popup", () -> main.getSupportFragmentManager().findFragmentByTag("App Update") != null);
        CommonOkCancelDialogFragment popup = (CommonOkCancelDialogFragment) main.getSupportFragmentManager().findFragmentByTag("App Update");
        TextView desc = popup.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_desc);
        assertEquals(main.getString(com.zalmera.kolonbase.R.string.apk_force_update_popup_desc, "전자결재 1.1.0"), desc.getText().toString());
        assertFalse(popup.isCancelable());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    // ---------------------------------------------------------------- 화면 따라가기

    /**
     * 이 단말에서 처음 로그인하는 사용자는 본인 확인(SMS)으로 간다. 그래서 다른 회사 앱의 본인 확인이 SSO 로
     * 이미 나눈 것을 넣어 둔다: 그 사용자의 로그인 방식 (KolonSSO 의 COMMON_LOGIN_INFO, "DEFAULT" = 아이디/비밀번호)과
     * 자동 로그인 선택 (COMMON_LOGIN_AUTOLOGIN).
     */
    private static void sharedThroughSso(String user) {
        KolonSSO sso = KolonSSO.Companion.getInstance();
        sso.insertOrUpdateLoginInfo(user, "DEFAULT", "");
        sso.putValue(KolonSSO.COMMON_LOGIN_AUTOLOGIN, KolonSSO.VAL_Y);
    }

    private MainActivity mMain;
    private ShadowActivity.IntentForResult mLoginIntent;
    private int mLoginResult;

    private void assertRefused(String user, String password, int message) {
        BaseCommonLoginActivity login = openLoginScreen(user, password);
        CommonErrorDialogFragment dialog = waitForFragment(login, CommonErrorDialogFragment.class);
        TextView desc = dialog.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_desc);
        assertEquals(login.getString(message), desc.getText().toString());

        dialog.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_ok).performClick();
        waitUntil("login screen closed", login::isFinishing);
        assertEquals(KOLONBASE_LOGIN_CLOSED, shadowOf(login).getResultCode());
        shadowOf(mMain).receiveResult(mLoginIntent.intent, KOLONBASE_LOGIN_CLOSED, null);
        assertTrue(mMain.isFinishing());
    }

    /** 시작해서 공지를 닫고 로그인 화면을 열어 계정을 넣고 로그인 버튼을 누른다 */
    private BaseCommonLoginActivity openLoginScreen(String user, String password) {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeNoticeBeforeLogin(mMain);
        mLoginIntent = waitForLoginScreen(mMain);
        BaseCommonLoginActivity login = Robolectric.buildActivity(BaseCommonLoginActivity.class, mLoginIntent.intent).setup().get();
        ((EditText) login.findViewById(com.zalmera.kolonbase.R.id.et_common_id)).setText(user);
        ((EditText) login.findViewById(com.zalmera.kolonbase.R.id.et_common_password)).setText(password);
        login.findViewById(com.zalmera.kolonbase.R.id.bt_common_login).performClick();
        return login;
    }

    /** 로그인 화면에서 로그인하고 그 결과를 MainActivity 에 돌려준다 */
    private MainActivity loginThroughTheLoginScreen(String user, String password) {
        BaseCommonLoginActivity login = openLoginScreen(user, password);
        waitUntil("login screen finished", login::isFinishing);
        mLoginResult = shadowOf(login).getResultCode();
        shadowOf(mMain).receiveResult(mLoginIntent.intent, mLoginResult, shadowOf(login).getResultIntent());
        return mMain;
    }

    private void closeNoticeBeforeLogin(MainActivity main) {
        readAndClose(waitForFragment(main, NoticeWebViewDialogFragment.class));
    }

    private void closeAzureNoticeAndWaitForHome(MainActivity main) {
        readAndClose(waitForFragment(main, AzureNoticeWebViewDialogFragment.class));
        readAndClose(waitForFragment(main, NoticeWebViewDialogFragment.class));   // 로그인 후 공지
        waitUntil("home", () -> main.findViewById(R.id.fragment_layer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.view_background).getVisibility());
        // 홈 목록(002)의 응답까지 받는다: 늦은 응답이 다음 테스트에 오류 창을 띄우지 않도록
        waitUntil("home list", () -> main.findViewById(R.id.shimmer_layout) != null && main.findViewById(R.id.shimmer_layout).getVisibility() == View.GONE);
    }

    /** 사용자처럼 공지를 잠시 읽고 닫기를 누른다 */
    private static void readAndClose(Fragment notice) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        notice.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_action).performClick();
    }

    private ShadowActivity.IntentForResult waitForLoginScreen(MainActivity main) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitUntil("login screen", () -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** 서버 응답(다른 스레드)과 메인 루퍼의 일을 실제 시간에 맞춰 돌리며 기다린다 */
    private static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
