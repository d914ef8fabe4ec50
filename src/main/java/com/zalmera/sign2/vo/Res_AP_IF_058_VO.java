/*
 * Models a status response whose result adds a single string, IS_LOGIN, to what resultVO carries;
 * reading it requires getResult() to be non-null first.
 */
package com.zalmera.sign2.vo;

/**
 * 로그인여부 (058) API 응답 VO
 */
public class Res_AP_IF_058_VO extends statusVO {
    private result result;

    public Res_AP_IF_058_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_058_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        private String IS_LOGIN;

        public String getIS_LOGIN() {
            return IS_LOGIN;
        }

        public void setIS_LOGIN(String IS_LOGIN) {
            this.IS_LOGIN = IS_LOGIN;
        }
    }
}
