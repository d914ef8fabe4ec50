/*
 * Carries the 103 list response: inherited statusVO fields and a result holding a total count and
 * a list of dynamicListList rows. Unlike most responses here, the row type is a static nested
 * class of the outer response rather than an inner class of result, so a row can be created with
 * new Res_AP_IF_103_VO.dynamicListList() and needs no enclosing object. The getters return the
 * stored values themselves.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 다이나믹 목록 (103) API 응답 VO
 */
public class Res_AP_IF_103_VO extends statusVO {
    private result result;

    public Res_AP_IF_103_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_103_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        /**
         * totalCnt is a string stored apart from the list; nothing here checks it against
         * dynamicListList.size(), so a count of "120" beside 20 rows is kept as is. Parse it, e.g.
         * with Integer.parseInt, before any arithmetic.
         */
        private String totalCnt;
        private ArrayList<dynamicListList> dynamicListList;

        public String getTotalCnt() {
            return totalCnt;
        }

        public void setTotalCnt(String totalCnt) {
            this.totalCnt = totalCnt;
        }

        public ArrayList<dynamicListList> getDynamicListList() {
            return dynamicListList;
        }

        public void setDynamicListList(ArrayList<dynamicListList> dynamicListList) {
            this.dynamicListList = dynamicListList;
        }
    }

    /**
     * Static, so a row holds no hidden reference to a result or a response and can be built,
     * copied or serialized on its own.
     */
    public static class dynamicListList implements Serializable {
        private String docId;
        private String title;
        private String requester;
        private String reqDatetime;
        /**
         * docId and approvalId are two separate strings; neither is derived from the other here,
         * and setting one leaves the other as it was.
         */
        private String approvalId;
        private String approvalCase;
        private String status;
        /**
         * param01 to param04 are generic slots with no fixed meaning in this class; each is stored
         * and returned unchanged.
         */
        private String param01;
        private String param02;
        private String param03;
        private String param04;

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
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

        public String getApprovalId() {
            return approvalId;
        }

        public void setApprovalId(String approvalId) {
            this.approvalId = approvalId;
        }

        public String getApprovalCase() {
            return approvalCase;
        }

        public void setApprovalCase(String approvalCase) {
            this.approvalCase = approvalCase;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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
    }
}
