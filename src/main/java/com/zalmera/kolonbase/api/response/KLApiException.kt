/*
 * IOException subtype with a non-null message, extended by the network exceptions below.
 */
package com.zalmera.kolonbase.api.response

import java.io.IOException

open class KLApiException(override val message: String)
    : IOException(message)
