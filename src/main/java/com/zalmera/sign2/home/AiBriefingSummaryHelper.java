/*
 * Cuts the briefing summary down to its user-facing part and parses the total pending approval
 * count from the briefing text, returning -1 when no count is found. The prefetch line uses that
 * count to tell apart zero, a positive count and an unknown count.
 */
package com.zalmera.sign2.home;

import android.content.Context;
import android.text.TextUtils;

import com.zalmera.sign2.R;
import com.zalmera.sign2.vo.Res_mobileAI_Briefing_VO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@code <important>}, {@code <use_for_admin>} 앞까지 홈 노출용으로 잘라낸다.
 */
public final class AiBriefingSummaryHelper {

    private static final String IMPORTANT_SECTION_TAG = "<important>";
    private static final String ADMIN_SECTION_TAG = "<use_for_admin>";

    private AiBriefingSummaryHelper() {}

    /**
     * key message가 있으면 거기서, 없으면 {@code summary}의 섹션 태그 앞 본문({@link #stripSummaryForDisplay})에서 건수를 파싱한다.
     */
    public static int parseTotalApprovalCountFromVo(Res_mobileAI_Briefing_VO vo) {
        if (vo == null) {
            return -1;
        }
        if (!TextUtils.isEmpty(vo.getKeyMessage())) {
            return parseTotalApprovalCount(vo.getKeyMessage());
        }
        // Without a key message, only the text before the section tags is searched, so numbers
        // inside the important or admin sections are not picked up.
        return parseTotalApprovalCount(stripSummaryForDisplay(vo.getSummary()));
    }

    public static String stripSummaryForDisplay(String fullSummary) {
        if (TextUtils.isEmpty(fullSummary)) {
            return "";
        }
        int imIdx = fullSummary.indexOf(IMPORTANT_SECTION_TAG);
        int adIdx = fullSummary.indexOf(ADMIN_SECTION_TAG);
        int endIdx = -1;
        if (imIdx >= 0) {
            endIdx = imIdx;
        }
        if (adIdx >= 0) {
            // When both tags occur, the earlier one wins, e.g. "intro <use_for_admin> a
            // <important> b" yields "intro".
            endIdx = endIdx >= 0 ? Math.min(endIdx, adIdx) : adIdx;
        }
        if (endIdx >= 0) {
            return fullSummary.substring(0, endIdx).trim();
        }
        return fullSummary.trim();
    }

    /**
     * 승인 미결 건수 파싱 (패턴 여러 변형 + 0건 허용). 실패 시 -1.
     */
    public static int parseTotalApprovalCount(String correctionDescription) {
        if (TextUtils.isEmpty(correctionDescription)) {
            return -1;
        }
        // "대기중인 결재 건은 총 N 건" / "대기  중인  결재  건은 총 N 건" 등
        Matcher m = Pattern.compile("대기\\s*중인\\s*결재\\s*건은\\s*총\\s*(\\d+)\\s*건").matcher(correctionDescription);
        if (m.find()) {
            // A digit run too large for an int makes safeParseInt return -1 here, and the method
            // returns at once without trying the later patterns.
            return safeParseInt(m.group(1), -1);
        }
        m = Pattern.compile("결재\\s*건은\\s*총\\s*(\\d+)\\s*건").matcher(correctionDescription);
        if (m.find()) {
            return safeParseInt(m.group(1), -1);
        }
        m = Pattern.compile("총\\s+결재\\s+건은\\s*(\\d+)\\s*건").matcher(correctionDescription);
        if (m.find()) {
            return safeParseInt(m.group(1), -1);
        }
        // "총 N건의 결재"
        m = Pattern.compile("총\\s*(\\d+)\\s*건의\\s*결재").matcher(correctionDescription);
        if (m.find()) {
            return safeParseInt(m.group(1), -1);
        }
        // "총 N 건"
        m = Pattern.compile("총\\s*(\\d+)\\s*건").matcher(correctionDescription);
        if (m.find()) {
            return safeParseInt(m.group(1), -1);
        }
        return -1;
    }

    /**
     * "미결 결재" + 건수, N=0 이면 결재 없음, 파싱 실패 시 미결만.
     */
    public static String getPrefetchUnapprovedLine(Context context, Res_mobileAI_Briefing_VO vo) {
        if (vo == null) {
            return context.getString(R.string.txt_ai_briefing_prefetch_unapproved_no_count);
        }
        int total = parseTotalApprovalCountFromVo(vo);
        // Zero is a valid parsed count and selects the no-data message, unlike the no-count
        // fallback used for -1.
        if (total == 0) {
            return context.getString(R.string.txt_home_data_qty2_nodata);
        }
        if (total > 0) {
            return context.getString(R.string.txt_ai_briefing_prefetch_unapproved_with_count, total);
        }
        return context.getString(R.string.txt_ai_briefing_prefetch_unapproved_no_count);
    }

    /**
     * Callers pass only \d+ captures, so this catches values out of int range, e.g. "99999999999".
     */
    private static int safeParseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
