/*
 * Response shape for the 013 call. result carries a total count as text and apprList, a list of
 * entries. Each entry has guid, category, inLine, isPublic, title, requester, request time and
 * approvalCase strings, plus one public isHeader flag.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 결재문서 목록 (013) API 응답 VO
 */
public class Res_AP_IF_013_VO extends statusVO {
    private result result;

    public Res_AP_IF_013_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_013_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        /**
         * Held as a String, so comparing or adding counts needs parsing. It is null when absent.
         */
        private String totalCnt;
        private ArrayList<apprList> apprList;

        public String getTotalCnt() {
            return totalCnt;
        }

        public void setTotalCnt(String totalCnt) {
            this.totalCnt = totalCnt;
        }

        public ArrayList<apprList> getApprList() {
            return apprList;
        }

        public void setApprList(ArrayList<apprList> apprList) {
            this.apprList = apprList;
        }

        /**
         * Serializable entries that can be passed in an Intent or Bundle. Being non-static inner,
         * creating one needs an enclosing result instance.
         */
        public class apprList implements Serializable {
            /**
             * A public flag with no accessors, unlike the private fields around it. It is false
             * until code sets it.
             */
            public boolean isHeader;
            private String guid;
            private String category;
            /**
             * inLine and isPublic are Strings, not booleans, so their text has to be compared
             * rather than used as a flag.
             */
            private String inLine;
            private String isPublic;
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

            public String getInLine() {
                return inLine;
            }

            public void setInLine(String inLine) {
                this.inLine = inLine;
            }

            public String getIsPublic() {
                return isPublic;
            }

            public void setIsPublic(String isPublic) {
                this.isPublic = isPublic;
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
