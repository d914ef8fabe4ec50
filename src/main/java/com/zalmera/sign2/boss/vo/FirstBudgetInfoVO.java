/*
 * Holds one initial budget as total, vendor and company amounts in String form behind plain
 * accessors.
 */
package com.zalmera.sign2.boss.vo;

public class FirstBudgetInfoVO {
/**
 * The total is stored as given and never checked against the other two amounts.
 */
String budgetTotAmt;		//합계
String budgetVendorAmt;		//업체
String budgetCompanyAmt;	//회사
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
