/*
 * Pairs a method name with its typed parameter; the remaining fields default to null.
 */
package com.zalmera.kolonbase.api.request

data class CommonRequest<T>(
    val methodName: String,
    val methodParam: T,
    val complexMethod: String? = null,
    val delegateType: String? = null,
    val methodCompanyCd: String? = null
)
