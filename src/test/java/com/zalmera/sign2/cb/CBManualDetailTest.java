/*
 * Drives CB document details in a logged-in MainActivity under Robolectric against the approval
 * stub. Each test fetches a CB menu list and opens a document through activity.openDetail (open()
 * adds a presence check). It then waits with page() until the detail fragment exists and its
 * ViewPager child of the wanted class has hidden the given shimmer, checks fields, and drives the
 * confirm or reject flows. Server effects are checked by polling the menu list until the document
 * leaves it and, in some tests, through StubServer.approvalAction.
 */
package com.zalmera.sign2.cb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zalmera.sign2.TestLogin.text;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.waitUntil;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.AttachFileViewerActivity;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * CB 상세: kimms 로 로그인한 MainActivity 가 메뉴 목록의 CB 문서를 열면 CBManualDetailFragment 가
 * 결재 서버 스텁(stubs/data/approval.json)의 상세를 보여준다.
 */
@RunWith(RobolectricTestRunner.class)
public class CBManualDetailTest {
    /**
     * EMP_ID is passed to every menu list request together with USER.
     */
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";
    private static final String EMP_ID = "20150012";

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = login(USER, PASSWORD);
    }

    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId) {
        // Type "1" and an empty keyword are fixed, so the whole list of the menu comes back.
        return TestLogin.menuList(USER, EMP_ID, "cb", menuId, "1", "");
    }

    /**
     * Returns the first CBManualDetailFragment that has a view, or null while none exists; page()
     * polls on that null.
     */
    private CBManualDetailFragment shownDetail() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CBManualDetailFragment && f.getView() != null) return (CBManualDetailFragment) f;
        }
        return null;
    }

    /** 현재 페이지의 상세 뷰가 서버 응답으로 채워질 때까지 기다린다 */
    private <T extends View> T page(Class<T> viewClass) {
        // The default shimmer id suits the manual detail views; the contract view passes its own
        // id.
        return page(viewClass, R.id.cb_manual_detail_shimmer);
    }

    private <T extends View> T page(Class<T> viewClass, int shimmerId) {
        // Waiting for the fragment first avoids calling requireView on null before the detail is
        // attached.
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

    private <T extends Fragment> T shown(Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment must be added and have a view, so a dismissed dialog reads as null; the
            // first match is returned.
            if (cls.isInstance(f) && f.isAdded() && f.getView() != null) return cls.cast(f);
        }
        return null;
    }

    private static int indexOf(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, String docId) {
        // Returns -1 when the document is missing, which lets tests poll for a document leaving a
        // list.
        for (int i = 0; i < list.size(); i++) if (docId.equals(list.get(i).getDocId())) return i;
        return -1;
    }

    @Test
    public void aCB32ContractMustBeOpenedBeforeItIsConfirmed() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList("CB32");
        int idx = indexOf(list, "CB-3007");
        assertTrue("CB-3007 in the CB32 list", idx >= 0);

        // idx is the document's position in list, so the detail opens on that page.
        activity.openDetail(null, idx, "cb", "CB32", list);
        CBContractDetailView view = page(CBContractDetailView.class, R.id.cb_contract_detail_shimmer);
        assertEquals("신규", text(view, R.id.tv_cont_gb_name_content));

        // 계약서를 열기 전에는 확정 다이얼로그가 뜨지 않는다
        tap(view.findViewById(R.id.tv_confirm));
        // Checked at once after the tap: no approval dialog appears while the contract is
        // unopened.
        assertNull(shown(DynamicApprovalDialog.class));

        // 계약서를 열면 문서뷰어가 뜨고 확인 표시가 켜진다
        tap(view.findViewById(R.id.cl_contract_content));
        waitUntil("contract viewer", () -> view.findViewById(R.id.iv_contract_check_on).getVisibility() == View.VISIBLE);
        // The viewer is started with an intent, which Robolectric records and this test reads
        // back.
        assertEquals(AttachFileViewerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(view.findViewById(R.id.tv_confirm));
        waitUntil("approval dialog", () -> shown(DynamicApprovalDialog.class) != null);
        tap(shown(DynamicApprovalDialog.class).requireView().findViewById(R.id.btn_dynamic_approval_ok));
        // Polls the live CB32 list until the confirmed document drops out of it.
        waitUntil("confirmed on the server", () -> indexOf(menuList("CB32"), "CB-3007") < 0);
    }

    @Test
    public void aCB01DocumentOpenedFromTheHomeShowsItsFields() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList("CB01");
        int idx = -1;
        // The loop keeps the last match rather than the first, which is the same result when
        // docIds are unique.
        for (int i = 0; i < list.size(); i++) if ("CB-3001".equals(list.get(i).getDocId())) idx = i;
        assertTrue("CB-3001 in the CB01 list", idx >= 0);

        activity.openDetail(null, idx, "cb", "CB01", list);
        CBManualDetailView view = page(CBManualDetailView.class);

        assertEquals("MD 확정", text(view, R.id.tv_title));
        assertEquals("박서연", text(view, R.id.tv_requester_name));
        assertEquals("DJ27S", text(view, R.id.tv_style_prd_cd));
    }

    /** 홈의 목록이 하듯 그 메뉴의 목록에서 문서를 연다 */
    private void open(String menuId, String docId) {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList(menuId);
        int idx = indexOf(list, docId);
        assertTrue(docId + " in the " + menuId + " list", idx >= 0);
        activity.openDetail(null, idx, "cb", menuId, list);
    }

    /** 상세 정보 표에서 그 제목 줄의 값 */
    private static String detailRow(View page, int titleRes) {
        // Searches only the rows laid out as children, comparing each title with the resource
        // string; a row that is not laid out is not found and the helper throws.
        RecyclerView rows = page.findViewById(R.id.rv_detail_info);
        String title = page.getResources().getString(titleRes);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(text(rows.getChildAt(i), R.id.tv_title))) return text(rows.getChildAt(i), R.id.tv_content);
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void aCB21EstimateNeedsItsOriginCountryConfirmationBeforeItIsConfirmed() {
        open("CB21", "CB-3006");
        CBProductEstimateDetailView view = page(CBProductEstimateDetailView.class);
        assertEquals("BG27S", text(view, R.id.tv_detail_prd_code_content));
        assertEquals("한결봉제", text(view, R.id.tv_detail_corco_content));
        assertEquals("1200", text(view, R.id.tv_detail_quantity_content));
        assertEquals("아우터", text(view, R.id.tv_detail_origin_country));

        // param02 "020" 문서는 원산지 확인란을 체크하기 전에는 확정 다이얼로그 대신 안내가 뜬다
        assertEquals(View.VISIBLE, view.findViewById(R.id.cl_origin_country_check).getVisibility());
        tap(view.findViewById(R.id.tv_confirm));
        assertNull(shown(DynamicApprovalDialog.class));
        // The info snackbar is found through the window's decor view, since it is not inside the
        // detail page.
        TextView info = activity.getWindow().getDecorView().findViewById(R.id.snackbar_info_text);
        assertEquals(activity.getString(R.string.txt_cb_detail_info_title_origin_country_check_info), info.getText().toString());

        ((CheckBox) view.findViewById(R.id.chk_origin_country)).setChecked(true);
        tap(view.findViewById(R.id.tv_confirm));
        waitUntil("approval dialog", () -> shown(DynamicApprovalDialog.class) != null);
        tap(shown(DynamicApprovalDialog.class).requireView().findViewById(R.id.btn_dynamic_approval_ok));
        waitUntil("confirmed on the server", () -> indexOf(menuList("CB21"), "CB-3006") < 0);
        // The stub records this user's action on the document with the state "approved".
        assertEquals("approved", StubServer.approvalAction("CB-3006", USER).get("state"));
    }

    @Test
    public void pickingAnotherStyleReloadsTheDetail() {
        open("CB01", "CB-3001");
        CBManualDetailView view = page(CBManualDetailView.class);
        // Waits for the info rows to lay out, because detailRow reads only children that already
        // exist.
        waitUntil("detail rows", () -> ((RecyclerView) view.findViewById(R.id.rv_detail_info)).getChildCount() > 0);
        assertEquals("1200", detailRow(view, R.string.txt_cb_detail_info_title_quantity));

        tap(view.findViewById(R.id.cl_style_spinner));
        waitUntil("style list", () -> shown(ListDialog.class) != null);
        RecyclerView styles = shown(ListDialog.class).requireView().findViewById(R.id.dialog_recyclerview);
        // This document has two styles; tapping the second row selects it.
        waitUntil("style rows", () -> styles.getChildCount() == 2);
        tap(styles.getChildAt(1));

        // 두 번째 스타일(DJ27S-02)의 상세를 다시 받아 온다
        waitUntil("second style's detail", () -> "800".equals(detailRow(view, R.string.txt_cb_detail_info_title_quantity)));
        // Picking a style closes the list dialog.
        assertNull(shown(ListDialog.class));
    }

    @Test
    public void aRejectWithACommentReachesTheServer() {
        open("CB02", "CB-3002");
        CBManualDetailView view = page(CBManualDetailView.class);
        assertEquals("디자인 확정", text(view, R.id.tv_title));

        tap(view.findViewById(R.id.tv_reject));
        waitUntil("reject dialog", () -> shown(DynamicApprovalDialog.class) != null);
        // The comment is typed before OK, and the stub stores it with the reject action.
        View dialog = shown(DynamicApprovalDialog.class).requireView();
        ((EditText) dialog.findViewById(R.id.tv_dynamic_approval_comment_edit)).setText("원단 색상을 다시 검토해 주세요.");
        tap(dialog.findViewById(R.id.btn_dynamic_approval_ok));

        waitUntil("rejected on the server", () -> indexOf(menuList("CB02"), "CB-3002") < 0);
        Map<String, String> action = StubServer.approvalAction("CB-3002", USER);
        assertEquals("rejected", action.get("state"));
        assertEquals("원단 색상을 다시 검토해 주세요.", action.get("comment"));
    }

    @Test
    public void aCBMenuWithoutItsOwnTitleStillOpens() {
        // 제목 문자열은 cb01/02/03/21 에만 있다
        open("CB05", "CB-3005");
        CBManualDetailView view = page(CBManualDetailView.class);
        // The title is empty because CB05 has no title string of its own, yet the other fields and
        // the confirm button still appear.
        assertEquals("", text(view, R.id.tv_title));
        assertEquals("박서연", text(view, R.id.tv_requester_name));
        assertEquals("CT27S", text(view, R.id.tv_style_prd_cd));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_confirm).getVisibility());
    }
}
