/*
 * Has the same shape as the empty response: a statusVO subclass holding a result that adds no
 * members to resultVO.
 */
package com.zalmera.sign2.vo;

/**
 * (014) API 응답 VO
 */
public class Res_AP_IF_014_VO extends statusVO {
    private result result;

    public Res_AP_IF_014_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_014_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
    }
}
