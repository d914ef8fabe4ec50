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
 * 제목, 내용과 버튼 한 개 또는 두 개(왼쪽 / 오른쪽)를 보여주는 다이얼로그
 */
public class TextDialog extends DialogFragment {
    private static final String TAG = "TextDialog";

    private View.OnClickListener mOnClickListener;

    public TextDialog() {}

    /**
     * 버튼 한 개 (오른쪽 버튼)
     */
    public static TextDialog newInstance(String title, String message, String button) {
        return newInstance(title, message, "", button);
    }

    /**
     * 버튼 두 개 (왼쪽 버튼 문구가 비어 있으면 오른쪽 버튼만 보인다)
     */
    public static TextDialog newInstance(String title, String message, String leftButton, String rightButton) {
        TextDialog dialogFragment = new TextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("left", leftButton);
        bundle.putString("right", rightButton);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * 버튼 클릭 리스너 (btn_left / btn_right 의 id 로 구분)
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_text, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();

        TextView tvTitle = view.findViewById(R.id.tv_title);
        String title = args.getString("title", "");
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.tv_content)).setText(args.getString("message", ""));
        view.findViewById(R.id.btn_confirm).setVisibility(View.GONE);

        Button btnLeft = view.findViewById(R.id.btn_left);
        String left = args.getString("left", "");
        btnLeft.setText(left);
        btnLeft.setVisibility(TextUtils.isEmpty(left) ? View.GONE : View.VISIBLE);
        btnLeft.setOnClickListener(this::onButtonClick);

        Button btnRight = view.findViewById(R.id.btn_right);
        btnRight.setText(args.getString("right", ""));
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setOnClickListener(this::onButtonClick);
        return view;
    }

    private void onButtonClick(View v) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(v);
        } else {
            dismiss();
        }
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
