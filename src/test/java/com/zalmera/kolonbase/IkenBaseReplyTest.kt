/*
 * Builds server reply envelopes in memory and turns each one into a Result through awaitResult.
 * The tests then check how the reply code, and an optional nested reply, decide between handing
 * back the data and raising one of the two process exception kinds.
 */
package com.zalmera.kolonbase

import com.zalmera.kolonbase.api.response.IkenBase
import com.zalmera.kolonbase.api.response.KLApiProcessExternalException
import com.zalmera.kolonbase.api.response.KLApiProcessInternalException
import com.zalmera.kolonbase.api.response.Result
import com.zalmera.kolonbase.api.response.awaitResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The common server's reply envelope as the API wrappers receive it. */
@RunWith(RobolectricTestRunner::class)
class IkenBaseReplyTest {

    /**
     * Wraps an already completed deferred, so awaitResult returns at once inside runBlocking.
     * ignore is true for every reply built here, and child carries the nested system's reply,
     * which is null by default.
     */
    private fun reply(code: String, message: String?, data: String?, child: IkenBase<String?>? = null): Result<IkenBase<String?>> =
        runBlocking { CompletableDeferred(IkenBase(code, message, data, child)).awaitResult(ignore = true) }

    @Test
    fun successCodesYieldTheirData() {
        // All three spellings are expected to count as success, so each of them must hand its data
        // through the success callback.
        for (code in listOf("200", "OK", "00")) {
            var data: String? = null
            // The error callback throws, so a success code that is mapped to an error fails the
            // test instead of quietly leaving data null.
            reply(code, null, "payload-$code").handleResult(error = { throw AssertionError(it) }, success = { data = it.data })
            assertEquals("payload-$code", data)
        }
    }

    @Test
    fun errorCodeYieldsInternalExceptionWithServerMessage() {
        val error = reply("E401", "1|3|5", null).getError()
        assertTrue(error is KLApiProcessInternalException)
        assertEquals("E401", (error as KLApiProcessInternalException).code)
        assertEquals("1|3|5", error.message)
    }

    @Test
    fun errorOfNestedSystemYieldsExternalExceptionWithItsCode() {
        // The outer code is "500", yet the expected exception carries the nested reply's code and
        // message rather than the outer "outer" message.
        val error = reply("500", "outer", null, IkenBase("SAP-17", "material locked", null, null)).getError()
        assertTrue(error is KLApiProcessExternalException)
        assertEquals("SAP-17", (error as KLApiProcessExternalException).code)
        assertEquals("material locked", error.message)
    }
}
