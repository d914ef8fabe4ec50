package com.zalmera.sign2.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.config.CoreConfig;
import com.zalmera.kolonbase.fcm.FCMManager;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity;
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment;
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * 설정 - 로그아웃: kimms 로 로그인한 뒤 설정 화면에서 로그아웃하면 로그인 화면으로 돌아가고, 앱을 다시 시작해도 로그인을 다시 묻는다.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoutTest {
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";

    @Before
    public void setUp() throws Exception {
        startServer();
        StubServer.reset();
        for (Class<?> cls : new Class<?>[]{KolonSSO.class, CoreConfig.class, FCMManager.class}) {
            Field field = cls.getDeclaredField("gInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
        KolonCore.destroyKolonCore();
        RuntimeEnvironment.getApplication().onCreate();
    }

    @Test
    public void logoutReturnsToLoginAndRestartAsksForLoginAgain() {
        MainActivity main = login();

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(setting.getSupportFragmentManager().findFragmentById(R.id.fragment_layer) instanceof SettingFragment);

        tap(setting.findViewById(R.id.ll_setting_logout));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // 로그인 화면으로: MainActivity 를 처음부터 다시 연다
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing());
        assertEquals("N", KolonSSO.Companion.getInstance().getValue(KolonSSO.ARG_AUTOLOGIN, ""));

        // 다시 시작한 MainActivity 는 자동 로그인 없이 로그인 화면을 연다
        main.finish();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowActivity shadow = shadowOf(restarted);
        // (Robolectric 은 시작한 화면을 앱 전체에서 한 줄로 기록하므로 로그인 화면이 나올 때까지 넘긴다)
        waitUntil("login screen after restart", () -> {
            closeNotice(restarted);
            ShadowActivity.IntentForResult started;
            while ((started = shadow.getNextStartedActivityForResult()) != null) {
                if (BaseCommonLoginActivity.class.getName().equals(started.intent.getComponent().getClassName())) return true;
            }
            return false;
        });
        assertTrue(restarted.findViewById(R.id.fragment_layer).getVisibility() != View.VISIBLE);
    }

    /* ---------------- BossDetailTest 와 같은 로그인 ---------------- */

    private static void startServer() throws InterruptedException {
        long end = System.currentTimeMillis() + 180_000;
        while (true) {
            try {
                StubServer.start();
                return;
            } catch (RuntimeException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(500);
            }
        }
    }

    private MainActivity login() {
        KolonSSO sso = KolonSSO.Companion.getInstance();
        sso.insertOrUpdateLoginInfo(USER, "DEFAULT", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        waitUntil("login screen", () -> closeNotice(main) && shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult loginScreen = shadow.getNextStartedActivityForResult();
        sso.putValue(KolonSSO.COMMON_LOGIN_USER_ID, USER);
        sso.putValue(KolonSSO.COMMON_LOGIN_USER_PW, PASSWORD);
        // 로그인 화면에서 자동 로그인을 골랐다 (로그아웃하지 않으면 다시 시작할 때 로그인을 묻지 않는다)
        sso.putValue(KolonSSO.ARG_AUTOLOGIN, KolonSSO.VAL_Y);
        shadow.receiveResult(loginScreen.intent, Activity.RESULT_OK, null);
        waitUntil("home", () -> closeNotice(main) && main.findViewById(R.id.fragment_layer).getVisibility() == View.VISIBLE);
        return main;
    }

    private static boolean closeNotice(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if ((f instanceof NoticeWebViewDialogFragment || f instanceof AzureNoticeWebViewDialogFragment) && f.getView() != null) {
                shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
                if (!f.isAdded() || f.getView() == null) continue;
                f.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_action).performClick();
            }
        }
        return true;
    }

    private static void waitUntil(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }
}
