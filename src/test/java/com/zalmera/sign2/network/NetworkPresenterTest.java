/*
 * Drives NetworkPresenter's real requests against StubServer and checks most results through
 * relations between responses rather than fixed contents, so they hold whatever state earlier
 * tests left behind. Each request goes through call or waitFor, which keep idling the Robolectric
 * main looper and polling an AtomicReference until the listener fills it or ten seconds pass. The
 * paging test compares page slices with the unpaged list. The approval test moves one document
 * from menu B03 to B04 and then expects a second approval to be refused. The viewer test reaches
 * both callbacks of the viewer key listener.
 */
package com.zalmera.sign2.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;
import com.zalmera.sign2.vo.Res_Doc_Viewer;
import com.zalmera.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * NetworkPresenter against the approval server's stand-in at server_url + "sign/": menu lists page and
 * filter, an approval takes the document off the pending list, and a refused request reaches the caller.
 * The assertions hold on a fresh data file and on one other tests have already changed.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkPresenterTest {
    @BeforeClass
    public static void startServer() {
        // Started once for the whole class, so changes the approval test makes are seen by any
        // test that runs after it.
        StubServer.start();
    }

    @Test
    public void menuListPagesAndNarrowsByKeyword() {
        // Empty keyword and paging fields return the unpaged list, which serves as the reference
        // for the page and filter checks below.
        Res_AP_IF_103_VO all = dynamicList("B01", "", "", "");
        int total = all.getResult().getDynamicListList().size();
        // At least three items guarantee that the second page of size two is not empty, because
        // total - 2 >= 1.
        assertTrue(total >= 3);

        // pageNum is passed as a starting index, not a page number: "0" and "2" with size "2" give
        // items 0-1 and 2-3. With total 5, the second page holds min(2, 3) = 2 items, and first
        // plus second equals the first four unpaged ids.
        List<String> first = docIds(dynamicList("B01", "", "0", "2"));
        List<String> second = docIds(dynamicList("B01", "", "2", "2"));
        assertEquals(2, first.size());
        assertEquals(Math.min(2, total - 2), second.size());
        for (String docId : second) assertFalse(first.contains(docId));
        assertEquals(docIds(all).subList(0, 2 + second.size()), concat(first, second));

        // The keyword is the first three characters of the last item's title, so at least that
        // item matches; substring throws if that title is shorter than three characters.
        String keyword = all.getResult().getDynamicListList().get(total - 1).getTitle().substring(0, 3);
        List<String> expected = new ArrayList<>();
        for (Res_AP_IF_103_VO.dynamicListList item : all.getResult().getDynamicListList()) {
            if (item.getTitle().contains(keyword)) expected.add(item.getDocId());
        }
        // The keyword must exclude at least one item, or the filter check would prove nothing;
        // expected keeps the unpaged order.
        assertTrue(expected.size() < total);
        assertEquals(expected, docIds(dynamicList("B01", keyword, "", "")));
    }

    @Test
    public void approvedDocumentLeavesThePendingListAndCannotBeApprovedTwice() {
        // Whatever is first in B03 is approved, so the test does not depend on one fixed document
        // id.
        List<String> pending = docIds(dynamicList("B03", "", "", ""));
        assertFalse(pending.isEmpty());
        String docId = pending.get(0);

        Res_AP_IF_BOSS_VO approved = approveBoss(docId);
        assertEquals("200", approved.getStatus().getStatusCd());
        assertEquals("S", approved.getResult().getErrorCd());

        // After approval the document moves from list B03 to list B04.
        assertFalse(docIds(dynamicList("B03", "", "", "")).contains(docId));
        assertTrue(docIds(dynamicList("B04", "", "", "")).contains(docId));

        // A repeated approval still reaches the listener, but with error code "E" and a non-empty
        // message instead of "S".
        Res_AP_IF_BOSS_VO again = approveBoss(docId);
        assertEquals("E", again.getResult().getErrorCd());
        assertFalse(again.getResult().getErrorMsg().isEmpty());
    }

    @Test
    public void viewerKeyFailsForAnUnknownAttachment() {
        AtomicReference<String> outcome = new AtomicReference<>();
        // The listener records which callback ran, so one AtomicReference can be used to wait for
        // either outcome.
        NetworkPresenter.getDocViewerKeyLisetner listener = new NetworkPresenter.getDocViewerKeyLisetner() {
            @Override
            public void onResponse(Res_Doc_Viewer viewer) {
                outcome.set("key " + viewer.getKey());
            }

            @Override
            public void onResponseFail() {
                outcome.set("fail");
            }
        };
        new NetworkPresenter().getDocViewerKeyMip("pv-F-1001-1", "mTotalSign_sign_WF-1001_0", "kimms", listener);
        waitFor(outcome);
        assertEquals("key WF-1001/F-1001-1", outcome.get());

        // Cleared so that waitFor waits for the second request instead of returning at once on the
        // first outcome.
        outcome.set(null);
        new NetworkPresenter().getDocViewerKeyMip("pv-none", "mTotalSign_sign_WF-1001_0", "kimms", listener);
        waitFor(outcome);
        assertEquals("fail", outcome.get());
    }

    private Res_AP_IF_103_VO dynamicList(String menuId, String keyword, String pageNum, String pageCnt) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "kimms");
        map.put("empId", "20150012");
        map.put("sysId", "boss");
        map.put("menuId", menuId);
        map.put("param01", "1");
        map.put("param02", keyword);
        map.put("pageNum", pageNum);
        map.put("pageCnt", pageCnt);
        // Every list call asserts error code "S", so a refused list request fails here rather than
        // in the test that used it.
        Res_AP_IF_103_VO vo = call(listener -> new NetworkPresenter().getDynamicList(map, listener));
        assertEquals("S", vo.getResult().getErrorCd());
        return vo;
    }

    private Res_AP_IF_BOSS_VO approveBoss(String docId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobiletype", "aprvActionTsign");
        map.put("key01", "20150012");
        map.put("key02", docId);
        map.put("key04", "C00203");
        map.put("key05", "");
        return call(listener -> new NetworkPresenter().getBossIF(map, listener));
    }

    /** Runs a request and returns what its listener got, checking it came on the main thread. */
    private static <T> T call(Consumer<NetworkPresenter.OnResultListener<T>> request) {
        AtomicReference<T> result = new AtomicReference<>();
        request.accept(vo -> {
            // Checked inside the callback, which runs while waitFor idles the main looper.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            result.set(vo);
        });
        waitFor(result);
        return result.get();
    }

    private static void waitFor(AtomicReference<?> ref) {
        // Ten-second deadline for the server to answer.
        long end = System.currentTimeMillis() + 10_000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            // Runs main-looper tasks that are due, including a posted response, before the next
            // poll.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting early.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Fails with this message if nothing arrived before the deadline.
        assertNotNull("no answer from the approval server", ref.get());
    }

    private static List<String> docIds(Res_AP_IF_103_VO vo) {
        List<String> ids = new ArrayList<>();
        // Keeps the server's order, which the paging and filter assertions compare against.
        for (Res_AP_IF_103_VO.dynamicListList item : vo.getResult().getDynamicListList()) ids.add(item.getDocId());
        return ids;
    }

    private static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }
}
