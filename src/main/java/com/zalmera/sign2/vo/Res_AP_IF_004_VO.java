/*
 * Response shape for the 004 call, listing several accounts. Each account has a user id, employee
 * id, name, department, and company code and name. LeftSlideMenuView receives one multiuserList
 * from AccountManageView and stores it as Gson JSON, so these field names become the keys of that
 * stored text.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 다중계정 목록 (004) API 응답 VO
 */
public class Res_AP_IF_004_VO extends statusVO {
    private result result;

    public Res_AP_IF_004_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_004_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        /**
         * The field and its element type share a name, and the field is null when no list was set.
         */
        private ArrayList<multiuserList> multiuserList;

        public ArrayList<multiuserList> getMultiuserList() {
            return multiuserList;
        }

        public void setMultiuserList(ArrayList<multiuserList> multiuserList) {
            this.multiuserList = multiuserList;
        }

        /**
         * Gson writes field names as JSON keys by default, so renaming a field here changes the
         * keys in pref_changed_account_data for anything that reads that JSON back. Being a
         * non-static inner class, a new instance needs an enclosing result.
         */
        public class multiuserList implements Serializable {
            private String userId;
            private String empId;
            private String userName;
            private String deptName;
            private String companyCd;
            private String companyName;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getEmpId() {
                return empId;
            }

            public void setEmpId(String empId) {
                this.empId = empId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getCompanyCd() {
                return companyCd;
            }

            public void setCompanyCd(String companyCd) {
                this.companyCd = companyCd;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }
        }
    }
}
