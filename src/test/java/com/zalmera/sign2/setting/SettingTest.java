/*
 * Tests the settings screen opened from the home left menu, each test starting from a fresh login:
 * push toggles that persist on reopening, adding and switching accounts, the text size reaching
 * detail, home and list screens, PIN simple login on a large screen, and menu order kept across a
 * restart. Robolectric only records started activities, so openSettings builds SettingActivity
 * from the recorded intent, and closeSettings and the PIN test pass activity results back by hand.
 * The row and waitTitleSize helpers move the main looper clock forward in 50 ms steps while
 * waiting, so delayed list layout can run. The text-size preference is shared through a singleton,
 * so setUp clears it before every test.
 */
package com.zalmera.sign2.setting;

import static com.zalmera.sign2.TestLogin.closeNotice;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.openMenu;
import static com.zalmera.sign2.TestLogin.restartApp;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.login.PinCodeLoginActivity;
import com.zalmera.kolonbase.ui.login.fragment.SimpleLoginSettingFragment;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.servicedesk.ServiceDeskDetailFragment;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 설정: 왼쪽 메뉴의 설정 버튼으로 연 설정 화면에서 푸시 알림, 계정 관리, 글자 크기, 메뉴 순서를 바꾼다.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        // 글자 크기는 앱 전역(SharedPreferenceManager 싱글턴)에 남으므로 앞 테스트의 것을 비운다
        SharedPreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setStringPreference(CommonUtils.PREF_TEXT_SIZE, "");
    }

    /** 홈의 왼쪽 메뉴에서 설정 버튼을 눌러 설정 화면을 연다 */
    static SettingActivity openSettings(MainActivity main) {
        // Tapping only records the start intent; nothing launches SettingActivity on its own.
        tap(main.findViewById(R.id.btn_left_menu_setting));
        Intent intent;
        // (Robolectric 은 시작한 화면을 앱 전체에서 한 줄로 기록하므로 설정 화면이 나올 때까지 넘긴다)
        while ((intent = shadowOf(main).getNextStartedActivity()) != null
                && !SettingActivity.class.getName().equals(intent.getComponent().getClassName())) {
        }
        // If no SettingActivity intent was recorded, the loop ends with intent null and this fails
        // with the message "settings started".
        assertNotNull("settings started", intent);
        // setup() drives the built activity through create, start and resume, so it can add its
        // first fragment.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // Returning only once SettingFragment sits in fragment_layer lets callers tap its rows at
        // once.
        waitUntil("settings", () -> setting.getSupportFragmentManager().findFragmentById(R.id.fragment_layer) instanceof SettingFragment);
        return setting;
    }

    /** 목록에서 글자가 text 인 행 (그려질 때까지 시계를 보낸다) */
    static View row(ViewGroup list, int textId, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        waitUntil("row " + text, () -> {
            // Each check first moves the main looper clock 50 ms forward, so delayed work such as
            // list layout can run before the children are scanned.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Children without a view of textId return null and are skipped, so mixed rows
                // such as the account-add row can share the list.
                TextView tv = list.getChildAt(i).findViewById(textId);
                if (tv != null && text.contentEquals(tv.getText())) {
                    found.set(list.getChildAt(i));
                    return true;
                }
            }
            return false;
        });
        // The condition sets found just before it returns true, so the matching row is returned.
        return found.get();
    }

    /**
     * Waits until the fragment in fragment_layer is of type cls and has a view, then casts it.
     * This lets callers call requireView on the result straight away.
     */
    private static <T extends Fragment> T shown(SettingActivity setting, Class<T> cls) {
        waitUntil(cls.getSimpleName(), () -> cls.isInstance(setting.getSupportFragmentManager().findFragmentById(R.id.fragment_layer))
                && setting.getSupportFragmentManager().findFragmentById(R.id.fragment_layer).getView() != null);
        return cls.cast(setting.getSupportFragmentManager().findFragmentById(R.id.fragment_layer));
    }

    @Test
    public void pushSettingToggledIsSavedOnServer() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        SettingActivity setting = openSettings(main);

        tap(setting.findViewById(R.id.ll_setting_alarm));
        View fragmentView = shown(setting, SettingPushAlarmFragment.class).requireView();
        // The BOSS row's toggle is found by its app name. It must start checked, so one click
        // turns it off.
        ToggleButton boss = row(fragmentView.findViewById(R.id.rv_setting_app_list), R.id.tv_push_receive_app_name, "BOSS").findViewById(R.id.tbtn_push_receive);
        assertTrue(boss.isChecked());
        boss.performClick();
        // Runs the posted work of the click so that saving begins before the progress bar is
        // watched.
        ShadowLooper.idleMainLooper();
        View progress = fragmentView.findViewById(R.id.progress_bar);
        // The progress bar returning to GONE marks the save as finished; before that the toggle
        // state may not yet be stored.
        waitUntil("saved", () -> progress.getVisibility() == View.GONE);

        // 다시 연 화면은 서버에서 받은 설정을 보여준다
        setting.backPressed();
        // The alarm screen is opened again from SettingFragment, so its toggles come from a new
        // load.
        tap(shown(setting, SettingFragment.class).requireView().findViewById(R.id.ll_setting_alarm));
        View reopened = shown(setting, SettingPushAlarmFragment.class).requireView();
        RecyclerView list = reopened.findViewById(R.id.rv_setting_app_list);
        // BOSS must now be off while CB is still on, showing that only the toggled app changed.
        assertFalse(((ToggleButton) row(list, R.id.tv_push_receive_app_name, "BOSS").findViewById(R.id.tbtn_push_receive)).isChecked());
        assertTrue(((ToggleButton) row(list, R.id.tv_push_receive_app_name, "CB").findViewById(R.id.tbtn_push_receive)).isChecked());
    }

    @Test
    public void switchingAccountShowsTheOtherUsersHome() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        TextView name = main.findViewById(R.id.left_slide_menu_view).findViewById(R.id.tv_name);
        // The same TextView is read again after the switch, to see the second account's name.
        waitUntil("kimms home", () -> "김민수".contentEquals(name.getText()));
        SettingActivity setting = openSettings(main);

        tap(setting.findViewById(R.id.ll_setting_account_manager));
        ViewGroup accounts = shown(setting, SettingAccountManagerFragment.class).requireView().findViewById(R.id.lv_config_account);
        row(accounts, R.id.tv_name, "김민수");

        // 계정 추가: 다른 계정의 아이디 / 비밀번호를 서버가 확인한다 (틀린 비밀번호는 거절)
        tap(row(accounts, R.id.btn_account_add_txt, setting.getString(R.string.txt_config_account_add)).findViewById(R.id.btn_account_add));
        // The add-account dialog is the latest AlertDialog; its id and password fields are filled
        // before OK is pressed.
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.et_login_id)).setText("leejh");
        ((EditText) add.findViewById(R.id.et_login_pwd)).setText("wrong");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A wrong password brings up a different dialog, so the wait ends when the latest dialog
        // is no longer the add dialog. Dismissing it leaves the account list ready for a second
        // try.
        waitUntil("refused", () -> ShadowAlertDialog.getLatestAlertDialog() != add);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        tap(row(accounts, R.id.btn_account_add_txt, setting.getString(R.string.txt_config_account_add)).findViewById(R.id.btn_account_add));
        AlertDialog add2 = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add2.findViewById(R.id.et_login_id)).setText("leejh");
        ((EditText) add2.findViewById(R.id.et_login_pwd)).setText("pass5678");
        // With the right password the second account is added to the list, where the next line
        // finds it by name.
        add2.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // 계정 선택: 설정을 닫고 홈이 고른 계정으로 다시 뜬다
        tap(row(accounts, R.id.tv_name, "이지현").findViewById(R.id.ll_main_account));
        // Picking an account must finish SettingActivity.
        assertTrue(setting.isFinishing());
        // MainActivity is paused and resumed by hand, as on returning from settings. Its left-menu
        // name must then change to the second account.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
        waitUntil("leejh home", () -> "이지현".contentEquals(name.getText()));
        // The chosen account's id is stored under pref_user_if_id.
        assertEquals("leejh", com.zalmera.sign2.utils.SharedPreferenceManager.getInstance(main).getStringPreference("pref_user_if_id"));
    }

    /** 설정 화면을 닫는다: MainActivity 가 그 결과를 받는다 */
    private static void closeSettings(MainActivity main, SettingActivity setting) {
        setting.finish();
        // Robolectric does not deliver the result of the finished activity by itself. So a
        // cancelled result with the settings intent is handed to MainActivity, and the looper is
        // then idled so MainActivity can handle it.
        shadowOf(main).receiveResult(setting.getIntent(), Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
    }

    /** 설정 - 글자 크기에서 "가장 크게"(+8sp)를 고르고 설정을 닫는다 */
    private static void chooseLargestTextSize(MainActivity main) {
        SettingActivity setting = openSettings(main);
        tap(setting.findViewById(R.id.ll_setting_textsize_manager));
        ListView sizes = shown(setting, SettingTextSizeManagerFragment.class).requireView().findViewById(R.id.lv_setting_textsize_list);
        View largest = row(sizes, R.id.tv_textsize_value, "가장 크게");
        // performItemClick needs the adapter position, which is the child index plus
        // getFirstVisiblePosition. For example, child 1 with first visible 0 is position 1. This
        // calls the ListView's item-click listener, which a click on the row view would not.
        sizes.performItemClick(largest, sizes.indexOfChild(largest) + sizes.getFirstVisiblePosition(), 0);
        closeSettings(main, setting);
    }

    /** 목록에 보이는 첫 제목의 글자 크기가 size 가 될 때까지 기다린다 */
    private static void waitTitleSize(RecyclerView list, float size) {
        waitUntil("title size " + size, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            TextView title = list.findViewById(R.id.tv_title);
            // Passes once the first tv_title in the list has text and its pixel size is within
            // 0.01 of size. The text check skips a row that is not yet bound.
            return title != null && title.getText().length() > 0 && Math.abs(title.getTextSize() - size) < 0.01f;
        });
    }

    @Test
    public void largerTextSizeShowsInADetailScreen() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        // The size is measured in pixels on the S04 detail before any setting changes, so the
        // comparison below is relative.
        float before = detailSubjectSize(main);

        chooseLargestTextSize(main);

        float after = detailSubjectSize(main);
        // Eight sp converted to pixels with the display metrics. At a density and font scale of 1
        // this is 8 px, so a 16 px subject must become 24 px.
        float plus8sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, main.getResources().getDisplayMetrics());
        assertEquals(before + plus8sp, after, 0.01f);
    }

    @Test
    public void largerTextSizeShowsInTheHomeOnReturn() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        RecyclerView home = main.findViewById(R.id.lv_home);
        // Waits for the first home row before reading its size as the baseline.
        waitUntil("home", () -> home.findViewById(R.id.tv_title) != null);
        float before = ((TextView) home.findViewById(R.id.tv_title)).getTextSize();

        chooseLargestTextSize(main);
        // The home is already built, so the new size must reach its existing list after settings
        // close.
        waitTitleSize(home, before + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, main.getResources().getDisplayMetrics()));
    }

    @Test
    public void largerTextSizeShowsInTheMenuListOnReturn() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        // openMenu opens the menu titled 결재대기함, and its group recycler is read.
        RecyclerView list = openMenu(main, "결재대기함").requireView().findViewById(R.id.rv_servicedesk_group_main_rv);
        waitUntil("rows", () -> list.findViewById(R.id.tv_title) != null);
        float before = ((TextView) list.findViewById(R.id.tv_title)).getTextSize();

        chooseLargestTextSize(main);
        waitTitleSize(list, before + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, main.getResources().getDisplayMetrics()));
    }

    @Test
    public void pickingAnAccountInTheLeftMenuReloadsIt() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        View leftMenu = main.findViewById(R.id.left_slide_menu_view);
        TextView name = leftMenu.findViewById(R.id.tv_name);
        waitUntil("kimms home", () -> "김민수".contentEquals(name.getText()));

        // 이름을 누르면 계정 선택: 다른 계정을 더하고(서버가 비밀번호를 확인한다) 고른다
        tap(leftMenu.findViewById(R.id.btn_select_accout));
        // The account picker is part of the left menu itself, not of the settings screen.
        ViewGroup accounts = leftMenu.findViewById(R.id.lv_config_account);
        tap(row(accounts, R.id.btn_account_add_txt, main.getString(R.string.txt_config_account_add)).findViewById(R.id.btn_account_add));
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) add.findViewById(R.id.et_login_id)).setText("leejh");
        ((EditText) add.findViewById(R.id.et_login_pwd)).setText("pass5678");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(row(accounts, R.id.tv_name, "이지현").findViewById(R.id.ll_main_account));

        // The pick reloads the left menu in place, so its name must become the second account's
        // without any activity pause or resume.
        waitUntil("leejh home", () -> "이지현".contentEquals(name.getText()));
        assertEquals("leejh", SharedPreferenceManager.getInstance(main).getStringPreference("pref_user_if_id"));
        // After the pick, the account list layer is hidden.
        assertEquals(View.GONE, leftMenu.findViewById(R.id.select_account_list_layer).getVisibility());
    }

    /** 보안 - 문서반출 신청 SC-5004 를 홈 / 목록이 여는 길로 열어 제목 글자 크기를 잰 뒤 닫는다 */
    private static float detailSubjectSize(MainActivity main) {
        // These are the same parameters the list screen sends: user, system, menu, page 0 and up
        // to 1000 rows, so the list should hold every S04 document.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "kimms");
        map.put("sysId", "security");
        map.put("menuId", "S04");
        map.put("pageNum", "0");
        map.put("pageCnt", "1000");
        AtomicReference<Res_AP_IF_103_VO> result = new AtomicReference<>();
        // getDynamicList hands its response to the callback; result stays null until that happens.
        new NetworkPresenter().getDynamicList(map, result::set);
        waitUntil("menu list", () -> result.get() != null);
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = result.get().getResult().getDynamicListList();
        // The loop walks from 0 to SC-5004's index. If the document is missing, list.get throws
        // IndexOutOfBoundsException.
        int position = 0;
        while (!"SC-5004".equals(list.get(position).getDocId())) position++;
        main.openDetail(null, position, "security", "S04", list);
        AtomicReference<ServiceDeskDetailFragment> detail = new AtomicReference<>();
        // Every fragment of main is scanned, and the detail counts once its view exists.
        waitUntil("detail", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ServiceDeskDetailFragment && f.getView() != null) detail.set((ServiceDeskDetailFragment) f);
            }
            return detail.get() != null;
        });
        ViewPager pager = detail.get().requireView().findViewById(R.id.view_pager);
        // row scans the pager's children, waiting until the page whose subject is the expected
        // title is built. The subject's size is then read in pixels.
        float size = ((TextView) row(pager, R.id.tv_subject, "설계도면 문서반출 요청").findViewById(R.id.tv_subject)).getTextSize();
        // Closing the detail and waiting until it is no longer added lets the next call open a new
        // detail that picks up the new size.
        main.removeAllDetailFragment();
        waitUntil("detail closed", () -> !detail.get().isAdded());
        return size;
    }

    /** 태블릿의 설정 화면에서 간편 로그인을 ID/PW 에서 PIN 으로 바꾼다: 같은 PIN 을 두 번 누르면 서버에 저장되고 KolonSSO 에 남는다 */
    @Test
    @Config(qualifiers = "large")
    public void simpleLoginChangedToPinIsSavedOnServerAndKept() throws Exception {
        MainActivity main = login("kimms", "pass1234");
        SettingActivity setting = openSettings(main);
        tap(setting.findViewById(R.id.ll_setting_simple_login));
        SimpleLoginSettingFragment simple = shown(setting, SimpleLoginSettingFragment.class);
        // ID/PW is selected before the change.
        assertTrue(simple.getBinding().rbDefaultCheck.isChecked());

        tap(simple.getBinding().clPinCheck);
        // Choosing PIN starts PinCodeLoginActivity for a result. If nothing was started,
        // getNextStartedActivityForResult returns null and this line throws.
        Intent pinIntent = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(PinCodeLoginActivity.class.getName(), pinIntent.getComponent().getClassName());
        PinCodeLoginActivity pin = Robolectric.buildActivity(PinCodeLoginActivity.class, pinIntent).setup().get();
        // Six keys pressed in this order form the PIN 246801, which is checked at the end.
        int[] keys = {com.zalmera.kolonbase.R.id.tv_numberkey_2, com.zalmera.kolonbase.R.id.tv_numberkey_4, com.zalmera.kolonbase.R.id.tv_numberkey_6,
                com.zalmera.kolonbase.R.id.tv_numberkey_8, com.zalmera.kolonbase.R.id.tv_numberkey_0, com.zalmera.kolonbase.R.id.tv_numberkey_1};
        // The same six keys are entered twice, and the looper is idled after each round. After the
        // second round the activity must finish.
        for (int round = 0; round < 2; round++) {
            for (int key : keys) pin.findViewById(key).performClick();
            ShadowLooper.idleMainLooper();
        }
        waitUntil("PIN saved", pin::isFinishing);
        ShadowActivity pinShadow = shadowOf(pin);
        // The PIN activity's own result code and intent are handed back to SettingActivity, which
        // Robolectric does not do by itself.
        shadowOf(setting).receiveResult(pinIntent, pinShadow.getResultCode(), pinShadow.getResultIntent());
        ShadowLooper.idleMainLooper();

        // The value saved for the account must start with "PIN|".
        assertTrue(StubServer.savedSecureLoginEnv("kimms").startsWith("PIN|"));
        assertEquals("PIN", KolonSSO.Companion.getInstance().getCommonLoginType("kimms"));
        assertEquals("246801", KolonSSO.Companion.getInstance().getCommonLoginPincode("kimms"));
        assertTrue(simple.getBinding().rbPinCheck.isChecked());
    }

    @Test
    public void changedMenuOrderIsKeptAfterRestart() throws Exception {
        // The third argument chooses auto login, which the restart below relies on to reach the
        // home without asking to log in.
        MainActivity main = login("kimms", "pass1234", true);
        SettingActivity setting = openSettings(main);
        tap(setting.findViewById(R.id.ll_setting_menu_manager));
        RecyclerView menus = shown(setting, SettingMenuChangeFragment.class).requireView().findViewById(R.id.rv_menu_change);
        // Waits until the menu rows are bound before the adapter is driven directly.
        row(menus, R.id.tv_reservation_favorite_listname, "전자결재");
        // 보안(5번째)을 맨 위로 끌어 올린다
        SettingMenuChangeFragment.MenuChangeAdapter adapter = (SettingMenuChangeFragment.MenuChangeAdapter) menus.getAdapter();
        // Moves the fifth item up one place at a time (4→3, 3→2, 2→1, 1→0), so it ends first and
        // the first four shift down by one.
        for (int i = 4; i > 0; i--) adapter.onItemMove(i, i - 1);
        closeSettings(main, setting);
        // 설정을 닫으면 왼쪽 메뉴가 바로 바꾼 순서다
        ViewGroup menu = main.findViewById(R.id.layout_main_menu);
        // After settings close, the left menu must already show the new order.
        assertEquals("보안", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // 앱을 다시 시작하면 (자동 로그인) 왼쪽 메뉴와 메뉴 순서 화면이 바꾼 순서다
        main.finish();
        restartApp();
        // The activity is built without an intent, like a launch of the app.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // closeNotice is called on each check and must return true together with the home layer
        // being visible.
        waitUntil("home", () -> closeNotice(restarted) && restarted.findViewById(R.id.fragment_layer).getVisibility() == View.VISIBLE);
        ViewGroup leftMenu = restarted.findViewById(R.id.layout_main_menu);
        // Waits until all six menus are in the left menu before reading their order.
        waitUntil("left menu", () -> leftMenu.getChildCount() == 6);
        assertEquals("보안", ((TextView) leftMenu.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The old first menu must now be second.
        assertEquals("전자결재", ((TextView) leftMenu.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        SettingActivity setting2 = openSettings(restarted);
        tap(setting2.findViewById(R.id.ll_setting_menu_manager));
        RecyclerView menus2 = shown(setting2, SettingMenuChangeFragment.class).requireView().findViewById(R.id.rv_menu_change);
        row(menus2, R.id.tv_reservation_favorite_listname, "보안");
        // The menu-order screen must load the same saved order: the first child shows 보안.
        assertEquals("보안", ((TextView) menus2.getChildAt(0).findViewById(R.id.tv_reservation_favorite_listname)).getText().toString());
    }
}
