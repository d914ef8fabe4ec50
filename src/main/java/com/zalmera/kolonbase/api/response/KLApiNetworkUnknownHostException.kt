/*
 * Network exception fixed to ApiError.eERR_NETWORK_UNKNOWN_HOST, where only the message varies.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiNetworkUnknownHostException(
    override val message: String = "")
    : KLApiNetworkException(ApiError.eERR_NETWORK_UNKNOWN_HOST, message)
