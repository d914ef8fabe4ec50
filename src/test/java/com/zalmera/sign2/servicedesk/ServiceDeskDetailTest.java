/*
 * Exercises the security service-desk detail screen: each test logs in, fetches a menu's document
 * list in the form the list screen receives, and opens the detail through MainActivity.openDetail
 * at a chosen position. A page is picked out of the detail's ViewPager by the text of a title
 * view, because the pager also builds the pages on either side. After the confirm button is
 * tapped, approval is checked by fetching the menu lists again, not by reading the screen. The
 * popup test checks the exact HTML that the mail popup hands to its WebView.
 */
package com.zalmera.sign2.servicedesk;

import static com.zalmera.sign2.TestLogin.shown;
import static com.zalmera.sign2.TestLogin.docIds;
import static com.zalmera.sign2.TestLogin.text;
import static com.zalmera.sign2.TestLogin.login;
import static com.zalmera.sign2.TestLogin.tap;
import static com.zalmera.sign2.TestLogin.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 보안 / 서비스데스크 상세: kimms 로 로그인한 MainActivity 의 openDetail 로 S03_01 / S04 / S05 문서를 열고
 * 승인이 결재 서버 스텁(stubs/data/approval.json)에 남는지, 메일필터 본문이 팝업으로 뜨는지 확인한다.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDeskDetailTest {
    /**
     * Account used by every test: login in setUp signs in with it, and menuList queries lists
     * under the same user id.
     */
    private static final String USER = "kimms";
    private static final String PASSWORD = "pass1234";

    /**
     * Set anew before each test. open() and every shown() lookup go through this activity.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each test starts from a freshly logged-in MainActivity.
        activity = login(USER, PASSWORD);
    }

    /** 메뉴 목록 화면이 받는 그대로의 목록 */
    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> menuList(String menuId) {
        // Asks the security system for menuId under USER, with null for the other three arguments.
        // The tests call it again after an approval to see the changed list.
        return TestLogin.menuList(USER, null, "security", menuId, null, null);
    }

    /** 홈 / 목록이 여는 길(MainActivity.openDetail)로 상세를 연다 */
    private ServiceDeskDetailFragment open(String menuId, ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int position) {
        // The detail receives the whole list and the index into it; the first argument is null.
        activity.openDetail(null, position, "security", menuId, list);
        // Waits for the view as well as the fragment, because page() calls requireView on the
        // result.
        waitUntil("service desk detail", () -> shown(activity, ServiceDeskDetailFragment.class) != null && shown(activity, ServiceDeskDetailFragment.class).getView() != null);
        return shown(activity, ServiceDeskDetailFragment.class);
    }

    /** 제목이 title 인 페이지 (ViewPager 는 앞뒤 페이지도 함께 만든다) */
    static View page(ServiceDeskDetailFragment fragment, int titleId, String title) {
        // The pager is looked up once, but its children are scanned again on every check, since
        // the wanted page may not exist yet.
        ViewPager pager = fragment.requireView().findViewById(R.id.view_pager);
        AtomicReference<View> found = new AtomicReference<>();
        waitUntil("page " + title, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                TextView tv = child.findViewById(titleId);
                // contentEquals compares against the CharSequence from getText whatever its
                // concrete type, so a styled text still matches.
                if (tv != null && title.contentEquals(tv.getText())) {
                    found.set(child);
                    return true;
                }
            }
            return false;
        });
        // The condition sets found just before it returns true, so this is non-null once waitUntil
        // returns.
        return found.get();
    }

    @Test
    public void securityRequestOpensAndIsApproved() {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList("S03_01");
        // The position must exist, and the list must hold more than one document. Then, after
        // approval, another document remains, and the screen asks about moving on instead of
        // closing.
        int position = docIds(list).indexOf("SC-5001");
        assertTrue(position >= 0);
        assertTrue(list.size() > 1);

        ServiceDeskDetailFragment fragment = open("S03_01", list, position);
        View page = page(fragment, R.id.tv_title, "USB 저장장치 사용 신청");
        assertEquals("USB", text(page, R.id.tv_key));
        // 028 상세 (HTML 본문, 사용 기간)
        waitUntil("security detail", () -> text(page, R.id.tv_content).contains("업무상 필요"));
        // The usage period is shown as start and end joined by " ~ ".
        assertEquals("20261210 ~ 20261231", text(page, R.id.tv_want_date));

        assertEquals("반려", text(page, R.id.tv_boss_cancel));
        assertEquals("승인", text(page, R.id.tv_boss_confirm));
        ((EditText) page.findViewById(R.id.comment_edit)).setText("확인");
        // The comment typed just above is in the field when confirm is tapped.
        tap(page.findViewById(R.id.btn_service_desk_confirm));
        // 남은 문서가 있으니 다음 문서로 갈지 묻는다
        waitUntil("next-document question", () -> shown(activity, TextDialog.class) != null);
        // The menus are fetched again: SC-5001 must have left the pending S03_01 list while
        // SC-5002 stays, and SC-5001 must now appear under S03_02.
        List<String> pending = docIds(menuList("S03_01"));
        assertFalse(pending.contains("SC-5001"));
        assertTrue(pending.contains("SC-5002"));
        assertTrue(docIds(menuList("S03_02")).contains("SC-5001"));
    }

    @Test
    public void dlpAndMailFilterRequestsAreApproved() {
        // Each case is {menuId, docId, expected title}. Each menu must hold exactly that one
        // document, so approving it empties the list and the detail closes.
        for (String[] c : new String[][]{{"S04", "SC-5004", "설계도면 문서반출 요청"}, {"S05", "SC-5005", "거래처 메일 필터 해제 요청"}}) {
            ArrayList<Res_AP_IF_103_VO.dynamicListList> list = menuList(c[0]);
            assertEquals(c[0], docIds(list), java.util.Collections.singletonList(c[1]));
            ServiceDeskDetailFragment fragment = open(c[0], list, 0);
            // S04 pages show the title in tv_subject and the requester in tv_name, while S05 pages
            // use tv_title and tv_sender.
            View page = page(fragment, "S04".equals(c[0]) ? R.id.tv_subject : R.id.tv_title, c[2]);
            assertEquals("이지현", text(page, "S04".equals(c[0]) ? R.id.tv_name : R.id.tv_sender));
            assertEquals("반려", text(page, R.id.tv_boss_cancel));
            assertEquals("승인", text(page, R.id.tv_boss_confirm));

            tap(page.findViewById(R.id.btn_service_desk_confirm));
            // 마지막 문서였으므로 알리고 상세를 닫는다
            waitUntil(c[0] + " approved", () -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().contains(activity.getString(R.string.txt_security_title)));
            waitUntil(c[0] + " detail closed", () -> shown(activity, ServiceDeskDetailFragment.class) == null);
            // After approval the same query must return no documents.
            assertTrue(c[0], menuList(c[0]).isEmpty());
            // Clearing the toast record keeps the next case's wait from matching this case's
            // toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void mailFilterDetailShowsTheMailInAPopup() {
        ServiceDeskDetailFragment fragment = open("S05", menuList("S05"), 0);
        View page = page(fragment, R.id.tv_title, "거래처 메일 필터 해제 요청");

        // 본문 보기: 메일 본문(HTML)을 팝업의 WebView 에 싣는다
        assertNotNull(TestLogin.findText(page.findViewById(R.id.btn_view_main_content), View.NO_ID, "본문 보기"));
        // Tapping the body button must open ServiceDeskMailFilterPopup in the activity.
        tap(page.findViewById(R.id.btn_view_main_content));
        waitUntil("mail popup", () -> shown(activity, ServiceDeskMailFilterPopup.class) != null && shown(activity, ServiceDeskMailFilterPopup.class).getView() != null);
        View popup = shown(activity, ServiceDeskMailFilterPopup.class).requireView();
        WebView web = popup.findViewById(R.id.popup_web_view);
        // getLastLoadDataWithBaseURL records the arguments of the last loadDataWithBaseURL call,
        // so this checks the exact HTML string passed in, not anything rendered.
        assertEquals("<p>거래처 도메인 필터 해제</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);

        tap(popup.findViewById(R.id.btn_close));
        // The close button must remove the popup fragment.
        waitUntil("popup closed", () -> shown(activity, ServiceDeskMailFilterPopup.class) == null);
    }
}
