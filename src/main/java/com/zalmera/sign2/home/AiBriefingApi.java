/*
 * Builds the string map sent as the body of the TSIGN_BRIEFING briefing request, filling the user
 * and company fields from shared preferences.
 */
package com.zalmera.sign2.home;

import android.content.Context;
import android.text.TextUtils;

import com.zalmera.sign2.utils.SharedPreferenceManager;

import java.util.HashMap;

/**
 * AI 브리핑 관련 서버 요청 파라미터 유틸
 */
public final class AiBriefingApi {

    public static final String SYSTEM_TSIGN_BRIEFING = "TSIGN_BRIEFING";

    private AiBriefingApi() {}

    /**
     * TSIGN_BRIEFING 요청 공통 body. 사업부 코드는 값이 있을 때만 넣는다.
     */
    public static HashMap<String, String> buildBriefingRequestBody(Context context) {
        SharedPreferenceManager spm = SharedPreferenceManager.getInstance(context);
        HashMap<String, String> params = new HashMap<>();
        params.put("systemName", SYSTEM_TSIGN_BRIEFING);
        // A missing preference becomes an empty string, so these four keys are always present in
        // the body.
        params.put("userId", nullToEmpty(spm.getStringPreference("pref_user_if_id")));
        params.put("empId", nullToEmpty(spm.getStringPreference("pref_user_if_empid")));
        params.put("sapIsLogin", nullToEmpty(spm.getStringPreference("pref_sap_is_login")));
        params.put("onehrCompanyCd", nullToEmpty(spm.getStringPreference("pref_user_if_onehrcompanycd")));
        // Unlike the fields above, the business unit is read raw, and its key is left out entirely
        // when the value is null or empty.
        String bizUnit = spm.getStringPreference("pref_user_if_onehrbizunitcd");
        if (!TextUtils.isEmpty(bizUnit)) {
            params.put("onehrBizUnitCd", bizUnit);
        }
        return params;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
