/*
 * Dialog that shows one profit/loss item's difference detail. setData stores the title, the two
 * headings, the order amount, result amount, difference and reason in a private Bundle, and
 * onCreateView copies each into its TextView. setData therefore has to run before the view is
 * created, i.e. before show; values set later do not reach the screen. show adds the fragment
 * under TAG, and the OK button only dismisses it.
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
 * BOSS 프로젝트 결과(BossDetailView3) 손익 항목의 차이 상세 (수주 금액, 결과 금액, 차이, 차이 사유)
 */
public class BossView3Dialog extends DialogFragment {
    private static final String TAG = "BossView3Dialog";

    /**
     * Filled by setData and read once by onCreateView; it is separate from the fragment arguments.
     */
    private final Bundle mData = new Bundle();

    public BossView3Dialog() {}

    public static BossView3Dialog newInstance() {
        return new BossView3Dialog();
    }

    /**
     * @param title 항목명
     * @param titleFirst 비교 기준 제목 (최초 / 최근 수주)
     * @param titleSecond 차이 제목
     * @param firstVal 수주 금액
     * @param sendVal 결과 금액
     * @param gapVal 차이 금액
     * @param desc 차이 사유
     */
    public void setData(String title, String titleFirst, String titleSecond, String firstVal, String sendVal, String gapVal, String desc) {
        // These keys must match the ones read in onCreateView; "sendVal" feeds tv_value2 and
        // "gapVal" feeds tv_value3.
        mData.putString("title", title);
        mData.putString("titleFirst", titleFirst);
        mData.putString("titleSecond", titleSecond);
        mData.putString("firstVal", firstVal);
        mData.putString("sendVal", sendVal);
        mData.putString("gapVal", gapVal);
        mData.putString("desc", desc);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_boss_view3, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(mData.getString("title"));
        ((TextView) view.findViewById(R.id.tv_title1)).setText(mData.getString("titleFirst"));
        ((TextView) view.findViewById(R.id.tv_title2)).setText(mData.getString("titleSecond"));
        ((TextView) view.findViewById(R.id.tv_value1)).setText(mData.getString("firstVal"));
        ((TextView) view.findViewById(R.id.tv_value2)).setText(mData.getString("sendVal"));
        ((TextView) view.findViewById(R.id.tv_value3)).setText(mData.getString("gapVal"));
        ((TextView) view.findViewById(R.id.tv_description)).setText(mData.getString("desc"));
        // OK only closes the dialog; nothing is reported back to the caller.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        // A null manager skips showing without error. commitAllowingStateLoss lets the add go
        // through even after the host has saved its state.
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
