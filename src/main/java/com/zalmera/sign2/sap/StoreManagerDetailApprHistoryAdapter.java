/*
 * Shows the approval history rows of a store master detail in a RecyclerView. setData copies the
 * given rows into the adapter's own list and redraws everything, and each bind fills four text
 * views and then applies the text size rule from CommonUtils, using the context passed to the
 * constructor. textSizeAdj only forces every visible row to bind again, which is how a changed
 * text size setting reaches rows already on screen.
 */
package com.zalmera.sign2.sap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_ConfirmStoreMaster_VO;

import java.util.ArrayList;

/**
 * 점포마스터 상세 결재 이력 어댑터
 */
public class StoreManagerDetailApprHistoryAdapter extends RecyclerView.Adapter<StoreManagerDetailApprHistoryAdapter.ApprHistoryViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list; setData copies entries into it, so later changes to the caller's
     * list have no effect until setData is called again.
     */
    private ArrayList<Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.ApprHistory> data;

    public StoreManagerDetailApprHistoryAdapter(Context context) {
        data = new ArrayList<>();
        mContext = context;
    }

    public class ApprHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, statusText, dateText, opinionText;

        public ApprHistoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_title);
            dateText = itemView.findViewById(R.id.tv_date);
            opinionText = itemView.findViewById(R.id.tv_comment);
        }

        public void bind(Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.ApprHistory item) {
            // Joins name, title and department as "name title / dept"; a null getter value is
            // printed as the text "null" by string concatenation.
            nameText.setText(item.getApprName() + " " + item.getApprTitle() + " / " + item.getApprDept());
            statusText.setText(item.getApprStatus());
            dateText.setText(item.getApprDate());
            opinionText.setText(item.getApprOpinion());

            // Text size is applied on every bind rather than once in the holder, so the full
            // refresh in textSizeAdj re-applies the current setting.
            CommonUtils.changeTextSize(mContext, nameText);
            CommonUtils.changeTextSize(mContext, statusText);
            CommonUtils.changeTextSize(mContext, dateText);
            CommonUtils.changeTextSize(mContext, opinionText);
        }
    }

    @Override
    public ApprHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_master_approval_history, parent, false);
        return new ApprHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprHistoryViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    // 결재 이력 설정
    public void setData(ArrayList<Res_AP_IF_ConfirmStoreMaster_VO.result.Detail2VOList.ApprHistory> data) {
        // A null argument leaves the list empty, so the view shows zero rows.
        this.data.clear();
        if (data != null) this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void textSizeAdj() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
