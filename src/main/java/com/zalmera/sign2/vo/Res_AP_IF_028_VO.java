/*
 * Carries the 028 detail response: inherited statusVO fields, one result, and in it a list of
 * approvalDetail entries. Each entry holds a detail text and two use periods, each made of a code
 * with from and to values, all stored as strings exactly as received.
 */
package com.zalmera.sign2.vo;

import java.util.ArrayList;

/**
 * 보안IT 신청 상세 (028) API 응답 VO
 */
public class Res_AP_IF_028_VO extends statusVO {
    private result result;

    public Res_AP_IF_028_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_028_VO.result result) {
        this.result = result;
    }

    /**
     * Inner class, so creating one in code needs an enclosing response, as in resp.new result(),
     * and an approvalDetail in turn needs an enclosing result.
     */
    public class result extends resultVO {
        private ArrayList<approvalDetail> approvalDetail;

        public ArrayList<approvalDetail> getApprovalDetail() {
            return approvalDetail;
        }

        public void setApprovalDetail(ArrayList<approvalDetail> approvalDetail) {
            this.approvalDetail = approvalDetail;
        }

        /**
         * The from and to values are plain strings; nothing here checks that a to comes after its
         * from, so a period with its ends reversed is kept as given.
         */
        public class approvalDetail {
            private String detail;
            /**
             * usedate1 and usedate2 are two parallel periods, each with its own code; a caller
             * reading one period should take the Code, From and To of the same number together,
             * since nothing here links them.
             */
            private String usedate1Code;
            private String usedate1From;
            private String usedate1To;
            private String usedate2Code;
            private String usedate2From;
            private String usedate2To;

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getUsedate1Code() {
                return usedate1Code;
            }

            public void setUsedate1Code(String usedate1Code) {
                this.usedate1Code = usedate1Code;
            }

            public String getUsedate1From() {
                return usedate1From;
            }

            public void setUsedate1From(String usedate1From) {
                this.usedate1From = usedate1From;
            }

            public String getUsedate1To() {
                return usedate1To;
            }

            public void setUsedate1To(String usedate1To) {
                this.usedate1To = usedate1To;
            }

            public String getUsedate2Code() {
                return usedate2Code;
            }

            public void setUsedate2Code(String usedate2Code) {
                this.usedate2Code = usedate2Code;
            }

            public String getUsedate2From() {
                return usedate2From;
            }

            public void setUsedate2From(String usedate2From) {
                this.usedate2From = usedate2From;
            }

            public String getUsedate2To() {
                return usedate2To;
            }

            public void setUsedate2To(String usedate2To) {
                this.usedate2To = usedate2To;
            }
        }
    }
}
