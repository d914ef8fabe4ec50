package com.zalmera.sign2.monitoring;

import com.zalmera.sign2.utils.ScreenManager;

/**
 * MAXY 페이지 추적용 화면 ID
 */
public class ScreenGroupIds {

    /**
     * 클래스 이름 → 화면 ID (MAXY 페이지 ID)
     * ScreenManager.ClassNameToId 에 있는 화면은 그 ID 를, 없는 화면은 같은 규칙으로 매긴 ID 를 쓴다.
     */
    public enum ClassNameToId {
        // Activity (BaseActivity 가 클래스 이름으로 찾는다)
        MainActivity("TSIGN_m_Main_000", "메인"),
        HomeBatchApprovalActivity("TSIGN_m_Main_002", "일괄 결재"),
        HomeAIAssistantActivity("TSIGN_m_Main_003", "AI 어시스턴트"),
        AttachFileViewerActivity("TSIGN_m_File_002", "첨부파일 보기"),
        SettingActivity("TSIGN_m_Setting_001", "설정"),

        // 홈 Fragment (HomeFragment 가 클래스 이름으로 찾는다)
        HomeFragment(ScreenManager.ClassNameToId.HomeFragment.getScreenId(), "홈"),

        // 상세 Fragment (BaseDetailFragment 가 클래스 이름으로 찾는다)
        ApprovalDetailFragment("TSIGN_m_Sign_030", "결재 상세"),
        ApprovalLineFragment("TSIGN_m_Sign_023", "결재선"),
        BossDetailFragment("TSIGN_m_BOSS_030", "BOSS 상세"),
        CBManualDetailFragment("TSIGN_m_CB_050", "FNC CB 상세"),
        SalesPortalDetailFragment("TSIGN_m_SAP_050", "영업 포털 상세"),
        SapStoreMasterDetailFragment("TSIGN_m_SAP_051", "SAP 매장 마스터 상세"),
        ServiceDeskDetailFragment("TSIGN_m_ServiceDesk_030", "서비스 데스크 상세"),

        // 설정 Fragment 공통 (BaseSettingFragment)
        BaseSettingFragment("TSIGN_m_Setting_000", "설정 화면");

        private final String screenId;
        private final String displayName;

        ClassNameToId(String screenId, String displayName) {
            this.screenId = screenId;
            this.displayName = displayName;
        }

        public String getScreenId() {
            return screenId;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * 클래스 이름으로 화면 ID 조회
         * @param className 클래스 이름
         * @return 화면 ID, 없으면 null
         */
        public static ClassNameToId fromClassName(String className) {
            for (ClassNameToId id : values()) {
                if (id.name().equals(className)) {
                    return id;
                }
            }
            return null;
        }
    }
}
