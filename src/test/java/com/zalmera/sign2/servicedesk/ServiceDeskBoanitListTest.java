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
import com.zalmera.sign2.dialog.BatchVerifyDialog;
import com.zalmera.sign2.dialog.BatchFailFinishDialog;
import com.zalmera.sign2.vo.Res_AP_Empty_VO;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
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
 * 보안IT 신청 목록: kimms 로 로그인한 MainActivity 위에 ServiceDeskBoanitListView 를 올려 목록을 받고,
 * 두 건을 체크(상세 028)해 일괄 승인 다이얼로그로 승인하면 결재 서버 스텁에 남는지 확인한다.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDeskBoanitListTest {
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

    @Test
    public void securityListLoadsAndBatchOfTwoIsApproved() {
        ServiceDeskBoanitListView view = new ServiceDeskBoanitListView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setData("S03_01", "security");
        RecyclerView rv = view.findViewById(R.id.rv_boanit_list);
        waitUntil("security list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        waitUntil("security rows", () -> rv.getChildCount() == 2);
        assertEquals("USB 저장장치 사용 신청", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // 일괄 선택을 켜고 두 건을 체크하면 각 건의 상세(028)를 받아 보여준다
        View batchButton = view.findViewById(R.id.btn_batch);
        assertEquals(View.VISIBLE, batchButton.getVisibility());
        tap(batchButton);
        for (int i = 0; i < 2; i++) {
            int row = i;
            tap(rv.getChildAt(row).findViewById(R.id.iv_check));
            waitUntil("detail " + row, () -> rv.getChildAt(row).findViewById(R.id.tv_add_info).getVisibility() == View.VISIBLE);
        }
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.tv_add_info)).getText().toString().contains("업무상 필요"));

        tap(view.findViewById(R.id.btn_service_desk_confirm));
        waitUntil("batch verify", () -> shown(BatchVerifyDialog.class) != null && shown(BatchVerifyDialog.class).getView() != null);
        tap(shown(BatchVerifyDialog.class).requireView().findViewById(R.id.tv_approve));
        waitUntil("batch approved", () -> menuList("S03_01").isEmpty());
        List<String> done = docIds(menuList("S03_02"));
        assertTrue(done.contains("SC-5001"));
        assertTrue(done.contains("SC-5002"));
    }

    @Test
    public void failedItemInBatchIsReported() {
        ServiceDeskBoanitListView view = new ServiceDeskBoanitListView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setData("S03_01", "security");
        RecyclerView rv = view.findViewById(R.id.rv_boanit_list);
        waitUntil("security rows", () -> rv.getAdapter() != null && rv.getChildCount() == 2);
        tap(view.findViewById(R.id.btn_batch));
        for (int i = 0; i < 2; i++) {
            int row = i;
            tap(rv.getChildAt(row).findViewById(R.id.iv_check));
            waitUntil("detail " + row, () -> rv.getChildAt(row).findViewById(R.id.tv_add_info).getVisibility() == View.VISIBLE);
        }

        // 두 번째 건은 그 사이 다른 곳에서 이미 반려되었다
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        map.put("seqno", "SC-5002");
        map.put("result", "N");
        map.put("comment", "");
        AtomicReference<Res_AP_Empty_VO> rejected = new AtomicReference<>();
        new NetworkPresenter().getServiceDeskBoanApprove(map, rejected::set);
        waitUntil("rejected elsewhere", () -> rejected.get() != null);
        assertEquals("S", rejected.get().getResult().getErrorCd());

        tap(view.findViewById(R.id.btn_service_desk_confirm));
        waitUntil("batch verify", () -> shown(BatchVerifyDialog.class) != null && shown(BatchVerifyDialog.class).getView() != null);
        tap(shown(BatchVerifyDialog.class).requireView().findViewById(R.id.tv_approve));
        // 실패가 있으면 실패 종료 다이얼로그로 알린다 (2건 중 1건 처리)
        waitUntil("fail finish", () -> shown(BatchFailFinishDialog.class) != null && shown(BatchFailFinishDialog.class).getView() != null);
        String process = ((TextView) shown(BatchFailFinishDialog.class).requireView().findViewById(R.id.tv_process)).getText().toString();
        assertTrue(process, process.contains("1건 / 2건"));
        assertTrue(docIds(menuList("S03_02")).contains("SC-5001"));
    }
}
