/*
 * Models a status response whose result adds a company code string to the members of resultVO.
 */
package com.zalmera.sign2.vo;

/**
 * (107) API 응답 VO
 */
public class Res_AP_IF_107_VO extends statusVO {
    private result result;

    public Res_AP_IF_107_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_107_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {

        /**
         * companyCd is public, so it can be read or changed directly as well as through its getter
         * and setter.
         */
        public String companyCd;

        public String getCompanyCd() {
            return companyCd;
        }

        public void setCompanyCd(String companyCd) {
            this.companyCd = companyCd;
        }
    }
}
