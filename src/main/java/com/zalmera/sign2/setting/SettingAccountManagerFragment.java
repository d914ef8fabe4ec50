/*
 * Account-management settings page that gives an AccountManageView a callback and reports the
 * chosen account back through shared preferences before finishing the settings activity.
 */
package com.zalmera.sign2.setting;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zalmera.sign2.R;
import com.zalmera.sign2.view.AccountManageView;
import com.zalmera.sign2.vo.Res_AP_IF_004_VO;

public class SettingAccountManagerFragment extends BaseSettingFragment {

    static SettingAccountManagerFragment newInstance(){
        return new SettingAccountManagerFragment();
    }

    private AccountManageView accView;

    @Override
    int getLayoutId() {
        return R.layout.fragment_setting_account_manager;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Clears any earlier selection each time the page attaches, so a stale account is not read
        // later.
        mPref.setStringPreference("pref_changed_account_data", "");

    }

    @Override
    public void initView(@NonNull View view) {
        accView = view.findViewById(R.id.setting_account_view);
        setData();
    }

    //계정관리
    private void setData() {
        accView.setInterface(new AccountManageView.accountInterface() {
            @Override
            public void clickAdd() {

            }

            @Override
            public void selectItem(String sboxEnp, Res_AP_IF_004_VO.result.multiuserList mData) {
                Gson gson = new Gson();
                String changeUserData = gson.toJson(mData);
                mPref.setStringPreference("pref_changed_account_data", changeUserData);

                modData();
            }

            @Override
            public void modData() {
                // Flags the change with "Y"; mContext must be a SettingActivity for the cast that
                // follows.
                mPref.setStringPreference("pref_mod_account_data", "Y");
                ((SettingActivity) mContext).actFinish();

            }
        });
        accView.setType(0);

    }
}
