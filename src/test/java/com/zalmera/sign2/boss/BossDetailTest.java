/*
 * Drives BossDetailFragment inside a logged-in MainActivity under Robolectric and checks it
 * against the approval stub and its data file. Each test first fetches a menu list through
 * TestLogin.menuList and opens the detail at a chosen position. It then waits with page() until
 * the ViewPager child of the wanted view class has hidden its shimmer, and compares the screen
 * text with values read from stubs/data/approval.json or from a direct aprvDetailTsign request.
 * Approval and rejection go through BossApprovalProgressFragment and DynamicApprovalDialog via
 * send/sendWithComment. After that, bossDetail and myLine re-read this user's approval line from
 * the server to confirm the result.
 */
package com.zalmera.sign2.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalmera.sign2.TestLogin.shown;
import static com.zalmera.sign2.TestLogin.waitShown;
import static com.zalmera.sign2.TestLogin.docIds;
import static com.zalmera.sign2.TestLogin.text;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.waitUntil;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.boss.vo.ApprovalVO;
import com.zalmera.sign2.dialog.BossOpinionListDialog;
import com.zalmera.sign2.dialog.BossView3Dialog;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.dynamic.DynamicListFragment;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * BOSS 상세: kimms 로 로그인한 MainActivity 위에 BossDetailFragment 를 열어 7 가지 문서 유형의 상세,
 * 결재(의견 포함) / 반려, 검색 팝업을 결재 서버 스텁(stubs/data/approval.json)에 대해 확인한다.
 */
@RunWith(RobolectricTestRunner.class)
public class BossDetailTest {
    /**
     * USER and PASSWORD are the login that setUp uses; EMP_ID is the employee number sent as key01
     * and the value myLine matches against getRoalrPsob.
     */
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";
    private static final String EMP_ID = "20150012";

    /**
     * Set by setUp before every test; openDetail adds fragments to its fragment_layer, and the
     * shown/waitShown helpers look up dialogs and fragments through it.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = login(USER, PASSWORD);
    }

    /* ---------------- 서버 (목록은 메뉴 목록 화면이 받는 그대로) ---------------- */

    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId, String type, String keyword) {
        // The "boss" argument selects the BOSS lists; every test here passes type "1" and an empty
        // keyword, so the whole list comes back.
        return TestLogin.menuList(USER, EMP_ID, "boss", menuId, type, keyword);
    }

    /**
     * Asks the server directly, without the screen, so a test can read the state that an approve
     * or reject action left behind.
     */
    private static Res_AP_IF_BOSS_VO.result bossDetail(String docId, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobiletype", "aprvDetailTsign");
        map.put("key01", EMP_ID);
        map.put("key02", docId);
        map.put("key03", type);
        AtomicReference<Res_AP_IF_BOSS_VO> result = new AtomicReference<>();
        // The callback only stores the response; waitUntil then polls until it is non-null.
        new NetworkPresenter().getBossIF(map, result::set);
        waitUntil("detail " + docId, () -> result.get() != null);
        // A non-"S" error code fails the test here with a clear message, rather than later on a
        // missing field.
        assertEquals("S", result.get().getResult().getErrorCd());
        return result.get().getResult();
    }

    /**
     * Linear scan of the document's approval lines; returns the first whose getRoalrPsob equals
     * EMP_ID, and fails with an AssertionError when no line matches.
     */
    private static ApprovalVO myLine(Res_AP_IF_BOSS_VO.result detail) {
        for (ApprovalVO vo : detail.getApprovalList()) {
            if (EMP_ID.equals(vo.getRoalrPsob())) return vo;
        }
        throw new AssertionError("no approval line for " + USER);
    }

    /** 데이터 파일의 문서 상세 (화면이 보여야 할 값) */
    private static JsonObject dataDetail(String docId) throws Exception {
        // Reads and parses the whole data file on every call, relative to the working directory,
        // then returns the "detail" object of the first document whose docId matches.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/approval.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("documents")) {
            if (docId.equals(e.getAsJsonObject().get("docId").getAsString())) return e.getAsJsonObject().getAsJsonObject("detail");
        }
        throw new AssertionError("no document " + docId);
    }

    /**
     * Walks every path element except the last as a nested object, then reads the last one as a
     * string; for example, str(d1, "LoanInfo", "LoanLmt", "totLmt") reads
     * d1.LoanInfo.LoanLmt.totLmt. The path needs at least one element, otherwise the index is -1.
     */
    private static String str(JsonObject o, String... path) {
        for (int i = 0; i < path.length - 1; i++) o = o.getAsJsonObject(path[i]);
        return o.get(path[path.length - 1]).getAsString();
    }

    /* ---------------- 화면 ---------------- */

    /** 목록 화면이 상세를 여는 것처럼 MainActivity 의 화면 영역에 상세를 올린다 */
    private BossDetailFragment openDetail(String menuId, ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int position) {
        // position picks the page of list that the ViewPager starts on; the other arguments are
        // passed as the tests need them.
        BossDetailFragment fragment = BossDetailFragment.newInstance(null, 0, position, USER, EMP_ID, menuId, list);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_layer, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
        // Runs the queued transaction so that callers can use fragment.requireView() straight
        // after this returns.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** 현재 페이지의 상세 뷰가 서버 응답으로 채워질 때까지 기다린다 */
    private static <T extends View> T page(BossDetailFragment fragment, Class<T> viewClass) {
        // The ViewPager keeps neighbouring pages attached, so page() scans every child and takes
        // the first one of the wanted class whose shimmer_layout is GONE, which counts as loaded.
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);
        AtomicReference<T> found = new AtomicReference<>();
        waitUntil(viewClass.getSimpleName(), () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                if (viewClass.isInstance(child) && child.findViewById(R.id.shimmer_layout).getVisibility() == View.GONE) {
                    found.set(viewClass.cast(child));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** 상세의 스크롤을 끝까지 내린다 (여신 정보를 끝까지 본다) */
    private static void scrollToTheEnd(View page) throws Exception {
        ScrollView scroll = page.findViewById(R.id.lv_scrollView);
        // Waits until the scroll view has a height and its content is taller than it; otherwise
        // there is nothing to scroll to.
        waitUntil("laid out", () -> scroll.getHeight() > 0 && scroll.getChildAt(0).getBottom() > scroll.getHeight());
        // Aligns the content's bottom with the viewport's bottom; for example, content bottom 2400
        // and height 800 give scrollTo(0, 1600).
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        // 스크롤 변경은 화면을 그릴 때 ViewRootImpl 이 알린다; Robolectric 은 그리지 않으므로 그 호출을 대신한다
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        // The method is not public, so reflection with setAccessible is needed to call it.
        dispatch.setAccessible(true);
        dispatch.invoke(scroll.getViewTreeObserver());
    }

    private static String digits(View page, int id) {
        // Strips thousands separators so a shown amount such as "1,234,000" compares equal to the
        // raw data value "1234000".
        return text(page, id).replace(",", "");
    }

    private static int indexOf(List<Res_AP_IF_103_VO.dynamicListList> list, String docId) {
        // Unlike the CB test's indexOf, this one asserts that the document is present instead of
        // returning -1.
        int idx = docIds(list).indexOf(docId);
        assertTrue(docId + " in the list", idx >= 0);
        return idx;
    }

    /** 결재 / 반려 진행 화면에서 의견을 넣고 보낸다 */
    private void send(BossApprovalProgressFragment progress, int buttonId, String comment) {
        // buttonId is either the confirm or the reject button on the progress screen; send() does
        // not wait for the server, so callers wait for their own outcome.
        tap(progress.requireView().findViewById(buttonId));
        DynamicApprovalDialog dialog = waitShown(activity, DynamicApprovalDialog.class);
        ((EditText) dialog.requireView().findViewById(R.id.tv_dynamic_approval_comment_edit)).setText(comment);
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_ok));
    }

    /** 의견을 넣고 보낸 뒤, 남은 문서가 있어 다음 문서를 묻기를 기다린다 */
    private void sendWithComment(BossApprovalProgressFragment progress, int buttonId, String comment) {
        // The wait needs both the next-document TextDialog to be shown and the progress fragment
        // to be gone, so it only fits when other documents remain in the list.
        send(progress, buttonId, comment);
        // 처리 후 진행 화면이 닫히고 상세 화면이 다음 문서를 묻는다
        waitUntil("next-document question", () -> shown(activity, TextDialog.class) != null && shown(activity, BossApprovalProgressFragment.class) == null);
    }

    /* ---------------- 테스트 ---------------- */

    @Test
    public void eachOfTheSevenDocumentTypesShowsItsDataFileFields() throws Exception {
        // B01 and B02 are merged so that each of the four project documents can be found whichever
        // list it sits in.
        ArrayList<Res_AP_IF_103_VO.dynamicListList> project = menuList("B01", "1", "");
        project.addAll(menuList("B02", "1", ""));
        ArrayList<Res_AP_IF_103_VO.dynamicListList> projectDocs = new ArrayList<>();
        // Fixed order makes page i hold BossDetailView(i+1): page 0 is BS-2001 with view 1, and
        // page 3 is BS-2004 with view 4.
        for (String docId : new String[]{"BS-2001", "BS-2002", "BS-2003", "BS-2004"}) projectDocs.add(project.get(indexOf(project, docId)));

        BossDetailFragment fragment = openDetail("B01", projectDocs, 0);
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);

        // C00105 수주 품의: 기본 / 손익 / 여신
        BossDetailView1 v1 = page(fragment, BossDetailView1.class);
        JsonObject d1 = dataDetail("BS-2001");
        assertEquals(str(d1, "BasicInfo", "reqEmpNm"), text(v1, R.id.tv_name));
        assertEquals(str(d1, "BasicInfo", "pjtNm"), text(v1, R.id.tv_project_name));
        assertEquals(str(d1, "BasicInfo", "exePmPsob"), text(v1, R.id.tv_performance_pm));
        // The screen shows the date with dots; removing them makes it comparable with the data's
        // plain digit form.
        assertEquals(str(d1, "BasicInfo", "exeStDay"), text(v1, R.id.tv_act_start).replace(".", ""));
        assertEquals(str(d1, "IncomeInfo", "otodAmt"), digits(v1, R.id.tv_win_contract_money));
        assertEquals(str(d1, "LoanInfo", "LoanLmt", "totLmt"), digits(v1, R.id.tv_total_limit));
        assertEquals(str(d1, "LoanInfo", "LoanEtc", "yearsaleAmt"), digits(v1, R.id.tv_last_year_sales));

        // C00109 변경 품의
        pager.setCurrentItem(1);
        BossDetailView2 v2 = page(fragment, BossDetailView2.class);
        JsonObject d2 = dataDetail("BS-2002");
        assertEquals(str(d2, "BasicInfo", "pjtNm"), text(v2, R.id.tv_round_robin_name));
        assertEquals(str(d2, "BasicInfo", "saleAiptDept"), text(v2, R.id.tv_sales_depart));
        assertEquals(str(d2, "IncomeInfo", "allOtodAmt"), digits(v2, R.id.tv_sales_money));
        assertEquals(str(d2, "LoanInfo", "LoanStatus", "loanAmt"), digits(v2, R.id.tv_total_loan));

        // C00108 결과 보고: 손익 차이 표와 첨부 문서, 차이를 누르면 상세 다이얼로그
        pager.setCurrentItem(2);
        BossDetailView3 v3 = page(fragment, BossDetailView3.class);
        JsonObject d3 = dataDetail("BS-2003");
        // First row of the IncomeInfo product list; it backs tv_product1 and the gap dialog opened
        // below.
        JsonObject product1 = d3.getAsJsonObject("List").getAsJsonArray("IncomeInfo").get(0).getAsJsonObject();
        assertEquals(str(d3, "BasicInfo", "gdNote"), text(v3, R.id.tv_good_point));
        assertEquals(str(product1, "rsLstAmt"), digits(v3, R.id.tv_product1));
        assertEquals(str(d3, "ListFile", "File1", "orginFileNm"), text(v3, R.id.tv_closing_doc));
        assertEquals(str(d3, "ListFile", "File3", "orginFileNm"), text(v3, R.id.tv_etc_doc));
        tap(v3.findViewById(R.id.tv_product1_gap1));
        BossView3Dialog gap = waitShown(activity, BossView3Dialog.class);
        assertEquals(str(product1, "gapCseFstContt"), text(gap.requireView(), R.id.tv_description));
        assertEquals(str(product1, "orderFstAmt"), digits(gap.requireView(), R.id.tv_value1));
        // Dismissed so that later waitShown lookups do not find this dialog again.
        gap.dismiss();

        // C00103 실주 보고: 실주 원인과 개선 방안 1-4
        pager.setCurrentItem(3);
        BossDetailView4 v4 = page(fragment, BossDetailView4.class);
        JsonObject d4 = dataDetail("BS-2004");
        assertEquals(str(d4, "BasicInfo", "saleOprtNm"), text(v4, R.id.tv_sale_opper_name));
        assertEquals(str(d4, "VrbInfo", "mtgContt"), text(v4, R.id.tv_meeting_content));
        int[] causes = {R.id.tv_cause1, R.id.tv_cause2, R.id.tv_cause3, R.id.tv_cause4};
        int[] plans = {R.id.tv_improvement_plan1, R.id.tv_improvement_plan2, R.id.tv_improvement_plan3, R.id.tv_improvement_plan4};
        // Causes and plans are numbered 1 to 4 in the data (cnclCmt1, imprvPlan1, and so on), and
        // index i maps to the i-th view id in each array.
        for (int i = 0; i < 4; i++) {
            assertEquals(str(d4, "CnclCmtInfo", "cnclCmt" + (i + 1)), text(v4, causes[i]));
            assertEquals(str(d4, "CnclCmtInfo", "imprvPlan" + (i + 1)), text(v4, plans[i]));
        }
        // 페이지를 넘기면 상세 화면의 현재 위치도 따라간다
        assertEquals(3, fragment.getNowPosition());

        // 마케팅 (B03): C00114 반기 계획, C00115 활동 계획, C00116 활동 결과
        ArrayList<Res_AP_IF_103_VO.dynamicListList> marketing = menuList("B03", "1", "");
        marketing.addAll(menuList("B04", "1", ""));
        ArrayList<Res_AP_IF_103_VO.dynamicListList> marketingDocs = new ArrayList<>();
        for (String docId : new String[]{"BS-2006", "BS-2007", "BS-2008"}) marketingDocs.add(marketing.get(indexOf(marketing, docId)));
        // Removes the project detail before the marketing detail is opened on the same layer.
        activity.removeAllDetailFragment();
        fragment = openDetail("B03", marketingDocs, 0);
        pager = fragment.requireView().findViewById(R.id.view_pager);

        BossDetailView5 v5 = page(fragment, BossDetailView5.class);
        JsonObject d5 = dataDetail("BS-2006");
        assertEquals(str(d5, "BasicInfo", "mktPlanMstNm"), text(v5, R.id.tv_heading));
        assertEquals(str(d5, "PlanBudgetInfo", "budgetTotAmt"), digits(v5, R.id.tv_total_cost));
        RecyclerView files = v5.findViewById(R.id.rv_attach);
        // RecyclerView rows appear only after layout, so this waits before reading child 0.
        waitUntil("attachment rows", () -> files.getChildCount() > 0);
        assertEquals(d5.getAsJsonObject("ListFile").getAsJsonArray("File").size(), files.getAdapter().getItemCount());
        assertEquals(str(d5.getAsJsonObject("ListFile").getAsJsonArray("File").get(0).getAsJsonObject(), "attFileNm"),
                text(files.getChildAt(0), R.id.tv_file_name));

        pager.setCurrentItem(1);
        BossDetailView6 v6 = page(fragment, BossDetailView6.class);
        JsonObject d6 = dataDetail("BS-2007");
        assertEquals(str(d6, "BasicInfo", "mktActCd"), text(v6, R.id.tv_activity_code));
        assertEquals(str(d6, "BasicInfo", "mktActNm"), text(v6, R.id.tv_activity_name));
        assertEquals(str(d6, "ActExpectInfo", "expectSaleAmt"), digits(v6, R.id.tv_sales_money));
        assertEquals(str(d6, "ActBudgetInfo", "budgetTotAmt"), digits(v6, R.id.tv_total_cost));

        pager.setCurrentItem(2);
        BossDetailView7 v7 = page(fragment, BossDetailView7.class);
        JsonObject d7 = dataDetail("BS-2008");
        assertEquals(str(d7, "ResultExpectInfo", "resultSaleAmt"), digits(v7, R.id.tv_sales_money2));
        assertEquals(str(d7, "AccResultInfo", "accTotAmt"), digits(v7, R.id.tv_total_cost2));
        assertEquals(str(d7, "AccResultInfo", "gapDesc"), text(v7, R.id.tv_gap_cause));
        // Only the start is checked, because the shown text may carry more after the count.
        assertTrue(text(v7, R.id.tv_people_number).startsWith(str(d7, "GuestInfo", "guestCnt")));
        JsonArray staff = d7.getAsJsonObject("EmpInfo").getAsJsonArray("Emp");
        // Every staff name in the data must appear somewhere in the single occupancy text.
        for (JsonElement e : staff) {
            assertTrue(text(v7, R.id.tv_my_company_occupancy).contains(str(e.getAsJsonObject(), "empNm")));
        }
    }

    @Test
    public void approvingWithACommentNeedsTheLoanInfoReadToTheEnd() throws Exception {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> pending = menuList("B01", "1", "");
        int idx = indexOf(pending, "BS-2001");
        // Opens the pending list at BS-2001's own position, as the list screen would.
        BossDetailFragment fragment = openDetail("B01", pending, idx);
        BossDetailView1 view = page(fragment, BossDetailView1.class);

        // 다른 결재자의 의견이 있으면 의견 목록이 뜬다
        BossOpinionListDialog opinions = waitShown(activity, BossOpinionListDialog.class);
        RecyclerView rows = opinions.requireView().findViewById(R.id.dialog_recyclerview);
        waitUntil("opinion rows", () -> rows.getChildCount() > 0);
        // The stub holds exactly one other approver's opinion for this document.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("수익성 검토 완료했습니다.", text(rows.getChildAt(0), R.id.tv_comment));
        tap(opinions.requireView().findViewById(R.id.btn_cancel));

        // 여신 정보를 끝까지 보기 전에는 결재 버튼이 잠겨 있다
        tap(view.findViewById(R.id.btn_boss_confirm));
        // The tap does nothing while chk_loan is unselected, so no progress fragment appears.
        assertNull(shown(activity, BossApprovalProgressFragment.class));
        assertFalse(view.findViewById(R.id.chk_loan).isSelected());

        // Scrolling to the end selects chk_loan and hides the loan guide, which unlocks the
        // confirm button.
        scrollToTheEnd(view);
        assertTrue(view.findViewById(R.id.chk_loan).isSelected());
        assertEquals(View.GONE, view.findViewById(R.id.lv_loan_guide).getVisibility());

        tap(view.findViewById(R.id.btn_boss_confirm));
        BossApprovalProgressFragment progress = waitShown(activity, BossApprovalProgressFragment.class);
        assertEquals(pending.get(idx).getTitle(), text(progress.requireView(), R.id.tv_project_name));
        RecyclerView line = progress.requireView().findViewById(R.id.rv_approval_line);
        // Three approval lines are shown for BS-2001.
        assertEquals(3, line.getAdapter().getItemCount());

        sendWithComment(progress, R.id.btn_boss_confirm, "수주 조건 확인했습니다.");

        // Re-read from the server: the status and opinion are stored, and the document has moved
        // from the B01 list to the B02 list.
        ApprovalVO mine = myLine(bossDetail("BS-2001", "C00105"));
        assertEquals("승인", mine.getRoalPgsSttsNm());
        assertEquals("수주 조건 확인했습니다.", mine.getRvwOpnn());
        assertFalse(docIds(menuList("B01", "1", "")).contains("BS-2001"));
        assertTrue(docIds(menuList("B02", "1", "")).contains("BS-2001"));
    }

    @Test
    public void aChangeRequestOnALaterPageOpensItsOwnApprovalLine() throws Exception {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> pending = menuList("B01", "1", "");
        int idx = indexOf(pending, "BS-2002");
        // A position above 0 makes sure the detail opens on a later page, so the progress screen
        // must use that page's document rather than the first one.
        assertTrue(idx > 0);
        BossDetailFragment fragment = openDetail("B01", pending, idx);
        BossDetailView2 view = page(fragment, BossDetailView2.class);

        scrollToTheEnd(view);

        tap(view.findViewById(R.id.btn_boss_confirm));
        BossApprovalProgressFragment progress = waitShown(activity, BossApprovalProgressFragment.class);
        RecyclerView line = progress.requireView().findViewById(R.id.rv_approval_line);
        // Compared with the server's line count for BS-2002 instead of a fixed number.
        assertEquals(bossDetail("BS-2002", "C00109").getApprovalList().size(), line.getAdapter().getItemCount());
    }

    @Test
    public void rejectingNeedsAComment() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> pending = menuList("B01", "1", "");
        int idx = indexOf(pending, "BS-2004");
        BossDetailFragment fragment = openDetail("B01", pending, idx);
        BossDetailView4 view = page(fragment, BossDetailView4.class);

        // Rejecting a BossDetailView4 document opens the progress screen without any scroll-to-end
        // step.
        tap(view.findViewById(R.id.btn_boss_cancel));
        BossApprovalProgressFragment progress = waitShown(activity, BossApprovalProgressFragment.class);
        assertEquals(View.VISIBLE, progress.requireView().findViewById(R.id.btn_boss_cancel).getVisibility());

        // 반려 의견 없이는 보내지 않는다
        tap(progress.requireView().findViewById(R.id.btn_boss_cancel));
        DynamicApprovalDialog dialog = waitShown(activity, DynamicApprovalDialog.class);
        // Tapping OK with an empty comment leaves the dialog open, and the server line stays "대기".
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_ok));
        assertNotNull(shown(activity, DynamicApprovalDialog.class));
        assertEquals("대기", myLine(bossDetail("BS-2004", "C00103")).getRoalPgsSttsNm());
        // Closes the empty dialog so that sendWithComment can open a fresh one.
        tap(dialog.requireView().findViewById(R.id.btn_dynamic_approval_cancel));

        sendWithComment(progress, R.id.btn_boss_cancel, "실주 원인 분석을 보완해 주세요.");

        ApprovalVO mine = myLine(bossDetail("BS-2004", "C00103"));
        assertEquals("반려", mine.getRoalPgsSttsNm());
        assertEquals("실주 원인 분석을 보완해 주세요.", mine.getRvwOpnn());
        // A rejected document leaves the pending B01 list.
        assertFalse(docIds(menuList("B01", "1", "")).contains("BS-2004"));
    }

    @Test
    public void searchPopupFindsADocumentByTitleAndDropsItOnceHandled() throws Exception {
        // 왼쪽 메뉴의 프로젝트 결재 목록, 그 검색 버튼
        TestLogin.openMenu(activity, "프로젝트 결재");
        // openSearchPopup returns the popup's root view; the popup fragment itself is looked up
        // separately so the test can check its dialog.
        View root = TestLogin.openSearchPopup(activity);
        BossSearchPopup popup = shown(activity, BossSearchPopup.class);
        assertEquals("프로젝트 결재", text(root, R.id.tv_menu_name));
        // 폰은 닫기 글자와 키보드의 검색 키 (아이콘은 큰 화면의 것)
        assertEquals(View.VISIBLE, root.findViewById(R.id.txt_close).getVisibility());
        // The phone layout shows the close text and hides the search icon.
        assertEquals(View.GONE, root.findViewById(R.id.iv_search).getVisibility());
        TestLogin.search(root, "ERP");
        RecyclerView results = root.findViewById(R.id.rv_search);
        waitUntil("search results", () -> results.getAdapter() != null && results.getChildCount() > 0);

        // Searching "ERP" matches exactly one document, and the result-count label shows it.
        assertEquals(1, results.getAdapter().getItemCount());
        assertTrue(text(results.getChildAt(0), R.id.tv_title).contains("ERP"));
        assertTrue(text(root, R.id.tv_search_result1).contains("1"));
        tap(results.getChildAt(0));

        // BS-2003 의 상세가 팝업을 가리고 열린다; 상세를 닫으면 팝업, 팝업을 닫으면 목록
        BossDetailView3 page = page(waitShown(activity, BossDetailFragment.class), BossDetailView3.class);
        assertEquals(str(dataDetail("BS-2003"), "BasicInfo", "gdNote"), text(page, R.id.tv_good_point));
        assertFalse(popup.getDialog().isShowing());
        // Back pops the detail; idling the looper lets the popup show again.
        activity.backPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(popup.getDialog().isShowing());

        // 다시 열어 반려한다: 팝업의 마지막 문서이므로 상세가 닫히고, 팝업은 다시 검색해 처리한 문서를 뺀다
        tap(results.getChildAt(0));
        tap(page(waitShown(activity, BossDetailFragment.class), BossDetailView3.class).findViewById(R.id.btn_boss_cancel));
        send(waitShown(activity, BossApprovalProgressFragment.class), R.id.btn_boss_cancel, "일정을 다시 잡아 주세요.");
        // Rejecting the popup's only document closes the detail and reruns the search, which now
        // shows the no-result layout instead of the list.
        waitUntil("search again", () -> root.findViewById(R.id.layout_no_search).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(popup.getDialog().isShowing());
        assertTrue(text(root, R.id.tv_search_result1).contains("0건"));
        tap(root.findViewById(R.id.txt_close));
        // Closing the popup returns to the menu's list fragment.
        assertTrue(activity.getCurrentFragment() instanceof DynamicListFragment);
    }
}
