/*
 * Plays a looping loading animation over an inflated layout. Two rings and a central view pulse
 * forever, three bar fills grow to fixed fractions of their parent's width, a sparkle icon pops,
 * and four corner nodes fly onto the sparkle's center. Attaching to a window starts everything and
 * detaching stops it, and startAnimations calls stopAnimations first so repeated starts don't
 * stack. Started animators are kept in animatorList and delayed steps are posted to one
 * main-thread handler, so stopAnimations can cancel both before resetting view properties.
 */
package com.zalmera.sign2.home;

import android.animation.Animator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AiLoadingView extends FrameLayout {

    /**
     * Each bar takes this long to grow; the last bar starts 1100 ms in, so all three fills are
     * done by 1700 ms, inside the 3800 ms cycle.
     */
    private static final long LINE_DURATION_MS = 600L;
    /** 라인·스파클 애니메이션 반복 주기 */
    private static final long CYCLE_MS = 3800L;
    /**
     * Delay before the first sparkle; later ones follow every CYCLE_MS after it, so sparkles land
     * at 2050, 5850, 9650 ms and so on.
     */
    private static final long SPARKLE_START_DELAY_MS = 2050L;

    private View pulseRing1;
    private View pulseRing2;
    private View centralReport;
    private View lineFill1;
    private View lineFill2;
    private View lineFill3;
    private ImageView sparkleIcon;
    private ImageView nodeTopLeft;
    private ImageView nodeTopRight;
    private ImageView nodeBottomLeft;
    private ImageView nodeBottomRight;
    private ShimmerFrameLayout shimmerViewContainer;

    /**
     * Holds the animators started here so stopAnimations can cancel them; each line and sparkle
     * run adds more until the next stop clears it.
     */
    private final List<Animator> animatorList = new ArrayList<>();
    /**
     * Main-looper handler that carries the delayed bar starts and both cycle runnables, so a
     * single removeCallbacksAndMessages(null) drops them together.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AiLoadingView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AiLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AiLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached to this view, then children are looked up by id; a missing id
        // leaves a null field, which each animation method checks before use.
        LayoutInflater.from(context).inflate(R.layout.layout_ai_loading, this, true);
        pulseRing1 = findViewById(R.id.pulseRing1);
        pulseRing2 = findViewById(R.id.pulseRing2);
        centralReport = findViewById(R.id.centralReport);
        lineFill1 = findViewById(R.id.lineFill1);
        lineFill2 = findViewById(R.id.lineFill2);
        lineFill3 = findViewById(R.id.lineFill3);
        sparkleIcon = findViewById(R.id.sparkleIcon);
        nodeTopLeft = findViewById(R.id.nodeTopLeft);
        nodeTopRight = findViewById(R.id.nodeTopRight);
        nodeBottomLeft = findViewById(R.id.nodeBottomLeft);
        nodeBottomRight = findViewById(R.id.nodeBottomRight);
        shimmerViewContainer = findViewById(R.id.shimmer_view_container);
    }

    public void startAnimations() {
        // Clearing first keeps a second call, such as an explicit start followed by attachment,
        // from running two sets of animators and two cycles of posts.
        stopAnimations();
        startRingAnimations();

        if (lineFill1 != null) {
            // Posting to lineFill1 defers the first fill until after layout, when the parent width
            // is known; read earlier it is 0 and startLineAnimations would skip the fills.
            lineFill1.post(() -> {
                startLineAnimations();
                handler.postDelayed(lineCycleRunnable, CYCLE_MS);
            });
        }

        handler.postDelayed(sparkleCycleRunnable, SPARKLE_START_DELAY_MS);
        startNodeAnimations();
    }

    public void stopAnimations() {
        // Iterates over a copy, so cancel callbacks that changed animatorList could not disturb
        // the loop.
        Iterator<Animator> iterator = new ArrayList<>(animatorList).iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        animatorList.clear();
        // A null token removes every pending callback and message on this handler, including bar
        // starts not yet begun and both cycle runnables.
        handler.removeCallbacksAndMessages(null);
        if (shimmerViewContainer != null) {
            shimmerViewContainer.stopShimmer();
        }
        // Cancelled animators leave views at mid-animation values; this puts them back to the rest
        // state.
        resetAllViews();
    }

    private void startRingAnimations() {
        if (centralReport == null || pulseRing1 == null || pulseRing2 == null) {
            return;
        }
        // The central view grows to 3% larger and back every 2400 ms, forever.
        ObjectAnimator centralPulse = ObjectAnimator.ofPropertyValuesHolder(
                centralReport,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.03f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.03f, 1f));
        centralPulse.setDuration(2400L);
        centralPulse.setRepeatCount(ObjectAnimator.INFINITE);
        centralPulse.start();
        animatorList.add(centralPulse);

        // Ring 1 expands to 1.22x while fading from 0.55 to 0, snapping back to full size and 0.55
        // at each 1800 ms restart.
        ObjectAnimator ring1 = ObjectAnimator.ofPropertyValuesHolder(
                pulseRing1,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.22f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.22f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.55f, 0f));
        ring1.setDuration(1800L);
        ring1.setRepeatCount(ObjectAnimator.INFINITE);
        ring1.start();
        animatorList.add(ring1);

        // Ring 2 only fades, 0.4 to 0.12 and back, over 2200 ms.
        ObjectAnimator ring2 = ObjectAnimator.ofPropertyValuesHolder(
                pulseRing2,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0.4f, 0.12f, 0.4f));
        ring2.setDuration(2200L);
        ring2.setRepeatCount(ObjectAnimator.INFINITE);
        ring2.start();
        animatorList.add(ring2);
    }

    private final Runnable lineCycleRunnable = new Runnable() {
        @Override
        public void run() {
            // Once the view is detached the runnable returns without re-posting itself, which ends
            // the cycle.
            if (!isAttachedToWindow()) {
                return;
            }
            startLineAnimations();
            handler.postDelayed(this, CYCLE_MS);
        }
    };

    private void startLineAnimations() {
        if (lineFill1 == null || lineFill2 == null || lineFill3 == null) {
            return;
        }
        // Fills are sized against their parent: a 400 px parent gives targets of 312, 248 and 280
        // px (0.78, 0.62 and 0.70, truncated). With no parent or a zero width, nothing runs.
        View parent = (View) lineFill1.getParent();
        int totalWidth = parent != null ? parent.getWidth() : 0;
        if (totalWidth <= 0) {
            return;
        }
        // Zeroing all three first keeps the later bars empty until their delay elapses instead of
        // showing the last cycle's width.
        setLineWidth(lineFill1, 0);
        setLineWidth(lineFill2, 0);
        setLineWidth(lineFill3, 0);

        animateLine(lineFill1, (int) (totalWidth * 0.78f), 0L);
        animateLine(lineFill2, (int) (totalWidth * 0.62f), 550L);
        animateLine(lineFill3, (int) (totalWidth * 0.70f), 1100L);
    }

    private void animateLine(View lineView, int targetWidth, long delayMs) {
        if (lineView == null) {
            return;
        }
        // The delay goes through the handler, so stopAnimations can drop a start not yet begun;
        // the animator is only registered once it actually starts.
        handler.postDelayed(() -> {
            ValueAnimator animator = ValueAnimator.ofInt(0, targetWidth);
            animator.setDuration(LINE_DURATION_MS);
            // Each frame writes a new layout width, so the bar is relaid out on every frame.
            animator.addUpdateListener(animation -> setLineWidth(lineView, (Integer) animation.getAnimatedValue()));
            animator.start();
            animatorList.add(animator);
        }, delayMs);
    }

    private void setLineWidth(View lineView, int width) {
        if (lineView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // The width only takes effect when the params are reapplied; a view with null params is
        // left unchanged.
        layoutParams.width = width;
        lineView.setLayoutParams(layoutParams);
    }

    private final Runnable sparkleCycleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAttachedToWindow()) {
                return;
            }
            playSparkleOnce();
            handler.postDelayed(this, CYCLE_MS);
        }
    };

    private void playSparkleOnce() {
        if (sparkleIcon == null) {
            return;
        }
        // Sets the start values before animating, because resetAllViews leaves the icon at scale
        // 1.
        sparkleIcon.setAlpha(0f);
        sparkleIcon.setScaleX(0.4f);
        sparkleIcon.setScaleY(0.4f);

        // Over 800 ms the icon fades in and overshoots to 1.12x, settles at 1x, then fades out
        // while shrinking to 0.6x, with each leg about 267 ms.
        ObjectAnimator sparkle = ObjectAnimator.ofPropertyValuesHolder(
                sparkleIcon,
                PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f, 1f, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.4f, 1.12f, 1f, 0.6f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.4f, 1.12f, 1f, 0.6f));
        sparkle.setDuration(800L);
        sparkle.start();
        animatorList.add(sparkle);
    }

    private void startNodeAnimations() {
        // The nodes fly toward the sparkle's position, so without the sparkle none of them move.
        if (sparkleIcon == null) {
            return;
        }
        // Staggers the four nodes by 0, 300, 650 and 950 ms; these are start delays of endlessly
        // repeating animators.
        scheduleNodeToSparkle(nodeTopLeft, 0L);
        scheduleNodeToSparkle(nodeTopRight, 300L);
        scheduleNodeToSparkle(nodeBottomLeft, 650L);
        scheduleNodeToSparkle(nodeBottomRight, 950L);
    }

    private void scheduleNodeToSparkle(View node, long delayMs) {
        if (node == null) {
            return;
        }
        // Posting to the node waits for layout, so its position and size are measured.
        node.post(() -> {
            float[] translations = resolveTranslationToSparkle(node);
            animateNode(node, translations[0], translations[1], delayMs);
        });
    }

    /**
     * On-screen centers give the offset that moves the node's center onto the sparkle's center; a
     * node at (100,300) and a sparkle at (180,200) yield (80,-100).
     */
    private float[] resolveTranslationToSparkle(View node) {
        int[] nodeLocation = new int[2];
        int[] sparkleLocation = new int[2];
        node.getLocationOnScreen(nodeLocation);
        sparkleIcon.getLocationOnScreen(sparkleLocation);

        float nodeCenterX = nodeLocation[0] + node.getWidth() / 2f;
        float nodeCenterY = nodeLocation[1] + node.getHeight() / 2f;
        float sparkleCenterX = sparkleLocation[0] + sparkleIcon.getWidth() / 2f;
        float sparkleCenterY = sparkleLocation[1] + sparkleIcon.getHeight() / 2f;

        return new float[]{sparkleCenterX - nodeCenterX, sparkleCenterY - nodeCenterY};
    }

    private void animateNode(View node, float targetTx, float targetTy, long delayMs) {
        if (node == null) {
            return;
        }
        node.setTranslationX(0f);
        node.setTranslationY(0f);
        node.setAlpha(0f);
        node.setScaleX(1f);
        node.setScaleY(1f);

        // Over 1350 ms the node travels to the sparkle and shrinks to a quarter of its size. Its
        // alpha is fully visible by 18% (about 243 ms), holds to 58%, drops to 0.18 by 86% and
        // reaches 0 at the end.
        ObjectAnimator flow = ObjectAnimator.ofPropertyValuesHolder(
                node,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, targetTx),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, targetTy),
                PropertyValuesHolder.ofKeyframe(View.ALPHA,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.18f, 1f),
                        Keyframe.ofFloat(0.58f, 1f),
                        Keyframe.ofFloat(0.86f, 0.18f),
                        Keyframe.ofFloat(1f, 0f)),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.25f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.25f));
        flow.setDuration(1350L);
        flow.setStartDelay(delayMs);
        flow.setRepeatCount(ObjectAnimator.INFINITE);
        flow.setInterpolator(new AccelerateDecelerateInterpolator());
        flow.start();
        animatorList.add(flow);
    }

    /**
     * Matches the values the animations start from: nodes and sparkle invisible, rings opaque at
     * normal scale, bars empty.
     */
    private void resetAllViews() {
        setLineWidth(lineFill1, 0);
        setLineWidth(lineFill2, 0);
        setLineWidth(lineFill3, 0);

        if (sparkleIcon != null) {
            sparkleIcon.setAlpha(0f);
            sparkleIcon.setScaleX(1f);
            sparkleIcon.setScaleY(1f);
        }

        for (ImageView node : new ImageView[]{nodeTopLeft, nodeTopRight, nodeBottomLeft, nodeBottomRight}) {
            if (node != null) {
                node.setTranslationX(0f);
                node.setTranslationY(0f);
                node.setAlpha(0f);
                node.setScaleX(1f);
                node.setScaleY(1f);
            }
        }
        if (centralReport != null) {
            centralReport.setScaleX(1f);
            centralReport.setScaleY(1f);
        }
        if (pulseRing1 != null) {
            pulseRing1.setScaleX(1f);
            pulseRing1.setScaleY(1f);
            pulseRing1.setAlpha(1f);
        }
        if (pulseRing2 != null) {
            pulseRing2.setAlpha(1f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimations();
    }
}
