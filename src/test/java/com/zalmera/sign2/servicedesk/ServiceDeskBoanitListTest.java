/*
 * Opens the security request menus from the home side menu and drives ServiceDeskBoanitListView.
 * It covers the list, batch selection of two rows with their detail, batch approval, opening a
 * row's detail, paging of the done list, and a batch in which one item was already handled
 * elsewhere. Helpers wait on RecyclerView and dialog state with TestLogin.waitUntil, and reach
 * off-screen rows by scrolling to them first. Server state is checked by reading the menu lists
 * again through TestLogin.menuList. Each test starts from the pending menu holding exactly two
 * requests, SC-5001 and SC-5002.
 */
package com.zalmera.sign2.servicedesk;

import static com.zalmera.sign2.TestLogin.shown;
import static com.zalmera.sign2.TestLogin.docIds;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.text;
import static com.zalmera.sign2.TestLogin.waitShown;
import static com.zalmera.sign2.TestLogin.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.BatchFailFinishDialog;
import com.zalmera.sign2.dialog.BatchVerifyDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.vo.Res_AP_Empty_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 보안IT 신청 목록: kimms 로 로그인한 홈의 왼쪽 메뉴에서 보안IT 신청(S03_01) / 처리완료(S03_02)를 열면
 * 메뉴 목록 화면에 ServiceDeskBoanitListView 가 뜬다. 두 건을 체크(상세 028)해 일괄 승인하면 결재 서버 스텁에 남고,
 * 처리완료 목록은 20건씩 이어 받는다.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDeskBoanitListTest {
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = login(USER, PASSWORD);
    }

    /** 메뉴 목록 화면이 받는 그대로의 목록 */
    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId) {
        // Only system and menu are given; the employee id, type and keyword are passed as null.
        return TestLogin.menuList(USER, null, "security", menuId, null, null);
    }

    /** 왼쪽 메뉴에서 그 이름의 메뉴를 누르고, 메뉴 목록 화면에 뜬 보안IT 목록 View 를 돌려준다 */
    private ServiceDeskBoanitListView openMenu(String menuName) {
        // Searches the menu screen's refresh layout for the list view; the last match wins, and
        // found stays null if there is none.
        ViewGroup refresh = TestLogin.openMenu(activity, menuName).requireView().findViewById(R.id.refresh_layout);
        ServiceDeskBoanitListView found = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ServiceDeskBoanitListView) found = (ServiceDeskBoanitListView) refresh.getChildAt(i);
        }
        // Confirms that the menu with this name is the one that opened.
        assertEquals(menuName, ((TextView) activity.findViewById(R.id.txt_menu_title)).getText().toString());
        return found;
    }

    /** 목록이 count 건을 받아 행을 그릴 때까지 */
    private static RecyclerView rows(ServiceDeskBoanitListView view, int count) {
        RecyclerView rv = view.findViewById(R.id.rv_boanit_list);
        // Waits for an adapter, an exact item count and at least one drawn row, so the caller can
        // read rows at once.
        waitUntil(count + " security rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    /** 일괄 선택을 켜고 앞의 두 건을 체크하면 각 건의 상세(028)를 받아 보여준다 */
    private static void checkTwo(ServiceDeskBoanitListView view, RecyclerView rv) {
        View batchButton = view.findViewById(R.id.btn_batch);
        // The batch button must be visible on the pending list; the done list hides it.
        assertEquals(View.VISIBLE, batchButton.getVisibility());
        tap(batchButton);
        for (int i = 0; i < 2; i++) {
            // A final copy of i, because the lambda below cannot capture the loop variable.
            int pos = i;
            tap(row(rv, pos).findViewById(R.id.iv_check));
            // A checked row shows its fetched detail in tv_add_info; the next row is checked only
            // once this one has it.
            waitUntil("detail " + pos, () -> row(rv, pos).findViewById(R.id.tv_add_info).getVisibility() == View.VISIBLE);
        }
    }

    /** pos 번째 행 (화면 밖이면 그 행까지 내린다) */
    private static View row(RecyclerView rv, int pos) {
        // Scrolls first and then waits for the view holder, because the row is bound only after
        // layout.
        rv.scrollToPosition(pos);
        waitUntil("row " + pos, () -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private void approveChecked(ServiceDeskBoanitListView view) {
        tap(view.findViewById(R.id.btn_service_desk_confirm));
        // Waits until the dialog exists and has created its view before tapping inside it.
        waitUntil("batch verify", () -> shown(activity, BatchVerifyDialog.class) != null && shown(activity, BatchVerifyDialog.class).getView() != null);
        tap(shown(activity, BatchVerifyDialog.class).requireView().findViewById(R.id.tv_approve));
    }

    @Test
    public void securityMenuShowsTheListABatchOfTwoIsApprovedAndTheDoneListPages() {
        ServiceDeskBoanitListView view = openMenu("보안IT 신청");
        RecyclerView rv = rows(view, 2);
        assertEquals("USB 저장장치 사용 신청", ((TextView) row(rv, 0).findViewById(R.id.tv_title)).getText().toString());

        checkTwo(view, rv);
        assertTrue(((TextView) row(rv, 0).findViewById(R.id.tv_add_info)).getText().toString().contains("업무상 필요"));
        approveChecked(view);
        // The server's pending list is empty only after both approvals went through.
        waitUntil("batch approved", () -> menuList("S03_01").isEmpty());
        // 다 처리되면 목록을 다시 받아 빈 목록을 보인다
        waitUntil("empty list", () -> view.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE
                && rv.getAdapter().getItemCount() == 0);

        // 처리완료: 21건 + 방금 승인한 2건, 20건씩 받고 끝까지 내리면 나머지를 받는다 (일괄 승인 없음)
        ServiceDeskBoanitListView done = openMenu("보안IT 처리완료");
        // The done list first loads 20 of its 23 items.
        RecyclerView doneRows = rows(done, 20);
        assertEquals(View.GONE, done.findViewById(R.id.btn_batch).getVisibility());
        // Reaching row 19, the last loaded one, loads the remaining 3, so the adapter reaches 23 =
        // 21 + 2.
        doneRows.scrollToPosition(19);
        rows(done, 23);
        List<String> doneIds = docIds(menuList("S03_02"));
        // 23 done items on the server, including both that were just approved.
        assertEquals(23, doneIds.size());
        assertTrue(doneIds.contains("SC-5001"));
        assertTrue(doneIds.contains("SC-5002"));
    }

    @Test
    public void aRowOpensItsDetailAndTheApprovedRowLeavesTheList() {
        ServiceDeskBoanitListView view = openMenu("보안IT 신청");
        RecyclerView rv = rows(view, 2);
        // Tapping a row opens that request's detail.
        tap(row(rv, 0));

        // 그 신청(seqNo)의 상세: 제목, 신청 구분, 028 본문
        ServiceDeskDetailFragment detail = waitShown(activity, ServiceDeskDetailFragment.class);
        // ServiceDeskDetailTest.page finds the detail page whose title matches.
        View page = ServiceDeskDetailTest.page(detail, R.id.tv_title, "USB 저장장치 사용 신청");
        assertEquals("USB", text(page, R.id.tv_key));
        waitUntil("security detail", () -> text(page, R.id.tv_content).contains("업무상 필요"));

        // 승인하고 다음 문서로 가면 목록에서도 빠진다
        tap(page.findViewById(R.id.btn_service_desk_confirm));
        // Confirming the next-document question moves the detail to the second request.
        tap(waitShown(activity, TextDialog.class).requireView().findViewById(R.id.btn_right));
        ServiceDeskDetailTest.page(detail, R.id.tv_title, "외부 메일 발송 권한 신청");
        // The list behind the detail drops the approved row, leaving one.
        waitUntil("row removed", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("외부 메일 발송 권한 신청", ((TextView) row(rv, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(List.of("SC-5002"), docIds(menuList("S03_01")));
    }

    @Test
    public void failedItemInTheMiddleOfABatchIsReported() {
        ServiceDeskBoanitListView view = openMenu("보안IT 신청");
        RecyclerView rv = rows(view, 2);
        checkTwo(view, rv);

        // 첫 번째 건(SC-5001)은 그 사이 다른 곳에서 이미 반려되었다
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        map.put("seqno", "SC-5001");
        map.put("result", "N");
        map.put("comment", "");
        AtomicReference<Res_AP_Empty_VO> rejected = new AtomicReference<>();
        new NetworkPresenter().getServiceDeskBoanApprove(map, rejected::set);
        waitUntil("rejected elsewhere", () -> rejected.get() != null);
        assertEquals("S", rejected.get().getResult().getErrorCd());

        approveChecked(view);
        // 실패한 건이 있으면 나머지를 마친 뒤 실패 종료 다이얼로그로 알린다 (2건 중 1건 처리)
        waitUntil("fail finish", () -> shown(activity, BatchFailFinishDialog.class) != null && shown(activity, BatchFailFinishDialog.class).getView() != null);
        String process = ((TextView) shown(activity, BatchFailFinishDialog.class).requireView().findViewById(R.id.tv_process)).getText().toString();
        // Only one of the two requests was processed, and the dialog reports it as "1건 / 2건".
        assertTrue(process, process.contains("1건 / 2건"));
        // SC-5002 is still approved after SC-5001 failed, and moves to the done list.
        assertFalse(docIds(menuList("S03_01")).contains("SC-5002"));
        assertTrue(docIds(menuList("S03_02")).contains("SC-5002"));
    }
}
