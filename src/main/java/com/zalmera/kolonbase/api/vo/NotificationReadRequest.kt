/*
 * Declares an empty request type with no fields, members or constructor parameters.
 */
package com.zalmera.kolonbase.api.vo

class NotificationReadRequest
