/*
 * Approve/reject confirmation dialog driven by fragment arguments. newInstance packs the
 * description, the title and the isMust/isUseComment flags into a Bundle. onCreateView reads them
 * back to set the texts, show or hide the comment field and the required mark, and wire the
 * buttons. OK validates, dismisses, then reports the trimmed comment through AlertDialogInterface,
 * while cancel only dismisses.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

/**
 * 결재 / 반려 확인 다이얼로그. 의견 입력란을 보여주고(isUseComment), 필수이면(isMust) 의견 없이 진행하지 않는다.
 */
public class DynamicApprovalDialog extends DialogFragment {
    private static final String TAG = "DynamicApprovalDialog";

    /**
     * Receives the comment after dismissal; if it stays null, OK just closes the dialog.
     */
    private AlertDialogInterface mInterface;

    public interface AlertDialogInterface {
        void onDialogClick(String text);
    }

    public DynamicApprovalDialog() {}

    /**
     * @param desc 안내 문구
     * @param title 제목 (확인 버튼 문구)
     * @param isMust 의견 필수 여부
     * @param isUseComment 의견 입력란 사용 여부
     */
    public static DynamicApprovalDialog newInstance(String desc, String title, boolean isMust, boolean isUseComment) {
        DynamicApprovalDialog dialogFragment = new DynamicApprovalDialog();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        bundle.putString("title", title);
        bundle.putBoolean("isMust", isMust);
        bundle.putBoolean("isUseComment", isUseComment);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    public void setInterface(AlertDialogInterface anInterface) {
        mInterface = anInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dynamic_approval, container, false);
        // Missing arguments fall back to an empty Bundle, so both flags read false and the texts
        // are empty.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final boolean isMust = args.getBoolean("isMust");
        final boolean isUseComment = args.getBoolean("isUseComment");

        ((TextView) view.findViewById(R.id.tv_dynamic_approval_title)).setText(args.getString("title", ""));
        ((TextView) view.findViewById(R.id.tv_description)).setText(args.getString("desc", ""));

        // 의견 필수 표시
        view.findViewById(R.id.tv_dynamic_approval_right_text).setVisibility(isUseComment && isMust ? View.VISIBLE : View.GONE);

        // With comments disabled, the field is hidden and its text is never read.
        final EditText etComment = view.findViewById(R.id.tv_dynamic_approval_comment_edit);
        etComment.setVisibility(isUseComment ? View.VISIBLE : View.GONE);

        TextView btnOk = view.findViewById(R.id.btn_dynamic_approval_ok);
        btnOk.setText(args.getString("title", ""));
        btnOk.setOnClickListener(v -> {
            // Trimmed before both the check and the callback; with comments off, the result is
            // always the empty string.
            String comment = isUseComment ? etComment.getText().toString().trim() : "";
            // Blocks only when the field is shown and required. For example, isUseComment true,
            // isMust true and input "  " shows a toast and keeps the dialog open; isMust without
            // isUseComment never blocks.
            if (isUseComment && isMust && TextUtils.isEmpty(comment)) {
                Toast.makeText(requireContext(), getString(R.string.txt_approval_must), Toast.LENGTH_SHORT).show();
                return;
            }
            // Dismissal happens before the callback, so the receiver runs with the dialog already
            // closing.
            dismiss();
            if (mInterface != null) mInterface.onDialogClick(comment);
        });
        view.findViewById(R.id.btn_dynamic_approval_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    /**
     * A null manager means nothing is shown; otherwise the dialog is added under TAG with a commit
     * that tolerates saved state.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
