/*
 * Request body for the 031 call. It holds a user id and password, the result, appgubun, appstatus
 * and comment strings, and a list of seqList entries that each hold one seqno. Nothing here
 * validates or fills the fields, so callers set them and the list may stay null.
 */
package com.zalmera.sign2.vo;

import java.util.ArrayList;

/**
 * 보안IT 일괄승인 (031) API 요청 VO
 */
public class Req_AP_IF_031_VO {
    private String userId;
    private String pw;
    private String result;
    private String appgubun;
    private String appstatus;
    private String comment;
    /**
     * The field and its element type share the name seqList, and Java tells them apart by context.
     */
    private ArrayList<seqList> seqList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPw() {
        return pw;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAppgubun() {
        return appgubun;
    }

    public void setAppgubun(String appgubun) {
        this.appgubun = appgubun;
    }

    public String getAppstatus() {
        return appstatus;
    }

    public void setAppstatus(String appstatus) {
        this.appstatus = appstatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ArrayList<seqList> getSeqList() {
        return seqList;
    }

    public void setSeqList(ArrayList<seqList> seqList) {
        this.seqList = seqList;
    }

    /**
     * A non-static inner class, so entries must be created through an outer instance, for example
     * req.new seqList().
     */
    public class seqList {
        private String seqno;

        public String getSeqno() {
            return seqno;
        }

        public void setSeqno(String seqno) {
            this.seqno = seqno;
        }
    }
}
