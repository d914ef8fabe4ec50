/*
 * Holds a company code and a search keyword; nameSearch defaults to "Y" when omitted.
 */
package com.zalmera.kolonbase.api.vo

data class EmployeeSearchRequest(
    val companyCd: String,
    val searchKeyword: String,
    val nameSearch: String = "Y"
)
