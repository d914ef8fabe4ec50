/*
 * Drives the approval screens end to end under Robolectric and checks each outcome twice: once on
 * screen and once by asking the approval server directly. setUp restarts the app and logs in
 * through startAndLogIn. Each test then reaches its screen with openDocument, openLine or
 * openLineAdd, and works the views with performClick. Server state is read back through
 * pendingList, pendingDocIds and detailOf, which go through call. Every wait goes through
 * waitUntil, which runs the main looper in short slices and sleeps in real time so network threads
 * can answer. tearDown holds the next test back until no HTTP call is still running.
 */
package com.zalmera.sign2.approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity;
import com.zalmera.kolonbase.ui.notice.AzureNoticeWebViewDialogFragment;
import com.zalmera.kolonbase.ui.notice.NoticeWebViewDialogFragment;
import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.AttachFileViewerActivity;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.boss.BossSearchPopup;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.dialog.OpinionListDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_013_VO;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;
import com.zalmera.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Sign approval detail from the program's start: kimms logs in through MainActivity and the login screen, opens a
 * sign menu's list, finds a document with the list's search popup, opens it in ApprovalDetailFragment and approves,
 * rejects, reads a reference document, adds an approver or opens an attachment, against the project's stand-in servers. The approval server keeps its state for
 * the whole run, so every test works on its own document (or on its own approver).
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalDetailTest {
    /**
     * Credentials typed into the login screen; USER is also the userId sent in every direct server
     * query and looked up in approval lines.
     */
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";

    /**
     * The activity under test; the recreate test replaces it, so helpers read this field rather
     * than keeping their own copy.
     */
    private MainActivity main;
    /**
     * Kept so a test can recreate the activity the way the system would.
     */
    private ActivityController<MainActivity> controller;
    /**
     * How many polls each notice fragment has been seen open and resumed. It is keyed by fragment
     * instance and is static, so counts survive across tests. A notice is closed only on its sixth
     * sighting: merge returns 1, 2, … 6, and the check is > 5.
     */
    private static final java.util.Map<Fragment, Integer> NOTICE_SEEN = new java.util.HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Every test starts from a freshly restarted app, so screens and login state from an
        // earlier test do not carry over.
        TestLogin.restartApp();
        main = startAndLogIn();
    }

    /** Lists refreshed as a test ends (the menu list, the search popup) get their replies before the next test starts. */
    @After
    public void tearDown() throws Exception {
        // mClient is a private static field, so it is read by reflection, and get(null) needs no
        // instance.
        Field client = NetworkPresenter.class.getDeclaredField("mClient");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        // Calls started as the test ends (a list refresh, a search) finish here, so their replies
        // cannot land in the next test's screens.
        waitUntil("replies", () -> dispatcher.runningCallsCount() == 0);
        // Delivers the callbacks those last replies posted to the main thread.
        idle();
    }

    /* ---------------- jobs ---------------- */

    @Test
    public void approvingWithACommentTakesTheDocumentOffThePendingListAndOffersTheNext() {
        ApprovalDetailFragment detail = openDocument("결재대기함", "부서 워크숍 경비 정산");
        // Page count before approving; after moving to the next document the pager should hold
        // exactly one page fewer.
        int pages = pager(detail).getAdapter().getCount();

        ApprovalDetailRowView row = currentRow(detail);
        // The right button opens the opinion popup in approve mode; the comment is typed there and
        // sent with btn_ok.
        row.findViewById(R.id.btn_right).performClick();          // 승인
        ((EditText) row.findViewById(R.id.et_opinion)).setText("확인했습니다.");
        row.findViewById(R.id.btn_ok).performClick();

        // The follow-up dialog only appears after the server has answered, so the server checks
        // below see the new state.
        TextDialog next = waitForDialog(TextDialog.class);
        // The approved document must be gone from the pending menu as the server reports it, not
        // only from the screen.
        assertFalse(pendingDocIds("P").contains("WF-1002"));
        // Finds the test user's own entry on the document's line, so its state and stored comment
        // can be checked.
        Res_AP_IF_016_VO.result.apprLineList mine = lineOf(detailOf("WF-1002"), USER);
        assertEquals("A02001", mine.getAprstate());
        assertEquals("확인했습니다.", mine.getComment());

        // The follow-up dialog's right button moves on to the next document instead of closing the
        // detail.
        next.getView().findViewById(R.id.btn_right).performClick();   // 다음 문서
        idle();
        // The approved document's page is removed from the pager rather than left in place.
        assertEquals(pages - 1, pager(detail).getAdapter().getCount());
        // Waits until a page is showing again and its title is no longer the approved document's.
        waitUntil("next document", () -> currentRow(detail) != null && !"부서 워크숍 경비 정산".contentEquals(title(currentRow(detail))));
        // the next one, a reference document, is read as it shows
        waitUntil("reference read", () -> main.getChamjoRead().containsValue("WF-1003"));
        assertEquals("A02004", lineOf(detailOf("WF-1003"), USER).getAprstate());
    }

    @Test
    public void rejectingWithACommentTakesTheDocumentOffThePendingListAndBackToTheList() {
        ApprovalDetailFragment detail = openDocument("결재대기함", "신규 협력사 등록 품의");

        ApprovalDetailRowView row = currentRow(detail);
        // The left button opens the same opinion popup in reject mode.
        row.findViewById(R.id.btn_left).performClick();           // 반려
        ((EditText) row.findViewById(R.id.et_opinion)).setText("협력사 서류가 부족합니다.");
        row.findViewById(R.id.btn_ok).performClick();

        TextDialog next = waitForDialog(TextDialog.class);
        assertFalse(pendingDocIds("P").contains("WF-1004"));
        Res_AP_IF_016_VO.result.apprLineList mine = lineOf(detailOf("WF-1004"), USER);
        assertEquals("A02003", mine.getAprstate());
        assertEquals("협력사 서류가 부족합니다.", mine.getComment());

        // The follow-up dialog's left button returns to the list, which removes the detail
        // fragment.
        next.getView().findViewById(R.id.btn_left).performClick();    // 목록으로
        waitUntil("detail closed", () -> !detail.isAdded());
    }

    @Test
    public void rejectingWithoutACommentIsRefused() {
        // Opening this document also brings up its opinion list by itself (see the attachment
        // test), so that dialog is dismissed first.
        ApprovalDetailFragment detail = openDocument("결재대기함", "12월 IT 장비 구매 품의");
        closeDialogs();

        ApprovalDetailRowView row = currentRow(detail);
        row.findViewById(R.id.btn_left).performClick();           // 반려
        ((EditText) row.findViewById(R.id.et_opinion)).setText("  ");
        row.findViewById(R.id.btn_ok).performClick();
        idle();

        // The popup stays open with the reject hint, and nothing reaches the server: the document
        // is still pending and the line state is unchanged.
        assertEquals(View.VISIBLE, row.findViewById(R.id.popup_view).getVisibility());
        TextView message = row.findViewById(R.id.tv_content);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(main.getString(R.string.txt_app_reject_hint), message.getText().toString());
        assertTrue(pendingDocIds("P").contains("WF-1001"));
        assertEquals("A02002", lineOf(detailOf("WF-1001"), USER).getAprstate());
    }

    @Test
    public void openingAReferenceDocumentConfirmsIt() {
        // Precondition: the reference document is in the reference inbox before it is opened, so
        // its later absence proves that opening it had an effect.
        assertTrue(pendingDocIds("R").contains("WF-1007"));
        ApprovalDetailFragment detail = openDocument("수신참조함", "11월 영업 실적 보고 (수신참조)");

        waitUntil("reference read", () -> main.getChamjoRead().containsValue("WF-1007"));
        ApprovalDetailRowView row = currentRow(detail);
        // A read reference document shows the reference layout and hides the approve/reject bar.
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_approval_detail_refer).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.view_approval_bottom_menu).getVisibility());
        assertFalse(pendingDocIds("R").contains("WF-1007"));
        assertEquals("A02004", lineOf(detailOf("WF-1007"), USER).getAprstate());
    }

    @Test
    public void aReferenceDocumentReachedBySwipingIsConfirmed() {
        ApprovalDetailFragment detail = openDocument("결재대기함", "부서 워크숍 경비 정산");
        closeDialogs();
        // Swipes to a reference document that sits later in the pending list, so marking it read
        // has to happen on page change, not on opening.
        swipeTo(detail, "4분기 보안점검 결과 보고 (참조)");

        waitUntil("reference read", () -> main.getChamjoRead().containsValue("WF-1003"));
        ApprovalDetailRowView row = currentRow(detail);
        // The bottom bar is hidden only after the read call returns, so this waits instead of
        // asserting at once.
        waitUntil("no 승인/반려 once read", () -> row.findViewById(R.id.view_approval_bottom_menu).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_approval_detail_refer).getVisibility());
        assertEquals("A02004", lineOf(detailOf("WF-1003"), USER).getAprstate());
    }

    @Test
    public void aDocumentReachedBySwipingShowsItsApprovalLineButton() {
        ApprovalDetailFragment detail = openDocument("결재대기함", "부서 워크숍 경비 정산");
        // The first document offers no approval-line button; the button must appear once the swipe
        // reaches a document whose line can be extended.
        View button = detail.getView().findViewById(R.id.btn_approval_line);
        assertEquals(View.GONE, button.getVisibility());

        swipeTo(detail, "12월 IT 장비 구매 품의");   // its line may grow (stubs/data/approval.json)
        waitUntil("approval line button", () -> button.getVisibility() == View.VISIBLE);
    }

    @Test
    public void addingAnApproverFromTheDepartmentTreeGrowsTheLine() {
        ApprovalLineAddFragment add = openLineAdd();

        // Walks the company tree one level per click, from the company tab down to a person; each
        // click waits for its row before tapping.
        clickRowWithText(tabs(add), "회사");                              // the first tab: all companies
        clickRowWithText(list(add), "예시협력사");
        clickRowWithText(list(add), "예시협력사 본사");
        clickRowWithText(list(add), "물류본부");
        clickRowWithText(list(add), "물류팀");
        clickRowWithText(list(add), "박서연");
        // Row 0 of the role list that opens after picking a person (the same dialog gives row 1 in
        // the search test).
        pickRole(0);                                                       // 결재

        confirmLineWith("박서연", "parksy");
    }

    @Test
    public void addingAnApproverFromSearchGrowsTheLineAndRemembersThePick() {
        ApprovalLineAddFragment add = openLineAdd();

        // The search popup queries by partial name; its result row is tapped like a tree row and
        // then leads to the same role list.
        add.getView().findViewById(R.id.btn_search).performClick();
        ApprovalLineSearchPopup popup = waitForDialog(ApprovalLineSearchPopup.class);
        ((EditText) popup.getView().findViewById(R.id.edit_search)).setText("최유");
        popup.getView().findViewById(R.id.btn_search).performClick();
        waitUntil("search result", () -> findRowWithText(popup.getView().findViewById(R.id.rv_search), "최유진") != null);
        clickRowWithText(popup.getView().findViewById(R.id.rv_search), "최유진");
        pickRole(1);                                                       // 합의

        // Picking from search stores the chosen user's id in the recent-search preference string.
        assertTrue(SharedPreferenceManager.getInstance(main).getStringPreference("recently_search_data").contains("choiyj"));
        confirmLineWith("최유진", "choiyj");
    }

    @Test
    public void theApprovalLineStillShowsItsApproversWhenTheSystemRecreatesTheScreen() {
        // Approver count before recreation, to be compared with the rebuilt screen.
        RecyclerView rows = openLine().getView().findViewById(R.id.rv_approval_line);
        int count = rows.getAdapter().getItemCount();

        // recreate returns a new MainActivity; main is reassigned so the helpers and tearDown work
        // on the live instance.
        main = controller.recreate().get();
        // The recreated activity shows its start notice again; this only waits for it and does not
        // close it.
        waitForFragment(NoticeWebViewDialogFragment.class);                // the start's notice again
        ApprovalLineFragment line = waitForFragment(ApprovalLineFragment.class);
        assertEquals(count, ((RecyclerView) line.getView().findViewById(R.id.rv_approval_line)).getAdapter().getItemCount());
        // The line screen's header still shows the document title after recreation.
        assertEquals("정보보호 정책 개정 공람", ((TextView) line.getView().findViewById(R.id.tv_approval_line_txt)).getText().toString());
    }

    @Test
    public void anAttachmentOpensInTheDocumentViewer() throws Exception {
        ApprovalDetailFragment detail = openDocument("결재대기함", "12월 IT 장비 구매 품의");

        // a reviewer's comment on the line: the opinions open by themselves
        OpinionListDialog opinions = waitForDialog(OpinionListDialog.class);
        assertNotNull(findRowWithText(opinions.getView().findViewById(R.id.dialog_recyclerview), "예산 범위 내 확인했습니다."));
        closeDialogs();

        currentRow(detail).findViewById(R.id.btn_approval_detail_attach_file).performClick();
        ListDialog files = waitForDialog(ListDialog.class);
        // The file list dialog needs a hand layout pass (see layout) before its row can be found
        // and tapped.
        clickRowWithText(files.getView().findViewById(R.id.dialog_recyclerview), "견적서.pdf");

        AtomicReference<Intent> started = new AtomicReference<>();
        // Drains every intent started so far on each poll and keeps the viewer's, since other
        // activities may be started around it.
        waitUntil("viewer started", () -> {
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (AttachFileViewerActivity.class.getName().equals(i.getComponent().getClassName())) started.set(i);
            }
            return started.get() != null;
        });
        Intent intent = started.get();
        // Robolectric does not launch started activities, so the viewer is built from the captured
        // intent.
        AttachFileViewerActivity viewer = Robolectric.buildActivity(AttachFileViewerActivity.class, intent).setup().get();
        assertEquals("견적서.pdf", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());

        String url = shadowOf((WebView) viewer.findViewById(R.id.file_webview)).getLastLoadedUrl();
        // The web view must load a viewer page under the configured server URL with a key
        // parameter.
        assertTrue(url, url.startsWith(main.getString(com.zalmera.kolonbase.R.string.server_url) + "viewer/doc.html?key="));
        // Fetches that URL over real HTTP to check that the server serves a viewer page naming the
        // file.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("견적서.pdf"));
        }
    }

    @Test
    public void aListUpdateWithSectionHeadersKeepsEachPageOnItsDocument() {
        ApprovalDetailFragment detail = openDocument("결재대기함", "12월 IT 장비 구매 품의");
        closeDialogs();
        // The server's current pending rows, rebuilt as the 013 rows that onListUpdated takes.
        Res_AP_IF_013_VO list = pendingList("P");
        ArrayList<Res_AP_IF_013_VO.result.apprList> rows = list.getResult().getApprList();
        // the list screen's rows: a section header before the documents
        Res_AP_IF_013_VO.result.apprList header = list.getResult().new apprList();
        header.isHeader = true;
        header.setTitle("섹션");
        header.setCategory("P");
        ArrayList<Res_AP_IF_013_VO.result.apprList> withHeader = new ArrayList<>();
        withHeader.add(header);
        withHeader.addAll(rows);

        // Feeds a header followed by the documents. With 1 header and 4 documents the pager must
        // hold 4 pages, page 0 being the first document, so the header must shift nothing.
        detail.onListUpdated(withHeader, 0);
        idle();

        ArrayList<?> pages = ((ApprovalPagerAdapter) pager(detail).getAdapter()).getItemData();
        assertEquals(rows.size(), pages.size());
        for (int i = 0; i < rows.size(); i++) {
            ApprovalDetailFragment.inputData page = (ApprovalDetailFragment.inputData) pages.get(i);
            assertEquals(rows.get(i).getGuid(), page.guid);
            assertEquals(rows.get(i).getTitle(), page.title);
        }
    }

    /* ---------------- start and log in ---------------- */

    /** MainActivity from the launcher, through the pre-login chain to the login screen and back, up to the home. */
    private MainActivity startAndLogIn() {
        // the login type kimms already has in the company apps (as another app shares it): ID/PW, no SMS check
        KolonSSO.Companion.getInstance().insertOrUpdateLoginInfo(USER, "DEFAULT", "");

        // setup runs create, start and resume, which starts the pre-login chain.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // closeNotices always returns true, so only the pending request for a result decides the
        // wait; calling it on each poll lets the notice counter advance and close notices.
        waitUntil("login screen", () -> closeNotices(activity) && shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Takes the login request out of the for-result queue.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also recorded among the plain started activities; draining them here
        // leaves that queue holding only later starts, which the attachment test relies on.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the same start, also kept among the plain ones
        }
        assertEquals(BaseCommonLoginActivity.class.getName(), request.intent.getComponent().getClassName());

        // Robolectric does not launch the requested activity, so the login screen is built from
        // the captured intent.
        BaseCommonLoginActivity login = Robolectric.buildActivity(BaseCommonLoginActivity.class, request.intent).setup().get();
        ((EditText) login.findViewById(com.zalmera.kolonbase.R.id.et_common_id)).setText(USER);
        ((EditText) login.findViewById(com.zalmera.kolonbase.R.id.et_common_password)).setText(PASSWORD);
        login.findViewById(com.zalmera.kolonbase.R.id.bt_common_login).performClick();
        // A successful login finishes the login activity; waiting on isFinishing covers the server
        // round trip.
        waitUntil("login screen closed", login::isFinishing);

        // Returns the login screen's result code and intent to MainActivity, as the system would
        // on finish.
        shadowOf(activity).receiveResult(request.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitUntil("home", () -> closeNotices(activity) && activity.getCurrentFragment() instanceof com.zalmera.sign2.home.HomeFragment);

        // what the home keeps from the user's info (101) for the approval screens
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(activity);
        // Sets the company and department preferences the approval screens read, as the home would
        // from the user info.
        pref.setStringPreference("pref_company_cd", "1000");
        pref.setStringPreference("pref_dept_cd", "D1110");
        pref.setStringPreference("pref_dept_id", "D1110");
        return activity;
    }

    /** The user closes the notices the start shows (before login and the Azure ones after it); always true. */
    private static boolean closeNotices(MainActivity activity) {
        // Closes at most one notice per call, then returns, so several notices take several polls.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if ((f instanceof NoticeWebViewDialogFragment || f instanceof AzureNoticeWebViewDialogFragment) && f.getView() != null && f.isResumed()
                    && NOTICE_SEEN.merge(f, 1, Integer::sum) > 5) {   // read it a moment (its own delayed updates done)
                View view = f.getView();
                View popup = view.findViewById(com.zalmera.kolonbase.R.id.vg_popup);
                View urlBar = view.findViewById(com.zalmera.kolonbase.R.id.vg_full_bar_url);
                // Picks the close button of whichever bar is visible: the popup's, else the URL
                // bar's, else the plain action button.
                int action = popup != null && popup.getVisibility() == View.VISIBLE ? com.zalmera.kolonbase.R.id.tv_action_popup
                        : urlBar != null && urlBar.getVisibility() == View.VISIBLE ? com.zalmera.kolonbase.R.id.tv_action_url
                        : com.zalmera.kolonbase.R.id.tv_action;
                view.findViewById(action).performClick();
                return true;
            }
        }
        return true;
    }

    /* ---------------- opening screens ---------------- */

    /**
     * The menu's list from the left menu, its search button, a content search for the drafter 이지현 in the popup,
     * and a tap on the document's row opens it in the detail.
     */
    private ApprovalDetailFragment openDocument(String menuName, String title) {
        // Opens the menu's list and its search popup through the shared TestLogin helpers.
        TestLogin.openMenu(main, menuName);
        View popup = TestLogin.openSearchPopup(main);
        // Switches the popup from title search to content search, which also matches the drafter's
        // name.
        popup.findViewById(R.id.layout_subject).performClick();              // 제목 -> 내용 (drafter too)
        TestLogin.search(popup, "이지현");
        clickRowWithText(popup.findViewById(R.id.rv_search), title);

        ApprovalDetailFragment detail = waitForFragment(ApprovalDetailFragment.class);
        // Done only when the visible page shows the requested title and its progress bar is gone,
        // meaning the document body has loaded.
        waitUntil("document shown", () -> currentRow(detail) != null && title.contentEquals(title(currentRow(detail)))
                && currentRow(detail).findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return detail;
    }

    /** Swipes the detail to the page of that title (the host draws no frames here: the pager's scroll is run by hand). */
    private static void swipeTo(ApprovalDetailFragment detail, String title) {
        ViewPager pager = pager(detail);
        // Set to true each time the pager reports the idle scroll state, and back to false while
        // it moves.
        AtomicReference<Boolean> settled = new AtomicReference<>(false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                settled.set(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        ArrayList<?> pages = ((ApprovalPagerAdapter) pager.getAdapter()).getItemData();
        // Every page with a matching title is selected in turn; with duplicate titles the last one
        // wins.
        for (int i = 0; i < pages.size(); i++) {
            if (title.equals(((ApprovalDetailFragment.inputData) pages.get(i)).title)) pager.setCurrentItem(i);
        }
        waitUntil("page " + title, () -> {
            // No frames are drawn, so each poll advances the pager's scroller by hand until it
            // settles on the wanted page.
            pager.computeScroll();
            return settled.get() && title.contentEquals(title(currentRow(detail)));
        });
    }

    /** The approval line of WF-1008 (a document whose line the approver may extend). */
    private ApprovalLineFragment openLine() {
        // The document opened from the circulation menu is the one whose line the user may extend.
        ApprovalDetailFragment detail = openDocument("공람함", "정보보호 정책 개정 공람");
        View button = detail.getView().findViewById(R.id.btn_approval_line);
        // The button is shown only after the detail has loaded, so this waits before clicking.
        waitUntil("approval line button", () -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        return waitForFragment(ApprovalLineFragment.class);
    }

    /** The approval line of WF-1008, then its add screen. */
    private ApprovalLineAddFragment openLineAdd() {
        openLine().getView().findViewById(R.id.btn_add).performClick();
        ApprovalLineAddFragment add = waitForFragment(ApprovalLineAddFragment.class);
        // The add screen first lists the user's own department; a known member's row shows that it
        // has loaded.
        waitUntil("own department", () -> findRowWithText(list(add), "김민수") != null);
        return add;
    }

    private void pickRole(int position) {
        ListDialog roles = waitForDialog(ListDialog.class);
        RecyclerView rv = roles.getView().findViewById(R.id.dialog_recyclerview);
        // The dialog's list is laid out by hand first, otherwise findViewHolderForAdapterPosition
        // finds no holder.
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Back on the line screen with the pick; confirming saves it and the detail shows the longer line. */
    private void confirmLineWith(String name, String userId) {
        ApprovalLineFragment line = waitForFragment(ApprovalLineFragment.class);
        assertNotNull(findRowWithText(line.getView().findViewById(R.id.rv_approval_line), name));
        // Line length from the server before confirming, so the confirm must add exactly one
        // approver.
        int before = detailOf("WF-1008").getApprLineList().size();

        line.getView().findViewById(R.id.btn_confirm).performClick();
        waitUntil("line screen closed", () -> !line.isAdded());
        // Closing the line screen leaves the detail as the current fragment.
        ApprovalDetailFragment detail = (ApprovalDetailFragment) main.getCurrentFragment();
        // Waits until the detail's line text names the new approver, which shows that the detail
        // reloaded after the save.
        waitUntil("detail shows the new approver", () -> title(currentRow(detail)) != null
                && ((TextView) currentRow(detail).findViewById(R.id.tv_approval_detail_line)).getText().toString().contains(name));

        ArrayList<Res_AP_IF_016_VO.result.apprLineList> after = detailOf("WF-1008").getApprLineList();
        assertEquals(before + 1, after.size());
        // The new approver's state as the server records it right after being added.
        assertEquals("A02002", lineOf(detailOf("WF-1008"), userId).getAprstate());
    }

    /* ---------------- server ---------------- */

    /** The menu's pending documents (103, as the menu list gets them) in the 013 rows the detail takes. */
    private Res_AP_IF_013_VO pendingList(String category) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        map.put("menuId", category);
        // Empty paging values are sent for both page fields.
        map.put("pageNum", "");
        map.put("pageCnt", "");
        com.zalmera.sign2.vo.Res_AP_IF_103_VO vo = call(l -> new NetworkPresenter().getDynamicList(map, l::set));
        assertEquals("S", vo.getResult().getErrorCd());
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        for (com.zalmera.sign2.vo.Res_AP_IF_103_VO.dynamicListList doc : vo.getResult().getDynamicListList()) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            // guid is docId|category|flag, where the flag is "1" only when param01 is "1". For
            // example, a doc with param01 "1" in category "P" gives "WF-1003|P|1".
            row.addProperty("guid", doc.getDocId() + "|" + category + "|" + ("1".equals(doc.getParam01()) ? "1" : "0"));
            row.addProperty("category", category);
            row.addProperty("inLine", "Y");
            row.addProperty("isPublic", "N");
            row.addProperty("title", doc.getTitle());
            rows.add(row);
        }
        com.google.gson.JsonObject result = new com.google.gson.JsonObject();
        result.addProperty("errorCd", "S");
        result.add("apprList", rows);
        com.google.gson.JsonObject envelope = new com.google.gson.JsonObject();
        envelope.add("result", result);
        return new com.google.gson.Gson().fromJson(envelope, Res_AP_IF_013_VO.class);
    }

    private ArrayList<String> pendingDocIds(String category) {
        ArrayList<String> ids = new ArrayList<>();
        for (Res_AP_IF_013_VO.result.apprList row : pendingList(category).getResult().getApprList()) {
            // The pipe is escaped because split takes a regex; the first part is the document id.
            ids.add(row.getGuid().split("\\|")[0]);
        }
        return ids;
    }

    private Res_AP_IF_016_VO.result detailOf(String docId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", USER);
        // Always queried as category "P" with bchamjo "0", whatever menu the document sits in.
        map.put("category", "P");
        map.put("wfDocId", docId);
        map.put("bchamjo", "0");
        Res_AP_IF_016_VO vo = call(l -> new NetworkPresenter().getApprovalDetail(map, l::set));
        assertEquals("S", vo.getResult().getErrorCd());
        return vo.getResult();
    }

    private static Res_AP_IF_016_VO.result.apprLineList lineOf(Res_AP_IF_016_VO.result result, String userId) {
        for (Res_AP_IF_016_VO.result.apprLineList line : result.getApprLineList()) {
            if (userId.equals(line.getUserId())) return line;
        }
        // A user missing from the line fails the test right away instead of returning null.
        throw new AssertionError(userId + " not on the line");
    }

    /**
     * The request gets the empty holder and fills it from its callback; call waits until the
     * holder is non-null, so a reply that never sets it times out after 15 s.
     */
    private <T> T call(Consumer<AtomicReference<T>> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(result);
        waitUntil("server answer", () -> result.get() != null);
        return result.get();
    }

    /* ---------------- views ---------------- */

    private static ViewPager pager(ApprovalDetailFragment detail) {
        return detail.getView().findViewById(R.id.view_pager);
    }

    /** The page the pager shows (its rows are in no order among the pager's children). */
    private static ApprovalDetailRowView currentRow(ApprovalDetailFragment detail) {
        // The visible page is the child whose left edge equals the pager's scroll offset. With a
        // 1080 px width, page 2 sits at left 2160 and is current when scrollX is 2160.
        ViewPager pager = pager(detail);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The width check keeps a not-yet-laid-out pager, where every left and scrollX is 0,
            // from matching an arbitrary child.
            if (child instanceof ApprovalDetailRowView && pager.getWidth() > 0 && child.getLeft() == pager.getScrollX()) {
                return (ApprovalDetailRowView) child;
            }
        }
        return null;
    }

    private static CharSequence title(ApprovalDetailRowView row) {
        // Returns null when no page is visible, so wait conditions can call it before the pager
        // has laid out.
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_approval_detail_title)).getText();
    }

    private static ViewGroup tabs(ApprovalLineAddFragment add) {
        // The tab strip is the first child inside lay_tab.
        return (ViewGroup) ((ViewGroup) add.getView().findViewById(R.id.lay_tab)).getChildAt(0);
    }

    private static RecyclerView list(ApprovalLineAddFragment add) {
        return add.getView().findViewById(R.id.rv_line_add);
    }

    private void clickRowWithText(ViewGroup group, String text) {
        // Waits for the row, then looks it up again for the click, since a RecyclerView may rebind
        // its children meanwhile.
        waitUntil("row " + text, () -> findRowWithText(group, text) != null);
        findRowWithText(group, text).performClick();
        idle();
    }

    /** The row (direct child) of a list or tab strip that shows the text. */
    private static View findRowWithText(ViewGroup group, String text) {
        if (group == null) return null;
        // RecyclerView children exist only after layout, so each lookup lays the list out first.
        if (group instanceof RecyclerView) layout(group);
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only direct children are returned, and the match is by substring anywhere in their
            // text views.
            if (containsText(group.getChildAt(i), text)) return group.getChildAt(i);
        }
        return null;
    }

    private static boolean containsText(View view, String text) {
        // Recurses through view groups; any TextView whose text contains the string counts as a
        // hit.
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Dialog windows get no layout pass here: lay the list out by hand. */
    private static void layout(View view) {
        // A fixed phone-sized pass: exactly 1080 wide, at most 1920 high.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The height is kept at 1 or more so an empty list still gets laid out.
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1));
    }

    private <T extends Fragment> T waitForDialog(Class<T> type) {
        // Dialog fragments are found the same way as any other fragment.
        return waitForFragment(type);
    }

    private <T extends Fragment> T waitForFragment(Class<T> type) {
        AtomicReference<T> found = new AtomicReference<>();
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Does not stop at the first hit, so the last matching fragment in the manager's
                // list is returned.
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) found.set(type.cast(f));
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** Closes the dialogs over the detail (the search popup under it stays: closing it closes the detail). */
    private void closeDialogs() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The search popup under the detail is skipped, since dismissing it would also close
            // the detail.
            if (f instanceof androidx.fragment.app.DialogFragment && !(f instanceof BossSearchPopup)) ((androidx.fragment.app.DialogFragment) f).dismiss();
        }
        idle();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void waitUntil(String what, BooleanSupplier condition) {
        // A 15 s real-time limit for any single wait.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // Runs 50 ms of main-looper time before each check, so posted and delayed work
            // progresses.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // Sleeps in real time so network threads can deliver replies between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
