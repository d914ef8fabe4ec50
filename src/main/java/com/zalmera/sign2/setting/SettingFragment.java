/*
 * Root settings menu: wires each row to a click handler that opens the matching page or action in
 * the hosting SettingActivity, and shows the installed app version. Row clicks call
 * SettingActivity.showFragment with a position number and a new fragment instance, while simple
 * login on phones starts UserAuthCheckActivity instead. Clicks on any other view, such as the
 * title back button that BaseSettingFragment wires to this same listener, fall through to the base
 * handler. BaseSettingFragment exempts this class from its tablet check, so the title bar and
 * update observer are always set up here.
 */
package com.zalmera.sign2.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalmera.kolonbase.ui.login.UserAuthCheckActivity;
import com.zalmera.kolonbase.ui.login.fragment.SimpleLoginSettingFragment;
import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;

import timber.log.Timber;

public class SettingFragment extends BaseSettingFragment {

    static SettingFragment newInstance(){
        return new SettingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView(@NonNull View view) {
        LinearLayout ll_setting_alarm = view.findViewById(R.id.ll_setting_alarm);
        LinearLayout ll_setting_account_manager = view.findViewById(R.id.ll_setting_account_manager);
        LinearLayout ll_setting_textsize_manager = view.findViewById(R.id.ll_setting_textsize_manager);
        LinearLayout ll_setting_menu_manager = view.findViewById(R.id.ll_setting_menu_manager);
        TextView tv_app_version = view.findViewById(R.id.tv_app_version);
        LinearLayout ll_setting_simple_layout = view.findViewById(R.id.ll_setting_simple_login);
        LinearLayout ll_setting_logout_layout = view.findViewById(R.id.ll_setting_logout);



        ll_setting_alarm.setOnClickListener(this);
        ll_setting_account_manager.setOnClickListener(this);
        ll_setting_textsize_manager.setOnClickListener(this);
        ll_setting_menu_manager.setOnClickListener(this);

        // Shows the package manager's versionName, or an empty string if the lookup fails.
        tv_app_version.setText(getAppVersion());
        ll_setting_simple_layout.setOnClickListener(this);
        ll_setting_logout_layout.setOnClickListener(this);

        loadData();
    }

    private String getAppVersion() {
        String appVersion = "";

        try {
            // Flags 0 asks for no optional package data; only versionName is read.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and the empty default is kept, so view setup does not
            // fail.
            Timber.e(e);
        }

        return appVersion;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_setting_alarm) {
            ((SettingActivity) mContext).showFragment(0, SettingPushAlarmFragment.newInstance(), false);
        } else if (viewId == R.id.ll_setting_simple_login) {
            // Tablets keep simple login inside the settings activity as fragment position 1;
            // phones record position 1 and open a separate activity.
            if (CommonUtils.isTablet(mContext)) {
                ((SettingActivity) mContext).showFragment(1, SimpleLoginSettingFragment.Companion.getInstance(CommonUtils.getBuildType()), false);
            } else {
                ((SettingActivity) mContext).setCurrentPosition(1);
                Intent intent = new Intent(mContext, UserAuthCheckActivity.class);
                // Passes a settings flag and the current build type as extras, the same build type
                // the tablet fragment receives.
                intent.putExtra("is_setting_view", true);
                intent.putExtra("build_type", CommonUtils.getBuildType());
                startActivity(intent);
            }
        } else if (viewId == R.id.ll_setting_account_manager) {
            ((SettingActivity) mContext).showFragment(3, SettingAccountManagerFragment.newInstance(), false);
        } else if (viewId == R.id.ll_setting_textsize_manager) {
            ((SettingActivity) mContext).showFragment(4, SettingTextSizeManagerFragment.newInstance(), false);
        } else if (viewId == R.id.ll_setting_menu_manager) {
            ((SettingActivity) mContext).showFragment(5, SettingMenuChangeFragment.newInstance(), false);
        } else if (viewId == R.id.ll_setting_logout) {
            ((SettingActivity) mContext).alertLogoutDialog();
        } else {
            // Covers the title back button, which BaseSettingFragment registers with this
            // listener.
            super.onClick(v);
        }
    }

    private void loadData() {
    }

}
