/*
 * Shows approval search results in a RecyclerView, one ApprovalSearchRowView per entry, and passes
 * each tap to OnTabClickListener along with the whole list and the tapped index. The list comes
 * from setData and is kept as the same reference, so removeItem changes the caller's list too.
 * focusPosition picks one row to tint on tablets. setFocusPosition does not refresh any rows, so
 * the tint only changes when rows are bound again.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_020_VO;

import java.util.ArrayList;

public class ApprovalSearchAdapter extends RecyclerView.Adapter<ApprovalSearchAdapter.AdapterViewHolder> {

    public interface OnTabClickListener {
        void selectPosition(final ArrayList<Res_AP_IF_020_VO.result.apprList> data, final int position);
    }

    private OnTabClickListener mInterface;
    private Context mContext;

    /**
     * -1 matches no adapter position, so no row is tinted until a focus is set.
     */
    private int focusPosition = -1;
    private ArrayList<Res_AP_IF_020_VO.result.apprList> data;

    public ApprovalSearchAdapter(final Context context) {
        mContext = context;
    }

    public void setInterface(final OnTabClickListener mInterface) {
        this.mInterface = mInterface;
    }

    public void setData(final ArrayList<Res_AP_IF_020_VO.result.apprList> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View baseView = new ApprovalSearchRowView(parent.getContext());
        baseView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ApprovalSearchAdapter.AdapterViewHolder(baseView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterViewHolder holder, int position) {
        // The bind-time position is used only for the tint check and for what the row displays.
        holder.setData(data.get(position),position);
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, so rows shifted by removeItem report
            // their current index. A row that is being removed reports NO_POSITION and its tap is
            // ignored.
            final int pos = holder.getAdapterPosition();
            if (mInterface != null && pos != RecyclerView.NO_POSITION) {
                mInterface.selectPosition(data,pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setData is called the list is null, and it counts as empty.
        return data == null ? 0 : data.size();
    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder{

        private ApprovalSearchRowView mRowView;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            mRowView = (ApprovalSearchRowView) itemView;
        }

        public void setData(final Res_AP_IF_020_VO.result.apprList apprList, int position){
            // the focused row is highlighted only on tablets
            if(position == focusPosition && ((CommonUtils.isTablet(mContext)))){
                // Both branches set a colour, so a recycled view that was tinted before gets reset
                // to white.
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorRejectBg));
            }else{
                itemView.setBackgroundColor(Color.WHITE);
            }

            mRowView.setData(apprList,position);

            // Text sizes are applied again on every bind, so recycled views pick up the current
            // setting.
            CommonUtils.changeTextSize(itemView.getContext(), (TextView) itemView.findViewById(R.id.tv_approval_txt));
            CommonUtils.changeTextSize(itemView.getContext(), (TextView) itemView.findViewById(R.id.tv_approval_state));
            CommonUtils.changeTextSize(itemView.getContext(), (TextView) itemView.findViewById(R.id.tv_approval_name));
            CommonUtils.changeTextSize(itemView.getContext(), (TextView) itemView.findViewById(R.id.tv_approval_time));

        }

    }

    public int getFocusPosition() {
        return focusPosition;
    }

    public void setFocusPosition(int focusPosition) {
        this.focusPosition = focusPosition;
    }

    public void removeItem(int position){
        // position must be a valid index in the current list, or ArrayList.remove throws.
        // notifyItemRemoved then moves the rows below it up by one.
        data.remove(position);
        notifyItemRemoved(position);
    }

}
