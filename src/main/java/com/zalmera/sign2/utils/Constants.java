package com.zalmera.sign2.utils;

/**
 * 앱 전역 상태 값
 */
public class Constants {

    /**
     * 로그인 완료 여부 (MainActivity 가 로그인 완료 시 true 로 설정)
     */
    public static boolean isLogin = false;

    /**
     * AI 어시스턴트에서 선택한 문서. MainActivity 가 앞으로 올 때 꺼내서 상세를 연다.
     */
    public static PendingOpenHomeDetailFromAi pendingOpenHomeDetailFromAi;

    /**
     * AI 어시스턴트에서 열 문서 정보
     */
    public static class PendingOpenHomeDetailFromAi {
        public String docId;
        public String menuId;
        public String sysId;
        public String param01;
    }
}
