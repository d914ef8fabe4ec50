package com.zalmera.sign2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.config.CoreConfig;
import com.zalmera.kolonbase.fcm.FCMManager;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment;
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.boss.BossSearchPopup;
import com.zalmera.sign2.dynamic.DynamicListFragment;
import com.zalmera.sign2.home.HomeFragment;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * 상세 화면 테스트들이 함께 쓰는 시작 길: 서버 스텁을 처음 상태로 두고 앱을 다시 시작해
 * 시작과 같은 길로 로그인한 MainActivity 를 돌려준다.
 */
public final class TestLogin {
    private TestLogin() {
    }

    /** 서버 스텁과 라이브러리 싱글턴을 비우고 이 테스트의 Application 으로 다시 시작한다 */
    public static void restartApp() throws Exception {
        StubServer.start();
        // The server is started before the reset, so each test begins from the stub's initial
        // data.
        StubServer.reset();
        resetLibrarySingletons();
        // The singletons are cleared before the core and onCreate run, so rebuilding ties them to
        // this test's Application.
        KolonCore.destroyKolonCore();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** 라이브러리의 싱글턴은 앞 테스트의 Application 을 쥐고 있으므로 비운다 (다음 Application.onCreate / initKolonCore 가 다시 만든다) */
    public static void resetLibrarySingletons() throws ReflectiveOperationException {
        for (Class<?> cls : new Class<?>[]{KolonSSO.class, CoreConfig.class, FCMManager.class}) {
            // This throws if a class has no gInstance field.
            Field field = cls.getDeclaredField("gInstance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * 다른 회사 앱이 SSO 로 나눈 로그인 방식(본인 확인을 마친 사용자)을 미리 두고,
     * 공통 로그인 화면이 남긴 ID/PW 로 MainActivity 가 KolonApiWrapper.login 을 부른다.
     */
    public static MainActivity login(String user, String password) throws Exception {
        return login(user, password, false);
    }

    /** autoLogin: 로그인 화면에서 자동 로그인을 골랐다 (로그아웃하지 않으면 다시 시작할 때 로그인을 묻지 않는다) */
    public static MainActivity login(String user, String password, boolean autoLogin) throws Exception {
        restartApp();
        KolonSSO sso = KolonSSO.Companion.getInstance();
        sso.insertOrUpdateLoginInfo(user, "DEFAULT", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // closeNotice always returns true. It sits first so that any notice is dismissed on every
        // poll before the login request is checked.
        waitUntil("login screen", () -> closeNotice(main) && shadow.peekNextStartedActivityForResult() != null);
        // Taking the request off the queue makes receiveResult match that exact intent.
        ShadowActivity.IntentForResult loginScreen = shadow.getNextStartedActivityForResult();
        // The credentials must be stored before the result is delivered, because MainActivity
        // reads them when it gets RESULT_OK.
        sso.putValue(KolonSSO.COMMON_LOGIN_USER_ID, user);
        sso.putValue(KolonSSO.COMMON_LOGIN_USER_PW, password);
        if (autoLogin) sso.putValue(KolonSSO.ARG_AUTOLOGIN, KolonSSO.VAL_Y);
        shadow.receiveResult(loginScreen.intent, Activity.RESULT_OK, null);
        // 화면 영역이 보인 뒤에 홈이 올라온다: 그 전에 연 화면은 홈이 덮어 버린다
        waitUntil("home", () -> closeNotice(main) && main.getCurrentFragment() instanceof HomeFragment);
        return main;
    }

    /** 로그인 전 / 후 공지가 떠 있으면 확인을 누른다 (공지 내용은 kolonbase 테스트의 몫) */
    public static boolean closeNotice(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if ((f instanceof NoticeWebViewDialogFragment || f instanceof AzureNoticeWebViewDialogFragment) && f.getView() != null) {
                // 공지가 다 그려진 뒤(0.1초 뒤 버튼 문구를 바꾼다) 누른다
                shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
                // The idle above may already have dismissed or detached the fragment.
                if (!f.isAdded() || f.getView() == null) continue;
                f.requireView().findViewById(com.zalmera.kolonbase.R.id.tv_action).performClick();
            }
        }
        return true;
    }

    /** 그 종류의 프래그먼트가 화면에 붙어 있으면 돌려준다 */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
        }
        return null;
    }

    /** 그 종류의 프래그먼트가 뷰까지 그려질 때까지 기다린다 */
    public static <T extends Fragment> T waitShown(FragmentActivity activity, Class<T> cls) {
        waitUntil(cls.getSimpleName(), () -> shown(activity, cls) != null && shown(activity, cls).getView() != null);
        return shown(activity, cls);
    }

    /** view 아래에서 그 id 로 그 글을 보이는 TextView */
    public static View findText(View view, int id, String text) {
        // Both the id and the full text must match exactly.
        if (view.getId() == id && view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 왼쪽 메뉴에서 그 이름의 메뉴를 눌러 연 메뉴 목록 화면 */
    public static DynamicListFragment openMenu(MainActivity main, String menuName) {
        AtomicReference<View> row = new AtomicReference<>();
        waitUntil("menu " + menuName, () -> {
            row.set(findText(main.findViewById(R.id.left_slide_menu_view), R.id.tv_menu_item, menuName));
            return row.get() != null;
        });
        // The tap goes to the row that holds the text, not the text view itself.
        tap((View) row.get().getParent());
        waitUntil("menu list " + menuName, () -> main.getCurrentFragment() instanceof DynamicListFragment && main.getCurrentFragment().getView() != null);
        return (DynamicListFragment) main.getCurrentFragment();
    }

    /** 메뉴 목록의 검색 버튼으로 연 검색 팝업(BossSearchPopup)의 화면 */
    public static View openSearchPopup(MainActivity main) {
        tap(main.findViewById(R.id.btn_search));
        return waitShown(main, BossSearchPopup.class).requireView();
    }

    /** 검색 팝업에 검색어를 넣고 키보드의 검색을 누른다 */
    public static void search(View popup, String keyword) {
        EditText edit = popup.findViewById(R.id.edit_search);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** 서버 응답은 다른 스레드에서 오므로 메인 루퍼를 돌리며 기다린다 */
    public static void waitUntil(String what, BooleanSupplier cond) {
        // After 15 s the test fails, naming what it was waiting for.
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
        // This runs anything the final step queued before the caller continues.
        ShadowLooper.idleMainLooper();
    }

    /** 더블클릭 방지(1.5초)를 넘기도록 시계를 보낸 뒤 누른다 */
    public static void tap(View v) {
        // 2 s is more than the 1.5 s double-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // performClick returns true only if a click listener ran, so this also checks the view is
        // clickable.
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    /**
     * 메뉴 목록 화면이 받는 그대로의 목록(103), 한 번에 다 받는다.
     * empId / type(param01) / keyword(param02) 는 null 이면 보내지 않는다.
     */
    public static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String userId, String empId, String sysId, String menuId,
                                                                     String type, String keyword) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        if (empId != null) map.put("empId", empId);
        map.put("sysId", sysId);
        map.put("menuId", menuId);
        if (type != null) map.put("param01", type);
        if (keyword != null) map.put("param02", keyword);
        // Page 0 with 1000 rows per page means one request covers any list of up to 1000 items.
        map.put("pageNum", "0");
        map.put("pageCnt", "1000");
        AtomicReference<Res_AP_IF_103_VO> result = new AtomicReference<>();
        new NetworkPresenter().getDynamicList(map, result::set);
        waitUntil("menu list " + menuId, () -> result.get() != null);
        // Any error code other than "S" fails the test.
        assertEquals("S", result.get().getResult().getErrorCd());
        return result.get().getResult().getDynamicListList();
    }

    public static List<String> docIds(List<Res_AP_IF_103_VO.dynamicListList> list) {
        List<String> ids = new ArrayList<>();
        // The server's order and any duplicates are kept.
        for (Res_AP_IF_103_VO.dynamicListList item : list) ids.add(item.getDocId());
        return ids;
    }

    public static String text(View page, int id) {
        // This throws if the id is missing or is not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
