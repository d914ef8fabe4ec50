/*
 * Generic envelope that pairs a method name with its parameter object.
 */
package com.zalmera.kolonbase.api.request

/**
 * The T: Any bound rules out a nullable parameter type, and complexMethod is "Y" unless it is
 * given.
 */
data class CommonComplexRequest<T: Any>(
    val methodName: String,
    val methodParam: T,
    val complexMethod: String = "Y"
)
