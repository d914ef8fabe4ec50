/*
 * Shows approval-change history entries as a RecyclerView list, one row per entry with four text
 * fields. setData replaces the whole list and redraws it. Each holder gets an initial text-size
 * setup when it is created, and the size is applied again on every bind, so changeTextSize only
 * has to force a full rebind. The context passed to the constructor is what the text-size helpers
 * receive.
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

public class PrdrqHistoryAdapter extends RecyclerView.Adapter<PrdrqHistoryAdapter.ViewHolder> {

    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.PrdrqHist> prdrqHistoryList;
    private Context mContext;

    public PrdrqHistoryAdapter(Context context) {
        prdrqHistoryList = new ArrayList<>();
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_cb_manual_prdrq_history, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrdrqHistoryAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind();
    }

    /**
     * Clears the list and then copies the given entries in, so the adapter keeps its own list; a
     * null argument makes addAll throw before anything is redrawn.
     */
    public void setData(ArrayList<Res_AP_IF_CBDetailManual_VO.result.PrdrqHist> apData) {
        prdrqHistoryList.clear();
        prdrqHistoryList.addAll(apData);
        notifyDataSetChanged();
    }


    // 글자 크기 변경 시 목록 갱신
    public void changeTextSize() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return prdrqHistoryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView only reuses a holder for the
        // same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvId, tvName, tvDttm, tvDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tv_aprv_id);
            tvName = itemView.findViewById(R.id.tv_aprv_name);
            tvDttm = itemView.findViewById(R.id.tv_aprv_dttm);
            tvDescription = itemView.findViewById(R.id.tv_aprv_description);

            CommonUtils.textSizeSetting(mContext, tvId);
            CommonUtils.textSizeSetting(mContext, tvName);
            CommonUtils.textSizeSetting(mContext, tvDttm);
            CommonUtils.textSizeSetting(mContext, tvDescription);
        }


        public void bind() {

            // Looks up the entry by the holder's current adapter position, not by the index passed
            // to onBindViewHolder.
            Res_AP_IF_CBDetailManual_VO.result.PrdrqHist data = prdrqHistoryList.get(getBindingAdapterPosition());
            // The id field is hidden when the change type is null or empty. It is shown again
            // otherwise, because a rebound holder may still be hidden from an earlier bind.
            if(data.getAprvChgType() == null || data.getAprvChgType().isEmpty()){
                tvId.setVisibility(View.GONE);
            } else {
                tvId.setVisibility(View.VISIBLE);
            }
            tvId.setText(data.getAprvChgType());
            tvName.setText(data.getAprvChgNm());
            tvDttm.setText(data.getAprvChgDttm());
            tvDescription.setText(data.getAprvChgDscr());


            // Applying the size on every bind is what makes a changeTextSize call take effect on
            // rows already on screen.
            CommonUtils.changeTextSize(mContext, tvId);
            CommonUtils.changeTextSize(mContext, tvName);
            CommonUtils.changeTextSize(mContext, tvDttm);
            CommonUtils.changeTextSize(mContext, tvDescription);
        }
    }
}
