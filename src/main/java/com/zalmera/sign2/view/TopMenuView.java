/*
 * A vertical list with one row per menu of a system, rebuilt whole on each setData, that forwards
 * a tapped row's id and name to TopMenuListener. It keeps no per-row state after building and,
 * unlike the left menu, passes no system id.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalmera.sign2.R;
import com.zalmera.sign2.vo.Res_AP_IF_101_VO;

import java.util.List;

/**
 * 상단 메뉴: 현재 목록이 속한 시스템의 메뉴들 (누르면 그 메뉴의 목록을 연다)
 */
public class TopMenuView extends LinearLayout {

    private TopMenuListener mInterface;

    /**
     * 상단 메뉴 선택 이벤트
     */
    public interface TopMenuListener {
        void onMenuClick(String menuId, String menuName);
    }

    public TopMenuView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TopMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setInterface(TopMenuListener listener) {
        mInterface = listener;
    }

    /**
     * 메뉴 목록 표시
     * @param menuList 시스템의 메뉴 목록
     */
    public void setData(List<Res_AP_IF_101_VO.result.sysList.menuList> menuList) {
        // All previous rows are removed first, so a null list leaves the view empty rather than
        // showing the old menus.
        removeAllViews();
        if (menuList == null) return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Res_AP_IF_101_VO.result.sysList.menuList menu : menuList) {
            // Inflated against this for layout params but not attached, then added once below. The
            // click lambda captures the current menu, and taps before setInterface do nothing.
            View row = inflater.inflate(R.layout.row_top_menu_view, this, false);
            ((TextView) row.findViewById(R.id.tv_top)).setText(menu.getMenuName());
            row.setOnClickListener(v -> {
                if (mInterface != null) mInterface.onMenuClick(menu.getMenuId(), menu.getMenuName());
            });
            addView(row);
        }
    }
}
