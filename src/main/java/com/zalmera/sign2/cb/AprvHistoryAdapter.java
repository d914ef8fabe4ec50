/*
 * Shows approval-history entries in a RecyclerView, one row per entry. The adapter keeps its own
 * list, and setData replaces that list wholesale before forcing a full rebind. Each ViewHolder
 * reads its entry by bound position, fills five text views, and hides the type view when it has no
 * text. CommonUtils is applied to each text view when a holder is created and again on every bind,
 * so changeTextSize only has to trigger a rebind.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;

import java.util.ArrayList;

public class AprvHistoryAdapter extends RecyclerView.Adapter<AprvHistoryAdapter.ViewHolder> {
    /**
     * Never reassigned: setData copies entries into it, so later changes to the caller's list do
     * not reach the adapter.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.AprvHistory> aprvHistoryList;
    /**
     * Passed to CommonUtils; inflation uses the parent's context instead.
     */
    private Context mContext;

    public AprvHistoryAdapter(Context context) {
        aprvHistoryList = new ArrayList<>();
        mContext = context;
    }

    @NonNull
    @Override
    public AprvHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cb_manual_aprv_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AprvHistoryAdapter.ViewHolder holder, int position) {
        holder.bind();
    }

    /**
     * Clears before copying, so a null argument throws from addAll with the list already empty.
     */
    public void setData(ArrayList<Res_AP_IF_CBDetailManual_VO.result.AprvHistory> aprvHistories) {
        aprvHistoryList.clear();
        aprvHistoryList.addAll(aprvHistories);

        notifyDataSetChanged();
    }

    /**
     * No data changes; the full rebind makes bind reapply CommonUtils.changeTextSize to every
     * shown row.
     */
    public void changeTextSize() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return aprvHistoryList.size();
    }

    /**
     * Each position gets its own view type, so a holder is reused only for its own position;
     * onCreateViewHolder ignores the type, so every row uses the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType, tvStatus, tvName, tvDttm, tvDept;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_aprv_type);
            tvStatus = itemView.findViewById(R.id.tv_aprv_status);
            tvName = itemView.findViewById(R.id.tv_aprv_name);
            tvDttm = itemView.findViewById(R.id.tv_aprv_dttm);
            tvDept = itemView.findViewById(R.id.tv_aprv_dept);

            CommonUtils.textSizeSetting(mContext, tvType);
            CommonUtils.textSizeSetting(mContext, tvStatus);
            CommonUtils.textSizeSetting(mContext, tvName);
            CommonUtils.textSizeSetting(mContext, tvDttm);
            CommonUtils.textSizeSetting(mContext, tvDept);
        }

        public void bind() {
            Res_AP_IF_CBDetailManual_VO.result.AprvHistory aprvHistory = aprvHistoryList.get(getBindingAdapterPosition());
            // A null or empty type name collapses the view with GONE; the else branch restores it
            // when setData brings new text for this position.
            if (aprvHistory.getAprvTypeNm() == null || aprvHistory.getAprvTypeNm().isEmpty()) {
                tvType.setVisibility(View.GONE);
            } else {
                tvType.setVisibility(View.VISIBLE);
            }
            tvType.setText(aprvHistory.getAprvTypeNm());
            tvStatus.setText(aprvHistory.getAprvStatusNm());
            tvName.setText(aprvHistory.getAprvUserNm());
            tvDttm.setText(aprvHistory.getAprvDttm());
            tvDept.setText(aprvHistory.getAprvUserDeptNm());

            CommonUtils.changeTextSize(mContext, tvType);
            CommonUtils.changeTextSize(mContext, tvStatus);
            CommonUtils.changeTextSize(mContext, tvName);
            CommonUtils.changeTextSize(mContext, tvDttm);
            CommonUtils.changeTextSize(mContext, tvDept);
        }
    }
}
