/*
 * Shows the material entries of a manual detail response in a RecyclerView, one row per entry with
 * its type, code and agree value. setData refills the adapter's own list and redraws every row.
 * Each ViewHolder applies CommonUtils text sizing once when it is created and again on every bind,
 * so calling changeTextSize re-renders the visible rows with the current size. The first row hides
 * its divider.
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

public class MaterialInfoAdapter extends RecyclerView.Adapter<MaterialInfoAdapter.ViewHolder> {

    /**
     * The adapter owns this list. setData copies entries into it instead of keeping the caller's
     * list, so later changes to the caller's list reach the screen only after another setData
     * call.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.Material> materialList;
    /**
     * Passed to every CommonUtils sizing call for the adapter's whole lifetime.
     */
    private Context mContext;

    public MaterialInfoAdapter(Context context) {
        materialList = new ArrayList<>();
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_cb_manual_material, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialInfoAdapter.ViewHolder viewHolder, int i) {
        // bind reads its row through the holder's binding adapter position, so the position
        // argument is not used.
        viewHolder.bind();
    }

    public void setData(ArrayList<Res_AP_IF_CBDetailManual_VO.result.Material> apData) {
        materialList.clear();
        // A null list leaves the adapter empty and getItemCount returns 0, instead of throwing.
        if (apData != null) {
            materialList.addAll(apData);
        }
        notifyDataSetChanged();
    }


    // 글자 크기 변경 시 목록 갱신
    public void changeTextSize() {
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return materialList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only ever reused for the same row.
        // That is why bind can hide the divider for row 0 without ever setting it visible again.
        // The cost is that rows never share holders.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMatTypeTitle, tvMatType;
        TextView tvMatCodeTitle, tvMatCode;
        TextView tvAgreeValTitle, tvAgreeVal;
        View viewDivide;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMatTypeTitle = itemView.findViewById(R.id.tv_mat_type_title);
            tvMatType = itemView.findViewById(R.id.tv_mat_type);
            tvMatCodeTitle = itemView.findViewById(R.id.tv_mat_code_title);
            tvMatCode = itemView.findViewById(R.id.tv_mat_code);
            tvAgreeValTitle = itemView.findViewById(R.id.tv_agree_val_title);
            tvAgreeVal = itemView.findViewById(R.id.tv_agree_val);
            viewDivide = itemView.findViewById(R.id.view_divide);

            // Sizing is applied once when the holder is created. bind repeats it through
            // changeTextSize so that later setting changes also reach rows that already exist.
            CommonUtils.textSizeSetting(mContext, tvMatTypeTitle);
            CommonUtils.textSizeSetting(mContext, tvMatType);
            CommonUtils.textSizeSetting(mContext, tvMatCodeTitle);
            CommonUtils.textSizeSetting(mContext, tvMatCode);
            CommonUtils.textSizeSetting(mContext, tvAgreeValTitle);
            CommonUtils.textSizeSetting(mContext, tvAgreeVal);
        }


        public void bind() {

            Res_AP_IF_CBDetailManual_VO.result.Material material = materialList.get(getBindingAdapterPosition());

            tvMatType.setText(material.getMatGbNm());
            tvMatCode.setText(material.getMatCdNm());
            tvAgreeVal.setText(material.getAgreeVal());
            // The divider separates a row from the row above it, so position 0 shows none.
            if (getBindingAdapterPosition() == 0) {
                viewDivide.setVisibility(View.GONE);
            }



            CommonUtils.changeTextSize(mContext, tvMatTypeTitle);
            CommonUtils.changeTextSize(mContext, tvMatType);
            CommonUtils.changeTextSize(mContext, tvMatCodeTitle);
            CommonUtils.changeTextSize(mContext, tvMatCode);
            CommonUtils.changeTextSize(mContext, tvAgreeValTitle);
            CommonUtils.changeTextSize(mContext, tvAgreeVal);
        }
    }
}
