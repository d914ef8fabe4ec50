/*
 * Shows the security IT request list and passes row taps to the list view through
 * OnSelectBoanitItem. The adapter keeps the caller's list itself rather than a copy, so removeItem
 * also removes from that list. mKey05 decides whether check boxes can appear, and mFocusPosition
 * marks one highlighted row. In each bind, visibility comes from the item flags (isChecked,
 * isCheckedView, addInfo) and click handlers are set again, reading the row position at click
 * time.
 */
package com.zalmera.sign2.servicedesk;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_027_VO;

import java.util.ArrayList;

/**
 * 보안IT 신청 목록 Adapter
 */
public class ServiceDeskBoanitListAdapter extends RecyclerView.Adapter<ServiceDeskBoanitListAdapter.ViewHolder> {

    /**
     * 항목 체크 / 선택을 목록 View 에 알리는 인터페이스 (Interface)
     */
    public interface OnSelectBoanitItem {
        void checkBoanitPosition(int pos);
        void selectBoanitPosition(int pos);
    }

    /**
     * Shared with the caller: both the constructor and setData store the passed list without
     * copying it.
     */
    private ArrayList<Res_AP_IF_027_VO.result.serviceList> mList;
    private OnSelectBoanitItem mInterface;
    /**
     * Request status key from setData; only "ING" lets check boxes show, so for example "CL" hides
     * them on every row.
     */
    private String mKey05;
    /**
     * -1 means no row is highlighted. setFocusPosition does not redraw, so the caller must notify
     * the adapter for the highlight to move.
     */
    private int mFocusPosition = -1;

    public ServiceDeskBoanitListAdapter(ArrayList<Res_AP_IF_027_VO.result.serviceList> list) {
        this.mList = list;
    }

    public void setInterface(OnSelectBoanitItem mInterface) {
        this.mInterface = mInterface;
    }

    public void setData(ArrayList<Res_AP_IF_027_VO.result.serviceList> list, String key05) {
        this.mList = list;
        this.mKey05 = key05;
        notifyDataSetChanged();
    }

    public int getFocusPosition() {
        return mFocusPosition;
    }

    public void setFocusPosition(int focusPosition) {
        this.mFocusPosition = focusPosition;
    }

    public void removeItem(int position) {
        // A null list or an out-of-range position is ignored without any change or refresh.
        if (mList == null || position < 0 || position >= mList.size()) return;
        mList.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_service_desk_boanit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Res_AP_IF_027_VO.result.serviceList item = mList.get(position);
        holder.tv_type.setText(item.getAppGubun());
        holder.tv_title.setText(item.getTitle());
        holder.tv_name.setText(item.getRequester());
        holder.tv_time.setText(CommonUtils.ConvertListDateTimeString(item.getReqDatetime()));
        // 체크한 항목은 상세(028) 내용을 함께 보여준다
        holder.tv_add_info.setVisibility(item.isChecked && !TextUtils.isEmpty(item.addInfo) ? View.VISIBLE : View.GONE);
        holder.tv_add_info.setText(item.addInfo);
        // Needs both the item's check-mode flag and the "ING" key; the selected state then draws
        // the checked look.
        holder.iv_check.setVisibility(item.isCheckedView && "ING".equals(mKey05) ? View.VISIBLE : View.GONE);
        holder.iv_check.setSelected(item.isChecked);
        holder.itemView.setSelected(position == mFocusPosition);
        for (TextView tv : new TextView[]{holder.tv_type, holder.tv_title, holder.tv_name, holder.tv_time, holder.tv_add_info}) {
            CommonUtils.textSizeSetting(holder.itemView.getContext(), tv);
        }

        // Uses getAdapterPosition instead of the bind-time position, because rows shift after
        // removeItem without every row being bound again.
        holder.iv_check.setOnClickListener(v -> {
            if (mInterface != null) mInterface.checkBoanitPosition(holder.getAdapterPosition());
        });
        holder.itemView.setOnClickListener(v -> {
            if (mInterface == null) return;
            // In check mode a tap anywhere on the row toggles the check instead of opening the
            // detail. The item checked here is the one captured at bind time.
            if (item.isCheckedView) mInterface.checkBoanitPosition(holder.getAdapterPosition());
            else mInterface.selectBoanitPosition(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout iv_check;
        TextView tv_type, tv_title, tv_name, tv_time, tv_add_info;

        ViewHolder(View view) {
            super(view);
            iv_check = view.findViewById(R.id.iv_check);
            tv_type = view.findViewById(R.id.tv_type);
            tv_title = view.findViewById(R.id.tv_title);
            tv_name = view.findViewById(R.id.tv_name);
            tv_time = view.findViewById(R.id.tv_time);
            tv_add_info = view.findViewById(R.id.tv_add_info);
        }
    }
}
