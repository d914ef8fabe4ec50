/*
 * Shows a list of look-alike customer records in a RecyclerView and lets the user tick at most one
 * of them. onCreateViewHolder stores the parent's context, then builds a holder whose constructor
 * hides the checkbox column when the menu id is "02". onBindViewHolder fills the row and wires its
 * checkbox. Each item's checked flag lives in the data list, while checkedCount and the last bound
 * holder are kept on the adapter and shared by all rows. When a second tick would push the count
 * past one, the tick is undone and the registered callback is told.
 */
package com.zalmera.sign2.sap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_056_VO;

import java.util.ArrayList;

import timber.log.Timber;

public class SapSimilarCustomerListAdapter extends RecyclerView.Adapter<SapSimilarCustomerListAdapter.SapAdapterViewHolder> {
    private OnSelectSimilarCustomerItem mInterface;
    private String sysSubMenuId;
    private Context mContext;
    /**
     * Same list object the caller passed in; rows read and write the checked flags on its items,
     * and getDataList hands this reference back.
     */
    private ArrayList<Res_AP_IF_056_VO.result.lookalikeList> dataList;
    /**
     * Number of ticked rows, changed only by the checkbox listener in setData; binding an item
     * that is already flagged does not add to it, so it starts at 0 whatever the list holds.
     */
    private int checkedCount = 0;
    private SapAdapterViewHolder mHolder;

    public SapSimilarCustomerListAdapter(ArrayList<Res_AP_IF_056_VO.result.lookalikeList> dataList, String sysSubMenuId){
        this.dataList = dataList;
        this.sysSubMenuId = sysSubMenuId;
    }

    public void setInterface(OnSelectSimilarCustomerItem mInterface){
        this.mInterface = mInterface;
    }

    /**
     * True only when sysSubMenuId is exactly "02"; a null id throws NullPointerException here, and
     * so fails every holder constructor and bind.
     */
    public boolean isSimilarCustomerComfirmed() {
        if (sysSubMenuId.equals("02"))
            return true;
        else
            return false;
    }

    //레이아웃 생성 및 뷰홀더 생성
    @Override
    public SapSimilarCustomerListAdapter.SapAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be set before the holder is built, because the holder constructor passes mContext
        // to CommonUtils.textSizeSetting.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sap_similar_customer, parent, false);
        return new SapSimilarCustomerListAdapter.SapAdapterViewHolder(view);
    }

    //뷰홀더에 데이터 바인딩
    @Override
    public void onBindViewHolder(SapSimilarCustomerListAdapter.SapAdapterViewHolder mHolder, int position) {
        // Keeps whichever holder was bound most recently, not a chosen row; getmHolder returns
        // this one.
        this.mHolder = mHolder;
        mHolder.setData(position);

        // A row tap re-asserts the checkbox only when the item at the holder's current adapter
        // position is already flagged; unflagged rows are left as they are.
        mHolder.itemView.setOnClickListener(view -> {
            Timber.tag("1111").w("curpos:: %s", String.valueOf(mHolder.getBindingAdapterPosition()));
            if (dataList.get(mHolder.getBindingAdapterPosition()).getIsChecked()) {
                mHolder.checkBox.setSelected(true);
                mHolder.checkBox.setChecked(true);
            }
        });
    }

    //데이터 길이 반환
    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    public ArrayList<Res_AP_IF_056_VO.result.lookalikeList> getDataList() {
        return dataList;
    }
 
    //getter
    public int getCheckedCount(){
        return checkedCount;
    }
 
    //각각의 Row 를 구성하는 ViewHolder
    public class SapAdapterViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView similarity_data;
        TextView account_group_data;
        TextView country_code_data;
        TextView customer_code_data;
        TextView customer_name_data;
        TextView city_data;
        TextView detail_address_data;
        View view_line2;
        View view_line3;
        View view_line4;
        View view_line5;
        View view_line6;
        View view_line7;

        public SapAdapterViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.sap_similarity_checkbox);
            similarity_data = view.findViewById(R.id.sap_similarity_data);
            account_group_data = view.findViewById(R.id.sap_similarity_account_group_data);
            country_code_data  = view.findViewById(R.id.sap_similarity_country_code_data);
            customer_code_data = view.findViewById(R.id.sap_similarity_customer_code_data);
            customer_name_data = view.findViewById(R.id.sap_similarity_customer_name_data);
            city_data = view.findViewById(R.id.sap_similarity_city_data);
            detail_address_data = view.findViewById(R.id.sap_similarity_detail_address_data);
            view_line2 = view.findViewById(R.id.view_line2);
            view_line3 = view.findViewById(R.id.view_line3);
            view_line4 = view.findViewById(R.id.view_line4);
            view_line5 = view.findViewById(R.id.view_line5);
            view_line6 = view.findViewById(R.id.view_line6);
            view_line7 = view.findViewById(R.id.view_line7);

            // In the "02" mode the checkbox and its divider lines are removed from layout, and
            // setData skips the checkbox wiring.
            if (isSimilarCustomerComfirmed()) {
                checkBox.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                view_line3.setVisibility(View.GONE);
                view_line4.setVisibility(View.GONE);
                view_line5.setVisibility(View.GONE);
                view_line6.setVisibility(View.GONE);
                view_line7.setVisibility(View.GONE);
            }

            // Runs once per holder, while changeTextSize in setData runs on every bind after the
            // text is set.
            CommonUtils.textSizeSetting(mContext, similarity_data);
            CommonUtils.textSizeSetting(mContext, account_group_data);
            CommonUtils.textSizeSetting(mContext, country_code_data);
            CommonUtils.textSizeSetting(mContext, customer_code_data);
            CommonUtils.textSizeSetting(mContext, customer_name_data);
            CommonUtils.textSizeSetting(mContext, city_data);
            CommonUtils.textSizeSetting(mContext, detail_address_data);
        }
 
        //해당 위치의 데이터를 Row 에 표시하고, 체크는 한 개까지만 허용
        public void setData(int position) {
            Res_AP_IF_056_VO.result.lookalikeList lalist;
            lalist = dataList.get(position);

            if (!isSimilarCustomerComfirmed()) {

                // Cleared first because a recycled checkbox still carries the previous row's
                // listener, and setChecked would otherwise fire it against that row's item and the
                // count.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(lalist.getIsChecked());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Stops re-entry: the setChecked calls below fire this listener again, and by
                    // then the flag already matches, so they return here.
                    if (isChecked == lalist.getIsChecked()) return;
                    // Without a registered interface, a tick changes only the checkbox, not the
                    // item flag or checkedCount.
                    if (mInterface != null) {
                        if (!lalist.getIsChecked()) {
                            lalist.setIsChecked(true);
                            buttonView.setSelected(true);
                            buttonView.setChecked(true);
                            checkedCount++;
                        }else{
                            lalist.setIsChecked(false);
                            buttonView.setSelected(false);
                            buttonView.setChecked(false);
                            checkedCount--;
                        }

                        // Worked case: one row is ticked (count 1) and the user ticks a second;
                        // its flag becomes true and count 2, so this block clears the flag, drops
                        // count back to 1, unticks the box and calls checkSimilarCustomPosition.
                        if (checkedCount > 1){
                            lalist.setIsChecked(false);
                            checkedCount--;
                            buttonView.setChecked(false);
                            buttonView.setSelected(false);
                            mInterface.checkSimilarCustomPosition();
                        }
                    }
                });
            }

            String similarity = lalist.getSM_RATE(); // 유사도
            String account_group = lalist.getKTOKD(); // 고객계정그룹
            String country_code = lalist.getKUNNR(); // 고객코드(kunnr)
            String customer_code = lalist.getNAME1(); // 고객명(name1)
            String customer_name = lalist.getSTRAS(); // 상세주소(stras)
            String city = lalist.getORT01();
            String detail_address = lalist.getLAND1();

            similarity_data.setText(similarity);
            account_group_data.setText(account_group);
            country_code_data.setText(detail_address);
            customer_code_data.setText(country_code);
            customer_name_data.setText(customer_code);
            city_data.setText(city);
            detail_address_data.setText(customer_name);

            CommonUtils.changeTextSize(mContext, similarity_data);
            CommonUtils.changeTextSize(mContext, account_group_data);
            CommonUtils.changeTextSize(mContext, country_code_data);
            CommonUtils.changeTextSize(mContext, customer_code_data);
            CommonUtils.changeTextSize(mContext, customer_name_data);
            CommonUtils.changeTextSize(mContext, city_data);
            CommonUtils.changeTextSize(mContext, detail_address_data);
        }
    }

    /**
     * Returns the last holder passed to onBindViewHolder, or null before any bind.
     */
    public SapAdapterViewHolder getmHolder() {
        return mHolder;
    }

    /**
     * Callback set through setInterface; checkSimilarCustomPosition is called when a second tick
     * is rejected.
     */
    public interface OnSelectSimilarCustomerItem {
        void selectSimilarCustomPosition(int position);
        void checkSimilarCustomPosition();
    }

}
