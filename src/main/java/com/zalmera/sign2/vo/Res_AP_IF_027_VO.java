/*
 * Carries the 027 list response: inherited statusVO fields, one result, and in it the serviceList
 * rows. Each row mixes two kinds of members: private fields behind getters and setters, and public
 * fields with no accessors that other code reads and writes directly. Rows are inner classes of
 * result, so creating one in code needs an enclosing result, as in result.new serviceList().
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 보안IT 신청 목록 (027) API 응답 VO
 */
public class Res_AP_IF_027_VO extends statusVO {
    private result result;

    public Res_AP_IF_027_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_027_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        private ArrayList<serviceList> serviceList;

        public ArrayList<serviceList> getServiceList() {
            return serviceList;
        }

        public void setServiceList(ArrayList<serviceList> serviceList) {
            this.serviceList = serviceList;
        }

        public class serviceList implements Serializable {
            /**
             * Public and without accessors, so these two flags are set by direct field access; on
             * a new row they start as false, while the String fields start as null.
             */
            public boolean isChecked;
            public boolean isCheckedView;
            public String addInfo;
            /**
             * The three usedate1 and three usedate2 fields have the same names as the private
             * fields of Res_AP_IF_028_VO approvalDetail, so values can be carried between the two
             * field by field; here they are public and have no getters or setters.
             */
            public String usedate1Code;
            public String usedate1From;
            public String usedate1To;
            public String usedate2Code;
            public String usedate2From;
            public String usedate2To;
            /**
             * From here on the fields are private and are reached only through the accessors
             * below.
             */
            private String seqNo;
            private String appGubun;
            private String appStatus;
            private String title;
            private String requester;
            /**
             * reqDatetime is plain text; ordering rows by time means parsing it, since string
             * order matches time order only if every value uses the same fixed-width format.
             */
            private String reqDatetime;

            public String getSeqNo() {
                return seqNo;
            }

            public void setSeqNo(String seqNo) {
                this.seqNo = seqNo;
            }

            public String getAppGubun() {
                return appGubun;
            }

            public void setAppGubun(String appGubun) {
                this.appGubun = appGubun;
            }

            public String getAppStatus() {
                return appStatus;
            }

            public void setAppStatus(String appStatus) {
                this.appStatus = appStatus;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRequester() {
                return requester;
            }

            public void setRequester(String requester) {
                this.requester = requester;
            }

            public String getReqDatetime() {
                return reqDatetime;
            }

            public void setReqDatetime(String reqDatetime) {
                this.reqDatetime = reqDatetime;
            }
        }
    }
}
