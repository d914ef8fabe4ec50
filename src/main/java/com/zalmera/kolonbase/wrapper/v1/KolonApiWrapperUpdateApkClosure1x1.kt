/*
 * Wraps a KlAppUpdateListener so that a result calling for an update first runs ApkUpdater's
 * update flow before the wrapped listener is told. Errors pass straight through.
 */
package com.zalmera.kolonbase.wrapper.v1

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentManager

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.ui.appupdate.ApkUpdater

import timber.log.Timber

class KolonApiWrapperUpdateApkClosure1x1 internal constructor(
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val rootView: View,
    private val authority: String,
    private val listener: KlApiListener.KlAppUpdateListener,
) : KlApiListener.KlAppUpdateListener {
    override fun onAppUpdate(result: UpdateCheckResult?, isUpdate: Boolean) {
        // After the flow ends, the listener receives the flow's own outcome in place of the
        // incoming isUpdate.
        if (isUpdate && result != null) {
            ApkUpdater.startAppUpdateAfterCheckValidation(
                result,
                activity,
                fragmentManager,
                rootView,
                authority
            ) {
                Timber.i("apk update result $it")
                listener.onAppUpdate(result, it)
            }
        } else {
            // The listener gets true here even when isUpdate was false or result is null.
            listener.onAppUpdate(result, true)
        }
    }

    override fun onAppUpdateError(error: KLApiException) {
        listener.onAppUpdateError(error)
    }
}
