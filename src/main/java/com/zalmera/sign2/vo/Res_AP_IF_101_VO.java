/*
 * Carries the 101 user response: inherited statusVO fields and one result holding the user's
 * identity, department, company and role values, plus a tree of sysList entries that each own a
 * menuList. Data runs top-down: result owns the list of systems, each system owns its list of
 * menus, and every level is reached through getters that return the stored lists themselves. All
 * nested types are inner classes, so building the tree by hand means creating each level from the
 * one above it, as in result.new sysList() and then sys.new menuList().
 */
package com.zalmera.sign2.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 사용자 권한정보 (101) API 응답 VO
 */
public class Res_AP_IF_101_VO extends statusVO {
    private result result;

    public Res_AP_IF_101_VO.result getResult() {
        return result;
    }

    public void setResult(Res_AP_IF_101_VO.result result) {
        this.result = result;
    }

    /**
     * Besides whatever resultVO brings, this result declares Serializable itself, as do sysList
     * and menuList below it.
     */
    public class result extends resultVO implements Serializable {
        private String userId;
        private String empId;
        private String userName;
        /**
         * deptId and deptCd are stored independently; setting one leaves the other unchanged, so
         * code that moves a user to another department has to update both.
         */
        private String deptId;
        private String deptCd;
        private String deptName;
        private String companyCd;
        private String companyName;
        /**
         * roleCode, sapIsLogin and the two onehr values are held as the received strings; no
         * parsing, mapping or validation happens in this class.
         */
        private String roleCode;
        private String sapIsLogin;
        private String onehrCompanyCd;
        private String onehrBizUnitCd;
        /**
         * Null until set; a null list and an empty list are different states here, so code
         * iterating the systems has to allow for null.
         */
        private ArrayList<sysList> sysList;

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

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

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

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getSapIsLogin() {
            return sapIsLogin;
        }

        public void setSapIsLogin(String sapIsLogin) {
            this.sapIsLogin = sapIsLogin;
        }

        public String getOnehrCompanyCd() {
            return onehrCompanyCd;
        }

        public void setOnehrCompanyCd(String onehrCompanyCd) {
            this.onehrCompanyCd = onehrCompanyCd;
        }

        public String getOnehrBizUnitCd() {
            return onehrBizUnitCd;
        }

        public void setOnehrBizUnitCd(String onehrBizUnitCd) {
            this.onehrBizUnitCd = onehrBizUnitCd;
        }

        public ArrayList<sysList> getSysList() {
            return sysList;
        }

        public void setSysList(ArrayList<sysList> sysList) {
            this.sysList = sysList;
        }

        /**
         * One system entry with its own menus; creating it in code needs an enclosing result, and
         * its menuList entries in turn need an enclosing sysList.
         */
        public class sysList implements Serializable {
            private String sysId;
            private String sysName;
            private ArrayList<menuList> menuList;

            public String getSysId() {
                return sysId;
            }

            public void setSysId(String sysId) {
                this.sysId = sysId;
            }

            public String getSysName() {
                return sysName;
            }

            public void setSysName(String sysName) {
                this.sysName = sysName;
            }

            public ArrayList<menuList> getMenuList() {
                return menuList;
            }

            public void setMenuList(ArrayList<menuList> menuList) {
                this.menuList = menuList;
            }

            /**
             * One menu within a system. badgeCnt is text, so showing or comparing it as a number
             * requires parsing, and a blank or non-numeric value would make Integer.parseInt throw
             * NumberFormatException.
             */
            public class menuList implements Serializable {
                private String menuId;
                private String menuName;
                /**
                 * badgeYn, badgeCnt and batchYn are independent strings; nothing here keeps
                 * badgeCnt consistent with badgeYn.
                 */
                private String badgeYn;
                private String badgeCnt;
                private String batchYn;

                public String getMenuId() {
                    return menuId;
                }

                public void setMenuId(String menuId) {
                    this.menuId = menuId;
                }

                public String getMenuName() {
                    return menuName;
                }

                public void setMenuName(String menuName) {
                    this.menuName = menuName;
                }

                public String getBadgeYn() {
                    return badgeYn;
                }

                public void setBadgeYn(String badgeYn) {
                    this.badgeYn = badgeYn;
                }

                public String getBadgeCnt() {
                    return badgeCnt;
                }

                public void setBadgeCnt(String badgeCnt) {
                    this.badgeCnt = badgeCnt;
                }

                public String getBatchYn() {
                    return batchYn;
                }

                public void setBatchYn(String batchYn) {
                    this.batchYn = batchYn;
                }
            }
        }
    }
}
