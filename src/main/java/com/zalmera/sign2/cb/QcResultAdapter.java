/*
 * Lists the QC result entries of a manual detail response, each row showing a name and a
 * description. It follows the same pattern as the material list: the adapter keeps its own copy,
 * which setData fills. Position-based view types keep each holder on one row. Text sizing is
 * applied when a holder is created and applied again on each bind.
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

public class QcResultAdapter extends RecyclerView.Adapter<QcResultAdapter.ViewHolder> {

    /**
     * Owned by the adapter and refilled in place by setData. Each entry supplies the name and
     * description text for one row.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.QcRsltList> qcResultList;
    private Context mContext;

    public QcResultAdapter(Context context) {
        qcResultList = new ArrayList<>();
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_cb_manual_detail_qc_result, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QcResultAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind();
    }

    public void setData(ArrayList<Res_AP_IF_CBDetailManual_VO.result.QcRsltList> apData) {
        qcResultList.clear();
        // Entries are copied into the adapter's list, so the caller's list can change afterwards
        // without affecting what is shown.
        qcResultList.addAll(apData);
        notifyDataSetChanged();
    }


    // 글자 크기 변경 시 목록 갱신
    public void changeTextSize() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return qcResultList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type. A holder whose divider was
        // hidden at row 0 is therefore never rebound to another row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewDivide;
        TextView tvName, tvDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewDivide = itemView.findViewById(R.id.view_divide);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDescription = itemView.findViewById(R.id.tv_description);


            // Initial sizing for both text views. bind applies sizing again so changeTextSize can
            // take effect on existing holders.
            CommonUtils.textSizeSetting(mContext, tvName);
            CommonUtils.textSizeSetting(mContext, tvDescription);
        }


        public void bind() {
            // The row is looked up through the holder's binding adapter position, not the argument
            // passed to onBindViewHolder.
            Res_AP_IF_CBDetailManual_VO.result.QcRsltList qcData = qcResultList.get(getBindingAdapterPosition());

            // Only the first row drops its divider, because no row sits above it.
            if (getBindingAdapterPosition() == 0) {
                viewDivide.setVisibility(View.GONE);
            }

            tvName.setText(qcData.getQcDscrGbNm());
            tvDescription.setText(qcData.getQcDscr());

            CommonUtils.changeTextSize(mContext, tvName);
            CommonUtils.changeTextSize(mContext, tvDescription);
        }
    }
}
