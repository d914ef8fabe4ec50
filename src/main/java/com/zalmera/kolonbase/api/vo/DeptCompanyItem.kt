/*
 * Company record with code, name, mdburl, sort, status and timestamps, none nullable.
 */
package com.zalmera.kolonbase.api.vo

data class DeptCompanyItem(
    val companyCd: String,
    val companyName: String,
    val mdburl: String,
    val sort: Int,
    val status: String,
    val createdt: String,
    val updatedt: String
)
