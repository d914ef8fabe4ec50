/*
 * Robolectric tests drive the home screen's batch approval from start to finish against the stub
 * server. Each test logs in and waits for the home list, then taps the batch button and builds
 * HomeBatchApprovalActivity from the captured intent. It selects rows, confirms, and follows the
 * progress dialog to its finish or failure dialog. The activity's result code goes back to the
 * home through receiveResult, so the refreshed list can be checked. The helpers share no fields.
 * waitWithClock also moves the main looper's clock, and the two-argument startBatch runs looper
 * tasks one at a time so a test can act between items.
 */
package com.zalmera.sign2.home;

import static com.zalmera.sign2.TestLogin.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.TestLogin;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.BatchCancelFinishDialog;
import com.zalmera.sign2.dialog.BatchCancelVerifyDialog;
import com.zalmera.sign2.dialog.BatchFailFinishDialog;
import com.zalmera.sign2.dialog.BatchProcessDialog;
import com.zalmera.sign2.dialog.BatchVerifyDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.vo.Res_AP_Empty_VO;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * 홈의 일괄 결재: 홈의 일괄 결재 버튼 → HomeBatchApprovalActivity(extra batchData) → 문서 선택(부가정보 조회)
 * → 확인 → 문서마다 메뉴별 승인 요청 → 결과 팝업, RESULT_OK 로 홈 갱신. 결재 서버 대체(StubServer)의 kimms 문서로.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBatchApprovalTest {

    // stubs/data/approval.json: kimms 가 결재할 전자결재(P) 2건과 BOSS 마케팅(B03) 1건, 차량 이용(C01, 다이나믹) 1건
    private static final String SIGN_1 = "12월 IT 장비 구매 품의";         // WF-1001, 부가정보 있음
    private static final String SIGN_2 = "부서 워크숍 경비 정산";          // WF-1002
    private static final String BOSS = "2027 상반기 마케팅 계획";          // BS-2006, 부가정보 있음
    private static final String CAR = "업무용 차량 이용 신청 (12/15 판교)"; // CR-6001

    @Test
    public void threeDocumentsOfTwoSystemsAreApprovedAndLeaveTheHome() throws Exception {
        // The home list loads asynchronously, so homeTitles is empty until waitForHome sees at
        // least one document row.
        MainActivity main = TestLogin.login("kimms", "pass1234");
        waitForHome(main);
        // The count is compared as a string because categoryCount returns the category row's
        // totalCnt as stored; it returns null when no category row has that name.
        assertEquals("4", categoryCount(main, "결재대기함"));
        ShadowActivity.IntentForResult started = openBatch(main);
        // The home only records the start request, so the test builds the batch activity itself
        // from that intent, which carries the batchData extra; setup takes it through create,
        // start and resume.
        HomeBatchApprovalActivity batch = Robolectric.buildActivity(HomeBatchApprovalActivity.class, started.intent).setup().get();

        // 고르면 문서마다 부가정보를 서버에서 받아 보여 준다
        assertEquals("구매 금액 12,500,000원", select(batch, SIGN_1));
        select(batch, SIGN_2);
        assertEquals("예산 120,000,000원", select(batch, BOSS));
        TextView approve = batch.findViewById(R.id.tv_bundle_appr);
        // The button label follows the number of selected rows; the three selects above give "3건
        // 승인".
        assertEquals("3건 승인", approve.getText().toString());

        TestLogin.tap(approve);
        // The verify dialog opened by the tap asserts a title with 3 in it, so this helper only
        // fits three-item batches.
        startBatch(batch);
        // waitWithClock is needed rather than waitUntil because the progress dialog closes the
        // activity only after its clock-driven delay.
        waitWithClock("batch finished", batch::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(batch).getResultCode());

        // RESULT_OK: 홈을 다시 받는다
        shadowOf(main).receiveResult(started.intent, shadowOf(batch).getResultCode(), null);
        // receiveResult delivers the code to the home's result handling; the reload is
        // asynchronous, so the test polls until an approved title disappears.
        waitUntil("home refreshed", () -> !homeTitles(main).contains(SIGN_1));
        List<String> titles = homeTitles(main);
        assertFalse(titles.contains(SIGN_2));
        assertFalse(titles.contains(BOSS));
        // Four waiting documents minus the two approved electronic ones leaves "2".
        assertEquals("2", categoryCount(main, "결재대기함"));
        assertEquals("2", categoryCount(main, "마케팅 결재"));
    }

    @Test
    public void cancellingMidwayStopsAndReportsTheCountDone() throws Exception {
        MainActivity main = TestLogin.login("kimms", "pass1234");
        waitForHome(main);
        ShadowActivity.IntentForResult started = openBatch(main);
        HomeBatchApprovalActivity batch = Robolectric.buildActivity(HomeBatchApprovalActivity.class, started.intent).setup().get();
        select(batch, SIGN_1);
        select(batch, BOSS);
        select(batch, CAR);
        TestLogin.tap(batch.findViewById(R.id.tv_bundle_appr));
        // Returns once the first item is done, while the second item's response is still queued on
        // the main looper.
        BatchProcessDialog process = startBatch(batch, 1);

        // 첫 건을 마치고 둘째 건을 기다리는 중에 중지: 둘째 건까지 처리하고 멈춘다
        assertEquals("중지", text(process.requireView(), R.id.tv_cancel));
        // The stop is pressed while the second request is in flight, so that item still completes
        // before the batch halts.
        process.requireView().findViewById(R.id.tv_cancel).performClick();
        BatchCancelVerifyDialog verify = waitForFragment(batch, BatchCancelVerifyDialog.class);
        assertEquals("취소", text(verify.requireView(), R.id.tv_cancel));
        assertEquals("확인", text(verify.requireView(), R.id.tv_confirm));
        verify.requireView().findViewById(R.id.tv_confirm).performClick();
        BatchCancelFinishDialog finish = waitForFragment(batch, BatchCancelFinishDialog.class);
        // Three selected, two finished: the second item's pending answer counts, and the third is
        // never sent.
        assertEquals("3건 중 2건을 처리하고 중지했습니다.", text(finish.requireView(), R.id.tv_title));
        assertEquals("확인", text(finish.requireView(), R.id.tv_confirm));
        assertEquals(2, process.doneCount);

        finish.requireView().findViewById(R.id.tv_confirm).performClick();
        // Runs the posted work that closes the activity after the finish dialog's confirm.
        ShadowLooper.idleMainLooper();
        assertTrue(batch.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(batch).getResultCode(), null);
        waitUntil("home refreshed", () -> !homeTitles(main).contains(SIGN_1));
        assertFalse(homeTitles(main).contains(BOSS));
        // The vehicle request was the third item and was never sent, so it stays on the home.
        assertTrue(homeTitles(main).contains(CAR));
    }

    @Test
    public void anItemThatFailsIsReported() throws Exception {
        MainActivity main = TestLogin.login("kimms", "pass1234");
        waitForHome(main);
        ShadowActivity.IntentForResult started = openBatch(main);
        HomeBatchApprovalActivity batch = Robolectric.buildActivity(HomeBatchApprovalActivity.class, started.intent).setup().get();
        select(batch, SIGN_1);
        select(batch, SIGN_2);
        select(batch, CAR);

        // 그 사이 다른 기기에서 SIGN_2 를 승인했다: 서버는 "이미 처리된 문서" 로 거절한다
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "kimms");
        map.put("action", "1");
        map.put("wfDocId", "WF-1002");
        map.put("comment", "");
        AtomicReference<Res_AP_Empty_VO> other = new AtomicReference<>();
        new NetworkPresenter().getApprovalProceesing(map, other::set);
        // The callback runs on the main looper, so waitUntil has to let the looper run until the
        // reference is set.
        waitUntil("approved elsewhere", () -> other.get() != null);
        // The direct approval must succeed here, or the batch would not meet an already-processed
        // document and the failure count below would differ.
        assertEquals("S", other.get().getResult().getErrorCd());

        TestLogin.tap(batch.findViewById(R.id.tv_bundle_appr));
        startBatch(batch);
        BatchFailFinishDialog fail = waitForFragment(batch, BatchFailFinishDialog.class);
        // The first document and the vehicle request succeed; the second document is rejected,
        // giving 2 of 3.
        assertEquals("2건 / 3건 처리되었습니다.", text(fail.requireView(), R.id.tv_process));
        assertEquals("확인", text(fail.requireView(), R.id.tv_confirm));

        fail.requireView().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(batch.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(batch).getResultCode(), null);
        waitUntil("home refreshed", () -> !homeTitles(main).contains(SIGN_1));
        // 차량 이용 신청(다이나믹 메뉴)은 getDynamicDetailAction 으로 승인되었다
        assertFalse(homeTitles(main).contains(CAR));
        // Only the approved vehicle request leaves its category, so one item remains counted
        // there.
        assertEquals("1", categoryCount(main, "차량 이용 신청"));
    }

    @Test
    public void comingBackToTheScreenMidwayDoesNotApproveAnItemTwice() throws Exception {
        ActivityController<HomeBatchApprovalActivity> controller = threeSelected();
        HomeBatchApprovalActivity batch = controller.get();
        BatchProcessDialog process = startBatch(batch, 1);

        // 둘째 건의 응답을 기다리는 중에 화면이 가렸다가 다시 보인다 (진행 팝업의 onResume 이 다시 불린다)
        controller.pause().resume();
        waitWithClock("batch finished", batch::isFinishing);
        assertEquals(3, process.doneCount);
        assertEquals(0, process.failCount);
        assertEquals(null, findFragment(batch, BatchFailFinishDialog.class));
    }

    @Test
    public void leavingTheScreenMidwayApprovesNoFurtherItem() throws Exception {
        ActivityController<HomeBatchApprovalActivity> controller = threeSelected();
        HomeBatchApprovalActivity batch = controller.get();
        BatchProcessDialog process = startBatch(batch, 1);

        // 둘째 건의 응답을 기다리는 중에 다른 앱으로 갔다가 돌아온다: 실패 종료 팝업이 뜨고 셋째 건은 보내지 않는다
        controller.pause().stop().start();
        waitWithClock("second answer", () -> process.doneCount == 2);
        // Moves the looper clock 10 simulated seconds in 100 ms steps, with real sleeps, so a
        // third request would have time to be sent and answered if the batch went on.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
        assertEquals(2, process.doneCount);
        assertNotNull(findFragment(batch, BatchFailFinishDialog.class));
    }

    @Test
    public void openedWithoutBatchDataShowsNothingToApprove() throws Exception {
        TestLogin.login("kimms", "pass1234");
        // The intent has no batchData extra, so the adapter gets no rows and the approve button
        // stays hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeBatchApprovalActivity.class);
        HomeBatchApprovalActivity batch = Robolectric.buildActivity(HomeBatchApprovalActivity.class, intent).setup().get();
        RecyclerView rv = batch.findViewById(R.id.rv_approval);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, batch.findViewById(R.id.tv_bundle_appr).getVisibility());
    }

    // ---------------------------------------------------------------- 도우미

    /** 홈의 일괄 결재 버튼을 누르고 시작된 일괄 결재 화면 요청을 돌려준다 */
    private static ShadowActivity.IntentForResult openBatch(MainActivity main) {
        View button = main.findViewById(R.id.btn_batch);
        // The test fails early if the home does not show the batch button for this user.
        assertEquals(View.VISIBLE, button.getVisibility());
        TestLogin.tap(button);
        // This takes the next recorded request off the shadow's queue, so each call sees only the
        // request made by its own tap.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.REQUEST_BATCH_APPROVAL, started.requestCode);
        assertEquals(HomeBatchApprovalActivity.class.getName(), started.intent.getComponent().getClassName());
        // The batch screen's rows come from this extra; an absent extra gives the empty screen
        // checked in the last test.
        assertNotNull(started.intent.getStringExtra("batchData"));
        return started;
    }

    /** 로그인해 홈의 일괄 결재 화면을 열고, 전자결재 두 건과 BOSS 한 건을 골라 승인을 누른다 */
    private static ActivityController<HomeBatchApprovalActivity> threeSelected() throws Exception {
        MainActivity main = TestLogin.login("kimms", "pass1234");
        waitForHome(main);
        // The controller is returned rather than the activity so tests can drive pause, stop and
        // resume later.
        ActivityController<HomeBatchApprovalActivity> controller = Robolectric.buildActivity(HomeBatchApprovalActivity.class, openBatch(main).intent).setup();
        select(controller.get(), SIGN_1);
        select(controller.get(), SIGN_2);
        select(controller.get(), BOSS);
        TestLogin.tap(controller.get().findViewById(R.id.tv_bundle_appr));
        return controller;
    }

    /** 제목이 같은 문서 행을 눌러 고르고, 보여 준 부가정보를 돌려준다 */
    private static String select(HomeBatchApprovalActivity batch, String title) {
        RecyclerView rv = batch.findViewById(R.id.rv_approval);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolling and idling binds the row at i; findViewHolderForAdapterPosition gives null
            // for unbound positions.
            rv.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            // Rows that are not DataViewHolder, or have another title, are skipped.
            if (!(holder instanceof HomeBatchApprovalAdapter.DataViewHolder) || !title.equals(text(holder.itemView, R.id.tv_title))) {
                continue;
            }
            holder.itemView.performClick();
            TextView addInfo = holder.itemView.findViewById(R.id.tv_batch_add_info);
            // Additional info is fetched from the server after the click, so the row becomes
            // visible only when the answer arrives.
            waitUntil("add info of " + title, () -> addInfo.getVisibility() == View.VISIBLE);
            assertTrue(holder.itemView.findViewById(R.id.iv_check).isSelected());
            return addInfo.getText().toString();
        }
        // Reached only when no bound data row has the title.
        throw new AssertionError("no row " + title);
    }

    /** 확인 팝업에서 승인을 누르고 진행 팝업을 돌려준다 */
    private static BatchProcessDialog startBatch(HomeBatchApprovalActivity batch) {
        BatchVerifyDialog verify = waitForFragment(batch, BatchVerifyDialog.class);
        // The title text includes the count 3, so this overload only works for three selected
        // items.
        assertEquals("선택한 3건을 일괄 승인하시겠습니까?", text(verify.requireView(), R.id.tv_title));
        assertEquals("취소", text(verify.requireView(), R.id.tv_cancel));
        assertEquals("승인", text(verify.requireView(), R.id.tv_approve));
        verify.requireView().findViewById(R.id.tv_approve).performClick();
        return waitForFragment(batch, BatchProcessDialog.class);
    }

    /**
     * 확인 팝업에서 승인을 누르고, 진행 팝업이 done 건을 마칠 때까지만 메인 루퍼의 일을 하나씩 돌린다
     * (다음 건의 응답은 아직 처리하지 않는다).
     */
    private static BatchProcessDialog startBatch(HomeBatchApprovalActivity batch, int done) {
        // Unlike the one-argument version, this checks no dialog text; it only presses approve.
        BatchVerifyDialog verify = waitForFragment(batch, BatchVerifyDialog.class);
        verify.requireView().findViewById(R.id.tv_approve).performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        AtomicReference<BatchProcessDialog> process = new AtomicReference<>();
        // Wall-clock limit of 15 seconds, so a batch that never reaches done fails instead of
        // hanging.
        long end = System.currentTimeMillis() + 15_000;
        while (process.get() == null || process.get().doneCount < done) {
            // When the looper is idle, sleeping lets network threads post their answers; otherwise
            // exactly one task runs, so the loop stops right after the done-th item and leaves the
            // next answer queued.
            if (looper.isIdle()) {
                sleep();
            } else {
                looper.runOneTask();
            }
            // Looked up again on every pass, because the progress dialog exists only after the
            // approve click has been processed.
            process.set(findFragment(batch, BatchProcessDialog.class));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + done + " done");
        }
        return process.get();
    }

    private static void waitForHome(MainActivity main) {
        waitUntil("home list", () -> !homeTitles(main).isEmpty());
    }

    private static List<Res_AP_IF_002_VO.result.APPROVAL_LIST> homeRows(MainActivity main) {
        RecyclerView lvHome = main.findViewById(R.id.lv_home);
        // Returns an empty list while the list view or its adapter is not ready, so polling can
        // start before the home has loaded.
        if (lvHome == null || !(lvHome.getAdapter() instanceof HomeViewListApater)) return new ArrayList<>();
        List<Res_AP_IF_002_VO.result.APPROVAL_LIST> data = ((HomeViewListApater) lvHome.getAdapter()).getData();
        return data == null ? new ArrayList<>() : data;
    }

    private static List<String> homeTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        for (Res_AP_IF_002_VO.result.APPROVAL_LIST row : homeRows(main)) {
            // Type 2 rows are the ones treated as documents; type 1 rows carry a category name in
            // the title and its count.
            if (row.type == 2) titles.add(row.getTitle());
        }
        return titles;
    }

    private static String categoryCount(MainActivity main, String menuName) {
        for (Res_AP_IF_002_VO.result.APPROVAL_LIST row : homeRows(main)) {
            // The first category row with the name wins; null when there is none.
            if (row.type == 1 && menuName.equals(row.getTitle())) return row.totalCnt;
        }
        return null;
    }

    private static <T extends Fragment> T findFragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The fragment must be added and have a view, so callers can call requireView on the
            // result without a check.
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> found = new AtomicReference<>();
        // Uses the clock-moving wait because dialogs can appear after delayed or animated steps.
        waitWithClock(type.getSimpleName(), () -> {
            found.set(findFragment(activity, type));
            return found.get() != null;
        });
        return found.get();
    }

    private static void waitUntil(String what, BooleanSupplier cond) {
        TestLogin.waitUntil(what, cond);
    }

    /** 진행 팝업의 애니메이션, 끝난 뒤 닫기(3초 뒤) 처럼 시계가 가야 하는 일을 기다린다 */
    private static void waitWithClock(String what, BooleanSupplier cond) {
        // Wall-clock limit of 15 seconds for the whole wait.
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean()) {
            // Each pass moves the looper clock by 100 ms, so posted delayed work, such as the
            // dialog closing, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            sleep();
        }
    }

    private static void sleep() {
        try {
            // A 10 ms pause lets background network threads progress between looper passes; an
            // interrupt fails the test.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
