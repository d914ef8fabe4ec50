/*
 * Holds one set of result amounts and a reason text as Strings behind plain accessors.
 */
package com.zalmera.sign2.boss.vo;

public class AccResultInfoVO {
/**
 * Nothing here computes this total or checks it against the vendor and company amounts; it keeps
 * whatever text was last set, or null.
 */
String accTotAmt;		//합계
String accVendorAmt;		//업체
String accCompanyAmt;		//회사
String gapDesc;			//내역사유
public String getAccTotAmt() {
	return accTotAmt;
}
public void setAccTotAmt(String accTotAmt) {
	this.accTotAmt = accTotAmt;
}
public String getAccVendorAmt() {
	return accVendorAmt;
}
public void setAccVendorAmt(String accVendorAmt) {
	this.accVendorAmt = accVendorAmt;
}
public String getAccCompanyAmt() {
	return accCompanyAmt;
}
public void setAccCompanyAmt(String accCompanyAmt) {
	this.accCompanyAmt = accCompanyAmt;
}
public String getGapDesc() {
	return gapDesc;
}
public void setGapDesc(String gapDesc) {
	this.gapDesc = gapDesc;
}

}
