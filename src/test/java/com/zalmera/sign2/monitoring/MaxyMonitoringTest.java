/*
 * Robolectric tests check the monitoring logs that the app sends to the stub server's collector.
 * Before each test the server is started and the start time is recorded. Each test then opens a
 * screen or makes a network call and polls the server's recorded logs for the entry it expects.
 * awaitLog only accepts entries whose pageEndTm is at or after that time, which keeps logs from
 * earlier tests out. awaitLog and waitFor each give up after 10 seconds.
 */
package com.zalmera.sign2.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.Res_Doc_Viewer;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

/**
 * What MAXY sends, read at the collector's stand-in (server_url + "maxy/"): a screen's page start and
 * end with its screen id and how long it was open, and an approval request's HTTP events with their result.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxyMonitoringTest {
    /**
     * The logType values the collector's entries are matched against, compared as strings.
     */
    private static final String PAGE_START = "1048592";
    private static final String PAGE_END = "1048593";
    private static final String HTTP_REQUEST = "524289";
    private static final String HTTP_FINISH = "524291";

    /**
     * Set in setUp and read only by awaitLog as the lower bound on pageEndTm.
     */
    private long mSince;

    @Before
    public void setUp() {
        StubServer.start();
        // Taken after the server starts, so earlier logs the server still holds are ignored.
        mSince = System.currentTimeMillis();
    }

    @Test
    public void openingAndClosingAScreenSendsItsPageWithScreenIdAndDuration() {
        String screenId = ScreenGroupIds.ClassNameToId.MainActivity.getScreenId();

        // A count rather than contains, since pages of activities from earlier tests can still be
        // listed under the same id.
        int openBefore = Collections.frequency(MaxyManager.getCurrentPages(), screenId);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(openBefore + 1, Collections.frequency(MaxyManager.getCurrentPages(), screenId));
        // Moves the looper clock 1.5 seconds; the duration check below uses 1500 ms as its lower
        // bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // 시작 체인(공지 조회)이 끝나 공지가 뜬 뒤에 닫는다
        long until = System.currentTimeMillis() + 10_000;
        // Waits up to 10 real seconds for a dialog, so the activity is not closed while its
        // start-up requests are still running.
        while (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        // Destroying the activity should take its id off the current pages, bringing the count
        // back.
        controller.pause().stop().destroy();
        assertEquals(openBefore, Collections.frequency(MaxyManager.getCurrentPages(), screenId));

        Map<String, String> start = awaitLog(log -> PAGE_START.equals(log.get("logType")) && screenId.equals(log.get("reqUrl")));
        Map<String, String> end = awaitLog(log -> PAGE_END.equals(log.get("logType")) && screenId.equals(log.get("reqUrl")));
        // intervaltime is parsed as milliseconds open; the upper bound of 60 seconds catches a
        // start time never set.
        long duration = Long.parseLong(end.get("intervaltime"));
        assertTrue("open for " + duration + " ms", duration >= 1500 && duration < 60_000);
        assertEquals("com.zalmera.sign2dev", end.get("packageNm"));
        assertEquals(start.get("deviceId"), end.get("deviceId"));
        // The end entry must come later in the flow than the start entry from the same device.
        assertTrue(Integer.parseInt(end.get("flowOrder")) > Integer.parseInt(start.get("flowOrder")));
    }

    @Test
    public void homeSendsItsPageWithItsScreenId() throws Exception {
        TestLogin.login("kimms", "pass1234");

        // After login the home's screen id is in the current pages and its page start reaches the
        // collector.
        assertTrue(MaxyManager.getCurrentPages().contains("TSIGN_m_Main_001"));
        awaitLog(log -> PAGE_START.equals(log.get("logType")) && "TSIGN_m_Main_001".equals(log.get("reqUrl")));
    }

    @Test
    public void approvalRequestSendsItsHttpEventsWithTheResult() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "kimms");
        map.put("empId", "20150012");
        map.put("sysId", "boss");
        map.put("menuId", "B01");
        map.put("param01", "1");
        AtomicReference<Res_AP_IF_103_VO> list = new AtomicReference<>();
        new NetworkPresenter().getDynamicList(map, list::set);
        waitFor(list);
        // The list call must succeed before its HTTP entries are looked for.
        assertEquals("S", list.get().getResult().getErrorCd());

        // The collector records the full request URL, built from the stub server's port.
        String listUrl = "http://localhost:" + StubServer.PORT + "/sign/dynamic/list";
        awaitLog(log -> HTTP_REQUEST.equals(log.get("logType")) && listUrl.equals(log.get("reqUrl")));
        Map<String, String> listEnd = awaitLog(log -> HTTP_FINISH.equals(log.get("logType")) && listUrl.equals(log.get("reqUrl")));
        // The optional field ends with the HTTP status, so a 200 marks the successful list call.
        assertTrue(listEnd.get("optional"), listEnd.get("optional").endsWith(": 200"));

        // 서버가 거절한 요청도 응답 코드와 함께 남는다
        AtomicReference<String> viewer = new AtomicReference<>();
        // This request is expected to be rejected, so onResponseFail runs and sets "fail".
        new NetworkPresenter().getDocViewerKeyMip("pv-none", "mTotalSign_sign_WF-1001_0", "kimms", new NetworkPresenter.getDocViewerKeyLisetner() {
            @Override
            public void onResponse(Res_Doc_Viewer result) {
                viewer.set("key");
            }

            @Override
            public void onResponseFail() {
                viewer.set("fail");
            }
        });
        waitFor(viewer);
        assertEquals("fail", viewer.get());
        String viewerUrl = "http://localhost:" + StubServer.PORT + "/sign/docviewer/key";
        Map<String, String> viewerEnd = awaitLog(log -> HTTP_FINISH.equals(log.get("logType")) && viewerUrl.equals(log.get("reqUrl")));
        // The rejected call still logs its finish, with 404 as the status.
        assertTrue(viewerEnd.get("optional"), viewerEnd.get("optional").endsWith(": 404"));
    }

    /** The first log since the test began that matches, waiting for MAXY's sender. */
    private Map<String, String> awaitLog(Predicate<Map<String, String>> match) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            List<Map<String, String>> logs = StubServer.maxyLogs();
            for (Map<String, String> log : logs) {
                // Each pass rereads the whole log list, and the first entry that matches and is
                // new enough is returned.
                if (Long.parseLong(log.get("pageEndTm")) >= mSince && match.test(log)) {
                    return log;
                }
            }
            sleep();
        }
        // The message includes every logged entry, to show what did arrive.
        throw new AssertionError("no such log at the MAXY collector: " + StubServer.maxyLogs());
    }

    private static void waitFor(AtomicReference<?> ref) {
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper runs callbacks that the network code posts there; the wait ends
        // when the reference is set or after 10 seconds.
        while (ref.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
        assertNotNull("no answer from the approval server", ref.get());
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // The interrupt flag is restored instead of failing, so the calling loop goes on until
            // its own deadline.
            Thread.currentThread().interrupt();
        }
    }
}
