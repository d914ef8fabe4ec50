/*
 * Checks and decrypts responses after the network call. Non-success HTTP codes are first mapped
 * through ApiError into a KLApiException and thrown, so no response reaches the caller. When
 * encryption is enabled and the Content-Type is exactly "application/json", the whole body is read
 * as text, decrypted with IfCrypto, and a copy of the response carrying the plaintext is returned.
 * decryptPartial and decryptData handle bodies where only the "data" fields, at the top level and
 * under "child", are encrypted.
 */
package com.zalmera.kolonbase.api.interceptor

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.api.error.ApiError
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.response.KLApiUnknownException
import com.zalmera.kolonbase.crypto.IfCrypto
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.text.Charsets
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

class ApiResInterceptor : Interceptor {

    /**
     * When true, decryptPartial first encrypts the plain "data" fields so the decrypt path can run
     * on unencrypted responses; it starts false here.
     */
    private var TEST_DATA_ENCODING = false

    /**
     * Success is tested first and returns null; codes outside ApiError's success, request-error
     * and server-error ranges become a KLApiUnknownException carrying the code and the request.
     */
    private fun checkApiError(response: Response): KLApiException? {
        val code = response.code

        if (ApiError.isHttpSuccess(code)) {
            return null
        } else if (ApiError.isHttpRequestError(code)) {
            return ApiError.toRequestException(
                response.code,
                response.request.url.toString(),
                response.request.toString()
            )
        } else if (ApiError.isHttpServerError(code)) {
            return ApiError.toServerException(
                response.code,
                response.request.url.toString(),
                response.request.toString()
            )
        } else {
            return KLApiUnknownException(
                message = "httpCode=" + code + ", request=" + response.request
            )
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())

        checkApiError(response)?.let {
            throw it
        }

        if (KolonCore.gEnableIFEncrypt && response.isSuccessful) {
            // The "unknown" default makes a missing header fail the comparison; a value with
            // parameters such as "application/json; charset=UTF-8" also fails, so that response is
            // returned without decryption.
            val contentType = response.header("Content-Type", "unknown")
            if (contentType != null && contentType == "application/json") {
                if (response.body != null) {
                    // By this point the header equals "application/json", so that becomes the
                    // media type of the new body.
                    val contentTypeString: String =
                        if (response.header("Content-Type") == null) {
                            "application/json"
                        } else if (response.header("Content-Type") == "" || response.header("Content-Type")!!
                                .isEmpty()
                        ) {
                            "application/json"
                        } else {
                            response.header("Content-Type")!!
                        }
                    // Reading the body consumes its stream, so the response must be rebuilt with a
                    // new body; the original cannot be returned after this.
                    var orgData = getResponseData(response.body!!)
                    var encData = ""
                    if (!TextUtils.isEmpty(orgData)) {
                        // A null decrypt result becomes an empty string, which makes the check
                        // below keep the original text.
                        encData = IfCrypto.decrypt(orgData) ?: ""

                        if (KolonCore.gIsEnableLog) {
                            Timber.d(
                                "[HTTP_RESPONSE]" + "\n<<<<" + "\n\n--->HEADERS<---\n" + response.headers + "\n--->ORG<---\n" + orgData + "\n\n--->DEC<---\n" + encData + "\n>>>>"
                            )
                        }
                    }

                    if (!TextUtils.isEmpty(encData)) orgData = encData

                    return response.newBuilder()
                        .body(
                            orgData.toResponseBody(contentTypeString.toMediaType())
                        )
                        .build()
                }
                // A response without a body passes through untouched.
                return response
            }
        }

        // Reached by every response not rewritten above, including non-JSON ones while encryption
        // is on.
        if (KolonCore.gIsEnableLog) Timber.d("[HTTP_RESPONSE]Decryption disabled!")

        return response
    }

    /**
     * Reads line by line and appends without separators, so line breaks are dropped: a body "a\nb"
     * comes back as "ab".
     */
    @Throws(IOException::class)
    private fun getResponseData(responseBody: ResponseBody): String {
        val inputStream = responseBody.byteStream()
        val bufferedReader =
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))

        val sb = StringBuilder()
        try {

            var line = bufferedReader.readLine()
            while (line != null) {
                sb.append(line)
                line = bufferedReader.readLine()
            }
        } finally {
            bufferedReader.close()
        }
        inputStream.close()

        return sb.toString()
    }

    /**
     * Decrypts the text and tries to parse the result as any JSON value; when Gson yields null,
     * for example on empty text, the raw decrypted string is returned, which can itself be null.
     */
    private fun decryptData(gson: Gson, dataJson: String): Any? {

        if (KolonCore.gIsEnableLog) Timber.d("[HTTP_RESPONSE][PARTIAL][ENC_DTA]" + dataJson)
        val decData = IfCrypto.decrypt(dataJson)

        val dataObj = gson.fromJson<Any?>(decData, object : TypeToken<Any?>() {}.type)

        return dataObj ?: decData
    }

    /**
     * Gson is built with serializeNulls so null fields in the parsed map are written back out
     * rather than dropped when the map is re-serialized.
     */
    private fun decryptPartial(orgData: String): String {
        val gson = GsonBuilder().serializeNulls().create()
        val dataSet = gson.fromJson<MutableMap<String, Any?>>(
            orgData,
            object : TypeToken<MutableMap<String, Any?>>() {}.type
        )

        if (TEST_DATA_ENCODING) {
            val dataObject = dataSet[KEY_DATA]
            if (dataObject != null) {
                val dataJson = gson.toJson(dataObject)
                dataSet.remove(KEY_DATA)
                val encData = IfCrypto.encrypt(dataJson)
                dataSet[KEY_DATA] = encData
            }
        }

        // The cast assumes "data" is a string or absent; an object or array here makes the cast
        // throw.
        val encData = dataSet[KEY_DATA] as String?
        if (encData != null) {
            // gson.toJson on a string yields it quoted as a JSON string literal, and that quoted
            // text is what decryptData receives.
            val encStrJson = gson.toJson(encData)
            val decData = decryptData(gson, encStrJson)
            if (decData != null) {
                // The field is only replaced when decryptData returns something, so a null result
                // leaves the encrypted string in place.
                dataSet.remove(KEY_DATA)
                dataSet[KEY_DATA] = decData //체크후 삽입
            }
        }

        // "child" must be a JSON object, which Gson parses into a map; the same string-or-absent
        // rule then holds for its "data".
        val childSet = dataSet[KEY_CHILD] as MutableMap<String, Any?>?
        if (childSet != null) {
            if (TEST_DATA_ENCODING) {
                val dataObject = childSet[KEY_DATA]
                if (dataObject != null) {
                    val dataJson = gson.toJson(dataObject)
                    childSet.remove(KEY_DATA)
                    val encData = IfCrypto.encrypt(dataJson)
                    childSet[KEY_DATA] = encData
                }
            }
            val encData2 = childSet[KEY_DATA] as String?
            if (encData2 != null) {
                val encStrJson: String = gson.toJson(encData2)
                val decData = decryptData(gson, encStrJson)
                if (decData != null) {
                    childSet.remove(KEY_DATA)
                    childSet[KEY_DATA] = decData //체크후 삽입
                }
            }
        }
        val newDataJson = gson.toJson(dataSet)
        if (KolonCore.gIsEnableLog) Timber.d("[HTTP_RESPONSE][PARTIAL][DECRYPT]" + newDataJson)

        return newDataJson
    }

    companion object {
        const val KEY_DATA = "data"
        const val KEY_CHILD = "child"
        /**
         * Sample response with a result code, a message and a "data" array of two records, written
         * with single quotes, which Gson's default lenient parsing accepts.
         */
        const val TEST_DATA =
            """{
                'zResultCd': 'S',
                'zResultMsg': 'Success',
                'data': [
                    {
                        'seq': '1',
                        'procId': 'TA00003539',
                        'process': 'TA',
                        'phase': '처리',
                        'status': '처리중',
                        'title': '같이해요',
                        'customer': '홍길동',
                        'customerCompany': '예시회사',
                        'customerDepart': '건설\/모터스운영팀',
                        'regDate': '2021-03-19 10:04:54'
                    },
                    {
                        'seq': '2',
                        'procId': 'SR00182378',
                        'process': 'SR',
                        'phase': '요청진행',
                        'status': '처리중',
                        'title': '모바일 전자결재 멀티 계정 사용자 미결건수 개선 요청',
                        'customer': '김철수',
                        'customerCompany': '예시회사',
                        'customerDepart': 'Mobile융합팀',
                        'regDate': '2018-01-02 18:18:57'
                    }
                ]
            }"""
    }
}
