package com.zalmera.sign2.setting;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalmera.sign2.R;

/**
 * 설정 - 글자 크기 (화면 내용은 아직 없다)
 */
public class SettingTextSizeManagerFragment extends BaseSettingFragment {

    static SettingTextSizeManagerFragment newInstance(){
        return new SettingTextSizeManagerFragment();
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_setting_textsize;
    }

    @Override
    public void initView(@NonNull View view) {
    }
}
