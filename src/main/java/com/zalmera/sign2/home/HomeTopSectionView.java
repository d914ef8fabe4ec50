package com.zalmera.sign2.home;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 홈 목록의 상단 영역 (미결 건수와 AI 배너 행)
 */
public class HomeTopSectionView extends LinearLayout {
    private final HomeTopTotalRowView mTopRow;

    public HomeTopSectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mTopRow = new HomeTopTotalRowView(context);
        addView(mTopRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 미결 건수 행
     */
    public HomeTopTotalRowView getTopRow() {
        return mTopRow;
    }
}
