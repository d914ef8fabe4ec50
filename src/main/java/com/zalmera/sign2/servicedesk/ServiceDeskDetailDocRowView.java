package com.zalmera.sign2.servicedesk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 문서반출 상세의 반출 문서 한 줄 (row_service_desk_detail_3 의 view_detect1 / view_detect2)
 */
public class ServiceDeskDetailDocRowView extends LinearLayout {
    private final TextView mTvDoc;

    public ServiceDeskDetailDocRowView(Context context) {
        this(context, null);
    }

    public ServiceDeskDetailDocRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTvDoc = new TextView(context);
        addView(mTvDoc);
    }

    /**
     * 문서 이름 표시
     * @param text
     */
    public void setData(String text) {
        mTvDoc.setText(text);
    }
}
