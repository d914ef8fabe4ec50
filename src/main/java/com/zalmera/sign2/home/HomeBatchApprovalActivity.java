/*
 * Shows a list of pending approval rows passed in as JSON, lets the user check some, and then
 * approves the checked rows one at a time on the server. onCreate parses the rows, prunes header
 * rows that have no items under them, and hands the list to HomeBatchApprovalAdapter, which
 * reports the checked count back through setApprovalButton. Tapping the bundle button copies the
 * checked rows into batchList and opens a confirm dialog, then a progress dialog. Each step of
 * doBatchApproval sends one request, and that request's callback calls doBatchApproval again with
 * the next index. The shared batchStatus field and the counters of the current BatchProcessDialog
 * decide whether a step continues, stops for the user, stops because the app went to the
 * background, or ends with a success snackbar or a failure summary.
 */
package com.zalmera.sign2.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.BaseActivity;
import com.zalmera.sign2.common.CheckSnackBar;
import com.zalmera.sign2.dialog.BatchCancelFinishDialog;
import com.zalmera.sign2.dialog.BatchCancelVerifyDialog;
import com.zalmera.sign2.dialog.BatchFailFinishDialog;
import com.zalmera.sign2.dialog.BatchProcessDialog;
import com.zalmera.sign2.dialog.BatchVerifyDialog;
import com.zalmera.sign2.dynamic.DynamicListFragment;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO.result.APPROVAL_LIST;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the adapter's listener for checked-count changes and as the progress dialog's listener
 * for start, cancel and finish events, so those dialogs and the adapter call back into this
 * activity.
 */
public class HomeBatchApprovalActivity extends BaseActivity implements View.OnClickListener, HomeBatchApprovalAdapter.HomeBundleApprovalListener, BatchProcessDialog.BatchProcessListener
{
    private final String TAG = HomeBatchApprovalActivity.class.getSimpleName();

    /**
     * Set only by goHome; once true, dispatchTouchEvent consumes every touch until the activity
     * finishes, and nothing here resets it.
     */
    private boolean inProgress = false;
    /**
     * Holds both header rows (approvalList.type == 1) and item rows in display order.
     * reprocessData prunes it in place, and the adapter receives this same list object.
     */
    private ArrayList<BatchApprovalData> batchApprovalData;
    private TextView tvBundleAppr;

    /**
     * Gson builds instances of this class from the intent JSON. Because there is no no-argument
     * constructor, Gson allocates them without running either constructor, so on parsed rows the
     * fields hold only what the JSON supplies.
     */
    public static class BatchApprovalData implements Serializable
    {
        public String addInfo;
        public APPROVAL_LIST approvalList;
        public String addInfoSource;

        /**
         * Sets addInfoSource to an empty string so that rows built through this constructor never
         * carry a null source; addInfo is left unset.
         */
        public BatchApprovalData(APPROVAL_LIST approvalList)
        {
            this.approvalList = approvalList;
            this.addInfoSource = "";
        }

        public BatchApprovalData(APPROVAL_LIST approvalList, String addInfoSource)
        {
            this.approvalList = approvalList;
            this.addInfoSource = addInfoSource;
        }
    }

    /**
     * Supplies the currently checked rows through getBatchList, which onClick snapshots into
     * batchList.
     */
    private HomeBatchApprovalAdapter adapter;

    /**
     * Overlay that showProgressBar and hideProgressBar toggle by posting to the main thread.
     */
    private RelativeLayout progressBar;


    /**
     * The preferences below are read once in onCreate and later copied into the request maps of
     * the per-menu approval methods; a run that starts after a preference changes still sends the
     * values read at creation.
     */
    private SharedPreferenceManager mPref;
    private String mUserId;
    private String mEmpId;
    private String sapIsLogin;
    private String onehrCompanyCd;
    private String onehrBizUnitCd;
    private String companyCd;
    private String deptId;


    /**
     * One presenter is shared by every approval request except doSignCopyApproval, which creates
     * its own.
     */
    private NetworkPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Requests the orientation before super.onCreate: tablets follow the user's rotation
        // setting, while phones stay locked to portrait.
        if (CommonUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_batch_approval);
        setWindowInset(findViewById(android.R.id.content));

        presenter = new NetworkPresenter();

        Intent intent = getIntent();

        // With no intent the method returns before any view, the adapter or a preference is set
        // up, so those fields stay null.
        if (intent == null)
            return;

        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson yields BatchApprovalData
        // objects rather than generic maps.
        batchApprovalData = gson.fromJson(intent.getStringExtra("batchData"), new TypeToken<ArrayList<BatchApprovalData>>(){}.getType());
        if (batchApprovalData == null) batchApprovalData = new ArrayList<>(); // batchData 없이 열린 경우 빈 목록

        // Must run before the adapter is created, so the list it shows is already pruned and
        // header rows carry their totalCnt.
        reprocessData();

        for(BatchApprovalData approvalData : batchApprovalData)
        {
           // BatchApprovalData does not override equals, so indexOf matches by identity and logs
           // each row's own position, scanning the list once per row.
           Timber.tag(TAG).i("menu array: [" + batchApprovalData.indexOf(approvalData) + "] " + approvalData.approvalList.getTitle());
        }

        tvBundleAppr = (TextView) findViewById(R.id.tv_bundle_appr);
        tvBundleAppr.setOnClickListener(this);

        Button btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);

        // The adapter receives the same list instance and this activity as its listener, so it can
        // drive setApprovalButton.
        adapter = new HomeBatchApprovalAdapter(this, batchApprovalData, this);
        RecyclerView recyclerView = findViewById(R.id.rv_approval);
        recyclerView.setAdapter(adapter);

        progressBar = (RelativeLayout)findViewById(R.id.progress_bar);

        mPref = SharedPreferenceManager.getInstance(HomeBatchApprovalActivity.this);
        mUserId = mPref.getStringPreference("pref_user_if_id");
        mEmpId = mPref.getStringPreference("pref_user_if_empid");
        sapIsLogin = mPref.getStringPreference("pref_sap_is_login");
        onehrCompanyCd = mPref.getStringPreference("pref_user_if_onehrcompanycd");
        onehrBizUnitCd = mPref.getStringPreference("pref_user_if_onehrbizunitcd");
        companyCd = mPref.getStringPreference("pref_company_cd");
        deptId = mPref.getStringPreference("pref_dept_id");

        // 메인화면 갱신을 위해 setResult()를 설정한다.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * 타이틀별 하위 항목 수를 집계하고, 하위 항목이 없는 타이틀은 목록에서 제거한다.
     */
    private void reprocessData()
    {
        // A LinkedHashMap keeps titles in the order they are first seen and maps each title to the
        // number of item rows that follow it.
        Map<String, Integer> titleToCount = new LinkedHashMap<>();

        // Item rows that appear before any header are counted under this initial title.
        String currentTitle = "";
        int currentCount = 0;

        for(BatchApprovalData approvalData : batchApprovalData)
        {
            APPROVAL_LIST approvalList = approvalData.approvalList;

            // Headers with an empty title are skipped, so the item rows after them keep counting
            // toward the previous title.
            if (approvalList.type == 1 && approvalList.getTitle().isEmpty())
                continue;

            // 새로운 타이틀 추가
            if (approvalList.type == 1)
            {
                // Putting 0 first means a header with no following items ends up with a count of 0
                // and is removed in the second pass. If a title repeats later, its count restarts,
                // so the later group's count replaces the earlier one.
                currentTitle = approvalList.getTitle();
                titleToCount.put(currentTitle, 0);
                currentCount = 0;
            } else
            {
                // For example, the rows H"A", item, item, H"B", H"C", item give A=2, B=0, C=1.
                currentCount++;
                titleToCount.put(currentTitle, currentCount);
            }
        }

        // In the second pass, for each title the whole list is walked: a matching header with
        // count 0 is removed, and otherwise its totalCnt becomes the count as a string. With the
        // example above, header B is dropped and A and C get "2" and "1". Item rows are never
        // removed, and the cost is titles times rows.
        titleToCount.keySet().forEach(key ->
        {
            if (titleToCount.get(key) != null)
            {
                int count = titleToCount.get(key);

                Iterator<BatchApprovalData> it = batchApprovalData.iterator();

                while (it.hasNext())
                {
                    APPROVAL_LIST approvalList = it.next().approvalList;

                    if (approvalList.type == 1)
                    {
                        if (approvalList.getTitle().equals(key))
                        {
                            if (count == 0)
                            {
                                // Removing through the iterator is what allows deletion during the
                                // walk; calling batchApprovalData.remove here would make the next
                                // it.next() throw ConcurrentModificationException.
                                it.remove();
                            }
                            else
                            {
                                approvalList.totalCnt = String.valueOf(count);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The adapter calls this whenever the number of checked rows changes. A count of 0 hides the
     * bundle button; for 3 checked rows it shows the plural string chosen for 3, with 3 as the
     * format argument.
     */
    @Override
    public void setApprovalButton(int checkedCount) {
        if(checkedCount == 0) {
            tvBundleAppr.setVisibility(View.GONE);
        }else{
            tvBundleAppr.setText(String.format(getResources().getQuantityString(R.plurals.txt_batch_approval_n_cases, checkedCount, checkedCount)));
            tvBundleAppr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posting through a main-looper Handler lets network callbacks on any thread change the
     * overlay; the change is applied later, not during the call.
     */
    public void showProgressBar() {

        Handler mHandler = new Handler(Looper.getMainLooper());

        mHandler.post(() -> progressBar.setVisibility(View.VISIBLE));
    }
    public void hideProgressBar() {

        Handler mHandler = new Handler(Looper.getMainLooper());

        mHandler.post(() -> progressBar.setVisibility(View.GONE));
    }

    /**
     * The back button closes the screen. The bundle button starts a run only when the adapter
     * reports at least one checked row.
     */
    @Override
    public void onClick(View v)
    {
        int id = v.getId();

        if (id == R.id.btn_back)
        {
            finish();
        }
        else if (id == R.id.tv_bundle_appr)
        {
            if(adapter.getBatchList().isEmpty())
                return;

            // Clearing first keeps a second run from appending to the previous run's rows; later
            // positions index into this snapshot, not into the adapter.
            batchList.clear();
            batchList.addAll(adapter.getBatchList()); // 일괄 승인 대상 목록

            showBatchVerifyDialog();
        }
    }

    /**
     * 일괄 승인 처리 시작
     */
    private void doBatchApproval(int position)
    {
        // The state check comes before the bounds check, so a stop request takes effect at the
        // next step: when the in-flight request's callback asks for position + 1.
        Timber.tag("#######").w("doBatchApproval: VISIBLE이라서 취소 보여준다!!");

        // A user stop opens the stop-or-continue dialog and removes the progress dialog. The
        // request already in flight still completes, and its result has already been counted.
        if (batchStatus == DynamicListFragment.BatchApprovalState.USER_STOP)
        {
            showBatchCancelDialog();
            batchProcessDialog.dismissAllowingStateLoss();
            return;
        }
        else if (batchStatus == DynamicListFragment.BatchApprovalState.APP_STOP
                || batchStatus == DynamicListFragment.BatchApprovalState.RESUMED)
        {
            batchProcessDialog.dismissAllowingStateLoss();
            return;
        }

        // Running past the last row ends the chain silently; this method does not report
        // completion, which happens only through finishBatchProcess.
        if (position >= batchList.size())
            return;

        Timber.tag("######").w("startBatchApproval: " + position + "번째 결재 시작합니다.");

        APPROVAL_LIST approvalList = batchList.get(position);

        // If the progress dialog is no longer attached to a fragment manager, no request is sent
        // and the chain ends here.
        if (batchProcessDialog.isAdded())
        {
            // The dialog is told that the next item is starting before the request goes out, so
            // its progress reflects the item now in flight.
            batchProcessDialog.onNextStart();
            doApproval(position, approvalList);
        }
    }

    /**
     * 일괄 승인 처리 재시작
     */
    private void resumeBatchApproval()
    {
        // Does nothing while the progress dialog is still showing. The dialog is normally hidden
        // here because doBatchApproval dismissed it just before opening the cancel dialog.
        if (batchProcessDialog.isVisible())
            return;

        Timber.tag("######").w("resumeBatchApproval: 완료 건수=%s", batchProcessDialog.doneCount);
        Timber.tag("######").w("resumeBatchApproval: 실패 건수=%s", batchProcessDialog.failCount);
        Timber.tag("######").w("resumeBatchApproval: %s", batchProcessDialog);

        // When every item had already been processed, the state is set to PROCESS first so that
        // finishBatchProcess does not fall into its stopped branches and shows the success or
        // failure result instead.
        if (batchProcessDialog.totalCount == batchProcessDialog.doneCount)
        {
            batchStatus = DynamicListFragment.BatchApprovalState.PROCESS;
            finishBatchProcess();
        }
        else
        {
            // A fresh dialog is built from the old counters. For example, total 5, done 3 and fail
            // 1 reopen at 3 of 5 with 2 successes. Further requests start only when that dialog
            // calls startBatchProcess.
            showBatchProcessDialog(batchProcessDialog.totalCount, batchProcessDialog.doneCount, batchProcessDialog.failCount);
        }
    }

    /**
     * 일괄 승인 처리를 중지한다.
     *
     * @param userAction true면 사용자 중지, false면 앱 중지
     */
    private void stopBatchApproval(boolean userAction)
    {
        // If the progress dialog has no underlying Dialog, the state is left unchanged.
        if(batchProcessDialog.getDialog() == null) {
            return;
        }

        // Only the state changes here; the chain reacts at its next doBatchApproval call.
        batchStatus = userAction ? DynamicListFragment.BatchApprovalState.USER_STOP : DynamicListFragment.BatchApprovalState.APP_STOP;
        Timber.tag("######").w("stopBatchApproval: " + batchProcessDialog.doneCount + "/" + batchProcessDialog.totalCount);
    }


    /**
     * 일괄 행위 초기 확인 팝업창 표시
     */
    private void showBatchVerifyDialog()
    {
        // Each new confirmation resets the state, so a previous run's stop flags do not affect the
        // new run.
        batchStatus = DynamicListFragment.BatchApprovalState.IDLE;

        BatchVerifyDialog batchVerifyDialog = BatchVerifyDialog.newInstance(batchList.size());

        batchVerifyDialog.setInterface(() -> {
            batchVerifyDialog.dismissAllowingStateLoss();
            // The confirm action always starts a fresh run from zero completed items out of the
            // snapshot size.
            showBatchProcessDialog(batchList.size(), 0);
        });

        batchVerifyDialog.setCancelable(false);
        batchVerifyDialog.show(getSupportFragmentManager());
    }

    /**
     * 일괄 행위 진행율 팝업창 표시
     */
    private void showBatchProcessDialog(int totalCount, int doneCount, int failCount)
    {
        // The success count passed in is derived as done minus failed, for example 4 done with 1
        // failed gives 3.
        batchProcessDialog = BatchProcessDialog.newInstance(
                totalCount,
                doneCount,
                failCount,
                doneCount - failCount);

        // Registers this activity for startBatchProcess, cancelBatchProcess and
        // finishBatchProcess, which drive the whole chain.
        batchProcessDialog.setInterface(this);
        batchProcessDialog.setCancelable(false);
        batchProcessDialog.show(getSupportFragmentManager());

        // PROCESS is set only after the dialog is shown; from then on onStop turns a backgrounding
        // into APP_STOP.
        batchStatus = DynamicListFragment.BatchApprovalState.PROCESS;
    }

    /**
     * Used for a new run; the two-argument factory carries no fail or success counts.
     */
    private void showBatchProcessDialog(int totalCount, int doneCount)
    {
        batchProcessDialog = BatchProcessDialog.newInstance(
                totalCount,
                doneCount);

        batchProcessDialog.setInterface(this);

        batchProcessDialog.setCancelable(false);
        batchProcessDialog.show(getSupportFragmentManager());

        batchStatus = DynamicListFragment.BatchApprovalState.PROCESS;
    }

    /**
     * 일괄 승인 처리 중지 및 계속 진행여부 팝업창 표시
     */
    private void showBatchCancelDialog()
    {
        // Continue hands control to resumeBatchApproval, while stop ends the run with a summary
        // dialog whose confirm action closes this screen.
        BatchCancelVerifyDialog batchCancelVerifyDialog = BatchCancelVerifyDialog.newInstance();

        batchCancelVerifyDialog.setInterface(new BatchCancelVerifyDialog.BatchCancelVerifyListener() {
            @Override
            public void resumeApproval()
            {
                // Resuming runs before this dialog is dismissed; resumeBatchApproval itself sets
                // the state back to PROCESS through either of its branches.
                resumeBatchApproval();

                batchCancelVerifyDialog.dismissAllowingStateLoss();
            }

            @Override
            public void stopApproval()
            {
                /* 남아있는 일괄 승인 처리 중지 */
                batchCancelVerifyDialog.dismissAllowingStateLoss();

                // Any failure so far selects the failure summary; otherwise the cancel summary
                // reports how many rows succeeded before the stop.
                if (batchProcessDialog.failCount > 0)
                {
                    showBatchFailFinishDialog();
                }
                else
                {
                    showBatchCancelFinishDialog();
                }
            }
        });

        batchCancelVerifyDialog.setCancelable(false);
        batchCancelVerifyDialog.show(getSupportFragmentManager());
    }

    /**
     * 일괄 승인 처리 취소 팝업창 표시
     */
    private void showBatchCancelFinishDialog()
    {
        // The summary compares the full snapshot size with the success count taken from the
        // current progress dialog.
        BatchCancelFinishDialog batchCancelFinishDialog = BatchCancelFinishDialog.newInstance(
                batchList.size(),
                batchProcessDialog.successCount);

        batchCancelFinishDialog.setInterface(() -> {
            batchCancelFinishDialog.dismissAllowingStateLoss();

            // The state returns to IDLE before the activity finishes, so onStop's PROCESS check
            // cannot fire during teardown.
            batchStatus = DynamicListFragment.BatchApprovalState.IDLE;

            finish();
        });

        batchCancelFinishDialog.setCancelable(false);
        batchCancelFinishDialog.show(getSupportFragmentManager());
    }

    /**
     * 일괄 승인 처리시 오류가 있을 경우, 팝업창 표시
     */
    private void showBatchFailFinishDialog()
    {
        // The total is the snapshot size, not the dialog's own totalCount; onStart also reaches
        // this method after a background stop, which is why it reads whatever counters the current
        // dialog holds.
        int totalCount = batchList.size();

        Timber.tag("######").w("showBatchFailFinishDialog: doneConut=%s", batchProcessDialog.doneCount);
        Timber.tag("######").w("showBatchFailFinishDialog: failConut=%s", batchProcessDialog.failCount);

        BatchFailFinishDialog batchFailFinishDialog = BatchFailFinishDialog.newInstance(totalCount, batchProcessDialog.successCount);

        batchFailFinishDialog.setInterface(() -> {
            batchFailFinishDialog.dismissAllowingStateLoss();

            Timber.tag("#####").w("onFailFinish: ");

            // Resetting to IDLE here also clears RESUMED, so onStop during finish does nothing.
            batchStatus = DynamicListFragment.BatchApprovalState.IDLE;

            finish();
        });

        batchFailFinishDialog.setCancelable(false);
        batchFailFinishDialog.show(getSupportFragmentManager());
    }

    /**
     * 성공적인 일괄 승인 처리 완료 메시지 표시
     */
    private void showBatchSucceedSnackBar()
    {
        // Reached only when no item failed, so the whole snapshot size is reported as approved.
        CheckSnackBar snackBar = CheckSnackBar.newInstance(
                findViewById(android.R.id.content),
                String.format(getResources().getString(R.string.txt_batch_success_message), batchList.size()));

        snackBar.show();

        batchStatus = DynamicListFragment.BatchApprovalState.IDLE;

        // The activity closes on a delay rather than at once, so the snackbar stays on screen
        // first.
        goHome();
    }

    /**
     * The checked rows of the current run; every position passed along the chain is an index into
     * this list.
     */
    private final ArrayList<APPROVAL_LIST> batchList = new ArrayList<>(); // 일괄 대상 작업 리스트
    /**
     * Replaced each time a progress dialog is shown. Its doneCount, failCount, successCount and
     * totalCount are read by the stop, resume and summary methods, so those methods assume a run
     * has already created it.
     */
    private BatchProcessDialog batchProcessDialog;
    /**
     * Moves from IDLE to PROCESS when a progress dialog is shown, to USER_STOP on cancel, to
     * APP_STOP from onStop, to RESUMED from onStart, and back to IDLE when a summary is confirmed.
     */
    private DynamicListFragment.BatchApprovalState batchStatus = DynamicListFragment.BatchApprovalState.IDLE;

    /**
     * The progress dialog calls this with the index to run, which starts or continues the request
     * chain.
     */
    @Override
    public void startBatchProcess(int current)
    {
        doBatchApproval(current);
    }

    /**
     * Only marks a user stop; the chain halts at its next step, after the current request returns.
     */
    @Override
    public void cancelBatchProcess()
    {
        Timber.tag("######").w("onCancel: %s", batchProcessDialog.doneCount);

        stopBatchApproval(true);
    }

    /**
     * Invoked by the progress dialog through its listener and directly by resumeBatchApproval when
     * all items were already done.
     */
    @Override
    public void finishBatchProcess()
    {
        // 중지된 상태이면 다른 처리를 안한다.
        if (batchStatus == DynamicListFragment.BatchApprovalState.USER_STOP)
        {
            return;
        }
        else if (batchStatus == DynamicListFragment.BatchApprovalState.APP_STOP
                || batchStatus == DynamicListFragment.BatchApprovalState.RESUMED)
        {
            batchProcessDialog.dismissAllowingStateLoss();
            return;
        }

        // The outcome depends only on the failure counter: no failures shows the snackbar, and any
        // failure shows the failure summary.
        if (batchProcessDialog.failCount == 0)
        {
            // 성공적으로 종료
            Timber.tag(TAG).w("onFinish: 성공 종료!");
            showBatchSucceedSnackBar();
        }
        else
        {
            // 실패 포함 종료
            Timber.tag(TAG).w("onFinish: 실패 종료(" + batchProcessDialog.failCount + "건)");
            showBatchFailFinishDialog();
        }

        // Runs after either branch, so the progress dialog is closed behind the snackbar or the
        // summary.
        batchProcessDialog.dismissAllowingStateLoss();
    }

    /**
     * Picks the request type by menu ID, ignoring case; any menu ID not listed here goes to the
     * dynamic handler. Each handler sends one request, and its callback continues the chain.
     */
    private void doApproval(int position, APPROVAL_LIST approvalList)
    {
        String menuId = approvalList.getMenuId();

        // For menu "P", param01 equal to "1" sends the reference-acknowledge request instead of
        // the approval request.
        if ("P".equalsIgnoreCase(menuId))
        {
            if ("1".equalsIgnoreCase(approvalList.getParam01())) // 개인수신함 - 참조
            {
                doSignCopyApproval(position, approvalList);
            }
            else
            {
                doSignApproval(position, approvalList);
            }
        }
        else if ("S03_01".equalsIgnoreCase(menuId)) // 보안IT 설정변경 신청
        {
            doSecurityITApproval(position, approvalList);
        }
        else if ("S04".equalsIgnoreCase(menuId)) // 문서반출 요청
        {
            doDocumentExportApproval(position, approvalList);
        }
        else if ("S05".equalsIgnoreCase(menuId)) // 메일 필터링 신청
        {
            doMailFilterApproval(position, approvalList);
        }
        else if ("B03".equalsIgnoreCase(menuId)) // 마케팅 커뮤니케이션 공통
        {
            doMarketingApproval(position, approvalList);
        }
        else if ("SAP01_01".equalsIgnoreCase(menuId)) // 영업고객신청
        {
            doSapApproval(position, approvalList);
        }
        else
        {
            doDynamicApproval(position, approvalList);
        }
    }

    /**
     * 개인결재함 일괄 승인 처리
     */
    private void doSignApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 개인결재함 승인합니다. [" + approvalList.getTitle() + "]");

        HashMap<String, Object> requestData = new HashMap<>();
        requestData.put("userId", mUserId);
        requestData.put("action", "1"); // 승인
        requestData.put("wfDocId", approvalList.getDocId()); // 사용자가 선택한 데이터의 문서 ID
        requestData.put("comment", "");
        requestData.put("companyCd", companyCd);

        // Success requires a non-null response, status code "200" and error code "S" (case
        // ignored); any other outcome counts as a failure. Both paths record the result and
        // advance to position + 1, so one failed item never stops the rest of the run.
        presenter.getApprovalProceesing(requestData, res ->
        {
            if (res != null)
            {
                String statusCode = res.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });
    }

    private void doSignCopyApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 개인결재함 참조합니다. [" + approvalList.getTitle() + "]");

        // Unlike the approval handlers, this sends a detail request that carries the
        // bulk-reference flag, using the department ID from preferences.
        HashMap<String, Object> map = new HashMap<>();
        map.put("category", "P");
        map.put("wfDocId", approvalList.getDocId());
        map.put("userId", mUserId);
        map.put("deptId", deptId);
        map.put("bchamjo", "1"); // bchamjo : 일괄참조
        // A new presenter is built for this call instead of reusing the shared one; the callback
        // follows the same success rule and always advances.
        new NetworkPresenter().getApprovalDetail(map, res ->
        {
            if (res != null)
            {
                String statusCode = res.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });
    }

    /**
     * 보안 IT 설정변경 신청 일괄 승인 처리
     */
    private void doSecurityITApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 보안 IT 승인합니다. [" + approvalList.getTitle() + "]");

        // Params 03 to 10 of the row map onto the request's type, status and two usage-period
        // code/from/to fields, while both period flags are sent as "N".
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("userId", mUserId);
        requestData.put("pw", "");
        requestData.put("seqno", approvalList.getDocId());
        requestData.put("result", "Y"); // 승인
        requestData.put("appgubun", approvalList.getParam03());
        requestData.put("appstatus", approvalList.getParam04());
        requestData.put("comment", "");
        requestData.put("usedate1Code", approvalList.getParam05());
        requestData.put("usedate1From", approvalList.getParam06());
        requestData.put("usedate1To", approvalList.getParam07());
        requestData.put("usedate1Flag", "N");
        requestData.put("usedate2Code", approvalList.getParam08());
        requestData.put("usedate2From", approvalList.getParam09());
        requestData.put("usedate2To", approvalList.getParam10());
        requestData.put("usedate2Flag", "N");

        presenter.getServiceDeskBoanApprove(requestData, res ->
        {
            // This handler hides the progress overlay before checking the result, on every
            // outcome.
            hideProgressBar();

            if (res != null)
            {
                String statusCode = res.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });
    }

    /**
     * 문서반출 요청 일괄 승인 처리
     */
    private void doDocumentExportApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 문서반출 승인합니다. [" + approvalList.getTitle() + "]");

        // The row's doc ID and param01 identify the request, and the job code and empty reason are
        // sent as fixed values.
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("appIdx", approvalList.getDocId());
        requestData.put("chkIdx", approvalList.getParam01());
        requestData.put("userId", mUserId);
        requestData.put("appJob", "200");
        requestData.put("appReason", "");

        presenter.getServiceDeskDlpApprove(requestData, res ->
        {
            if (res != null)
            {
                String statusCode = res.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });
    }

    /**
     * 메일 필터링 신청 일괄 승인 처리
     */
    private void doMailFilterApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 메일필터 승인합니다. [" + approvalList.getTitle() + "]");

        HashMap<String, String> requestData = new HashMap<>();
        // The recipient is the user ID with a fixed mail domain appended, not the employee ID.
        requestData.put("rv", mUserId + "@corp.example");
        requestData.put("cmd", "approval_do");
        requestData.put("seq", approvalList.getDocId());
        requestData.put("format", "app");
        requestData.put("comment", "");

        presenter.getServiceDeskMailFilterApprove(requestData, res ->
        {
            if (res != null)
            {
                String statusCode = res.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });
    }

    /**
     * 마케팅 커뮤니케이션 공통 일괄 승인 처리
     */
    private void doMarketingApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 마케팅 승인합니다. [" + approvalList.getTitle() + "]");

        // This request is keyed by employee ID rather than user ID, with the row's param03 as the
        // third key.
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("mobiletype", "aprvActionTsign");
        requestData.put("key01", mEmpId);
        requestData.put("key02", approvalList.getDocId());
        requestData.put("key03", approvalList.getParam03());
        requestData.put("key04", "C00203");
        requestData.put("key05", "");

        presenter.getBossIF(requestData, res ->
        {
            if (res != null)
            {
                String statusCode = res.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });
    }

    /**
     * 영업고객신청 일괄 승인
     */
    private void doSapApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 영업고객승인 승인합니다. [" + approvalList.getTitle() + "]");

        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("requestType", "appr");
        requestData.put("requestNum", approvalList.getDocId());
        // The approval type comes from getApprovalJob, which reads the role preference again on
        // each call.
        requestData.put("apprType", getApprovalJob());
        requestData.put("userId", mUserId);
        requestData.put("sapIsLogin", sapIsLogin);
        requestData.put("lookalikeNum", "");
        requestData.put("opinion", "");

        presenter.getSapCustomerApprovalListener(requestData, res ->
        {
            if (res != null)
            {
                String statusCode = res.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });

    }

    /**
     * 역할 코드가 있으면 "B", 없으면 "C"를 반환한다.
     */
    private String getApprovalJob()
    {
        // The preference is re-read on each call rather than taken from onCreate, so a changed
        // role code affects the next request.
        String roleCode = mPref.getStringPreference("pref_user_role_code");

        if (!roleCode.isEmpty())
        {
            return "B";
        }

        return "C";
    }

    /**
     * 다이나믹 메뉴 일괄 승인 처리
     */
    private void doDynamicApproval(int position, APPROVAL_LIST approvalList)
    {
        Timber.tag("#####").e(position + "번째 다이나믹 승인합니다. [" + approvalList.getTitle() + "]");

        // With no progress dialog, the method returns without recording a result or advancing, so
        // the chain ends at this row.
        if (batchProcessDialog == null)
            return;

        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("userId", mUserId);
        requestData.put("empId", mEmpId);
        requestData.put("sysId", approvalList.getSysId());
        requestData.put("menuId", approvalList.getMenuId());

        requestData.put("docId", approvalList.getDocId());
        // The action sent is the row's own batch action code, so each dynamic row decides which
        // action is performed.
        requestData.put("actionType", approvalList.getBatchAppCd());
        requestData.put("actionOpinion", "");

        // 매핑값 전달
        requestData.put("param01", approvalList.getParam01());
        requestData.put("param02", approvalList.getParam02());
        requestData.put("param03", approvalList.getParam03());
        requestData.put("param04", approvalList.getParam04());
        requestData.put("param05", approvalList.getParam05());
        requestData.put("param06", approvalList.getParam06());
        requestData.put("param07", approvalList.getParam07());
        requestData.put("param08", approvalList.getParam08());
        requestData.put("param09", approvalList.getParam09());
        requestData.put("param10", approvalList.getParam10());

        // The session values read in onCreate are passed on so the server can route the dynamic
        // action.
        requestData.put("sapIsLogin", sapIsLogin);
        requestData.put("onehrCompanyCd", onehrCompanyCd);
        requestData.put("onehrBizUnitCd", onehrBizUnitCd);

        presenter.getDynamicDetailAction(requestData, response ->
        {
            if (response != null)
            {
                String statusCode = response.getStatus().getStatusCd();

                if (SUCCESS_CODE.equals(statusCode))
                {
                    // 결과값 있을 경우
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd()))
                    {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(position + 1);
                    }
                    else
                    {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(position + 1);
                    }
                }
                else
                {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(position + 1);
                }
            }
            else
            {
                batchProcessDialog.onDone(false);
                doBatchApproval(position + 1);
            }
        });
    }

    /**
     * After a background stop, the state changes to RESUMED so that any late callback only
     * dismisses the progress dialog, and a failure summary of the partial run is shown; confirming
     * it closes the screen.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        if (batchStatus == DynamicListFragment.BatchApprovalState.APP_STOP)
        {
            batchStatus = DynamicListFragment.BatchApprovalState.RESUMED;
            showBatchFailFinishDialog();
        }
    }

    /**
     * Only a run in PROCESS is marked as stopped by the app; other states, including stops already
     * requested by the user, are left unchanged.
     */
    @Override
    public void onStop()
    {
        super.onStop();


        if (batchStatus == DynamicListFragment.BatchApprovalState.PROCESS)
        {
            stopBatchApproval(false);
        }
    }

    /**
     * The status code that response callbacks compare against. Instance fields initialise before
     * the constructor body runs, so it is set before any callback can read it, even though it is
     * declared late.
     */
    private final String SUCCESS_CODE = "200";

    /**
     * Blocks all touches first, then finishes the activity 3000 ms later through a post on the
     * content view.
     */
    private void goHome()
    {
        inProgress = true;

        HomeBatchApprovalActivity activity = HomeBatchApprovalActivity.this;

        findViewById(android.R.id.content).postDelayed(activity::finish, 3000);
    }

    /**
     * While inProgress is true, returning true consumes every touch event before any view receives
     * it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (inProgress)
            return true;

        return super.dispatchTouchEvent(ev);
    }
}
