package com.zalmera.sign2.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zalmera.sign2.R;

/**
 * 홈 목록의 "더보기" 행 (누르면 그 메뉴의 목록을 연다)
 */
public class HomeMoreView extends LinearLayout {

    public HomeMoreView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.row_home_more, this, true);
    }
}
