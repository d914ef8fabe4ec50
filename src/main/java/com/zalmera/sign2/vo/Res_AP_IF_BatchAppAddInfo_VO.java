/*
 * Carries the batch approval response: inherited statusVO fields and one result holding
 * batchAppInfo plus ten generic slots, param01 to param10, all strings. Unlike the list responses
 * here, result holds single values and no list, so there is nothing to iterate and no java.util
 * import is needed.
 */
package com.zalmera.sign2.vo;

/**
 * 일괄결재 부가정보 API 응답 VO
 */
public class Res_AP_IF_BatchAppAddInfo_VO extends statusVO {
    private result result;

    public Res_AP_IF_BatchAppAddInfo_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_BatchAppAddInfo_VO.result result) {
        this.result = result;
    }

    /**
     * Inner class, so creating one in code needs an enclosing response, as in resp.new result();
     * every field starts as null until it is set.
     */
    public class result extends resultVO {
        /**
         * batchAppInfo is stored as one string; any structure inside it is left for the caller to
         * parse.
         */
        private String batchAppInfo;
        /**
         * param01 to param10 have no fixed meaning in this class; each is stored and returned
         * unchanged, so what a slot holds depends only on the code that fills it. An eleventh slot
         * would need a new field plus its getter and setter.
         */
        private String param01;
        private String param02;
        private String param03;
        private String param04;
        private String param05;
        private String param06;
        private String param07;
        private String param08;
        private String param09;
        private String param10;

        public String getBatchAppInfo() {
            return batchAppInfo;
        }

        public void setBatchAppInfo(String batchAppInfo) {
            this.batchAppInfo = batchAppInfo;
        }

        public String getParam01() {
            return param01;
        }

        public void setParam01(String param01) {
            this.param01 = param01;
        }

        public String getParam02() {
            return param02;
        }

        public void setParam02(String param02) {
            this.param02 = param02;
        }

        public String getParam03() {
            return param03;
        }

        public void setParam03(String param03) {
            this.param03 = param03;
        }

        public String getParam04() {
            return param04;
        }

        public void setParam04(String param04) {
            this.param04 = param04;
        }

        public String getParam05() {
            return param05;
        }

        public void setParam05(String param05) {
            this.param05 = param05;
        }

        public String getParam06() {
            return param06;
        }

        public void setParam06(String param06) {
            this.param06 = param06;
        }

        public String getParam07() {
            return param07;
        }

        public void setParam07(String param07) {
            this.param07 = param07;
        }

        public String getParam08() {
            return param08;
        }

        public void setParam08(String param08) {
            this.param08 = param08;
        }

        public String getParam09() {
            return param09;
        }

        public void setParam09(String param09) {
            this.param09 = param09;
        }

        public String getParam10() {
            return param10;
        }

        public void setParam10(String param10) {
            this.param10 = param10;
        }
    }
}
