package com.zalmera.sign2;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalmera.kolonbase.BuildEnv;
import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.api.vo.PermissionCheckResult;
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper;
import com.zalmera.sign2.activity.BaseActivity;

import kotlin.Unit;
import timber.log.Timber;

public class KolonSign2AppsApplication extends Application implements LifecycleObserver {

    /**
     * kolonbase 앱 ID (태블릿 가로 화면을 쓰는 결재 앱)
     */
    public static final int APP_ID = 168;

    // 전역으로 사용할 현재 Activity 와 FragmentManager (BaseActivity 가 설정)
    public static Activity mBaseActivity;
    public static FragmentManager mSupportFragment;

    // 앱 접근 및 보안 제어 설정 (로그인 후 공통 서버에서 조회)
    private static PermissionCheckResult mAppPermission;

    @Override
    public void onCreate() {
        super.onCreate();

        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }

        // 공통 서버 주소 (settings.xml 의 server_url, 첫 커밋의 R.java 에 없어 aapt 가 만든 R 로 읽는다)
        String serverUrl = getString(com.zalmera.kolonbase.R.string.server_url);
        KolonCore.initKolonCore(
                this,
                APP_ID,
                serverUrl + "common/v2/api/",
                "",
                "",
                BuildEnv.DEV,
                false,
                false,
                true,
                true,
                serverUrl + "azure/");

        // 모니터링(MAXY) 시작: 수집 서버 = server_url + "maxy/"
        kr.co.lorsanix.mpas.MAXY.getInstance().init(this, serverUrl + "maxy/");

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * 앱 접근 및 보안 제어 설정 조회
     * @return 설정 값, 로그인 전이면 null
     */
    public static PermissionCheckResult getAppPermission() {
        return mAppPermission;
    }

    /**
     * 로그인 사용자의 앱 접근 및 보안 제어 설정을 공통 서버에서 다시 받아 현재 화면에 적용한다.
     */
    public static void refreshAppPermission() {
        String userId = KolonCore.getUserAccount();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        new KolonApiWrapper().simpleCheckAppPermission(userId, String.valueOf(APP_ID), result -> {
            mAppPermission = result;
            if (mBaseActivity instanceof BaseActivity) {
                ((BaseActivity) mBaseActivity).processAppPermission();
            }
            return Unit.INSTANCE;
        }, () -> {
            Timber.w("app permission check failed");
            return Unit.INSTANCE;
        });
    }

    /**
     * 앱이 포그라운드로 올 때 접근 권한을 다시 확인
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppForeground() {
        Timber.d("onAppForeground");
        refreshAppPermission();
    }

    /**
     * 앱이 백그라운드로 갈 때
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppBackground() {
        Timber.d("onAppBackground");
    }
}
