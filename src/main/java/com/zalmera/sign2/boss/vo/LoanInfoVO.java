/*
 * Splits string values across three nested holder types, and the outer object reaches them through
 * its own getters and setters. The holders only store and return strings, with no parsing or
 * checks. Each holder reference stays null until its setter is called, so callers must create and
 * attach a holder before reading through it.
 */
package com.zalmera.sign2.boss.vo;

public class LoanInfoVO 
{
	/**
	 * Like loanStatus and loanEtc, this is a non-static inner class. An instance is made from an
	 * existing LoanInfoVO, for example vo.new loanLmt(), and keeps a hidden reference to that
	 * object.
	 */
	public class loanLmt
	{
		public String getTotLmt() {
			return totLmt;
		}

		public void setTotLmt(String totLmt) {
			this.totLmt = totLmt;
		}

		String totLmt;
		String slCrln;
		String mrtgCrln;
		String addCtln;
		String aprvTotLmt;

		public String getSlCrln() {
			return slCrln;
		}

		public void setSlCrln(String slCrln) {
			this.slCrln = slCrln;
		}

		public String getMrtgCrln() {
			return mrtgCrln;
		}

		public void setMrtgCrln(String mrtgCrln) {
			this.mrtgCrln = mrtgCrln;
		}

		public String getAddCtln() {
			return addCtln;
		}

		public void setAddCtln(String addCtln) {
			this.addCtln = addCtln;
		}

		public String getAprvTotLmt() {
			return aprvTotLmt;
		}

		public void setAprvTotLmt(String aprvTotLmt) {
			this.aprvTotLmt = aprvTotLmt;
		}
	}
	public class loanStatus
	{
		public String getLoanAmt() {
			return loanAmt;
		}
		public void setLoanAmt(String loanAmt) {
			this.loanAmt = loanAmt;
		}
		public String getMibiAmt() {
			return mibiAmt;
		}
		public void setMibiAmt(String mibiAmt) {
			this.mibiAmt = mibiAmt;
		}
		public String getMichAmt() {
			return michAmt;
		}
		public void setMichAmt(String michAmt) {
			this.michAmt = michAmt;
		}
		public String getChkchulAmt() {
			return chkchulAmt;
		}
		public void setChkchulAmt(String chkchulAmt) {
			this.chkchulAmt = chkchulAmt;
		}
		public String getBillAmt() {
			return billAmt;
		}
		public void setBillAmt(String billAmt) {
			this.billAmt = billAmt;
		}
		String loanAmt;
		String mibiAmt;
		String michAmt;
		String chkchulAmt;
		String billAmt;
		
	}
	public class loanEtc
	{

		public String getOverAmt() {
			return overAmt;
		}
		public void setOverAmt(String overAmt) {
			this.overAmt = overAmt;
		}
		public String getYearsaleAmt() {
			return yearsaleAmt;
		}
		public void setYearsaleAmt(String yearsaleAmt) {
			this.yearsaleAmt = yearsaleAmt;
		}
		String overAmt;
		String yearsaleAmt;
	}
	/**
	 * Each field name is its type name with the first letter capitalised. In the setters below,
	 * the lowercase parameter is the new value and the capitalised field is where it is stored.
	 */
	loanLmt LoanLmt;
	loanStatus LoanStatus;
	loanEtc LoanEtc;
	public loanLmt getLoanLmt() {
		return LoanLmt;
	}
	public void setLoanLmt(loanLmt loanLmt) {
		LoanLmt = loanLmt;
	}
	public loanStatus getLoanStatus() {
		return LoanStatus;
	}
	public void setLoanStatus(loanStatus loanStatus) {
		LoanStatus = loanStatus;
	}
	public loanEtc getLoanEtc() {
		return LoanEtc;
	}
	public void setLoanEtc(loanEtc loanEtc) {
		LoanEtc = loanEtc;
	}
	
}
