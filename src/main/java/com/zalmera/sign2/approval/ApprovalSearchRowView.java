/*
 * One row of a document search result, which inflates its layout into itself and fills four text
 * views from an item of the 020 response. The request time is formatted through CommonUtils before
 * display.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_020_VO;

/**
 * 결재문서 검색 결과 한 줄
 */
public class ApprovalSearchRowView extends LinearLayout {

    private final TextView tvApprovalTxt;
    private final TextView tvApprovalState;
    private final TextView tvApprovalName;
    private final TextView tvApprovalTime;

    public ApprovalSearchRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.row_approval_search, this, true);
        tvApprovalTxt = findViewById(R.id.tv_approval_txt);
        tvApprovalState = findViewById(R.id.tv_approval_state);
        tvApprovalName = findViewById(R.id.tv_approval_name);
        tvApprovalTime = findViewById(R.id.tv_approval_time);
    }

    /**
     * Every text view is overwritten on each call, so the same row can show another item; only the
     * data argument is read.
     */
    public void setData(Res_AP_IF_020_VO.result.apprList data, int position) {
        tvApprovalTxt.setText(data.getTitle());
        tvApprovalState.setText(data.getApprovalCase());
        tvApprovalName.setText(data.getRequester());
        tvApprovalTime.setText(CommonUtils.ConvertListDateTimeString(data.getReqDatetime()));
    }
}
