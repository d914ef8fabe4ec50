/*
 * Title/message dialog with one or two buttons. The newInstance overloads fill in defaults and
 * funnel into the five-argument form, which stores everything in the arguments. onCreateView hides
 * btn_confirm, hides the title and the left button when their text is empty, always shows the
 * right button, and routes both buttons to one listener. For example, newInstance(t, m, "OK")
 * becomes left "", right "OK", focus "right", so only the right button appears.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.sign2.R;

/**
 * 제목, 내용과 버튼 하나 또는 둘(btn_left / btn_right)을 보여주는 다이얼로그
 */
public class TextDialog extends DialogFragment {
    private static final String TAG = "TextDialog";

    /**
     * Shared by both buttons. When set, it takes over closing, so it must dismiss the dialog
     * itself.
     */
    private View.OnClickListener mOnClickListener;

    /**
     * 버튼 하나
     */
    public static TextDialog newInstance(String title, String message, String button) {
        // An empty left label makes this a one-button dialog.
        return newInstance(title, message, "", button);
    }

    /**
     * 버튼 둘 (왼쪽 문구가 비어 있으면 오른쪽 버튼만)
     */
    public static TextDialog newInstance(String title, String message, String left, String right) {
        // Focus defaults to the right button.
        return newInstance(title, message, left, right, "right");
    }

    /**
     * 버튼 둘, focus 는 강조할 버튼 ("left" / "right")
     */
    public static TextDialog newInstance(String title, String message, String left, String right, String focus) {
        TextDialog dialogFragment = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("left", left);
        bundle.putString("right", right);
        bundle.putString("focus", focus);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * 버튼 클릭 리스너 (view.getId() 로 btn_left / btn_right 구분)
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();

        TextView tvTitle = view.findViewById(R.id.tv_title);
        String title = args.getString("title");
        tvTitle.setText(title);
        // An empty or null title hides the title view.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(args.getString("message"));

        // The layout's single confirm button is hidden because this dialog uses the left/right
        // pair.
        view.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        Button btnLeft = view.findViewById(R.id.btn_left);
        Button btnRight = view.findViewById(R.id.btn_right);
        String left = args.getString("left");
        btnLeft.setText(left);
        btnLeft.setVisibility(TextUtils.isEmpty(left) ? View.GONE : View.VISIBLE);
        btnRight.setText(args.getString("right"));
        // The right button is shown even when its text is empty.
        btnRight.setVisibility(View.VISIBLE);
        // Only "left" changes focus; any other value leaves focus as the layout sets it.
        if ("left".equals(args.getString("focus"))) {
            btnLeft.requestFocus();
        }

        // The clicked view is passed on so the listener can tell the buttons apart by id; without
        // a listener, either button just closes the dialog.
        View.OnClickListener listener = v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            } else {
                dismiss();
            }
        };
        btnLeft.setOnClickListener(listener);
        btnRight.setOnClickListener(listener);
        return view;
    }

    /**
     * Adds the dialog under TAG unless the manager is null; the commit tolerates saved state.
     */
    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
