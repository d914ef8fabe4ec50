/*
 * Wraps a list of income rows, each with a category, two order amounts, an inspection amount and
 * two gap amounts with reasons, all Strings. The outer class only stores and returns the list it
 * is given.
 */
package com.zalmera.sign2.boss.vo;

import java.util.ArrayList;

public class IncomeInfoListVO {
	/**
	 * Shares its name with the inner class; in expressions such as the setter's assignment Java
	 * resolves the plain name to this field, not the type.
	 */
	ArrayList<IncomeInfo> IncomeInfo;
	
	/**
	 * Non-static, so each row needs an enclosing IncomeInfoListVO, as list.new IncomeInfo().
	 */
	public class IncomeInfo{
		String gb;					//구분 1년 전, 2회계년도, 투자금액
		String orderFstAmt;		//수주1
		String orderLstAmt;		//수주2
		String rsLstAmt;			//검수
		String gapFstAmt;			//차액1
		String gapCseFstContt;	//사유1
		String gapLstAmt;			//차액2
		String gapCseLstContt;	//사유2
		public String getGb() {
			return gb;
		}
		public void setGb(String gb) {
			this.gb = gb;
		}
		public String getOrderFstAmt() {
			return orderFstAmt;
		}
		public void setOrderFstAmt(String orderFstAmt) {
			this.orderFstAmt = orderFstAmt;
		}
		public String getOrderLstAmt() {
			return orderLstAmt;
		}
		public void setOrderLstAmt(String orderLstAmt) {
			this.orderLstAmt = orderLstAmt;
		}
		public String getRsLstAmt() {
			return rsLstAmt;
		}
		public void setRsLstAmt(String rsLstAmt) {
			this.rsLstAmt = rsLstAmt;
		}
		public String getGapFstAmt() {
			return gapFstAmt;
		}
		public void setGapFstAmt(String gapFstAmt) {
			this.gapFstAmt = gapFstAmt;
		}
		public String getGapCseFstContt() {
			return gapCseFstContt;
		}
		public void setGapCseFstContt(String gapCseFstContt) {
			this.gapCseFstContt = gapCseFstContt;
		}
		public String getGapLstAmt() {
			return gapLstAmt;
		}
		public void setGapLstAmt(String gapLstAmt) {
			this.gapLstAmt = gapLstAmt;
		}
		public String getGapCseLstContt() {
			return gapCseLstContt;
		}
		public void setGapCseLstContt(String gapCseLstContt) {
			this.gapCseLstContt = gapCseLstContt;
		}
	}

	public ArrayList<IncomeInfo> getIncomeInfo() {
		return IncomeInfo;
	}

	public void setIncomeInfo(ArrayList<IncomeInfo> incomeInfo) {
		IncomeInfo = incomeInfo;
	}



}
