/*
 * Opinion dialog for SAP approve, hold or reject. setData stores the title, the button label, the
 * selected lookalike code and whether an opinion is required, and onCreateView reads the fields
 * once to set the texts and wire the buttons. setData therefore belongs before show. The right
 * button validates the text, dismisses, then returns the text through OnCommentListener; the left
 * button only dismisses.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

/**
 * SAP 승인/보류/반려 의견 입력 다이얼로그
 */
public class SapCommentDialog extends DialogFragment {
    private static final String TAG = "SapCommentDialog";

    /**
     * 의견 입력 완료 리스너
     */
    public interface OnCommentListener {
        void onComment(String msg);
    }

    private OnCommentListener mInterface;
    private String mTitle;
    private String mBtnText;
    private String mLookalikeNum;
    /**
     * When true, whitespace-only input is refused with a toast.
     */
    private boolean mIsMust;

    public static SapCommentDialog newInstance() {
        return new SapCommentDialog();
    }

    /**
     * @param title        제목 (승인 / 보류 / 반려)
     * @param btn          확인 버튼 문구
     * @param lookalikeNum 선택한 유사 거래처 코드
     * @param isMust       의견 필수 여부
     */
    public void setData(String title, String btn, String lookalikeNum, boolean isMust) {
        mTitle = title;
        mBtnText = btn;
        mLookalikeNum = lookalikeNum;
        mIsMust = isMust;
    }

    public void setInterface(OnCommentListener listener) {
        mInterface = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sap_dialog_comment, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mTitle);
        EditText commentEdit = view.findViewById(R.id.comment_edit);
        view.findViewById(R.id.btn_left).setOnClickListener(v -> dismiss());
        Button btnRight = view.findViewById(R.id.btn_right);
        btnRight.setText(mBtnText);
        btnRight.setOnClickListener(v -> {
            // Sent untrimmed; only the check below trims.
            String msg = commentEdit.getText().toString();
            // For example, with mIsMust true, "  " trims to empty and shows a toast without
            // closing, while " a " passes and is sent as " a ".
            if (mIsMust && TextUtils.isEmpty(msg.trim())) {
                // 의견 필수 (보류/반려)
                Toast.makeText(requireContext(), getString(R.string.txt_approval_must), Toast.LENGTH_SHORT).show();
                return;
            }
            // Closed before the listener runs.
            dismiss();
            if (mInterface != null) mInterface.onComment(msg);
        });
        return view;
    }

    /**
     * Does nothing for a null manager; otherwise the dialog is added under TAG, even after the
     * host has saved its state.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
