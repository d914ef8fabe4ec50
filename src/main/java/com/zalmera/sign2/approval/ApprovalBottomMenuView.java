/*
 * Bottom bar of the approval detail whose two buttons are built in code rather than in the layout.
 * After inflating the layout, initView adds a reject button on the left and an approve button on
 * the right into lay_bottom_menu. A tap hands the action code and the button text to the single
 * registered OnMenuClickListener. While no listener is set, taps do nothing.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;

/**
 * 결재 상세 아래쪽의 처리 버튼 (승인 / 반려)
 */
public class ApprovalBottomMenuView extends LinearLayout {

    /**
     * Action codes handed to the listener along with the button label.
     */
    public static final String ACTION_APPROVE = "1";
    public static final String ACTION_REJECT = "2";

    public interface OnMenuClickListener {
        void onMenuClick(String action, String menuName);
    }

    private LinearLayout layBottomMenu;
    private OnMenuClickListener mListener;

    public ApprovalBottomMenuView(Context context) {
        super(context);
        initView();
    }

    public ApprovalBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_approval_bottom_menu, this, true);
        layBottomMenu = findViewById(R.id.lay_bottom_menu);
        addMenu(R.id.btn_left, getContext().getString(R.string.txt_approval_bottom_menu_2), ACTION_REJECT);
        addMenu(R.id.btn_right, getContext().getString(R.string.txt_approval_bottom_menu_1), ACTION_APPROVE);
    }

    private void addMenu(int id, String name, String action) {
        TextView menu = new TextView(getContext());
        menu.setGravity(android.view.Gravity.CENTER);
        menu.setPadding(0, 30, 0, 30);
        menu.setId(id);
        menu.setText(name);
        // Zero width with weight 1 makes the two buttons split the row evenly, whatever the length
        // of their text.
        menu.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        menu.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMenuClick(action, name);
            }
        });
        layBottomMenu.addView(menu);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        mListener = listener;
    }

    /**
     * 처리 버튼 표시 여부 (참조 문서, 처리 권한 없음: 숨김)
     */
    public void setMenuVisible(boolean isVisible) {
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
