/*
 * Robolectric tests that open a dynamic-form document's detail, check the rows drawn into its
 * pager page and carry out approve or reject against the stub server. Documents are opened either
 * from the home list (openFromHome) or from the menu list. pageWith finds the pager page whose
 * table has a given marker cell, and rowsOf and cells break that page into typed rows and their
 * cells. Actions go through DynamicApprovalDialog and then TextDialog, which offers the next
 * document. Server state is then read back with NetworkPresenter through pendingDocIds and
 * serverDetail. These send the same request map the screen uses and block until the callback
 * arrives.
 */
package com.zalmera.sign2.dynamic;

import static com.zalmera.sign2.TestLogin.text;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.openMenu;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.DescriptionDialog;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.home.HomeViewListApater;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.view.DynamicDetailApprovalHistoryView;
import com.zalmera.sign2.view.DynamicDetailInputTextView;
import com.zalmera.sign2.view.DynamicDetailTableDataView;
import com.zalmera.sign2.view.DynamicDetailTableTitleView;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.Res_AP_IF_104_VO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 다이나믹 상세: kimms 로 로그인한 홈에서 차량 이용 신청(C01) 문서를 눌러 DynamicDetailFragment 를 열고,
 * 결재 서버 스텁(stubs/data/approval.json 의 CR-6001, CR-6002)에 대해 행 위젯과 처리를 확인한다.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailTest {
    /**
     * Must be the account setUp logs in with, because the direct server calls below ask for this
     * user's documents.
     */
    private static final String USER = "kimms";
    /**
     * Employee number sent with every direct server request, next to USER.
     */
    private static final String EMP_ID = "20150012";

    /**
     * The MainActivity that login returns for each test; every view and fragment lookup goes
     * through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = login(USER, "pass1234");
    }

    /* ---------------- 서버 ---------------- */

    private static HashMap<String, String> request(String docId) {
        // One request shape serves both calls: an empty docId asks for the menu's document list, a
        // real one for that document's detail.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        map.put("empId", EMP_ID);
        map.put("sysId", "car");
        map.put("menuId", "C01");
        map.put("docId", docId);
        // Page 0 with a page size of 1000, so one response holds every pending document of the
        // menu.
        map.put("pageNum", "0");
        map.put("pageCnt", "1000");
        return map;
    }

    /** 차량 이용 신청 메뉴의 대기 문서 */
    private static List<String> pendingDocIds() {
        // The callback stores the response in an AtomicReference so that the polling lambda sees
        // it once it arrives.
        AtomicReference<Res_AP_IF_103_VO> result = new AtomicReference<>();
        new NetworkPresenter().getDynamicList(request(""), result::set);
        waitUntil("C01 list", () -> result.get() != null);
        List<String> ids = new ArrayList<>();
        // Keeps the server's order; callers compare against List.of, so order matters as well as
        // content.
        for (Res_AP_IF_103_VO.dynamicListList item : result.get().getResult().getDynamicListList()) ids.add(item.getDocId());
        return ids;
    }

    private static Res_AP_IF_104_VO.result serverDetail(String docId) {
        AtomicReference<Res_AP_IF_104_VO> result = new AtomicReference<>();
        new NetworkPresenter().getDynamicDetail(request(docId), result::set);
        waitUntil("detail " + docId, () -> result.get() != null);
        // Any error code other than "S" fails here, before the result is returned.
        assertEquals("S", result.get().getResult().getErrorCd());
        return result.get().getResult();
    }

    /* ---------------- 화면 ---------------- */

    private <T extends Fragment> T shown(Class<T> cls) {
        // Returns the first fragment of the class that is added and has a view; null means none is
        // on screen, which the tests use to assert that a dialog or the detail is gone.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded() && f.getView() != null) return cls.cast(f);
        }
        return null;
    }

    private <T extends Fragment> T waitShown(Class<T> cls) {
        // shown is called again after the wait because the condition lambda does not keep what it
        // found.
        waitUntil(cls.getSimpleName(), () -> shown(cls) != null);
        return shown(cls);
    }

    private HomeViewListApater home() {
        // The adapter can be attached before its data arrives, so the wait also needs getData to
        // be non-null.
        waitUntil("home list", () -> {
            RecyclerView lvHome = activity.findViewById(R.id.lv_home);
            return lvHome != null && lvHome.getAdapter() != null && ((HomeViewListApater) lvHome.getAdapter()).getData() != null;
        });
        return (HomeViewListApater) ((RecyclerView) activity.findViewById(R.id.lv_home)).getAdapter();
    }

    /** 홈에서 그 문서의 행을 눌러 다이나믹 상세를 열고, 그 문서의 페이지(표에 marker 가 있는 페이지)가 그려질 때까지 기다린다 */
    private ViewGroup openFromHome(String docId, String marker) {
        HomeViewListApater adapter = home();
        int row = -1;
        // Looks for the first type 2 row, the kind that carries a docId, for this document; the
        // loop stops once row is set.
        for (int i = 0; i < adapter.getData().size() && row < 0; i++) {
            Res_AP_IF_002_VO.result.APPROVAL_LIST item = adapter.getData().get(i);
            if (item.type == 2 && docId.equals(item.getDocId())) row = i;
        }
        assertTrue(docId + " on the home", row >= 0);
        RecyclerView lvHome = activity.findViewById(R.id.lv_home);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls and the looper idles before the click.
        lvHome.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        lvHome.findViewHolderForAdapterPosition(row).itemView.performClick();
        DynamicDetailFragment detail = waitShown(DynamicDetailFragment.class);
        // The fragment shows before its rows are drawn, and the pager can hold pages of other
        // documents, so the wait is for the page that has the marker cell.
        waitUntil("page rows", () -> pageWith(detail, marker) != null);
        return pageWith(detail, marker);
    }

    /** 표 셀에 text 가 있는 페이지의 행 목록 */
    private static ViewGroup pageWith(DynamicDetailFragment detail, String text) {
        // Only the pages the ViewPager has currently created are its children, so a page that is
        // not yet created is not found.
        ViewPager pager = detail.requireView().findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup container = pager.getChildAt(i).findViewById(R.id.dynamic_detail_container);
            for (View table : rowsOf(container, DynamicDetailTableDataView.class)) {
                for (int c = 0; c < cells(table).getChildCount(); c++) {
                    // Each cell is cast to TextView; on a match the whole row container of that
                    // page is returned.
                    if (text.equals(((TextView) cells(table).getChildAt(c)).getText().toString())) return container;
                }
            }
        }
        return null;
    }

    private static List<View> rowsOf(ViewGroup container, Class<?> cls) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Keeps only the direct children of the container that are of the class, in the order
            // they are drawn.
            if (cls.isInstance(container.getChildAt(i))) rows.add(container.getChildAt(i));
        }
        return rows;
    }

    /** 표 행의 셀 (mergeLeft 로 합쳐진 셀은 하나) */
    private static LinearLayout cells(View tableRow) {
        return tableRow.findViewById(R.id.table_data_view);
    }

    private static View page(ViewGroup container) {
        // Climbs two parents from the row container to the page view, where that page's accept and
        // reject buttons are.
        return (View) container.getParent().getParent();
    }

    /* ---------------- 테스트 ---------------- */

    @Test
    public void aDynamicDocumentOpensWithItsTitleTableAndHistoryRows() {
        // The marker "판교" is a table cell of CR-6001, so the page found belongs to that document.
        ViewGroup rows = openFromHome("CR-6001", "판교");
        DynamicDetailFragment detail = shown(DynamicDetailFragment.class);
        assertEquals("업무용 차량 이용 신청 (12/15 판교)", text(detail.requireView(), R.id.tv_dynamic_detail_title));

        // 제목 행
        List<View> titles = rowsOf(rows, DynamicDetailTableTitleView.class);
        // One title row for each section of the document.
        assertEquals(2, titles.size());
        assertEquals("신청 정보", text(titles.get(0), R.id.tv_table_title));
        assertEquals("차량 정보", text(titles.get(1), R.id.tv_table_title));

        // 표 행: mergeLeft 는 왼쪽 셀을 넓힌다
        List<View> tables = rowsOf(rows, DynamicDetailTableDataView.class);
        assertEquals(4, tables.size());
        LinearLayout requester = cells(tables.get(0));
        // The requester row is label plus value, with the value merged over the next column.
        assertEquals(2, requester.getChildCount());
        assertEquals("신청자", ((TextView) requester.getChildAt(0)).getText().toString());
        assertEquals("이지현", ((TextView) requester.getChildAt(1)).getText().toString());
        // The merged value cell has weight 2, covering its own column and the one merged into it.
        assertEquals(2f, ((LinearLayout.LayoutParams) requester.getChildAt(1).getLayoutParams()).weight, 0f);
        LinearLayout date = cells(tables.get(1));
        // The date row has no merge, so it keeps all three cells.
        assertEquals(3, date.getChildCount());
        assertEquals("09:00~18:00", ((TextView) date.getChildAt(2)).getText().toString());

        // 결재 이력: 결재선에서 계산된 행
        List<View> history = rowsOf(rows, DynamicDetailApprovalHistoryView.class);
        assertEquals(2, history.size());
        assertEquals("1", text(history.get(0), R.id.item_approval_history_order_tv));
        assertEquals("이지현 / 영업1팀", text(history.get(0), R.id.item_approval_history_order_manager_tv));
        assertEquals("상신", text(history.get(0), R.id.item_approval_history_status_info_tv));
        assertEquals("김민수 / 경영지원팀", text(history.get(1), R.id.item_approval_history_order_manager_tv));
        assertEquals("대기", text(history.get(1), R.id.item_approval_history_status_info_tv));

        // 하단 버튼은 문서의 btnList
        assertEquals("승인", text(page(rows), R.id.accept_text1));
        assertEquals("반려", text(page(rows), R.id.reject_text1));
    }

    @Test
    public void aStyledCellShowsItsColourAndWeight() {
        ViewGroup rows = openFromHome("CR-6001", "판교");
        List<View> tables = rowsOf(rows, DynamicDetailTableDataView.class);
        // "행선지@style{bgColor=gray|fontWeight=bold}", "판교@style{textAlign=left|fontColor=blue}@txtPopup{…}", "mergeLeft"
        LinearLayout place = cells(tables.get(2));
        // Two cells because the third column is merged into the value.
        assertEquals(2, place.getChildCount());
        TextView header = (TextView) place.getChildAt(0);
        TextView value = (TextView) place.getChildAt(1);

        // fontWeight=bold selects the bold font; bgColor does not change the text colour, so it
        // stays black.
        assertSame(ResourcesCompat.getFont(activity, R.font.noto_sans_cjk_kr_bold), header.getTypeface());
        assertEquals(0xFF000000, header.getCurrentTextColor());

        assertEquals("판교", value.getText().toString());
        // fontColor=blue comes out as this ARGB value.
        assertEquals(0xFF3A6AF6, value.getCurrentTextColor());
        assertSame(ResourcesCompat.getFont(activity, R.font.noto_sans_cjk_kr_regular), value.getTypeface());
        // Masks the gravity so that only the start and vertical-centre bits are compared, which
        // textAlign=left sets.
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, value.getGravity() & (Gravity.START | Gravity.CENTER_VERTICAL));

        // 스타일 없는 셀은 행의 글꼴(rightText "bold")을 따른다
        TextView car = (TextView) cells(tables.get(3)).getChildAt(0);
        assertSame(ResourcesCompat.getFont(activity, R.font.noto_sans_cjk_kr_bold), car.getTypeface());
        TextView requester = (TextView) cells(tables.get(0)).getChildAt(1);
        assertEquals(0xFF000000, requester.getCurrentTextColor());
        assertSame(ResourcesCompat.getFont(activity, R.font.noto_sans_cjk_kr_regular), requester.getTypeface());

        // @txtPopup 셀을 누르면 그 글을 보인다
        tap(value);
        // The @txtPopup text opens in a DescriptionDialog instead of in the cell.
        DescriptionDialog popup = waitShown(DescriptionDialog.class);
        assertEquals("판교 본사 방문 (거래처 미팅)", text(popup.requireView(), R.id.tv_content));
    }

    @Test
    public void anActionWithAnOpinionReachesTheServerAndTheDocumentLeavesThePendingList() {
        ViewGroup rows = openFromHome("CR-6001", "판교");
        // Reject is pressed with no input row, so the opinion has to come from the dialog.
        tap(page(rows).findViewById(R.id.dynamic_detail_reject_btn));

        DynamicApprovalDialog dialog = waitShown(DynamicApprovalDialog.class);
        // 반려는 의견 필수: 비우면 다이얼로그가 남는다
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_ok));
        // Still shown after OK, so nothing was sent.
        assertNotNull(shown(DynamicApprovalDialog.class));
        ((EditText) dialog.requireView().findViewById(R.id.tv_dynamic_approval_comment_edit)).setText("일정이 겹쳐 반려합니다.");
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_ok));

        // 남은 문서(CR-6002)가 있으므로 다음 문서로 갈지 묻는다: 닫고 홈으로
        TextDialog next = waitShown(TextDialog.class);
        // The left button declines the next document and closes the detail.
        tap(next.requireView().findViewById(R.id.btn_left));
        waitUntil("detail closed", () -> shown(DynamicDetailFragment.class) == null);

        // Only CR-6002 is left pending for this menu.
        assertEquals(List.of("CR-6002"), pendingDocIds());
        Res_AP_IF_104_VO.result detail = serverDetail("CR-6001");
        // The acting user's line is taken as the last entry of the approval lines; attr03 holds
        // its status and attr04 its opinion.
        Res_AP_IF_104_VO.dynamicDetailList mine = detail.getDynamicDetailList().get(detail.getDynamicDetailList().size() - 1);
        assertEquals("반려", mine.getAttr03());
        assertEquals("일정이 겹쳐 반려합니다.", mine.getAttr04());
        // An empty btnList means the document offers no further action to this user.
        assertTrue(detail.getBtnList().isEmpty());

        // 홈을 다시 받아 그 메뉴의 건수가 줄었다
        waitUntil("home refreshed", () -> {
            for (Res_AP_IF_002_VO.result.APPROVAL_LIST row : home().getData()) {
                if (row.type == 1 && "C01".equals(row.getMenuId())) return "1".equals(row.totalCnt);
            }
            return false;
        });
    }

    @Test
    public void fromTheMenuListTheNextDocumentFollowsAnAction() {
        // Opens the menu from the side menu and takes its list, the same RecyclerView that is
        // checked again after the detail closes.
        RecyclerView rv = openMenu(activity, "차량 이용 신청").requireView().findViewById(R.id.rv_servicedesk_group_main_rv);
        // Both pending documents are listed, and row 0 is bound before it is tapped.
        waitUntil("two rows", () -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        tap(rv.findViewHolderForAdapterPosition(0).itemView);
        DynamicDetailFragment detail = waitShown(DynamicDetailFragment.class);
        waitUntil("CR-6001 page", () -> pageWith(detail, "판교") != null);

        // 승인하고 다음 문서로: 목록이 뺀 문서를 상세가 한 번 더 빼지 않고 CR-6002 를 보인다
        tap(page(pageWith(detail, "판교")).findViewById(R.id.dynamic_detail_accept_btn));
        tap(waitShown(DynamicApprovalDialog.class).requireView().findViewById(R.id.btn_dynamic_approval_ok));
        // The right button moves to the next document in the same detail.
        tap(waitShown(TextDialog.class).requireView().findViewById(R.id.btn_right));
        waitUntil("CR-6002 page", () -> pageWith(detail, "인천") != null);
        // The list dropped the acted-on row, leaving one; the detail showing CR-6002 proves it did
        // not drop a second document.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(List.of("CR-6002"), pendingDocIds());

        // 제목줄의 뒤로: 목록을 다시 받는다
        tap(detail.requireView().findViewById(R.id.rl_dynamic_detail_title_back));
        // Back in the title bar closes the detail, and the list then reloads from the server.
        waitUntil("detail closed", () -> shown(DynamicDetailFragment.class) == null);
        waitUntil("list refreshed", () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null
                && text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title).contains("인천"));
    }

    @Test
    public void anInputRowTheActionRequiresLeftEmptyIsRefused() {
        // CR-6002 is opened by its marker cell "인천".
        ViewGroup rows = openFromHome("CR-6002", "인천");
        List<View> inputs = rowsOf(rows, DynamicDetailInputTextView.class);
        // This document has one input row, whose hint asks for the reject reason.
        assertEquals(1, inputs.size());
        EditText input = inputs.get(0).findViewById(R.id.detail_item_input);
        assertEquals("반려 사유를 입력하세요", input.getHint().toString());

        // 반려(의견 필수)를 입력 없이 누르면 보내지 않는다
        tap(page(rows).findViewById(R.id.dynamic_detail_reject_btn));
        // With the required input empty, reject only shows this toast and opens no dialog, so the
        // document stays pending.
        assertEquals(activity.getString(R.string.txt_approval_must), ShadowToast.getTextOfLatestToast());
        assertNull(shown(DynamicApprovalDialog.class));
        assertTrue(pendingDocIds().contains("CR-6002"));

        // 입력하면 확인을 거쳐 그 글이 의견으로 간다
        input.setText("출장 취소");
        tap(page(rows).findViewById(R.id.dynamic_detail_reject_btn));
        DynamicApprovalDialog dialog = waitShown(DynamicApprovalDialog.class);
        // The input row already gives the opinion, so the dialog's own comment box is hidden.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_dynamic_approval_comment_edit).getVisibility());
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_ok));
        // TextDialog appearing marks the end of the action, and the server is checked after it.
        waitShown(TextDialog.class);

        assertFalse(pendingDocIds().contains("CR-6002"));
        List<Res_AP_IF_104_VO.dynamicDetailList> detail = serverDetail("CR-6002").getDynamicDetailList();
        // The text typed in the input row is stored as the opinion on the user's line.
        assertEquals("출장 취소", detail.get(detail.size() - 1).getAttr04());
    }
}
