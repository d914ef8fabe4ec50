/*
 * Contract letting callers test for success and obtain any failure as an exception.
 */
package com.zalmera.kolonbase.api.response

interface HttpResponse {
    fun isSuccessful(): Boolean
    fun getApiError(): KLApiException?
}
