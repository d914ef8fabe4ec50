package com.zalmera.sign2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalmera.kolonbase.BuildEnv;
import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.api.vo.PermissionCheckResult;
import com.zalmera.kolonbase.ui.AppEventMonitor;
import com.zalmera.kolonbase.ui.LifeCycleDelegate;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupIdMapper;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupIdRegistry;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateManager;
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper;
import com.zalmera.sign2.activity.BaseActivity;
import com.zalmera.sign2.utils.ScreenManager;

import kotlin.Unit;
import timber.log.Timber;

public class KolonSign2AppsApplication extends Application implements LifecycleObserver, LifeCycleDelegate {

    /**
     * kolonbase 앱 ID (태블릿 가로 화면을 쓰는 결재 앱)
     */
    public static final int APP_ID = 168;

    // 전역으로 사용할 현재 Activity 와 FragmentManager (BaseActivity 가 설정)
    public static Activity mBaseActivity;
    public static FragmentManager mSupportFragment;

    // 앱 접근 및 보안 제어 설정 (로그인 후 공통 서버에서 조회)
    private static PermissionCheckResult mAppPermission;

    // 업데이트 APK 설치용 FileProvider authority (dev 빌드, MainActivity 와 ScreenManager 와 같은 값)
    private static final String AUTHORITY = "com.zalmera.sign2dev";

    // 앱 버전 (화면 그룹 업데이트 확인용)
    private static String mAppVersion = "";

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

        // 포그라운드 복귀 시 업데이트 확인 후 접근 권한 확인 (결과는 KolonCoreBroadcaster 로 BaseActivity 가 받는다)
        mAppVersion = getAppVersion();
        AppEventMonitor appEventMonitor = new AppEventMonitor(this, mAppVersion, this);
        registerActivityLifecycleCallbacks(appEventMonitor);
        registerComponentCallbacks(appEventMonitor);

        // 화면 그룹 업데이트 (kolonbase 화면의 화면 ID 는 sign2 의 화면 ID 표를 쓴다)
        if (ScreenGroupIdRegistry.Companion.get() == null) {
            ScreenGroupIdRegistry.Companion.init(new ScreenGroupIdMapper() {
                @Override
                public String getScreenGroupId(String className) {
                    return ScreenManager.ClassNameToId.getScreenIdByClassName(className);
                }

                @Override
                public String getAuthority() {
                    return AUTHORITY;
                }

                @Override
                public String getAppVersionName() {
                    return mAppVersion;
                }
            });
        }
    }

    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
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
     * 로그인 사용자의 화면 그룹 업데이트 정보를 공통 서버에서 다시 받는다. 막힌 화면 그룹은 ScreenGroupUpdateStore 를
     * 보는 화면(BaseActivity, BaseDetailFragment, BaseSettingFragment)이 업데이트 팝업으로 막는다.
     */
    public static void refreshScreenGroupUpdate() {
        String userId = KolonCore.getUserAccount();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        ScreenGroupUpdateManager.fetchAppUpdateInfoIfNeededAsync(userId, mAppVersion, true, result -> Unit.INSTANCE, error -> {
            Timber.w(error, "screen group update check failed");
            return Unit.INSTANCE;
        });
    }

    /**
     * 앱이 포그라운드로 올 때 (AppEventMonitor 가 업데이트와 접근 권한을 확인한다)
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppForeground() {
        Timber.d("onAppForeground");
    }

    /**
     * 포그라운드 복귀 (AppEventMonitor): 화면 그룹 업데이트 정보를 다시 받는다
     */
    @Override
    public void onAppForegrounded() {
        refreshScreenGroupUpdate();
    }

    /**
     * 백그라운드 전환 (AppEventMonitor)
     */
    @Override
    public void onAppBackgrounded() {
        Timber.d("onAppBackgrounded");
    }

    /**
     * 앱이 백그라운드로 갈 때
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppBackground() {
        Timber.d("onAppBackground");
    }
}
