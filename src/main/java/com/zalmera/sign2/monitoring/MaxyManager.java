package com.zalmera.sign2.monitoring;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.lorsanix.mpas.MAXY;
import kr.co.lorsanix.mpas.interval.IntervalT;
import kr.co.lorsanix.mpas.l.Define;
import timber.log.Timber;

/**
 * MAXY 페이지와 HTTP 요청 추적. 현재 열린 페이지 목록을 유지하고,
 * 페이지 시작/종료(머문 시간), 요청 시작/종료(걸린 시간, 결과)를 MAXY 로그로 보낸다.
 */
public class MaxyManager {

    private static final long PAGE_START = Define.MAXY_G_Native + Define.MAXY_T_Native_App_PageStart;
    private static final long PAGE_END = Define.MAXY_G_Native + Define.MAXY_T_Native_App_PageEnd;
    private static final long HTTP_REQUEST = Define.MAXY_G_Http_Request + Define.MAXY_T_Http_Request;
    private static final long HTTP_FINISH = Define.MAXY_G_Http_Request + Define.MAXY_T_Http_Finish;
    private static final long HTTP_ERROR = Define.MAXY_G_Http_Request + Define.MAXY_T_Http_Error;

    private static final List<String> mCurrentPages = new ArrayList<>();
    // 페이지별, 요청 주소별 시작 시각
    private static final Map<String, IntervalT> mPageIntervals = new HashMap<>();
    private static final Map<String, IntervalT> mHttpIntervals = new HashMap<>();

    /**
     * 클래스 이름으로 페이지 시작
     * @param className 클래스 이름
     * @param data 부가 정보
     */
    public static void startPageByClassName(String className, String data) {
        ScreenGroupIds.ClassNameToId screenId = ScreenGroupIds.ClassNameToId.fromClassName(className);
        if (screenId != null) {
            startPage(screenId, data);
        } else {
            startPage(className, data);
        }
    }

    /**
     * 클래스 이름으로 페이지 종료
     * @param className 클래스 이름
     * @param data 부가 정보
     */
    public static void endPageByClassName(String className, String data) {
        ScreenGroupIds.ClassNameToId screenId = ScreenGroupIds.ClassNameToId.fromClassName(className);
        if (screenId != null) {
            endPage(screenId, data);
        } else {
            endPage(className, data);
        }
    }

    public static void startPage(ScreenGroupIds.ClassNameToId screenId, String data) {
        startPage(screenId.getScreenId(), data);
    }

    public static void endPage(ScreenGroupIds.ClassNameToId screenId, String data) {
        endPage(screenId.getScreenId(), data);
    }

    /**
     * 페이지 시작
     * @param pageName 페이지 이름
     * @param data 부가 정보
     */
    public static synchronized void startPage(String pageName, String data) {
        mCurrentPages.add(pageName);
        mPageIntervals.put(pageName, new IntervalT());
        Timber.d("MAXY startPage: %s (%s)", pageName, data);
        MAXY.getInstance().event(PAGE_START, pageName, data, 0L);
    }

    /**
     * 페이지 종료
     * @param pageName 페이지 이름
     * @param data 부가 정보
     */
    public static synchronized void endPage(String pageName, String data) {
        mCurrentPages.remove(pageName);
        Timber.d("MAXY endPage: %s (%s)", pageName, data);
        MAXY.getInstance().event(PAGE_END, pageName, data, mPageIntervals.remove(pageName));
    }

    /**
     * 현재 열린 페이지 목록
     * @return 페이지 이름 목록
     */
    public static synchronized List<String> getCurrentPages() {
        return new ArrayList<>(mCurrentPages);
    }

    /**
     * HTTP 요청 시작
     * @param url 요청 주소
     * @param data 부가 정보
     */
    public static void startHttpRequest(String url, String data) {
        synchronized (mHttpIntervals) {
            mHttpIntervals.put(url, new IntervalT());
        }
        MAXY.getInstance().event(HTTP_REQUEST, url, data, 0L);
    }

    /**
     * HTTP 요청 종료
     * @param url 요청 주소
     * @param data 결과 정보
     * @param isSuccess 응답을 받았는지
     */
    public static void endHttpRequest(String url, String data, boolean isSuccess) {
        IntervalT interval;
        synchronized (mHttpIntervals) {
            interval = mHttpIntervals.remove(url);
        }
        Timber.d("MAXY endHttpRequest: %s (%s)", url, data);
        MAXY.getInstance().event(isSuccess ? HTTP_FINISH : HTTP_ERROR, url, data, interval);
    }
}
