/*
 * Comment entry dialog. setData supplies the prompt, the confirm-button text and whether a comment
 * is required, and setInterface registers the receiver. onCreateView reads these fields once while
 * wiring the buttons, so both setters belong before show. The left button dismisses, and the right
 * button checks the text and hands it to Interface.onComment.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

/**
 * 의견 입력 다이얼로그 (보안IT 일괄 승인 / 반려)
 */
public class CommentDialog extends DialogFragment {
    private static final String TAG = "CommentDialog";

    private String mMessage, mTitle;
    /**
     * When true, a blank or whitespace-only comment is refused with an error on the input field.
     */
    private boolean mIsAll;
    private Interface mInterface;

    /**
     * 입력한 의견을 돌려주는 인터페이스 (Interface)
     */
    public interface Interface {
        void onComment(String comment);
    }

    public static CommentDialog newInstance() {
        return new CommentDialog();
    }

    /**
     * @param message 안내 문구
     * @param title 확인 버튼 문구
     * @param isAll 반려 (의견 필수)
     */
    public void setData(String message, String title, boolean isAll) {
        mMessage = message;
        mTitle = title;
        mIsAll = isAll;
    }

    public void setInterface(Interface listener) {
        mInterface = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_comment, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(mMessage);
        EditText commentEdit = view.findViewById(R.id.comment_edit);
        TextView btnRight = view.findViewById(R.id.btn_right);
        btnRight.setText(mTitle);
        view.findViewById(R.id.btn_left).setOnClickListener(v -> dismiss());
        btnRight.setOnClickListener(v -> {
            String comment = commentEdit.getText().toString();
            // Whitespace-only input counts as empty here, e.g. "  " puts the hint error on the
            // field and nothing is sent. When mIsAll is false, even an empty string is passed on.
            if (mIsAll && comment.trim().isEmpty()) {
                commentEdit.setError(getString(R.string.txt_app_reject_hint));
                return;
            }
            // The comment is passed untrimmed and the dialog is not dismissed here, so closing it
            // after onComment is up to the receiver.
            if (mInterface != null) mInterface.onComment(comment);
        });
        return view;
    }

    /**
     * Does nothing for a null manager; otherwise the dialog is added under TAG with a commit that
     * tolerates saved state.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
