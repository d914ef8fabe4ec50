/*
 * Holds expected sales, profit, other effects and a plan description for one activity, each as a
 * String set and read through plain accessors.
 */
package com.zalmera.sign2.boss.vo;

public class ActExpectInfoVO {
/**
 * Amounts stay as text, so any arithmetic needs the caller to parse them first.
 */
String expectSaleAmt;	//매출
String expectPfAmt;		//손익
String expectEtc;		//기타
String expectDesc;		//필요성 및 효과 및 예산절감 계획(내용)
public String getExpectSaleAmt() {
	return expectSaleAmt;
}
public void setExpectSaleAmt(String expectSaleAmt) {
	this.expectSaleAmt = expectSaleAmt;
}
public String getExpectPfAmt() {
	return expectPfAmt;
}
public void setExpectPfAmt(String expectPfAmt) {
	this.expectPfAmt = expectPfAmt;
}
public String getExpectEtc() {
	return expectEtc;
}
public void setExpectEtc(String expectEtc) {
	this.expectEtc = expectEtc;
}
public String getExpectDesc() {
	return expectDesc;
}
public void setExpectDesc(String expectDesc) {
	this.expectDesc = expectDesc;
}

}
