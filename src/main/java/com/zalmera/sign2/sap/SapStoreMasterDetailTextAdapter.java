/*
 * Shows label/value rows for one section of a store-master document in a RecyclerView. Each row's
 * label is a string resource looked up by name from the section flag and the 1-based row number.
 * Its value comes from the list given to setData, with "-" for empty values. textSizeAdj rebinds
 * every row so that the size applied in bind is used again.
 */
package com.zalmera.sign2.sap;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;

import java.util.ArrayList;

public class SapStoreMasterDetailTextAdapter extends RecyclerView.Adapter<SapStoreMasterDetailTextAdapter.StoreManageTextViewHolder> {
    private Context mContext;
    private ArrayList<String> data;
    private boolean isBasicInfo;

    public SapStoreMasterDetailTextAdapter(Context context, boolean isBasicInfo) {
        data = new ArrayList<>();
        mContext = context;
        this.isBasicInfo = isBasicInfo;
    }

    public class StoreManageTextViewHolder extends RecyclerView.ViewHolder {
        TextView menuText, dataText;
        public StoreManageTextViewHolder(View itemView) {
            super(itemView);
            menuText = itemView.findViewById(R.id.tv_menu);
            dataText = itemView.findViewById(R.id.tv_data);

            // The text size is applied once when the holder is created and again on each bind
            // through changeTextSize.
            CommonUtils.textSizeSetting(mContext, menuText);
            CommonUtils.textSizeSetting(mContext, dataText);
        }

        public void bind() {
            // Row 0 maps to suffix 1, e.g. the third basic row looks up
            // txt_sap_store_master_basic_info_menu_3. getIdentifier returns 0 for an undefined
            // name, which setText cannot resolve, so the data must not have more rows than defined
            // labels.
            final int menuNumber = getBindingAdapterPosition()+1;
            // TextUtils.isEmpty treats both null and "" as empty, so either shows "-".
            final String stringName = TextUtils.isEmpty(data.get(getBindingAdapterPosition())) ? "-" : data.get(getBindingAdapterPosition());
            final int menuStringId = isBasicInfo ? mContext.getResources().getIdentifier("txt_sap_store_master_basic_info_menu_" + menuNumber, "string", mContext.getPackageName())
                    : mContext.getResources().getIdentifier("txt_sap_store_master_additional_info_menu_" + menuNumber, "string", mContext.getPackageName());
            menuText.setText(menuStringId);
            dataText.setText(stringName);

            CommonUtils.changeTextSize(itemView.getContext(), menuText);
            CommonUtils.changeTextSize(itemView.getContext(), dataText);
        }
    }

    @Override
    public StoreManageTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sap_store_master_detail_text, parent, false);
        return new StoreManageTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoreManageTextViewHolder holder, int position) {
        holder.bind();
    }

    // 리스트에 보여줄 데이터 설정
    public void setData(ArrayList<String> data) {
        // Copies into the adapter's own list, so later changes to the caller's list are not shown
        // until setData is called again.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void textSizeAdj() {
        notifyDataSetChanged();
    }


    // 리스트 아이템 갯수 반환
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses one row's view for
        // another position.
        return position;
    }

}
