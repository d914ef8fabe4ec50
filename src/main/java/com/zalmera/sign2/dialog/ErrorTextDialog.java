/*
 * One-button message dialog. newInstance puts the message into the arguments, and onCreateView
 * inflates the layout named by getLayoutId, fills tv_content and wires btn_confirm. Subclasses
 * change only the layout by overriding getLayoutId, and that layout must still contain tv_content
 * and btn_confirm.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

/**
 * 오류 메시지와 확인 버튼 하나를 보여주는 다이얼로그
 */
public class ErrorTextDialog extends DialogFragment {
    private static final String TAG = "ErrorTextDialog";

    /**
     * When set, it replaces the default close action, so the listener must dismiss the dialog
     * itself if it should close.
     */
    private View.OnClickListener mOnClickListener;

    public static ErrorTextDialog newInstance(String message) {
        ErrorTextDialog dialogFragment = new ErrorTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * 확인 버튼 클릭 리스너
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId is overridable, so a subclass's layout is what gets inflated here.
        View view = inflater.inflate(getLayoutId(), container, false);

        TextView tvContent = view.findViewById(R.id.tv_content);
        // Without arguments the message text is empty.
        tvContent.setText(getArguments() != null ? getArguments().getString("message") : "");

        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            } else {
                // Default action when no listener was given.
                dismiss();
            }
        });
        return view;
    }

    /**
     * tv_content 와 btn_confirm 을 가진 레이아웃
     */
    protected int getLayoutId() {
        return R.layout.dialog_text;
    }

    /**
     * Skipped for a null manager; otherwise the dialog is added under TAG, even after the host has
     * saved its state.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
