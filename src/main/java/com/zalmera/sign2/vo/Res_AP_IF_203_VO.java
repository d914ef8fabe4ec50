/*
 * Carries the 203 response: inherited statusVO fields and a result holding apprSpList rows, one
 * per person, with an ikenId, name, contact, department and job values. Rows are inner classes of
 * result, so building one in code needs an enclosing result, as in result.new apprSpList(). The
 * getter returns the stored list itself, so changes made to it show up in this response.
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 부서원 목록 (203) API 응답 VO
 */
public class Res_AP_IF_203_VO extends statusVO {
    private result result;

    public Res_AP_IF_203_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_203_VO.result result) {
        this.result = result;
    }

    public class result extends resultVO {
        private ArrayList<apprSpList> apprSpList;

        public ArrayList<apprSpList> getApprSpList() {
            return apprSpList;
        }

        public void setApprSpList(ArrayList<apprSpList> apprSpList) {
            this.apprSpList = apprSpList;
        }

        public class apprSpList implements Serializable {
            /**
             * companyCd and orgName are public and have no accessors, so they are read and written
             * as fields; a tool that works only through getters and setters will see just the
             * private fields below.
             */
            public String companyCd;
            public String orgName;
            private String ikenId;
            private String name;
            private String mobile;
            private String email;
            /**
             * deptCode and orgUnit are separate strings, and nothing here derives one from the
             * other.
             */
            private String deptCode;
            private String orgUnit;
            private String jobTitle;
            /**
             * jobTitle and roleName are independent text values; either may be null if the
             * response left it out.
             */
            private String roleName;

            public String getIkenId() {
                return ikenId;
            }

            public void setIkenId(String ikenId) {
                this.ikenId = ikenId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getOrgUnit() {
                return orgUnit;
            }

            public void setOrgUnit(String orgUnit) {
                this.orgUnit = orgUnit;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }
        }
    }
}
