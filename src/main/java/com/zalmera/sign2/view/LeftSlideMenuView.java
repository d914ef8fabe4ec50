/*
 * Builds the left drawer: a header with the signed-in user's name and team, close, setting and
 * home buttons, an account picker overlay, and one section per system with a row per menu. The
 * constructor wires the fixed buttons and the account picker. setData then rebuilds the sections
 * and records each row's badge TextView in mBadgeViews by menu id. setBadge later finds those
 * TextViews to update counts, so it only has an effect after setData. Taps go out through
 * LeftSlideMenuListener.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.setting.SettingActivity;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_004_VO;
import com.zalmera.sign2.vo.Res_AP_IF_101_VO;

import java.util.HashMap;

/**
 * 왼쪽 메뉴: 로그인 사용자(누르면 계정 선택), 홈, 사용자의 시스템별 메뉴와 미결 건수(배지)
 */
public class LeftSlideMenuView extends LinearLayout {

    /**
     * Receives close, home, menu and account-change events. Every call site checks it for null, so
     * taps before setInterface are ignored.
     */
    private LeftSlideMenuListener mInterface;

    private TextView mTvName;
    private TextView mTvTeam;
    private LinearLayout mLayoutMainMenu;
    /**
     * The overlay holding the account list. Its visibility is the open or closed state that the
     * select button toggles.
     */
    private View mSelectAccountListLayer;
    private AccountManageView mAccountManageView;

    // 메뉴 ID -> 배지 건수 TextView
    private final HashMap<String, TextView> mBadgeViews = new HashMap<>();

    /**
     * 왼쪽 메뉴 이벤트
     */
    public interface LeftSlideMenuListener {
        void onHomeClick();

        /**
         * sysId comes from the section the row was built under, so two systems that share a menu
         * id still report distinct pairs.
         */
        void onMenuClick(String sysId, String menuId, String menuName);

        void onClose();

        /**
         * 계정 선택에서 다른 계정을 골랐다 (pref_changed_account_data, pref_mod_account_data = Y)
         */
        void onAccountChanged();
    }

    public LeftSlideMenuView(Context context) {
        super(context);
        initView(context);
    }

    public LeftSlideMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls on this find them.
        LayoutInflater.from(context).inflate(R.layout.view_left_slide_menu, this, true);
        mTvName = findViewById(R.id.tv_name);
        mTvTeam = findViewById(R.id.tv_team);
        mLayoutMainMenu = findViewById(R.id.layout_main_menu);

        findViewById(R.id.btn_close).setOnClickListener(v -> {
            if (mInterface != null) mInterface.onClose();
        });
        // Casts the construction context to MainActivity, so the view must be inflated from a
        // MainActivity context or this tap throws ClassCastException. The result comes back to
        // MainActivity under REQUEST_SETTING.
        findViewById(R.id.btn_left_menu_setting).setOnClickListener(v ->
                ((MainActivity) context).startActivityForResult(new Intent(context, SettingActivity.class), MainActivity.REQUEST_SETTING));
        initAccountSelect(context);
        findViewById(R.id.btn_menu_home).setOnClickListener(v -> {
            if (mInterface != null) mInterface.onHomeClick();
        });
    }

    /**
     * 계정 선택 (설정 - 계정 관리와 같은 AccountManageView, 선택만): 고른 계정을 남기고 MainActivity 가 그 계정으로 다시 띄운다
     */
    private void initAccountSelect(Context context) {
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(context);
        mSelectAccountListLayer = findViewById(R.id.select_account_list_layer);
        mAccountManageView = findViewById(R.id.view_account_manager);
        findViewById(R.id.btn_select_accout).setOnClickListener(v -> {
            // Read before the visibility changes: a GONE or INVISIBLE layer opens, and a VISIBLE
            // one closes.
            boolean isShow = mSelectAccountListLayer.getVisibility() != VISIBLE;
            // 로그인 전에 만들어진 View 이므로 열 때마다 계정 목록을 다시 읽는다
            if (isShow) mAccountManageView.setType(1);
            mSelectAccountListLayer.setVisibility(isShow ? VISIBLE : GONE);
        });
        mAccountManageView.setInterface(new AccountManageView.accountInterface() {
            @Override
            public void clickAdd() {
            }

            @Override
            public void selectItem(String sboxEnp, Res_AP_IF_004_VO.result.multiuserList mData) {
                // The chosen entry is stored as Gson JSON before modData sets the flag and calls
                // the listener, so whatever reacts to onAccountChanged already finds the new
                // account data.
                pref.setStringPreference("pref_changed_account_data", new Gson().toJson(mData));
                modData();
            }

            @Override
            public void modData() {
                // Sets the flag, closes the list, then notifies. selectItem funnels into this same
                // step, so both paths leave the same preference state.
                pref.setStringPreference("pref_mod_account_data", "Y");
                mSelectAccountListLayer.setVisibility(GONE);
                if (mInterface != null) mInterface.onAccountChanged();
            }
        });
    }

    public void setInterface(LeftSlideMenuListener listener) {
        mInterface = listener;
    }

    /**
     * 사용자 정보와 시스템/메뉴 목록 표시
     * @param userAuthInfo 사용자 권한정보 (101)
     */
    public void setData(Res_AP_IF_101_VO.result userAuthInfo) {
        mTvName.setText(userAuthInfo.getUserName());
        mTvTeam.setText(userAuthInfo.getDeptName());

        // Old rows and their badge references are dropped first, so ids from an earlier call no
        // longer reach detached views. With a null system list, name and team are still updated
        // but the menu stays empty.
        mLayoutMainMenu.removeAllViews();
        mBadgeViews.clear();
        if (userAuthInfo.getSysList() == null) return;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Res_AP_IF_101_VO.result.sysList sys : userAuthInfo.getSysList()) {
            View sysView = inflater.inflate(R.layout.view_left_menu_approval, mLayoutMainMenu, false);
            ((TextView) sysView.findViewById(R.id.tv_title)).setText(sys.getSysName());
            LinearLayout menuLayer = sysView.findViewById(R.id.lv_expand_menu_layer);

            if (sys.getMenuList() != null) {
                for (Res_AP_IF_101_VO.result.sysList.menuList menu : sys.getMenuList()) {
                    View row = inflater.inflate(R.layout.row_left_menu_view, menuLayer, false);
                    ((TextView) row.findViewById(R.id.tv_menu_item)).setText(menu.getMenuName());
                    TextView tvNum = row.findViewById(R.id.tv_menu_item_num);
                    // Registered before setBadge because setBadge looks the view up by id and
                    // would return early otherwise. With a duplicate menu id the later row
                    // overwrites the map entry, so later badge updates reach only that last row.
                    mBadgeViews.put(menu.getMenuId(), tvNum);
                    setBadge(menu.getMenuId(), menu.getBadgeCnt());
                    // The lambda captures this iteration's sys and menu, so each row reports its
                    // own ids and name.
                    row.setOnClickListener(v -> {
                        if (mInterface != null) mInterface.onMenuClick(sys.getSysId(), menu.getMenuId(), menu.getMenuName());
                    });
                    menuLayer.addView(row);
                }
            }
            mLayoutMainMenu.addView(sysView);
        }
    }

    /**
     * 메뉴의 배지 건수 표시 (배지를 쓰지 않는 메뉴이거나 0건이면 숨김)
     * @param menuId 메뉴 ID
     * @param count 건수
     */
    public void setBadge(String menuId, String count) {
        // Ids not registered by the latest setData, including any call made before setData, are
        // ignored.
        TextView tvNum = mBadgeViews.get(menuId);
        if (tvNum == null) return;
        // Shown only when the host is a MainActivity whose getMenuBadgeYn returns "Y" for the id,
        // and count is non-null, non-empty and not "0". For example, "3" shows 3, while "0" or a
        // flag other than "Y" clears the text and hides the view.
        boolean isShow = getContext() instanceof MainActivity && "Y".equals(((MainActivity) getContext()).getMenuBadgeYn(menuId))
                && count != null && !count.isEmpty() && !"0".equals(count);
        tvNum.setText(isShow ? count : "");
        tvNum.setVisibility(isShow ? VISIBLE : GONE);
    }
}
