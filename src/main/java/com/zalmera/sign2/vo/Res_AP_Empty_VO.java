/*
 * Models a status response whose result part adds no members to what resultVO already carries.
 */
package com.zalmera.sign2.vo;

/**
 * API 응답 빈VO
 */
public class Res_AP_Empty_VO extends statusVO {
    private result result;

    public Res_AP_Empty_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_Empty_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
    }
}
