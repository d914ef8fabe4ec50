/*
 * Adapts a Retrofit callback for a list of notice responses into the library's success and failure
 * lambdas. A non-empty body becomes a one-item NoticeResult built from the first element only. An
 * empty or missing body and a transport failure both reach the failure lambda as a request
 * exception with code 400.
 */
package com.zalmera.kolonbase.wrapper

import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.api.error.ApiError
import com.zalmera.kolonbase.api.request.AzureNoticeResponseData
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.NoticeData
import com.zalmera.kolonbase.api.vo.NoticeResult
import com.zalmera.kolonbase.ui.notice.NoticeType

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApiWrapperApiCheckAzureNoticeClosure2 (private val failed: (KLApiException) -> Unit, private val success: (NoticeResult) -> Unit)
    : Callback<List<AzureNoticeResponseData?>?> {
    override fun onResponse(
        call: Call<List<AzureNoticeResponseData?>?>,
        response: Response<List<AzureNoticeResponseData?>?>
    ) {
        // The elvis operator binds before the comparison, so a body of [] gives 0 > 0 and takes
        // the failure branch just like a null body. Elements after index 0 are ignored.
        if (response.body() != null && response.body()?.size ?: 0 > 0) {
            val url = KolonCore.gAzureServerUrl + response.body()?.get(0)?.noticeUri
            // Only the URL, the app-usable flag ("y" or "n"), the end date (empty when null) and
            // the fixed "N" come from the response or from constants. The remaining positional
            // fields get empty strings, 0 or null.
            val list = listOf(
                NoticeData( 99875, "","" , NoticeType.NOTICE_URL.type, "",  if(response.body()?.get(0)?.isAppCanUse == true) "y" else "n", "", response.body()?.get(0)?.edate ?: "", "" , "", url , "N" , 0, null , "", "" , "", "", "", "", "" ))

            // The list goes in the last constructor slot, and every other NoticeResult field is
            // null.
            success(NoticeResult(null, null, null, null, null, null, null, list))

        } else {
            failed(
                ApiError.toRequestException(
                    400,
                    response.raw().request.url.toString(), response.raw().request.toString()
                )
            )
        }
    }

    /**
     * Network and conversion errors get the same 400 exception, built from the call's request.
     */
    override fun onFailure(call: Call<List<AzureNoticeResponseData?>?>, t: Throwable) {
        failed(
            ApiError.toRequestException(
                400,
                call.request().url.toString(),
                call.request().toString()
            )
        )
    }
}
