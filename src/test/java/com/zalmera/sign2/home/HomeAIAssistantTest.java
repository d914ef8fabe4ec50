/*
 * Robolectric tests for the home AI briefing. openAssistantFromBanner marks the device online,
 * taps the home banner's AI trigger with raw touch events, takes the intent MainActivity started
 * for a result and builds HomeAIAssistantActivity from it, then waits until the briefing is drawn.
 * The tests check the briefing counts and lists, the feedback the stub server records, and
 * document taps. A tapped document makes the AI screen bring MainActivity forward with
 * REORDER_TO_FRONT and leaves the target in Constants.pendingOpenHomeDetailFromAi. MainActivity
 * reads that target after onNewIntent and onResume to open the detail. waitUntil polls through
 * TestLogin, and waitWithClock also moves the main looper clock forward on each round for timed
 * work.
 */
package com.zalmera.sign2.home;

import static com.zalmera.sign2.TestLogin.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.approval.ApprovalDetailFragment;
import com.zalmera.sign2.boss.BossDetailFragment;
import com.zalmera.sign2.dialog.AIOpinionDialog;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.Constants;
import com.zalmera.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * 홈 AI 브리핑: 홈 상단 배너의 AI 트리거 → HomeAIAssistantActivity → 브리핑(getBriefing),
 * 피드백(saveAIBriefingFeedback, AIOpinionDialog), 브리핑 문서를 누르면 MainActivity 가 그 상세를 연다.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAIAssistantTest {

    @Before
    public void setUp() {
        // 브리핑 캐시와 열 문서는 앱 전역(static) 이라 앞 테스트의 것을 비운다
        AiBriefingPrefetchCache.clear();
        // A target left by an earlier test would otherwise make MainActivity open a detail on
        // resume.
        Constants.pendingOpenHomeDetailFromAi = null;
    }

    @Test
    public void briefingListsTheUsersPendingDocuments() throws Exception {
        // Logs in before the network setup, as openAssistantFromBanner requires.
        MainActivity main = TestLogin.login("kimms", "pass1234");
        HomeAIAssistantActivity ai = openAssistantFromBanner(main);

        // stubs/data/approval.json: kimms 가 결재할 문서 32건, 그 중 긴급 2건이 중요 문서
        assertEquals("결재 대기 32건", text(ai.findViewById(android.R.id.content), R.id.tv_ai_briefing_headline));
        assertEquals("긴급 문서 2건", text(ai.findViewById(android.R.id.content), R.id.tv_ai_briefing_summary));
        RecyclerView important = ai.findViewById(R.id.rv_ai_briefing_list);
        // The important list holds the two urgent documents, each with its title and reason.
        assertEquals(2, important.getAdapter().getItemCount());
        assertEquals("12월 IT 장비 구매 품의", text(important.getChildAt(0), R.id.tv_briefing_title));
        assertEquals("납품 기한이 12월 12일입니다.", text(important.getChildAt(0), R.id.tv_briefing_reason));
        assertEquals("A사 스마트팩토리 구축 프로젝트 수주 품의", text(important.getChildAt(1), R.id.tv_briefing_title));

        // 일반 문서는 접혀 있고 건수만 보인다. 펼치면 나머지 30건
        RecyclerView normal = ai.findViewById(R.id.rv_ai_briefing_normal_list);
        // The badge shows the normal count, 32 - 2 = 30, while the list stays collapsed.
        assertEquals("30", text(ai.findViewById(android.R.id.content), R.id.tv_ai_briefing_normal_count_badge));
        assertEquals(View.GONE, normal.getVisibility());
        // Clicking the header row expands the list; waiting for bound children makes sure
        // getChildAt(0) exists.
        ai.findViewById(R.id.ll_ai_briefing_normal_header_row).performClick();
        waitUntil("normal list", () -> normal.getChildCount() > 0);
        assertEquals(View.VISIBLE, normal.getVisibility());
        assertEquals(30, normal.getAdapter().getItemCount());
        // 최근 요청 순: 가장 늦게(12/8 15:00) 요청한 차량 이용 신청(CR-6001)이 맨 위
        assertEquals("업무용 차량 이용 신청 (12/15 판교)", text(normal.getChildAt(0), R.id.tv_briefing_title));
        // The approval-case label of the first row.
        assertEquals("결재", text(normal.getChildAt(0), R.id.tv_briefing_approval_case));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        MainActivity main = TestLogin.login("kimms", "pass1234");
        HomeAIAssistantActivity ai = openAssistantFromBanner(main);

        View like = ai.findViewById(R.id.btn_ai_briefing_like);
        TestLogin.tap(like);
        // The button is selected as soon as it is tapped, before the server has answered.
        assertTrue(like.isSelected());
        // The stub server keeps each feedback request it receives, in order, so index 0 is this
        // like.
        waitUntil("like saved", () -> StubServer.savedBriefingFeedbacks().size() == 1);
        Map<String, String> saved = StubServer.savedBriefingFeedbacks().get(0);
        assertEquals("TSIGN_BRIEFING", saved.get("systemName"));
        assertEquals("kimms", saved.get("userId"));
        assertEquals("LIKE", saved.get("feedbackType"));

        // 의견: 입력해 등록하면 좋아요와 함께 같은 브리핑 id 로 보낸다
        TestLogin.tap(ai.findViewById(R.id.btn_ai_briefing_opinion));
        // The opinion dialog is a fragment of the AI activity, so it is looked up there rather
        // than in main.
        AIOpinionDialog dialog = waitForFragment(ai, AIOpinionDialog.class);
        ((EditText) dialog.requireView().findViewById(R.id.et_opinion)).setText("긴급 문서를 먼저 보여 줘서 좋습니다.");
        dialog.requireView().findViewById(R.id.tv_submit).performClick();
        waitUntil("opinion saved", () -> StubServer.savedBriefingFeedbacks().size() == 2);
        Map<String, String> opinion = StubServer.savedBriefingFeedbacks().get(1);
        assertEquals("LIKE", opinion.get("feedbackType"));
        assertEquals("긴급 문서를 먼저 보여 줘서 좋습니다.", opinion.get("opinion"));
        // The opinion is sent with the id of the like it belongs to.
        assertEquals(saved.get("id"), opinion.get("id"));
        assertTrue(ai.findViewById(R.id.btn_ai_briefing_opinion).isSelected());

        // 좋아요를 다시 누르면 취소를 보낸다 (연타 방지 1초는 실제 시각으로 잰다)
        Thread.sleep(1100);
        TestLogin.tap(like);
        waitUntil("cancel saved", () -> StubServer.savedBriefingFeedbacks().size() == 3);
        // A second like on a selected button is sent as CANCEL.
        assertEquals("CANCEL", StubServer.savedBriefingFeedbacks().get(2).get("feedbackType"));
    }

    @Test
    public void tappingABriefedDocumentOpensItsDetail() throws Exception {
        MainActivity main = TestLogin.login("kimms", "pass1234");
        HomeAIAssistantActivity ai = openAssistantFromBanner(main);
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Pauses MainActivity as it would be behind the AI screen; the later resume is what
        // triggers the pending detail.
        instrumentation.callActivityOnPause(main);

        RecyclerView important = ai.findViewById(R.id.rv_ai_briefing_list);
        important.getChildAt(0).performClick();
        // The start is read from the AI activity's shadow, because the AI activity starts
        // MainActivity rather than MainActivity starting itself.
        Intent toMain = shadowOf(ai).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // REORDER_TO_FRONT brings the existing MainActivity forward instead of creating a new one.
        assertTrue((toMain.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // The document to open is handed over through this static field, not through the intent.
        assertEquals("WF-1001", Constants.pendingOpenHomeDetailFromAi.docId);

        // MainActivity 가 앞으로 오면 그 문서의 상세를 연다 (AI 화면은 뒤에 남는다)
        instrumentation.callActivityOnNewIntent(main, toMain);
        // Delivers the new intent and then resumes, the same order as a real return to the front.
        instrumentation.callActivityOnResume(main);
        ApprovalDetailFragment detail = waitForFragment(main, ApprovalDetailFragment.class);
        assertNotNull(detail);
        waitWithClock("detail of WF-1001", () -> shows(detail.requireView(), "12월 IT 장비 구매 품의"));
        // Opening the detail clears the pending target, so a later resume does not open it again.
        assertEquals(null, Constants.pendingOpenHomeDetailFromAi);
        // The AI activity stays alive behind MainActivity.
        assertTrue(!ai.isFinishing());
    }

    @Test
    public void tappingABriefedBossDocumentOpensItsDetail() throws Exception {
        MainActivity main = TestLogin.login("kimms", "pass1234");
        HomeAIAssistantActivity ai = openAssistantFromBanner(main);
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.callActivityOnPause(main);

        // 일반 문서의 BOSS 프로젝트 수주 품의 BS-2005: 홈에는 메뉴의 처음 3건만 있어 메뉴 목록의 행(문서 유형 param03)으로 연다
        RecyclerView normal = ai.findViewById(R.id.rv_ai_briefing_normal_list);
        ai.findViewById(R.id.ll_ai_briefing_normal_header_row).performClick();
        waitUntil("normal list", () -> normal.getChildCount() > 0);
        View row = TestLogin.findText(normal, R.id.tv_briefing_title, "E사 유지보수 계약 갱신 품의");
        while (row.getParent() != normal) row = (View) row.getParent();
        row.performClick();
        Intent toMain = shadowOf(ai).getNextStartedActivity();
        // The boss document is opened through the menu list path, since the home shows only the
        // first three documents of each menu.
        assertEquals("BS-2005", Constants.pendingOpenHomeDetailFromAi.docId);
        instrumentation.callActivityOnNewIntent(main, toMain);
        instrumentation.callActivityOnResume(main);
        BossDetailFragment detail = waitForFragment(main, BossDetailFragment.class);
        waitWithClock("detail of BS-2005", () -> shows(detail.requireView(), "E사 유지보수 갱신"));
    }

    // ---------------------------------------------------------------- 도우미

    /** 홈 상단 배너의 AI 트리거를 눌러 시작된 AI 어시스턴트를 띄우고 브리핑이 다 보일 때까지 기다린다 */
    private static HomeAIAssistantActivity openAssistantFromBanner(MainActivity main) {
        // 단말이 인터넷에 연결되어 있다 (AI 화면은 요청 전에 연결을 확인한다; 로그인 뒤에 둔다)
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A capabilities object with INTERNET set on the active network, so the AI screen's
        // connectivity check passes.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        // Waits for a laid-out trigger with a width above 0, since the touch at (5, 5) has to land
        // inside it.
        waitUntil("AI trigger", () -> {
            View trigger = main.findViewById(R.id.fl_home_top_ai_trigger);
            return trigger != null && trigger.getVisibility() == View.VISIBLE && trigger.getWidth() > 0;
        });
        View trigger = main.findViewById(R.id.fl_home_top_ai_trigger);
        long now = SystemClock.uptimeMillis();
        // Sends a raw DOWN and UP pair 50 ms apart to the trigger instead of calling performClick.
        trigger.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        trigger.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0));
        ShadowActivity shadow = shadowOf(main);
        // peek does not consume the started intent, so the next line can take it.
        waitWithClock("AI assistant started", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // MainActivity starts the assistant for a result with its REQUEST_AI_ASSISTANT code.
        assertEquals(MainActivity.REQUEST_AI_ASSISTANT, started.requestCode);
        assertEquals(HomeAIAssistantActivity.class.getName(), started.intent.getComponent().getClassName());

        // The activity is built from the captured intent, and setup runs it through create, start
        // and resume.
        HomeAIAssistantActivity ai = Robolectric.buildActivity(HomeAIAssistantActivity.class, started.intent).setup().get();
        RecyclerView important = ai.findViewById(R.id.rv_ai_briefing_list);
        // The briefing counts as loaded once the progress bar is gone and the important list has
        // items and bound child views.
        waitWithClock("briefing", () -> ai.findViewById(R.id.progress_bar).getVisibility() == View.GONE
                && important.getAdapter().getItemCount() > 0 && important.getChildCount() > 0);
        return ai;
    }

    private static boolean shows(View root, String text) {
        for (View v : CommonUtils.getAllChildren(root)) {
            // isShown also needs every parent to be visible, so text on a hidden section does not
            // match.
            if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        }
        return false;
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> found = new AtomicReference<>();
        waitWithClock(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // No early exit, so this keeps the last matching fragment, not the first.
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) found.set(type.cast(f));
            }
            return found.get() != null;
        });
        return found.get();
    }

    private static void waitUntil(String what, BooleanSupplier cond) {
        TestLogin.waitUntil(what, cond);
    }

    /** 로딩 문구 타이핑, 배너 전환 애니메이션처럼 시계가 가야 하는 일을 기다린다 */
    private static void waitWithClock(String what, BooleanSupplier cond) {
        // Real-time deadline of 20 s; running out throws an AssertionError naming what was
        // awaited.
        long end = System.currentTimeMillis() + 20_000;
        while (!cond.getAsBoolean()) {
            // Each round moves the looper clock 100 ms so posted and delayed work runs, then
            // sleeps 10 ms of real time so work on other threads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
