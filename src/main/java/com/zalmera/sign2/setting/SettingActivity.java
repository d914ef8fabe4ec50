package com.zalmera.sign2.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.BaseActivity;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.view.AccountManageView;

/**
 * 설정 화면: SettingFragment(설정 목록)와 그 항목 화면(푸시 알림, 간편 로그인, 계정 관리, 글자 크기, 메뉴 순서)을 담는다.
 */
public class SettingActivity extends BaseActivity {

    /** 지금 보이는 설정 항목 (0 푸시 알림, 1 간편 로그인, 3 계정 관리, 4 글자 크기, 5 메뉴 순서, -1 설정 목록) */
    private int mCurrentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (savedInstanceState == null) {
            showFragment(-1, SettingFragment.newInstance(), true);
        }
    }

    /**
     * 설정 화면을 보여준다
     * @param position 설정 항목 위치
     * @param fragment 보여줄 화면
     * @param isFirst 설정 목록(첫 화면)이면 true, 항목 화면이면 false (뒤로가기로 목록에 돌아온다)
     */
    public void showFragment(int position, Fragment fragment, boolean isFirst) {
        mCurrentPosition = position;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_layer, fragment);
        if (!isFirst) {
            transaction.addToBackStack(String.valueOf(position));
        }
        transaction.commit();
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }

    /**
     * 뒤로가기: 항목 화면이면 설정 목록으로, 설정 목록이면 닫는다
     */
    @Override
    public void backPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            mCurrentPosition = -1;
        } else {
            finish();
        }
    }

    /**
     * 로그아웃 확인: KolonSSO 와 KolonCore 에서 로그아웃하고 로그인 화면(MainActivity 처음부터)으로 돌아간다
     */
    public void alertLogoutDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.txt_logout_alert_content));
        alertDialogBuilder.setPositiveButton(getString(R.string.txt_confirm), (dialog, which) -> {
            dialog.dismiss();
            KolonSSO.Companion.getInstance().logout();
            KolonCore.logout();
            // 다음 사용자의 계정 목록은 그 사용자로 시작한다 (AccountManageView 는 로그인한 사용자 정보가 없으면 비운 채로 둔다)
            SharedPreferenceManager pref = SharedPreferenceManager.getInstance(this);
            pref.setStringPreference("pref_user_auth_info", "");
            pref.setStringPreference(AccountManageView.PREF_MULTI_USER_LIST, "");
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.txt_cancel), (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.create().show();
    }
}
