/*
 * Carries a user's login action and its result, each as a code and name pair.
 */
package com.zalmera.kolonbase.api.vo

data class LoginLogSaveParam(
        val userId: String,
        val actionCd: String,
        val actionNm: String,
        val resultCd: String,
        val resultNm: String
)
