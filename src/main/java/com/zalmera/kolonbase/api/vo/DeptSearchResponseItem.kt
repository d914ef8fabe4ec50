/*
 * Department search result with composite id, optional company, path, order, parent and status;
 * companyCd alone is reassignable.
 */
package com.zalmera.kolonbase.api.vo

data class DeptSearchResponseItem(
    val id: DeptIdItem,
    val deptCode: String,
    val deptName: String,
    var companyCd: String,
    val company: DeptCompanyItem? = null,
    val fullPath: String,
    val groupOrder: Int,
    val parentCd: String,
    val status: String,
    val updatedt: String,
    val createdt: String
)
