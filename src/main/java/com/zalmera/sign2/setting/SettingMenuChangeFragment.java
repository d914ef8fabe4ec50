package com.zalmera.sign2.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalmera.sign2.R;

/**
 * 설정 - 메뉴 순서 (화면 내용은 아직 없다)
 */
public class SettingMenuChangeFragment extends BaseSettingFragment {

    static SettingMenuChangeFragment newInstance(){
        return new SettingMenuChangeFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_setting_menu_seq;
    }

    @Override
    public void initView(@NonNull View view) {
    }
}
