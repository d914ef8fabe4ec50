/*
 * Declares calls for getting and refreshing login tokens and for simple authentication. The two
 * token calls post form fields to the same path and differ in the grant_type they send. authSimple
 * posts a JSON body on the separate auth-simple Retrofit.
 */
package com.zalmera.kolonbase.api.service

import com.zalmera.kolonbase.api.KolonRetrofit
import com.zalmera.kolonbase.api.response.IkenBase
import com.zalmera.kolonbase.api.vo.LoginTokenResponse
import com.zalmera.kolonbase.api.vo.SimpleLoginRequest
import com.zalmera.kolonbase.api.vo.UserData
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginService {

    companion object {
        /**
         * Passes isAuth = true to getRetrofit, unlike CommonService.service(), which takes the
         * default.
         */
        fun service(): LoginService = KolonRetrofit.getRetrofit(isAuth = true).create(
            LoginService::class.java
        )
        fun serviceAuthSimple(): LoginService = KolonRetrofit.getRetrofitAuthSimple().create(
            LoginService::class.java
        )
    }

    @FormUrlEncoded
    @POST("basiclogin/tokenResponse")
    fun getToken2(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("autoLoginYn") autoLoginYn: String,
        @Field("grant_type") grant_type: String = "password",
        @Field("scope") scope: String = "read",
        @Field("client_id") client_id: String = "default",
        @Field("client_secret") client_secret: String = "secret"
    ): Deferred<IkenBase<LoginTokenResponse>>

    @FormUrlEncoded
    @POST("basiclogin/tokenResponse")
    fun refreshToken2(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grant_type: String = "refresh_token"
    ): Deferred<IkenBase<LoginTokenResponse>>

    @POST("basiclogin/auth")
    fun authSimple(
        @Body requestParam: SimpleLoginRequest
    ): Deferred<IkenBase<UserData>>
}
