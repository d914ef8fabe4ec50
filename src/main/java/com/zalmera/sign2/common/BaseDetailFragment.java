package com.zalmera.sign2.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.zalmera.kolonbase.api.vo.VersionCheckResult;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.dialog.ErrorTextDialog;
import com.zalmera.sign2.monitoring.ScreenGroupIds;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.ScreenManager;

import java.io.Serializable;
import java.util.Objects;

import timber.log.Timber;

public abstract class BaseDetailFragment<T> extends BaseFragment implements MainActivity.DynamicListEventListener<T> {

    private final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected DetailEventListener mInterface;
    protected int nowPosition;

    protected abstract int getLayoutId();

    public int requestCode = 0;

    protected abstract void initView(View rootView);

    protected abstract String getTitleText();

    protected ErrorTextDialog errorDialog; // 에러 다이얼로그

    // 각 Fragment에서 자신의 에러 메시지를 반환하는 메서드
    public abstract String getErrorMessage(int position);

    public abstract void setErrorMessage(int position, String message);

    public String screenIdState;
    public boolean isBlockedScreen;


    /**
     * 업데이트를 받을 화면인지 아닌지 판가름
     */
    public BaseDetailFragment() {
        // This runs after field initializers, so screenIdState is still null here. It is looked up
        // by the runtime subclass's simple name, and the blocked flag is computed once per
        // instance.
        final String screenId = getScreenIdString();
        screenIdState = screenId;

        // A screen with a null or empty id is never treated as blocked.
        isBlockedScreen = screenId != null && !screenId.isEmpty() &&
                ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenIdState);
    }

    /**
     * 현재 Fragment의 화면 정보를 ID 객체 형태로 반환
     *
     * @return ClassNameToId 현재 클래스에 해당하는 화면 ID 객체
     */
    @Override
    public ScreenGroupIds.ClassNameToId getScreenId() {
        String className = getClass().getSimpleName();
        ScreenGroupIds.ClassNameToId screenId = ScreenGroupIds.ClassNameToId.fromClassName(className);
        Timber.d("BaseDetailFragment getScreenId: className=%s, screenId=%s", className, screenId);
        return screenId;
    }

    /**
     * nowPosition 값을 가져오는 메서드
     *
     * @return int 현재 nowPosition 값
     */
    public int getNowPosition() {
        return nowPosition;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full-screen detail handling applies only on non-tablets and relies on mContext being set
        // in onAttach.
        if (!CommonUtils.isTablet(mContext)) {
            if (mInterface != null) {
                mInterface.showFullDetailFragment();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!CommonUtils.isTablet(mContext)) {
            if (mInterface != null) {
                mInterface.destroyFullDetailFragment();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        observerScreenUpdateInfo();
    }

    @Override
    public void setInterface(DetailEventListener listener) {
        mInterface = listener;
    }

    @Override
    public DetailEventListener getDetailEventListener() {
        return mInterface;
    }

    /**
     * DetailFragment 사이즈가 조절되었을때 호출되는 함수.
     * <p>
     * 현재 타이틀 텍스트를 추가로 표기하기 위해 사용.
     */
    @Override
    public void onDetailViewSizeChanged(boolean adjustFrameSize) {
        // mContext must be a MainActivity, or this cast and those in the error dialog fail.
        if (mInterface != null) {
            ((MainActivity) mContext).setRightTitleText(getTitleText());
        }
    }

    /**
     * 공통 에러 다이얼로그 표시 함수
     *
     * @param position 현재 error dialog 띄울 아이템의 포지션
     */
    public void loadingErrorDialog(int position) {
        if (mInterface != null) {
            // An already-added dialog blocks a second one, so when several errors arrive together
            // only the first is shown.
            if (errorDialog != null && errorDialog.isAdded()) {
                return; // 이미 표시 중이면 중복 표시하지 않음
            }
            try {
                String message = getErrorMessage(position);
                // A null or empty message shows no dialog.
                if (message != null && !message.isEmpty()) {
                    errorDialog = ErrorTextDialog.newInstance(message);
                    errorDialog.setCancelable(false); // 배경 터치로 닫히지 않게
                    errorDialog.setOnClickListener(view -> {
                        // 확인 버튼 클릭 시
                        errorDialog.dismiss();
                        if (mInterface != null) {
                            mInterface.onFocusMoved(-1); // 포커스 초기화
                            mInterface.refreshList();
                        }
                        // In landscape, a back press is also issued after confirmation.
                        if (Objects.equals(((MainActivity) mContext).getCurrentOrientation(), "landscape")) {
                            ((MainActivity) mContext).backPressed();
                        }
                    });

                    errorDialog.show(((MainActivity) mContext).getSupportFragmentManager());
                    Timber.tag("########").w("[" + position + "] 번째 아이템 오류 메시지: " + message);
                }
            } catch (Exception e) {
                Timber.tag(TAG).w("오류 다이얼로그 에러 발생");
            }
        }

    }

    /**
     * 클래스 이름으로 화면 ID 문자열을 조회
     */
    private String getScreenIdString() {
        if (screenIdState == null) {
            String className = getClass().getSimpleName();
            screenIdState = ScreenManager.ClassNameToId.getScreenIdByClassName(className);
        }
        return screenIdState;
    }

    /**
     * Fragment 수명 주기 이벤트를 관찰하고 지정한 태그의 DialogFragment가 View 소멸되는 시점을 감지하여
     * 옵저버를 등록하는 메서드.
     * 태그와 일치하는 DialogFragment가 화면에서 사라질 때만 서버 상태를 확인함.
     *
     * @param popupTag DialogFragment를 식별할 때 사용할 태그 문자열
     */
    public void registerLifecycleCallbacks(String popupTag) {

        // Updates are ignored while the tagged popup is open, so they do not trigger another
        // check.
        removeObserver();

        // This is non-recursive, so only fragments directly managed by the parent manager are
        // watched.
        getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof DialogFragment &&
                        f.getTag() != null &&
                        f.getTag().equals(popupTag)) {

                    // Re-observing delivers the current LiveData value again, so the screen is
                    // rechecked once the popup closes. This fragment's view must still exist here.
                    observerScreenUpdateInfo();

                    // The callback is one-shot and removes itself after the first matching dialog.
                    fm.unregisterFragmentLifecycleCallbacks(this);

                }
            }
        }, false);
    }

    /**
     * 업데이트 팝업창에서 취소버튼 클릭시 해당 화면을 닫아주는 함수
     */
    public void onUpdatePopupCancelled() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * 서버에서 상태 업데이트 요청 수신 시 차단할 화면인지 확인하고 팝업을 띄워주는 Observer
     */
    public void observerScreenUpdateInfo() {
        // The observer is tied to the view lifecycle, so it detaches when the view is destroyed.
        // getViewLifecycleOwner throws if there is no view.
        ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().observe(getViewLifecycleOwner(), updateObserver);
    }

    /**
     * One field instance is kept so removeObserver detaches exactly the observer that observe
     * attached.
     */
    private final Observer<VersionCheckResult> updateObserver = result -> {
        if (result == null) return;
        // 업데이트/점검 팝업 표시 및 화면 차단
        ScreenManager.checkAndShowUpdatePopup(screenIdState, this, new ScreenManager.OnDialogResultCallback() {
            @Override
            public void onResult(boolean isUpdated) {
                // Declining the update closes this screen by popping the parent back stack.
                if (!isUpdated){
                    onUpdatePopupCancelled();
                }
            }
        });
    };

    /**
     * 업데이트 정보 Observer 해제
     */
    public void removeObserver() {
        ScreenGroupUpdateStore.INSTANCE.getUpdateInfo().removeObserver(updateObserver);
    }

    /**
     * 소프트 키보드가 올라올 때, 윈도우 인셋(WindowInsets)을 적용하여 키보드 높이만큼 하단에 패딩을 설정하는 메서드
     *
     * @param rootView 윈도우 인셋 변경을 감지할 최상위 뷰
     */
    public void setImeWindowInset(View rootView){
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            int bottomInset = 0;
            if(windowInsets.isVisible(WindowInsetsCompat.Type.ime())){
                Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
                Insets navigationInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // The padding is the keyboard height minus the navigation bar it overlaps and is
                // never negative. For example, IME 900px and nav 120px give 780px.
                bottomInset = Math.max(0, imeInsets.bottom - navigationInsets.bottom);
            }
            // This also sets left, top and right padding to 0, and bottom returns to 0 when the
            // keyboard hides. Insets are returned unconsumed so children still receive them.
            v.setPadding(0, 0, 0, bottomInset);
            return windowInsets;
        });
    }

    public interface DetailEventListener extends Serializable {
        void onFocusMoved(int newPosition);

        void refreshList();

        default void removeListData(int removePosition) {
        }

        default void removeBoanAuthListData(int removePosition) {
        }

        default void showFullDetailFragment() {

        }

        default void destroyFullDetailFragment() {

        }
    }
}
