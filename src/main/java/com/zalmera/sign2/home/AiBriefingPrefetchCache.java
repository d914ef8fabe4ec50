/*
 * Holds one prefetched briefing response, tagged with the user it was fetched for, so a later
 * screen can reuse it only for that same user. Both fields are written and read under one lock, so
 * a reader never sees a response paired with another user's id. takeIfMatchesUser hands the
 * response out once and clears it, while peekIfMatchesUser leaves it in place.
 */
package com.zalmera.sign2.home;

import com.zalmera.sign2.vo.Res_mobileAI_Briefing_VO;

/**
 * 사용자별로 미리 조회한 mobileAI_Briefing_VO 를 보관하는 캐시.
 */
public final class AiBriefingPrefetchCache {

    private static Res_mobileAI_Briefing_VO cachedVo;
    private static String cachedForUserId;
    private static final Object LOCK = new Object();

    private AiBriefingPrefetchCache() {}

    public static void set(Res_mobileAI_Briefing_VO vo, String userId) {
        synchronized (LOCK) {
            cachedVo = vo;
            cachedForUserId = userId;
        }
    }

    /** 캐시된 응답 제거 */
    public static void clear() {
        synchronized (LOCK) {
            cachedVo = null;
            cachedForUserId = null;
        }
    }

    /**
     * userId 가 일치할 때만 1회 소비하고 캐시에서 제거한다.
     */
    public static Res_mobileAI_Briefing_VO takeIfMatchesUser(String userId) {
        synchronized (LOCK) {
            // A null userId never matches, even when the cache was set with a null user.
            if (cachedVo != null && userId != null && userId.equals(cachedForUserId)) {
                Res_mobileAI_Briefing_VO v = cachedVo;
                cachedVo = null;
                cachedForUserId = null;
                return v;
            }
            return null;
        }
    }

    /**
     * 캐시만 읽기(소비하지 않음).
     */
    public static Res_mobileAI_Briefing_VO peekIfMatchesUser(String userId) {
        synchronized (LOCK) {
            if (cachedVo != null && userId != null && userId.equals(cachedForUserId)) {
                return cachedVo;
            }
            return null;
        }
    }
}
