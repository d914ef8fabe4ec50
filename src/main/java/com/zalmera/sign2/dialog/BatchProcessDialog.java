/*
 * Shows the progress of a batch approval and drives it through a listener. The first onResume asks
 * the listener to start from doneCount, the caller reports each finished item through onDone, and
 * once the animation for the last item ends, finishBatchProcess is called. Counts arrive through
 * the fragment arguments and then live in public fields that onDone updates. onDone touches views
 * and starts an animator, so it must be called on the main thread after onCreateView.
 */
package com.zalmera.sign2.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

import timber.log.Timber;

public class BatchProcessDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "BatchProcessDialog";
    private BatchProcessListener mInterface;
    private Context mContext;

    public void setInterface(BatchProcessListener mInterface) { this.mInterface = mInterface; }

    public int totalCount;
    public int doneCount;
    public int failCount = 0;
    public int successCount = 0;

    private TextView tvDoneCount;
    private ProgressBar progressBar;
    private ConstraintLayout clProgress;

    public static BatchProcessDialog newInstance(int totalCount, int doneCount) {
        BatchProcessDialog dialogFragment = new BatchProcessDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("doneCount", doneCount);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * This form also seeds failCount and successCount; the two-argument form leaves them out of
     * the bundle, so getInt reads them as 0 in onCreate.
     */
    public static BatchProcessDialog newInstance(int totalCount, int doneCount, int failCount, int successCount) {
        BatchProcessDialog dialogFragment = new BatchProcessDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("totalCount", totalCount);
        bundle.putInt("doneCount", doneCount);
        bundle.putInt("failCount", failCount);
        bundle.putInt("successCount", successCount);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Full);
        mContext = getActivity();
        if (getArguments() != null) {
            totalCount = getArguments().getInt("totalCount");
            doneCount = getArguments().getInt("doneCount");
            failCount = getArguments().getInt("failCount");
            successCount = getArguments().getInt("successCount");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCancelable(false);
        }
        View view = inflater.inflate(R.layout.dialog_batch_process, container);

        TextView tvTotalCount = (TextView) view.findViewById(R.id.tv_total_count);
        tvTotalCount.setText(String.valueOf(totalCount));

        tvDoneCount = (TextView) view.findViewById(R.id.tv_done_count);
        tvDoneCount.setText(String.valueOf(doneCount));

        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        // Progress is scaled by 1000 so the animation in onDone passes through in-between values
        // instead of jumping a whole item; with 5 items and 2 done, max is 5000 and progress
        // starts at 2000.
        progressBar.setMax(totalCount * 1000);
        progressBar.setProgress(doneCount * 1000);

        clProgress = (ConstraintLayout) view.findViewById(R.id.cl_progress);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    // 진행은 한 번만 시작한다: 진행 중 다시 onResume 되면 응답을 기다리는 건을 또 승인하게 된다
    private boolean mStarted = false;

    @Override
    public void onResume() {
        super.onResume();

        // startBatchProcess receives doneCount as its start position, so a dialog built with
        // doneCount 3 resumes from position 3.
        if (mInterface != null && !mStarted) {
            mStarted = true;
            mInterface.startBatchProcess(doneCount);
        }
    }

    /**
     * Used only in the log line; it starts at 1 and goes up after each finishBatchProcess call.
     */
    private int animEndCalledCount = 1;
    public void onDone(boolean isSuccess) {
        if (!isSuccess) failCount++;
        else successCount++;
        doneCount++;
        Timber.tag("#######").w("Process ++ total=" + totalCount + ", done=" + doneCount + ", fail=" + failCount);

        // After the first result the label shows successes only, so failed items do not move it
        // forward.
        tvDoneCount.setText(String.valueOf(successCount));

        // Each animation keeps the count reached when it started, because doneCount may move on
        // before an earlier animation ends. Only the animation started by the item that brings the
        // count to totalCount calls finishBatchProcess; with 3 items, the third onDone keeps 3,
        // and its end, about 500 ms later, notifies the listener.
        final int currentDoneCount = doneCount;
        // Animates from the bar's current value, which may be partway through a previous
        // animation, to the new scaled target, e.g. 2000 to 3000.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), doneCount * 1000);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) { }

            @Override
            public void onAnimationEnd(Animator animator) {
                Timber.tag("#######").i("onAnimationEnd: %s", doneCount);
                if (currentDoneCount == totalCount) {
                    if (mInterface != null) {
                        Timber.tag("#######").w("Process FINISH %s", animEndCalledCount);
                        mInterface.finishBatchProcess();
                        animEndCalledCount++;
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) { }

            @Override
            public void onAnimationRepeat(Animator animator) { }
        });
        animation.start();
        Timber.tag("#######").w("ON DONE:: Process ++ total=" + totalCount + ", done=" + doneCount + ", fail=" + failCount);

    }

    public void onNextStart() {
        // 해당 메서드 대신 BatchProcessDialog(DialogFragment)의 onResume()에서 <다음 진행하기> 동작을 수행
    }

    public void showProgress() { clProgress.setVisibility(View.VISIBLE); }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Cancel is ignored once doneCount has reached totalCount; otherwise the listener is
            // told to cancel and the cl_progress layout is made visible.
            if (mInterface != null && totalCount > doneCount) {
                mInterface.cancelBatchProcess();
                showProgress();
            }
        }
    }

    public interface BatchProcessListener {
        void startBatchProcess(int startPosition);
        void finishBatchProcess();
        void cancelBatchProcess();
    }
}
