/*
 * One breadcrumb tab of the approval-line add screen, inflated from row_approval_line_add_tab with
 * a home icon, a separator image and a label. The caller decides for each tab whether the icon and
 * separator show, and whether the label is drawn black as selected or gray. The click listener
 * sits on the whole row, so the clicked view it receives is this tab.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;

/**
 * 결재선 추가 화면 위쪽의 회사/부서 경로 탭 하나
 */
public class ApprovalLineAddTabRow extends LinearLayout {

    private final ImageView homeImg;
    private final ImageView keywordImage;
    private final TextView keywordTxt;

    public ApprovalLineAddTabRow(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.row_approval_line_add_tab, this, true);
        homeImg = findViewById(R.id.home_img);
        keywordImage = findViewById(R.id.keyword_image);
        keywordTxt = findViewById(R.id.keyword_txt);
    }

    public void setTabText(String text) {
        keywordTxt.setText(text);
    }

    /**
     * Reads the label back from the TextView, so it returns whatever setTabText last set.
     */
    public String getTabText() {
        return keywordTxt.getText().toString();
    }

    /**
     * 처음 탭(회사)의 집 모양 표시
     */
    public void setHomeImg(boolean isVisible) {
        homeImg.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 다음 탭과의 구분 표시
     */
    public void setViewDiv(boolean isVisible) {
        keywordImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 선택된 탭 강조
     */
    public void setTextColor(boolean isSelected) {
        keywordTxt.setTextColor(isSelected ? Color.BLACK : Color.GRAY);
    }

    /**
     * 탭 클릭 (클릭된 뷰는 이 탭)
     */
    public void setTabOnClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
