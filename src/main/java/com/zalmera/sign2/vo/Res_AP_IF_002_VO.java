/*
 * Response shape for the 002 call. statusVO supplies the status part, and result holds
 * APPROVAL_LIST, a list of entries. Each entry pairs served strings (title, ids, requester,
 * request time, approvalCase and ten generic params) with four public fields that have no
 * accessors. Every nested type is a non-static inner class, so an entry exists only bound to a
 * result instance, which is itself bound to the outer response.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 홈 결재대기 목록 (002) API 응답 VO
 */
public class Res_AP_IF_002_VO extends statusVO {
    /**
     * Null until set, and getResult returns it as-is, so callers must check it before reaching the
     * list.
     */
    private result result;

    public Res_AP_IF_002_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_002_VO.result result) {
        this.result = result;
    }

    /**
     * The inner class is named result like the field. The accessors above name the type as
     * Res_AP_IF_002_VO.result.
     */
    public class result extends resultVO {
        /**
         * The field and its element type share the name APPROVAL_LIST. It is null when no list was
         * set.
         */
        private ArrayList<APPROVAL_LIST> APPROVAL_LIST;

        public ArrayList<APPROVAL_LIST> getAPPROVAL_LIST() {
            return APPROVAL_LIST;
        }

        public void setAPPROVAL_LIST(ArrayList<APPROVAL_LIST> APPROVAL_LIST) {
            this.APPROVAL_LIST = APPROVAL_LIST;
        }

        /**
         * Serializable, so entries can be passed in an Intent or Bundle. Because it is a
         * non-static inner class, new instances need an enclosing result, for example
         * resultInstance.new APPROVAL_LIST().
         */
        public class APPROVAL_LIST implements Serializable {
            /**
             * These four fields are public, have no getters or setters and are read and written
             * directly. The primitives default to 0 and false until assigned.
             */
            public int type;
            /**
             * totalCnt is held as a String, so any comparison or arithmetic on it needs parsing by
             * the caller.
             */
            public String totalCnt;
            public boolean isView;
            public boolean isSelected;
            private String title;
            private String docId;
            private String sysId;
            private String menuId;
            private String batchAppCd;
            private String requester;
            private String reqDatetime;
            private String approvalCase;
            /**
             * Ten generic string slots with plain accessors. Nothing in this class interprets
             * their content.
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDocId() {
                return docId;
            }

            public void setDocId(String docId) {
                this.docId = docId;
            }

            public String getSysId() {
                return sysId;
            }

            public void setSysId(String sysId) {
                this.sysId = sysId;
            }

            public String getMenuId() {
                return menuId;
            }

            public void setMenuId(String menuId) {
                this.menuId = menuId;
            }

            public String getBatchAppCd() {
                return batchAppCd;
            }

            public void setBatchAppCd(String batchAppCd) {
                this.batchAppCd = batchAppCd;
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
}
