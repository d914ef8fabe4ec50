package com.zalmera.sign2.vo;

/**
 * 문서뷰어 변환키 API 응답 VO
 */
public class Res_Doc_Viewer {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
