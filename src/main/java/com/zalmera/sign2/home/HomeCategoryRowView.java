/*
 * Category row of the home list, inflated from row_home_category, showing a menu's title and its
 * pending count; setData fills both views and applies the stored text size to the title only.
 */
package com.zalmera.sign2.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_002_VO;

/**
 * 홈 목록의 분류(메뉴) 행: 메뉴 이름과 미결 건수
 */
public class HomeCategoryRowView extends RelativeLayout {
    private final TextView mTvTitle;
    private final TextView mTvNum;

    public HomeCategoryRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.row_home_category, this, true);
        mTvTitle = findViewById(R.id.tv_home_category_title);
        mTvNum = findViewById(R.id.tv_home_category_num);
    }

    public void setData(Res_AP_IF_002_VO.result.APPROVAL_LIST data) {
        mTvTitle.setText(data.getTitle());
        mTvNum.setText(data.totalCnt);
        // Only the title follows the text-size setting; the count keeps its layout size.
        CommonUtils.textSizeSetting(getContext(), mTvTitle);
    }
}
