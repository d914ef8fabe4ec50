/*
 * Logs in through TestLogin before each test, opens the SAP customer-request detail the way the
 * home list does, and checks its fields, the similar-customer list and its paging on scroll, and
 * approve and hold actions against the approval server's data. open waits until the ViewPager's
 * current page is the requested document and its shimmer is gone, so the assertions read loaded
 * content. asStaff clears the saved role code after login has stored it, and the similar-customer
 * section is then shown. Tests that skip asStaff expect the team-leader view, where that section
 * is hidden. Approvals change server data, so afterwards the tests read the menu lists again.
 */
package com.zalmera.sign2.sap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zalmera.sign2.TestLogin.shown;
import static com.zalmera.sign2.TestLogin.waitShown;
import static com.zalmera.sign2.TestLogin.docIds;
import static com.zalmera.sign2.TestLogin.text;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.waitUntil;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.SapCommentDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_056_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * SAP 영업고객 신청 상세: kimms 로 로그인한 MainActivity.openDetail 로 SalesPortalDetailFragment 를 열어
 * 신청 내용, 유사 거래처, 의견을 넣은 승인을 결재 서버 스텁(stubs/data/approval.json)에 대해 확인한다.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesPortalDetailTest {
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";
    /**
     * Sent as the employee id with every menu-list request.
     */
    private static final String EMP_ID = "20150012";

    /**
     * A new logged-in activity is set in setUp before each test.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = login(USER, PASSWORD);
    }

    /* ---------------- 서버 (목록은 메뉴 목록 화면이 받는 그대로) ---------------- */

    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId, String type, String keyword) {
        // Every list here is read from the "sap" system.
        return TestLogin.menuList(USER, EMP_ID, "sap", menuId, type, keyword);
    }

    /** 홈의 목록이 하듯 MainActivity.openDetail 로 상세를 열고, 현재 페이지가 서버 응답으로 채워질 때까지 기다린다 */
    private SalesPortalApprovalDetailView open(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, String docId) {
        // The same index is the starting page given to openDetail and the current page open waits
        // for.
        int idx = docIds(list).indexOf(docId);
        assertTrue(docId + " in the list", idx >= 0);
        // The whole list is passed, so the detail can move on to other documents in it, as the
        // approval tests later do.
        activity.openDetail(null, idx, "sap", "SAP01_01", list);
        SalesPortalDetailFragment fragment = waitShown(activity, SalesPortalDetailFragment.class);
        ViewPager pager = fragment.requireView().findViewById(R.id.sap_view_pager2);
        AtomicReference<SalesPortalApprovalDetailView> found = new AtomicReference<>();
        waitUntil("customer request " + docId, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                // A page is accepted only when it is a customer-request view, its shimmer is gone
                // (content loaded), and the pager is on the requested index.
                if (child instanceof SalesPortalApprovalDetailView
                        && child.findViewById(R.id.sap_customer_detail_shimmer_layout).getVisibility() == View.GONE
                        && docId.equals(list.get(idx).getDocId()) && pager.getCurrentItem() == idx) {
                    found.set((SalesPortalApprovalDetailView) child);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** 팀장이 아닌 담당자로 본다 (팀장에게는 유사 거래처 선택이 없다); 로그인 뒤 사용자 정보 저장이 끝난 다음에 바꾼다 */
    private void asStaff() {
        // Waits for login to store a non-empty role code, so that clearing it below is not
        // followed by that store.
        waitUntil("user info saved", () -> !SharedPreferenceManager.getInstance(activity).getStringPreference("pref_user_role_code").isEmpty());
        // Runs main-looper tasks due within the next two seconds first, so pending work from login
        // finishes before the override.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // An empty role code makes the detail show the similar-customer section checked in the
        // staff tests.
        SharedPreferenceManager.getInstance(activity).setStringPreference("pref_user_role_code", "");
    }

    @Test
    public void aCustomerRequestShowsItsFieldsAndSimilarCustomers() {
        asStaff();
        SalesPortalApprovalDetailView view = open(menuList("SAP01_01", "", ""), "SP-4001");

        assertEquals("R4001", text(view, R.id.sap_customer_approval_request_number));
        assertEquals("한빛상사", text(view, R.id.sap_company_name_data));
        assertEquals("123-45-67890", text(view, R.id.sap_company_num_data));
        assertEquals("이지현", text(view, R.id.sap_requester_name));
        assertEquals("세종대로 1", text(view, R.id.sap_detail_address_data));

        // 유사 거래처 25 곳 가운데 처음 20 곳을 보여준다
        assertEquals(View.VISIBLE, view.findViewById(R.id.similarCustomerHeader).getVisibility());
        RecyclerView rows = view.findViewById(R.id.rv_similar_customer);
        // The server has 25 similar customers; the first load draws 20 rows.
        waitUntil("similar customer rows", () -> rows.getChildCount() == 20);
        // The adapter holds exactly 20 as well, so the other five are not loaded yet.
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("한빛상사(주)", text(rows.getChildAt(0), R.id.sap_similarity_customer_name_data));
        assertEquals("C100871", text(rows.getChildAt(1), R.id.sap_similarity_customer_code_data));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextSimilarCustomers() {
        asStaff();
        SalesPortalApprovalDetailView view = open(menuList("SAP01_01", "", ""), "SP-4001");
        RecyclerView rows = view.findViewById(R.id.rv_similar_customer);
        waitUntil("first 20 rows", () -> rows.getChildCount() == 20);

        ScrollView scroll = view.findViewById(R.id.sap_scroll_view);
        // The content must be taller than the scroll view, or there is no end to scroll to.
        waitUntil("laid out", () -> scroll.getHeight() > 0 && scroll.getChildAt(0).getMeasuredHeight() > scroll.getMeasuredHeight());
        // The largest scroll offset is content height minus viewport height; with 3000 and 1200
        // that is 1800.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // 다음 20 곳(남은 5 곳)을 잠시 뒤 붙인다
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        // 20 + 5 = 25 rows once the second load is appended.
        waitUntil("next rows", () -> rows.getAdapter().getItemCount() == 25 && rows.getChildCount() == 25);
        assertEquals("한빛아이앤씨", text(rows.getChildAt(24), R.id.sap_similarity_customer_name_data));
        // The progress bar is hidden again once the extra rows have arrived.
        assertEquals(View.GONE, view.findViewById(R.id.rv_progress_bar).getVisibility());
    }

    @Test
    public void teamLeaderScrollsToTheEndWithoutSimilarCustomers() {
        // No asStaff, so the stored role code stays and the team-leader view opens.
        SalesPortalApprovalDetailView view = open(menuList("SAP01_01", "", ""), "SP-4001");
        assertEquals(View.GONE, view.findViewById(R.id.similarCustomerHeader).getVisibility());

        ScrollView scroll = view.findViewById(R.id.sap_scroll_view);
        waitUntil("laid out", () -> scroll.getHeight() > 0 && scroll.getChildAt(0).getMeasuredHeight() > scroll.getMeasuredHeight());
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        // With no similar-customer list, reaching the end leaves the progress bar hidden.
        assertEquals(View.GONE, view.findViewById(R.id.rv_progress_bar).getVisibility());
    }

    @Test
    public void teamLeaderApprovesWithACommentAndTheRequestLeavesThePendingList() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> pending = menuList("SAP01_01", "", "");
        SalesPortalApprovalDetailView view = open(pending, "SP-4001");
        // 팀장(kimms)에게는 유사 거래처 선택이 없다
        assertEquals(View.GONE, view.findViewById(R.id.similarCustomerHeader).getVisibility());

        tap(view.findViewById(R.id.btn_sap_customer_detail_confirm));
        // The comment dialog is looked for only after 200 ms of delayed main-looper work has run.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        SapCommentDialog dialog = waitShown(activity, SapCommentDialog.class);
        assertEquals("승인", text(dialog.requireView(), R.id.tv_title));
        ((EditText) dialog.requireView().findViewById(R.id.comment_edit)).setText("거래처 등록 승인합니다.");
        // The right button sends the approval with the typed comment.
        tap(dialog.requireView().findViewById(R.id.btn_right));

        // 다음 문서가 남아 있으면 계속 처리할지 묻는다
        waitUntil("next-document question", () -> shown(activity, TextDialog.class) != null);
        // The server moved SP-4001 from the pending list SAP01_01 to SAP01_02.
        assertFalse(docIds(menuList("SAP01_01", "", "")).contains("SP-4001"));
        assertTrue(docIds(menuList("SAP01_02", "", "")).contains("SP-4001"));
    }

    @Test
    public void theTickedSimilarCustomerGoesWithTheApprovalAndTheNextHoldNeedsAComment() {
        asStaff();
        SalesPortalApprovalDetailView view = open(menuList("SAP01_01", "", ""), "SP-4001");
        RecyclerView rows = view.findViewById(R.id.rv_similar_customer);
        waitUntil("similar customer rows", () -> rows.getChildCount() == 20);
        // Ticks the first similar customer; the approval is later expected to record C100234 for
        // the request.
        rows.getChildAt(0).findViewById(R.id.sap_similarity_checkbox).performClick();

        // 승인은 의견 없이 보낸다
        tap(view.findViewById(R.id.btn_sap_customer_detail_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        // Sends the approval with the comment box left empty, which approval accepts.
        tap(waitShown(activity, SapCommentDialog.class).requireView().findViewById(R.id.btn_right));
        // Accepting the next-document question moves the detail on to SP-4002.
        tap(waitShown(activity, TextDialog.class).requireView().findViewById(R.id.btn_right));

        // 요청은 고른 유사 거래처(C100234)로 등록되었다
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestType", "detail");
        params.put("userId", USER);
        params.put("requestNum", "SP-4001");
        AtomicReference<Res_AP_IF_056_VO> detail = new AtomicReference<>();
        // Reads the request back from the server directly, not from the screen.
        new NetworkPresenter().getSapCustomerApprovalDetailListener(params, detail::set);
        waitUntil("SP-4001 on the server", () -> detail.get() != null);
        assertEquals("C100234", detail.get().getResult().getSalesclientDetail().get(0).getKUNNR());

        // 다음 문서(SP-4002)의 보류는 다시 의견이 있어야 한다
        ViewPager pager = waitShown(activity, SalesPortalDetailFragment.class).requireView().findViewById(R.id.sap_view_pager2);
        // Waits until the pager's first child shows request number R4002.
        waitUntil("SP-4002", () -> pager.getChildCount() > 0 && "R4002".equals(text(pager.getChildAt(0), R.id.sap_customer_approval_request_number)));
        tap(pager.getChildAt(0).findViewById(R.id.btn_sap_customer_detail_stop));
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        // Holding with an empty comment is refused: the warning toast appears, the dialog stays
        // open, and SP-4002 remains pending.
        tap(waitShown(activity, SapCommentDialog.class).requireView().findViewById(R.id.btn_right));
        assertEquals(activity.getString(R.string.txt_approval_must), ShadowToast.getTextOfLatestToast());
        assertNotNull(shown(activity, SapCommentDialog.class));
        assertTrue(docIds(menuList("SAP01_01", "", "")).contains("SP-4002"));
    }

    @Test
    public void holdingNeedsAComment() {
        SalesPortalApprovalDetailView view = open(menuList("SAP01_01", "", ""), "SP-4001");
        // Same hold without a comment on SP-4001; the dialog must stay and the request must stay
        // in SAP01_01.
        tap(view.findViewById(R.id.btn_sap_customer_detail_stop));
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        SapCommentDialog dialog = waitShown(activity, SapCommentDialog.class);
        tap(dialog.requireView().findViewById(R.id.btn_right));
        assertNotNull(shown(activity, SapCommentDialog.class));
        assertTrue(docIds(menuList("SAP01_01", "", "")).contains("SP-4001"));
    }
}
