/*
 * Models a nested detail response: an outer object extending statusVO carries one result, which
 * bundles single detail, test, requester and contract records with sixteen lists of row types
 * declared as inner classes. Data enters only through setters, which store the given references
 * unchanged, and leaves through getters. Many getters normalize missing data: eight list getters
 * hand back a fresh empty list when their field is null, and many string getters put "-" or "" in
 * place of null (and, in some classes, empty) values. TestInfo and DetailInfo also flatten chosen
 * fields into ordered string lists that read the raw fields and skip that substitution.
 */
package com.zalmera.sign2.vo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Outer wrapper whose only own state is the result field; anything else it carries comes from
 * statusVO.
 */
public class Res_AP_IF_CBDetailManual_VO extends statusVO{

    /**
     * Stays null until setResult is called, and getResult returns it without substitution, so
     * callers must check for null before reading any nested data.
     */
    private result result;

    public Res_AP_IF_CBDetailManual_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_CBDetailManual_VO.result result) {
        this.result = result;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * Res_AP_IF_CBDetailManual_VO and is created with outer.new result(); every row class below is
     * in turn an inner class of result and needs a result instance to be created the same way.
     */
    public class result extends resultVO{

        private TestInfo testInfo;
        private DetailInfo detailInfo;
        private ReqUserInfo reqUserInfo;
        /**
         * Unlike some of the lists below, this one has no null guard in its getter, so an unset
         * value reaches the caller as null.
         */
        private ArrayList<Prdlc> prdlcList;
        private ArrayList<StyleList> styleList;
        private ArrayList<RohMatList> rohMatList;
        private ArrayList<SubMatList> subMatList;
        private ArrayList<PrdrqHist> prdrqHist;
        /**
         * Reuses the PrdrqHist row type, so production request history and QC history entries
         * carry the same five fields.
         */
        private ArrayList<PrdrqHist> qcHist;
        private ArrayList<AprvHistory> aprvHistory;
        private ArrayList<QcRsltList> qcRsltList;
        private ArrayList<QcSizSpecList> qcSizSpecList;
        private ArrayList<SizList> sizList;
        private ArrayList<AttFileList> attFileList;
        /**
         * Raw and sub materials share the Material type, and the add and final agreement lists
         * below share Agree; a change to either class affects both lists that use it.
         */
        private ArrayList<Material> rawMaterial;
        private ArrayList<Material> subMaterial;
        private ArrayList<Agree> addAgree;
        private ArrayList<Agree> finalAgree;
        /**
         * A single record rather than a list; it stays null until setContract is called.
         */
        private Contract contract;
        private ArrayList<BtnList> btnList;

        /**
         * Returns the stored object or null; the empty-string defaults apply only to fields read
         * through ReqUserInfo's own getters, not to a missing ReqUserInfo.
         */
        public ReqUserInfo getReqUserInfo() {
            return reqUserInfo;
        }

        public void setReqUserInfo(ReqUserInfo reqUserInfo) {
            this.reqUserInfo = reqUserInfo;
        }

        /**
         * No substitution here: a missing DetailInfo comes back as null even though its string
         * getters default to "-".
         */
        public DetailInfo getDetailInfo() {
            return detailInfo;
        }

        public void setDetailInfo(DetailInfo detailInfo) {
            this.detailInfo = detailInfo;
        }

        public TestInfo getTestInfo() {
            return testInfo;
        }

        public void setTestInfo(TestInfo testInfo) {
            this.testInfo = testInfo;
        }

        /**
         * Unguarded list getter: returns null when setStyleList was never called.
         */
        public ArrayList<StyleList> getStyleList() {
            return styleList;
        }

        public void setStyleList(ArrayList<StyleList> styleList) {
            this.styleList = styleList;
        }

        /**
         * When the field is null a new empty list is built on every call and never stored, so
         * anything added to it is lost; call setRohMatList to keep rows. A non-null field is
         * returned itself, so changes to it change this object.
         */
        public ArrayList<RohMatList> getRohMatList() {
            return rohMatList == null ? new ArrayList<>() : rohMatList;
        }

        public void setRohMatList(ArrayList<RohMatList> rohMatList) {
            this.rohMatList = rohMatList;
        }

        /**
         * Same rule as getRohMatList: a fresh unsaved empty list when null, the stored list
         * otherwise.
         */
        public ArrayList<SubMatList> getSubMatList() {
            return subMatList == null ? new ArrayList<>() : subMatList;
        }

        public void setSubMatList(ArrayList<SubMatList> subMatList) {
            this.subMatList = subMatList;
        }


        /**
         * Sub-material row whose four string fields are each read through a getter that treats
         * null and the empty string alike.
         */
        public class SubMatList{
            private String matNm;       //자재명

            public String getMatNm() {
                // Example: matNm null or "" returns "-", while a single space has length one, is
                // not empty and comes back unchanged.
                return matNm == null || matNm.isEmpty() ? "-" : matNm;
            }

            public void setMatNm(String matNm) {
                this.matNm = matNm;
            }

            public String getCorcoNm() {
                return corcoNm == null || corcoNm.isEmpty() ? "-" : corcoNm;
            }

            public void setCorcoNm(String corcoNm) {
                this.corcoNm = corcoNm;
            }

            public String getRlradrVal() {
                return rlradrVal == null || rlradrVal.isEmpty() ? "-" : rlradrVal;
            }

            public void setRlradrVal(String rlradrVal) {
                this.rlradrVal = rlradrVal;
            }

            public String getMatMemo() {
                return matMemo == null || matMemo.isEmpty() ? "-" : matMemo;
            }

            public void setMatMemo(String matMemo) {
                this.matMemo = matMemo;
            }

            /**
             * The remaining fields are declared after the methods; Java does not care about member
             * order, so the getters above already see them.
             */
            private String corcoNm;     //업체명
            private String rlradrVal;   //실소요량
            private String matMemo;     //자재상세내용
        }

        /**
         * Raw-material row with the same null-or-empty to "-" rule as SubMatList, plus a mixMat
         * field instead of a memo.
         */
        public class RohMatList{
            public String getMatNm() {
                return matNm == null || matNm.isEmpty() ? "-" : matNm;
            }

            public void setMatNm(String matNm) {
                this.matNm = matNm;
            }

            /**
             * Example: mixMat "" returns "-", and "A" returns "A".
             */
            public String getMixMat() {
                return mixMat == null || mixMat.isEmpty() ? "-" : mixMat;
            }

            public void setMixMat(String mixMat) {
                this.mixMat = mixMat;
            }

            public String getCorcoNm() {
                return corcoNm == null || corcoNm.isEmpty() ? "-" : corcoNm;
            }

            public void setCorcoNm(String corcoNm) {
                this.corcoNm = corcoNm;
            }

            public String getRlradrVal() {
                return rlradrVal == null || rlradrVal.isEmpty() ? "-" : rlradrVal;
            }

            public void setRlradrVal(String rlradrVal) {
                this.rlradrVal = rlradrVal;
            }

            private String mixMat;      //배합
            private String matNm;      //자재명
            private String corcoNm;     //업체명
            private String rlradrVal;   //실소요량
        }

        /**
         * Style row with plain accessors: a null field is returned as null, with no "-" default.
         */
        public class StyleList{
            private String prdCd;       //생산코드
            private String styleCd;     //스타일코드
            private String colorCd;     //컬러코드

            public String getPrdCd() {
                return prdCd;
            }

            public void setPrdCd(String prdCd) {
                this.prdCd = prdCd;
            }

            public String getStyleCd() {
                return styleCd;
            }

            public void setStyleCd(String styleCd) {
                this.styleCd = styleCd;
            }

            public String getColorCd() {
                return colorCd;
            }

            public void setColorCd(String colorCd) {
                this.colorCd = colorCd;
            }

            /**
             * Declared apart from the three coded fields and with no field comment, but it is
             * accessed just like them, with no default.
             */
            private String pordrDgrNo;

            public String getPordrDgrNo() {
                return pordrDgrNo;
            }

            public void setPordrDgrNo(String pordrDgrNo) {
                this.pordrDgrNo = pordrDgrNo;
            }
        }

        /**
         * Approval history row; all five getters return the raw field, so an empty or null value
         * reaches the caller as is.
         */
        public class AprvHistory{

            private String aprvTypeNm;   //Aprv_type_nm

            public String getAprvTypeNm() {
                return aprvTypeNm;
            }

            public void setAprvTypeNm(String aprvTypeNm) {
                this.aprvTypeNm = aprvTypeNm;
            }


            private String aprvStatusNm;
            /**
             * The timestamp is held as a String, so any format or ordering depends on the text
             * supplied to setAprvDttm.
             */
            private String aprvDttm;
            private String aprvUserNm;
            private String aprvUserDeptNm;

            public String getAprvStatusNm() {
                return aprvStatusNm;
            }

            public void setAprvStatusNm(String aprvStatusNm) {
                this.aprvStatusNm = aprvStatusNm;
            }

            public String getAprvDttm() {
                return aprvDttm;
            }

            public void setAprvDttm(String aprvDttm) {
                this.aprvDttm = aprvDttm;
            }

            public String getAprvUserNm() {
                return aprvUserNm;
            }

            public void setAprvUserNm(String aprvUserNm) {
                this.aprvUserNm = aprvUserNm;
            }

            public String getAprvUserDeptNm() {
                return aprvUserDeptNm;
            }

            public void setAprvUserDeptNm(String aprvUserDeptNm) {
                this.aprvUserDeptNm = aprvUserDeptNm;
            }
        }

        /**
         * Change-history row shared by the prdrqHist and qcHist lists; its getters apply no
         * defaults.
         */
        public class PrdrqHist{

            private String aprvChgId;   // 생산요청기안ID
            private String aprvChgType; // 결재변경항목코드
            private String aprvChgNm;   // 결재변경항목명
            private String aprvChgDscr; // 결재변경항목내용
            private String aprvChgDttm; // 결재변경일시

            public String getAprvChgId() {
                return aprvChgId;
            }

            public void setAprvChgId(String aprvChgId) {
                this.aprvChgId = aprvChgId;
            }

            public String getAprvChgType() {
                return aprvChgType;
            }

            public void setAprvChgType(String aprvChgType) {
                this.aprvChgType = aprvChgType;
            }

            public String getAprvChgNm() {
                return aprvChgNm;
            }

            public void setAprvChgNm(String aprvChgNm) {
                this.aprvChgNm = aprvChgNm;
            }

            public String getAprvChgDscr() {
                return aprvChgDscr;
            }

            public void setAprvChgDscr(String aprvChgDscr) {
                this.aprvChgDscr = aprvChgDscr;
            }

            public String getAprvChgDttm() {
                return aprvChgDttm;
            }

            public void setAprvChgDttm(String aprvChgDttm) {
                this.aprvChgDttm = aprvChgDttm;
            }
        }

        /**
         * QC result row pairing an item name with its content; both values pass through unchanged.
         */
        public class QcRsltList{
            private String qcDscrGbNm;  //QC항목명
            private String qcDscr;      //QC항목내용

            public String getQcDscrGbNm() {
                return qcDscrGbNm;
            }

            public void setQcDscrGbNm(String qcDscrGbNm) {
                this.qcDscrGbNm = qcDscrGbNm;
            }

            public String getQcDscr() {
                return qcDscr;
            }

            public void setQcDscr(String qcDscr) {
                this.qcDscr = qcDscr;
            }
        }

        /**
         * Size specification row where five display values default to "-" when null or empty,
         * while sizCd and sortSerl are returned raw.
         */
        public class QcSizSpecList{
            private String useRegnNm;   //사용구간
            private String sizSpecVal;  //인정한 치수 규격
            private String smpleSizSpecVal; //샘플 치수 규격
            private String sizSpecErrorVal; //규격 오차
            private String lastSizSpecVal;  //최종 치수 규격
            /**
             * Held as a String, so ordering rows by it compares text unless it is parsed first,
             * e.g. "10" sorts before "9".
             */
            private String sortSerl;
            private String sizCd; //사이즈코드
            
            /**
             * Raw getter: no "-" default, unlike the specification values in this class.
             */
            public String getSizCd() {
                return sizCd;
            }

            public void setSizCd(String sizCd) {
                this.sizCd = sizCd;
            }

            public String getUseRegnNm() {
                return useRegnNm == null || useRegnNm.isEmpty() ? "-" : useRegnNm;
            }

            public void setUseRegnNm(String useRegnNm) {
                this.useRegnNm = useRegnNm;
            }

            /**
             * Example: sizSpecVal "72" returns "72", and null returns "-".
             */
            public String getSizSpecVal() {
                return sizSpecVal == null || sizSpecVal.isEmpty() ? "-" : sizSpecVal;
            }

            public void setSizSpecVal(String sizSpecVal) {
                this.sizSpecVal = sizSpecVal;
            }

            public String getSmpleSizSpecVal() {
                return smpleSizSpecVal == null || smpleSizSpecVal.isEmpty() ? "-" : smpleSizSpecVal;
            }

            public void setSmpleSizSpecVal(String smpleSizSpecVal) {
                this.smpleSizSpecVal = smpleSizSpecVal;
            }

            public String getSizSpecErrorVal() {
                // Same default as the other specification getters: "" or null gives "-".
                return sizSpecErrorVal == null || sizSpecErrorVal.isEmpty() ? "-" :sizSpecErrorVal;
            }

            public void setSizSpecErrorVal(String sizSpecErrorVal) {
                this.sizSpecErrorVal = sizSpecErrorVal;
            }

            public String getLastSizSpecVal() {
                return lastSizSpecVal == null || lastSizSpecVal.isEmpty() ? "-" :lastSizSpecVal;
            }

            public void setLastSizSpecVal(String lastSizSpecVal) {
                this.lastSizSpecVal = lastSizSpecVal;
            }

            /**
             * Returns null when unset, so any comparison built on it has to handle null.
             */
            public String getSortSerl() {
                return sortSerl;
            }

            public void setSortSerl(String sortSerl) {
                this.sortSerl = sortSerl;
            }
        }

        /**
         * Size row holding quantities as text; nothing here converts them to numbers or supplies
         * defaults.
         */
        public class SizList{
            private String sizCd;   //사이즈
            private String planQty; //사양서요청
            private String drctQty; //사양서요청지시

            public String getSizCd() {
                return sizCd;
            }

            public void setSizCd(String sizCd) {
                this.sizCd = sizCd;
            }

            public String getPlanQty() {
                return planQty;
            }

            public void setPlanQty(String planQty) {
                this.planQty = planQty;
            }

            public String getDrctQty() {
                return drctQty;
            }

            public void setDrctQty(String drctQty) {
                this.drctQty = drctQty;
            }
        }

        /**
         * Attachment row; its getters apply no defaults, including getAttFileList's elements once
         * retrieved.
         */
        public class AttFileList {

            private String id;
            private String description;
            private String fileName;
            private String preview;

            /**
             * Named getID/setID, so JavaBeans introspection derives the property name "ID", not
             * "id"; any tool that binds by property name sees it under that name.
             */
            public String getID() {
                return id;
            }

            public void setID(String id) {
                this.id = id;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            /**
             * Returned exactly as set; nothing here checks or builds the preview value.
             */
            public String getPreview() {
                return preview;
            }

            public void setPreview(String preview) {
                this.preview = preview;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * Material row whose getters replace only null with "-"; an empty string is not checked
         * and comes back as "".
         */
        public class Material{
            private String matGbNm;
            private String matCdNm;
            private String agreeVal;

            /**
             * Example: matGbNm null returns "-", but "" returns "", unlike the Agree getters,
             * which turn both into "-".
             */
            public String getMatGbNm() {
                return matGbNm == null ? "-" : matGbNm;
            }

            public void setMatGbNm(String matGbNm) {
                this.matGbNm = matGbNm;
            }

            public String getMatCdNm() {
                return matCdNm == null ? "-" : matCdNm;
            }

            public void setMatCdNm(String matCdNm) {
                this.matCdNm = matCdNm;
            }

            public String getAgreeVal() {
                return agreeVal == null ? "-" : agreeVal;
            }

            public void setAgreeVal(String agreeVal) {
                this.agreeVal = agreeVal;
            }
        }

        /**
         * Agreement row where all five getters turn null or the empty string into "-".
         */
        public class Agree{
            private String gb1Cd;
            private String gb2Cd;
            private String hdofcVal;
            private String coVal;
            private String agreeVal;

            /**
             * Example: gb1Cd "" returns "-", and "01" returns "01".
             */
            public String getGb1Cd() {
                return gb1Cd == null || gb1Cd.isEmpty() ? "-" :gb1Cd;
            }

            public void setGb1Cd(String gb1Cd) {
                this.gb1Cd = gb1Cd;
            }

            public String getGb2Cd() {
                return gb2Cd == null || gb2Cd.isEmpty() ? "-" :gb2Cd;
            }

            public void setGb2Cd(String gb2Cd) {
                this.gb2Cd = gb2Cd;
            }

            public String getHdofcVal() {
                return hdofcVal == null || hdofcVal.isEmpty() ? "-" :hdofcVal;
            }

            public void setHdofcVal(String hdofcVal) {
                this.hdofcVal = hdofcVal;
            }

            public String getCoVal() {
                return coVal == null || coVal.isEmpty() ? "-" :coVal;
            }

            public void setCoVal(String coVal) {
                this.coVal = coVal;
            }

            public String getAgreeVal() {
                return agreeVal == null || agreeVal.isEmpty() ? "-" :agreeVal;
            }

            public void setAgreeVal(String agreeVal) {
                this.agreeVal = agreeVal;
            }
        }

        /**
         * Production-location pair of key and name; both getters return the raw value, null
         * included.
         */
        public class Prdlc{
            private String cdKey;       //생산지 키값

            public String getCdKey() {
                return cdKey;
            }

            public void setCdKey(String cdKey) {
                this.cdKey = cdKey;
            }

            public String getCdNm() {
                return cdNm;
            }

            public void setCdNm(String cdNm) {
                this.cdNm = cdNm;
            }

            private String cdNm;        //생산지
        }

        /**
         * Contract document record whose getters turn null into the empty string rather than "-".
         */
        public class Contract{

            public String getContDocNm() {
                return contDocNm == null ? "" : contDocNm;
            }

            public void setContDocNm(String contDocNm) {
                this.contDocNm = contDocNm;
            }

            /**
             * Example: contDocUrl null returns "", so callers testing for an absent document
             * should check isEmpty() rather than null.
             */
            public String getContDocUrl() {
                return contDocUrl == null ? "" : contDocUrl;
            }

            public void setContDocUrl(String contDocUrl) {
                this.contDocUrl = contDocUrl;
            }

            private String contDocNm;

            private String contDocUrl;
        }

        /**
         * Requester record; each getter returns "" for a null field, so string use of it cannot
         * hit a null, while an empty string set by the caller also stays "".
         */
        public class ReqUserInfo {
            //요청자 정보
            public String getReqUserName() {
                return reqUserName == null ? "" : reqUserName;
            }

            public void setReqUserName(String reqUserName) {
                this.reqUserName = reqUserName;
            }

            public String getReqUserTitle() {
                return reqUserTitle == null ? "" : reqUserTitle;
            }

            public void setReqUserTitle(String reqUserTitle) {
                this.reqUserTitle = reqUserTitle;
            }

            public String getReqUserDept() {
                return reqUserDept == null ? "" : reqUserDept;
            }

            public void setReqUserDept(String reqUserDept) {
                this.reqUserDept = reqUserDept;
            }

            /**
             * Example: reqUserId never set returns "", and "u1" returns "u1".
             */
            public String getReqUserId() {
                return reqUserId == null ? "" : reqUserId;
            }

            public void setReqUserId(String reqUserId) {
                this.reqUserId = reqUserId;
            }

            private String reqUserName;     //요청자
            private String reqUserTitle;    //요청자 직급
            private String reqUserDept;     //요청자 부서
            private String reqUserId;       //요청자ID
        }

        /**
         * Test request record holding three groups of request flag, reason and detail: KC, PC and
         * other tests.
         */
        public class TestInfo{

            private String prdKcTestYn;     //KC시험의뢰
            private String prdKcTestResn; //KC시험사유
            private String prdKcTestDscr; //KC시험요청내용

            private String prdPcTestYn; //PC시험의뢰
            private String prdPcTestResn; //PC시험사유
            private String prdPcTestDscr; //PC시험요청내용

            private String prdFnTestYn; //기타시험의뢰
            private String prdFnTestResn; //기타시험사유
            private String prdFnTestDscr; //기타시험요청내용

            /**
             * Builds an 11-entry list: indexes 0 to 2 are the KC flag, reason and detail, index 3
             * is "", 4 to 6 the PC group, 7 is "", and 8 to 10 the other-test group. Fields are
             * read directly, so an unset value appears as null, not a default. Wrapping
             * Arrays.asList in a new ArrayList gives a resizable list the caller may change
             * without touching this object's fields.
             */
            public ArrayList<String> getTestInfo(){
                return new ArrayList<>(Arrays.asList(
                    prdKcTestYn,prdKcTestResn,prdKcTestDscr,""
                    ,prdPcTestYn,prdPcTestResn,prdPcTestDscr,""
                    ,prdFnTestYn,prdFnTestResn,prdFnTestDscr));
            }

            /**
             * The individual getters below return raw values with no defaults, matching what
             * getTestInfo places in the list.
             */
            public String getPrdKcTestYn() {
                return prdKcTestYn;
            }

            public void setPrdKcTestYn(String prdKcTestYn) {
                this.prdKcTestYn = prdKcTestYn;
            }

            public String getPrdKcTestResn() {
                return prdKcTestResn;
            }

            public void setPrdKcTestResn(String prdKcTestResn) {
                this.prdKcTestResn = prdKcTestResn;
            }

            public String getPrdKcTestDscr() {
                return prdKcTestDscr;
            }

            public void setPrdKcTestDscr(String prdKcTestDscr) {
                this.prdKcTestDscr = prdKcTestDscr;
            }

            public String getPrdPcTestYn() {
                return prdPcTestYn;
            }

            public void setPrdPcTestYn(String prdPcTestYn) {
                this.prdPcTestYn = prdPcTestYn;
            }

            public String getPrdPcTestResn() {
                return prdPcTestResn;
            }

            public void setPrdPcTestResn(String prdPcTestResn) {
                this.prdPcTestResn = prdPcTestResn;
            }

            public String getPrdPcTestDscr() {
                return prdPcTestDscr;
            }

            public void setPrdPcTestDscr(String prdPcTestDscr) {
                this.prdPcTestDscr = prdPcTestDscr;
            }

            public String getPrdFnTestYn() {
                return prdFnTestYn;
            }

            public void setPrdFnTestYn(String prdFnTestYn) {
                this.prdFnTestYn = prdFnTestYn;
            }

            public String getPrdFnTestResn() {
                return prdFnTestResn;
            }

            public void setPrdFnTestResn(String prdFnTestResn) {
                this.prdFnTestResn = prdFnTestResn;
            }

            public String getPrdFnTestDscr() {
                return prdFnTestDscr;
            }

            public void setPrdFnTestDscr(String prdFnTestDscr) {
                this.prdFnTestDscr = prdFnTestDscr;
            }
        }

        /**
         * Detail record whose individual string getters all turn null or empty into "-", while the
         * three list builders read the raw fields and can place null or "" in their results.
         */
        public class DetailInfo{

            private String brndCd       ;
            private String shopCd       ;
            private String shopSnm      ;
            private String contGbNm     ;
            private String contTerm     ;
            private String regDttm      ;
            private String prdCd        ; //생산코드
            private String prdStockPlanDt;   //판매입고요청일
            private String prdtnofcNm   ; //생산처
            /**
             * Kept and returned by getPrdlcCd but not placed in any of the three ordered lists
             * below.
             */
            private String prdlcCd      ;
            private String prdlcNm      ;   //생산지
            private String prdrqChgDscr ;   //생산요청변경내용
            private String coreGdCd                 ; //품번
            private String coreGdNm                 ; //품명
            private String corcoNm                  ; //업체명
            private String planMdUnuslMatterDscr    ; //특별사항
            private String drctQty                  ; //사양서 요청 지시수량
            private String prdtnQty                 ; //생산수량
            

            /**
             * Returns 8 entries in this order: production code, stock plan date, production
             * office, location name, special notes, item name, directed quantity, change
             * description. Example: with prdCd null, index 0 is null, while getPrdCd() would
             * return "-". A new ArrayList each call, so callers may edit it freely.
             */
            public ArrayList<String> getMdDetailInfo(){
                return new ArrayList<>(Arrays.asList(
                        prdCd
                        ,prdStockPlanDt
                        ,prdtnofcNm
                        ,prdlcNm
                        ,planMdUnuslMatterDscr
                        ,coreGdNm
                        ,drctQty
                        ,prdrqChgDscr
                        ));
            }

            /**
             * Returns 6 entries: the same order as getMdDetailInfo minus the special notes and
             * change description. Example: index 4 is coreGdNm and index 5 is drctQty.
             */
            public ArrayList<String> getDesignDetailInfo(){
                return new ArrayList<>(Arrays.asList(
                        prdCd
                        ,prdStockPlanDt
                        ,prdtnofcNm
                        ,prdlcNm
                        ,coreGdNm
                        ,drctQty
                ));
            }

            /**
             * Currently yields the same six fields in the same order as getDesignDetailInfo, but
             * it is built separately, so editing one list does not change the other.
             */
            public ArrayList<String> getQCDetailInfo(){
                return new ArrayList<>(Arrays.asList(
                        prdCd
                        ,prdStockPlanDt
                        ,prdtnofcNm
                        ,prdlcNm
                        ,coreGdNm
                        ,drctQty
                ));
            }



            /**
             * From here on each getter maps null or "" to "-"; for example, brndCd "" returns "-".
             */
            public String getBrndCd() {
                return brndCd == null || brndCd.isEmpty() ? "-" :brndCd;
            }

            public void setBrndCd(String brndCd) {
                this.brndCd = brndCd;
            }

            public String getShopCd() {
                return shopCd == null || shopCd.isEmpty() ? "-" :shopCd;
            }

            public void setShopCd(String shopCd) {
                this.shopCd = shopCd;
            }

            public String getShopSnm() {
                return shopSnm == null || shopSnm.isEmpty() ? "-" :shopSnm;
            }

            public void setShopSnm(String shopSnm) {
                this.shopSnm = shopSnm;
            }

            public String getContGbNm() {
                return contGbNm == null || contGbNm.isEmpty() ? "-" :contGbNm;
            }

            public void setContGbNm(String contGbNm) {
                this.contGbNm = contGbNm;
            }

            public String getContTerm() {
                return contTerm == null || contTerm.isEmpty() ? "-" :contTerm;
            }

            public void setContTerm(String contTerm) {
                this.contTerm = contTerm;
            }

            public String getRegDttm() {
                return regDttm == null || regDttm.isEmpty() ? "-" :regDttm;
            }

            public void setRegDttm(String regDttm) {
                this.regDttm = regDttm;
            }

            /**
             * getPrdCd gives "-" for a missing code, whereas the list builders above expose the
             * raw null or "".
             */
            public String getPrdCd() {
                return prdCd == null || prdCd.isEmpty() ? "-" :prdCd;
            }

            public void setPrdCd(String prdCd) {
                this.prdCd = prdCd;
            }

            public String getPrdStockPlanDt() {
                return prdStockPlanDt == null || prdStockPlanDt.isEmpty() ? "-" :prdStockPlanDt;
            }

            public void setPrdStockPlanDt(String prdStockPlanDt) {
                this.prdStockPlanDt = prdStockPlanDt;
            }

            public String getPrdtnofcNm() {
                return prdtnofcNm == null || prdtnofcNm.isEmpty() ? "-" :prdtnofcNm;
            }

            public void setPrdtnofcNm(String prdtnofcNm) {
                this.prdtnofcNm = prdtnofcNm;
            }

            public String getPrdlcCd() {
                return prdlcCd == null || prdlcCd.isEmpty() ? "-" :prdlcCd;
            }

            public void setPrdlcCd(String prdlcCd) {
                this.prdlcCd = prdlcCd;
            }

            public String getPrdlcNm() {
                return prdlcNm == null || prdlcNm.isEmpty() ? "-" :prdlcNm;
            }

            public void setPrdlcNm(String prdlcNm) {
                this.prdlcNm = prdlcNm;
            }

            public String getPlanMdUnuslMatterDscr() {
                return planMdUnuslMatterDscr == null || planMdUnuslMatterDscr.isEmpty() ? "-" :planMdUnuslMatterDscr;
            }

            public void setPlanMdUnuslMatterDscr(String planMdUnuslMatterDscr) {
                this.planMdUnuslMatterDscr = planMdUnuslMatterDscr;
            }

            /**
             * The quantity is text; "-" is returned when it is missing, so callers parsing it as a
             * number must handle "-".
             */
            public String getDrctQty() {
                return drctQty == null || drctQty.isEmpty() ? "-" :drctQty;
            }

            public void setDrctQty(String drctQty) {
                this.drctQty = drctQty;
            }

            public String getPrdrqChgDscr() {
                return prdrqChgDscr == null || prdrqChgDscr.isEmpty() ? "-" :prdrqChgDscr;
            }

            public void setPrdrqChgDscr(String prdrqChgDscr) {
                this.prdrqChgDscr = prdrqChgDscr;
            }

            public String getCoreGdCd() {
                return coreGdCd == null || coreGdCd.isEmpty() ? "-" :coreGdCd;
            }

            public void setCoreGdCd(String coreGdCd) {
                this.coreGdCd = coreGdCd;
            }

            public String getCoreGdNm() {
                return coreGdNm == null || coreGdNm.isEmpty() ? "-" :coreGdNm;
            }

            public void setCoreGdNm(String coreGdNm) {
                this.coreGdNm = coreGdNm;
            }

            public String getCorcoNm() {
                return corcoNm == null || corcoNm.isEmpty() ? "-" :corcoNm;
            }

            public void setCorcoNm(String corcoNm) {
                this.corcoNm = corcoNm;
            }

            /**
             * Same rule as getDrctQty: "-" when null or empty, otherwise the stored text.
             */
            public String getPrdtnQty() {
                return prdtnQty == null || prdtnQty.isEmpty() ? "-" :prdtnQty;
            }

            public void setPrdtnQty(String prdtnQty) {
                this.prdtnQty = prdtnQty;
            }
        }

        /**
         * Action button row whose three getters turn null into "", so a missing name, code or flag
         * reads as empty text.
         */
        public class BtnList{
            private String btnName; //버튼 명

            private String btnCode; //버튼 코드

            /**
             * Kept as a String; nothing in this class checks or parses its value.
             */
            private String needOpinion; //의견 필요 여부

            public String getBtnName() {
                return btnName == null ? "" : btnName;
            }

            public void setBtnName(String btnName) {
                this.btnName = btnName;
            }

            public String getBtnCode() {
                return btnCode == null ? "" : btnCode;
            }

            public void setBtnCode(String btnCode) {
                this.btnCode = btnCode;
            }

            public String getNeedOpinion() {
                return needOpinion == null ? "" : needOpinion;
            }

            public void setNeedOpinion(String needOpinion) {
                this.needOpinion = needOpinion;
            }
        }

        /**
         * Guarded like getRohMatList: a null field yields a new empty list that is not stored.
         */
        public ArrayList<QcSizSpecList> getQcSizSpecList() {
            return qcSizSpecList == null ? new ArrayList<>() : qcSizSpecList;
        }

        public void setQcSizSpecList(ArrayList<QcSizSpecList> qcSizSpecList) {
            this.qcSizSpecList = qcSizSpecList;
        }

        /**
         * Unguarded: returns null when setSizList was never called.
         */
        public ArrayList<SizList> getSizList() {
            return sizList;
        }

        public void setSizList(ArrayList<SizList> sizList) {
            this.sizList = sizList;
        }

        /**
         * Guarded: returns a fresh empty list when unset, so loops over attachments need no null
         * check.
         */
        public ArrayList<AttFileList> getAttFileList() {
            return attFileList == null ? new ArrayList<>() : attFileList;
        }

        public void setAttFileList(ArrayList<AttFileList> attFileList) {
            this.attFileList = attFileList;
        }

        /**
         * Unguarded, as is getSubMaterial: both return null when unset, even though each Material
         * element defaults its own null fields to "-".
         */
        public ArrayList<Material> getRawMaterial() {
            return rawMaterial;
        }

        public void setRawMaterial(ArrayList<Material> rawMaterial) {
            this.rawMaterial = rawMaterial;
        }

        public ArrayList<Material> getSubMaterial() {
            return subMaterial;
        }

        public void setSubMaterial(ArrayList<Material> subMaterial) {
            this.subMaterial = subMaterial;
        }

        /**
         * Unguarded, as is getFinalAgree; only the Agree elements apply "-" defaults, not the
         * lists themselves.
         */
        public ArrayList<Agree> getAddAgree() {
            return addAgree;
        }

        public void setAddAgree(ArrayList<Agree> addAgree) {
            this.addAgree = addAgree;
        }

        public ArrayList<Agree> getFinalAgree() {
            return finalAgree;
        }

        public void setFinalAgree(ArrayList<Agree> finalAgree) {
            this.finalAgree = finalAgree;
        }

        /**
         * Unguarded: returns null when unset.
         */
        public ArrayList<Prdlc> getPrdlcList() {
            return prdlcList;
        }

        public void setPrdlcList(ArrayList<Prdlc> prdlcList) {
            this.prdlcList = prdlcList;
        }

        /**
         * May return null; Contract's own getters supply "" only once a Contract object exists.
         */
        public Contract getContract() {
            return contract;
        }

        public void setContract(Contract contract) {
            this.contract = contract;
        }

        /**
         * Unguarded: returns null when setBtnList was never called, so code building buttons must
         * check before iterating.
         */
        public ArrayList<BtnList> getBtnList() {
            return btnList;
        }

        public void setBtnList(ArrayList<BtnList> btnList) {
            this.btnList = btnList;
        }

        /**
         * Guarded: null gives a new empty list on each call; rows added to that list are not kept.
         */
        public ArrayList<PrdrqHist> getPrdrqHist() {
            return prdrqHist == null ? new ArrayList<>() : prdrqHist;
        }

        public void setPrdrqHist(ArrayList<PrdrqHist> prdrqHist) {
            this.prdrqHist = prdrqHist;
        }

        /**
         * Guarded the same way; it holds PrdrqHist rows like getPrdrqHist but is a separate field,
         * so the two histories never share a list unless the same list is passed to both setters.
         */
        public ArrayList<PrdrqHist> getQcHist() {
            return qcHist == null ? new ArrayList<>() : qcHist;
        }

        public void setQcHist(ArrayList<PrdrqHist> qcHist) {
            this.qcHist = qcHist;
        }

        /**
         * Guarded: an unset approval history reads as an empty list rather than null.
         */
        public ArrayList<AprvHistory> getAprvHistory() {
            return aprvHistory == null ? new ArrayList<>() : aprvHistory;
        }

        public void setAprvHistory(ArrayList<AprvHistory> aprvHistory) {
            this.aprvHistory = aprvHistory;
        }

        /**
         * Guarded: returns the stored list or, when null, a new empty one that is not kept.
         */
        public ArrayList<QcRsltList> getQcRsltList() {
            return qcRsltList == null ? new ArrayList<>() : qcRsltList;
        }

        public void setQcRsltList(ArrayList<QcRsltList> qcRsltList) {
            this.qcRsltList = qcRsltList;
        }
    }

}
