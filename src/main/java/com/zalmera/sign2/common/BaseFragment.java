package com.zalmera.sign2.common;

import androidx.fragment.app.Fragment;

import com.zalmera.sign2.monitoring.MaxyManager;
import com.zalmera.sign2.monitoring.ScreenGroupIds;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment {

    // Fragment가 화면에 들어올 때 호출
    @Override
    public void onResume() {
        super.onResume();
        
        // 화면 시작 알림 (ScreenGroupIds 사용) - Fragment용
        ScreenGroupIds.ClassNameToId screenId = getScreenId();
        Timber.d("BaseFragment onResume: screenId=%s", screenId);
        if (screenId != null) {
            MaxyManager.startPage(screenId, "Fragment 시작");
        }
    }

    // Fragment가 화면에서 나갈 때 호출
    @Override
    public void onPause() {
        super.onPause();

        // 화면 종료 알림 (ScreenGroupIds 사용) - Fragment용
        ScreenGroupIds.ClassNameToId screenId = getScreenId();
        Timber.d("BaseFragment onPause: screenId=%s", screenId);
        if (screenId != null) {
            MaxyManager.endPage(screenId, "Fragment 종료");
        }
    }

    /**
     * 현재 Fragment의 화면 정보를 반환
     *
     * @return 화면 정보
     */
    public String getScreenInfo() {
        ScreenGroupIds.ClassNameToId screenId = getScreenId();
        return screenId != null ? screenId.getDisplayName() + " (ID: " + screenId.getScreenId() + ")" : "알 수 없는 화면";
    }

    /**
     * 화면 ID를 반환하는 추상 메서드
     * 각 Fragment에서 자신의 화면 정보를 제공하도록 강제
     */
    public abstract ScreenGroupIds.ClassNameToId getScreenId();
}
