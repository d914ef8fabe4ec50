package com.zalmera.sign2.cb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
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
import com.zalmera.sign2.activity.AttachFileViewerActivity;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * CB 상세: kimms 로 로그인한 MainActivity 가 메뉴 목록의 CB 문서를 열면 CBManualDetailFragment 가
 * 결재 서버 스텁(stubs/data/approval.json)의 상세를 보여준다.
 */
@RunWith(RobolectricTestRunner.class)
public class CBManualDetailTest {
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";
    private static final String EMP_ID = "20150012";

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        startServer();
        StubServer.reset();
        // 라이브러리의 싱글턴은 앞 테스트의 Application 을 쥐고 있으므로 비우고 이 테스트의 Application 으로 다시 시작한다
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

    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        map.put("empId", EMP_ID);
        map.put("sysId", "cb");
        map.put("menuId", menuId);
        map.put("param01", "1");
        map.put("param02", "");
        map.put("pageNum", "0");
        map.put("pageCnt", "1000");
        AtomicReference<Res_AP_IF_103_VO> result = new AtomicReference<>();
        new NetworkPresenter().getDynamicList(map, result::set);
        waitUntil("menu list " + menuId, () -> result.get() != null);
        assertEquals("S", result.get().getResult().getErrorCd());
        return result.get().getResult().getDynamicListList();
    }

    private CBManualDetailFragment shownDetail() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CBManualDetailFragment && f.getView() != null) return (CBManualDetailFragment) f;
        }
        return null;
    }

    /** 현재 페이지의 상세 뷰가 서버 응답으로 채워질 때까지 기다린다 */
    private <T extends View> T page(Class<T> viewClass) {
        return page(viewClass, R.id.cb_manual_detail_shimmer);
    }

    private <T extends View> T page(Class<T> viewClass, int shimmerId) {
        waitUntil("detail fragment", () -> shownDetail() != null);
        ViewPager pager = shownDetail().requireView().findViewById(R.id.cb_view_pager2);
        AtomicReference<T> found = new AtomicReference<>();
        waitUntil(viewClass.getSimpleName(), () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (viewClass.isInstance(child) && child.findViewById(shimmerId).getVisibility() == View.GONE) {
                    found.set(viewClass.cast(child));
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

    private <T extends Fragment> T shown(Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded() && f.getView() != null) return cls.cast(f);
        }
        return null;
    }

    private static int indexOf(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, String docId) {
        for (int i = 0; i < list.size(); i++) if (docId.equals(list.get(i).getDocId())) return i;
        return -1;
    }

    @Test
    public void aCB32ContractMustBeOpenedBeforeItIsConfirmed() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList("CB32");
        int idx = indexOf(list, "CB-3007");
        assertTrue("CB-3007 in the CB32 list", idx >= 0);

        activity.openDetail(null, idx, "cb", "CB32", list);
        CBContractDetailView view = page(CBContractDetailView.class, R.id.cb_contract_detail_shimmer);
        assertEquals("신규", text(view, R.id.tv_cont_gb_name_content));

        // 계약서를 열기 전에는 확정 다이얼로그가 뜨지 않는다
        tap(view.findViewById(R.id.tv_confirm));
        assertNull(shown(DynamicApprovalDialog.class));

        // 계약서를 열면 문서뷰어가 뜨고 확인 표시가 켜진다
        tap(view.findViewById(R.id.cl_contract_content));
        waitUntil("contract viewer", () -> view.findViewById(R.id.iv_contract_check_on).getVisibility() == View.VISIBLE);
        assertEquals(AttachFileViewerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(view.findViewById(R.id.tv_confirm));
        waitUntil("approval dialog", () -> shown(DynamicApprovalDialog.class) != null);
        tap(shown(DynamicApprovalDialog.class).requireView().findViewById(R.id.btn_dynamic_approval_ok));
        waitUntil("confirmed on the server", () -> indexOf(menuList("CB32"), "CB-3007") < 0);
    }

    @Test
    public void aCB01DocumentOpenedFromTheHomeShowsItsFields() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList("CB01");
        int idx = -1;
        for (int i = 0; i < list.size(); i++) if ("CB-3001".equals(list.get(i).getDocId())) idx = i;
        assertTrue("CB-3001 in the CB01 list", idx >= 0);

        activity.openDetail(null, idx, "cb", "CB01", list);
        CBManualDetailView view = page(CBManualDetailView.class);

        assertEquals("MD 확정", text(view, R.id.tv_title));
        assertEquals("박서연", text(view, R.id.tv_requester_name));
        assertEquals("DJ27S", text(view, R.id.tv_style_prd_cd));
    }
}
