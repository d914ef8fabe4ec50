/*
 * Lists approval opinions in a full-screen dialog built on a shared list layout. setData supplies
 * the ApprovalVO list, and onCreateView hands it to a BossOpinionListDialogAdapter in a vertical
 * RecyclerView. Unlike the batch dialogs, it can be closed by touching outside, and its cancel row
 * dismisses it. The list is held only in a field, not in the arguments, so a restored instance
 * dismisses itself instead of showing an empty list.
 */
package com.zalmera.sign2.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.ApprovalVO;

import java.util.ArrayList;

public class BossOpinionListDialog extends DialogFragment {
    private static final String TAG = "BossOpinionListDialog";

    private OnClickListener mInterface;
    public void setInterface(OnClickListener mInterface) {
        this.mInterface = mInterface;
    }
    private Context mContext;

    private ArrayList<ApprovalVO> data;

    public BossOpinionListDialog() {}

    public static BossOpinionListDialog newInstance() {
        BossOpinionListDialog dialogFragment = new BossOpinionListDialog();
        Bundle args = new Bundle();
        // An empty bundle is attached, so getArguments is non-null even though nothing is passed.
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) { dismiss(); }
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Full);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touching outside closes this dialog, while the batch dialogs block that.
        if (getDialog() != null) { getDialog().setCanceledOnTouchOutside(true); }

        View v = inflater.inflate(R.layout.dialog_list, container);
        TextView tvTitle = v.findViewById(R.id.dialog_title);
        tvTitle.setText(getResources().getString(R.string.txt_approval_opinion));

        TextView tvClose = v.findViewById(R.id.tv_close);
        tvClose.setText(getResources().getString(R.string.txt_close));
        tvClose.setTextColor(ContextCompat.getColor(mContext, R.color.lightish_blue));

        RecyclerView recyclerView = v.findViewById(R.id.dialog_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built from whatever data holds when the view is created, so setData must
        // run before show; if it was never called, the adapter receives null.
        recyclerView.setAdapter(new BossOpinionListDialogAdapter(data));

        LinearLayout lltCancel = v.findViewById(R.id.btn_cancel);
        lltCancel.setOnClickListener(v1 -> dismiss());
        return v;
    }

    /**
     * Keeps the caller's list by reference; no copy is made here.
     */
    public void setData(ArrayList<ApprovalVO> data) { this.data = data; }

    public void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public interface OnClickListener {
        void selectPosition(int position);
    }
}
