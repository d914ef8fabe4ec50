/*
 * Awaits an asynchronous call and turns its outcome into a Result instead of letting exceptions
 * escape. Thrown errors are mapped to KLApi exception types and sent to KolonCoreBroadcaster
 * through the channel that matches their category. Once await returns, an HTTP response is still
 * checked for success. broadcastApiError routes already-typed API exceptions the same way.
 */
package com.zalmera.kolonbase.api.response

import com.zalmera.kolonbase.KolonCoreBroadcaster
import com.squareup.moshi.JsonDataException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import timber.log.Timber

/**
 * ignore only silences broadcasting; the returned Result is the same either way. A null exception
 * message becomes an empty one.
 */
suspend fun <T> Deferred<T>.awaitResult(ignore: Boolean = false): Result<T> {
    val response: T = try {
        await()
    } catch (e: ConnectException) {
        val ex = KLApiNetworkNotConnectedException(e.message ?: "")
        if (!ignore) KolonCoreBroadcaster.sendNetworkErrorOccurred(ex)
        return Result.Error(ex)
    } catch (e: UnknownHostException) {
        val ex = KLApiNetworkUnknownHostException(e.message ?: "")
        if (!ignore) KolonCoreBroadcaster.sendNetworkErrorOccurred(ex)
        return Result.Error(ex)
    } catch (e: JsonDataException) {
        val ex = KLApiProcessJsonException(e.message ?: "")
        if (!ignore) KolonCoreBroadcaster.sendProcessErrorOccurred(ex)
        return Result.Error(ex)
    } catch (e: SocketTimeoutException) {
        val ex = KLApiProcessSocketTimeoutException(e.message ?: "")
        if (!ignore) KolonCoreBroadcaster.sendProcessErrorOccurred(ex)
        return Result.Error(ex)
    } catch (e: CancellationException) {
        // If the awaiting coroutine is itself cancelled, ensureActive throws and cancellation
        // propagates; only when the Deferred alone was cancelled does this become an error Result.
        currentCoroutineContext().ensureActive()
        val ex = KLApiProcessCoroutineCancelledException(e.message ?: "")
        if (!ignore) KolonCoreBroadcaster.sendProcessErrorOccurred(ex)
        return Result.Error(ex)
    } catch (e: KLApiException) {
        if (!ignore) broadcastApiError(e)
        return Result.Error(e)
    } catch (e: Throwable) {
        // Unrecognised throwables are logged but never broadcast, whatever ignore is.
        val ex = KLApiProcessUnknownException(e.toString())
        Timber.e("[Unknown Exception]" + e.toString())
        return Result.Error(ex)
    }

    // Only HttpResponse values are checked; any other value counts as success once await returns.
    if (response is HttpResponse) {
        if (response.isSuccessful())
            return Result.Success(response)
        else {
            // A failed response with no parsed API error falls back to a not-connected network
            // exception.
            val ex: KLApiException = response.getApiError() ?: KLApiNetworkNotConnectedException()
            if (!ignore) broadcastApiError(ex)
            return Result.Error(ex)
        }
    }

    return Result.Success(response)
}

/**
 * Branch order picks the channel when an exception matches more than one type; types outside these
 * four are only logged.
 */
fun broadcastApiError(e: KLApiException) {
    when (e) {
        is KLApiRequestException -> {
            KolonCoreBroadcaster.sendRequestErrorOccurred(e)
        }
        is KLApiProcessException -> {
            KolonCoreBroadcaster.sendProcessErrorOccurred(e)
        }
        is KLApiServerException -> {
            KolonCoreBroadcaster.sendServerErrorOccurred(e)
        }
        is KLApiNetworkException -> {
            KolonCoreBroadcaster.sendNetworkErrorOccurred(e)
        }
        else -> {
            Timber.e(e)
        }
    }
}
