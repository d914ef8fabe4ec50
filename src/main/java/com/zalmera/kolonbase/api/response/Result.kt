/*
 * Holds the outcome of an API call as either a success value or a KLApiException. Callers either
 * branch on it with optional callbacks or read one side as a nullable value.
 */
package com.zalmera.kolonbase.api.response

sealed class Result<T> {
    data class Success<T>(val result: T) : Result<T>()
    data class Error<T>(val failure: KLApiException) : Result<T>()

    // 성공이면 success, 실패면 failure 를 호출한다
    private fun <R> fold(
        success: (value: T) -> R,
        failure: (exception: KLApiException) -> R
    ) {
        when (this) {
            is Success -> success(result)
            is Error -> failure(this.failure)
        }
    }

    /**
     * Every callback is optional, so a caller can listen to just the outcome it cares about.
     */
    fun handleResult(
        onComplete: (() -> Unit)? = null,
        error: ((KLApiException) -> Unit)? = null,
        success: ((T) -> Unit)? = null
    ) {
        fold(
            {
                success?.invoke(it)
            },
            {
                error?.invoke(it)
            }
        )
        // Runs after whichever branch fired, even when that branch's callback was null, so cleanup
        // placed here runs on both success and failure.
        onComplete?.invoke()
    }

    fun getResponse(): T? = if (this is Result.Success) result else null

    /**
     * Returns null for a Success, so a null result here does not mean the call failed.
     */
    fun getError(): KLApiException? = if (this is Result.Error) failure else null
}
