/*
 * Runs the AI approval briefing screen. It reads the signed-in user's preferences and paints any
 * briefing held in AiBriefingPrefetchCache for that user, then asks NetworkPresenter for a fresh
 * one and fills a headline, a summary, an important-document list and a collapsible
 * normal-document list. With no cached briefing, a full-screen overlay types rotating loading
 * lines driven by one main-thread Handler; with a cached briefing, only a revalidate banner shows.
 * A generation counter and an in-flight flag make replies that arrive after an account switch
 * (noticed in onResume) get dropped. Feedback buttons post to the current response id, rows hand a
 * document to MainActivity, and a per-menu approval chain advances one batch item per callback.
 */
package com.zalmera.sign2.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.BaseActivity;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.CheckSnackBar;
import com.zalmera.sign2.dialog.AIOpinionDialog;
import com.zalmera.sign2.dialog.BatchCancelFinishDialog;
import com.zalmera.sign2.dialog.BatchCancelVerifyDialog;
import com.zalmera.sign2.dialog.BatchFailFinishDialog;
import com.zalmera.sign2.dialog.BatchProcessDialog;
import com.zalmera.sign2.dynamic.DynamicListFragment;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.Constants;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;
import com.zalmera.sign2.vo.Res_mobileAI_Briefing_VO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class HomeAIAssistantActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag for the Timber warning logged when a feedback save returns null.
     */
    private final String TAG = HomeAIAssistantActivity.class.getSimpleName();

    /**
     * Full-screen loading overlay. Its visibility gates both the typing steps and the line
     * rotation, and its alpha is what the fade-out animates.
     */
    private RelativeLayout progressBar;
    private NetworkPresenter presenter;

    private TextView tvBundleAppr;

    /**
     * Loading lines shown in order. showProgressBar starts at index 0, and each later entry is
     * typed BRIEFING_LOADING_ROTATE_MS after the previous one finishes. With two entries, the
     * second is the last and stays on screen until the response arrives.
     */
    private static final int[] BRIEFING_LOADING_ROTATE_MSG = {
            R.string.txt_home_ai_briefing_loading_1,
            R.string.txt_home_ai_briefing_loading_2,
    };
    /**
     * Pause between the end of one loading line and the start of the next. For example, a
     * 20-code-point line at 38 ms per step shows its last character after 19 × 38 = 722 ms and
     * completes one step later at 760 ms. The next line then starts 2500 ms after that, about 3260
     * ms after the first began.
     */
    private static final long BRIEFING_LOADING_ROTATE_MS = 2500L;
    /** 타이핑 완료 후 로딩 오버레이 유지 시간 */
    private static final long BRIEFING_LOADING_COMPLETE_MS = 480L;
    /**
     * Length of the alpha fade that hides the overlay once a freshly loaded briefing has been
     * applied.
     */
    private static final long BRIEFING_LOADING_OVERLAY_FADE_MS = 280L;
    /** 로딩 문구 타이핑 간격(글자당 ms) */
    private static final long BRIEFING_LOADING_TYPING_CHAR_MS = 38L;
    /** 로딩 끝줄(loading_4) 타이핑 간격 — 본 로딩 타이핑보다 빠름 */
    private static final long BRIEFING_LOADING_TAIL_TYPING_CHAR_MS = 18L;
    /** 헤더 새로고침 재요청 최소 간격(과도 클릭 방지) */
    private static final long BRIEFING_HEADER_REFRESH_COOLDOWN_MS = 2000L;

    /**
     * Single main-looper handler that owns typing steps, line rotation, the completion delay and
     * off-thread show/hide posts. This lets removeCallbacksAndMessages(null) drop all of them at
     * once on an account switch and in onDestroy.
     */
    private final Handler loadingHandler = new Handler(Looper.getMainLooper());

    /**
     * Index into BRIEFING_LOADING_ROTATE_MSG. showProgressBar resets it to 0 and
     * showNextLoadingLine advances it by one.
     */
    private int loadingRotateIndex = 0;
    /**
     * Pending rotation step, kept so stopLoadingMessageRotation can remove it before it fires.
     */
    private Runnable loadingRotateRunnable;
    /**
     * Pending typing step of the current line. It is null when no typing is scheduled, including
     * after a line completes.
     */
    private Runnable typingStepRunnable;
    private TextView tvBriefingHeadline;
    private TextView tvBriefingSummary;
    private TextView tvBriefingLoadingMessage;
    /** 중요 문서 캡션 */
    private TextView tvBriefingImportantHeader;
    /** 재요청 중 표시되는 선형 로딩바 */
    private LinearProgressIndicator linearBriefingRevalidate;
    /** 재요청 배너+로딩바 묶음(없으면 TextView 단일로 폴백) */
    private View llBriefingRevalidateContainer;
    private TextView tvBriefingNormalHeader;
    private TextView tvBriefingNormalCountBadge;

    private View llBriefingBusinessImpactBlock;
    private AiLoadingView aiBriefingLoadingView;

    /** 중요 문서 구간(캡션+리스트): 비었을 때 일괄 숨김 */
    private View llBriefingImportantSection;
    private TextView tvBriefingImportantEmpty;

    /** 일반 문서 섹션: 비었을 때 일괄 숨김 */
    private View llBriefingNormalSection;
    private View llNormalBriefingHeaderRow;
    private ImageView ivNormalBriefingExpand;
    private RecyclerView rvNormalBriefingList;
    /** 일반 문서 목록 펼침 여부(기본 접힘) */
    private boolean normalBriefingExpanded = false;
    private HomeAIBriefingListAdapter normalBriefingListAdapter;

    private ImageButton btnAiBriefingLike;
    private ImageButton btnAiBriefingDislike;
    private ImageButton btnAiBriefingOpinion;
    /**
     * Opinion text for the current briefing, or null when none. A non-empty value selects the
     * opinion icon, which blocks opening the dialog again.
     */
    private String briefingOpinion;
    /**
     * Id of the briefing currently on screen. It is set by applyBriefingResponse and zeroed on an
     * account switch, and sendBriefingFeedback does nothing while it is zero or negative.
     */
    private int currentBriefingResponseId;
    /**
     * Only the like and dislike handlers move this between 0, 1 and 2, and resetBriefingFeedbackUi
     * returns it to 0 for each applied briefing.
     */
    private int briefingFeedback; // 0: none, 1: like, 2: dislike

    private static final String FEEDBACK_TYPE_LIKE = "LIKE";
    private static final String FEEDBACK_TYPE_DISLIKE = "DISLIKE";
    /**
     * Sent when the already-selected like or dislike button is tapped again, withdrawing that
     * choice.
     */
    private static final String FEEDBACK_TYPE_CANCEL = "CANCEL";

    /** 좋아요/싫어요 연타 방지 – 유효 클릭 시각만 갱신 */
    private static final long BRIEFING_LIKE_DISLIKE_COOLDOWN_MS = 1000L;
    /**
     * Time of the last accepted like/dislike tap. Resetting it to 0 lets the first tap on a newly
     * applied briefing pass the cooldown.
     */
    private long briefingLikeDislikeLastActionMs;
    /** 헤더 새로고침 마지막 유효 클릭 시각 */
    private long briefingHeaderRefreshLastClickMs;
    /**
     * 계정 전환 시 증가하는 로드 세대와 재요청 중 여부.
     * 세대가 바뀐 뒤 도착한 이전 응답은 무시한다(레이스 방지).
     */
    private int briefingLoadGeneration;
    /**
     * True from just before getBriefing until its callback starts. While it is set,
     * requestBriefing and the header refresh return without issuing a second request; onResume
     * clears it on an account switch so the new account's request is not blocked by the old one.
     */
    private boolean briefingNetworkRequestInFlight;
    private SharedPreferenceManager mPref;

    /**
     * Account values read by readBriefingPrefsFromStorage and copied into the approval request
     * bodies. mUserId also serves as the baseline onResume compares against to detect an account
     * switch.
     */
    private String mUserId, mEmpId, onehrCompanyCd, onehrBizUnitCd, sapIsLogin, companyCd, deptId;
    /**
     * Source of the selected batch items, copied into batchList when the bundle-approval view is
     * clicked.
     */
    private HomeBatchApprovalAdapter adapter;
    /**
     * Progress dialog for the batch chain. It receives onNextStart and onDone per item, and its
     * successCount, failCount and doneCount feed the finish dialogs.
     */
    private BatchProcessDialog batchProcessDialog;
    /**
     * Once set by goHome, dispatchTouchEvent swallows every touch until the activity finishes.
     */
    private boolean inProgress = false;
    /**
     * Items processed in order by the batch chain. The index passed to doBatchApproval points into
     * this list, and its size is the total shown in the finish dialogs and the success snackbar.
     */
    private final ArrayList<Res_AP_IF_002_VO.result.APPROVAL_LIST> batchList = new ArrayList<>();
    private HomeAIBriefingListAdapter briefingListAdapter;
    private RecyclerView rvBriefingList;
    /**
     * Checked at the start of each batch step: USER_STOP or APP_STOP ends the chain before the
     * next item. The finish paths set it back to IDLE.
     */
    private DynamicListFragment.BatchApprovalState batchStatus = DynamicListFragment.BatchApprovalState.IDLE;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Tablets may rotate freely, while phones are locked to portrait. The orientation is
        // requested before the layout is inflated.
        if (CommonUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_ai_assistant);
        setWindowInset(findViewById(android.R.id.content));

        presenter = new NetworkPresenter();

        Button btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);

        progressBar = findViewById(R.id.progress_bar);
        aiBriefingLoadingView = findViewById(R.id.ai_briefing_loading_view);
        tvBriefingLoadingMessage = findViewById(R.id.tv_briefing_loading_message);
        tvBriefingHeadline = findViewById(R.id.tv_ai_briefing_headline);
        tvBriefingSummary = findViewById(R.id.tv_ai_briefing_summary);
        llBriefingBusinessImpactBlock = findViewById(R.id.ll_ai_briefing_business_impact_block);
        tvBriefingImportantHeader = findViewById(R.id.tv_ai_briefing_important_header);
        tvBriefingImportantEmpty = findViewById(R.id.tv_ai_briefing_important_empty);
        llBriefingRevalidateContainer = findViewById(R.id.ll_ai_briefing_revalidate_container);
        tvBriefingRevalidateBanner = findViewById(R.id.tv_ai_briefing_revalidate_banner);
        linearBriefingRevalidate = findViewById(R.id.linear_ai_briefing_revalidate);
        tvBriefingNormalHeader = findViewById(R.id.tv_ai_briefing_normal_header);
        tvBriefingNormalCountBadge = findViewById(R.id.tv_ai_briefing_normal_count_badge);
        llBriefingImportantSection = findViewById(R.id.ll_ai_briefing_important_section);
        llBriefingNormalSection = findViewById(R.id.ll_ai_briefing_normal_section);
        llNormalBriefingHeaderRow = findViewById(R.id.ll_ai_briefing_normal_header_row);
        ivNormalBriefingExpand = findViewById(R.id.iv_ai_briefing_normal_expand);
        rvNormalBriefingList = findViewById(R.id.rv_ai_briefing_normal_list);
        // Optional views are null-checked here and throughout, so a layout without the normal-list
        // header row only loses the expand toggle.
        if (llNormalBriefingHeaderRow != null) {
            llNormalBriefingHeaderRow.setOnClickListener(v -> toggleNormalBriefingExpanded());
        }

        mPref = SharedPreferenceManager.getInstance(this);
        // The id captured here is the baseline onResume compares against to detect an account
        // switch.
        mUserId = mPref.getStringPreference("pref_user_if_id");
        // This read needs mPref assigned on the line above.
        readBriefingPrefsFromStorage();

        // Both adapters must exist before requestBriefing, because a cached briefing is applied
        // synchronously and calls replaceRows on each of them.
        setupAiBriefingList();
        setupAiBriefingNormalList();
        setupAiBriefingFooter();

        ImageButton btnAiBriefingHeaderRefresh = findViewById(R.id.btn_ai_briefing_header_refresh);
        if (btnAiBriefingHeaderRefresh != null) {
            // Only accepted clicks move the timestamp. For example, clicks at 0, 1500 and 2100 ms
            // give: 0 accepted, 1500 ignored (1500 < 2000), and 2100 accepted (2100 − 0 ≥ 2000).
            btnAiBriefingHeaderRefresh.setOnClickListener(v -> {
                final long now = System.currentTimeMillis();
                if (now - briefingHeaderRefreshLastClickMs < BRIEFING_HEADER_REFRESH_COOLDOWN_MS) {
                    return;
                }
                briefingHeaderRefreshLastClickMs = now;
                refreshBriefingFromHeader();
            });
        }

        // The result is set up front, so the caller receives RESULT_OK however this screen closes.
        setResult(RESULT_OK);
        requestBriefing();
    }

    /**
     * Binds the like, dislike and opinion buttons. Each is optional, and the like and dislike
     * handlers refuse to act unless both of those buttons exist.
     */
    private void setupAiBriefingFooter() {
        btnAiBriefingLike = findViewById(R.id.btn_ai_briefing_like);
        btnAiBriefingDislike = findViewById(R.id.btn_ai_briefing_dislike);
        if (btnAiBriefingLike != null) {
            btnAiBriefingLike.setOnClickListener(v -> onBriefingLikeClick());
        }
        if (btnAiBriefingDislike != null) {
            btnAiBriefingDislike.setOnClickListener(v -> onBriefingDislikeClick());
        }
        btnAiBriefingOpinion = findViewById(R.id.btn_ai_briefing_opinion);
        if (btnAiBriefingOpinion != null) {
            btnAiBriefingOpinion.setOnClickListener(v -> onBriefingOpinionClick());
        }
    }

    /**
     * Called for each applied briefing and on an account switch, so a like, dislike, opinion or
     * cooldown never carries over from one response id to the next.
     */
    private void resetBriefingFeedbackUi() {
        briefingFeedback = 0;
        briefingOpinion = null;
        briefingLikeDislikeLastActionMs = 0L;
        if (btnAiBriefingLike != null) {
            btnAiBriefingLike.setSelected(false);
        }
        if (btnAiBriefingDislike != null) {
            btnAiBriefingDislike.setSelected(false);
        }
        refreshBriefingOpinionIcon();
    }

    /**
     * Toggles like: from state 1 it sends CANCEL and returns to 0; from 0 or 2 it sends LIKE,
     * clears the dislike selection and moves to 1. For example, a dislike followed by a like tap
     * at least 1 s later sends LIKE and leaves only like selected. The UI changes before the
     * request goes out and is not reverted if the save fails.
     */
    private void onBriefingLikeClick() {
        if (btnAiBriefingLike == null || btnAiBriefingDislike == null) {
            return;
        }
        if (System.currentTimeMillis() - briefingLikeDislikeLastActionMs < BRIEFING_LIKE_DISLIKE_COOLDOWN_MS) {
            return;
        }
        final String sendType;
        if (briefingFeedback == 1) {
            sendType = FEEDBACK_TYPE_CANCEL;
            btnAiBriefingLike.setSelected(false);
            briefingFeedback = 0;
            sendBriefingFeedback(sendType, null);
        } else {
            sendType = FEEDBACK_TYPE_LIKE;
            btnAiBriefingLike.setSelected(true);
            btnAiBriefingDislike.setSelected(false);
            briefingFeedback = 1;
            sendBriefingFeedback(sendType, null);
        }
        // The cooldown timestamp is set only after an accepted tap, so taps ignored inside the
        // cooldown do not extend it.
        briefingLikeDislikeLastActionMs = System.currentTimeMillis();
    }

    /**
     * Mirror of onBriefingLikeClick for dislike: from state 2 it sends CANCEL; otherwise it sends
     * DISLIKE, deselects like and moves to 2.
     */
    private void onBriefingDislikeClick() {
        if (btnAiBriefingLike == null || btnAiBriefingDislike == null) {
            return;
        }
        if (System.currentTimeMillis() - briefingLikeDislikeLastActionMs < BRIEFING_LIKE_DISLIKE_COOLDOWN_MS) {
            return;
        }
        final String sendType;
        if (briefingFeedback == 2) {
            sendType = FEEDBACK_TYPE_CANCEL;
            btnAiBriefingDislike.setSelected(false);
            briefingFeedback = 0;
            sendBriefingFeedback(sendType, null);
        } else {
            sendType = FEEDBACK_TYPE_DISLIKE;
            btnAiBriefingDislike.setSelected(true);
            btnAiBriefingLike.setSelected(false);
            briefingFeedback = 2;
            sendBriefingFeedback(sendType, null);
        }
        briefingLikeDislikeLastActionMs = System.currentTimeMillis();
    }

    private void onBriefingOpinionClick() {
        if (btnAiBriefingOpinion == null || isFinishing()) {
            return;
        }

        // A selected icon means an opinion was already given for this briefing, so only a warning
        // toast shows. This limits each briefing to one opinion until the next reset.
        if (btnAiBriefingOpinion.isSelected()) {
            Toast.makeText(this, R.string.txt_ai_summary_comment_warning, Toast.LENGTH_SHORT).show();
            return;
        }

        AIOpinionDialog opinionDialog = new AIOpinionDialog();
        opinionDialog.setOnDismissListener(inputText -> {
            if (isFinishing()) {
                return;
            }
            // An empty dialog result counts as no opinion: the icon is refreshed and nothing is
            // sent.
            briefingOpinion = (inputText == null || inputText.isEmpty()) ? null : inputText;
            refreshBriefingOpinionIcon();
            if (briefingOpinion == null) {
                return;
            }
            Toast.makeText(this, R.string.txt_ai_summary_feedback_result, Toast.LENGTH_SHORT).show();
            final String feedbackType;
            // The opinion goes out with the current like or dislike type, or with a null type when
            // neither is selected; sendBriefingFeedback accepts a null type as long as the opinion
            // is non-empty.
            if (briefingFeedback == 1) {
                feedbackType = FEEDBACK_TYPE_LIKE;
            } else if (briefingFeedback == 2) {
                feedbackType = FEEDBACK_TYPE_DISLIKE;
            } else {
                feedbackType = null;
            }
            sendBriefingFeedback(feedbackType, briefingOpinion);
        });
        opinionDialog.show(getSupportFragmentManager());
    }

    /**
     * Selects the opinion icon exactly when a non-empty opinion is stored.
     */
    private void refreshBriefingOpinionIcon() {
        if (btnAiBriefingOpinion == null) {
            return;
        }
        btnAiBriefingOpinion.setSelected(briefingOpinion != null && !briefingOpinion.isEmpty());
    }

    /**
     * Returns without a request when the activity is finishing, no user id is known, no briefing
     * id is set, or there is neither a type nor an opinion to send. A failed save is only logged,
     * and the button state already changed by the caller stays as it is.
     */
    private void sendBriefingFeedback(String feedbackType, String opinion) {
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(mUserId) || currentBriefingResponseId <= 0) {
            return;
        }
        if (feedbackType == null && TextUtils.isEmpty(opinion)) {
            return;
        }

        presenter.saveAIBriefingFeedback("TSIGN_BRIEFING", mUserId, currentBriefingResponseId, feedbackType, opinion,
                saveFeedbackVO -> {
                    if (saveFeedbackVO == null) {
                        Timber.tag(TAG).w("sendBriefingFeedback failed. type=%s, hasOpinion=%s",
                                feedbackType, !TextUtils.isEmpty(opinion));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        String currentUserId = mPref != null
                ? mPref.getStringPreference("pref_user_if_id")
                : null;
        // Only a non-empty id that differs from the current one counts as an account switch; an
        // empty preference leaves the screen untouched.
        if (!TextUtils.isEmpty(currentUserId) && !currentUserId.equals(mUserId)) {
            // Bumping the generation makes every callback still holding the old value return
            // early, so a reply for the previous account cannot paint over the new one.
            briefingLoadGeneration++;
            briefingNetworkRequestInFlight = false;
            // Drops every pending post on the shared handler, including typing steps, rotation and
            // the post-typing completion delay.
            loadingHandler.removeCallbacksAndMessages(null);
            stopLoadingMessageRotation();
            stopBriefingLoadingTyping();
            stopAiBriefingLoadingAnim();
            mUserId = currentUserId;
            readBriefingPrefsFromStorage();
            AiBriefingPrefetchCache.clear();
            clearBriefingUiForAccountSwitch();
            requestBriefing();
        }
    }

    /**
     * Re-read on each account switch so the approval request bodies carry the new account's
     * values.
     */
    private void readBriefingPrefsFromStorage() {
        mEmpId = mPref.getStringPreference("pref_user_if_empid");
        sapIsLogin = mPref.getStringPreference("pref_sap_is_login");
        onehrCompanyCd = mPref.getStringPreference("pref_user_if_onehrcompanycd");
        onehrBizUnitCd = mPref.getStringPreference("pref_user_if_onehrbizunitcd");
        companyCd = mPref.getStringPreference("pref_company_cd");
        deptId = mPref.getStringPreference("pref_dept_id");
    }

    /**
     * Returns the screen to a blank state before the new account's request. The zero response id
     * stops feedback sends until a briefing arrives, and both document sections stay hidden until
     * applyBriefingResponse decides their visibility.
     */
    private void clearBriefingUiForAccountSwitch() {
        currentBriefingResponseId = 0;
        setBriefingRevalidateBannerVisible(false);
        if (progressBar != null) {
            // The fade is canceled and alpha restored to 1 before hiding, so the next
            // showProgressBar starts with an opaque overlay.
            cancelBriefingLoadingOverlayFade();
            progressBar.setVisibility(View.GONE);
        }
        resetBriefingLoadingTextViewStatic();
        if (briefingListAdapter != null) {
            briefingListAdapter.replaceRows(new ArrayList<>());
        }
        if (normalBriefingListAdapter != null) {
            normalBriefingListAdapter.replaceRows(new ArrayList<>());
        }
        if (tvBriefingHeadline != null) {
            tvBriefingHeadline.setText("");
        }
        if (tvBriefingSummary != null) {
            tvBriefingSummary.setText("");
        }
        if (tvBriefingImportantHeader != null) {
            tvBriefingImportantHeader.setVisibility(View.VISIBLE);
        }
        if (tvBriefingImportantEmpty != null) {
            tvBriefingImportantEmpty.setVisibility(View.GONE);
        }
        // Restores the inner caption and list to visible before the whole important section is
        // hidden below, so a later non-empty briefing only has to show the section.
        applyImportantListEmptyUi(false);
        normalBriefingExpanded = false;
        if (llBriefingImportantSection != null) {
            llBriefingImportantSection.setVisibility(View.GONE);
        }
        if (llBriefingNormalSection != null) {
            llBriefingNormalSection.setVisibility(View.GONE);
        }
        if (llNormalBriefingHeaderRow != null) {
            llNormalBriefingHeaderRow.setVisibility(View.GONE);
        }
        if (tvBriefingNormalCountBadge != null) {
            tvBriefingNormalCountBadge.setText("");
        }
        // With the adapter now empty, this hides the normal list and resets the arrow to 0
        // degrees.
        applyNormalBriefingExpandUi();
        resetBriefingFeedbackUi();
    }

    /** 백그라운드 재요청 안내 배너 */
    private TextView tvBriefingRevalidateBanner;

    @Override
    protected void onDestroy() {
        stopLoadingMessageRotation();
        stopBriefingLoadingTyping();
        // Clearing the shared handler also drops queued show/hide posts and the completion delay,
        // so none of them touch views after destroy.
        loadingHandler.removeCallbacksAndMessages(null);
        stopAiBriefingLoadingAnim();
        cancelBriefingLoadingOverlayFade();
        resetBriefingLoadingTextViewStatic();
        super.onDestroy();
    }

    /**
     * A canceled ViewPropertyAnimator does not run its end action, so the overlay keeps its
     * current visibility. Alpha is reset here instead.
     */
    private void cancelBriefingLoadingOverlayFade() {
        if (progressBar != null) {
            progressBar.animate().cancel();
            progressBar.setAlpha(1f);
        }
    }

    /** 로딩 문구 뷰의 애니메이션·alpha·translation 초기화 */
    private void resetBriefingLoadingTextViewStatic() {
        if (tvBriefingLoadingMessage == null) {
            return;
        }
        tvBriefingLoadingMessage.animate().cancel();
        tvBriefingLoadingMessage.setAlpha(1f);
        tvBriefingLoadingMessage.setTranslationY(0f);
    }

    /**
     * Removes the pending typing step. runBriefingLoadingTyping calls this first, so at most one
     * line is being typed at a time.
     */
    private void stopBriefingLoadingTyping() {
        if (typingStepRunnable != null) {
            loadingHandler.removeCallbacks(typingStepRunnable);
            typingStepRunnable = null;
        }
    }

    /**
     * 코드포인트 단위 타이핑. 완료 시 다음 회전 등 onComplete에 위임.
     */
    private void runBriefingLoadingTyping(int stringResId, Runnable onComplete) {
        // Default rate of 38 ms per code point; the tail line passes its faster 18 ms rate through
        // the other overload.
        runBriefingLoadingTyping(stringResId, BRIEFING_LOADING_TYPING_CHAR_MS,
                onComplete);
    }

    private void runBriefingLoadingTyping(int stringResId, long typingCharDelayMs, Runnable onComplete) {
        stopBriefingLoadingTyping();
        // Even when nothing can be typed, onComplete still runs synchronously, so a chained
        // rotation step still gets to decide what comes next.
        if (tvBriefingLoadingMessage == null || isFinishing()) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        final String full = getString(stringResId);
        /* 이전 애니메이션 상태 초기화 */
        tvBriefingLoadingMessage.setAlpha(1f);
        tvBriefingLoadingMessage.setTranslationY(0f);
        tvBriefingLoadingMessage.setText("");
        // Typing counts code points rather than chars, so a surrogate pair such as an emoji is
        // never shown half-drawn.
        final int totalCp = full.codePointCount(0, full.length());
        // An empty string completes at once without posting anything.
        if (totalCp == 0) {
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        // Single-element arrays let the anonymous Runnable update its counters, because captured
        // locals must be effectively final.
        final int[] cpShown = {0};
        /* 오버레이가 아직 보이지 않으면 16ms 간격으로 최대 120회까지만 재시도한다(무한 재시도 방지) */
        final int[] visibilityWaitTries = {0};
        typingStepRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || tvBriefingLoadingMessage == null) {
                    stopBriefingLoadingTyping();
                    return;
                }
                /* 오버레이가 보이는 동안에만 진행(숨은 뒤 백그라운드 타이핑 방지) */
                if (progressBar.getVisibility() != View.VISIBLE) {
                    if (visibilityWaitTries[0] < 120) {
                        visibilityWaitTries[0]++;
                        loadingHandler.postDelayed(this, 16L);
                    } else {
                        stopBriefingLoadingTyping();
                    }
                    return;
                }
                // The retry budget resets whenever the overlay is seen visible, so each hidden
                // stretch gets its own 120 tries.
                visibilityWaitTries[0] = 0;
                // Completion comes one delay after the last character is shown. The field is
                // nulled without removal because no step is pending at that point.
                if (cpShown[0] >= totalCp) {
                    typingStepRunnable = null;
                    if (onComplete != null) {
                        onComplete.run();
                    }
                    return;
                }
                cpShown[0]++;
                // Converts a code-point count into a char index. For example, in "A😀B" (3 code
                // points, length 4), cpShown 2 gives end index 3 and shows "A😀".
                final int endCharIndex = full.offsetByCodePoints(0, cpShown[0]);
                tvBriefingLoadingMessage.setText(full.subSequence(0, endCharIndex));
                loadingHandler.postDelayed(this, typingCharDelayMs);
            }
        };
        // The first step is posted rather than run inline, so the first character appears on the
        // next pass of the main loop.
        loadingHandler.post(typingStepRunnable);
    }

    private void stopAiBriefingLoadingAnim() {
        if (aiBriefingLoadingView != null) {
            aiBriefingLoadingView.stopAnimations();
        }
    }

    private void stopLoadingMessageRotation() {
        if (loadingRotateRunnable != null) {
            loadingHandler.removeCallbacks(loadingRotateRunnable);
            loadingRotateRunnable = null;
        }
    }

    /**
     * Passed as onComplete of each rotating line. With two messages, index 0 schedules the next
     * line and index 1 (= length − 1) returns, so the last line stays on screen.
     */
    private void scheduleNextLoadingLineIfNeeded() {
        stopLoadingMessageRotation();
        if (loadingRotateIndex >= BRIEFING_LOADING_ROTATE_MSG.length - 1) {
            return;
        }
        loadingRotateRunnable = this::showNextLoadingLine;
        loadingHandler.postDelayed(loadingRotateRunnable, BRIEFING_LOADING_ROTATE_MS);
    }

    private void showNextLoadingLine() {
        // Skipped when the overlay is already hidden, so rotation does not resume after a hide.
        // The index is advanced only when a line is actually typed.
        if (isFinishing() || progressBar.getVisibility() != View.VISIBLE) {
            return;
        }
        loadingRotateIndex += 1;
        runBriefingLoadingTyping(BRIEFING_LOADING_ROTATE_MSG[loadingRotateIndex],
                this::scheduleNextLoadingLineIfNeeded);
    }

    /**
     * Callable from any thread: on the main thread the task runs inline, otherwise it is posted to
     * the shared handler. The task clears every fade, timer and animation before restarting from
     * the first loading line.
     */
    public void showProgressBar() {
        Runnable task = () -> {
            if (progressBar == null) {
                return;
            }
            cancelBriefingLoadingOverlayFade();
            stopLoadingMessageRotation();
            stopBriefingLoadingTyping();
            resetBriefingLoadingTextViewStatic();
            stopAiBriefingLoadingAnim();
            loadingRotateIndex = 0;
            progressBar.setAlpha(1f);
            progressBar.setVisibility(View.VISIBLE);
            if (aiBriefingLoadingView != null) {
                aiBriefingLoadingView.startAnimations();
            }
            runBriefingLoadingTyping(BRIEFING_LOADING_ROTATE_MSG[loadingRotateIndex],
                    this::scheduleNextLoadingLineIfNeeded);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            loadingHandler.post(task);
        }
    }

    /**
     * Timers stop immediately, but the view changes are posted. A show task already queued from
     * another thread therefore runs first and is then overridden, which is why the loading
     * animation is stopped again inside the post.
     */
    public void hideProgressBar() {
        stopLoadingMessageRotation();
        stopBriefingLoadingTyping();
        stopAiBriefingLoadingAnim();
        loadingHandler.post(() -> {
            cancelBriefingLoadingOverlayFade();
            stopAiBriefingLoadingAnim();
            resetBriefingLoadingTextViewStatic();
            if (progressBar != null) {
                progressBar.setAlpha(1f);
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 로딩을 즉시 숨기지 않고, alpha 페이드 후 실제로 GONE 처리.
     */
    private void hideBriefingLoadingOverlayWithFadeOut(final int generation) {
        if (progressBar == null) {
            return;
        }
        // A fade requested for an older generation or a finishing activity is ignored.
        if (generation != briefingLoadGeneration || isFinishing()) {
            return;
        }
        if (progressBar.getVisibility() != View.VISIBLE) {
            return;
        }
        stopAiBriefingLoadingAnim();
        stopLoadingMessageRotation();
        stopBriefingLoadingTyping();
        // Any running fade is canceled and alpha forced to 1, so each fade starts from opaque and
        // lasts the full 280 ms.
        final ViewPropertyAnimator fade = progressBar.animate();
        fade.cancel();
        progressBar.setAlpha(1f);
        fade.alpha(0f)
                .setDuration(BRIEFING_LOADING_OVERLAY_FADE_MS)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> {
                    if (progressBar == null) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    progressBar.setAlpha(1f);
                    if (!isFinishing()) {
                        resetBriefingLoadingTextViewStatic();
                    }
                })
                .start();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Back only finishes. The bundle-approval view replaces batchList with the adapter's
        // current batch selection when that selection is non-empty.
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.tv_bundle_appr) {
            if (!adapter.getBatchList().isEmpty()) {
                batchList.clear();
                batchList.addAll(adapter.getBatchList());

            }
        }
    }

    /**
     * Important-document list. Its adapter is constructed with an extra true flag that the normal
     * list's adapter omits, and both open rows through the same detail handler.
     */
    private void setupAiBriefingList() {
        rvBriefingList = findViewById(R.id.rv_ai_briefing_list);
        rvBriefingList.setLayoutManager(new LinearLayoutManager(this));
        briefingListAdapter = new HomeAIBriefingListAdapter(new ArrayList<>(), this::openHomeApprovalDetailPreserveAiStack,
                true);
        rvBriefingList.setAdapter(briefingListAdapter);
    }

    /** 중요 문서 구역(캡션·리스트·empty) 가시성 전환 */
    private void applyImportantListEmptyUi(boolean empty) {
        if (llBriefingImportantSection != null) {
            llBriefingImportantSection.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (rvBriefingList != null) {
            rvBriefingList.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (tvBriefingImportantEmpty != null) {
            tvBriefingImportantEmpty.setVisibility(View.GONE);
        }
        if (tvBriefingImportantHeader != null) {
            tvBriefingImportantHeader.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Normal-document list, built the same way as the important list but without the extra flag.
     * It starts collapsed.
     */
    private void setupAiBriefingNormalList() {
        if (rvNormalBriefingList == null) {
            rvNormalBriefingList = findViewById(R.id.rv_ai_briefing_normal_list);
        }
        rvNormalBriefingList.setLayoutManager(new LinearLayoutManager(this));
        normalBriefingListAdapter = new HomeAIBriefingListAdapter(new ArrayList<>(), this::openHomeApprovalDetailPreserveAiStack);
        rvNormalBriefingList.setAdapter(normalBriefingListAdapter);
    }

    /** 일반 문서 목록 접기/펼치기 */
    private void toggleNormalBriefingExpanded() {
        // Taps are ignored when there are no rows, so the expanded flag cannot flip for an empty
        // list.
        if (normalBriefingListAdapter == null || normalBriefingListAdapter.getItemCount() == 0) {
            return;
        }
        normalBriefingExpanded = !normalBriefingExpanded;
        applyNormalBriefingExpandUi();
    }

    /**
     * 브리핑 본문 위 배너로 '갱신 중' 표시.
     * visible: 안내 줄 + 선형 로딩, gone: 컨테이너 전체 숨김.
     */
    private void setBriefingRevalidateBannerVisible(final boolean visible) {
        // When the container exists, toggling it alone covers both banner and bar. Only without it
        // are the text and the linear bar toggled one by one.
        final int vis = visible ? View.VISIBLE : View.GONE;
        if (llBriefingRevalidateContainer != null) {
            llBriefingRevalidateContainer.setVisibility(vis);
            return;
        }
        if (tvBriefingRevalidateBanner != null) {
            tvBriefingRevalidateBanner.setVisibility(vis);
        }
        if (linearBriefingRevalidate != null) {
            linearBriefingRevalidate.setVisibility(vis);
        }
    }

    /**
     * With no rows, the list is hidden and the arrow reset regardless of the flag. Otherwise the
     * arrow turns 180 degrees when expanded, and the content description names the action the next
     * tap performs (collapse while expanded, expand while collapsed).
     */
    private void applyNormalBriefingExpandUi() {
        if (rvNormalBriefingList == null || ivNormalBriefingExpand == null) {
            return;
        }
        if (normalBriefingListAdapter == null || normalBriefingListAdapter.getItemCount() <= 0) {
            rvNormalBriefingList.setVisibility(View.GONE);
            ivNormalBriefingExpand.setRotation(0f);
            return;
        }
        ivNormalBriefingExpand.setRotation(normalBriefingExpanded ? 180f : 0f);
        rvNormalBriefingList.setVisibility(normalBriefingExpanded ? View.VISIBLE : View.GONE);
        if (llNormalBriefingHeaderRow != null) {
            llNormalBriefingHeaderRow.setContentDescription(getString(normalBriefingExpanded
                    ? R.string.txt_home_ai_briefing_normal_collapse
                    : R.string.txt_home_ai_briefing_normal_expand));
        }
    }

    /**
     * 헤더 ⟳: 기존 브리핑을 지우지 않고 백그라운드에서 조용히 재요청한다.
     */
    private void refreshBriefingFromHeader() {
        if (!Constants.isLogin) {
            Toast.makeText(this, R.string.txt_login_alert_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CommonUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.txt_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // A request already in flight absorbs this refresh instead of starting a second one.
        if (briefingNetworkRequestInFlight) {
            return;
        }
        final int generation = briefingLoadGeneration;
        briefingNetworkRequestInFlight = true;
        setBriefingRevalidateBannerVisible(true);
        presenter.getBriefing(buildBriefingRequestBody(), response -> {
            briefingNetworkRequestInFlight = false;
            if (generation != briefingLoadGeneration || isFinishing()) {
                return;
            }
            final String accountNow = mPref.getStringPreference("pref_user_if_id");
            // If the stored account changed while the request was out, the banner is hidden and
            // the response is dropped without touching the cache.
            if (!TextUtils.equals(mUserId, accountNow)) {
                setBriefingRevalidateBannerVisible(false);
                return;
            }
            setBriefingRevalidateBannerVisible(false);
            // On a null response, the briefing already on screen is kept and only a toast reports
            // the failure.
            if (response == null) {
                Toast.makeText(this, R.string.txt_home_ai_briefing_load_fail, Toast.LENGTH_SHORT).show();
                return;
            }
            // The fresh response replaces the cache entry for this user, and any overlay or timers
            // are stopped before the new briefing is painted in place.
            AiBriefingPrefetchCache.set(response, mUserId);
            stopLoadingMessageRotation();
            stopBriefingLoadingTyping();
            hideProgressBar();
            applyBriefingResponse(response);
        });
    }

    private void requestBriefing() {
        if (!Constants.isLogin) {
            Toast.makeText(this, R.string.txt_login_alert_fail, Toast.LENGTH_SHORT).show();
            return;
        }

        final int generation = briefingLoadGeneration;
        // A prefetched briefing is used only when it matches the current user id. It is painted
        // before the network check, so it still shows while offline.
        final Res_mobileAI_Briefing_VO cached = AiBriefingPrefetchCache.peekIfMatchesUser(mUserId);
        final boolean hasCachedBriefing = cached != null;
        if (hasCachedBriefing) {
            applyBriefingResponse(cached);
        }

        if (!CommonUtils.isNetworkAvailable(this)) {
            // Offline with a cached briefing shown, the request is skipped silently; only a screen
            // with nothing on it gets the network toast.
            if (!hasCachedBriefing) {
                Toast.makeText(this, getString(R.string.txt_network_error), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // This return comes after the cached paint, so a repeat call still refreshes the view from
        // cache without a second request.
        if (briefingNetworkRequestInFlight) {
            return;
        }

        briefingNetworkRequestInFlight = true;
        /* 캐시가 없을 때만 풀 로딩. 캐시가 화면에 깔려 있으면 백그라운드 배너만 표시 */
        if (!hasCachedBriefing) {
            showProgressBar();
        } else {
            setBriefingRevalidateBannerVisible(true);
        }
        HashMap<String, String> body = buildBriefingRequestBody();

        presenter.getBriefing(body, response -> {
            briefingNetworkRequestInFlight = false;
            // Stale generation or finishing activity: the response is discarded and the flag was
            // already cleared above.
            if (generation != briefingLoadGeneration || isFinishing()) {
                return;
            }
            final String accountNow = mPref.getStringPreference("pref_user_if_id");
            if (!TextUtils.equals(mUserId, accountNow)) {
                hideProgressBar();
                return;
            }
            setBriefingRevalidateBannerVisible(false);
            // A failed reload keeps the cached briefing and shows a toast; a failed first load
            // with nothing shown closes the screen via finishAfterBriefingLoadFailed.
            if (response == null) {
                hideProgressBar();
                if (hasCachedBriefing) {
                    Toast.makeText(this, R.string.txt_home_ai_briefing_load_fail, Toast.LENGTH_SHORT).show();
                } else {
                    finishAfterBriefingLoadFailed();
                }
                return;
            }
            AiBriefingPrefetchCache.set(response, mUserId);
            stopLoadingMessageRotation();
            stopBriefingLoadingTyping();
            // On the cached path the new briefing replaces the old one at once, without the
            // closing typing line.
            if (hasCachedBriefing) {
                hideProgressBar();
                applyBriefingResponse(response);
                return;
            }
            // On the overlay path the final loading line is typed fast, then 480 ms pass before
            // the briefing is applied and the overlay fades. For example, a 15-code-point line
            // completes at 15 × 18 = 270 ms, the briefing is applied at 750 ms and the fade ends
            // about 1030 ms after the response.
            runBriefingLoadingTyping(R.string.txt_home_ai_briefing_loading_4, BRIEFING_LOADING_TAIL_TYPING_CHAR_MS,
                    () -> loadingHandler.postDelayed(() -> {
                        // Generation and account are checked again because 480 ms plus the typing
                        // time is long enough for an account switch to happen.
                        if (generation != briefingLoadGeneration || isFinishing()) {
                            return;
                        }
                        final String accountLater =
                                mPref.getStringPreference("pref_user_if_id");
                        if (!TextUtils.equals(mUserId, accountLater)) {
                            hideProgressBar();
                            return;
                        }
                        applyBriefingResponse(response);
                        hideBriefingLoadingOverlayWithFadeOut(generation);
                    }, BRIEFING_LOADING_COMPLETE_MS));
        });
    }

    /**
     * Shared by the first load and the header refresh, so both send the same request body.
     */
    private HashMap<String, String> buildBriefingRequestBody() {
        return AiBriefingApi.buildBriefingRequestBody(this);
    }

    private void finishAfterBriefingLoadFailed() {
        Toast.makeText(this, R.string.txt_home_ai_briefing_load_fail, Toast.LENGTH_SHORT).show();
        // A separate Handler is used, so clearing loadingHandler on an account switch does not
        // cancel this delayed finish. The isFinishing check skips the finish if the screen is
        // already closing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!isFinishing()) {
                finish();
            }
        }, 1200L);
    }

    /**
     * A null response closes the screen. Otherwise the id is stored, feedback is reset, and both
     * lists, the headline, the summary and the normal-count badge are rebuilt from the response.
     */
    private void applyBriefingResponse(Res_mobileAI_Briefing_VO response) {
        if (response == null) {
            finishAfterBriefingLoadFailed();
            return;
        }
        currentBriefingResponseId = response.getId();
        resetBriefingFeedbackUi();

        ArrayList<HomeAIBriefingListAdapter.Row> importantRows = AiBriefingDisplayHelper.mapImportantDocRows(response);
        int importantCount = importantRows.size();
        // The headline receives both the total approval count parsed from the response and the
        // number of mapped important rows.
        int totalCount = AiBriefingSummaryHelper.parseTotalApprovalCountFromVo(response);
        AiBriefingDisplayHelper.applyBriefingHeadlineFromVo(this, tvBriefingHeadline, response, totalCount, importantCount);
        AiBriefingDisplayHelper.applyBriefingSummaryFromVo(tvBriefingSummary, response, llBriefingBusinessImpactBlock);
        briefingListAdapter.replaceRows(importantRows);
        if (tvBriefingImportantHeader != null) {
            tvBriefingImportantHeader.setVisibility(View.VISIBLE);
        }
        applyImportantListEmptyUi(importantRows.isEmpty());

        ArrayList<HomeAIBriefingListAdapter.Row> normalRows = AiBriefingDisplayHelper.mapNormalDocRows(response);
        normalBriefingListAdapter.replaceRows(normalRows);
        // True when there are no normal rows: the section and its header hide and the list is
        // forced collapsed, so a later non-empty briefing starts collapsed. With 3 rows, the badge
        // reads "3" and the section shows with its previous expanded state.
        boolean moduleEmptyAndCaptionPolicy = normalRows.isEmpty();
        if (tvBriefingNormalCountBadge != null) {
            tvBriefingNormalCountBadge.setText(String.valueOf(normalRows.size()));
        }
        if (llBriefingNormalSection != null) {
            llBriefingNormalSection.setVisibility(moduleEmptyAndCaptionPolicy ? View.GONE : View.VISIBLE);
        }
        if (llNormalBriefingHeaderRow != null) {
            llNormalBriefingHeaderRow.setVisibility(moduleEmptyAndCaptionPolicy ? View.GONE : View.VISIBLE);
        }
        if (moduleEmptyAndCaptionPolicy) {
            normalBriefingExpanded = false;
        }
        applyNormalBriefingExpandUi();
    }

    /**
     * 열 문서 정보를 Constants에 남긴 뒤 MainActivity를 앞으로 가져와 상세를 열게 한다.
     */
    private void openHomeApprovalDetailPreserveAiStack(HomeAIBriefingListAdapter.Row briefingRow) {
        // Checks run in order: network, then login, then a non-empty docId. The first failing
        // check shows its own toast and stops.
        if (!CommonUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.txt_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Constants.isLogin) {
            Toast.makeText(this, R.string.txt_login_alert_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        if (briefingRow == null || TextUtils.isEmpty(briefingRow.docId)) {
            Toast.makeText(this, R.string.txt_home_ai_briefing_load_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        Constants.PendingOpenHomeDetailFromAi pending = new Constants.PendingOpenHomeDetailFromAi();
        pending.docId = briefingRow.docId;
        pending.menuId = briefingRow.menuId;
        pending.sysId = briefingRow.sysId;
        // The detail is always requested with param01 set to "0", whatever the row carried.
        pending.param01 = "0";
        Constants.pendingOpenHomeDetailFromAi = pending;
        Intent intent = new Intent(this, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity instance forward instead of creating a
        // new one, leaving this screen in the task beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * One step of the batch chain. Each per-menu call's callback invokes the next index, so items
     * run strictly one after another. Stop states are checked before the bounds, and an index at
     * or past the list size ends the chain with no further action.
     */
    private void doBatchApproval(int index) {
        Timber.tag("#######").w("doBatchApproval: VISIBLE이라서 취소 보여준다!!");
        // A user stop opens the cancel confirmation and dismisses the progress dialog; an app stop
        // only dismisses it.
        if (batchStatus == DynamicListFragment.BatchApprovalState.USER_STOP) {
            showBatchCancelDialog();
            batchProcessDialog.dismissAllowingStateLoss();
            return;
        }

        if (batchStatus == DynamicListFragment.BatchApprovalState.APP_STOP) {
            batchProcessDialog.dismissAllowingStateLoss();
            return;
        }

        if (index >= batchList.size()) {
            return;
        }

        Timber.tag("######").w("startBatchApproval: " + (index) + "번째 결재 시작합니다.");
        final Res_AP_IF_002_VO.result.APPROVAL_LIST itemData = batchList.get(index);

        // An item is processed only while the progress dialog is attached; otherwise the chain
        // stops here without a result.
        if (batchProcessDialog.isAdded()) {
            batchProcessDialog.onNextStart();
            doApproval(index, itemData);
        }
    }

    /**
     * resumeApproval only dismisses the confirmation. stopApproval dismisses it and shows the fail
     * summary when any item failed, otherwise the cancel summary.
     */
    private void showBatchCancelDialog() {
        final BatchCancelVerifyDialog batchCancelVerifyDialog = BatchCancelVerifyDialog.newInstance();
        batchCancelVerifyDialog.setInterface(new BatchCancelVerifyDialog.BatchCancelVerifyListener() {

            @Override
            public void resumeApproval() {
                batchCancelVerifyDialog.dismissAllowingStateLoss();
            }

            @Override
            public void stopApproval() {
                batchCancelVerifyDialog.dismissAllowingStateLoss();
                if (batchProcessDialog.failCount > 0) {
                    showBatchFailFinishDialog();
                } else {
                    showBatchCancelFinishDialog();
                }
            }
        });
        batchCancelVerifyDialog.setCancelable(false);
        batchCancelVerifyDialog.show(getSupportFragmentManager());
    }

    /**
     * Shows the batch total against the success count. Confirming it resets the state to IDLE and
     * finishes the activity.
     */
    private void showBatchCancelFinishDialog() {
        final BatchCancelFinishDialog batchCancelFinishDialog = BatchCancelFinishDialog.newInstance(batchList.size(), batchProcessDialog.successCount);
        batchCancelFinishDialog.setInterface(() -> {
            batchCancelFinishDialog.dismissAllowingStateLoss();
            batchStatus = DynamicListFragment.BatchApprovalState.IDLE;
            finish();
        });
        batchCancelFinishDialog.setCancelable(false);
        batchCancelFinishDialog.show(getSupportFragmentManager());
    }

    /**
     * Same flow as the cancel summary, but with the fail-summary dialog. The done and fail counts
     * are only logged.
     */
    private void showBatchFailFinishDialog() {
        final int total = batchList.size();
        Timber.tag("######").w("showBatchFailFinishDialog: doneConut=%s", batchProcessDialog.doneCount);
        Timber.tag("######").w("showBatchFailFinishDialog: failConut=%s", batchProcessDialog.failCount);
        final BatchFailFinishDialog failFinishDialog = BatchFailFinishDialog.newInstance(total, batchProcessDialog.successCount);
        failFinishDialog.setInterface(() -> {
            failFinishDialog.dismissAllowingStateLoss();
            Timber.tag("#####").w("onFailFinish: ");
            batchStatus = DynamicListFragment.BatchApprovalState.IDLE;
            finish();
        });
        failFinishDialog.setCancelable(false);
        failFinishDialog.show(getSupportFragmentManager());
    }

    /**
     * The batch size is formatted into the success message. goHome then blocks all touches and
     * finishes the activity 3 s later.
     */
    private void showBatchSucceedSnackBar() {
        CheckSnackBar.newInstance(findViewById(android.R.id.content),
                String.format(getResources().getString(R.string.txt_batch_success_message), batchList.size())).show();
        batchStatus = DynamicListFragment.BatchApprovalState.IDLE;
        goHome();
    }

    /**
     * Routes an item by its menuId, compared without regard to case. Each recognised value has its
     * own endpoint and body shape, one value further splits on param01 equal to "1", and any
     * unmatched value goes to the generic dynamic action.
     */
    private void doApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        final String menuId = itemData.getMenuId();

        if ("P".equalsIgnoreCase(menuId)) {
            if ("1".equalsIgnoreCase(itemData.getParam01())) {
                doSignCopyApproval(index, itemData);
            } else {
                doSignApproval(index, itemData);
            }
        } else if ("S03_01".equalsIgnoreCase(menuId)) {
            doSecurityITApproval(index, itemData);
        } else if ("S04".equalsIgnoreCase(menuId)) {
            doDocumentExportApproval(index, itemData);
        } else if ("S05".equalsIgnoreCase(menuId)) {
            doMailFilterApproval(index, itemData);
        } else if ("B03".equalsIgnoreCase(menuId)) {
            doMarketingApproval(index, itemData);
        } else if ("SAP01_01".equalsIgnoreCase(menuId)) {
            doSapApproval(index, itemData);
        } else {
            doDynamicApproval(index, itemData);
        }
    }

    /**
     * Approves one item through getApprovalProceesing. As in every per-menu call below, success
     * requires a non-null response, status "200" and an errorCd of "S" in any case. Every other
     * outcome counts as a failure but still advances the chain, so one bad item does not halt the
     * batch.
     */
    private void doSignApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 개인결재함 승인합니다. [" + itemData.getTitle() + "]");
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", mUserId);
        body.put("action", "1");
        body.put("wfDocId", itemData.getDocId());
        body.put("comment", "");
        body.put("companyCd", companyCd);

        presenter.getApprovalProceesing(body, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    /**
     * Acknowledges a reference item through getApprovalDetail, using a new NetworkPresenter rather
     * than the shared one. The body carries deptId and the reference flag, and the result is
     * judged as in doSignApproval.
     */
    private void doSignCopyApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 개인결재함 참조합니다. [" + itemData.getTitle() + "]");
        HashMap<String, String> body = new HashMap<>();
        body.put("category", "P");
        body.put("wfDocId", itemData.getDocId());
        body.put("userId", mUserId);
        body.put("deptId", deptId);
        body.put("bchamjo", "1");

        new NetworkPresenter().getApprovalDetail(body, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    /**
     * Approves through getServiceDeskBoanApprove with both use-date ranges taken from param05 to
     * param10. This is the only chain step whose callback also calls hideProgressBar before
     * judging the result.
     */
    private void doSecurityITApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 보안 IT 승인합니다. [" + itemData.getTitle() + "]");
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", mUserId);
        body.put("pw", "");
        body.put("seqno", itemData.getDocId());
        body.put("result", "Y");
        body.put("appgubun", itemData.getParam03());
        body.put("appstatus", itemData.getParam04());
        body.put("comment", "");
        body.put("usedate1Code", itemData.getParam05());
        body.put("usedate1From", itemData.getParam06());
        body.put("usedate1To", itemData.getParam07());
        body.put("usedate1Flag", "N");
        body.put("usedate2Code", itemData.getParam08());
        body.put("usedate2From", itemData.getParam09());
        body.put("usedate2To", itemData.getParam10());
        body.put("usedate2Flag", "N");

        presenter.getServiceDeskBoanApprove(body, response -> {
            hideProgressBar();
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    /**
     * Uses docId as the application index and param01 as the check index, with an empty reason.
     */
    private void doDocumentExportApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 문서반출 승인합니다. [" + itemData.getTitle() + "]");
        HashMap<String, String> body = new HashMap<>();
        body.put("appIdx", itemData.getDocId());
        body.put("chkIdx", itemData.getParam01());
        body.put("userId", mUserId);
        body.put("appJob", "200");
        body.put("appReason", "");

        presenter.getServiceDeskDlpApprove(body, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    /**
     * The recipient field is built from mUserId, and the document id is sent as the sequence.
     */
    private void doMailFilterApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 메일필터 승인합니다. [" + itemData.getTitle() + "]");
        HashMap<String, String> body = new HashMap<>();
        body.put("rv", mUserId + "@company.example");
        body.put("cmd", "approval_do");
        body.put("seq", itemData.getDocId());
        body.put("format", "app");
        body.put("comment", "");

        presenter.getServiceDeskMailFilterApprove(body, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    /**
     * Keys on mEmpId rather than mUserId, with docId and param03 as the other keys.
     */
    private void doMarketingApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 마케팅 승인합니다. [" + itemData.getTitle() + "]");
        HashMap<String, String> body = new HashMap<>();
        body.put("mobiletype", "aprvActionTsign");
        body.put("key01", mEmpId);
        body.put("key02", itemData.getDocId());
        body.put("key03", itemData.getParam03());
        body.put("key04", "C00203");
        body.put("key05", "");

        presenter.getBossIF(body, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    /**
     * The approval type comes from getApprovalJob, and the stored sapIsLogin preference value is
     * passed through unchanged.
     */
    private void doSapApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 영업고객승인 승인합니다. [" + itemData.getTitle() + "]");
        HashMap<String, String> body = new HashMap<>();
        body.put("requestType", "appr");
        body.put("requestNum", itemData.getDocId());
        body.put("apprType", getApprovalJob());
        body.put("userId", mUserId);
        body.put("sapIsLogin", sapIsLogin);
        body.put("lookalikeNum", "");
        body.put("opinion", "");

        presenter.getSapCustomerApprovalListener(body, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    /**
     * Returns "B" when the role-code preference is non-empty and "C" when it is empty.
     */
    private String getApprovalJob() {
        return !mPref.getStringPreference("pref_user_role_code").isEmpty() ? "B" : "C";
    }

    private void doDynamicApproval(int index, Res_AP_IF_002_VO.result.APPROVAL_LIST itemData) {
        Timber.tag("#####").e(index + "번째 다이나믹 승인합니다. [" + itemData.getTitle() + "]");
        // Unlike the other per-menu calls, this one returns before building a request when no
        // progress dialog exists.
        if (batchProcessDialog == null) return;
        HashMap<String, String> body = new HashMap<>();
        body.put("userId", mUserId);
        body.put("empId", mEmpId);
        body.put("sysId", itemData.getSysId());
        body.put("menuId", itemData.getMenuId());
        body.put("docId", itemData.getDocId());
        // The action type comes from the item's batch code, and all ten params are forwarded
        // unchanged along with the account values.
        body.put("actionType", itemData.getBatchAppCd());
        body.put("actionOpinion", "");
        body.put("param01", itemData.getParam01());
        body.put("param02", itemData.getParam02());
        body.put("param03", itemData.getParam03());
        body.put("param04", itemData.getParam04());
        body.put("param05", itemData.getParam05());
        body.put("param06", itemData.getParam06());
        body.put("param07", itemData.getParam07());
        body.put("param08", itemData.getParam08());
        body.put("param09", itemData.getParam09());
        body.put("param10", itemData.getParam10());
        body.put("sapIsLogin", sapIsLogin);
        body.put("onehrCompanyCd", onehrCompanyCd);
        body.put("onehrBizUnitCd", onehrBizUnitCd);

        presenter.getDynamicDetailAction(body, response -> {
            if (response != null) {
                if ("200".equals(response.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                        batchProcessDialog.onDone(true);
                        doBatchApproval(index + 1);
                    } else {
                        batchProcessDialog.onDone(false);
                        doBatchApproval(index + 1);
                    }
                } else {
                    batchProcessDialog.onDone(false);
                    doBatchApproval(index + 1);
                }
            } else {
                batchProcessDialog.onDone(false);
                doBatchApproval(index + 1);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void goHome() {
        // inProgress makes dispatchTouchEvent swallow input during the 3000 ms before finish runs.
        inProgress = true;
        findViewById(android.R.id.content).postDelayed(this::finish, 3000);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event, so no view on the screen reacts once goHome has
        // started.
        if (inProgress) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Serializable holder pairing one approval item with extra info. The one-argument constructor
     * sets addInfoSource to "" and leaves addInfo null; the two-argument one stores the given
     * source.
     */
    public static class BatchApprovalData implements Serializable {
        public Res_AP_IF_002_VO.result.APPROVAL_LIST approvalList;
        public String addInfo;
        public String addInfoSource;

        public BatchApprovalData(Res_AP_IF_002_VO.result.APPROVAL_LIST list) {
            approvalList = list;
            addInfoSource = "";
        }

        public BatchApprovalData(Res_AP_IF_002_VO.result.APPROVAL_LIST list, String addInfoSource) {
            approvalList = list;
            this.addInfoSource = addInfoSource;
        }
    }
}
