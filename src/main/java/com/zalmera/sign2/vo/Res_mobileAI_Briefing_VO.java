/*
 * Holds one briefing: a numeric id, several text fields, and two lists of document entries,
 * important and normal. When read with Gson's default naming, JSON keys match the field names,
 * except where @SerializedName gives other names. Both nested classes are static, so they can be
 * created without an outer instance. ImportantDoc carries two more fields than NormalDoc: reason
 * and sysIcon. Getters return stored values as they are and setters replace them with no checks.
 */
package com.zalmera.sign2.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Res_mobileAI_Briefing_VO implements Serializable {
	/**
	 * A primitive int, so it reads as 0 rather than null when no id is supplied, and that cannot
	 * be told apart from a real id of 0.
	 */
	private int id;
	private String summary;
	private String sort;
	private String keyMessage;
	private String importantTitlesLine;
	private String priorityDetail;
	/**
	 * Gson fills this list from either the key importantDocs or adminImportantDocs and always
	 * writes it back as importantDocs. If one JSON object carries both keys, the one processed
	 * last wins.
	 */
	@SerializedName(value = "importantDocs", alternate = "adminImportantDocs")
	private List<ImportantDoc> importantDocs;
	/**
	 * No alternate name, so only a key named normalDocs fills it. A missing key leaves it null,
	 * not an empty list.
	 */
	private List<NormalDoc> normalDocs;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getKeyMessage() {
		return keyMessage;
	}

	public void setKeyMessage(String keyMessage) {
		this.keyMessage = keyMessage;
	}

	public String getImportantTitlesLine() {
		return importantTitlesLine;
	}

	public void setImportantTitlesLine(String importantTitlesLine) {
		this.importantTitlesLine = importantTitlesLine;
	}

	public String getPriorityDetail() {
		return priorityDetail;
	}

	public void setPriorityDetail(String priorityDetail) {
		this.priorityDetail = priorityDetail;
	}

	public List<ImportantDoc> getImportantDocs() {
		return importantDocs;
	}

	public void setImportantDocs(List<ImportantDoc> importantDocs) {
		this.importantDocs = importantDocs;
	}

	public List<NormalDoc> getNormalDocs() {
		return normalDocs;
	}

	public void setNormalDocs(List<NormalDoc> normalDocs) {
		this.normalDocs = normalDocs;
	}

	/**
	 * Static, so Gson or any caller can create it with no enclosing briefing. reason and sysIcon
	 * are the fields NormalDoc lacks.
	 */
	public static class ImportantDoc implements Serializable {
		private String title;
		private String menuId;
		private String sysId;
		private String docId;
		private String reason;
		private String sysIcon;
		private String approvalCase;
		private String sysName;
		/**
		 * The raw and the relative request time are stored as given. Nothing here derives one from
		 * the other, so they can disagree if only one is set.
		 */
		private String reqDatetime;
		private String reqDatetimeRelative;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getMenuId() {
			return menuId;
		}

		public void setMenuId(String menuId) {
			this.menuId = menuId;
		}

		public String getSysId() {
			return sysId;
		}

		public void setSysId(String sysId) {
			this.sysId = sysId;
		}

		public String getDocId() {
			return docId;
		}

		public void setDocId(String docId) {
			this.docId = docId;
		}

		public String getReason() {
			return reason;
		}

		public void setReason(String reason) {
			this.reason = reason;
		}

		public String getSysIcon() {
			return sysIcon;
		}

		public void setSysIcon(String sysIcon) {
			this.sysIcon = sysIcon;
		}

		public String getApprovalCase() {
			return approvalCase;
		}

		public void setApprovalCase(String approvalCase) {
			this.approvalCase = approvalCase;
		}

		public String getSysName() {
			return sysName;
		}

		public void setSysName(String sysName) {
			this.sysName = sysName;
		}

		public String getReqDatetime() {
			return reqDatetime;
		}

		public void setReqDatetime(String reqDatetime) {
			this.reqDatetime = reqDatetime;
		}

		public String getReqDatetimeRelative() {
			return reqDatetimeRelative;
		}

		public void setReqDatetimeRelative(String reqDatetimeRelative) {
			this.reqDatetimeRelative = reqDatetimeRelative;
		}
	}

	/**
	 * Same fields as ImportantDoc except reason and sysIcon. The two classes share no base type,
	 * so code handling both lists must treat each type separately.
	 */
	public static class NormalDoc implements Serializable {
		private String title;
		private String menuId;
		private String sysId;
		private String docId;
		private String approvalCase;
		private String sysName;
		private String reqDatetime;
		private String reqDatetimeRelative;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getMenuId() {
			return menuId;
		}

		public void setMenuId(String menuId) {
			this.menuId = menuId;
		}

		public String getSysId() {
			return sysId;
		}

		public void setSysId(String sysId) {
			this.sysId = sysId;
		}

		public String getDocId() {
			return docId;
		}

		public void setDocId(String docId) {
			this.docId = docId;
		}

		public String getApprovalCase() {
			return approvalCase;
		}

		public void setApprovalCase(String approvalCase) {
			this.approvalCase = approvalCase;
		}

		public String getSysName() {
			return sysName;
		}

		public void setSysName(String sysName) {
			this.sysName = sysName;
		}

		public String getReqDatetime() {
			return reqDatetime;
		}

		public void setReqDatetime(String reqDatetime) {
			this.reqDatetime = reqDatetime;
		}

		public String getReqDatetimeRelative() {
			return reqDatetimeRelative;
		}

		public void setReqDatetimeRelative(String reqDatetimeRelative) {
			this.reqDatetimeRelative = reqDatetimeRelative;
		}
	}
}
