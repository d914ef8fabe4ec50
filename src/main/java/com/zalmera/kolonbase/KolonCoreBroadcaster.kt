/*
 * Sends app-wide broadcasts for API error kinds, version-update results and permission-denial
 * events, and tracks which receiver each Context has registered. The companion's send functions
 * build an Intent with a fixed action and extras and send it through KolonCore.gContext. Each
 * instance keeps a list pairing a Context with its receiver and actions. registerBroadcastReceiver
 * first drops and unregisters any earlier entry for the same Context, then registers the new
 * receiver for every given action. unregisterBroadcastReceiver matches entries by object identity,
 * so it must get the same Context object that was registered.
 */
package com.zalmera.kolonbase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.zalmera.kolonbase.api.error.ApiError
import com.zalmera.kolonbase.api.response.KLApiNetworkException
import com.zalmera.kolonbase.api.response.KLApiProcessException
import com.zalmera.kolonbase.api.response.KLApiRequestException
import com.zalmera.kolonbase.api.response.KLApiServerException
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.ui.common.extension.registerReceiverExt

import java.io.Serializable

import timber.log.Timber

class KolonCoreBroadcaster {

    companion object {
        /**
         * Action strings for the four API error kinds; a receiver filtering on one of these reads
         * the PARAM_KLAPI_ERROR_* extras from the intent.
         */
        const val KLAPI_ACTION_NETWORK_ERROR_OCCURRED  = "klapi.action.network.error.occurred"
        const val KLAPI_ACTION_REQUEST_ERROR_OCCURRED  = "klapi.action.request.error.occurred"
        const val KLAPI_ACTION_SERVER_ERROR_OCCURRED   = "klapi.action.server.error.occurred"
        const val KLAPI_ACTION_PROCESS_ERROR_OCCURRED  = "klapi.action.process.error.occurred"

        const val KLAPI_ACTION_APP_PERMISSION_DENIED   = "klapi.action.app.permission.denied"

        const val KLAPI_ACTION_APP_VERSION_UPDATED     = "klapi.action.app.version.updated"

        /* base param */
        const val PARAM_KLAPI_ERROR_CODE       = "param_error_code"
        const val PARAM_KLAPI_ERROR_MESSAGE    = "param_error_message"
        const val PARAM_KLAPI_ERROR_EXT        = "param_error_ext"

        /* permission */
        const val PARAM_APP_PERMISSION_TYPE    = "param_app_permission_type"
        /**
         * Values carried in PARAM_APP_PERMISSION_TYPE; per the sendAppPermissionDenied comment,
         * only the rooted type is described as also carrying arg1.
         */
        const val PERMISSION_TYPE_DENIED       = 100
        const val PERMISSION_TYPE_ROOTED       = 101
        const val PERMISSION_TYPE_SCREENSHOT   = 102
        const val PARAM_APP_PERMISSION_ARG1    = "param_app_permission_arg1"

        /* app version */
        const val PARAM_APP_VERSION_OBJ        = "param_app_version_obj"

        /**
         * Shared by the four error senders: it stores the numeric ApiError.ecode rather than the
         * ApiError object, the message, which may be null, and ext, which none of the callers here
         * pass, so it stays an empty string.
         */
        private fun sendApiNotification(intentAction: String, ecode: ApiError, message: String?, ext: String = "") {
            val intent = Intent()
            intent.action = intentAction
            intent.putExtra(PARAM_KLAPI_ERROR_CODE, ecode.ecode)
            intent.putExtra(PARAM_KLAPI_ERROR_MESSAGE, message)
            intent.putExtra(PARAM_KLAPI_ERROR_EXT, ext)

            // With a null gContext the intent is silently not sent, and the caller gets no signal
            // of this.
            KolonCore.gContext?.sendBroadcast(intent)
        }

        fun sendNetworkErrorOccurred(klApiException: KLApiNetworkException) {
            // The four error senders differ only in their log tag and action string; each logs
            // first, then broadcasts.
            Timber.d("[BROADCAST][Network]" + klApiException.apiError   + ", " + klApiException.message)

            sendApiNotification(KLAPI_ACTION_NETWORK_ERROR_OCCURRED, klApiException.apiError, klApiException.message)
        }

        fun sendRequestErrorOccurred(klApiException: KLApiRequestException) {
            Timber.d("[BROADCAST][Request]" + klApiException.apiError   + ", " + klApiException.message)

            sendApiNotification(KLAPI_ACTION_REQUEST_ERROR_OCCURRED, klApiException.apiError, klApiException.message)
        }

        fun sendServerErrorOccurred(klApiException: KLApiServerException) {
            Timber.d("[BROADCAST][Server]" + klApiException.apiError   + ", " + klApiException.message)

            sendApiNotification(KLAPI_ACTION_SERVER_ERROR_OCCURRED, klApiException.apiError, klApiException.message)
        }

        fun sendProcessErrorOccurred(klApiException: KLApiProcessException) {
            Timber.d("[BROADCAST][Process]" + klApiException.apiError   + ", " + klApiException.message)

            sendApiNotification(KLAPI_ACTION_PROCESS_ERROR_OCCURRED, klApiException.apiError, klApiException.message)
        }

        /**
         * App Version update Noti
         */
        fun sendAppVersionUpdate(result: UpdateCheckResult) {
            val intent = Intent()
            intent.action = KLAPI_ACTION_APP_VERSION_UPDATED
            // The explicit cast requires the runtime object to implement Serializable, otherwise a
            // ClassCastException is thrown here before anything is sent.
            intent.putExtra(PARAM_APP_VERSION_OBJ, result as Serializable)

            KolonCore.gContext?.sendBroadcast(intent)
        }

        /**
         * App Permission denied Noti
         * arg1 : if type='ROOTED' -> client check root status(true=Rooted and Denied, false=Not rooted)
         *        if type='others' -> null
         */
        fun sendAppPermissionDenied(type: Int, arg1: Boolean? = null) {
            val intent = Intent()
            intent.action = KLAPI_ACTION_APP_PERMISSION_DENIED
            intent.putExtra(PARAM_APP_PERMISSION_TYPE, type)
            // A null arg1 leaves the extra out instead of storing false, so a receiver can tell
            // whether a value was given by checking hasExtra.
            if (arg1 != null) {
                intent.putExtra(PARAM_APP_PERMISSION_ARG1, arg1)
            }

            KolonCore.gContext?.sendBroadcast(intent)
        }
    }

    /**
     * One entry per registered Context, kept so that its receiver can be unregistered later.
     */
    private class BroadcasterInfo(
        var context: Context,
        var actionList: ArrayList<String>,
        var receiver: BroadcastReceiver?
    )

    private val broadcastReceiverList: MutableList<BroadcasterInfo> = arrayListOf()

    private fun addBroadcastReceiver(context: Context, actionList: ArrayList<String>, broadcastReceiver: BroadcastReceiver?): Boolean {
        // context 중복 제거
        var iter = broadcastReceiverList.iterator()
        while (iter.hasNext()) {
            val info = iter.next()
            // Identity comparison, so only the very same Context object replaces an earlier entry,
            // not one that is merely equal.
            if (info.context === context) {
                context.unregisterReceiver(info.receiver)
                iter.remove()
            }
        }

        /**
         * After the loop above, the list holds at most one entry for each Context.
         */
        broadcastReceiverList.add(BroadcasterInfo(context, actionList, broadcastReceiver))
        Timber.d("[BROADCAST] add broadcast receiver...(size="+broadcastReceiverList.size+", object="+context)

        return true
    }

    private fun removeBroadcastReceiver(context: Context) {
        var iter = broadcastReceiverList.iterator()
        while (iter.hasNext()) {
            val broadcasterInfo = iter.next()
            if (broadcasterInfo.context === context) {
                context.unregisterReceiver(broadcasterInfo.receiver)
                iter.remove()
                Timber.d("[BROADCAST] remove broadcast receiver...(size="+broadcastReceiverList.size+", object="+context)
            }
        }
    }

    private fun getGetAvailableBroadcasterReceiverCount() : Int {
        return broadcastReceiverList.size
    }

    fun registerBroadcastReceiver(context: Context, actionList: ArrayList<String>, userActivityReceiver: BroadcastReceiver?) : BroadcastReceiver? {
        // 모든 등록된 actionList 를 아이템으로 한 receiver...
        var intentFilter = IntentFilter()

        // For example, the actions NETWORK and SERVER give one filter that matches both, and that
        // filter is registered to a single receiver.
        for(action in actionList) {
            intentFilter.addAction(action)
        }

        // Add context receiver (its earlier one is unregistered first, so that registering the same one again keeps it)
        addBroadcastReceiver(context, actionList, userActivityReceiver)

        // The bookkeeping has already run at this point, so any older receiver for this context is
        // unregistered before the new one is registered.
        context.registerReceiverExt(userActivityReceiver, intentFilter)

        // Returns the same receiver that was passed in, including null.
        return userActivityReceiver
    }

    /**
     * Does nothing if the context has no entry.
     */
    fun unregisterBroadcastReceiver(context: Context) {
        // remove context receiver
        removeBroadcastReceiver(context)
    }

}
