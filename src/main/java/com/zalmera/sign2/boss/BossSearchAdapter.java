/*
 * Shows approval search results in a RecyclerView, one row per dynamicListList item with two
 * status labels, title, requester and formatted request time. A row tap reports the row's current
 * adapter position to an optional OnTabClickListener. On tablets the row at focusPosition gets a
 * highlight background. updateList swaps the list and menu id without notifying, so the caller
 * must trigger the refresh itself.
 */
package com.zalmera.sign2.boss;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;

public class BossSearchAdapter extends RecyclerView.Adapter<BossSearchAdapter.AdapterViewHolder> {

    /**
     * Static, so the list and menu id are shared by every instance of this adapter; the
     * constructor or updateList on one instance replaces them for all.
     */
    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> list;
    /**
     * Holds only the most recently created holder; binding works on the holder passed to
     * onBindViewHolder.
     */
    private AdapterViewHolder holder;
    private Context mContext;
    private String AUTO_DETAIL_FLAG;
    private static String mMeunId;
    /**
     * -1 means no row is highlighted, since no adapter position is negative.
     */
    private int focusPosition = -1;

    public interface OnTabClickListener {
        void selectPosition(int pos);
    }

    private OnTabClickListener mInterface;

    public void setInterface(OnTabClickListener mInterface) {
        this.mInterface = mInterface;
    }

    /**
     * 생성자
     *
     * @param context
     * @param mList
     */
    public BossSearchAdapter(Context context, ArrayList<Res_AP_IF_103_VO.dynamicListList> mList) {
        list = mList;
        mContext = context;
    }

    @Override
    public AdapterViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        holder = new AdapterViewHolder(LayoutInflater.from(view.getContext()).inflate(R.layout.item_detail_list, view, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final AdapterViewHolder holder, final int position) {
        holder.bind(list.get(position), AUTO_DETAIL_FLAG, list, mMeunId, position);
        // The position is read at click time rather than captured at bind time, so after
        // removeItem shifts rows a tap reports the row's current index; NO_POSITION, given while a
        // row is being removed, is ignored.
        holder.itemView.setOnClickListener(view -> {
            int currentPos = holder.getAdapterPosition();
            if (mInterface != null && currentPos != RecyclerView.NO_POSITION) {
                mInterface.selectPosition(currentPos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 리스트 아이템 Holder
     */
    public class AdapterViewHolder extends RecyclerView.ViewHolder {

        TextView statusTv, statusTv2, titleTv, requesterTv, reqDateTimeTv;

        /**
         * 생성자
         *
         * @param view
         */
        public AdapterViewHolder(View view) {
            super(view);
            statusTv = view.findViewById(R.id.tv_state);
            statusTv2 = view.findViewById(R.id.tv_state2);
            titleTv = view.findViewById(R.id.tv_title);
            requesterTv = view.findViewById(R.id.tv_name);
            reqDateTimeTv = view.findViewById(R.id.tv_time);

            /**
             * 글자크기 설정을 위한 기능 설정
             */
            CommonUtils.textSizeSetting(view.getContext(), statusTv);
            CommonUtils.textSizeSetting(view.getContext(), statusTv2);
            CommonUtils.textSizeSetting(view.getContext(), titleTv);
            CommonUtils.textSizeSetting(view.getContext(), requesterTv);
            CommonUtils.textSizeSetting(view.getContext(), reqDateTimeTv);
        }

        /**
         * 데이터를 바인딩(연결) 해주는 메서드
         *
         * @param data
         * @param autoDetailFlag
         * @param list
         */
        public void bind(final Res_AP_IF_103_VO.dynamicListList data, String autoDetailFlag, final ArrayList<Res_AP_IF_103_VO.dynamicListList> list, String menuId, final int position) {

            // The else branch resets recycled rows to white so a highlight from an earlier binding
            // does not carry over.
            if (position == focusPosition && CommonUtils.isTablet(mContext)) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorRejectBg));
            } else {
                itemView.setBackgroundColor(Color.WHITE);
            }


            /**
             * 글자 크기 변경을 위한 기능 설정
             */
            CommonUtils.changeTextSize(itemView.getContext(), statusTv);
            CommonUtils.changeTextSize(itemView.getContext(), statusTv2);
            CommonUtils.changeTextSize(itemView.getContext(), titleTv);
            CommonUtils.changeTextSize(itemView.getContext(), requesterTv);
            CommonUtils.changeTextSize(itemView.getContext(), reqDateTimeTv);

            // An empty label is hidden rather than left as blank space; its text is still set
            // below.
            if (data.getApprovalCase().isEmpty()) {
                statusTv.setVisibility(View.GONE);
            } else {
                statusTv.setVisibility(View.VISIBLE);
            }
            if (data.getStatus().isEmpty()) {
                statusTv2.setVisibility(View.GONE);
            } else {
                statusTv2.setVisibility(View.VISIBLE);
            }

            statusTv.setText(data.getApprovalCase());
            statusTv2.setText(data.getStatus());
            titleTv.setText(data.getTitle());
            requesterTv.setText(data.getRequester());
            reqDateTimeTv.setText(CommonUtils.ConvertListDateTimeString(data.getReqDatetime()));

        }
    }

    public int getFocusPosition() {
        return focusPosition;
    }

    public void setFocusPosition(int pos) {
        // Only stores the index; the caller must notify the adapter for the highlight to move.
        focusPosition = pos;
    }

    public void removeItem(int position) {
        // Removes from the shared static list and animates only that row; focusPosition is left
        // unchanged.
        list.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 리스트 데이터와 설정값만 교체하며, 화면 갱신은 하지 않음
     *
     * @param arrayList
     * @param autoDetailFlag
     */
    public void updateList(ArrayList<Res_AP_IF_103_VO.dynamicListList> arrayList, String autoDetailFlag, String stDate, String endDate, String statusFlag, String listMeunId) {
        // stDate, endDate and statusFlag are accepted but not stored.
        list = arrayList;
        mMeunId = listMeunId;
        AUTO_DETAIL_FLAG = autoDetailFlag;
    }

}
