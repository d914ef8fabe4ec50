/*
 * Encrypts outgoing JSON bodies when KolonCore's encryption flag is on and the request's
 * Content-Type is exactly "application/json". The body is written into an okio buffer, read back
 * as UTF-8 text, encrypted with IfCrypto, and the request is rebuilt with the same method and the
 * ciphertext as body. The header check only passes if Content-Type is already on the request when
 * this interceptor runs.
 */
package com.zalmera.kolonbase.api.interceptor

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.crypto.IfCrypto
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

class ApiReqInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        var originBody = request.body
        if (KolonCore.gEnableIFEncrypt == true &&
            request.header("Content-Type").equals("application/json")
        ) {
            if (request.body != null) {
                try {
                    // The body can only be turned into text by writing it out, so the buffer is
                    // needed to get the plaintext for encryption.
                    val requestBlock = Buffer()
                    request.body!!.writeTo(requestBlock)
                    val orgData = requestBlock.readUtf8()
                    val encryptData =
                        IfCrypto.encrypt(orgData)
                    requestBlock.close()
                    // A null result from IfCrypto leaves the rebuilt request with no body at all.
                    originBody = if (encryptData != null) {
                        // toRequestBody is called without a media type, so the new body carries no
                        // content type of its own and the header sent is the one already on the
                        // request.
                        encryptData.toRequestBody()
                    } else {
                        null
                    }
                    if (KolonCore.gIsEnableLog) {
                        Timber.d(
                            "[HTTP_REQUEST]" + "\n<<<<" + "\n\n--->HEADERS<---\n" + request.headers + "\n--->ORG<---\n" + orgData + "\n\n--->ENC<---\n" + encryptData + "\n>>>>"
                        )
                    }
                } catch (e: Exception) {
                    // On any failure originBody still holds the original plaintext body, so the
                    // request goes out unencrypted.
                    Timber.e(e)
                }
            }
        } else {
            if (KolonCore.gIsEnableLog) Timber.d("[HTTP_REQUEST]Encryption disabled!--->HEADERS<---\n" + request.headers + " " + request.url)
        }

        // Rebuilding with the request's own method keeps GET and other bodiless requests valid
        // when originBody is null.
        val newRequest: Request = request.newBuilder()
            .method(request.method, originBody)
            .build()

        return chain.proceed(newRequest)
    }

    /**
     * Parses the body as a JSON map, re-serializes only the "methodParam" value, encrypts that
     * text and stores it back under the key; a body without that key is returned unchanged.
     */
    private fun encryptPartial(orgData: String): String {
        val gson = GsonBuilder().serializeNulls().create()
        val dataSet = gson.fromJson<MutableMap<String, Any?>>(
            orgData,
            object : TypeToken<MutableMap<String, Any?>>() {}.type
        )

        val methodParamObject = dataSet[KEY_METHOD_PARAM]
        if (methodParamObject == null) {
            return orgData
        } else {
            val jsonDataObj = gson.toJson(methodParamObject)

            dataSet.remove(methodParamObject)
            val encJsonData = IfCrypto.encrypt(jsonDataObj)
            dataSet[KEY_METHOD_PARAM] = encJsonData
            Timber.e(dataSet.toString())
            val requestData = gson.toJson(dataSet)
            Timber.e(requestData)
            return requestData
        }
    }

    companion object {
        const val KEY_METHOD_PARAM = "methodParam"
    }
}
