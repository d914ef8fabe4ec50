/*
 * Holds the decoded 020 response: the statusVO fields inherited by the outer object, one result
 * object, and inside it a list of apprList entries, one per returned document. The getters hand
 * back the stored objects themselves, not copies, so a caller that edits the returned list changes
 * this response. Every field starts as null and stays null until a setter or the populating code
 * assigns it.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 결재문서 검색 (020) API 응답 VO
 */
public class Res_AP_IF_020_VO extends statusVO {
    private result result;

    /**
     * Returns null until setResult is called or the response has been populated.
     */
    public Res_AP_IF_020_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_020_VO.result result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so code that builds one needs an outer response, as in resp.new
     * result(); the same holds one level down, where an apprList needs an enclosing result.
     */
    public class result extends resultVO {
        private ArrayList<apprList> apprList;

        public ArrayList<apprList> getApprList() {
            return apprList;
        }

        public void setApprList(ArrayList<apprList> apprList) {
            this.apprList = apprList;
        }

        /**
         * Each entry carries only text; reqDatetime is a string, so any date comparison or sorting
         * has to parse it first.
         */
        public class apprList implements Serializable {
            private String guid;
            private String category;
            private String title;
            private String requester;
            private String reqDatetime;
            private String approvalCase;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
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

            public String getApprovalCase() {
                return approvalCase;
            }

            public void setApprovalCase(String approvalCase) {
                this.approvalCase = approvalCase;
            }
        }
    }
}
