package com.zalmera.sign2.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.zalmera.kolonbase.KolonCore;
import com.zalmera.kolonbase.KolonCoreBroadcaster;
import com.zalmera.kolonbase.R;
import com.zalmera.kolonbase.api.vo.PermissionCheckResult;
import com.zalmera.kolonbase.api.vo.UpdateCheckResult;
import com.zalmera.kolonbase.api.vo.VersionCheckResult;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.kolonbase.ui.appupdate.ApkUpdater;
import com.zalmera.kolonbase.ui.error.ErrorRenderer;
import com.zalmera.sign2.KolonSign2AppsApplication;
import com.zalmera.sign2.monitoring.MaxyManager;
import com.zalmera.sign2.utils.ScreenManager;
import com.scottyab.rootbeer.RootBeer;

import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static list shared by every screen, kept in creation order. actFinish() and
     * getMainActivity() treat index 0 as the MainActivity.
     */
    public static ArrayList<Activity> actList = new ArrayList<>();

    // 포그라운드 복귀 시 kolonbase(AppEventMonitor)가 보내는 업데이트·접근 권한 결과를 받는다 (앞에 보이는 화면만)
    private static final KolonCoreBroadcaster sBroadcaster = new KolonCoreBroadcaster();

    /**
     * 뒤로가기 처리
     */
    public void backPressed() {
        finish();
    }
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            backPressed();
        }
    };
    // 차단된 화면인지 여부 필드 값
    public String screenIdState;
    public boolean isBlockedScreen;

    /**
     * Runs during construction, before any subclass field is initialized. getScreenId() sees
     * screenIdState still null, so it looks up the id from the runtime subclass's simple name.
     * isBlockedScreen is fixed here and never recomputed.
     */
    public BaseActivity() {
        screenIdState = getScreenId();
        isBlockedScreen =
                screenIdState != null
                        && !screenIdState.isEmpty()
                        && ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenIdState);
    }

    /**
     * Activity 생성,
     * @param savedInstanceState -
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 전역으로 사용할 BaseActivity 저장
        KolonSign2AppsApplication.mBaseActivity = this;
        KolonSign2AppsApplication.mSupportFragment = getSupportFragmentManager();

        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // Activity array 에 현재 Activity add
        actList.add(this);

        // 화면 차단 여부 감시
        if (screenIdState != null && !screenIdState.isEmpty()) {
            observerScreenUpdateInfo();
        }

        // Paired with endPageByClassName in onDestroy, using the same simple class name.
        MaxyManager.startPageByClassName(this.getClass().getSimpleName(), "Activity 시작");
    }

    @Override
    protected void onStart() {
        super.onStart();
        processAppPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, so when an earlier screen comes back to the front the global points
        // at it instead of a screen that has closed.
        KolonSign2AppsApplication.mBaseActivity = this;
        // Registered in onResume and removed in onPause, so only the screen in front gets
        // permission and update results.
        sBroadcaster.registerBroadcastReceiver(this,
                new ArrayList<>(Arrays.asList(KolonCoreBroadcaster.KLAPI_ACTION_APP_PERMISSION_DENIED,
                        KolonCoreBroadcaster.KLAPI_ACTION_APP_VERSION_UPDATED)),
                appPermissionReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sBroadcaster.unregisterBroadcastReceiver(this);
    }

    /**
     * 접근 권한 결과 처리: 거부 → 알럿 후 종료, 루팅 → 로그아웃, 알럿 후 종료, 화면캡처 방지 변경 → 적용
     * 새 버전 → 시작과 같은 업데이트 팝업 (강제: 취소하면 종료, 선택: 취소하면 닫기)
     */
    private final BroadcastReceiver appPermissionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A version update is handled on its own and never falls through to the
            // permission-type checks.
            if (KolonCoreBroadcaster.KLAPI_ACTION_APP_VERSION_UPDATED.equals(intent.getAction())) {
                ApkUpdater.startAppUpdateAfterCheckValidation(
                        (UpdateCheckResult) intent.getSerializableExtra(KolonCoreBroadcaster.PARAM_APP_VERSION_OBJ),
                        BaseActivity.this, getSupportFragmentManager(), findViewById(android.R.id.content),
                        MainActivity.AUTHORITY, null);
                return;
            }
            int type = intent.getIntExtra(KolonCoreBroadcaster.PARAM_APP_PERMISSION_TYPE, -1);
            if (type == KolonCoreBroadcaster.PERMISSION_TYPE_DENIED) {
                forceCloseActivity(R.string.dialog_permission_error);
            } else if (type == KolonCoreBroadcaster.PERMISSION_TYPE_ROOTED) {
                logoutAndForceCloseActivity(R.string.apk_update_device_rooted);
            } else if (type == KolonCoreBroadcaster.PERMISSION_TYPE_SCREENSHOT) {
                // A missing argument counts as false, which clears FLAG_SECURE.
                if (intent.getBooleanExtra(KolonCoreBroadcaster.PARAM_APP_PERMISSION_ARG1, false)) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        }
    };

    /**
     * Activity 파괴시 OnBackPressedCallback 설정 제거
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        onBackPressedCallback.remove();
        // Activity array 에서 현재 Activity remove
        actList.remove(this);

        MaxyManager.endPageByClassName(this.getClass().getSimpleName(), "Activity 종료");
    }

    /**
     * 상단 Status bar 설정 및 시스템 바 영역만큼 padding 적용
     */
    public void setWindowInset(View container) {
        setStatusBar();

        // The returned insets are not consumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(container, (v, insets) -> {
            Insets mainInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(mainInsets.left, mainInsets.top, mainInsets.right, mainInsets.bottom);
            return insets;
        });
    }

    private void setStatusBar() {
        WindowInsetsController wic = getWindow().getInsetsController();
        if (wic != null) {
            wic.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, // statusbar text color
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS  // statusbar text color
            );
        }

        getWindow().setStatusBarColor(Color.WHITE); // background color
    }

    /**
     * 상단 Status bar 색상 변경
     * @param color -
     */
    public void setStatusbarColor(int color) {

        // 상태바 색상 변경
        this.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, i) -> {
            // 상단 상태바 영역
            android.graphics.Insets statusBar = i.getInsets(WindowInsets.Type.statusBars());
            // color 파라미터를 사용하여 상태바 배경 색상 변경
            v.setBackgroundColor(color);
            // main 의 padding 값 설정 (status 제외한 콘텐츠 영역)
            v.setPadding(0, statusBar.top, 0, 0);

            // 하단 네비게이션 영역
            android.graphics.Insets navigationBar = i.getInsets(WindowInsets.Type.navigationBars());
            // color 파라미터를 사용하여 네비게이션 배경 색상 변경
            v.setBackgroundColor(color);

            // This last call decides the final padding: status bar height on top, navigation bar
            // height at the bottom.
            v.setPadding(0, statusBar.top, 0, navigationBar.bottom);

            return i;
        });
    }

    /**
     * Activity 종료
     */
    public void actFinish() {
        // Starts at 1, so the first activity in the list (the main screen) stays open.
        for (int i = 1; i < actList.size(); i++) {
            Activity activity = actList.get(i);
            activity.finish();
        }
    }

    /**
     * MainActivity 조회
     * @return MainActivity 반환
     */
    public MainActivity getMainActivity() {
        try {
            // An empty list (IndexOutOfBounds) or a first entry that is not a MainActivity
            // (ClassCastException) both end up returning null.
            return (MainActivity) actList.get(0);
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * 접근 및 보안 제어 관련 설정 처리
     */
    public void processAppPermission() {
        // 권한 조회
        PermissionCheckResult permission = KolonSign2AppsApplication.getAppPermission();
        if (permission != null) {
            try {
                // Posted to the main looper because the window flags and dialogs below must be
                // touched on the UI thread. With no stored permission, nothing is changed.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    // 앱 접근 권한 체크
                    if (Boolean.FALSE.equals(permission.getAccessApp())) {
                        // 알럿 보여주기
                        forceCloseActivity(R.string.dialog_permission_error);
                        return;
                    }

                    // 루팅 디바이스 체크 T|F (탈옥 폰인 경우 로그아웃 처리)
                    if (Boolean.TRUE.equals(permission.getHckMng())) {
                        RootBeer rootBeer = new RootBeer(BaseActivity.this);
                        if (rootBeer.isRooted()) {
                            // 강제 로그아웃 처리
                            KolonSSO.Companion.getInstance().logout();
                            // 알럿 보여주기
                            logoutAndForceCloseActivity(R.string.apk_update_device_rooted);
                            return;
                        }
                    }

                    // 화면캡처 방지
                    if (Boolean.TRUE.equals(permission.getScrnshtPrevnt())) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    else {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }

                    // 워터마크 사용 여부 (결과는 사용하지 않음)
                    Boolean.TRUE.equals(permission.getWtmkUse());
                });
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    /**
     * 커스텀 다이얼로그를 보여준다. click 이벤트 발생시 Process 를 kill한다.
     * @param resId 표시할 문자열 resource 값
     */
    protected void forceCloseActivity(int resId) {
        // The process is killed only when the dialog is clicked; until then the app keeps running
        // behind the dialog.
        ErrorRenderer.showErrorDialogThread(getSupportFragmentManager(), getString(resId), "error", () -> {
            android.os.Process.killProcess(android.os.Process.myPid());
            return null;
        });
    }

    /**
     * 커스텀 다이얼로그를 보여준다. click 이벤트 발생시 Process 를 kill한다.
     * @param resId 표시할 문자열 resource 값
     */
    protected void logoutAndForceCloseActivity(int resId) {
        KolonCore.logout();
        ErrorRenderer.showErrorDialogThread(getSupportFragmentManager(), getString(resId), "error", () -> {
            android.os.Process.killProcess(android.os.Process.myPid());
            return null;
        });
    }

    protected void onUpdatePopupCancelled() {
        finish();
    }

    /**
     * 화면 차단 여부 확인용 Screen id 가져오는 함수
     * @return 화면 id
     */
    private String getScreenId() {
        if (screenIdState == null) {
            String className = this.getClass().getSimpleName();
            screenIdState = ScreenManager.ClassNameToId.getScreenIdByClassName(className);
        }

        return screenIdState;
    }

    /**
     * Fragment 생애 주기 등록 [해당 Fragment 가 destroy 됐을 시 동작 설정 함수]
     * @param className 생애 주기 이벤트 설정을 등록할 fragment 의 클래스 이름
     */
    public void registerLifecycleCallbacks(String className) {
        // Stop reacting to update info while the named dialog is showing, so the update popup is
        // not stacked on top of it.
        removeObserver();

        getSupportFragmentManager()
                .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        // Only DialogFragments whose simple class name equals className match.
                        // Passing false means fragments nested inside child managers are not
                        // reported.
                        if (f instanceof DialogFragment) {
                            String dialogClassName = f.getClass().getSimpleName();

                            if (dialogClassName.equals(className)) {
                                observerScreenUpdateInfo();
                                // One-shot: watching resumes and the callback removes itself after
                                // the first matching dialog is destroyed.
                                fm.unregisterFragmentLifecycleCallbacks(this);
                            }
                        }
                    }
                }, false);
    }

    /**
     * 화면 차단 상태값 변화하는지 감시하는 함수.
     */
    public void observerScreenUpdateInfo() {
        // LiveData ties this to the activity lifecycle, so it stops on destroy without an explicit
        // remove. Once active, the current non-null value is delivered right away, so the popup
        // can appear as soon as the screen starts.
        ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().observe(this, updateObserver);
    }

    /**
     * 화면 차단 상태값 변화 감시하는 observer 제거 함수.
     */
    public void removeObserver() {
        ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().removeObserver(updateObserver);
    }

    /**
     * 화면 차단 상태 변화에 따른 동작 함수.
     */
    private final Observer<VersionCheckResult> updateObserver = updateInfo -> {
        // A null value means there is nothing to check and no popup.
        if (updateInfo != null) {
            ScreenManager.checkAndShowUpdatePopup(screenIdState, BaseActivity.this, new ScreenManager.OnDialogResultCallback() {
                @Override
                public void onResult(boolean result) {
                    Timber.tag("SCREEN_UPDATE").d("Dialog result: " + result);
                    // Only a false result (popup cancelled) ends the screen. The reaction goes
                    // through onUpdatePopupCancelled() so a subclass can override it.
                    if (!result) {
                        Timber.tag("SCREEN_UPDATE").d("finish() called because result is false");
                        onUpdatePopupCancelled();
                    }
                }
            });
        }
    };
}
