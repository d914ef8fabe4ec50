/*
 * Carries the 204 response: inherited statusVO fields and a result holding apprSpSearchList rows,
 * one per matched user, each with account, name, department, title, role, contact and company
 * values as strings. Every value sits in a private field behind a getter and setter, and rows are
 * inner classes of result. The getter returns the stored list itself, and nothing here sorts or
 * filters it.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 결재자 검색 (204) API 응답 VO
 */
public class Res_AP_IF_204_VO extends statusVO {
    private result result;

    public Res_AP_IF_204_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_204_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        private ArrayList<apprSpSearchList> apprSpSearchList;

        public ArrayList<apprSpSearchList> getApprSpSearchList() {
            return apprSpSearchList;
        }

        public void setApprSpSearchList(ArrayList<apprSpSearchList> apprSpSearchList) {
            this.apprSpSearchList = apprSpSearchList;
        }

        /**
         * Creating a row in code needs an enclosing result, as in result.new apprSpSearchList();
         * rows with the same userAccount stay as separate entries, since nothing here removes
         * duplicates.
         */
        public class apprSpSearchList implements Serializable {
            private String userAccount;
            private String userName;
            /**
             * Department and company each come as a code plus a name, stored separately; changing
             * a code leaves the matching name as it was.
             */
            private String deptCode;
            private String deptName;
            private String titleName;
            private String roleName;
            private String email;
            /**
             * mobileNum is a plain string with no format check or normalisation, so numbers are
             * kept exactly as received.
             */
            private String mobileNum;
            private String companyCd;
            private String companyName;

            public String getUserAccount() {
                return userAccount;
            }

            public void setUserAccount(String userAccount) {
                this.userAccount = userAccount;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getMobileNum() {
                return mobileNum;
            }

            public void setMobileNum(String mobileNum) {
                this.mobileNum = mobileNum;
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
