/*
 * Holds the decoded 023 response: inherited statusVO fields, one result object, and in it a list
 * of apprApParentList rows with department code, name and childDept. As in the other responses
 * here, the getters return the stored list itself, and unset fields stay null.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 상위부서 목록 (023) API 응답 VO
 */
public class Res_AP_IF_023_VO extends statusVO {
    /**
     * The field and its inner type share the name result; the accessors spell out
     * Res_AP_IF_023_VO.result, which names the same type.
     */
    private result result;

    public Res_AP_IF_023_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_023_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        private ArrayList<apprApParentList> apprApParentList;

        public ArrayList<apprApParentList> getApprApParentList() {
            return apprApParentList;
        }

        public void setApprApParentList(ArrayList<apprApParentList> apprApParentList) {
            this.apprApParentList = apprApParentList;
        }

        /**
         * One department row; childDept is kept as the received text and is not parsed here, so
         * any use of it as a flag or a count is left to the caller.
         */
        public class apprApParentList implements Serializable {
            private String deptCd;
            private String deptName;
            private String childDept;

            public String getDeptCd() {
                return deptCd;
            }

            public void setDeptCd(String deptCd) {
                this.deptCd = deptCd;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getChildDept() {
                return childDept;
            }

            public void setChildDept(String childDept) {
                this.childDept = childDept;
            }
        }
    }
}
