/*
 * Runs the login screen's server calls: loading SMS country codes, requesting and checking an SMS
 * auth number, requesting a temporary certificate, saving settings, checking app permission and
 * logging login actions. Most methods run their request inside BaseViewModel.executeCall, await
 * it, and report the outcome by posting to a matching success or fail SingleLiveEvent.
 * Not-connected and unknown-host errors go to networkException instead. sendRequestCertNum has to
 * succeed before validCertNum, because it stores the request time that validation sends back.
 */
package com.zalmera.kolonbase.ui.login

import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.api.request.CommonRequest
import com.zalmera.kolonbase.api.response.KLApiNetworkNotConnectedException
import com.zalmera.kolonbase.api.response.KLApiNetworkUnknownHostException
import com.zalmera.kolonbase.api.response.awaitResult
import com.zalmera.kolonbase.api.service.CommonService
import com.zalmera.kolonbase.api.vo.ConturyNumberRequest
import com.zalmera.kolonbase.api.vo.ConturyNumberResult
import com.zalmera.kolonbase.api.vo.PermissionCheckResult
import com.zalmera.kolonbase.api.vo.RequestAuthNumParam
import com.zalmera.kolonbase.api.vo.TempCertParam
import com.zalmera.kolonbase.api.vo.ValidAuthNumParam
import com.zalmera.kolonbase.ui.common.base.BaseViewModel
import com.zalmera.kolonbase.ui.common.list.SingleLiveEvent

import timber.log.Timber

class CommonLoginViewModel : BaseViewModel() {

    /**
     * Posted true before the SMS and temp-cert requests and false on every exit path, including
     * the catch blocks, so the spinner is cleared even when the call throws.
     */
    val showProgressBar                = SingleLiveEvent<Boolean>()
    /**
     * A reused buffer that is cleared and refilled on each successful fetch. This same instance is
     * what gets posted, so observers hold a reference that the next fetch will overwrite.
     */
    val nationResultList                  = ArrayList<ConturyNumberResult>()
    val successNationCode                 = SingleLiveEvent<ArrayList<ConturyNumberResult>>()
    val failNationCode                    = SingleLiveEvent<Unit>()
    val successReqCertNum              = SingleLiveEvent<Unit>()
    val failReqCertNum                 = SingleLiveEvent<Unit>()
    val successValidCertNum             = SingleLiveEvent<Unit>()
    val failValidCertNum                = SingleLiveEvent<Unit>()
    val successTempCert                 = SingleLiveEvent<Unit>()
    val failTempCert                    = SingleLiveEvent<Unit>()
    val successSettingValue             = SingleLiveEvent<Unit>()
    val failSettingValue                = SingleLiveEvent<Unit>()
    val successPermissionCheck = SingleLiveEvent<PermissionCheckResult>()
    val failPermissionCheck    = SingleLiveEvent<Unit>()

    /**
     * Shared by every request here for connectivity failures; any other error goes to that
     * request's own fail event.
     */
    val networkException                = SingleLiveEvent<Unit>()

    // Request time of the last successful SMS auth request, sent again when validating the number
    var mSmsReqTimeStamp = ""

    /**
     * Asks for "getSmsNations" with the "secureLogin" argument. If the response has null data, the
     * list is left empty and successNationCode still fires with an empty list. A thrown exception
     * is only logged, so no event fires for it.
     */
    fun getSmsNationList() = executeCall {

        try{
            val result = CommonService.service().getPhoneConturyCode(
                    CommonRequest(
                            "getSmsNations",
                            ConturyNumberRequest("secureLogin"))).awaitResult()

            result.handleResult(
                    error = {
                        Timber.e("Error = $it")
                        if (it is KLApiNetworkNotConnectedException || it is KLApiNetworkUnknownHostException) {
                            networkException.postValue(Unit)
                        } else {
                            failNationCode.postValue(Unit)
                        }
                    },
                    success = {
                        nationResultList.clear()
                        it.data?.let { it2 -> nationResultList.addAll(it2) }
                        successNationCode.postValue(nationResultList)
                    }
            )
        }catch (e: Exception){
            Timber.e(e)
        }

    }

    /**
     * On success this saves smsCertReqTime into mSmsReqTimeStamp for validCertNum to send. On
     * failure the previously stored time stays in place.
     */
    fun sendRequestCertNum(userId: String, nationNumber: String, phoneNumber: String, smsCertReqTime: String) = executeCall {
        try{
            showProgressBar.postValue(true)
            val result = CommonService.service().requestAuthNum(
                    RequestAuthNumParam(
                            userId,
                            nationNumber, phoneNumber, smsCertReqTime)).awaitResult()

            result.handleResult(
                    error = {
                        showProgressBar.postValue(false)
                        Timber.e("Error = $it")
                        if (it is KLApiNetworkNotConnectedException || it is KLApiNetworkUnknownHostException) {
                            networkException.postValue(Unit)
                        } else {
                            failReqCertNum.postValue(Unit)
                        }
                    },
                    success = {
                        showProgressBar.postValue(false)
                        mSmsReqTimeStamp = smsCertReqTime
                        successReqCertNum.postValue(Unit)
                    }
            )
        }catch (e: Exception){
            // Hides the spinner but posts no fail event, so after an exception the screen only
            // sees the progress bar go away.
            showProgressBar.postValue(false)
            Timber.e(e)
        }

    }

    fun validCertNum(userId: String, smsCertNumber: String) = executeCall {
        try{
            showProgressBar.postValue(true)
            // Sends the time stored by the last successful sendRequestCertNum. Calling this before
            // any successful request sends the field's initial value.
            val result = CommonService.service().validtAuthNumber(ValidAuthNumParam(userId,smsCertNumber,mSmsReqTimeStamp)).awaitResult()

            result.handleResult(
                    error = {
                        showProgressBar.postValue(false)
                        Timber.e("Error = $it")
                        if (it is KLApiNetworkNotConnectedException || it is KLApiNetworkUnknownHostException) {
                            networkException.postValue(Unit)
                        } else {
                            failValidCertNum.postValue(Unit)
                        }
                    },
                    success = {
                        showProgressBar.postValue(false)
                        successValidCertNum.postValue(Unit)
                    }
            )
        }catch (e: Exception){
            showProgressBar.postValue(false)
            Timber.e(e)
        }

    }

    /**
     * Follows the same spinner and error-routing pattern as the SMS methods, reporting through
     * successTempCert and failTempCert.
     */
    fun validTempCert(userId: String, employeeNo: String, userName: String) = executeCall {
        try{
            showProgressBar.postValue(true)
            val result = CommonService.service().reqTempCert(TempCertParam(userId, employeeNo, userName)).awaitResult()

            result.handleResult(
                    error = {
                        showProgressBar.postValue(false)
                        Timber.e("Error = $it")
                        if (it is KLApiNetworkNotConnectedException || it is KLApiNetworkUnknownHostException) {
                            networkException.postValue(Unit)
                        } else {
                            failTempCert.postValue(Unit)
                        }
                    },
                    success = {
                        showProgressBar.postValue(false)
                        successTempCert.postValue(Unit)
                    }
            )
        }catch (e: Exception){
            showProgressBar.postValue(false)
            Timber.e(e)
        }

    }

    /**
     * The closure takes its arguments as deviceId, userId, twoFactorAuth, which differs from this
     * method's parameter order. Keep that mapping when editing either side. The view model itself
     * is passed along too.
     */
    fun SaveSettingValue(userId: String, twoFactorAuth: String, deviceId: String) {
        val call = CommonLoginViewModelSaveSettingValueClosure(deviceId, userId, twoFactorAuth, this)
        executeCall(call)
    }

    /**
     * Builds a different closure type from the same three values, in the same argument order as
     * SaveSettingValue.
     */
    fun SaveSettingValueNotResultResponse(userId: String, twoFactorAuth: String, deviceId: String) {
        val call = CommonLoginViewModelSaveSettingValueNotResultResponseClosure(deviceId, userId, twoFactorAuth, this)
        executeCall(call)
    }

    /**
     * Unlike the other requests, this has no try/catch and shows no progress bar, so an exception
     * from the call is not caught here. A null user account is sent as an empty string.
     */
    fun checkAppPermission() = executeCall {

        var userId: String? = KolonCore.Companion.getUserAccount()
        val gAppId: String = KolonCore.gAppId.toString()

        val result =  CommonService.service()
            .permissionCheck(gAppId, userId ?: "",).awaitResult()

        // Error results are logged with "Error2", while a success carrying null data is logged
        // with "Error1". This lets the two failure paths be told apart in the logs.
        result.handleResult(
            error = {
                Timber.e("Error2, " + it)
                if (it is KLApiNetworkNotConnectedException || it is KLApiNetworkUnknownHostException) {
                    networkException.postValue(Unit)
                } else {
                    failPermissionCheck.postValue(Unit)
                }
            },
            success = {
                if(it.data != null) {
                    successPermissionCheck.postValue(it.data!!)
                } else {
                    Timber.e("Error1, " + it)
                    failPermissionCheck.postValue(Unit)
                }
            }
        )

    }

    /**
     * Unlike the setting closures, this closure gets no reference to the view model, and none of
     * the events declared here are posted for it.
     */
    fun LogSecureLoginAct(userId: String, actionCd: String, actionNm: String, resultCd: String, resultNm: String) {
        val call = CommonLoginViewModelLogSecureLoginActClosure(userId, actionCd, actionNm, resultCd, resultNm)
        executeCall(call)
    }
}
