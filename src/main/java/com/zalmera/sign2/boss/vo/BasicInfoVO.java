/*
 * Holds the flat header data of one request document: writer, sales owners, customer, marketing
 * activity, project, plan period and review period, all as Strings behind plain get and set
 * accessors. No method derives, converts or validates anything, so each field starts null and
 * keeps exactly what its setter last received, including null or empty text. The accessors follow
 * a different order from the fields, so find them by name.
 */
package com.zalmera.sign2.boss.vo;

public class BasicInfoVO {
	/**
	 * Kept as text, so comparing values with String.compareTo orders "10" before "2"; parse first
	 * where numeric order matters.
	 */
	String dgr;					//차수
	/**
	 * A String rather than a boolean, so checks compare text and an unset value stays null instead
	 * of false.
	 */
	String frstAprvYn;			//최초상신 여부
	String reqEmpNm;			//작성자명
	String reqPositionNm;		//작성자 직급명
	String reqHrDeptNm;			//작성자 소속
	String reqIkenId;			//작성자 사번
	/**
	 * No format is enforced for this month value or for the other date-like fields below; callers
	 * must agree on one.
	 */
	String standYmon;			//신청기준월
	String rcpmnySchdDt;		//목표시기(ㅡㅜㅜ경과/결과아님)
	String saleOprtId;			//영업담당사번
	String saleOprtNm;			//영업담당이름
	/**
	 * Independent of dgr above; setting one never changes the other.
	 */
	String saleOprtDgr;			//영업담당이름(차수)
	/**
	 * This code and custpNm, and likewise mktActCd, salsDeptCd, odorgCd, rptdtypCd and pjtCd with
	 * their Nm fields, are each set on their own; nothing keeps a code matched to its name.
	 */
	String custpCd;				//거래처 코드
	String custpNm;				//거래처명
	String mktActCd;			//마케팅 활동코드	
	String mktActNm;			//마케팅 활동명
	/**
	 * The class stores the joined text as given; it neither builds nor splits the repeated list,
	 * so that formatting happens outside.
	 */
	String atvtLCdNm;			//대분류 여러개시 ",+_____(줄바꿈)"을 반복
	String atvtMCdNm;			//중분류 여러개시 ",+_____(줄바꿈)"을 반복
	String targetGbCdNm;		//품번 여러개시 ",+_____(줄바꿈)"을 반복
	/**
	 * No check that the start day comes before the end day; the same holds for the review period
	 * fields further down.
	 */
	String actStDay;			//마케팅활동 시작일
	String actEndDay;			//마케팅활동 종료일
	String odorgCd;				//사업장 코드
	String salsDeptCd;			//영업부서코드
	String salsDeptNm;			//영업부서명
	String salsTpiacPsob;		//영업총괄 사번
	/**
	 * Separate from salsTpiacPsobNm further down; the two are never synced, so code reading one
	 * does not see a value written to the other.
	 */
	String salsTpiacNm;			//영업총괄 이름
	String bsnsItemNm;			//사업분야명
	/**
	 * Unrelated to the field of the same name in AftVrbInfoVO; each object keeps its own value.
	 */
	String hstDay;				//방문요청일
	String saleAiptDept;		//사업배정지원조 사번
	String saleAiptDeptNm;		//사업배정지원조 이름
	String exePmPsob;			//실시PM 사번
	String exePmPsobNm;			//실시PM 이름
	String gdNote;				//가이드
	String bdNote;				//가이드의견
	String mktHqCodeNm;			//마케팅본부 사업코드
	String planYear;			//계획년도
	String halfGbCdNm;			//상/하반기
	String mktPlanMstNm;		//기간계
	String regDeptCdNm;			//작성자 부서명
	String regNm;				//작성자 이름
	String exeDeptCdNm;			//실행부서명
	String actDesc;				//활동내역 및 목표
	String rptdtypCd;			//보고서유형코드
	String rptdtypNm;			//보고서유형명
	String rptdId;				//보고서사번
	String pjtNm;				//프로젝트명
	String pjtCd;				//프로젝트코드
	String pjtDesc;				//사업배경 및 진행사항
	/**
	 * Capitalised unlike the other fields; bean introspection still names the property endUser
	 * from its accessors, but anything that binds by field name sees EndUser.
	 */
	String EndUser;				//엔드유저
	String exeStDay;			//실행심의 기간 from
	String exeEndDay;			//실행심의 기간 to
	String salsTpiacPsobNm;		//영업총괄 이름
	String odorgNm;				//주사업장명
	/**
	 * Set and read only through the last accessor pair below; no other method in the class touches
	 * it.
	 */
	String stepSprt;
	/**
	 * Every getter returns the stored reference unchanged, or null when its setter was never
	 * called; none supplies a default.
	 */
	public String getRptdtypCd() {
		return rptdtypCd;
	}
	public void setRptdtypCd(String rptdtypCd) {
		this.rptdtypCd = rptdtypCd;
	}
	public String getRptdtypNm() {
		return rptdtypNm;
	}
	public void setRptdtypNm(String rptdtypNm) {
		this.rptdtypNm = rptdtypNm;
	}
	public String getRptdId() {
		return rptdId;
	}
	public void setRptdId(String rptdId) {
		this.rptdId = rptdId;
	}
	public String getPjtCd() {
		return pjtCd;
	}
	public void setPjtCd(String pjtCd) {
		this.pjtCd = pjtCd;
	}
	public String getPjtNm() {
		return pjtNm;
	}
	public void setPjtNm(String pjtNm) {
		this.pjtNm = pjtNm;
	}
	public String getSaleAiptDept() {
		return saleAiptDept;
	}
	public void setSaleAiptDept(String saleAiptDept) {
		this.saleAiptDept = saleAiptDept;
	}
	public String getOdorgNm() {
		return odorgNm;
	}
	public void setOdorgNm(String odorgNm) {
		this.odorgNm = odorgNm;
	}
	public String getEndUser() {
		return EndUser;
	}
	/**
	 * No this prefix is needed because the parameter endUser differs from the field EndUser by
	 * case, so the plain name resolves to the field.
	 */
	public void setEndUser(String endUser) {
		EndUser = endUser;
	}
	public String getExeStDay() {
		return exeStDay;
	}
	public void setExeStDay(String exeStDay) {
		this.exeStDay = exeStDay;
	}
	public String getExeEndDay() {
		return exeEndDay;
	}
	public void setExeEndDay(String exeEndDay) {
		this.exeEndDay = exeEndDay;
	}
	/**
	 * Reads salsTpiacPsobNm only; it never falls back to salsTpiacNm when this one is null.
	 */
	public String getSalsTpiacPsobNm() {
		return salsTpiacPsobNm;
	}
	public void setSalsTpiacPsobNm(String salsTpiacPsobNm) {
		this.salsTpiacPsobNm = salsTpiacPsobNm;
	}
	public String getExePmPsob() {
		return exePmPsob;
	}
	public void setExePmPsob(String exePmPsob) {
		this.exePmPsob = exePmPsob;
	}
	public String getPjtDesc() {
		return pjtDesc;
	}
	public void setPjtDesc(String pjtDesc) {
		this.pjtDesc = pjtDesc;
	}
	public String getFrstAprvYn() {
		return frstAprvYn;
	}
	public void setFrstAprvYn(String frstAprvYn) {
		this.frstAprvYn = frstAprvYn;
	}
	public String getDgr() {
		return dgr;
	}
	public void setDgr(String dgr) {
		this.dgr = dgr;
	}
	public String getReqEmpNm() {
		return reqEmpNm;
	}
	public void setReqEmpNm(String reqEmpNm) {
		this.reqEmpNm = reqEmpNm;
	}
	public String getReqPositionNm() {
		return reqPositionNm;
	}
	public void setReqPositionNm(String reqPositionNm) {
		this.reqPositionNm = reqPositionNm;
	}
	public String getReqHrDeptNm() {
		return reqHrDeptNm;
	}
	public void setReqHrDeptNm(String reqHrDeptNm) {
		this.reqHrDeptNm = reqHrDeptNm;
	}
	public String getReqIkenId() {
		return reqIkenId;
	}
	public void setReqIkenId(String reqIkenId) {
		this.reqIkenId = reqIkenId;
	}
	public String getStandYmon() {
		return standYmon;
	}
	public void setStandYmon(String standYmon) {
		this.standYmon = standYmon;
	}
	public String getRcpmnySchdDt() {
		return rcpmnySchdDt;
	}
	public void setRcpmnySchdDt(String rcpmnySchdDt) {
		this.rcpmnySchdDt = rcpmnySchdDt;
	}
	public String getSaleOprtId() {
		return saleOprtId;
	}
	public void setSaleOprtId(String saleOprtId) {
		this.saleOprtId = saleOprtId;
	}
	public String getSaleOprtNm() {
		return saleOprtNm;
	}
	public void setSaleOprtNm(String saleOprtNm) {
		this.saleOprtNm = saleOprtNm;
	}
	public String getSaleOprtDgr() {
		return saleOprtDgr;
	}
	public void setSaleOprtDgr(String saleOprtDgr) {
		this.saleOprtDgr = saleOprtDgr;
	}
	public String getCustpCd() {
		return custpCd;
	}
	public void setCustpCd(String custpCd) {
		this.custpCd = custpCd;
	}
	public String getCustpNm() {
		return custpNm;
	}
	public void setCustpNm(String custpNm) {
		this.custpNm = custpNm;
	}
	public String getOdorgCd() {
		return odorgCd;
	}
	public void setOdorgCd(String odorgCd) {
		this.odorgCd = odorgCd;
	}
	public String getSalsDeptCd() {
		return salsDeptCd;
	}
	public void setSalsDeptCd(String salsDeptCd) {
		this.salsDeptCd = salsDeptCd;
	}
	public String getSalsDeptNm() {
		return salsDeptNm;
	}
	public void setSalsDeptNm(String salsDeptNm) {
		this.salsDeptNm = salsDeptNm;
	}
	public String getSalsTpiacPsob() {
		return salsTpiacPsob;
	}
	public void setSalsTpiacPsob(String salsTpiacPsob) {
		this.salsTpiacPsob = salsTpiacPsob;
	}
	public String getSalsTpiacNm() {
		return salsTpiacNm;
	}
	public void setSalsTpiacNm(String salsTpiacNm) {
		this.salsTpiacNm = salsTpiacNm;
	}
	public String getBsnsItemNm() {
		return bsnsItemNm;
	}
	public void setBsnsItemNm(String bsnsItemNm) {
		this.bsnsItemNm = bsnsItemNm;
	}
	public String getHstDay() {
		return hstDay;
	}
	public void setHstDay(String hstDay) {
		this.hstDay = hstDay;
	}
	public String getSaleAiptDeptNm() {
		return saleAiptDeptNm;
	}
	public void setSaleAiptDeptNm(String saleAiptDeptNm) {
		this.saleAiptDeptNm = saleAiptDeptNm;
	}
	public String getExePmPsobNm() {
		return exePmPsobNm;
	}
	public void setExePmPsobNm(String exePmPsobNm) {
		this.exePmPsobNm = exePmPsobNm;
	}
	public String getGdNote() {
		return gdNote;
	}
	public void setGdNote(String gdNote) {
		this.gdNote = gdNote;
	}
	public String getBdNote() {
		return bdNote;
	}
	public void setBdNote(String bdNote) {
		this.bdNote = bdNote;
	}
	public String getMktHqCodeNm() {
		return mktHqCodeNm;
	}
	public void setMktHqCodeNm(String mktHqCodeNm) {
		this.mktHqCodeNm = mktHqCodeNm;
	}
	public String getPlanYear() {
		return planYear;
	}
	public void setPlanYear(String planYear) {
		this.planYear = planYear;
	}
	public String getHalfGbCdNm() {
		return halfGbCdNm;
	}
	public void setHalfGbCdNm(String halfGbCdNm) {
		this.halfGbCdNm = halfGbCdNm;
	}
	public String getMktPlanMstNm() {
		return mktPlanMstNm;
	}
	public void setMktPlanMstNm(String mktPlanMstNm) {
		this.mktPlanMstNm = mktPlanMstNm;
	}
	public String getRegDeptCdNm() {
		return regDeptCdNm;
	}
	public void setRegDeptCdNm(String regDeptCdNm) {
		this.regDeptCdNm = regDeptCdNm;
	}
	public String getRegNm() {
		return regNm;
	}
	public void setRegNm(String regNm) {
		this.regNm = regNm;
	}
	public String getMktActCd() {
		return mktActCd;
	}
	public void setMktActCd(String mktActCd) {
		this.mktActCd = mktActCd;
	}
	public String getMktActNm() {
		return mktActNm;
	}
	public void setMktActNm(String mktActNm) {
		this.mktActNm = mktActNm;
	}
	/**
	 * Returns the whole joined string; callers that need single entries must split it themselves.
	 */
	public String getAtvtLCdNm() {
		return atvtLCdNm;
	}
	public void setAtvtLCdNm(String atvtLCdNm) {
		this.atvtLCdNm = atvtLCdNm;
	}
	public String getAtvtMCdNm() {
		return atvtMCdNm;
	}
	public void setAtvtMCdNm(String atvtMCdNm) {
		this.atvtMCdNm = atvtMCdNm;
	}
	public String getTargetGbCdNm() {
		return targetGbCdNm;
	}
	public void setTargetGbCdNm(String targetGbCdNm) {
		this.targetGbCdNm = targetGbCdNm;
	}
	/**
	 * Returns the start day exactly as stored; no parsing into a date type happens here.
	 */
	public String getActStDay() {
		return actStDay;
	}
	public void setActStDay(String actStDay) {
		this.actStDay = actStDay;
	}
	public String getActEndDay() {
		return actEndDay;
	}
	public void setActEndDay(String actEndDay) {
		this.actEndDay = actEndDay;
	}
	public String getExeDeptCdNm() {
		return exeDeptCdNm;
	}
	public void setExeDeptCdNm(String exeDeptCdNm) {
		this.exeDeptCdNm = exeDeptCdNm;
	}
	public String getActDesc() {
		return actDesc;
	}
	/**
	 * Accepts text of any length, including line breaks; nothing trims or limits it.
	 */
	public void setActDesc(String actDesc) {
		this.actDesc = actDesc;
	}
	public String getStepSprt() {
		return stepSprt;
	}
	public void setStepSprt(String stepSprt) {
		this.stepSprt = stepSprt;
	}

}
