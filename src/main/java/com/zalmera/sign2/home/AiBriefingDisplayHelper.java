/*
 * Fills the AI briefing headline and summary TextViews, and turns the briefing response's document
 * lists into adapter rows. The headline prefers the server's key message and colors every "n건"
 * count in it. Without a key message, it falls back to a locally formatted string built from the
 * total and urgent counts. The summary shows the priority detail text, and hides itself and an
 * optional wrapping container when there is none. The two mapping methods drop entries without a
 * doc id and return an empty list rather than null.
 */
package com.zalmera.sign2.home;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalmera.sign2.R;
import com.zalmera.sign2.vo.Res_mobileAI_Briefing_VO;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * AI 브리핑 Hero 문구·요약 구성 및 중요/일반 문서 행 매핑.
 */
public final class AiBriefingDisplayHelper {

    private AiBriefingDisplayHelper() {}

    /** key message가 있으면 건수 하이라이트와 함께 Hero 문구 설정, 없으면 {@link #bindBriefingHeadline} 사용. */
    public static void applyBriefingHeadlineFromVo(Context context, TextView tvOrTotal, Res_mobileAI_Briefing_VO vo,
            int totalForWhole, int urgentCount) {
        if (tvOrTotal == null) {
            return;
        }
        // An empty key message falls through to the count-based headline, so with no key message
        // and urgentCount 0 the view ends up hidden.
        if (vo != null && !TextUtils.isEmpty(vo.getKeyMessage())) {
            tvOrTotal.setText(highlightCountTokens(context, vo.getKeyMessage()));
            tvOrTotal.setVisibility(View.VISIBLE);
            return;
        }
        bindBriefingHeadline(context, tvOrTotal, totalForWhole, urgentCount);
    }

    /** "n건" 숫자 토큰을 아기파랑색(Spannable)으로 색상 하이라이트. */
    private static CharSequence highlightCountTokens(Context context, String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        int color = ContextCompat.getColor(context, R.color.lightish_blue);
        SpannableString sp = new SpannableString(source);
        // The digits, any whitespace and the 건 suffix are all colored, e.g. "총 12 건" gets a span
        // over "12 건", and every match in the string is highlighted.
        Pattern p = Pattern.compile("(\\d+)\\s*건");
        Matcher m = p.matcher(source);
        while (m.find()) {
            sp.setSpan(new ForegroundColorSpan(color), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    /** Hero 아래 {@code briefing_vo.priority_detail} 표시(없으면 숨김). */
    public static void applyBriefingSummaryFromVo(TextView tv, Res_mobileAI_Briefing_VO vo) {
        applyBriefingSummaryFromVo(tv, vo, null);
    }

    /**
     * @param summaryContainerOrNull {@code tv} 를 감싼 레이아웃. 우선순위 문구가 있으면 표시, 없으면 영역 전체 GONE.
     */
    public static void applyBriefingSummaryFromVo(TextView tv, Res_mobileAI_Briefing_VO vo,
            View summaryContainerOrNull) {
        if (tv == null) {
            return;
        }
        // A null response is handled like an empty priority detail, so the text and its container
        // are both hidden.
        if (vo == null) {
            tv.setVisibility(View.GONE);
            if (summaryContainerOrNull != null) {
                summaryContainerOrNull.setVisibility(View.GONE);
            }
            return;
        }
        if (!TextUtils.isEmpty(vo.getPriorityDetail())) {
            tv.setText(vo.getPriorityDetail());
            tv.setVisibility(View.VISIBLE);
            if (summaryContainerOrNull != null) {
                summaryContainerOrNull.setVisibility(View.VISIBLE);
            }
            return;
        }
        tv.setVisibility(View.GONE);
        if (summaryContainerOrNull != null) {
            summaryContainerOrNull.setVisibility(View.GONE);
        }
    }

    /** 핵심 키 메시지. 긴급 건수>0 이면 아기파랑 하이라이트, 없으면 GONE. */
    public static void bindBriefingHeadline(Context context, TextView tv, int total, int urgentCount) {
        if (tv == null) {
            return;
        }
        if (urgentCount > 0) {
            // A negative total, such as the -1 the summary parser returns when it finds no count,
            // selects the format without a total, while a total of zero is still shown.
            String full = total >= 0
                    ? context.getString(R.string.txt_home_ai_briefing_headline, total, urgentCount)
                    : context.getString(R.string.txt_home_ai_briefing_headline_no_total, urgentCount);
            String urgentPart = context.getString(R.string.txt_home_ai_briefing_highlight_urgent, urgentCount);
            int baby = ContextCompat.getColor(context, R.color.lightish_blue);
            SpannableString sp = new SpannableString(full);
            // Only the first occurrence of the urgent phrase is colored, and if the formatted
            // headline does not contain that phrase the text is shown with no highlight.
            int idx = full.indexOf(urgentPart);
            if (idx >= 0) {
                sp.setSpan(new ForegroundColorSpan(baby), idx, idx + urgentPart.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(sp);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /** 중요 문서 목록 → 행 목록 (사유·시스템 아이콘 포함). 제목 없으면 doc_id 사용. */
    public static ArrayList<HomeAIBriefingListAdapter.Row> mapImportantDocRows(Res_mobileAI_Briefing_VO vo) {
        ArrayList<HomeAIBriefingListAdapter.Row> out = new ArrayList<>();
        if (vo == null || vo.getImportantDocs() == null) {
            return out;
        }
        for (Res_mobileAI_Briefing_VO.ImportantDoc d : vo.getImportantDocs()) {
            if (d == null) continue;
            String docId = d.getDocId();
            // Entries with no doc id are skipped, and an empty title falls back to the id, so
            // every row gets a non-empty title.
            if (TextUtils.isEmpty(docId)) continue;
            String title = d.getTitle();
            if (TextUtils.isEmpty(title)) title = docId;
            // Important rows also carry the reason and system icon, which normal rows omit by
            // using the shorter constructor.
            out.add(new HomeAIBriefingListAdapter.Row(title, docId, d.getMenuId(), d.getSysId(),
                    d.getApprovalCase(), d.getSysName(), d.getReqDatetimeRelative(),
                    d.getReason(), d.getSysIcon()));
        }
        return out;
    }

    /** normal_docs 배열 → 행 목록. 제목 없으면 doc_id 사용. */
    public static ArrayList<HomeAIBriefingListAdapter.Row> mapNormalDocRows(Res_mobileAI_Briefing_VO vo) {
        ArrayList<HomeAIBriefingListAdapter.Row> out = new ArrayList<>();
        if (vo == null || vo.getNormalDocs() == null) {
            return out;
        }
        for (Res_mobileAI_Briefing_VO.NormalDoc d : vo.getNormalDocs()) {
            if (d == null) continue;
            String docId = d.getDocId();
            // Filters the same way as for important documents: null entries and empty doc ids are
            // dropped, and the server's order is kept.
            if (TextUtils.isEmpty(docId)) continue;
            String title = d.getTitle();
            if (TextUtils.isEmpty(title)) title = docId;
            out.add(new HomeAIBriefingListAdapter.Row(title, docId, d.getMenuId(), d.getSysId(),
                    d.getApprovalCase(), d.getSysName(), d.getReqDatetimeRelative()));
        }
        return out;
    }
}
