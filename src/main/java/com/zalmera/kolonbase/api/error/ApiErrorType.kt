/*
 * Defines the internal error codes used by ApiError, grouped by hundreds: 1xx network, 2xx
 * request, 3xx server and 4xx process, with 0xffff for unknown. These are separate from HTTP
 * statuses even where the numbers match, such as 403. Each group's START and END share values with
 * its first and last codes, so they mark bounds rather than add codes.
 */
package com.zalmera.kolonbase.api.error

/**
 * Sentinel -1 for ApiError fields that have no value, such as httpCode on entries not tied to
 * HTTP.
 */
const val PARAM_EMPTY = -1

const val APIERR_NETWORK_START																			= 100
const val APIERR_NETWORK_NOT_CONNECTED															        = 100
const val APIERR_NETWORK_UNKNOWN_HOST															        = 101
const val APIERR_NETWORK_END																			= 101

const val APIERR_REQUEST_START																			= 200
const val APIERR_REQUEST_INVALID_PARAM																	= 200
const val APIERR_REQUEST_UNAUTHORIZED																	= 201
const val APIERR_REQUEST_PAGE_NOT_FOUND																	= 202
const val APIERR_REQUEST_UNKNOWN_ERROR																	= 203
const val APIERR_REQUEST_END																			= 203

const val APIERR_SERVER_START																			= 300
const val APIERR_SERVER_INTERNAL_ERROR															        = 300
const val APIERR_SERVER_SERVICE_NOT_AVAILABLE															= 301
const val APIERR_SERVER_UNKNOWN_ERROR																	= 302
const val APIERR_SERVER_END																				= 302

const val APIERR_PROCESS_START																			= 400
const val APIERR_PROCESS_JSON_EXCEPTION															        = 400
const val APIERR_PROCESS_SOCKET_TIMEOUT															        = 401
const val APIERR_PROCESS_INTERNAL																		= 402
const val APIERR_PROCESS_EXTERNAL																		= 403
const val APIERR_PROCESS_COROUTINE_CANCELLED															= 404
const val APIERR_PROCESS_UNKNOWN_ERROR															        = 405
const val APIERR_PROCESS_END																			= 405

/**
 * Lies outside every group, so toEnum reaches eERR_UNKNOWN for it through its default branch.
 */
const val APIERR_UNKNOWN_ERROR														                    = 0xffff
