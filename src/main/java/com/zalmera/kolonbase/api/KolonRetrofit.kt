/*
 * Builds Retrofit clients for the API server and the Azure notice server, all sharing one Moshi
 * instance with Kotlin reflection adapters. Each getter builds a new Retrofit and OkHttpClient on
 * every call and differs only in base URL and leading interceptor: auth, simple auth, plain API,
 * or API with a device id. The OkHttp builders chain that interceptor first, then the request and
 * response interceptors, then any debug interceptors from HttpInterceptorProvider. The Azure
 * client uses 3-second timeouts where the API client uses the constants below.
 */
package com.zalmera.kolonbase.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.api.interceptor.ApiInterceptor
import com.zalmera.kolonbase.api.interceptor.ApiInterceptorWithDeviceId
import com.zalmera.kolonbase.api.interceptor.ApiReqInterceptor
import com.zalmera.kolonbase.api.interceptor.ApiResInterceptor
import com.zalmera.kolonbase.api.interceptor.AuthInterceptor
import com.zalmera.kolonbase.api.interceptor.AuthSimpleInterceptor
import com.zalmera.kolonbase.api.log.HttpInterceptorProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object KolonRetrofit {

    /**
     * Timeouts are in seconds, since the OkHttp builder pairs them with TimeUnit.SECONDS.
     */
    const val TIMEOUT_DEFAULTCONNECT    = 30L
    const val TIMEOUT_CONNECT           = 10L
    const val TIMEOUT_WRITE             = 30L
    const val TIMEOUT_READ              = 30L

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * With isAuth true, requests pass through AuthInterceptor; otherwise they pass through
     * ApiInterceptor.
     */
    fun getRetrofit(isAuth: Boolean = false): Retrofit {
        return Retrofit.Builder()
            .baseUrl(KolonCore.gApiServerUrl)
            .client(provideOkHttpClient(if(isAuth) AuthInterceptor() else ApiInterceptor()))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    fun getRetrofitAuthSimple(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(KolonCore.gApiServerUrl)
            .client(provideOkHttpClient(AuthSimpleInterceptor()))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    fun getRetrofitAzureNotice(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(KolonCore.gAzureServerUrl+"/")
            .client(provideAzureOkHttpClient(AuthSimpleInterceptor()))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    fun getRetrofitWithDevice(deviceId: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(KolonCore.gApiServerUrl)
            .client(provideOkHttpClient(ApiInterceptorWithDeviceId(deviceId)))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    private fun provideOkHttpClient(interceptor: Interceptor): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)

        // OkHttp runs application interceptors in the order added, so the caller's interceptor
        // sees each request before ApiReqInterceptor and ApiResInterceptor do.
        httpClient.addInterceptor(interceptor)
        httpClient.addInterceptor(ApiReqInterceptor())
        httpClient.addInterceptor(ApiResInterceptor())

        // add debugging
        val interList: List<Interceptor>? = HttpInterceptorProvider.get()
        // HttpInterceptorProvider may return null, in which case no debug interceptors are added.
        interList?.let {
            for(inter in interList) {
                httpClient.addInterceptor(inter)
            }
        }

        return httpClient.build()
    }

    private fun provideAzureOkHttpClient(interceptor: Interceptor): OkHttpClient {
        // Short 3-second limits on connect, read and write, so a slow notice server fails fast
        // instead of waiting the API client's 10 to 30 seconds.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)

        httpClient.addInterceptor(interceptor)
        httpClient.addInterceptor(ApiReqInterceptor())
        httpClient.addInterceptor(ApiResInterceptor())

        // add debugging
        val interList: List<Interceptor>? = HttpInterceptorProvider.get()
        interList?.let {
            for(inter in interList) {
                httpClient.addInterceptor(inter)
            }
        }

        return httpClient.build()
    }
}
