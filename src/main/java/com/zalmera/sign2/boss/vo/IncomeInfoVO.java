/*
 * Carries a group of string values, each in its own field with a matching getter and setter. No
 * method parses, validates or derives one value from another, so number format, rounding and any
 * agreement between fields are left to the code that fills and reads the object. Each field is
 * null until its setter runs.
 */
package com.zalmera.sign2.boss.vo;

public class IncomeInfoVO 
{
	/**
	 * Fields have default (package) access, so classes in this package can read or write them
	 * directly and bypass the accessors.
	 */
	String gp2Amt;
	String gp2Rat;
	String pfRat;
	String otodAmt;
	String allOtodAmt;
	String salePfAmt;
	String	prdPcostAmt	;
	String	oscPcostAmt	;
	String	drctExpsPcostAmt	;
	String	speclAprvPcostAmt	;
	String	insdMpwPcostAmt	;
	/**
	 * gp2RealAmt and gp2RealRat are stored apart from gp2Amt and gp2Rat; nothing here copies one
	 * pair into the other or compares them.
	 */
	String	gp2RealAmt	;
	String	gp2RealRat	;
	/**
	 * prdPcostAmtN and prdPcostAmtY are independent of prdPcostAmt, so setting one leaves the
	 * others unchanged.
	 */
	String  prdPcostAmtN;
	String  prdPcostAmtY;
	String aftBnus;

	
	public String getOtodAmt() {
		return otodAmt;
	}
	public void setOtodAmt(String otodAmt) {
		this.otodAmt = otodAmt;
	}
	public String getSalePfAmt() {
		return salePfAmt;
	}
	public void setSalePfAmt(String salePfAmt) {
		this.salePfAmt = salePfAmt;
	}
	public String getPfRat() {
		return pfRat;
	}
	public void setPfRat(String pfRat) {
		this.pfRat = pfRat;
	}
	public String getGp2Amt() {
		return gp2Amt;
	}
	public void setGp2Amt(String gp2Amt) {
		this.gp2Amt = gp2Amt;
	}
	public String getGp2Rat() {
		return gp2Rat;
	}
	public void setGp2Rat(String gp2Rat) {
		this.gp2Rat = gp2Rat;
	}
	public String getPrdPcostAmt() {
		return prdPcostAmt;
	}
	public void setPrdPcostAmt(String prdPcostAmt) {
		this.prdPcostAmt = prdPcostAmt;
	}
	public String getOscPcostAmt() {
		return oscPcostAmt;
	}
	public void setOscPcostAmt(String oscPcostAmt) {
		this.oscPcostAmt = oscPcostAmt;
	}
	public String getDrctExpsPcostAmt() {
		return drctExpsPcostAmt;
	}
	public void setDrctExpsPcostAmt(String drctExpsPcostAmt) {
		this.drctExpsPcostAmt = drctExpsPcostAmt;
	}
	public String getSpeclAprvPcostAmt() {
		return speclAprvPcostAmt;
	}
	public void setSpeclAprvPcostAmt(String speclAprvPcostAmt) {
		this.speclAprvPcostAmt = speclAprvPcostAmt;
	}
	public String getInsdMpwPcostAmt() {
		return insdMpwPcostAmt;
	}
	public void setInsdMpwPcostAmt(String insdMpwPcostAmt) {
		this.insdMpwPcostAmt = insdMpwPcostAmt;
	}
	public String getInsdMpwPcostRealAmt() {
		return insdMpwPcostRealAmt;
	}
	public void setInsdMpwPcostRealAmt(String insdMpwPcostRealAmt) {
		this.insdMpwPcostRealAmt = insdMpwPcostRealAmt;
	}
	/**
	 * Declared after its accessors, which Java allows because field order in a class body does not
	 * limit which fields methods can use; like the rest it stays null until setInsdMpwPcostRealAmt
	 * is called.
	 */
	String  insdMpwPcostRealAmt;
	public String getGp2RealAmt() {
		return gp2RealAmt;
	}
	public void setGp2RealAmt(String gp2RealAmt) {
		this.gp2RealAmt = gp2RealAmt;
	}
	public String getGp2RealRat() {
		return gp2RealRat;
	}
	public void setGp2RealRat(String gp2RealRat) {
		this.gp2RealRat = gp2RealRat;
	}
	public String getAllOtodAmt() {
		return allOtodAmt;
	}
	public void setAllOtodAmt(String allOtodAmt) {
		this.allOtodAmt = allOtodAmt;
	}

	
	public String getPrdPcostAmtN() {
		return prdPcostAmtN;
	}
	public void setPrdPcostAmtN(String prdPcostAmtN) {
		this.prdPcostAmtN = prdPcostAmtN;
	}
	public String getPrdPcostAmtY() {
		return prdPcostAmtY;
	}
	public void setPrdPcostAmtY(String prdPcostAmtY) {
		this.prdPcostAmtY = prdPcostAmtY;
	}
	public String getAftBnus() {
		return aftBnus;
	}
	public void setAftBnus(String aftBnus) {
		this.aftBnus = aftBnus;
	}
	
	
}
