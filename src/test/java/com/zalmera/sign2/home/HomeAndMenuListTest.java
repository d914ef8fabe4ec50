/*
 * Checks the home screen's approval summary and the menu lists, each starting from a freshly
 * restarted app. startLoggedIn logs in through the login API on a bare host activity, then starts
 * MainActivity and closes its notices in order. The home tests read HomeViewListApater rows by
 * type: category rows carry counts, document rows are the listed documents, and "more" rows open a
 * menu's list. The remaining tests tap documents open into each system's detail fragment, page and
 * search a menu list, and check the empty state and the server error dialog. Every wait polls the
 * main looper in short slices against a real-time limit.
 */
package com.zalmera.sign2.home;

import static com.zalmera.sign2.TestLogin.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.kolonbase.api.response.KLApiException;
import com.zalmera.kolonbase.api.vo.UserData;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment;
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment;
import com.zalmera.kolonbase.wrapper.v1.KlApiListener;
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper;
import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.ErrorTextDialog;
import com.zalmera.sign2.dynamic.DynamicListFragment;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * 홈과 메뉴 목록: 시작해서 데이터 파일의 사용자로 로그인한 뒤, 결재 서버 대체(StubServer)의 데이터로.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMenuListTest {

    @Before
    public void setUp() throws Exception {
        // Restarts the app before every test so each one logs in from scratch.
        TestLogin.restartApp();
    }

    @Test
    public void homeShowsThePendingDocumentsByMenuWithTheirCounts() {
        MainActivity main = startLoggedIn("kimms", "pass1234");
        HomeViewListApater adapter = waitForHome(main);

        // stubs/data/approval.json: kimms 가 결재할 문서
        Map<String, String> expected = new LinkedHashMap<>();
        // Expected count per menu title. Map equality ignores order, so only the set of menus and
        // their counts matter.
        expected.put("결재대기함", "4");
        expected.put("합의대기함", "1");
        expected.put("부서수신함", "1");
        expected.put("수신참조함", "1");
        expected.put("공람함", "1");
        expected.put("프로젝트 결재", "5");
        expected.put("마케팅 결재", "3");
        for (String cb : new String[]{"MD 확정", "디자인 확정", "QC 확정", "생산의뢰 확정", "원가 확정", "제품견적 확정", "매장계약 확정"}) {
            expected.put(cb, "1");
        }
        expected.put("영업고객 신청", "2");
        expected.put("점포마스터 확정", "1");
        expected.put("보안IT 신청", "2");
        expected.put("문서반출 신청", "1");
        expected.put("메일필터 신청", "1");
        expected.put("차량 이용 신청", "2");

        Map<String, String> shown = new LinkedHashMap<>();
        int documents = 0;
        for (Res_AP_IF_002_VO.result.APPROVAL_LIST row : adapter.getData()) {
            // Rows of type 1 are category headings with a total; rows of type 2 are the documents
            // listed under them.
            if (row.type == 1) shown.put(row.getTitle(), row.totalCnt);
            if (row.type == 2) documents++;
        }
        assertEquals(expected, shown);
        // Each menu lists at most 3 documents: 3+1+1+1+1+3+3+7×1+2+1+2+1+1+2 = 29, while the full
        // counts add up to 32, which matches the header total.
        assertEquals(29, documents);   // 메뉴마다 앞의 3건까지

        // 화면: 상단 합계, 첫 분류 행과 그 문서, 왼쪽 메뉴의 배지
        assertTrue(textOf(main, R.id.tv_home_qty).contains("총 32건"));
        assertEquals("결재대기함", textOf(main, R.id.tv_home_category_title));
        assertEquals("4", textOf(main, R.id.tv_home_category_num));
        assertEquals("12월 IT 장비 구매 품의", ((TextView) main.findViewById(R.id.lv_home).findViewById(R.id.tv_title)).getText().toString());
        // The left menu's badge for the pending menu shows the same count as the home.
        View badge = menuRow(main, "결재대기함").findViewById(R.id.tv_menu_item_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("4", ((TextView) badge).getText().toString());
    }

    @Test
    public void moreRowOpensTheMenusListAndBackReturnsHome() {
        MainActivity main = startLoggedIn("kimms", "pass1234");
        HomeViewListApater adapter = waitForHome(main);
        int more = -1;
        // The loop stops at the first "more" row; if there were none, more would stay -1 and
        // get(-1) would throw.
        for (int i = 0; i < adapter.getData().size() && more < 0; i++) {
            if (adapter.getData().get(i).type == 3) more = i;
        }
        assertEquals("P", adapter.getData().get(more).getMenuId());
        RecyclerView lvHome = main.findViewById(R.id.lv_home);
        // Scrolling first ensures a view holder exists for the row before it is clicked.
        lvHome.scrollToPosition(more);
        idle();
        lvHome.findViewHolderForAdapterPosition(more).itemView.performClick();

        // The list opened from "more" holds all 4 pending documents, not just the 3 shown on the
        // home.
        RecyclerView list = waitForList(main, 4);
        assertEquals("결재대기함", textOf(main, R.id.txt_menu_title));
        assertEquals("12월 IT 장비 구매 품의", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        main.backPressed();
        idle();
        assertTrue(main.getCurrentFragment() instanceof HomeFragment);
        assertEquals(main.getString(R.string.txt_home_title), textOf(main, R.id.txt_menu_title));
    }

    @Test
    public void tappingADocumentOpensItsSystemsDetail() {
        MainActivity main = startLoggedIn("kimms", "pass1234");
        HomeViewListApater adapter = waitForHome(main);
        // Maps each menu id to the detail fragment its documents must open in.
        Map<String, Class<? extends Fragment>> detailOf = new LinkedHashMap<>();
        detailOf.put("P", com.zalmera.sign2.approval.ApprovalDetailFragment.class);
        detailOf.put("B01", com.zalmera.sign2.boss.BossDetailFragment.class);
        detailOf.put("CB01", com.zalmera.sign2.cb.CBManualDetailFragment.class);
        detailOf.put("SAP01_01", com.zalmera.sign2.sap.SalesPortalDetailFragment.class);
        detailOf.put("S04", com.zalmera.sign2.servicedesk.ServiceDeskDetailFragment.class);
        detailOf.put("C01", com.zalmera.sign2.dynamic.DynamicDetailFragment.class);
        RecyclerView lvHome = main.findViewById(R.id.lv_home);
        for (Map.Entry<String, Class<? extends Fragment>> menu : detailOf.entrySet()) {
            int row = -1;
            for (int i = 0; i < adapter.getData().size() && row < 0; i++) {
                // Uses the first document row of that menu on the home.
                if (adapter.getData().get(i).type == 2 && menu.getKey().equals(adapter.getData().get(i).getMenuId())) row = i;
            }
            assertTrue("a " + menu.getKey() + " document on the home", row >= 0);
            lvHome.scrollToPosition(row);
            idle();
            lvHome.findViewHolderForAdapterPosition(row).itemView.performClick();

            assertNotNull(menu.getKey(), waitForFragment(main, menu.getValue()));
            // Goes back to the home before trying the next menu, so the same list and adapter are
            // reused.
            main.getSupportFragmentManager().popBackStackImmediate();
            idle();
        }
    }

    @Test
    public void menuListPagesToTheSecondPageAndAKeywordNarrowsIt() {
        MainActivity main = startLoggedIn("kimms", "pass1234");
        waitForHome(main);

        // 왼쪽 메뉴에서 처리완료 메뉴: kimms 가 처리한 차량 이용 신청 23건
        TestLogin.openMenu(main, "차량 이용 처리완료");
        // The first page holds 20 of the 23 documents.
        RecyclerView list = waitForList(main, 20);
        assertEquals("차량 이용 처리완료", textOf(main, R.id.txt_menu_title));

        // Scrolling to the last loaded row (index 19) loads the next page, bringing the list to
        // 23.
        list.scrollToPosition(19);
        list = waitForList(main, 23);

        // 검색 버튼: 이 메뉴의 검색 팝업 (제목 검색)
        View root = TestLogin.openSearchPopup(main);
        assertEquals("차량 이용 처리완료", textOf(root, R.id.tv_menu_name));
        TestLogin.search(root, "부산");
        RecyclerView results = root.findViewById(R.id.rv_search);
        waitUntil("search results", () -> results.getAdapter() != null && results.getChildCount() > 0);
        // Only the 3 documents whose titles contain the keyword are returned.
        assertEquals(3, results.getAdapter().getItemCount());
        for (int i = 0; i < results.getChildCount(); i++) {
            assertTrue(((TextView) results.getChildAt(i).findViewById(R.id.tv_title)).getText().toString().contains("부산"));
        }

        // 맞는 문서가 없으면 결과 없음 안내
        TestLogin.search(root, "제주");
        // With no match the no-result layout shows and the result list is hidden.
        waitUntil("no result", () -> root.findViewById(R.id.layout_no_search).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());

        // 팝업을 닫으면 메뉴 목록으로 돌아온다 (검색 중에 닫아 응답이 닫힌 팝업에 늦게 와도)
        TestLogin.search(root, "부산");
        // Closes the popup while its search is still running; the late reply must not disturb the
        // menu list underneath.
        root.findViewById(R.id.txt_close).performClick();
        idle();
        waitUntil("late reply", () -> root.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertTrue(main.getCurrentFragment() instanceof DynamicListFragment);
        assertEquals(23, waitForList(main, 23).getAdapter().getItemCount());
    }

    @Test
    public void userWithNothingToApproveSeesTheEmptyState() {
        MainActivity main = startLoggedIn("leejh", "pass5678");
        HomeViewListApater adapter = waitForHome(main);

        // A user with no documents gets 2 rows, the second of view type 5, and the empty-state
        // text in the header.
        assertEquals(2, adapter.getItemCount());
        assertEquals(5, adapter.getItemViewType(1));
        waitUntil("empty state", () -> main.findViewById(R.id.ll_home_empty_content) != null);
        assertEquals(main.getString(R.string.txt_home_data_qty2_nodata), textOf(main, R.id.tv_home_qty));
    }

    @Test
    public void serversErrorEnvelopeShowsTheErrorDialog() {
        // 공통 서버에는 있지만 결재 서버의 데이터에는 없는 사용자: 결재 서버가 오류 봉투(errorCd E)로 답한다
        StubServer.changeCommonData("{\"users\":[{\"userAccount\":\"hongsk\",\"password\":\"pass1357\",\"userName\":\"홍성길\","
                + "\"employeeNo\":\"20200001\",\"companyCd\":\"1000\",\"deptCode\":\"D1210\",\"fullPath\":\"D1000/D1200/D1210\","
                + "\"commType\":\"E\",\"accessApp\":true,\"hckMng\":false,\"scrnshtPrevnt\":false,\"wtmkUse\":false}]}");
        MainActivity main = startLoggedIn("hongsk", "pass1357");

        ErrorTextDialog dialog = waitForFragment(main, ErrorTextDialog.class);
        assertEquals("사용자 정보가 없습니다.", ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString());
    }

    // ---------------------------------------------------------------- 시작과 로그인

    /** 이 단말에서 로그인한 적 있는 사용자(자동 로그인)로 시작해 공지를 닫고 홈까지 간다 */
    private MainActivity startLoggedIn(String user, String password) {
        // 본인 확인(SMS)을 마친 사용자: 로그인 방식은 SSO 로 이미 나뉘어 있다
        KolonSSO.Companion.getInstance().insertOrUpdateLoginInfo(user, "DEFAULT", "");
        // The login API needs an activity and a fragment manager, so a bare FragmentActivity
        // serves as host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // One-element array so the callback can hand back the user; non-null means login is done.
        UserData[] loggedIn = new UserData[1];
        new KolonApiWrapper().login(user, password, true, true, host, host.getSupportFragmentManager(), new KlApiListener.KlLoginListener() {
            @Override
            public void onLoginDone(UserData userInfo) {
                loggedIn[0] = userInfo;
            }

            @Override
            public void onLoginError(KLApiException error) {
                // Any login error or failure ends the test at once instead of timing out later.
                throw new AssertionError(error);
            }

            @Override
            public void onLoginFailed() {
                throw new AssertionError("login failed");
            }
        });
        waitUntil("login", () -> loggedIn[0] != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Notices come in order: the start notice is closed at once, then the second one, then the
        // notice shown after login.
        waitForFragment(main, NoticeWebViewDialogFragment.class)
                .requireView().findViewById(com.zalmera.kolonbase.R.id.tv_action).performClick();
        // Azure 공지: 화면이 닫기 문구를 바꾼 뒤(100ms 뒤) 닫는다
        TextView close = waitForFragment(main, AzureNoticeWebViewDialogFragment.class)
                .requireView().findViewById(com.zalmera.kolonbase.R.id.tv_action);
        // The second notice changes its close text 100 ms after showing, so 150 ms of looper time
        // pass before its button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        close.performClick();
        // 로그인 후 공지도 같이 닫는다
        close = waitForFragment(main, NoticeWebViewDialogFragment.class).requireView().findViewById(com.zalmera.kolonbase.R.id.tv_action);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        close.performClick();
        return main;
    }

    private static HomeViewListApater waitForHome(MainActivity main) {
        waitUntil("home list", () -> {
            RecyclerView lvHome = main.findViewById(R.id.lv_home);
            // Ready only once the home list has its adapter and at least one laid-out row.
            return lvHome != null && lvHome.getAdapter() instanceof HomeViewListApater && lvHome.getChildCount() > 0;
        });
        return (HomeViewListApater) ((RecyclerView) main.findViewById(R.id.lv_home)).getAdapter();
    }

    private static RecyclerView waitForList(MainActivity main, int count) {
        waitUntil("menu list of " + count, () -> {
            Fragment current = main.getCurrentFragment();
            if (!(current instanceof DynamicListFragment) || current.getView() == null) return false;
            RecyclerView list = current.requireView().findViewById(R.id.rv_servicedesk_group_main_rv);
            // Waits for the exact item count and at least one child on screen, which lets a test
            // also wait for a next page to load.
            return list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
        });
        return main.getCurrentFragment().requireView().findViewById(R.id.rv_servicedesk_group_main_rv);
    }

    /** 왼쪽 메뉴에서 그 이름의 메뉴 행 */
    private static View menuRow(MainActivity main, String menuName) {
        View found = findText(main.findViewById(R.id.left_slide_menu_view), R.id.tv_menu_item, menuName);
        assertNotNull(menuName, found);
        // The matching text view sits directly inside the menu row, so its parent is the row.
        return (View) found.getParent();
    }

    private static String textOf(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Takes the first fragment of the type that has a view, without checking isAdded.
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    private static void idle() {
        // Each idle step runs 20 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** 서버 응답(다른 스레드)과 메인 루퍼의 일을 실제 시간에 맞춰 돌리며 기다린다 */
    private static void waitUntil(String what, BooleanSupplier condition) {
        // A 15 s real-time limit per wait; each round idles the looper, checks, then sleeps 20 ms
        // so server replies on other threads can arrive.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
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
