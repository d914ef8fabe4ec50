/*
 * Carries eight values named as amounts and costs, plus atdNm and mtgContt, all as strings with
 * plain accessors. No method computes gp1Amt or gp2Amt from the other fields, so the code that
 * fills the object must supply them.
 */
package com.zalmera.sign2.boss.vo;

public class VrbInfoVO 
{
	String	prdSalePdmatAmt ;
	String	srvSalePdmatAmt ;
	String	prdPdmatPcost ;
	String	oscPdmatPcost ;
	String	insdPdmatPcost ;
	String	drctExpsPcost ;
	String	gp1Amt ;
	String	gp2Amt ;
	String	atdNm ;
	String	mtgContt ;
	public String getPrdSalePdmatAmt() {
		return prdSalePdmatAmt;
	}
	public void setPrdSalePdmatAmt(String prdSalePdmatAmt) {
		this.prdSalePdmatAmt = prdSalePdmatAmt;
	}
	public String getSrvSalePdmatAmt() {
		return srvSalePdmatAmt;
	}
	public void setSrvSalePdmatAmt(String srvSalePdmatAmt) {
		this.srvSalePdmatAmt = srvSalePdmatAmt;
	}
	public String getPrdPdmatPcost() {
		return prdPdmatPcost;
	}
	public void setPrdPdmatPcost(String prdPdmatPcost) {
		this.prdPdmatPcost = prdPdmatPcost;
	}
	public String getOscPdmatPcost() {
		return oscPdmatPcost;
	}
	public void setOscPdmatPcost(String oscPdmatPcost) {
		this.oscPdmatPcost = oscPdmatPcost;
	}
	public String getInsdPdmatPcost() {
		return insdPdmatPcost;
	}
	public void setInsdPdmatPcost(String insdPdmatPcost) {
		this.insdPdmatPcost = insdPdmatPcost;
	}
	public String getDrctExpsPcost() {
		return drctExpsPcost;
	}
	public void setDrctExpsPcost(String drctExpsPcost) {
		this.drctExpsPcost = drctExpsPcost;
	}
	public String getGp1Amt() {
		return gp1Amt;
	}
	public void setGp1Amt(String gp1Amt) {
		this.gp1Amt = gp1Amt;
	}
	public String getGp2Amt() {
		return gp2Amt;
	}
	public void setGp2Amt(String gp2Amt) {
		this.gp2Amt = gp2Amt;
	}
	public String getAtdNm() {
		return atdNm;
	}
	/**
	 * The parameter is named aTDNM, not atdNm, so the assignment reaches the field without this.
	 * If the parameter were renamed atdNm without adding this., the parameter would be assigned to
	 * itself and the field would stay unchanged.
	 */
	public void setAtdNm(String aTDNM) {
		atdNm = aTDNM;
	}
	public String getMtgContt() {
		return mtgContt;
	}
	public void setMtgContt(String mtgContt) {
		this.mtgContt = mtgContt;
	}
	
}
