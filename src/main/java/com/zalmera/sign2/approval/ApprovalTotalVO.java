/*
 * A serializable row of the approval-line add list that holds either a department or a member,
 * told apart by the header flag. It has only fields with plain getters and setters and no logic.
 * Because it is Serializable, it can be put into a Bundle or Intent whole.
 */
package com.zalmera.sign2.approval;

import java.io.Serializable;

/**
 * 결재선 추가 화면의 목록 항목 (부서 또는 구성원)
 */
public class ApprovalTotalVO implements Serializable {
    // true: 구성원, false: 부서
    public boolean header;

    /**
     * These department fields sit next to the member fields below, and nothing here stops both
     * sets from being filled at once.
     */
    private String deptCd;
    private String deptName;
    private String parentCd;
    /**
     * The child department value is kept as a single String, not as a list.
     */
    private String childDept;
    /**
     * The person fields are plain strings, and none of them is checked or required by this class.
     */
    private String ikenId;
    private String name;
    private String mobile;
    private String email;
    private String orgUnit;
    private String jobTitle;
    private String roleName;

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
