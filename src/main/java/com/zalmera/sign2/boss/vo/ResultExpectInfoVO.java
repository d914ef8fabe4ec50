/*
 * Holds four result values as strings with matching getters and setters. Each starts null and is
 * stored exactly as passed, with no trimming, parsing or checks.
 */
package com.zalmera.sign2.boss.vo;

public class ResultExpectInfoVO 
{
	String resultSaleAmt;
	String resultPfAmt;
	String resultEtc;
	String resultDesc;
	
	public String getResultSaleAmt() {
		return resultSaleAmt;
	}
	public void setResultSaleAmt(String resultSaleAmt) {
		this.resultSaleAmt = resultSaleAmt;
	}
	public String getResultPfAmt() {
		return resultPfAmt;
	}
	public void setResultPfAmt(String resultPfAmt) {
		this.resultPfAmt = resultPfAmt;
	}
	public String getResultEtc() {
		return resultEtc;
	}
	public void setResultEtc(String resultEtc) {
		this.resultEtc = resultEtc;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	
}
