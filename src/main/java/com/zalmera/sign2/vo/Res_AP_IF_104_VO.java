/*
 * Carries the 104 detail response: inherited statusVO fields and a result holding two lists, the
 * detail rows and the buttons offered beneath them. Both row types are static nested classes of
 * the outer response, so they need no enclosing object, while result itself is an inner class.
 * Each detail row is shaped by its type value, with attr01 to attr06, the attrs list and rightText
 * as its payload.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 다이나믹 상세 (104) API 응답 VO
 */
public class Res_AP_IF_104_VO extends statusVO {
    private result result;

    public Res_AP_IF_104_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_104_VO.result result) {
        this.result = result;
    }

    /**
     * Inner class, so unlike the two row types it needs an enclosing response, as in resp.new
     * result(), to be created in code.
     */
    public class result extends resultVO {
        private ArrayList<dynamicDetailList> dynamicDetailList;
        /**
         * btnList can be read through getBtnList, but nothing in this class assigns it, so it
         * stays null unless a deserializer or reflection writes the field.
         */
        private ArrayList<btnList> btnList;

        public ArrayList<dynamicDetailList> getDynamicDetailList() {
            return dynamicDetailList;
        }

        public void setDynamicDetailList(ArrayList<dynamicDetailList> dynamicDetailList) {
            this.dynamicDetailList = dynamicDetailList;
        }

        public ArrayList<btnList> getBtnList() {
            return btnList;
        }
    }

    /**
     * 하단 처리 버튼 (btnCode 가 처리 요청의 actionType, needOpinion "Y" 면 의견 필수)
     */
    public static class btnList implements Serializable {
        /**
         * Has getters only, so btnName, btnCode and needOpinion keep whatever the populating code
         * wrote into the fields, or null.
         */
        private String btnName;
        private String btnCode;
        private String needOpinion;

        public String getBtnName() {
            return btnName;
        }

        public String getBtnCode() {
            return btnCode;
        }

        public String getNeedOpinion() {
            return needOpinion;
        }
    }

    public static class dynamicDetailList implements Serializable {
        /**
         * type has a getter but no setter while the attr fields have both, so code can change a
         * row's contents but not its kind.
         */
        private String type;        // 행 종류: title, table, history, input
        private String attr01;
        private String attr02;
        private String attr03;
        private String attr04;
        private String attr05;
        private String attr06;
        /**
         * attrs is a list kept beside the six fixed attr fields; nothing here copies between them,
         * so a row may carry values in either, both or neither.
         */
        private List<String> attrs;
        /**
         * rightText is a separate string and is not combined with any attr value in this class.
         */
        private String rightText;

        public String getType() {
            return type;
        }

        public String getAttr01() {
            return attr01;
        }

        public void setAttr01(String attr01) {
            this.attr01 = attr01;
        }

        public String getAttr02() {
            return attr02;
        }

        public void setAttr02(String attr02) {
            this.attr02 = attr02;
        }

        public String getAttr03() {
            return attr03;
        }

        public void setAttr03(String attr03) {
            this.attr03 = attr03;
        }

        public String getAttr04() {
            return attr04;
        }

        public void setAttr04(String attr04) {
            this.attr04 = attr04;
        }

        public String getAttr05() {
            return attr05;
        }

        public void setAttr05(String attr05) {
            this.attr05 = attr05;
        }

        public String getAttr06() {
            return attr06;
        }

        public void setAttr06(String attr06) {
            this.attr06 = attr06;
        }

        public List<String> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<String> attrs) {
            this.attrs = attrs;
        }

        public String getRightText() {
            return rightText;
        }

        public void setRightText(String rightText) {
            this.rightText = rightText;
        }
    }
}
