/*
 * Reports the start and end of dynamic screens to MaxyManager, naming each one
 * DYNAMIC_<SYSID>_<TYPE> and attaching a JSON string with the system ID, screen type, resolved
 * system name, optional menu and document IDs and a timestamp. Start and end build the name the
 * same way, so calls with the same sysId and type pair up under one page name. The extract methods
 * parse that naming scheme back, and getCurrentDynamicPages and getSystemStatistics use them to
 * list and count active dynamic pages per system. The static SYSTEM_NAMES map is shared by all
 * calls and can grow through addSystemMapping.
 */
package com.zalmera.sign2.monitoring;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Dynamic 화면들을 위한 Maxy 모니터링 헬퍼 클래스
 * sysId 기반으로 화면을 식별
 */
public class DynamicMaxyHelper {
    private static final String TAG = "DynamicMaxyHelper";
    
    // 지원하는 시스템 ID와 이름 매핑
    private static final Map<String, String> SYSTEM_NAMES = new HashMap<>();
    static {
        // Keys are upper case because getSystemName upper-cases the ID before looking it up, and
        // addSystemMapping stores new keys the same way.
        SYSTEM_NAMES.put("BOSS", "BOSS 시스템");
        SYSTEM_NAMES.put("SAP", "SAP 시스템");
        SYSTEM_NAMES.put("ERP", "ERP 시스템");
        SYSTEM_NAMES.put("SD", "서비스데스크");
        SYSTEM_NAMES.put("APPROVAL", "결재 시스템");
        SYSTEM_NAMES.put("CB", "CB 시스템");
    }
    
    /**
     * Dynamic 화면 시작 추적
     * @param sysId 시스템 ID
     * @param screenType 화면 타입 (LIST, DETAIL, SEARCH 등)
     * @param menuId 메뉴 ID (선택적)
     * @param docId 문서 ID (선택적)
     */
    public static void startDynamicScreen(String sysId, DynamicScreenType screenType, 
                                         String menuId, String docId) {
        // Any exception, such as one from a null screenType, is logged here instead of reaching
        // the calling screen.
        try {
            String screenName = generateDynamicScreenName(sysId, screenType);
            String additionalData = buildAdditionalData(sysId, screenType, menuId, docId);
            
            MaxyManager.startPage(screenName, additionalData);
            
            Timber.d("Dynamic 화면 시작 - sysId: %s, type: %s, screen: %s", 
                    sysId, screenType.getCode(), screenName);
                    
        } catch (Exception e) {
            Timber.e("Dynamic 화면 시작 모니터링 실패: %s", e.getMessage());
        }
    }
    
    /**
     * Dynamic 화면 종료 추적
     */
    public static void endDynamicScreen(String sysId, DynamicScreenType screenType, 
                                       String menuId, String docId) {
        try {
            String screenName = generateDynamicScreenName(sysId, screenType);
            String additionalData = buildAdditionalData(sysId, screenType, menuId, docId);
            
            MaxyManager.endPage(screenName, additionalData);
            
            Timber.d("Dynamic 화면 종료 - sysId: %s, type: %s, screen: %s", 
                    sysId, screenType.getCode(), screenName);
                    
        } catch (Exception e) {
            Timber.e("Dynamic 화면 종료 모니터링 실패: %s", e.getMessage());
        }
    }
    
    /**
     * 동적 화면명 생성
     */
    private static String generateDynamicScreenName(String sysId, DynamicScreenType screenType) {
        // A null or empty sysId becomes UNKNOWN; for example sysId "sap" with LIST gives
        // DYNAMIC_SAP_LIST.
        String systemName = TextUtils.isEmpty(sysId) ? "UNKNOWN" : sysId.toUpperCase();
        return String.format("DYNAMIC_%s_%s", systemName, screenType.getCode().toUpperCase());
    }
    
    /**
     * 추가 정보 JSON 생성
     */
    private static String buildAdditionalData(String sysId, DynamicScreenType screenType, 
                                            String menuId, String docId) {
        StringBuilder json = new StringBuilder();
        json.append("{");
        // Values are appended as given, with no escaping, and sysId keeps its original case. Each
        // field before the timestamp ends with a comma and the timestamp goes last, so the object
        // closes without a trailing comma; for example "sap", LIST, no menuId, docId "D1" gives
        // sysId, screenType, systemName "SAP 시스템", docId and timestamp.
        json.append("\"sysId\":\"").append(sysId != null ? sysId : "").append("\",");
        json.append("\"screenType\":\"").append(screenType.getCode()).append("\",");
        json.append("\"systemName\":\"").append(getSystemName(sysId)).append("\",");
        
        if (!TextUtils.isEmpty(menuId)) {
            json.append("\"menuId\":\"").append(menuId).append("\",");
        }
        
        if (!TextUtils.isEmpty(docId)) {
            json.append("\"docId\":\"").append(docId).append("\",");
        }
        
        // 타임스탬프 추가
        json.append("\"timestamp\":").append(System.currentTimeMillis());
        json.append("}");
        
        return json.toString();
    }
    
    /**
     * 시스템 ID에서 시스템 이름 조회
     */
    private static String getSystemName(String sysId) {
        if (TextUtils.isEmpty(sysId)) {
            return "알 수 없는 시스템";
        }
        
        // IDs missing from the map fall back to the ID as passed, so "hr" yields "hr".
        String systemName = SYSTEM_NAMES.get(sysId.toUpperCase());
        return systemName != null ? systemName : sysId;
    }
    
    /**
     * 화면명에서 sysId를 추출
     */
    public static String extractSysIdFromScreenName(String screenName) {
        if (TextUtils.isEmpty(screenName) || !screenName.startsWith("DYNAMIC_")) {
            return null;
        }
        
        // Splitting DYNAMIC_SAP_LIST on underscores gives DYNAMIC, SAP, LIST, so parts[1] is SAP;
        // an ID that itself contains an underscore would come back as its first piece only.
        String[] parts = screenName.split("_");
        return parts.length >= 2 ? parts[1] : null;
    }
    
    /**
     * 화면명에서 DynamicScreenType을 추출
     */
    public static DynamicScreenType extractScreenTypeFromScreenName(String screenName) {
        if (TextUtils.isEmpty(screenName) || !screenName.startsWith("DYNAMIC_")) {
            return null;
        }
        
        String[] parts = screenName.split("_");
        // The third piece is matched against each type code ignoring case, so DYNAMIC_SAP_detail
        // yields DETAIL and an unmatched code yields null.
        if (parts.length >= 3) {
            String typeCode = parts[2];
            for (DynamicScreenType type : DynamicScreenType.values()) {
                if (type.getCode().equalsIgnoreCase(typeCode)) {
                    return type;
                }
            }
        }
        
        return null;
    }
    
    /**
     * 현재 활성화된 Dynamic 화면들 조회
     */
    public static List<String> getCurrentDynamicPages() {
        List<String> allPages = MaxyManager.getCurrentPages();
        List<String> dynamicPages = new ArrayList<>();
        
        // Only pages carrying the DYNAMIC_ prefix made by generateDynamicScreenName are kept.
        for (String page : allPages) {
            if (page.startsWith("DYNAMIC_")) {
                dynamicPages.add(page);
            }
        }
        
        return dynamicPages;
    }
    
    /**
     * 시스템 매핑 정보 추가
     */
    public static void addSystemMapping(String sysId, String systemName) {
        // Empty IDs or names are ignored; a mapping for an existing ID replaces its name.
        if (!TextUtils.isEmpty(sysId) && !TextUtils.isEmpty(systemName)) {
            SYSTEM_NAMES.put(sysId.toUpperCase(), systemName);
            Timber.d("시스템 매핑 추가: %s -> %s", sysId, systemName);
        }
    }
    
    /**
     * 시스템별 현재 활성 화면 수 집계
     */
    public static Map<String, Integer> getSystemStatistics() {
        Map<String, Integer> stats = new HashMap<>();
        List<String> dynamicPages = getCurrentDynamicPages();
        
        for (String page : dynamicPages) {
            String sysId = extractSysIdFromScreenName(page);
            if (sysId != null) {
                // Counts pages per extracted ID, so two SAP pages and one BOSS page give SAP=2 and
                // BOSS=1.
                stats.put(sysId, stats.getOrDefault(sysId, 0) + 1);
            }
        }
        
        return stats;
    }
    
    /**
     * Dynamic 화면 타입 열거형
     */
    public enum DynamicScreenType {
        /**
         * Each code equals its upper-case form, so name building leaves it unchanged and
         * extractScreenTypeFromScreenName can match it back.
         */
        LIST("LIST", "목록"),
        DETAIL("DETAIL", "상세"),
        SEARCH("SEARCH", "검색"),
        BATCH("BATCH", "일괄처리");
        
        private final String code;
        private final String displayName;
        
        DynamicScreenType(String code, String displayName) {
            this.code = code;
            this.displayName = displayName;
        }
        
        public String getCode() {
            return code;
        }
        
        public String getDisplayName() {
            return displayName;
        }
    }
}
