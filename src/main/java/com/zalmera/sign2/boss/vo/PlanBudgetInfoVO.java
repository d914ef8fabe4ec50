/*
 * Holds a count and three budget amounts as strings with plain accessors. Nothing parses the
 * values or relates one to another, so whoever fills the object sets their format.
 */
package com.zalmera.sign2.boss.vo;

public class PlanBudgetInfoVO 
{
	/**
	 * Even the count is a string, so a non-numeric value is accepted as given.
	 */
	String	mktPlanCnt	;
	String	budgetTotAmt	;
	String	budgetVendorAmt	;
	String	budgetCompanyAmt	;
	
	public String getMktPlanCnt() {
		return mktPlanCnt;
	}
	public void setMktPlanCnt(String mktPlanCnt) {
		this.mktPlanCnt = mktPlanCnt;
	}
	public String getBudgetTotAmt() {
		return budgetTotAmt;
	}
	public void setBudgetTotAmt(String budgetTotAmt) {
		this.budgetTotAmt = budgetTotAmt;
	}
	public String getBudgetVendorAmt() {
		return budgetVendorAmt;
	}
	public void setBudgetVendorAmt(String budgetVendorAmt) {
		this.budgetVendorAmt = budgetVendorAmt;
	}
	public String getBudgetCompanyAmt() {
		return budgetCompanyAmt;
	}
	public void setBudgetCompanyAmt(String budgetCompanyAmt) {
		this.budgetCompanyAmt = budgetCompanyAmt;
	}
	
	
	
}
