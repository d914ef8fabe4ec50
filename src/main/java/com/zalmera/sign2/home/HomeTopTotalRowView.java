/*
 * A home-screen row that shows the pending-approval count and, when the count is two or more, lets
 * the user open an AI briefing by dragging, flicking or tapping a trigger on the right. setData
 * first returns every view to an idle state, then picks one of three layouts from the parsed
 * count, and for the multi case starts a looping chevron nudge. Touches on the trigger or the
 * chevron go through onAiTriggerTouch, which moves both by a clamped offset, widens a blue
 * underlay behind them and cross-fades the intro content into the briefing group. On release it
 * either snaps back or runs the morph AnimatorSet. When the morph ends it sets mExpanded, which
 * blocks further trigger gestures and makes the whole card a click target that opens the assistant
 * through MainActivity after its pending-cap check.
 */
package com.zalmera.sign2.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 홈 상단 미결 건수 행.
 * - 미결 2건 이상: 우측 chevron을 좌우로 흔들어 “넘기라”는 시각 힌트를 준다.
 * - 사용자가 AI 트리거(또는 chevron)를 좌측으로 드래그하면 트리거와 블루 배경이 함께 밀리며 열린다.
 *   임계치에 못 미치고 손을 떼면 스냅백 애니메이션.
 * - 임계치 초과/플릭/탭 시 morph 전환을 시작한다
 *   — 아이콘/“총 N건”/chevron/트리거 fade-out, 스마트 브리핑 fade-in.
 * - 전환 완료 후에는 배경 카드 탭으로 AI를 연다.
 * - setData() 호출 시 morph/drag 모두 해제해 idle 상태로 되돌린다.
 */
public class HomeTopTotalRowView extends LinearLayout {

    /**
     * Bell icon, shown for any non-zero count; setData tints it, and both dragging and the morph
     * fade it out.
     */
    private ImageView tvHomeImg;

    /**
     * Card container whose width drives the underlay fill and the morph's centring. Its click
     * listener acts only once mExpanded is true.
     */
    private FrameLayout morphHost;
    private TextView tvHomeQty;
    private LinearLayout llSmartGroup;
    private ImageView ivChevron;
    private FrameLayout flAiTrigger;

    /**
     * Blue background. At idle it is right-aligned with width 0, while dragging it spans from the
     * trigger's left edge to the right edge, and during the morph it is MATCH_PARENT.
     */
    private View vBlueUnderlay;
    /**
     * Idle background that the morph fades to alpha 0; setData restores it to 1.
     */
    private View vCreamUnderlay;
    /**
     * Holds the intro content and is set to GONE after the morph. Its width is preferred over
     * morphHost when computing the maximum drag distance.
     */
    private LinearLayout llIntroContent;
    /**
     * Non-null only while the infinite hint loop is running; stopChevronHintAnimation clears it
     * and resets the chevron's translation.
     */
    private ObjectAnimator mChevronHintAnimator;
    /**
     * Non-null from morph start until end or cancel. It lets runMorphThenBriefingEntrance skip a
     * second morph and lets setData or a new ACTION_DOWN cancel the running one.
     */
    private AnimatorSet mMorphAnimator;
    /**
     * Becomes true only when the morph ends without being cancelled, and only setData resets it.
     * While true, trigger touches are ignored and card clicks open the AI.
     */
    private boolean mExpanded;
    /**
     * Set once horizontal movement exceeds the touch slop. On release it separates a tap from a
     * drag and suppresses the tap path.
     */
    private boolean mIsTriggerDragging;
    /**
     * Screen X at ACTION_DOWN. Raw coordinates keep the reference fixed even though the touched
     * view itself is translated during the drag.
     */
    private float mDragDownRawX;
    /**
     * Leftward drag distance in px, kept within 0..getMaxDragDistancePx() except for the brief
     * negative dip of the overshoot snap-back. A positive value means the trigger has moved left.
     */
    private float mDragOffsetPx;
    private int mTouchSlop;
    /**
     * Obtained or cleared on ACTION_DOWN, and recycled on ACTION_UP/ACTION_CANCEL or on detach.
     */
    private VelocityTracker mVelocityTracker;
    private Context mContext;

    /**
     * Duration of one direction; with REVERSE repeat, one left-and-back cycle takes 1100 ms.
     */
    private static final long CHEVRON_HINT_HALF_MS = 550L;
    /**
     * Converted through dp(), so at density 3.0 the chevron shifts 18 px to the left.
     */
    private static final int CHEVRON_HINT_SHIFT_DP = 6;
    /** 이 건수 이상이면 chevron 힌트를 재생한다. */
    private static final int FULL_INTRO_ROW_MIN_COUNT = 2;
    private static final long MORPH_MS = 380L;
    /**
     * Fraction of the maximum drag that opens the briefing on release; for example, a 300 px
     * maximum opens at an offset of 105 px or more.
     */
    private static final float AI_TRIGGER_SLIDE_THRESHOLD_RATIO = 0.35f;
    /**
     * Scaled by display density at release; at density 2.0 a leftward velocity faster than 1200
     * px/s counts as a flick.
     */
    private static final float AI_TRIGGER_FLICK_OPEN_VELOCITY_DP_PER_SEC = 600f;
    private static final long AI_TRIGGER_SNAPBACK_MS = 240L;

    public HomeTopTotalRowView(Context context) {
        super(context);
        initView(context);
    }

    public HomeTopTotalRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeTopTotalRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomeTopTotalRowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates the layout with attachToRoot false, caches the child views, sets up touch and click
     * handling, and only then adds the inflated tree as this view's child.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.row_home_top_total, this, false);
        morphHost = view.findViewById(R.id.home_top_total_row_inner);
        vBlueUnderlay = view.findViewById(R.id.v_home_top_blue_underlay);
        vCreamUnderlay = view.findViewById(R.id.v_home_top_cream_underlay);
        llIntroContent = view.findViewById(R.id.ll_home_top_intro_content);

        tvHomeImg = view.findViewById(R.id.tv_home_img);
        tvHomeQty = view.findViewById(R.id.tv_home_qty);
        ivChevron = view.findViewById(R.id.iv_home_top_chevron);
        flAiTrigger = view.findViewById(R.id.fl_home_top_ai_trigger);
        llSmartGroup = view.findViewById(R.id.ll_home_top_smart_briefing_group);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Each bringToFront raises the view to the top of its own parent's drawing order, so when
        // these three views share a parent the intro content ends up on top, the briefing group
        // below it and the blue underlay below that.
        vBlueUnderlay.bringToFront();
        llSmartGroup.bringToFront();
        llIntroContent.bringToFront();

        // The card starts with no click handling and no ripple foreground; only the morph's end
        // enables them.
        morphHost.setClickable(false);
        morphHost.setFocusable(false);
        morphHost.setForeground(null);

        // 닫힘 상태에서는 우측 AI 트리거(chevron tap/drag)만 입력을 받는다.
        View.OnTouchListener aiTriggerGestureListener = this::onAiTriggerTouch;
        // The same handler serves both views, so a gesture can start on either the trigger or the
        // chevron; it consumes ACTION_DOWN so the rest of the gesture is delivered to it.
        flAiTrigger.setOnTouchListener(aiTriggerGestureListener);
        ivChevron.setOnTouchListener(aiTriggerGestureListener);
        morphHost.setOnClickListener(v -> {
            if (!mExpanded) {
                return;
            }
            // 전환 완료 후에는 배경 카드 어디를 눌러도 조건 검사 후 AI를 연다.
            openHomeAIAssistantFromBannerIfPossible();
        });

        addView(view);
    }

    /**
     * Stops the infinitely repeating hint animator and recycles the tracker when the view leaves
     * the window. A running morph is not cancelled here.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopChevronHintAnimation();
        releaseVelocityTracker();
        super.onDetachedFromWindow();
    }

    /**
     * @param qty 미결 결재 건수 문자열. {@code "0"} 이면 문구만 중앙; 1건은 알림 아이콘+문구 중앙;
     *            2건 이상이면 chevron과 AI 트리거까지 표시.
     */
    public void setData(String qty) {
        // idle 복귀 경로: 실행 중 morph를 취소하고 기본 컨텐츠 상태로 정리한다.
        cancelMorphAnimation();
        stopChevronHintAnimation();
        mExpanded = false;
        morphHost.setClickable(false);
        morphHost.setFocusable(false);
        morphHost.setForeground(null);
        llIntroContent.setVisibility(View.VISIBLE);
        flAiTrigger.setTranslationX(0f);
        flAiTrigger.setAlpha(1f);
        vBlueUnderlay.setAlpha(0f);
        vCreamUnderlay.setAlpha(1f);
        tvHomeImg.setAlpha(1f);
        tvHomeQty.setAlpha(1f);
        ivChevron.setAlpha(1f);
        ivChevron.setTranslationX(0f);
        llSmartGroup.setAlpha(0f);
        llSmartGroup.setVisibility(INVISIBLE);
        resetAiTriggerDragOffsetImmediate();

        // A null or non-numeric string (for example "10+") becomes 0. A negative number is neither
        // zero nor multi, so it falls into the single layout.
        String qtyStr = qty != null ? qty : "0";
        int n;
        try {
            n = Integer.parseInt(qtyStr);
        } catch (NumberFormatException e) {
            n = 0;
        }
        boolean isZero = n == 0;
        boolean isMulti = n >= FULL_INTRO_ROW_MIN_COUNT;
        boolean isSingle = !isZero && !isMulti;
        // Changes are written back through setLayoutParams, so each branch fully sets the width,
        // weight and start margin and no value carries over from a previous call.
        LinearLayout.LayoutParams qtyParams = (LinearLayout.LayoutParams) tvHomeQty.getLayoutParams();
        if (isZero) {
            llIntroContent.setGravity(Gravity.CENTER);
            qtyParams.width = LayoutParams.WRAP_CONTENT;
            qtyParams.weight = 0f;
            qtyParams.setMarginStart(0);
            tvHomeQty.setLayoutParams(qtyParams);
            tvHomeImg.setVisibility(View.GONE);
            ivChevron.setVisibility(View.GONE);
            flAiTrigger.setVisibility(View.GONE);
        } else if (isSingle) {
            llIntroContent.setGravity(Gravity.CENTER);
            qtyParams.width = LayoutParams.WRAP_CONTENT;
            qtyParams.weight = 0f;
            qtyParams.setMarginStart(dp(4));
            tvHomeQty.setLayoutParams(qtyParams);
            tvHomeImg.setVisibility(View.VISIBLE);
            tvHomeImg.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.home_top_pending_bell_blue), PorterDuff.Mode.SRC_IN));
            ivChevron.setVisibility(View.GONE);
            flAiTrigger.setVisibility(View.GONE);
        } else {
            // Width 0 with weight 1 lets the text take all remaining space, which pins the chevron
            // and trigger to the right edge and makes the row start from the left.
            llIntroContent.setGravity(Gravity.CENTER_VERTICAL);
            qtyParams.width = 0;
            qtyParams.weight = 1f;
            qtyParams.setMarginStart(dp(4));
            tvHomeQty.setLayoutParams(qtyParams);
            tvHomeImg.setVisibility(View.VISIBLE);
            tvHomeImg.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(mContext, R.color.home_top_pending_bell_blue), PorterDuff.Mode.SRC_IN));
            ivChevron.setVisibility(View.VISIBLE);
            flAiTrigger.setVisibility(View.VISIBLE);
        }

        tvHomeQty.setVisibility(View.VISIBLE);
        // “총 N건” 구간만 굵게. 0건일 때는 데이터 없음 문구로 대체한다.
        tvHomeQty.setTypeface(Typeface.DEFAULT);
        tvHomeQty.setTextColor(ContextCompat.getColor(mContext, R.color.home_top_row_text_primary));
        applyPendingLineBoldCount(tvHomeQty, n);

        // 2건 이상이면 우측 chevron 시각 힌트(좌우 살짝 이동)를 계속 재생한다.
        if (isMulti) {
            // Posted so it runs after the current layout pass; the started method re-checks
            // attachment and mExpanded at that point.
            ivChevron.post(this::startChevronHintAnimationIfIdle);
        }
    }

    /**
     * Starts the morph into the expanded briefing state. It returns early if the context is not
     * MainActivity, if already expanded, or if a morph is already running.
     */
    private void runMorphThenBriefingEntrance() {
        // 트리거 touch 종료 후 콜백 시점까지 상태가 바뀔 수 있어 방어 분기를 유지한다.
        if (!(mContext instanceof MainActivity) || mExpanded) {
            return;
        }
        if (mMorphAnimator != null && mMorphAnimator.isRunning()) {
            return;
        }
        stopChevronHintAnimation();
        // Posted so that widths and positions reflect the latest layout; it aborts if the card has
        // not been measured yet or expansion already happened.
        morphHost.post(() -> {
            if (mExpanded || morphHost.getWidth() == 0) {
                return;
            }
            // The underlay switches from its right-aligned drag width to full width, so its
            // fade-in covers the whole card.
            applyBlueUnderlayFillToWhole();
            llSmartGroup.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            // getX() includes the current translation, so the travel is measured from where the
            // trigger is now. Example: host width 360, getX 300, width 40 gives a centre of 320, a
            // host centre of 180 and a travel of -140, so translation moves from aiStartTx to
            // aiStartTx - 140 and the trigger ends centred.
            float aiCenterX = flAiTrigger.getX() + flAiTrigger.getWidth() / 2f;
            float hostCenterX = morphHost.getWidth() / 2f;
            float travelToCenter = hostCenterX - aiCenterX;
            float aiStartTx = flAiTrigger.getTranslationX();

            // Starting alphas are captured so a morph that begins mid-drag continues from the
            // partly faded values without jumping.
            float summaryStartAlpha = llSmartGroup.getAlpha();
            float introImgStartAlpha = tvHomeImg.getAlpha();
            float introQtyStartAlpha = tvHomeQty.getAlpha();
            float chevronStartAlpha = ivChevron.getAlpha();

            llSmartGroup.setVisibility(VISIBLE);

            // 배경 전환, 인트로 fade-out, AI 트리거 중앙 이동+fade-out, 요약 fade-in을 동시에 재생한다.
            AnimatorSet set = new AnimatorSet();
            set.setDuration(MORPH_MS);
            set.setInterpolator(new DecelerateInterpolator());
            set.playTogether(
                    ObjectAnimator.ofFloat(vBlueUnderlay, View.ALPHA, 0f, 1f),
                    ObjectAnimator.ofFloat(vCreamUnderlay, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(tvHomeImg, View.ALPHA, introImgStartAlpha, 0f),
                    ObjectAnimator.ofFloat(tvHomeQty, View.ALPHA, introQtyStartAlpha, 0f),
                    ObjectAnimator.ofFloat(ivChevron, View.ALPHA, chevronStartAlpha, 0f),
                    ObjectAnimator.ofFloat(flAiTrigger, View.TRANSLATION_X, aiStartTx, aiStartTx + travelToCenter),
                    ObjectAnimator.ofFloat(flAiTrigger, View.ALPHA, 1f, 0f),
                    ObjectAnimator.ofFloat(llSmartGroup, View.ALPHA, summaryStartAlpha, 1f));

            // A one-element array lets the anonymous listener change the flag. onAnimationEnd also
            // fires after cancel, and the flag stops a cancelled morph from marking the row
            // expanded.
            final boolean[] cancelled = {false};
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled[0] = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The reference is cleared on both the cancelled and the completed path, so a
                    // later gesture or setData does not cancel a finished set.
                    mMorphAnimator = null;
                    if (cancelled[0]) {
                        return;
                    }
                    mExpanded = true;
                    llIntroContent.setVisibility(GONE);
                    // The trigger's translation and alpha are restored for the next idle state; it
                    // cannot start gestures while mExpanded is true.
                    flAiTrigger.setTranslationX(0f);
                    flAiTrigger.setAlpha(1f);
                    morphHost.setClickable(true);
                    morphHost.setFocusable(true);
                    // Opening the AI immediately after the morph makes one swipe or tap both
                    // expand the card and open the assistant, subject to the pending-cap check.
                    morphHost.setForeground(ContextCompat.getDrawable(mContext, R.drawable.drw_home_top_smart_briefing_ripple_fg));
                    // morph 완료 직후 같은 탭/해제로 AI 열기까지 이어지게 한다.
                    openHomeAIAssistantFromBannerIfPossible();
                }
            });
            mMorphAnimator = set;
            set.start();
        });
    }

    /**
     * Cancelling fires onAnimationEnd with the cancelled flag set, so mExpanded stays false; views
     * keep their mid-animation alphas until a reset.
     */
    private void cancelMorphAnimation() {
        // 진행 중 애니메이션이 있으면 취소해 상태 전환 충돌을 막는다.
        if (mMorphAnimator != null) {
            mMorphAnimator.cancel();
            mMorphAnimator = null;
        }
    }

    /** 미결 건수 제한에 걸리면 토스트만 띄우고, 아니면 AI 어시스턴트를 연다. */
    private void openHomeAIAssistantFromBannerIfPossible() {
        // MainActivity가 아니면 아무 것도 하지 않는다.
        if (!(mContext instanceof MainActivity)) {
            return;
        }
        MainActivity mainActivity = (MainActivity) mContext;
        // 미결 건수 제한: 요청 전 토스트로 정책 메시지를 즉시 피드백한다.
        if (mainActivity.isHomeAiBriefingBlockedByPendingCap()) {
            Toast.makeText(mainActivity, R.string.txt_home_ai_briefing_pending_cap, Toast.LENGTH_LONG).show();
            return;
        }
        mainActivity.openHomeAIAssistantFromBanner();
    }

    /**
     * AI 트리거/chevron 터치 처리.
     * - 드래그 중: 트리거와 chevron이 translationX로 함께 이동하고 블루 underlay가 따라 채워진다.
     * - 손 뗐을 때: 거리 임계치 또는 플릭 속도 초과 시 morph, 탭이면 morph, 그 외 스냅백
     */
    private boolean onAiTriggerTouch(View view, MotionEvent event) {
        // Returning false while expanded or hidden leaves the event unconsumed, so card clicks and
        // other handling take over.
        if (mExpanded || flAiTrigger.getVisibility() != VISIBLE) {
            return false;
        }

        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // 새 제스처 시작: 진행 중 애니메이션을 멈추고 속도 추적을 초기화한다.
            cancelMorphAnimation();
            stopChevronHintAnimation();
            ensureVelocityTracker();
            mVelocityTracker.addMovement(event);
            mDragDownRawX = event.getRawX();
            mIsTriggerDragging = false;
            return true;
        }

        if (action == MotionEvent.ACTION_MOVE) {
            if (mVelocityTracker != null) {
                mVelocityTracker.addMovement(event);
            }
            // rawDx is negative when moving left, so -rawDx becomes the leftward offset and any
            // rightward drag clamps to 0. Example: down at 1000, move to 880 with slop 24 gives
            // rawDx -120 and an offset of 120 px; the slop distance is not subtracted.
            float rawDx = event.getRawX() - mDragDownRawX;
            if (!mIsTriggerDragging && Math.abs(rawDx) > mTouchSlop) {
                mIsTriggerDragging = true;
                // 가로 드래그가 시작되면 부모/조상의 스크롤 가로채기를 막는다.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (mIsTriggerDragging) {
                float nextOffset = clampDragOffsetPx(-rawDx);
                applyAiTriggerDragOffsetPx(nextOffset);
            }
            return true;
        }

        // computeCurrentVelocity(1000) gives px per second, and a leftward fling yields a negative
        // X velocity.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (mVelocityTracker != null) {
                mVelocityTracker.addMovement(event);
                mVelocityTracker.computeCurrentVelocity(1000);
            }
            float xVelocity = mVelocityTracker != null ? mVelocityTracker.getXVelocity() : 0f;
            float densityVelocityThreshold = AI_TRIGGER_FLICK_OPEN_VELOCITY_DP_PER_SEC * getResources().getDisplayMetrics().density;
            boolean openByFlick = xVelocity < -densityVelocityThreshold;
            // Example: with a maximum drag of 288 px the distance threshold is 100.8 px, so
            // releasing at an offset of 110 opens even without a flick.
            boolean passedDistanceThreshold = mDragOffsetPx >= (getMaxDragDistancePx() * AI_TRIGGER_SLIDE_THRESHOLD_RATIO);
            boolean shouldOpen = openByFlick || passedDistanceThreshold;
            // Only an ACTION_UP without dragging counts as a tap; an ACTION_CANCEL never opens the
            // briefing by tap.
            boolean shouldTap = !mIsTriggerDragging && action == MotionEvent.ACTION_UP;
            // 열기 판단과 별개로 미결 건수 제한을 먼저 확인해,
            // 제한되면 morph를 시작하지 않고 같은 토스트로 피드백한다.
            if (mContext instanceof MainActivity && ((MainActivity) mContext).isHomeAiBriefingBlockedByPendingCap()) {
                Toast.makeText(mContext, R.string.txt_home_ai_briefing_pending_cap, Toast.LENGTH_LONG).show();
                if (shouldOpen || mDragOffsetPx > 0f) {
                    animateAiTriggerSnapBack();
                }
            } else if (shouldOpen) {
                runMorphThenBriefingEntrance();
            } else if (shouldTap) {
                // 탭도 스와이프와 동일하게 전환한다.
                view.performClick();
                // performClick runs the view's click handling and accessibility click event before
                // the morph starts.
                runMorphThenBriefingEntrance();
            } else {
                // 임계치 미달: 현재 드래그 위치에서 원위치로 되돌린다.
                animateAiTriggerSnapBack();
            }
            // The drag flag and tracker are reset on every release path, so the next ACTION_DOWN
            // starts clean.
            mIsTriggerDragging = false;
            releaseVelocityTracker();
            return true;
        }

        // Other actions, such as a second pointer, are not consumed.
        return false;
    }

    /**
     * If layout has not happened yet the maximum is 0, so every offset clamps to 0 and nothing
     * moves.
     */
    private float clampDragOffsetPx(float offset) {
        // 드래그 오프셋은 0~최대 이동거리 사이로 제한한다.
        return Math.max(0f, Math.min(offset, getMaxDragDistancePx()));
    }

    /**
     * Example: intro content 360 px wide, trigger 48 px and dp(12) = 24 at density 2.0 give a
     * maximum of 288 px; the result is never negative.
     */
    private float getMaxDragDistancePx() {
        // 아직 레이아웃 전이라 너비가 없으면 이동거리를 0으로 둔다.
        int hostWidth = llIntroContent != null ? llIntroContent.getWidth() : 0;
        if (hostWidth <= 0) {
            hostWidth = morphHost != null ? morphHost.getWidth() : 0;
        }
        if (hostWidth <= 0) {
            return 0f;
        }
        float endPaddingPx = dp(12);
        return Math.max(0f, hostWidth - flAiTrigger.getWidth() - endPaddingPx);
    }

    /**
     * The offset and translations are set before the underlay update because that method reads
     * flAiTrigger.getX(), which already includes the new translation.
     */
    private void applyAiTriggerDragOffsetPx(float offsetPx) {
        // 트리거와 chevron을 같은 양만큼 이동시키고 underlay/요약 노출을 갱신한다.
        mDragOffsetPx = offsetPx;
        float translationX = -offsetPx;
        flAiTrigger.setTranslationX(translationX);
        ivChevron.setTranslationX(translationX);
        updateBlueUnderlayByDrag();
        updateSmartBriefingRevealByDrag();
    }

    private void resetAiTriggerDragOffsetImmediate() {
        mDragOffsetPx = 0f;
        flAiTrigger.setTranslationX(0f);
        ivChevron.setTranslationX(0f);
        tvHomeImg.setAlpha(1f);
        tvHomeQty.setAlpha(1f);
        ivChevron.setAlpha(1f);
        llSmartGroup.setAlpha(0f);
        llSmartGroup.setVisibility(INVISIBLE);
        resetBlueUnderlayForIdle();
    }

    /**
     * The animator is not stored, so setData or a new touch does not cancel it. The overshoot
     * briefly produces negative offsets, which the underlay treats as width 0 and the reveal
     * clamps to progress 0.
     */
    private void animateAiTriggerSnapBack() {
        ValueAnimator snapBackAnimator = ValueAnimator.ofFloat(mDragOffsetPx, 0f);
        snapBackAnimator.setDuration(AI_TRIGGER_SNAPBACK_MS);
        snapBackAnimator.setInterpolator(new OvershootInterpolator(0.9f));
        snapBackAnimator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            applyAiTriggerDragOffsetPx(value);
        });
        snapBackAnimator.start();
    }

    private void updateBlueUnderlayByDrag() {
        if (vBlueUnderlay == null || morphHost == null) {
            return;
        }
        int hostWidth = morphHost.getWidth();
        if (hostWidth <= 0) {
            return;
        }
        // 1) 드래그 전에는 trigger 뒤에 배경이 보이지 않도록 width=0 유지
        // 2) 드래그가 시작되면 오른쪽 정렬 오버레이를 트리거 왼쪽 경계까지만 채운다.
        int coveredWidth;
        // A zero or negative offset (including the overshoot dip) keeps the underlay at width 0
        // and invisible.
        if (mDragOffsetPx <= 0f) {
            coveredWidth = 0;
        } else {
            // trigger의 현재 left(x)는 translation 반영값이다.
            // 트리거 왼쪽 경계를 기준으로 블루 영역 폭을 계산하면 시각 위치와 일치한다.
            float blueStartX = flAiTrigger.getX();
            float hostRight = hostWidth;
            coveredWidth = Math.round(hostRight - blueStartX);
            coveredWidth = Math.max(0, Math.min(hostWidth, coveredWidth));
        }

        ViewGroup.LayoutParams lp = vBlueUnderlay.getLayoutParams();
        FrameLayout.LayoutParams frameLp = (FrameLayout.LayoutParams) lp;
        // 오른쪽 정렬 폭으로 고정해 트리거 왼쪽부터 오른쪽 끝까지만 채워지게 한다.
        if (frameLp.width != coveredWidth || frameLp.gravity != Gravity.END) {
            // Layout params are rewritten only when the width or gravity changed, which avoids a
            // relayout on each move event that leaves them unchanged.
            frameLp.width = coveredWidth;
            frameLp.gravity = Gravity.END;
            frameLp.leftMargin = 0;
            frameLp.rightMargin = 0;
            vBlueUnderlay.setLayoutParams(frameLp);
        }
        vBlueUnderlay.setAlpha(coveredWidth > 0 ? 1f : 0f);
    }

    private void applyBlueUnderlayFillToWhole() {
        if (vBlueUnderlay == null) {
            return;
        }
        FrameLayout.LayoutParams frameLp = (FrameLayout.LayoutParams) vBlueUnderlay.getLayoutParams();
        if (frameLp.width != ViewGroup.LayoutParams.MATCH_PARENT || frameLp.gravity != Gravity.NO_GRAVITY) {
            frameLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            frameLp.gravity = Gravity.NO_GRAVITY;
            frameLp.leftMargin = 0;
            frameLp.rightMargin = 0;
            vBlueUnderlay.setLayoutParams(frameLp);
        }
    }

    private void updateSmartBriefingRevealByDrag() {
        // Example: an offset of 144 of 288 gives progress 0.5, so the briefing group shows at
        // alpha 0.5 and the icon, count and chevron at 0.5.
        float maxDrag = getMaxDragDistancePx();
        // 드래그 비율을 [0,1]로 정규화한다.
        float progress = maxDrag > 0f ? Math.min(1f, Math.max(0f, mDragOffsetPx / maxDrag)) : 0f;
        // At zero progress the group is made INVISIBLE rather than GONE, so it keeps its layout
        // space.
        if (progress > 0f) {
            llSmartGroup.setVisibility(VISIBLE);
            llSmartGroup.setAlpha(progress);
        } else {
            llSmartGroup.setAlpha(0f);
            llSmartGroup.setVisibility(INVISIBLE);
        }

        float introAlpha = 1f - progress;
        tvHomeImg.setAlpha(introAlpha);
        tvHomeQty.setAlpha(introAlpha);
        ivChevron.setAlpha(introAlpha);
    }

    /**
     * Restores the idle underlay, right-aligned with width 0, which is the geometry
     * updateBlueUnderlayByDrag expects when a drag begins.
     */
    private void resetBlueUnderlayForIdle() {
        if (vBlueUnderlay == null) {
            return;
        }
        FrameLayout.LayoutParams frameLp = (FrameLayout.LayoutParams) vBlueUnderlay.getLayoutParams();
        if (frameLp.width != 0 || frameLp.gravity != Gravity.END) {
            frameLp.width = 0;
            frameLp.gravity = Gravity.END;
            frameLp.leftMargin = 0;
            frameLp.rightMargin = 0;
            vBlueUnderlay.setLayoutParams(frameLp);
        }
        vBlueUnderlay.setAlpha(0f);
    }

    /**
     * The tracker is reused and cleared between gestures instead of obtained each time, so samples
     * from a previous gesture never mix in.
     */
    private void ensureVelocityTracker() {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else {
            mVelocityTracker.clear();
        }
    }

    /**
     * Recycling returns the tracker to the platform pool; the field is nulled so later callbacks
     * skip it.
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
    /**
     * 2건 이상일 때만 우측 chevron을 좌우로 짧게 흔들어
     * “이 방향으로 드래그/탭하면 AI 브리핑이 열린다”는 힌트를 제공한다.
     */
    private void startChevronHintAnimationIfIdle() {
        // No hint plays once the row is expanded, while the row is detached, or when the system
        // animator duration scale is 0.
        if (mExpanded || !isAttachedToWindow()) {
            return;
        }
        if (isAnimatorDurationScaleZero()) {
            return;
        }
        // Stopping any existing loop first means at most one hint animator runs at a time.
        stopChevronHintAnimation();
        float leftShift = -dp(CHEVRON_HINT_SHIFT_DP);
        // With infinite REVERSE repeat the chevron moves between 0 and the left shift until
        // stopChevronHintAnimation cancels it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivChevron, View.TRANSLATION_X, 0f, leftShift);
        animator.setDuration(CHEVRON_HINT_HALF_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        mChevronHintAnimator = animator;
        animator.start();
    }

    /**
     * Also resets the translation, because cancel leaves the chevron wherever the loop stopped.
     */
    private void stopChevronHintAnimation() {
        // 실행 중인 hint 애니메이션 취소 후 chevron 이동을 원점으로 되돌린다.
        if (mChevronHintAnimator != null) {
            mChevronHintAnimator.cancel();
            mChevronHintAnimator = null;
        }
        if (ivChevron != null) {
            ivChevron.setTranslationX(0f);
        }
    }

    private boolean isAnimatorDurationScaleZero() {
        // 시스템 애니메이션 배율이 0이면 hint 루프를 시작하지 않는다.
        try {
            // The default of 1.0 is used when the setting is absent, and any failure returns false
            // so the hint still plays.
            return Settings.Global.getFloat(getContext().getContentResolver(),
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0f;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /** 미결 문구에서 “총 N건” 구간을 굵게 표시한다. 0건이면 데이터 없음 문구를 쓴다. */
    private void applyPendingLineBoldCount(TextView tv, int n) {
        // A zero count shows the no-data string instead of the formatted line.
        if (n == 0) {
            tv.setText(R.string.txt_home_data_qty2_nodata);
            return;
        }
        String full = String.format(Locale.getDefault(), getResources().getString(R.string.txt_home_top_pending_line), n);
        SpannableString span = new SpannableString(full);
        // The pattern matches the total-count phrase, allowing an optional plus after the digits.
        // If the formatted text does not contain it, the line is shown without bold.
        Pattern p = Pattern.compile("총\\s+(\\d+\\+?)\\s*건");
        Matcher m = p.matcher(full);
        if (m.find()) {
            int a = m.start();
            int b = m.end();
            span.setSpan(new StyleSpan(Typeface.BOLD), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
    }


    /**
     * Rounds to the nearest pixel; for example, 12 dp at density 2.75 is 33 + 0.5, which truncates
     * to 33.
     */
    private int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }

}
