/*
 * Opens the SAP store-master detail for SP-4003 from the SAP02_01 pending list as the home list
 * does. It checks that approval needs a common code picked from a ListDialog, and that approving
 * or rejecting takes the document off the pending list. Effects on the server are read back
 * through myHistory, which fetches the document's approval history directly and returns its entry
 * at index 1, checked by approver name. The approval test compares that entry's status before and
 * after, so it does not depend on a status value. The reject test checks that the typed comment
 * was stored.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.vo.Res_AP_IF_ConfirmStoreMaster_VO;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * SAP 점포마스터 상세: kimms 로 로그인한 MainActivity.openDetail 로 SapStoreMasterDetailFragment 를 열어
 * 공통코드 선택이 필요한 문서를 공통코드와 의견을 넣어 승인하는 것을 결재 서버 스텁(stubs/data/approval.json)에 대해 확인한다.
 */
@RunWith(RobolectricTestRunner.class)
public class SapStoreMasterDetailTest {
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";
    private static final String EMP_ID = "20150012";

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = login(USER, PASSWORD);
    }

    /* ---------------- 서버 (목록은 메뉴 목록 화면이 받는 그대로) ---------------- */

    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId, String type, String keyword) {
        return TestLogin.menuList(USER, EMP_ID, "sap", menuId, type, keyword);
    }

    /** 홈의 목록이 하듯 MainActivity.openDetail 로 상세를 열고 SP-4003 페이지가 채워질 때까지 기다린다 */
    private View open() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> pending = menuList("SAP02_01", "", "");
        // Fails at once if SP-4003 is no longer pending, for example after another test has
        // processed it.
        int idx = docIds(pending).indexOf("SP-4003");
        assertTrue(idx >= 0);
        activity.openDetail(null, idx, "sap", "SAP02_01", pending);
        SapStoreMasterDetailFragment fragment = waitShown(activity, SapStoreMasterDetailFragment.class);
        ViewPager pager = fragment.requireView().findViewById(R.id.sap_view_pager2);
        AtomicReference<View> found = new AtomicReference<>();
        waitUntil("store master page", () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                // Accepted only when the pager is on SP-4003's index and that page's shimmer is
                // gone.
                if (child instanceof SapStoreMasterDetailView && pager.getCurrentItem() == idx
                        && child.findViewById(R.id.sap_store_manager_detail_shimmer_layout).getVisibility() == View.GONE) {
                    found.set(child);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    private Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.ApprHistory myHistory() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        map.put("sysId", "sap");
        map.put("menuId", "SAP02_01");
        map.put("docId", "SP-4003");
        AtomicReference<Res_AP_IF_ConfirmStoreMaster_VO> res = new AtomicReference<>();
        // The listener stores the response; waitUntil polls until it is set.
        new NetworkPresenter().getSapStoreMasterDetailListener(map, res::set);
        waitUntil("detail", () -> res.get() != null);
        // The first detail item's second history entry; the name check below stops the test if
        // index 1 points at another approver.
        Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.ApprHistory mine = res.get().getResult().getDetail2VOList().get(0).getApprHistory().get(1);
        assertEquals("김민수", mine.getApprName());
        return mine;
    }

    @Test
    public void aStoreMasterDocumentNeedsItsCommonCodeAndIsApprovedWithIt() {
        View view = open();
        // Read before any action, so the change after approval can be detected.
        String before = myHistory().getApprStatus();
        assertEquals("이지현", text(view, R.id.sap_store_manager_req_name));
        RecyclerView history = view.findViewById(R.id.sap_store_manager_appr_history_recycler);
        // The screen shows both history entries.
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.sap_store_manager_common_code).getVisibility());

        // 공통코드를 고르기 전에는 승인 의견 창이 뜨지 않는다
        tap(view.findViewById(R.id.sap_store_manager_detail_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        // No dialog means the confirm tap was refused while no common code was chosen.
        assertEquals(null, shown(activity, DynamicApprovalDialog.class));

        // The spinner opens a ListDialog with three codes; the first row is picked.
        tap(view.findViewById(R.id.sap_store_manager_common_code_spinner));
        ListDialog codes = waitShown(activity, ListDialog.class);
        RecyclerView rows = codes.requireView().findViewById(R.id.dialog_recyclerview);
        waitUntil("code rows", () -> rows.getChildCount() == 3);
        tap(rows.getChildAt(0));
        // The picked code's name now shows on the page.
        assertEquals("직영점", text(view, R.id.sap_store_manager_common_code_name));

        tap(view.findViewById(R.id.sap_store_manager_detail_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        DynamicApprovalDialog dialog = waitShown(activity, DynamicApprovalDialog.class);
        // 승인 버튼은 의견을 받지 않는다 (needOpinion N)
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_dynamic_approval_comment_edit).getVisibility());
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_ok));
        // Polls the server's pending list until SP-4003 is gone.
        waitUntil("processed", () -> !docIds(menuList("SAP02_01", "", "")).contains("SP-4003"));

        // The approval changed the status of the checked history entry.
        assertFalse(before.equals(myHistory().getApprStatus()));
    }

    @Test
    public void rejectingSendsTheComment() {
        View view = open();
        // The reject button opens the same dialog type, this time with a comment box.
        tap(view.findViewById(R.id.sap_store_manager_detail_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        DynamicApprovalDialog dialog = waitShown(activity, DynamicApprovalDialog.class);
        ((EditText) dialog.requireView().findViewById(R.id.tv_dynamic_approval_comment_edit)).setText("면적을 다시 확인해 주세요.");
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_ok));
        waitUntil("processed", () -> !docIds(menuList("SAP02_01", "", "")).contains("SP-4003"));
        // The comment typed in the dialog is stored as the opinion of the checked history entry.
        assertEquals("면적을 다시 확인해 주세요.", myHistory().getApprOpinion());
    }
}
