/*
 * Pairs whatever statusVO carries with one plain resultVO payload and no nested detail.
 */
package com.zalmera.sign2.vo;

public class Res_AP_IF_ConfirmStoreMasterApprove_VO extends statusVO {

	private resultVO result;

	public resultVO getResult() {
		return result;
	}

	public void setResult(resultVO result) {
		this.result = result;
	}
}
