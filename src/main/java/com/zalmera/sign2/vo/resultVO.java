/*
 * Holds the error code and message shared by the result blocks of the response classes, which
 * extend it. Being Serializable, it passes that marker on to those subclasses.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;

/**
 * API 응답 공통 결과 VO (errorCd: S 성공)
 */
public class resultVO implements Serializable {
    private String errorCd;
    private String errorMsg;

    public String getErrorCd() {
        return errorCd;
    }

    public void setErrorCd(String errorCd) {
        this.errorCd = errorCd;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
