/*
 * Shows one approval-history row inside a LinearLayout. Each constructor stores the context and
 * calls initView, which inflates the row layout, looks up its text views, applies CommonUtils text
 * sizing and adds the row as this view's only child. mappingData then fills those views from one
 * dynamicDetailList item, and textSizeAdj re-applies sizing to the same views. Both rely on the
 * fields initView sets, which every constructor guarantees by calling it.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_104_VO;

public class DynamicDetailApprovalHistoryView extends LinearLayout {

    /**
     * Kept so initView, mappingData and textSizeAdj can inflate layouts and resolve strings,
     * colors and text sizes.
     */
    Context mContext;

    TextView orderTv;
    TextView orderManagerTv;
    TextView statusInfoTv;
    TextView contentsTv;
    TextView dateTv;

    TextView detailContentsTv;

    LinearLayout detailContentsLayout;

    public DynamicDetailApprovalHistoryView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public DynamicDetailApprovalHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initView();
    }

    public DynamicDetailApprovalHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        initView();
    }

    public DynamicDetailApprovalHistoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;

        initView();
    }

    private void initView() {
        // Passing this as parent lets the XML root's layout params resolve against a LinearLayout;
        // it is not attached here because addView below attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_approval_history, this, false);

        orderTv = view.findViewById(R.id.item_approval_history_order_tv);
        orderManagerTv = view.findViewById(R.id.item_approval_history_order_manager_tv);
        statusInfoTv = view.findViewById(R.id.item_approval_history_status_info_tv);
        contentsTv = view.findViewById(R.id.item_approval_history_contents_tv);
        dateTv = view.findViewById(R.id.item_approval_history_date_tv);

        detailContentsTv = view.findViewById(R.id.item_approval_history_detail_contents_tv);
        detailContentsLayout = view.findViewById(R.id.item_approval_history_detail_contents_layout);

        // orderTv is left out here and in textSizeAdj, so only the other five text views get
        // CommonUtils sizing.
        CommonUtils.textSizeSetting(mContext, orderManagerTv);
        CommonUtils.textSizeSetting(mContext, statusInfoTv);
        CommonUtils.textSizeSetting(mContext, contentsTv);
        CommonUtils.textSizeSetting(mContext, dateTv);
        CommonUtils.textSizeSetting(mContext, detailContentsTv);
        
        addView(view);
    }

    public void mappingData(Res_AP_IF_104_VO.dynamicDetailList item) {

        orderTv.setText(item.getAttr01());

        // A value of only spaces counts as empty after trim, so "  " shows the no-history string
        // in greyish instead of a blank field.
        if(TextUtils.isEmpty(item.getAttr02().trim())){
            orderManagerTv.setText(mContext.getString(R.string.txt_no_approvalHistory));
            orderManagerTv.setTextColor(mContext.getColor(R.color.greyish));
        }else{
            orderManagerTv.setText(item.getAttr02());
        }

        statusInfoTv.setText(item.getAttr03());
        contentsTv.setText(item.getAttr04());
        dateTv.setText(item.getAttr05());

        // When attr06 is empty the detail layout's visibility is not touched, so it keeps whatever
        // the inflated layout set.
        if (!item.getAttr06().isEmpty()) {
            detailContentsLayout.setVisibility(VISIBLE);
            detailContentsTv.setText(item.getAttr06());
        }
    }

    /**
     * Calls CommonUtils.changeTextSize on the same five views initView sized, so it can run at any
     * time after construction.
     */
    public void textSizeAdj() {
        CommonUtils.changeTextSize(mContext, orderManagerTv);
        CommonUtils.changeTextSize(mContext, statusInfoTv);
        CommonUtils.changeTextSize(mContext, contentsTv);
        CommonUtils.changeTextSize(mContext, dateTv);
        CommonUtils.changeTextSize(mContext, detailContentsTv);
    }
}
