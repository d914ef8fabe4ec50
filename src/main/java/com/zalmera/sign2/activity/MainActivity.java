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
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.zalmera.kolonbase.api.response.KLApiException;
import com.zalmera.kolonbase.api.vo.UserData;
import com.zalmera.kolonbase.sso.KolonSSO;
import com.zalmera.kolonbase.sso.SSOLoginInfo;
import com.zalmera.kolonbase.ui.error.ErrorRenderer;
import com.zalmera.kolonbase.ui.login.BaseCommonLoginActivity;
import com.zalmera.kolonbase.ui.login.SimpleLgoinCheckActivity;
import com.zalmera.kolonbase.ui.login.UserAuthCheckActivity;
import com.zalmera.kolonbase.wrapper.v1.KlApiListener;
import com.zalmera.kolonbase.util.SystemUtilKt;
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper;
import com.zalmera.sign2.KolonSign2AppsApplication;
import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.BossDetailFragment;
import com.zalmera.sign2.boss.BossSearchPopup;
import com.zalmera.sign2.common.BaseApprovalFragment;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.common.CheckSnackBar;
import com.zalmera.sign2.common.InfoSnackBar;
import com.zalmera.sign2.dialog.ErrorTextDialog;
import com.zalmera.sign2.dynamic.DynamicListFragment;
import com.zalmera.sign2.home.HomeAIAssistantActivity;
import com.zalmera.sign2.home.HomeFragment;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.setting.SettingMenuChangeFragment;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.Constants;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.view.LeftSlideMenuView;
import com.zalmera.sign2.view.TopMenuView;
import com.zalmera.sign2.vo.Res_AP_IF_004_VO;
import com.zalmera.sign2.vo.Res_AP_IF_101_VO;
import com.zalmera.sign2.vo.Res_AP_IF_013_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.resultVO;
import com.zalmera.sign2.vo.statusVO;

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
    // 간편 로그인(PIN/생체) 확인, 본인 확인(SMS) 화면 요청 코드
    public static final int REQUEST_SIMPLE_LOGIN = 1002;
    public static final int REQUEST_USER_AUTH = 1003;
    // 공통 로그인 화면에서 뒤로가기로 닫은 경우의 결과 코드 (BaseCommonLoginActivity.backPressed)
    private static final int RESULT_LOGIN_BACK = 9292;
    /**
     * Either back result ends the activity (see onActivityResult).
     */
    private static final int RESULT_LOGIN_BACK_ID_FIXED = 9293;
    // 업데이트 APK 설치용 FileProvider authority (dev 빌드, ScreenManager 와 같은 값)
    static final String AUTHORITY = "com.zalmera.sign2dev";

    private KolonApiWrapper mKolonApi;
    // 자동 로그인한 사용자 (간편 로그인 확인이나 본인 확인을 마치면 홈으로)
    private UserData mPreLoginUser;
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

    // 홈: 상단 메뉴 바, 왼쪽/상단 메뉴, 사용자 권한정보 (101)
    public static final int REQUEST_DETAIL = 2001;
    // 일괄 결재, AI 어시스턴트 화면 요청 코드 (RESULT_OK 면 홈 목록 갱신)
    public static final int REQUEST_BATCH_APPROVAL = 2002;
    public static final int REQUEST_AI_ASSISTANT = 2003;
    // 설정 화면 요청 코드 (닫히면 바뀐 글자 크기와 메뉴 순서를 보여준다)
    public static final int REQUEST_SETTING = 2004;
    private final NetworkPresenter mPresenter = new NetworkPresenter();
    private Res_AP_IF_101_VO.result mUserAuthInfo;
    private LeftSlideMenuView mLeftSlideMenuView;
    private TopMenuView mTopMenuView;
    private TextView mTxtMenuTitle;
    private Button mBtnTopMenu;
    private Button mBtnSearch;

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

        // Clicks do nothing until an approval screen registers itself through setRightTitle.
        mBtnSearchRight.setOnClickListener(v -> {
            if (mApprovalListener != null) mApprovalListener.onSearchClick();
        });
        mBtnConfirm.setOnClickListener(v -> {
            if (mApprovalListener != null) mApprovalListener.onConfirmClick();
        });

        setWindowInset(mDrawerLayout);

        mPref = SharedPreferenceManager.getInstance(this);
        mKolonApi = new KolonApiWrapper();
        // Menu views and back-stack listeners are wired before pre-login starts, so updateMenuBar
        // has its views once the home appears.
        initHomeMenu();

        startPreLogin();
    }

    //<editor-fold desc="로그인 전 처리 및 로그인">

    /**
     * 로그인 전 처리 시작 (스플래시 이미지, 공지, 업데이트 확인, 저장된 계정의 자동 로그인)
     */
    private void startPreLogin() {
        SSOLoginInfo ssoInfo = KolonSSO.Companion.getInstance().getLoginInfo();
        // A missing SSO id becomes an empty string so that pre-login still runs.
        String userId = ssoInfo.getUserId() == null ? "" : ssoInfo.getUserId();

        mKolonApi.preparePreLogin(this, getSupportFragmentManager(), mDrawerLayout, getAppVersion(), AUTHORITY, userId,
                new KlApiListener.KlPreLoginListener() {
                    @Override
                    public void onPreLoginGoLogin(SSOLoginInfo ssoInfo) {
                        // 다른 회사 앱이 앱 링크로 넘긴 계정은 로그인 화면 없이 그 계정으로 로그인
                        if (ssoInfo != null && ssoInfo.isAppLink() && !TextUtils.isEmpty(ssoInfo.getPassword())) {
                            KolonSSO sso = KolonSSO.Companion.getInstance();
                            // The credentials go into the SSO store first because
                            // loginWithCommonAccount reads them back from there.
                            sso.putValue(KolonSSO.COMMON_LOGIN_USER_ID, ssoInfo.getUserId());
                            sso.putValue(KolonSSO.COMMON_LOGIN_USER_PW, ssoInfo.getPassword());
                            // Every UI step in these callbacks is posted with runOnUiThread. The
                            // callback thread is not assumed to be the main thread.
                            runOnUiThread(() -> loginWithCommonAccount());
                            return;
                        }
                        runOnUiThread(() -> startLoginActivity());
                    }

                    @Override
                    public void onPreLoginCompleted(UserData userInfo) {
                        runOnUiThread(() -> checkSecureLogin(userInfo));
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

    /**
     * 자동 로그인한 사용자의 2차 인증: 인증 기간이 지났으면 아이디/비밀번호 로그인(본인 확인을 다시 받음), 이 기기에서 본인 확인을
     * 하지 않았으면 본인 확인(SMS), 간편 로그인이 PIN/생체면 간편 로그인 확인을 거쳐 홈으로 간다.
     * @param userInfo 자동 로그인한 사용자
     */
    private void checkSecureLogin(UserData userInfo) {
        KolonSSO sso = KolonSSO.Companion.getInstance();
        String userId = userInfo.getUserAccount() == null ? "" : userInfo.getUserAccount();
        String loginType = sso.getCommonLoginType(userId);
        // Kept for onActivityResult: a successful simple-login or SMS check finishes login with
        // this user.
        mPreLoginUser = userInfo;
        // Order matters. Expiry wins over the checkLoginUserId test, which wins over PIN/BIO. Only
        // a user who passes all three goes straight to onLoginDone.
        if (userInfo.getTwoFactorAuth() != null && userInfo.getTwoFactorAuth().contains("Expire")) {
            startLoginActivity();
        } else if (sso.checkLoginUserId(userId)) {
            sso.putValue(KolonSSO.COMMON_LOGIN_USER_ID, userId);
            // Fills the same two keys that loginWithCommonAccount reads, taking the password from
            // the saved ARG_PASSWORD value.
            sso.putValue(KolonSSO.COMMON_LOGIN_USER_PW, sso.getValue(KolonSSO.ARG_PASSWORD, ""));
            Intent intent = new Intent(this, UserAuthCheckActivity.class);
            intent.putExtra("build_type", CommonUtils.getBuildType());
            startActivityForResult(intent, REQUEST_USER_AUTH);
        } else if ("PIN".equalsIgnoreCase(loginType) || "BIO".equalsIgnoreCase(loginType)) {
            Intent intent = new Intent(this, SimpleLgoinCheckActivity.class);
            intent.putExtra("build_type", CommonUtils.getBuildType());
            intent.putExtra("login_type", loginType);
            startActivityForResult(intent, REQUEST_SIMPLE_LOGIN);
        } else {
            onLoginDone(userInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIMPLE_LOGIN || requestCode == REQUEST_USER_AUTH) {
            // 확인 성공: 홈, 다른 아이디로 로그인: 로그인 화면, 그 밖(취소, 잠금 등): 종료
            if (resultCode == RESULT_OK) {
                onLoginDone(mPreLoginUser);
            } else if (data != null && data.getBooleanExtra("is_go_base_login", false)) {
                startLoginActivity();
            } else {
                finish();
            }
            return;
        }
        if (requestCode == REQUEST_BATCH_APPROVAL || requestCode == REQUEST_AI_ASSISTANT) {
            if (resultCode == RESULT_OK) {
                manualListRefresh();
            }
            return;
        }
        if (requestCode == REQUEST_SETTING) {
            // 계정을 바꿨으면 onResume 이 그 계정으로 다시 띄운다
            if (!"Y".equals(mPref.getStringPreference("pref_mod_account_data")) && mUserAuthInfo != null) {
                // mUserAuthInfo is null until the first 101 response arrives, so nothing is
                // redrawn before the home has loaded.
                SettingMenuChangeFragment.sortByMenuSeq(mPref, mUserAuthInfo.getSysList());
                mLeftSlideMenuView.setData(mUserAuthInfo);
                manualListRefresh();
            }
            return;
        }
        // Any other request code is ignored here.
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        if (resultCode == RESULT_LOGIN_BACK || resultCode == RESULT_LOGIN_BACK_ID_FIXED) {
            finish();
            return;
        }
        // Any other result, RESULT_CANCELED included, goes on to log in with the stored
        // credentials. Empty credentials bring the login screen back.
        loginWithCommonAccount();
    }

    /**
     * 공통 로그인 화면에서 입력한(또는 앱 링크로 받은) 계정으로 로그인. 본인 확인을 마친(등록된) 사용자만 진행한다.
     */
    private void loginWithCommonAccount() {
        KolonSSO sso = KolonSSO.Companion.getInstance();
        String userId = sso.getValue(KolonSSO.COMMON_LOGIN_USER_ID, "");
        String password = sso.getValue(KolonSSO.COMMON_LOGIN_USER_PW, "");
        // An empty id or password, or an id for which checkLoginUserId is true, returns to the
        // login screen without calling the server.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(password) || sso.checkLoginUserId(userId)) {
            startLoginActivity();
            return;
        }
        // Missing flags default to N, and the comparison ignores case.
        boolean isAutoLogin = KolonSSO.VAL_Y.equalsIgnoreCase(sso.getValue(KolonSSO.ARG_AUTOLOGIN, KolonSSO.VAL_N));
        boolean isSaveId = KolonSSO.VAL_Y.equalsIgnoreCase(sso.getValue(KolonSSO.ARG_SAVEID, KolonSSO.VAL_N));

        showProgressBar();
        mKolonApi.login(userId, password, isAutoLogin, isSaveId, this, getSupportFragmentManager(), new KlApiListener.KlLoginListener() {
            @Override
            public void onLoginDone(UserData userInfo) {
                runOnUiThread(() -> {
                    hideProgressBar();
                    // Qualified with MainActivity.this because the listener has its own
                    // onLoginDone.
                    MainActivity.this.onLoginDone(userInfo);
                });
            }

            @Override
            public void onLoginError(KLApiException error) {
                Timber.tag(TAG).e(error);
                runOnUiThread(() -> hideProgressBar());
                // Both failure paths reopen the login screen once the dialog is closed.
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
     * 로그인 완료: 사용자 저장, 앱 접근 권한 확인, Azure 공지와 로그인 후 공지 뒤 홈 표시
     * @param userInfo 로그인 사용자
     */
    private void onLoginDone(UserData userInfo) {
        // openPendingDetailFromAi does nothing until this flag is true.
        Constants.isLogin = true;
        String userId = userInfo.getUserAccount() == null ? "" : userInfo.getUserAccount();
        // loadUserAuthInfo, openDetail and the search popup read the user id from this preference.
        mPref.setStringPreference("pref_user_if_id", userId);

        KolonSign2AppsApplication.refreshAppPermission();
        KolonSign2AppsApplication.refreshScreenGroupUpdate();

        // A notice failure is only logged. Both callbacks continue to the post-login notice, so
        // the home still opens.
        mKolonApi.checkAzureNotice(userId, userInfo.getCompanyCd(), userInfo.getDeptCode(), String.valueOf(KolonSign2AppsApplication.APP_ID), null,
                this, getSupportFragmentManager(), () -> {
                    showPostLoginNotice(userId);
                    return Unit.INSTANCE;
                }, error -> {
                    Timber.tag(TAG).e(error);
                    showPostLoginNotice(userId);
                    return Unit.INSTANCE;
                });
    }

    /**
     * 로그인 후 공지(설문, 전체 화면 공지)를 보인 뒤 홈 표시
     * @param userId 로그인 사용자
     */
    private void showPostLoginNotice(String userId) {
        mKolonApi.preparePostLogin(userId, this, getSupportFragmentManager(), new KlApiListener.KlPostLoginListener() {
            @Override
            public void onPostLoginDone() {
                runOnUiThread(MainActivity.this::showHome);
            }

            @Override
            public void onPostLoginError(KLApiException error) {
                Timber.tag(TAG).e(error);
                // A post-login error still leads to the home.
                runOnUiThread(MainActivity.this::showHome);
            }
        });
    }

    /**
     * 홈 화면 표시 (스플래시를 내리고 홈 영역을 보여준다)
     */
    private void showHome() {
        mViewBackground.setVisibility(View.GONE);
        mFragmentLayer.setVisibility(View.VISIBLE);
        // isFirst true saves the user info and puts the home into the fragment layer.
        loadUserAuthInfo(true);
    }

    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version name.
            return "";
        }
    }

    //</editor-fold>

    //<editor-fold desc="화면 및 Fragment 처리">

    @Override
    public void backPressed() {
        // If anything is on the back stack, only the top detail is closed. Otherwise the base back
        // handling runs.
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
        // This fragment receives the search and confirm clicks until another approval screen
        // replaces it.
        mApprovalListener = fragment;
        mTvTitle.setText(fragment.title);
    }

    /**
     * 현재 화면 방향
     * @return "landscape" 또는 "portrait"
     */
    public String getCurrentOrientation() {
        // Any orientation other than landscape, including undefined, is reported as portrait.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
    }

    /**
     * 세로 화면으로 변경
     */
    public void changePortrait() {
        // Fixes the activity to portrait until another orientation request is made.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 홈 영역에 떠 있는 현재 Fragment
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_layer);
    }

    /**
     * Returns the live map, so changes made by the caller are seen here.
     */
    public HashMap<Integer, String> getChamjoRead() {
        return mChamjoRead;
    }

    public void putChamjoRead(int position, String guid) {
        // Keyed by list position, so the entries only hold for the list they came from. openDetail
        // clears this map for approval menus.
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
        // add rather than replace keeps the screen underneath alive, so removeApprovalFragment can
        // hand it the result. The commit can be lost if state has already been saved.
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
        // Popped synchronously so that getCurrentFragment already returns the screen below when
        // the result is handed over.
        getSupportFragmentManager().popBackStackImmediate();
        Fragment current = getCurrentFragment();
        // Results go only to an approval screen or BossDetailFragment. A cancel or a null bundle
        // is dropped.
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
        // Tagged with the simple class name. removeDetailFragment and updateSearchPopup find
        // BossSearchPopup by this tag.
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
        // 검색 팝업이 떠 있으면 팝업에서 연 상세만 닫는다 (팝업이 닫혀도 메뉴 목록은 남긴다)
        if (getSupportFragmentManager().findFragmentByTag(BossSearchPopup.class.getSimpleName()) != null) {
            // While the popup is open the menu list itself is never popped, so closing a detail
            // leaves the list under the popup.
            if (!(getCurrentFragment() instanceof DynamicListFragment)) getSupportFragmentManager().popBackStackImmediate();
            return;
        }
        // This pop is asynchronous, so the closing fragment stays current until the transaction
        // runs.
        getSupportFragmentManager().popBackStack();
    }

    /**
     * 상세 화면 모두 닫기. 메뉴 목록이 떠 있으면 목록(showMenuList 가 처음 쌓은 항목)은 남긴다.
     */
    public void removeAllDetailFragment() {
        FragmentManager fm = getSupportFragmentManager();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof DynamicListFragment && fm.getBackStackEntryCount() > 0) {
                // Pops back to the first entry without the inclusive flag, keeping the list that
                // entry added. For example, a stack of list, detail A and detail B is left with
                // just the list.
                fm.popBackStack(fm.getBackStackEntryAt(0).getId(), 0);
                return;
            }
        }
        // When no list is showing, the whole stack is cleared, back to the home.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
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
        // Snack bars are anchored on the content root, so they appear over whatever fragment is on
        // top.
        View root = findViewById(android.R.id.content);
        if (isCheck) {
            CheckSnackBar.newInstance(root, message).show();
        } else {
            InfoSnackBar.newInstance(root, message).show();
        }
    }
    //</editor-fold>

    //<editor-fold desc="홈 목록, 메뉴, AI">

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
        // RESULT_OK from this screen refreshes the lists (see onActivityResult).
        startActivityForResult(new Intent(this, HomeAIAssistantActivity.class), REQUEST_AI_ASSISTANT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order: the account switch runs first because it pops all details and reloads the home.
        // Then the pending AI document opens, and the popup visibility is synced last.
        reloadChangedAccount();
        openPendingDetailFromAi();
        updateSearchPopup();
    }

    /**
     * AI 어시스턴트에서 누른 문서(REORDER_TO_FRONT 로 앞으로 올 때 Constants 에 남겨 둔 것)의 상세를 홈 위에 연다.
     */
    private void openPendingDetailFromAi() {
        Constants.PendingOpenHomeDetailFromAi pending = Constants.pendingOpenHomeDetailFromAi;
        if (pending == null || !Constants.isLogin) {
            return;
        }
        // Cleared before the home is looked up, so a request that finds no HomeFragment is
        // dropped, not retried.
        Constants.pendingOpenHomeDetailFromAi = null;
        HomeFragment home = null;
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // If there are several, the last HomeFragment in the manager's list is used.
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        if (home == null) {
            return;
        }
        home.openDocument(pending.sysId, pending.menuId, pending.docId);
    }

    /**
     * 홈 상단 메뉴 바, 왼쪽 메뉴, 상단 메뉴 연결
     */
    private void initHomeMenu() {
        mLeftSlideMenuView = findViewById(R.id.left_slide_menu_view);
        mTopMenuView = findViewById(R.id.top_menu_view);
        mTxtMenuTitle = findViewById(R.id.txt_menu_title);
        mBtnTopMenu = findViewById(R.id.btn_top_menu);
        mBtnSearch = findViewById(R.id.btn_search);

        findViewById(R.id.btn_left_menu).setOnClickListener(v -> mDrawerLayout.openDrawer(GravityCompat.START));
        mBtnTopMenu.setOnClickListener(v -> mTopMenuView.setVisibility(mTopMenuView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mBtnSearch.setOnClickListener(v -> {
            Fragment current = getCurrentFragment();
            if (current instanceof DynamicListFragment) {
                DynamicListFragment list = (DynamicListFragment) current;
                BossSearchPopup popup = BossSearchPopup.newInstance();
                // These ids come from the preferences written by onLoginDone and saveUserAuthInfo.
                // They are empty or stale before the first 101 response.
                popup.setData(mPref.getStringPreference("pref_user_if_empid"), mPref.getStringPreference("pref_user_if_id"),
                        mPref.getStringPreference("pref_dept_id"), list.getSysId(), list.getMenuId(), list.getMenuName());
                // 고른 문서는 팝업 위에 상세로 연다 (MainActivity 가 직접 구현하면 BaseDetailFragment 를 거쳐 상속이 순환한다)
                popup.setInterface(new BossSearchPopup.SearchPopupInterface() {
                    @Override
                    public void onClick(ArrayList<Res_AP_IF_103_VO.dynamicListList> docs, int pos) {
                        openDetail(popup, pos, list.getSysId(), list.getMenuId(), docs);
                    }

                    @Override
                    public void onDismiss() {
                        // The drawer lock is released whenever the popup closes.
                        lockDrawerLayout(false);
                    }
                });
                showDialogFragment(popup);
            }
        });

        mLeftSlideMenuView.setInterface(new LeftSlideMenuView.LeftSlideMenuListener() {
            @Override
            public void onHomeClick() {
                mDrawerLayout.closeDrawers();
                // Clears the whole back stack. The home, added by replace without a back-stack
                // entry, stays in place.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            @Override
            public void onMenuClick(String sysId, String menuId, String menuName) {
                mDrawerLayout.closeDrawers();
                showMenuList(sysId, menuId, menuName);
            }

            @Override
            public void onClose() {
                mDrawerLayout.closeDrawers();
            }

            @Override
            public void onAccountChanged() {
                reloadChangedAccount();
            }
        });
        mTopMenuView.setInterface((menuId, menuName) -> {
            Fragment current = getCurrentFragment();
            if (current instanceof DynamicListFragment) {
                // The top menu only switches between menus of the current list's system.
                showMenuList(((DynamicListFragment) current).getSysId(), menuId, menuName);
            }
        });
        // Both listeners run after every back-stack change, so the menu bar and the popup follow
        // the top fragment.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateMenuBar);
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateSearchPopup);
    }

    /**
     * 사용자 권한정보(시스템/메뉴, 배지) 조회 (101). 처음이면 사용자 정보를 저장하고 홈을 띄운다.
     * @param isFirst 로그인 직후 여부
     */
    private void loadUserAuthInfo(boolean isFirst) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mPref.getStringPreference("pref_user_if_id"));
        mPresenter.getUserAuthInfo(map, vo -> {
            // A failed or empty response shows an error dialog and keeps the previous auth info.
            if (!checkResponse(vo, vo == null ? null : vo.getResult())) return;
            mUserAuthInfo = vo.getResult();
            SettingMenuChangeFragment.sortByMenuSeq(mPref, mUserAuthInfo.getSysList());
            mLeftSlideMenuView.setData(mUserAuthInfo);
            if (isFirst) {
                saveUserAuthInfo(mUserAuthInfo);
                // Committed synchronously so that updateMenuBar finds the home as the current
                // fragment.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_layer, HomeFragment.newInstance())
                        .commitNowAllowingStateLoss();
                updateMenuBar();
            }
        });
    }

    /**
     * 결재 서버 요청에 쓰는 사용자 정보 저장
     */
    private void saveUserAuthInfo(Res_AP_IF_101_VO.result info) {
        mPref.setStringPreference("pref_user_if_empid", info.getEmpId());
        mPref.setStringPreference("pref_dept_id", info.getDeptId());
        mPref.setStringPreference("pref_dept_cd", info.getDeptCd());
        mPref.setStringPreference("pref_company_cd", info.getCompanyCd());
        mPref.setStringPreference("pref_user_role_code", info.getRoleCode());
        mPref.setStringPreference("pref_sap_is_login", info.getSapIsLogin());
        mPref.setStringPreference("pref_user_if_onehrcompanycd", info.getOnehrCompanyCd());
        mPref.setStringPreference("pref_user_if_onehrbizunitcd", info.getOnehrBizUnitCd());
        // The whole result is also kept as JSON, alongside the separate fields above.
        mPref.setStringPreference("pref_user_auth_info", new Gson().toJson(info));
        mPref.setStringPreference("pref_device_id", SystemUtilKt.getCommonDeviceIdOf(this));
    }

    /**
     * 설정 - 계정 관리에서 계정을 바꿨으면 (pref_mod_account_data = Y) 바꾼 계정(pref_changed_account_data)으로 홈을 다시 띄운다
     */
    private void reloadChangedAccount() {
        if (!"Y".equals(mPref.getStringPreference("pref_mod_account_data"))) return;
        // The flag is reset before the record is read, so an empty account record is not processed
        // again on the next resume.
        mPref.setStringPreference("pref_mod_account_data", "");
        String changed = mPref.getStringPreference("pref_changed_account_data");
        if (changed.isEmpty()) return;
        Res_AP_IF_004_VO.result.multiuserList account = new Gson().fromJson(changed, Res_AP_IF_004_VO.result.multiuserList.class);
        mPref.setStringPreference("pref_user_if_id", account.getUserId());
        mDrawerLayout.closeDrawers();
        // Details are cleared before the home is reloaded for the new id.
        removeAllDetailFragment();
        loadUserAuthInfo(true);
    }

    /**
     * 결재 서버 응답 확인. 통신 실패(null), 상태 오류, 처리 오류면 오류 다이얼로그를 띄운다.
     * @param vo 응답
     * @param result 응답의 result
     * @return 정상 응답 여부
     */
    public boolean checkResponse(statusVO vo, resultVO result) {
        String message = null;
        // Checks run in order: no response, statusCd other than "200", then errorCd other than
        // "S". The first failure's message is the one shown.
        if (vo == null || vo.getStatus() == null) {
            message = getString(com.zalmera.kolonbase.R.string.dialog_network_error);
        } else if (!"200".equals(vo.getStatus().getStatusCd())) {
            message = vo.getStatus().getStatusMssage();
        } else if (result == null || !"S".equals(result.getErrorCd())) {
            // A missing result gets the generic processing-error text. Otherwise the server's
            // errorMsg is used, even if it is null.
            message = result == null ? getString(com.zalmera.kolonbase.R.string.dialog_process_error) : result.getErrorMsg();
        }
        if (message == null) {
            return true;
        }
        ErrorTextDialog dialog = ErrorTextDialog.newInstance(message);
        dialog.show(getSupportFragmentManager());
        return false;
    }

    /**
     * 메뉴의 문서 목록 열기 (홈 위에 쌓아 뒤로가기로 홈에 돌아온다)
     */
    public void showMenuList(String sysId, String menuId, String menuName) {
        mTopMenuView.setVisibility(View.GONE);
        // Clears the stack so only one menu list sits over the home. For example, switching from
        // menu A to menu B leaves the home plus B. The entry is named by menuId.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_layer, DynamicListFragment.newInstance(sysId, menuId, menuName))
                .addToBackStack(menuId)
                .commitAllowingStateLoss();
    }

    /**
     * 현재 화면(홈/메뉴 목록)에 맞춰 상단 메뉴 바 갱신
     */
    private void updateMenuBar() {
        Fragment current = getCurrentFragment();
        boolean isList = current instanceof DynamicListFragment;
        if (isList) {
            DynamicListFragment list = (DynamicListFragment) current;
            mTxtMenuTitle.setText(list.getMenuName());
            Res_AP_IF_101_VO.result.sysList sys = findSystem(list.getSysId());
            // An unknown system passes null to the top menu view.
            mTopMenuView.setData(sys == null ? null : sys.getMenuList());
        } else if (current instanceof HomeFragment) {
            mTxtMenuTitle.setText(R.string.txt_home_title);
        }
        mBtnSearch.setVisibility(isList ? View.VISIBLE : View.GONE);
        mBtnTopMenu.setVisibility(isList ? View.VISIBLE : View.GONE);
        // The top menu is hidden whenever no list is current, so it does not stay open over the
        // home.
        if (!isList) mTopMenuView.setVisibility(View.GONE);
    }

    /**
     * 문서 상세 열기: 메뉴 ID 로 시스템의 상세 화면을 고른다 (HomeBatchApprovalActivity, DynamicServiceMenuRepository 의 메뉴 구분).
     * @param listener 상세와 이어지는 목록 (홈 또는 메뉴 목록)
     * @param position 문서 위치
     * @param sysId 시스템 ID
     * @param menuId 메뉴 ID
     * @param list 상세에서 앞뒤로 넘길 문서들
     */
    public void openDetail(BaseDetailFragment.DetailEventListener listener, int position, String sysId, String menuId,
                           ArrayList<Res_AP_IF_103_VO.dynamicListList> list) {
        // 상세에 넘기는 userId = pref_user_if_id, empId = pref_user_if_empid
        Fragment detail = null;
        // Matching ignores case because the id is upper-cased. A null menuId throws here.
        switch (menuId.toUpperCase()) {
            // 전자결재: guid = docId|menuId|참조여부(param01 "1"), 목록은 Res_AP_IF_013_VO.result.apprList 로 옮겨 넘긴다.
            // 분류(category)는 결재할 문서 "P" (상세가 참조 문서를 읽으면 "C" 로 바꾼다)
            case "P": case "C": case "D": case "R": case "004": {
                mChamjoRead.clear(); // 위치로 기억한 읽은 참조 문서는 앞서 연 목록의 것
                Res_AP_IF_013_VO.result result = new Res_AP_IF_013_VO().new result();
                ArrayList<Res_AP_IF_013_VO.result.apprList> apprList = new ArrayList<>();
                ArrayList<String> guidList = new ArrayList<>();
                for (Res_AP_IF_103_VO.dynamicListList row : list) {
                    Res_AP_IF_013_VO.result.apprList item = result.new apprList();
                    // For example, docId 123, menuId P and param01 "1" give the guid 123|P|1. Any
                    // other param01 gives 0. The menuId is used as passed, not upper-cased.
                    item.setGuid(row.getDocId() + "|" + menuId + "|" + ("1".equals(row.getParam01()) ? "1" : "0"));
                    item.setCategory("P");
                    item.setTitle(row.getTitle());
                    item.setRequester(row.getRequester());
                    item.setReqDatetime(row.getReqDatetime());
                    apprList.add(item);
                    guidList.add(item.getGuid());
                }
                detail = com.zalmera.sign2.approval.ApprovalDetailFragment.newInstance(listener, REQUEST_DETAIL, position,
                        mPref.getStringPreference("pref_user_if_id"), mPref.getStringPreference("pref_dept_id"),
                        mPref.getStringPreference("pref_company_cd"), "P", "", "", guidList, apprList);
                break;
            }
            // BOSS
            case "B01": case "B02": case "B03": case "B04":
                detail = com.zalmera.sign2.boss.BossDetailFragment.newInstance(listener, REQUEST_DETAIL, position,
                        mPref.getStringPreference("pref_user_if_id"), mPref.getStringPreference("pref_user_if_empid"), menuId, list);
                break;
            // CB
            case "CB01": case "CB02": case "CB03": case "CB04": case "CB05": case "CB21": case "CB22": case "CB31": case "CB32":
                detail = com.zalmera.sign2.cb.CBManualDetailFragment.newInstance(listener, REQUEST_DETAIL, position,
                        mPref.getStringPreference("pref_user_if_id"), menuId, sysId, "", list);
                break;
            // SAP 영업고객
            case "SAP01_01": case "SAP01_02":
                detail = com.zalmera.sign2.sap.SalesPortalDetailFragment.newInstance(listener, REQUEST_DETAIL, position, menuId,
                        mPref.getStringPreference("pref_user_if_id"), mPref.getStringPreference("pref_user_if_empid"), list);
                break;
            // SAP 점포마스터
            case "SAP02_01":
                detail = com.zalmera.sign2.sap.SapStoreMasterDetailFragment.newInstance(listener, REQUEST_DETAIL, position, sysId, menuId,
                        mPref.getStringPreference("pref_user_if_id"), list);
                break;
            // 보안/서비스데스크
            case "S03_01": case "S03_02": case "S04": case "S05":
                detail = com.zalmera.sign2.servicedesk.ServiceDeskDetailFragment.newInstance(listener, REQUEST_DETAIL, position,
                        mPref.getStringPreference("pref_user_if_id"), menuId, list);
                break;
            // 그 밖의 메뉴는 다이나믹 상세
            default:
                detail = com.zalmera.sign2.dynamic.DynamicDetailFragment.newInstance(listener, REQUEST_DETAIL, position, sysId, menuId, list);
                break;
        }
        if (detail == null) {
            Timber.tag(TAG).w("openDetail: %s/%s 의 상세 화면이 아직 없습니다 (%d건, %d번째)", sysId, menuId, list.size(), position);
            return;
        }
        // The detail is added on top with a back-stack entry, so popping returns to the list
        // underneath.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_layer, detail)
                .addToBackStack(detail.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * 검색 팝업은 그 위에 연 상세가 없을 때만 보인다
     */
    private void updateSearchPopup() {
        DialogFragment popup = (DialogFragment) getSupportFragmentManager().findFragmentByTag(BossSearchPopup.class.getSimpleName());
        // Nothing happens if the popup is absent or its dialog has not been created yet.
        if (popup == null || popup.getDialog() == null) return;
        if (getCurrentFragment() instanceof DynamicListFragment) {
            // The dialog is hidden, not dismissed, while a detail is on top. The popup and its
            // results come back when the detail is popped.
            popup.getDialog().show();
        } else {
            popup.getDialog().hide();
        }
    }

    private Res_AP_IF_101_VO.result.sysList findSystem(String sysId) {
        if (mUserAuthInfo == null || mUserAuthInfo.getSysList() == null) return null;
        for (Res_AP_IF_101_VO.result.sysList sys : mUserAuthInfo.getSysList()) {
            // The first system with an equal id wins.
            if (sys.getSysId().equals(sysId)) return sys;
        }
        return null;
    }

    private Res_AP_IF_101_VO.result.sysList.menuList findMenu(String menuId) {
        if (mUserAuthInfo == null || mUserAuthInfo.getSysList() == null) return null;
        for (Res_AP_IF_101_VO.result.sysList sys : mUserAuthInfo.getSysList()) {
            if (sys.getMenuList() == null) continue;
            for (Res_AP_IF_101_VO.result.sysList.menuList menu : sys.getMenuList()) {
                // Searches every system. A menu id repeated in two systems resolves to the first
                // one found.
                if (menu.getMenuId().equals(menuId)) return menu;
            }
        }
        return null;
    }

    /**
     * 메뉴 배지 사용 여부
     * @param menuId 메뉴 ID
     * @return "Y" / "N"
     */
    public String getMenuBadgeYn(String menuId) {
        Res_AP_IF_101_VO.result.sysList.menuList menu = findMenu(menuId);
        // An unknown menu or a missing flag counts as "N".
        return menu == null || menu.getBadgeYn() == null ? "N" : menu.getBadgeYn();
    }

    /**
     * 메뉴 배지 건수 갱신. 건수를 모르면("") 서버에서 다시 받는다.
     * @param sysId 시스템 ID
     * @param menuId 메뉴 ID ("" 이면 시스템 전체)
     * @param count 건수
     */
    public void updateBadgeCnt(String sysId, String menuId, String count) {
        Res_AP_IF_101_VO.result.sysList.menuList menu = findMenu(menuId);
        // An unknown menu or an empty count refetches the whole auth info with isFirst false, so
        // the home is not replaced.
        if (menu == null || TextUtils.isEmpty(count)) {
            loadUserAuthInfo(false);
            return;
        }
        // Updates the cached menu and the drawer badge only.
        menu.setBadgeCnt(count);
        mLeftSlideMenuView.setBadge(menuId, count);
    }

    /**
     * 일괄 결재를 지원하는 메뉴 목록
     */
    public List<String> getListBatchMenuArray() {
        List<String> menus = new ArrayList<>();
        if (mUserAuthInfo == null || mUserAuthInfo.getSysList() == null) return menus;
        for (Res_AP_IF_101_VO.result.sysList sys : mUserAuthInfo.getSysList()) {
            if (sys.getMenuList() == null) continue;
            for (Res_AP_IF_101_VO.result.sysList.menuList menu : sys.getMenuList()) {
                // Only an exact "Y" counts. The order follows the current system and menu order in
                // mUserAuthInfo.
                if ("Y".equals(menu.getBatchYn())) menus.add(menu.getMenuId());
            }
        }
        return menus;
    }

    /**
     * 현재 목록(홈 또는 메뉴 목록, 떠 있는 검색 팝업) 새로고침
     */
    public void manualListRefresh() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Every matching fragment in the manager is refreshed, including those hidden under a
            // detail. All three types are cast to DetailEventListener.
            if (fragment instanceof HomeFragment || fragment instanceof DynamicListFragment || fragment instanceof BossSearchPopup) {
                ((BaseDetailFragment.DetailEventListener) fragment).refreshList();
            }
        }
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
