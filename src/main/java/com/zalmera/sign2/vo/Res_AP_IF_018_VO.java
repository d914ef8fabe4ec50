/*
 * Models a response whose result holds an apprBody object with a single bodyimage string, reached
 * as getResult().getApprBody().getBodyimage().
 */
package com.zalmera.sign2.vo;

/**
 * (018) API 응답 VO
 */
public class Res_AP_IF_018_VO extends statusVO {
    private Res_AP_IF_018_VO.result result;

    public Res_AP_IF_018_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_018_VO.result result) {
        this.result = result;
    }

    /**
     * Unlike the other response types here, this result does not extend resultVO, so apprBody is
     * its only member.
     */
    public class result{
        private apprBody apprBody;

        public Res_AP_IF_018_VO.result.apprBody getApprBody() {
            return apprBody;
        }

        public void setApprBody(Res_AP_IF_018_VO.result.apprBody apprBody) {
            this.apprBody = apprBody;
        }

        /**
         * apprBody is a non-static inner class of result, so an instance can only be created
         * through an existing result object.
         */
        public class apprBody{
            private String bodyimage;

            public String getBodyimage() {
                return bodyimage;
            }

            public void setBodyimage(String bodyimage) {
                this.bodyimage = bodyimage;
            }
        }
    }
}
