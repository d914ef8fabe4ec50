/*
 * Describes a statusVO response whose result holds two lists: lookalikeList rows and
 * salesclientDetail rows, each row a bean of string fields. The lookalikeList rows also carry two
 * boolean selection flags that start false and are kept apart from the string data. Every nested
 * type is a non-static inner class, so each row is bound to the result that creates it, and that
 * result is bound to the outer response. Either list stays null until a setter assigns it, because
 * nothing here creates an empty list.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 영업거래처 (056) API 응답 VO
 */
public class Res_AP_IF_056_VO extends statusVO {
    /**
     * Null until setResult is called; getResult returns whatever was last assigned, including
     * null.
     */
    private result result;

    public Res_AP_IF_056_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_056_VO.result result) {
        this.result = result;
    }

    /**
     * Inherits from resultVO and adds the two row lists; as an inner class it is created as
     * response.new result().
     */
    public class result extends resultVO{
        /**
         * Both lists are declared as ArrayList rather than List, so their setters accept only
         * ArrayList instances.
         */
        private ArrayList<lookalikeList> lookalikeList;
        private ArrayList<salesclientDetail> salesclientDetail;

        /**
         * Returns the same salesclientDetail list as getSalesclientDetail under a second name, so
         * changes made through either reference show up in both.
         */
        public ArrayList<Res_AP_IF_056_VO.result.salesclientDetail> getSalesClientList() {
            return salesclientDetail;
        }

        public void setLookaLikeList(ArrayList<Res_AP_IF_056_VO.result.salesclientDetail> salesclientDetail) {
            this.salesclientDetail = salesclientDetail;
        }

        public ArrayList<salesclientDetail> getSalesclientDetail() {
            return salesclientDetail;
        }

        public void setSalesclientDetail(ArrayList<salesclientDetail> salesclientDetail) {
            this.salesclientDetail = salesclientDetail;
        }

        /**
         * Returns the stored list itself rather than a copy, so a caller that adds or removes rows
         * changes this result.
         */
        public ArrayList<lookalikeList> getLookalikeList() {
            return lookalikeList;
        }

        /**
         * Stores the given list reference as it is; passing null clears the list.
         */
        public void setLookalikeLists(ArrayList<lookalikeList> lookalikeList) {
            this.lookalikeList = lookalikeList;
        }

        /**
         * Serializable row that holds nine string fields plus the two boolean flags below.
         */
        public class lookalikeList implements Serializable {
            String SM_RATE;
            String KTOKD;
            String KUNNR;
            String NAME1;
            String STRAS;
            String ORT01;
            String LAND1;
            String USEYN;
            String STAT;
            /**
             * Public and false by default, so code can toggle it directly or through getIsChecked
             * and setIsChecked with the same effect.
             */
            public boolean isChecked = false;
            /**
             * Shares its name with the isCheckedView() accessor; Java keeps fields and methods in
             * separate namespaces, so both compile.
             */
            public boolean isCheckedView = false;

            /**
             * The getter uses the get prefix on a boolean, while the view flag uses is, so callers
             * must use these exact names.
             */
            public boolean getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }

            public boolean isCheckedView() {
                return isCheckedView;
            }

            /**
             * Writes the isCheckedView field; the field name and the setter name differ by the is
             * prefix.
             */
            public void setCheckedView(boolean checkedView) {
                isCheckedView = checkedView;
            }

            public String getSM_RATE() {
                return SM_RATE;
            }

            public void setSM_RATE(String SM_RATE) {
                this.SM_RATE = SM_RATE;
            }

            public String getKTOKD() {
                return KTOKD;
            }

            public void setKTOKD(String KTOKD) {
                this.KTOKD = KTOKD;
            }

            public String getKUNNR() {
                return KUNNR;
            }

            public void setKUNNR(String KUNNR) {
                this.KUNNR = KUNNR;
            }

            public String getNAME1() {
                return NAME1;
            }

            public void setNAME1(String NAME1) {
                this.NAME1 = NAME1;
            }

            public String getSTRAS() {
                return STRAS;
            }

            public void setSTRAS(String STRAS) {
                this.STRAS = STRAS;
            }

            public String getORT01() {
                return ORT01;
            }

            public void setORT01(String ORT01) {
                this.ORT01 = ORT01;
            }

            public String getLAND1() {
                return LAND1;
            }

            public void setLAND1(String LAND1) {
                this.LAND1 = LAND1;
            }

            public String getUSEYN() {
                return USEYN;
            }

            public void setUSEYN(String USEYN) {
                this.USEYN = USEYN;
            }

            public String getSTAT() {
                return STAT;
            }

            public void setSTAT(String STAT) {
                this.STAT = STAT;
            }
        }
        /**
         * Row type for the salesclientDetail list: fourteen string fields with plain accessors and
         * no flags; unlike lookalikeList, it does not implement Serializable.
         */
        public class salesclientDetail {

            /**
             * Every field is a package-private String that is stored and returned unchanged, with
             * no trimming or checks, and reads null until set.
             */
            String REQNO;
            String KUNNR;
            String KTOKD;
            String NAME1;
            String POST_CODE1;
            String STREET;
            String CITY1;
            String COUNTRY;
            String ERNAM;
            String ERNAM_NM;
            String S_CNT;
            String STCD2;
            String IKENID;
            String DEPCDNM;

            public String getREQNO() {
                return REQNO;
            }

            public void setREQNO(String REQNO) {
                this.REQNO = REQNO;
            }

            public String getKUNNR() {
                return KUNNR;
            }

            public void setKUNNR(String KUNNR) {
                this.KUNNR = KUNNR;
            }

            public String getKTOKD() {
                return KTOKD;
            }

            public void setKTOKD(String KTOKD) {
                this.KTOKD = KTOKD;
            }

            public String getNAME1() {
                return NAME1;
            }

            public void setNAME1(String NAME1) {
                this.NAME1 = NAME1;
            }

            public String getPOST_CODE1() {
                return POST_CODE1;
            }

            public void setPOST_CODE1(String POST_CODE1) {
                this.POST_CODE1 = POST_CODE1;
            }

            public String getSTREET() {
                return STREET;
            }

            public void setSTREET(String STREET) {
                this.STREET = STREET;
            }

            public String getCITY1() {
                return CITY1;
            }

            public void setCITY1(String CITY1) {
                this.CITY1 = CITY1;
            }

            public String getCOUNTRY() {
                return COUNTRY;
            }

            public void setCOUNTRY(String COUNTRY) {
                this.COUNTRY = COUNTRY;
            }

            public String getERNAM() {
                return ERNAM;
            }

            public void setERNAM(String ERNAM) {
                this.ERNAM = ERNAM;
            }

            public String getS_CNT() {
                return S_CNT;
            }

            /**
             * The parameter is s_CNT, which differs from the field only in case, so the bare field
             * name already refers to the field and needs no this. qualifier.
             */
            public void setS_CNT(String s_CNT) {
                S_CNT = s_CNT;
            }

            public String getERNAM_NM() {
                return ERNAM_NM;
            }

            public void setERNAM_NM(String ERNAM_NM) {
                this.ERNAM_NM = ERNAM_NM;
            }

            public String getSTCD2() {
                return STCD2;
            }

            public void setSTCD2(String STCD2) {
                this.STCD2 = STCD2;
            }

            public String getIKENID() {
                return IKENID;
            }

            public void setIKENID(String IKENID) {
                this.IKENID = IKENID;
            }

            public String getDEPCDNM() {
                return DEPCDNM;
            }

            public void setDEPCDNM(String DEPCDNM) {
                this.DEPCDNM = DEPCDNM;
            }
        }
    }
}
