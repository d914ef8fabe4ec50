/*
 * Holds a response whose outer object extends statusVO and holds a result; that result extends
 * resultVO and holds a list of Detail2VOList entries. Each entry bundles the requester, ten
 * generic detail strings, a list of additional-info rows, the approval history and a button list,
 * plus one flattened button kept in three separate strings. Every type is a plain holder: getters
 * return the stored objects and lists themselves and setters replace them, so nulls and duplicates
 * pass through unchanged. The nested types are inner classes, so each level must be created from
 * an instance of the level above.
 */
package com.zalmera.sign2.vo;

import java.util.ArrayList;

public class Res_AP_IF_ConfirmStoreMaster_VO extends statusVO {
	/**
	 * Null until set; nothing in this class builds the result.
	 */
	private result result;
	
	public result getResult() {
		return result;
	}

	public void setResult(Res_AP_IF_ConfirmStoreMaster_VO.result result) {
		this.result = result;
	}
	
	
	/**
	 * Inner class, so code that builds one needs an existing Res_AP_IF_ConfirmStoreMaster_VO,
	 * written as outer.new result().
	 */
	public class result extends resultVO {


		/**
		 * Null rather than empty when never set, so a caller looping over it must check for null
		 * first. The getter returns this same list, so edits through it change this object.
		 */
		private ArrayList<Detail2VOList> detail2VOList;

		public ArrayList<Detail2VOList> getDetail2VOList() {
			return detail2VOList;
		}

		public void setDetail2VOList(ArrayList<Detail2VOList> detail2VOList) {
			this.detail2VOList = detail2VOList;
		}
		
		/**
		 * Despite its plural-sounding name, one instance is a single entry of detail2VOList. Its
		 * own nested types are inner classes of it, so a ReqUserInfo, DetailInfo, AdditionalInfo,
		 * ApprHistory or BtnList can only be built from an existing Detail2VOList.
		 */
		public class Detail2VOList {

			private ReqUserInfo reqUserInfo;
			private DetailInfo detailInfo;
			private ArrayList<AdditionalInfo> additionalInfo;
			private ArrayList<ApprHistory> apprHistory;
			/**
			 * The button list is separate from the three 01 fields below. Nothing in this class
			 * keeps the two in step, so a producer that fills only one leaves the other at its
			 * default.
			 */
			private ArrayList<BtnList> btnList;

			/**
			 * These three start as empty strings, while every other field in this file starts
			 * null. So getBtnName01, getBtnCode01 and getNeedOpinion01 return "" rather than null
			 * when never set. Passing null to their setters makes them return null from then on.
			 */
			private String btnName01 = "";
			private String btnCode01 = "";
			private String needOpinion01 = "";

			public ReqUserInfo getReqUserInfo() {
				return reqUserInfo;
			}

			public void setReqUserInfo(ReqUserInfo reqUserInfo) {
				this.reqUserInfo = reqUserInfo;
			}

			public DetailInfo getDetailInfo() {
				return detailInfo;
			}

			public void setDetailInfo(DetailInfo detailInfo) {
				this.detailInfo = detailInfo;
			}

			public ArrayList<AdditionalInfo> getAdditionalInfo() {
				return additionalInfo;
			}

			public void setAdditionalInfo(
					ArrayList<AdditionalInfo> additionalInfo) {
				this.additionalInfo = additionalInfo;
			}

			public ArrayList<ApprHistory> getApprHistory() {
				return apprHistory;
			}

			public void setApprHistory(ArrayList<ApprHistory> apprHistory) {
				this.apprHistory = apprHistory;
			}

			public ArrayList<BtnList> getBtnList() {
				return btnList;
			}

			public void setBtnList(ArrayList<BtnList> btnList) {
				this.btnList = btnList;
			}

			public String getBtnName01() {
				return btnName01;
			}

			public void setBtnName01(String btnName01) {
				this.btnName01 = btnName01;
			}

			public String getBtnCode01() {
				return btnCode01;
			}

			public void setBtnCode01(String btnCode01) {
				this.btnCode01 = btnCode01;
			}

			public String getNeedOpinion01() {
				return needOpinion01;
			}

			public void setNeedOpinion01(String needOpinion01) {
				this.needOpinion01 = needOpinion01;
			}

			/**
			 * The requester is held as four independent strings. No format is enforced, and each
			 * one stays null until set.
			 */
			public class ReqUserInfo {
				private String reqUserName;
				private String reqUserTitle;
				private String reqUserDept;
				private String reqUserIkenid;

				public String getReqUserName() {
					return reqUserName;
				}

				public void setReqUserName(String reqUserName) {
					this.reqUserName = reqUserName;
				}

				public String getReqUserTitle() {
					return reqUserTitle;
				}

				public void setReqUserTitle(String reqUserTitle) {
					this.reqUserTitle = reqUserTitle;
				}

				public String getReqUserDept() {
					return reqUserDept;
				}

				public void setReqUserDept(String reqUserDept) {
					this.reqUserDept = reqUserDept;
				}

				public String getReqUserIkenid() {
					return reqUserIkenid;
				}

				public void setReqUserIkenid(String reqUserIkenid) {
					this.reqUserIkenid = reqUserIkenid;
				}
			}

			/**
			 * Ten positional text slots. This class gives them no meaning beyond their number, so
			 * whatever writes them and whatever reads them must agree on which slot holds what.
			 * Unset slots read as null.
			 */
			public class DetailInfo {
				private String detail01;
				private String detail02;
				private String detail03;
				private String detail04;
				private String detail05;
				private String detail06;
				private String detail07;
				private String detail08;
				private String detail09;
				private String detail10;

				public String getDetail01() {
					return detail01;
				}

				public void setDetail01(String detail01) {
					this.detail01 = detail01;
				}

				public String getDetail02() {
					return detail02;
				}

				public void setDetail02(String detail02) {
					this.detail02 = detail02;
				}

				public String getDetail03() {
					return detail03;
				}

				public void setDetail03(String detail03) {
					this.detail03 = detail03;
				}

				public String getDetail04() {
					return detail04;
				}

				public void setDetail04(String detail04) {
					this.detail04 = detail04;
				}

				public String getDetail05() {
					return detail05;
				}

				public void setDetail05(String detail05) {
					this.detail05 = detail05;
				}

				public String getDetail06() {
					return detail06;
				}

				public void setDetail06(String detail06) {
					this.detail06 = detail06;
				}

				public String getDetail07() {
					return detail07;
				}

				public void setDetail07(String detail07) {
					this.detail07 = detail07;
				}

				public String getDetail08() {
					return detail08;
				}

				public void setDetail08(String detail08) {
					this.detail08 = detail08;
				}

				public String getDetail09() {
					return detail09;
				}

				public void setDetail09(String detail09) {
					this.detail09 = detail09;
				}

				public String getDetail10() {
					return detail10;
				}

				public void setDetail10(String detail10) {
					this.detail10 = detail10;
				}
			}

			/**
			 * Eleven positional text slots, one instance per row of additionalInfo. Fields 07 to
			 * 11 are declared after the accessors of the first six; this changes nothing about how
			 * they are stored or read.
			 */
			public class AdditionalInfo {
				private String addition01;
				private String addition02;
				private String addition03;
				private String addition04;
				private String addition05;
				private String addition06;

				public String getAddition01() {
					return addition01;
				}

				public void setAddition01(String addition01) {
					this.addition01 = addition01;
				}

				public String getAddition02() {
					return addition02;
				}

				public void setAddition02(String addition02) {
					this.addition02 = addition02;
				}

				public String getAddition03() {
					return addition03;
				}

				public void setAddition03(String addition03) {
					this.addition03 = addition03;
				}

				public String getAddition04() {
					return addition04;
				}

				public void setAddition04(String addition04) {
					this.addition04 = addition04;
				}

				public String getAddition05() {
					return addition05;
				}

				public void setAddition05(String addition05) {
					this.addition05 = addition05;
				}

				public String getAddition06() {
					return addition06;
				}

				public void setAddition06(String addition06) {
					this.addition06 = addition06;
				}

				private String addition07;
				private String addition08;
				private String addition09;
				private String addition10;
				private String addition11;

				public String getAddition07() {
					return addition07;
				}

				public void setAddition07(String addition07) {
					this.addition07 = addition07;
				}

				public String getAddition08() {
					return addition08;
				}

				public void setAddition08(String addition08) {
					this.addition08 = addition08;
				}

				public String getAddition09() {
					return addition09;
				}

				public void setAddition09(String addition09) {
					this.addition09 = addition09;
				}

				public String getAddition10() {
					return addition10;
				}

				public void setAddition10(String addition10) {
					this.addition10 = addition10;
				}

				public String getAddition11() {
					return addition11;
				}

				public void setAddition11(String addition11) {
					this.addition11 = addition11;
				}
			}

			/**
			 * One step of the approval history. orderSeq, apprDate and apprStatus are plain
			 * strings, so sorting by orderSeq as text puts "10" before "2". Any numeric or date
			 * handling is left to the caller.
			 */
			public class ApprHistory {
				private String apprName;
				private String apprTitle;
				private String apprDept;
				private String apprStatus;
				private String apprDate;
				private String apprOpinion;
				private String orderSeq;

				public String getOrderSeq() {
					return orderSeq;
				}

				public void setOrderSeq(String orderSeq) {
					this.orderSeq = orderSeq;
				}

				public String getApprName() {
					return apprName;
				}

				public void setApprName(String apprName) {
					this.apprName = apprName;
				}

				public String getApprTitle() {
					return apprTitle;
				}

				public void setApprTitle(String apprTitle) {
					this.apprTitle = apprTitle;
				}

				public String getApprDept() {
					return apprDept;
				}

				public void setApprDept(String apprDept) {
					this.apprDept = apprDept;
				}

				public String getApprStatus() {
					return apprStatus;
				}

				public void setApprStatus(String apprStatus) {
					this.apprStatus = apprStatus;
				}

				public String getApprDate() {
					return apprDate;
				}

				public void setApprDate(String apprDate) {
					this.apprDate = apprDate;
				}

				public String getApprOpinion() {
					return apprOpinion;
				}

				public void setApprOpinion(String apprOpinion) {
					this.apprOpinion = apprOpinion;
				}

			}

			/**
			 * One entry of btnList, holding a label, a code and an opinion flag. needOpinion is
			 * text, not a boolean, so which values count as yes is not fixed here.
			 */
			public class BtnList {
				private String btnName;
				private String btnCode;
				private String needOpinion;

				public String getBtnName() {
					return btnName;
				}

				public void setBtnName(String btnName) {
					this.btnName = btnName;
				}

				public String getBtnCode() {
					return btnCode;
				}

				public void setBtnCode(String btnCode) {
					this.btnCode = btnCode;
				}

				public String getNeedOpinion() {
					return needOpinion;
				}

				public void setNeedOpinion(String needOpinion) {
					this.needOpinion = needOpinion;
				}
			}
		}
		
		


	}
}
