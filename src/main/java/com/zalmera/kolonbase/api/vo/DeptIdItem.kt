/*
 * Pairs a company code with a department code; neither may be null.
 */
package com.zalmera.kolonbase.api.vo

data class DeptIdItem(
    val companyCd: String,
    val deptCode: String
)
