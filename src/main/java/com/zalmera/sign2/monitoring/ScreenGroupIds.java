package com.zalmera.sign2.monitoring;

/**
 * MAXY 페이지 추적용 화면 ID
 */
public class ScreenGroupIds {

    /**
     * 클래스 이름 → 화면 ID (화면 목록은 모니터링 작업에서 채운다)
     */
    public enum ClassNameToId {
        ;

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
