package com.zalmera.sign2.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalmera.kolonbase.api.response.KLApiException;
import com.zalmera.kolonbase.api.vo.UserData;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.sso.SSOLoginInfo;
import com.zalmera.kolonbase.ui.error.ErrorRenderer;
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity;
import com.zalmera.kolonbase.wrapper.v1.KlApiListener;
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper;
import com.zalmera.sign2.KolonSign2AppsApplication;
import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.BossDetailFragment;
import com.zalmera.sign2.common.BaseApprovalFragment;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.common.CheckSnackBar;
import com.zalmera.sign2.common.InfoSnackBar;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.Constants;
import com.zalmera.sign2.utils.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import timber.log.Timber;

/**
 * 메인 화면 (런처). 로그인 전 처리(스플래시, 공지, 업데이트 확인, 권한)와 로그인을 거쳐 홈을 보여준다.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    // 공통 로그인 화면 요청 코드
    public static final int REQUEST_LOGIN = 1001;
    // 공통 로그인 화면에서 뒤로가기로 닫은 경우의 결과 코드 (BaseCommonLoginActivity.backPressed)
    private static final int RESULT_LOGIN_BACK = 9292;
    private static final int RESULT_LOGIN_BACK_ID_FIXED = 9293;
    // 업데이트 APK 설치용 FileProvider authority (dev 빌드, ScreenManager 와 같은 값)
    private static final String AUTHORITY = "com.zalmera.sign2dev";

    private KolonApiWrapper mKolonApi;
    private SharedPreferenceManager mPref;

    private DrawerLayout mDrawerLayout;
    private View mViewBackground;
    private View mFragmentLayer;
    private View mTopTitleLayer;
    private TextView mTvTitle;
    private Button mBtnApprovalLine;
    private Button mBtnSearchRight;
    private Button mBtnConfirm;
    private View mProgressBar;

    // 오른쪽 타이틀의 검색/확인 버튼을 받는 결재 화면
    private BaseApprovalListener mApprovalListener;

    // 참조 문서 읽음 상태 (폰: 위치, 태블릿: 문서 ID)
    private final HashMap<Integer, String> mChamjoRead = new HashMap<>();
    private final HashMap<String, String> mChamjoReadTablet = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mViewBackground = findViewById(R.id.view_background);
        mFragmentLayer = findViewById(R.id.fragment_layer);
        mTopTitleLayer = findViewById(R.id.top_title_layer);
        mTvTitle = findViewById(R.id.tv_title);
        mBtnApprovalLine = findViewById(R.id.btn_approval_line);
        mBtnSearchRight = findViewById(R.id.btn_search_right);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mProgressBar = findViewById(R.id.progress_bar);

        mBtnSearchRight.setOnClickListener(v -> {
            if (mApprovalListener != null) mApprovalListener.onSearchClick();
        });
        mBtnConfirm.setOnClickListener(v -> {
            if (mApprovalListener != null) mApprovalListener.onConfirmClick();
        });

        setWindowInset(mDrawerLayout);

        mPref = SharedPreferenceManager.getInstance(this);
        mKolonApi = new KolonApiWrapper();

        startPreLogin();
    }

    //<editor-fold desc="로그인 전 처리 및 로그인">

    /**
     * 로그인 전 처리 시작 (스플래시 이미지, 공지, 업데이트 확인, 저장된 계정의 자동 로그인)
     */
    private void startPreLogin() {
        SSOLoginInfo ssoInfo = KolonSSO.Companion.getInstance().getLoginInfo();
        String userId = ssoInfo.getUserId() == null ? "" : ssoInfo.getUserId();

        mKolonApi.preparePreLogin(this, getSupportFragmentManager(), mDrawerLayout, getAppVersion(), AUTHORITY, userId,
                new KlApiListener.KlPreLoginListener() {
                    @Override
                    public void onPreLoginGoLogin(SSOLoginInfo ssoInfo) {
                        runOnUiThread(() -> startLoginActivity());
                    }

                    @Override
                    public void onPreLoginCompleted(UserData userInfo) {
                        runOnUiThread(() -> onLoginDone(userInfo));
                    }

                    @Override
                    public void onPreLoginError(KLApiException error) {
                        Timber.tag(TAG).e(error);
                        // 로그인 전 처리를 마치지 못하면 메시지를 보여주고 종료
                        ErrorRenderer.showErrorDialogThread(getSupportFragmentManager(), error.getMessage(), "error", () -> {
                            finish();
                            return Unit.INSTANCE;
                        });
                    }

                    @Override
                    public void onBusinessImageReceived(Bitmap bitmap) {
                        runOnUiThread(() -> mViewBackground.setBackground(new BitmapDrawable(getResources(), bitmap)));
                    }
                });
    }

    /**
     * 공통 로그인 화면 (아이디/비밀번호) 시작
     */
    private void startLoginActivity() {
        Intent intent = new Intent(this, BaseCommonLoginActivity.class);
        intent.putExtra("build_type", CommonUtils.getBuildType());
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        if (resultCode == RESULT_LOGIN_BACK || resultCode == RESULT_LOGIN_BACK_ID_FIXED) {
            finish();
            return;
        }

        // 공통 로그인 화면에서 입력한 계정으로 로그인. 본인 확인을 마친(등록된) 사용자만 진행한다.
        KolonSSO sso = KolonSSO.Companion.getInstance();
        String userId = sso.getValue(KolonSSO.COMMON_LOGIN_USER_ID, "");
        String password = sso.getValue(KolonSSO.COMMON_LOGIN_USER_PW, "");
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(password) || sso.checkLoginUserId(userId)) {
            startLoginActivity();
            return;
        }
        boolean isAutoLogin = KolonSSO.VAL_Y.equalsIgnoreCase(sso.getValue(KolonSSO.ARG_AUTOLOGIN, KolonSSO.VAL_N));
        boolean isSaveId = KolonSSO.VAL_Y.equalsIgnoreCase(sso.getValue(KolonSSO.ARG_SAVEID, KolonSSO.VAL_N));

        showProgressBar();
        mKolonApi.login(userId, password, isAutoLogin, isSaveId, this, getSupportFragmentManager(), new KlApiListener.KlLoginListener() {
            @Override
            public void onLoginDone(UserData userInfo) {
                runOnUiThread(() -> {
                    hideProgressBar();
                    MainActivity.this.onLoginDone(userInfo);
                });
            }

            @Override
            public void onLoginError(KLApiException error) {
                Timber.tag(TAG).e(error);
                runOnUiThread(() -> hideProgressBar());
                ErrorRenderer.showErrorDialogThread(getSupportFragmentManager(), error.getMessage(), "error", () -> {
                    startLoginActivity();
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onLoginFailed() {
                runOnUiThread(() -> hideProgressBar());
                ErrorRenderer.showErrorDialogThread(getSupportFragmentManager(), getString(R.string.txt_login_alert_fail), "error", () -> {
                    startLoginActivity();
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * 로그인 완료: 사용자 저장, 앱 접근 권한 확인, Azure 공지 후 홈 표시
     * @param userInfo 로그인 사용자
     */
    private void onLoginDone(UserData userInfo) {
        Constants.isLogin = true;
        String userId = userInfo.getUserAccount() == null ? "" : userInfo.getUserAccount();
        mPref.setStringPreference("pref_user_if_id", userId);

        KolonSign2AppsApplication.refreshAppPermission();

        mKolonApi.checkAzureNotice(userId, userInfo.getCompanyCd(), userInfo.getDeptCode(), String.valueOf(KolonSign2AppsApplication.APP_ID), null,
                this, getSupportFragmentManager(), () -> {
                    runOnUiThread(this::showHome);
                    return Unit.INSTANCE;
                }, error -> {
                    Timber.tag(TAG).e(error);
                    runOnUiThread(this::showHome);
                    return Unit.INSTANCE;
                });
    }

    /**
     * 홈 화면 표시 (스플래시를 내리고 홈 영역을 보여준다)
     */
    private void showHome() {
        mViewBackground.setVisibility(View.GONE);
        mFragmentLayer.setVisibility(View.VISIBLE);
    }

    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    //</editor-fold>

    //<editor-fold desc="화면 및 Fragment 처리">

    @Override
    public void backPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            removeDetailFragment();
        } else {
            super.backPressed();
        }
    }

    /**
     * 상세 화면의 뒤로가기 버튼 처리
     * @param requestCode 상세 화면 요청 코드
     * @param isRefresh 목록 새로고침 여부
     */
    public void onBackButtonClick(int requestCode, boolean isRefresh) {
        removeDetailFragment();
        if (isRefresh) {
            manualListRefresh();
        }
    }

    /**
     * 오른쪽 타이틀 영역 표시 여부
     */
    public void setRightTitleVisible(boolean isVisible) {
        mTopTitleLayer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 오른쪽 타이틀 문구
     */
    public void setRightTitleText(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 결재 화면의 타이틀과 검색/확인 버튼을 오른쪽 타이틀에 연결
     * @param fragment 결재 화면
     */
    public void setRightTitle(BaseApprovalFragment fragment) {
        mApprovalListener = fragment;
        mTvTitle.setText(fragment.title);
    }

    /**
     * 현재 화면 방향
     * @return "landscape" 또는 "portrait"
     */
    public String getCurrentOrientation() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    /**
     * 세로 화면으로 변경
     */
    public void changePortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 홈 영역에 떠 있는 현재 Fragment
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_layer);
    }

    public HashMap<Integer, String> getChamjoRead() {
        return mChamjoRead;
    }

    public void putChamjoRead(int position, String guid) {
        mChamjoRead.put(position, guid);
    }

    public HashMap<String, String> getChamjoReadTablet() {
        return mChamjoReadTablet;
    }

    public void putChamjoReadTablet(String wfDocId, String guid) {
        mChamjoReadTablet.put(wfDocId, guid);
    }

    /**
     * 결재선 버튼 표시
     * @param visibility View.VISIBLE / View.GONE
     */
    public void showApprovalLineButton(int visibility) {
        mBtnApprovalLine.setVisibility(visibility);
    }

    /**
     * 결재 화면 (결재선, 결재 진행 등)을 상세 화면 위에 띄운다
     */
    public void showApprovalFragment(BaseApprovalFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_layer, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * 결재 화면을 닫고 결과를 아래 결재 화면에 전달
     * @param isCancel 취소 여부
     * @param returnData 전달할 결과 (없으면 null)
     */
    public void removeApprovalFragment(boolean isCancel, Bundle returnData) {
        getSupportFragmentManager().popBackStackImmediate();
        Fragment current = getCurrentFragment();
        if (!isCancel && returnData != null && current instanceof BaseApprovalFragment) {
            ((BaseApprovalFragment) current).setReturnData(returnData);
        } else if (!isCancel && returnData != null && current instanceof BossDetailFragment) {
            ((BossDetailFragment) current).setReturnData(returnData);
        }
    }

    /**
     * 다이얼로그 표시
     */
    public void showDialogFragment(DialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * 상세 화면의 업데이트 팝업을 취소한 경우 상세 화면을 닫는다
     * @param isRefresh 목록 새로고침 여부
     */
    public void onScreenUpdateCancelForDetailFragment(boolean isRefresh) {
        onBackButtonClick(0, isRefresh);
    }

    /**
     * 상세 화면 하나 닫기
     */
    public void removeDetailFragment() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * 상세 화면 모두 닫기
     */
    public void removeAllDetailFragment() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * 왼쪽 메뉴 잠금
     */
    public void lockDrawerLayout(boolean isLock) {
        mDrawerLayout.setDrawerLockMode(isLock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 화면 하단에 메시지 표시
     * @param message 메시지
     * @param isCheck 완료 메시지(체크 표시) 여부
     */
    public void viewMessage(String message, boolean isCheck) {
        View root = findViewById(android.R.id.content);
        if (isCheck) {
            CheckSnackBar.newInstance(root, message).show();
        } else {
            InfoSnackBar.newInstance(root, message).show();
        }
    }
    //</editor-fold>

    //<editor-fold desc="홈 목록, 메뉴, AI (홈 작업에서 채운다)">

    /**
     * 미결 건수 제한으로 AI 브리핑을 막는지 여부
     */
    public boolean isHomeAiBriefingBlockedByPendingCap() {
        return false;
    }

    /**
     * 홈 배너에서 AI 어시스턴트 열기
     */
    public void openHomeAIAssistantFromBanner() {
        Timber.tag(TAG).d("openHomeAIAssistantFromBanner");
    }

    /**
     * 메뉴 배지 사용 여부
     * @param menuId 메뉴 ID
     * @return "Y" / "N"
     */
    public String getMenuBadgeYn(String menuId) {
        return "N";
    }

    /**
     * 메뉴 배지 건수 갱신
     */
    public void updateBadgeCnt(String sysId, String menuId, String count) {
        Timber.tag(TAG).d("updateBadgeCnt %s %s %s", sysId, menuId, count);
    }

    /**
     * 일괄 결재를 지원하는 메뉴 목록
     */
    public List<String> getListBatchMenuArray() {
        return new ArrayList<>();
    }

    /**
     * 현재 목록 새로고침
     */
    public void manualListRefresh() {
        Timber.tag(TAG).d("manualListRefresh");
    }
    //</editor-fold>

    /**
     * 목록 화면과 상세 화면 사이의 이벤트
     * @param <T> 목록 항목 타입
     */
    public interface DynamicListEventListener<T> {
        void setInterface(BaseDetailFragment.DetailEventListener listener);

        BaseDetailFragment.DetailEventListener getDetailEventListener();

        void onDetailViewSizeChanged(boolean adjustFrameSize);

        void onListUpdated(ArrayList<T> updatedList, int updatePosition);

        void changeTextSize();

        /**
         * 결재선 보기 (태블릿 상단의 결재선 버튼)
         */
        default void gotoApprovalLine() {
        }

        default void onListItemSelected(int position, String param1, String param2, String param3, String param4,
                                        String param5, String param6, ArrayList<String> keyList, ArrayList<T> itemList) {
        }

        default void onListItemSelected(int position, ArrayList<T> itemList, String param1, String param2, String param3,
                                        String param4, String param5, String param6, String param7) {
        }
    }

    /**
     * 오른쪽 타이틀 버튼 이벤트 (결재 화면)
     */
    public interface BaseApprovalListener {
        void removePopup();

        void onSearchClick();

        void onConfirmClick();
    }
}
