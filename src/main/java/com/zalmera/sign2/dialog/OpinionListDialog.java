/*
 * Approval opinion dialog. setData rebuilds an internal list holding only the approval-line
 * entries that have a comment. onCreateView shows those entries in a RecyclerView with
 * row_dialog_opinion rows (name, department, approval date, comment). The title and close label
 * come from string resources, only btn_cancel closes the dialog, and rows ignore taps. The inline
 * adapter reads mData directly and gets no change notice, so setData belongs before show.
 */
package com.zalmera.sign2.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;

import java.util.ArrayList;

/**
 * 결재 의견 목록 다이얼로그 (결재선 중 의견을 남긴 사람)
 */
public class OpinionListDialog extends DialogFragment {
    private static final String TAG = "OpinionListDialog";

    /**
     * Owned list of the filtered entries; it is final, so setData refills it instead of replacing
     * it.
     */
    private final ArrayList<Res_AP_IF_016_VO.result.apprLineList> mData = new ArrayList<>();

    public static OpinionListDialog newInstance() {
        OpinionListDialog dialogFragment = new OpinionListDialog();
        // Empty arguments; all content arrives through setData.
        dialogFragment.setArguments(new Bundle());
        return dialogFragment;
    }

    /**
     * 결재선을 받아 의견이 있는 항목만 보여준다
     */
    public void setData(ArrayList<Res_AP_IF_016_VO.result.apprLineList> data) {
        // Cleared first, so repeated calls replace rather than append; a null list leaves it
        // empty.
        mData.clear();
        if (data == null) return;
        for (Res_AP_IF_016_VO.result.apprLineList line : data) {
            // Null or empty comments are skipped; whitespace-only text is kept and shown.
            if (!TextUtils.isEmpty(line.getComment())) {
                mData.add(line);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_list, container, false);
        TextView tvTitle = v.findViewById(R.id.dialog_title);
        tvTitle.setText(getString(R.string.txt_approval_opinion));
        TextView tvClose = v.findViewById(R.id.tv_close);
        tvClose.setText(getString(R.string.txt_close));
        v.findViewById(R.id.btn_cancel).setOnClickListener(view -> dismiss());

        RecyclerView recyclerView = v.findViewById(R.id.dialog_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dialog_opinion, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The date text from getAprdate is shown as delivered, without formatting.
                Res_AP_IF_016_VO.result.apprLineList line = mData.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(line.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_team)).setText(line.getDeptName());
                ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(line.getAprdate());
                ((TextView) holder.itemView.findViewById(R.id.tv_comment)).setText(line.getComment());
            }

            @Override
            public int getItemCount() {
                // Counts only the entries that have a comment.
                return mData.size();
            }
        });
        return v;
    }

    /**
     * Skipped for a null manager; otherwise the dialog is added under TAG with a commit that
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
