/*
 * Describes one approver step in an approval line: who approves, their department and rank, the
 * date, the review opinion and the status code with its display name. It is Serializable and every
 * field is a String, so the whole object can go through Java serialization; the class adds no
 * logic beyond get and set.
 */
package com.zalmera.sign2.boss.vo;

import java.io.Serializable;

public class ApprovalVO implements Serializable{
	/**
	 * Text, not a number: sorting steps by this value with String ordering puts "10" before "2".
	 */
	String seq;				//순번
	String roalrPsob;		//결재자 사번
	String roalrPsobNm;		//결재자 이름
	String roalrDeptNm;		//결재자 소속
	String positionNm;		//직급
	String roalDate;		//결재일자
	String rvwOpnn;			//검토의견
	/**
	 * Code and name are set separately; nothing keeps them consistent.
	 */
	String roalPgsSttsCd;	//결재상태코드
	String roalPgsSttsNm;	//결재상태명
	String mobileNo;		//휴대전화번호
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getRoalrPsob() {
		return roalrPsob;
	}
	public void setRoalrPsob(String roalrPsob) {
		this.roalrPsob = roalrPsob;
	}
	public String getRoalrPsobNm() {
		return roalrPsobNm;
	}
	public void setRoalrPsobNm(String roalrPsobNm) {
		this.roalrPsobNm = roalrPsobNm;
	}
	public String getRoalrDeptNm() {
		return roalrDeptNm;
	}
	public void setRoalrDeptNm(String roalrDeptNm) {
		this.roalrDeptNm = roalrDeptNm;
	}
	public String getPositionNm() {
		return positionNm;
	}
	public void setPositionNm(String positionNm) {
		this.positionNm = positionNm;
	}
	public String getRoalDate() {
		return roalDate;
	}
	public void setRoalDate(String roalDate) {
		this.roalDate = roalDate;
	}
	public String getRvwOpnn() {
		return rvwOpnn;
	}
	public void setRvwOpnn(String rvwOpnn) {
		this.rvwOpnn = rvwOpnn;
	}
	public String getRoalPgsSttsCd() {
		return roalPgsSttsCd;
	}
	public void setRoalPgsSttsCd(String roalPgsSttsCd) {
		this.roalPgsSttsCd = roalPgsSttsCd;
	}
	public String getRoalPgsSttsNm() {
		return roalPgsSttsNm;
	}
	public void setRoalPgsSttsNm(String roalPgsSttsNm) {
		this.roalPgsSttsNm = roalPgsSttsNm;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

}
