package com.zalmera.sign2.setting;

import static com.zalmera.sign2.TestLogin.closeNotice;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 설정 - 로그아웃: kimms 로 (자동 로그인을 골라) 로그인한 뒤 설정 화면에서 로그아웃하면 로그인 화면으로 돌아가고,
 * 앱을 다시 시작해도 로그인을 다시 묻는다.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingLogoutTest {

    @Test
    public void logoutReturnsToLoginAndRestartAsksForLoginAgain() throws Exception {
        // The third argument turns on auto-login, so the check below that ARG_AUTOLOGIN reads "N"
        // shows that logout turned auto-login off.
        MainActivity main = login("kimms", "pass1234", true);

        SettingActivity setting = logout(main);

        // 로그인 화면으로: MainActivity 를 처음부터 다시 연다
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK must be set so the restarted MainActivity does not sit above the screens of
        // the old session.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing());
        assertEquals("N", KolonSSO.Companion.getInstance().getValue(KolonSSO.ARG_AUTOLOGIN, ""));

        // 다시 시작한 MainActivity 는 자동 로그인 없이 로그인 화면을 연다
        main.finish();
        // The restart is built from the captured intent, so it sees the same flags and extras that
        // logout sent.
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
        // A hidden fragment_layer means the home content is not shown while login is still
        // pending.
        assertTrue(restarted.findViewById(R.id.fragment_layer).getVisibility() != View.VISIBLE);
    }

    @Test
    public void afterALogoutTheNextUsersAccountPickerHoldsOnlyThatUser() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        assertEquals(Arrays.asList("김민수"), pickerNames(main, "김민수"));
        logout(main);
        // (앱 전체에서 한 줄로 기록된 앞 사용자의 화면 시작은 넘긴다: 다음 로그인은 제 로그인 화면을 찾는다)
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
        }

        // 같은 단말에서 다음 사용자가 로그인한다
        MainActivity next = login("leejh", "pass5678");
        // Only the second user may be listed; this shows that logout dropped the first account
        // from the picker.
        assertEquals(Arrays.asList("이지현"), pickerNames(next, "이지현"));
    }

    /** 설정 화면을 열어 로그아웃을 누르고 확인한다 */
    private static SettingActivity logout(MainActivity main) {
        SettingActivity setting = SettingTest.openSettings(main);
        assertTrue(setting.getSupportFragmentManager().findFragmentById(R.id.fragment_layer) instanceof SettingFragment);

        tap(setting.findViewById(R.id.ll_setting_logout));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The positive button confirms the logout. Idling then runs the posted logout work before
        // callers read the started activities.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return setting;
    }

    /** 왼쪽 메뉴의 이름(로그인한 사용자)을 눌러 연 계정 선택의 계정 이름들 */
    private static List<String> pickerNames(MainActivity main, String userName) {
        View leftMenu = main.findViewById(R.id.left_slide_menu_view);
        waitUntil(userName + " home", () -> userName.contentEquals(((TextView) leftMenu.findViewById(R.id.tv_name)).getText()));
        tap(leftMenu.findViewById(R.id.btn_select_accout));
        ViewGroup accounts = leftMenu.findViewById(R.id.lv_config_account);
        // Waiting for the add row means the list has been filled. Rows without a tv_name view are
        // skipped by the loop below.
        SettingTest.row(accounts, R.id.btn_account_add_txt, main.getString(R.string.txt_config_account_add));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < accounts.getChildCount(); i++) {
            TextView name = accounts.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
