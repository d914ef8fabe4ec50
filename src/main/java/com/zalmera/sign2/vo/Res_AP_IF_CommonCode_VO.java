/*
 * Maps the common-code list response: next to the inherited status block it holds one result,
 * which adds a company code and a list of code entries, each a name and a number, to the inherited
 * error fields. Either getter returns null until its setter has been called.
 */
package com.zalmera.sign2.vo;

import java.util.ArrayList;

/**
 * 공통코드 목록 API 응답 VO
 */
public class Res_AP_IF_CommonCode_VO extends statusVO {
    private result result;

    public Res_AP_IF_CommonCode_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_CommonCode_VO.result result) {
        this.result = result;
    }

    /**
     * result and code are non-static inner classes, so creating one in code needs an enclosing
     * instance (response.new result(), then resultObj.new code()), and each keeps a hidden
     * reference to its outer object.
     */
    public class result extends resultVO {
        private String companyCd;
        private ArrayList<code> codeList;

        public String getCompanyCd() {
            return companyCd;
        }

        public void setCompanyCd(String companyCd) {
            this.companyCd = companyCd;
        }

        public ArrayList<code> getCodeList() {
            return codeList;
        }

        public void setCodeList(ArrayList<code> codeList) {
            this.codeList = codeList;
        }

        public class code {
            private String codeName;
            private String codeNum;

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCodeNum() {
                return codeNum;
            }

            public void setCodeNum(String codeNum) {
                this.codeNum = codeNum;
            }
        }
    }
}
