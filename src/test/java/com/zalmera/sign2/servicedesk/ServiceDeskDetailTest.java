package com.zalmera.sign2.servicedesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.config.CoreConfig;
import com.zalmera.kolonbase.fcm.FCMManager;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment;
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * 보안 / 서비스데스크 상세: kimms 로 로그인한 MainActivity 의 openDetail 로 S03_01 / S04 / S05 문서를 열고
 * 승인이 결재 서버 스텁(stubs/data/approval.json)에 남는지 확인한다.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDeskDetailTest {
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";

    private MainActivity activity;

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
        activity = login();
    }

    /** 이 기기의 다른 작업이 같은 포트를 잠시 쓰고 있으면 비워질 때까지 기다린다 */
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

    /**
     * 시작과 같은 길로 로그인: 다른 회사 앱이 SSO 로 나눈 로그인 방식(본인 확인을 마친 사용자)을 미리 두고,
     * 공통 로그인 화면이 남긴 ID/PW 로 MainActivity 가 KolonApiWrapper.login 을 부른다.
     */
    private MainActivity login() {
        KolonSSO sso = KolonSSO.Companion.getInstance();
        sso.insertOrUpdateLoginInfo(USER, "DEFAULT", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        waitUntil("login screen", () -> closeNotice(main) && shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult loginScreen = shadow.getNextStartedActivityForResult();
        sso.putValue(KolonSSO.COMMON_LOGIN_USER_ID, USER);
        sso.putValue(KolonSSO.COMMON_LOGIN_USER_PW, PASSWORD);
        shadow.receiveResult(loginScreen.intent, Activity.RESULT_OK, null);
        waitUntil("home", () -> closeNotice(main) && main.findViewById(R.id.fragment_layer).getVisibility() == View.VISIBLE);
        return main;
    }

    /** 로그인 전 / 후 공지가 떠 있으면 확인을 누른다 (공지 내용은 kolonbase 테스트의 몫) */
    private static boolean closeNotice(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if ((f instanceof NoticeWebViewDialogFragment || f instanceof AzureNoticeWebViewDialogFragment) && f.getView() != null) {
                // 공지가 다 그려진 뒤(0.1초 뒤 버튼 문구를 바꾼다) 누른다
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

    /** 더블클릭 방지(1.5초)를 넘기도록 시계를 보낸 뒤 누른다 */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** 메뉴 목록 화면이 받는 그대로의 목록 */
    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        map.put("sysId", "security");
        map.put("menuId", menuId);
        map.put("pageNum", "0");
        map.put("pageCnt", "1000");
        AtomicReference<Res_AP_IF_103_VO> result = new AtomicReference<>();
        new NetworkPresenter().getDynamicList(map, result::set);
        waitUntil("menu list " + menuId, () -> result.get() != null);
        assertEquals("S", result.get().getResult().getErrorCd());
        return result.get().getResult().getDynamicListList();
    }

    private static List<String> docIds(List<Res_AP_IF_103_VO.dynamicListList> list) {
        List<String> ids = new ArrayList<>();
        for (Res_AP_IF_103_VO.dynamicListList item : list) ids.add(item.getDocId());
        return ids;
    }

    private <T extends Fragment> T shown(Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) return cls.cast(f);
        }
        return null;
    }

    /** 홈 / 목록이 여는 길(MainActivity.openDetail)로 상세를 연다 */
    private ServiceDeskDetailFragment open(String menuId, ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int position) {
        activity.openDetail(null, position, "security", menuId, list);
        waitUntil("service desk detail", () -> shown(ServiceDeskDetailFragment.class) != null && shown(ServiceDeskDetailFragment.class).getView() != null);
        return shown(ServiceDeskDetailFragment.class);
    }

    /** 제목이 title 인 페이지 (ViewPager 는 앞뒤 페이지도 함께 만든다) */
    private static View page(ServiceDeskDetailFragment fragment, int titleId, String title) {
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);
        AtomicReference<View> found = new AtomicReference<>();
        waitUntil("page " + title, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                TextView tv = child.findViewById(titleId);
                if (tv != null && title.contentEquals(tv.getText())) {
                    found.set(child);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void securityRequestOpensAndIsApproved() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList("S03_01");
        int position = docIds(list).indexOf("SC-5001");
        assertTrue(position >= 0);
        assertTrue(list.size() > 1);

        ServiceDeskDetailFragment fragment = open("S03_01", list, position);
        View page = page(fragment, R.id.tv_title, "USB 저장장치 사용 신청");
        assertEquals("USB", text(page, R.id.tv_key));
        // 028 상세 (HTML 본문, 사용 기간)
        waitUntil("security detail", () -> text(page, R.id.tv_content).contains("업무상 필요"));
        assertEquals("20261210 ~ 20261231", text(page, R.id.tv_want_date));

        ((EditText) page.findViewById(R.id.comment_edit)).setText("확인");
        tap(page.findViewById(R.id.btn_service_desk_confirm));
        // 남은 문서가 있으니 다음 문서로 갈지 묻는다
        waitUntil("next-document question", () -> shown(TextDialog.class) != null);
        List<String> pending = docIds(menuList("S03_01"));
        assertFalse(pending.contains("SC-5001"));
        assertTrue(pending.contains("SC-5002"));
        assertTrue(docIds(menuList("S03_02")).contains("SC-5001"));
    }

    @Test
    public void dlpAndMailFilterRequestsAreApproved() {
        for (String[] c : new String[][]{{"S04", "SC-5004", "설계도면 문서반출 요청"}, {"S05", "SC-5005", "거래처 메일 필터 해제 요청"}}) {
            ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList(c[0]);
            assertEquals(c[0], docIds(list), java.util.Collections.singletonList(c[1]));
            ServiceDeskDetailFragment fragment = open(c[0], list, 0);
            View page = page(fragment, "S04".equals(c[0]) ? R.id.tv_subject : R.id.tv_title, c[2]);
            assertEquals("이지현", text(page, "S04".equals(c[0]) ? R.id.tv_name : R.id.tv_sender));

            tap(page.findViewById(R.id.btn_service_desk_confirm));
            // 마지막 문서였으므로 알리고 상세를 닫는다
            waitUntil(c[0] + " approved", () -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().contains(activity.getString(R.string.txt_security_title)));
            waitUntil(c[0] + " detail closed", () -> shown(ServiceDeskDetailFragment.class) == null);
            assertTrue(c[0], menuList(c[0]).isEmpty());
            ShadowToast.reset();
        }
    }
}
