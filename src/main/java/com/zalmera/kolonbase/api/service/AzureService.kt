/*
 * Declares the notice-search call on the Retrofit built by KolonRetrofit.getRetrofitAzureNotice().
 */
package com.zalmera.kolonbase.api.service

import com.zalmera.kolonbase.api.KolonRetrofit
import com.zalmera.kolonbase.api.request.AzureNoticeRequest
import com.zalmera.kolonbase.api.request.AzureNoticeResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AzureService {

    companion object {

        fun serviceAzure() : AzureService =
            KolonRetrofit.getRetrofitAzureNotice().create(AzureService::class.java)
    }

    @Headers("Content-Type:application/json")
    @POST("notice/restApi/getNoticesByCondition")
    fun getAzureNotice(@Body requestParam: AzureNoticeRequest): Call<List<AzureNoticeResponseData?>?>

}
