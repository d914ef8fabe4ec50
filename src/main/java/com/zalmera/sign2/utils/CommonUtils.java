package com.zalmera.sign2.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmera.kolonbase.linkapp.AppSchemes;
import com.zalmera.kolonbase.linkapp.LinkAppLaunch;
import com.zalmera.kolonbase.wrapper.ApiWrapper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 공통 유틸
 */
public class CommonUtils {

    /**
     * 글자 크기 설정 값 (기본 크기에 더할 sp 값, 문자열로 저장)
     */
    public static final String PREF_TEXT_SIZE = "pref_text_size";

    // 각 TextView 의 처음 글자 크기 (px)
    private static final Map<TextView, Float> mBaseTextSize = new WeakHashMap<>();

    /**
     * 태블릿 여부 (화면 크기 large 이상)
     * @param context -
     * @return 태블릿이면 true
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * SSO 빌드 타입 (dev 빌드: SignProvider dev)
     * @return 빌드 타입
     */
    public static String getBuildType() {
        return "dev";
    }

    /**
     * TextView 의 처음 글자 크기를 기억하고 설정된 글자 크기를 적용
     * @param context -
     * @param textView 대상 TextView
     */
    public static void textSizeSetting(Context context, TextView textView) {
        if (textView == null) return;
        if (!mBaseTextSize.containsKey(textView)) {
            mBaseTextSize.put(textView, textView.getTextSize());
        }
        changeTextSize(context, textView);
    }

    /**
     * 설정된 글자 크기 적용
     * @param context -
     * @param textView 대상 TextView
     */
    public static void changeTextSize(Context context, TextView textView) {
        if (textView == null) return;
        Float base = mBaseTextSize.get(textView);
        if (base == null) {
            base = textView.getTextSize();
            mBaseTextSize.put(textView, base);
        }
        float addPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getTextSizeOffset(context), context.getResources().getDisplayMetrics());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, base + addPx);
    }

    /**
     * 설정된 글자 크기 적용 후 툴팁 설정
     * @param context -
     * @param textView 대상 TextView
     */
    public static void changeTextSizeAndSetTooltip(Context context, TextView textView) {
        changeTextSize(context, textView);
        setTooltip(textView);
    }

    /**
     * 길게 누르면 전체 문구를 보여주는 툴팁 설정
     * @param textView 대상 TextView
     */
    public static void setTooltip(TextView textView) {
        if (textView == null) return;
        textView.setTooltipText(textView.getText());
    }

    /**
     * 코오롱톡에서 사용자 프로필 열기 (앱 연동 로그인 정보 전달, 설치되어 있지 않으면 설치 안내)
     * @param context 화면 (FragmentActivity)
     * @param id 사용자 ID
     * @param companyCode 회사 코드
     */
    public static void callKolonTalk(Context context, String id, String companyCode) {
        new ApiWrapper().executeApp(context, LinkAppLaunch.INSTANCE.getTalkScheme(id, companyCode),
                context.getString(AppSchemes.APP_SCHEME_TALK.getNameResId()),
                ((FragmentActivity) context).getSupportFragmentManager(), "", null, AppSchemes.APP_SCHEME_TALK.getAppid());
    }

    /**
     * 네트워크 연결 여부
     * @param context -
     * @return 연결되어 있으면 true
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * 하위 뷰 전체 (자신 포함, 깊이 우선)
     * @param v 시작 뷰
     * @return 뷰 목록
     */
    public static List<View> getAllChildren(View v) {
        List<View> result = new ArrayList<>();
        if (v == null) return result;
        result.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                result.addAll(getAllChildren(group.getChildAt(i)));
            }
        }
        return result;
    }

    /**
     * 금액 문자열에 천 단위 구분 기호 (숫자가 아니면 그대로)
     * @param price 금액
     * @return 예) 1,234,567
     */
    public static String getPriceStr(String price) {
        if (TextUtils.isEmpty(price)) return "";
        try {
            return new DecimalFormat("#,##0.##").format(new BigDecimal(price.trim()));
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * null 이거나 "null" 이면 빈 문자열
     */
    public static String nullCheck(String value) {
        return value == null || "null".equals(value) ? "" : value;
    }

    /**
     * yyyyMMdd -> yyyy.MM.dd
     */
    public static String ConvertDateString(String date) {
        if (date == null || date.length() < 8) return date == null ? "" : date;
        return date.substring(0, 4) + "." + date.substring(4, 6) + "." + date.substring(6, 8);
    }

    /**
     * yyyyMM -> yyyy.MM
     */
    public static String ConvertMonthString(String month) {
        if (month == null || month.length() < 6) return month == null ? "" : month;
        return month.substring(0, 4) + "." + month.substring(4, 6);
    }

    /**
     * yyyyMMddHHmm(ss) -> yyyy.MM.dd HH:mm
     */
    public static String ConvertDateTimeString(String dateTime) {
        if (dateTime == null || dateTime.length() < 12) return ConvertDateString(dateTime);
        return ConvertDateString(dateTime) + " " + dateTime.substring(8, 10) + ":" + dateTime.substring(10, 12);
    }

    /**
     * 목록의 요청 일시: yyyyMMddHHmm(ss) -> yyyy.MM.dd HH:mm
     */
    public static String ConvertListDateTimeString(String dateTime) {
        return ConvertDateTimeString(dateTime);
    }

    /**
     * Context 의 FragmentManager (FragmentActivity 가 아니면 null)
     */
    public static FragmentManager getFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return ((FragmentActivity) context).getSupportFragmentManager();
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 문서 뷰어가 열 수 있는 확장자의 파일인지
     */
    public static boolean isValidFileUrlExt(String fileName) {
        if (TextUtils.isEmpty(fileName) || fileName.lastIndexOf('.') < 0) return false;
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        return java.util.Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "hwp", "txt",
                "jpg", "jpeg", "png", "gif", "bmp", "tif", "tiff").contains(ext);
    }

    private static float getTextSizeOffset(Context context) {
        String value = SharedPreferenceManager.getInstance(context).getStringPreference(PREF_TEXT_SIZE);
        if (TextUtils.isEmpty(value)) return 0f;
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * 요청 ID 로 쓰는 현재 시각 (yyyyMMddHHmmssSSS)
     */
    public static String getTimeStamp() {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS", java.util.Locale.KOREA).format(new java.util.Date());
    }
}
