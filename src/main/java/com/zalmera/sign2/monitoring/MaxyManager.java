package com.zalmera.sign2.monitoring;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * MAXY 페이지 추적. 현재 열린 페이지 목록을 유지한다.
 */
public class MaxyManager {

    private static final List<String> mCurrentPages = new ArrayList<>();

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
        Timber.d("MAXY startPage: %s (%s)", pageName, data);
    }

    /**
     * 페이지 종료
     * @param pageName 페이지 이름
     * @param data 부가 정보
     */
    public static synchronized void endPage(String pageName, String data) {
        mCurrentPages.remove(pageName);
        Timber.d("MAXY endPage: %s (%s)", pageName, data);
    }

    /**
     * 현재 열린 페이지 목록
     * @return 페이지 이름 목록
     */
    public static synchronized List<String> getCurrentPages() {
        return new ArrayList<>(mCurrentPages);
    }
}
