/*
 * Holds a company code and a department code together as one immutable value.
 */
package com.zalmera.kolonbase.api.vo

data class BossInfoRequest(
    val companyCd : String,
    val deptCode : String
)
