/*
 * Document row of the home list, inflated from row_home_data. setData copies a document's title,
 * approval case and requester into text views, formats its request time through CommonUtils and
 * applies the stored text size to the title.
 */
package com.zalmera.sign2.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;

/**
 * 홈 목록의 문서 행: 제목, 결재 구분, 요청자, 요청 일시
 */
public class HomeDataRowView extends LinearLayout {
    private final TextView mTvTitle;
    private final TextView mTvState;
    private final TextView mTvName;
    private final TextView mTvTime;

    public HomeDataRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.row_home_data, this, true);
        mTvTitle = findViewById(R.id.tv_title);
        mTvState = findViewById(R.id.tv_state);
        mTvName = findViewById(R.id.tv_name);
        mTvTime = findViewById(R.id.tv_time);
    }

    public void setData(Res_AP_IF_002_VO.result.APPROVAL_LIST data) {
        mTvTitle.setText(data.getTitle());
        mTvState.setText(data.getApprovalCase());
        mTvName.setText(data.getRequester());
        // The raw request datetime string is reformatted for list display before it is shown.
        mTvTime.setText(CommonUtils.ConvertListDateTimeString(data.getReqDatetime()));
        // Only the title is resized; the state, name and time views keep their layout text size.
        CommonUtils.textSizeSetting(getContext(), mTvTitle);
    }
}
