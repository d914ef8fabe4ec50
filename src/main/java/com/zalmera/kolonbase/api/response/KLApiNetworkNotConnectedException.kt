/*
 * Network exception fixed to ApiError.eERR_NETWORK_NOT_CONNECTED, where only the message varies.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.api.error.ApiError

data class KLApiNetworkNotConnectedException(
    override val message: String = "")
    : KLApiNetworkException(ApiError.eERR_NETWORK_NOT_CONNECTED, message)
