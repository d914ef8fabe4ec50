/*
 * A dialog with one opinion field. Submit stores the trimmed text and then dismisses the dialog,
 * while close dismisses it without storing anything. Every dismissal ends in onDismiss, which
 * hands the stored text, or null if nothing was submitted, to the listener.
 */
package com.zalmera.sign2.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

/**
 * AI 요약/브리핑 의견 입력 다이얼로그. 닫힐 때 입력한 의견(등록하지 않고 닫으면 null)을 돌려준다.
 */
public class AIOpinionDialog extends DialogFragment {
    private static final String TAG = "AIOpinionDialog";

    private OnDismissListener mOnDismissListener;
    /**
     * Stays null unless submit was tapped, so the listener can tell a closed dialog from a
     * submitted one.
     */
    private String mOpinion;

    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ai_opinion, container, false);
        EditText etOpinion = view.findViewById(R.id.et_opinion);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // A blank submission stores "", not null, so it still counts as submitted.
            mOpinion = etOpinion.getText().toString().trim();
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // DialogFragment calls this on any dismissal, including back and a tap outside, so the
        // listener hears about all of them.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(mOpinion);
        }
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            // With state loss allowed, show can be called after the activity has saved its state;
            // a null manager is simply ignored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 다이얼로그가 닫힐 때 입력한 의견을 돌려주는 리스너
     */
    public interface OnDismissListener {
        void onDismiss(String opinion);
    }
}
