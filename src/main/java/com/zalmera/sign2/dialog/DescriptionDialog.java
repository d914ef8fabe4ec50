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
 * 첨부파일 설명 다이얼로그
 */
public class DescriptionDialog extends DialogFragment {
    private static final String TAG = "DescriptionDialog";

    private View.OnClickListener mOnClickListener;

    public static DescriptionDialog newInstance(String description) {
        DescriptionDialog dialogFragment = new DescriptionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("description", description);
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
        View view = inflater.inflate(R.layout.dialog_description, container, false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(getArguments() != null ? getArguments().getString("description") : "");
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            } else {
                dismiss();
            }
        });
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
