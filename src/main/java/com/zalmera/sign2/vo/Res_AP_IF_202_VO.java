/*
 * Carries the 202 response: inherited statusVO fields and a result holding apprOrganizationList
 * rows, one per department. The list is flat: each row names its own deptCd and a parentCd, so a
 * caller rebuilds the tree by matching a row's parentCd to another row's deptCd. Rows are inner
 * classes of result, and the getter returns the stored list itself.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 조직도 부서 목록 (202) API 응답 VO
 */
public class Res_AP_IF_202_VO extends statusVO {
    private result result;

    public Res_AP_IF_202_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_202_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        private ArrayList<apprOrganizationList> apprOrganizationList;

        public ArrayList<apprOrganizationList> getApprOrganizationList() {
            return apprOrganizationList;
        }

        public void setApprOrganizationList(ArrayList<apprOrganizationList> apprOrganizationList) {
            this.apprOrganizationList = apprOrganizationList;
        }

        public class apprOrganizationList implements Serializable {
            /**
             * deptCd is the value other rows point at through parentCd; a row whose parentCd
             * matches no deptCd in the list has no parent within this response.
             */
            private String deptCd;
            private String deptName;
            private String parentCd;
            /**
             * childDept is kept as the received text; this class does not check it against the
             * rows whose parentCd points here.
             */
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

            public String getParentCd() {
                return parentCd;
            }

            public void setParentCd(String parentCd) {
                this.parentCd = parentCd;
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
