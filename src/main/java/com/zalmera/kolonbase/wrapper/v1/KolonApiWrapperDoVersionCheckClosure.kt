/*
 * Fetches update info and, when an update is required, runs ApkUpdater's update flow before
 * reporting through done. done gets null when no update is needed or the flow finishes, and gets
 * an exception on a non-OK result or a KLApiException.
 */
package com.zalmera.kolonbase.wrapper.v1

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentManager

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateManager
import com.zalmera.kolonbase.ui.appupdate.ApkUpdater

import java.util.Locale

import timber.log.Timber

class KolonApiWrapperDoVersionCheckClosure(
	private val userId: String,
	private val appVer: String,
	private val activity: Activity,
	private val fragmentManager: FragmentManager,
	private val rootView: View,
	private val authority: String,
	private val done: (KLApiException?) -> Unit
) : suspend () -> Unit {
	override suspend fun invoke() {
		try {
			val updateCheckResult =
				ScreenGroupUpdateManager.fetchAppUpdateInfoIfNeeded(userId, appVer, true)
			// A null result skips this block, so done is never called.
			updateCheckResult?.also { updateCheckResult ->
				if ("OK" == updateCheckResult.result) {
					// A flag counts as set only for "y" in either case; null or any other value
					// counts as unset.
					val mandatory = updateCheckResult.cmpsYn?.let {
						it.lowercase(Locale.ROOT) == "y"
					} ?: false
					val useUpdateForceYn =
						updateCheckResult.adtvUpdateYn?.let {
							it.lowercase(Locale.ROOT) == "y"
						} ?: false
					// Example: cmpsYn "N" and adtvUpdateYn null both give false, so done(null)
					// runs at once.
					if ((mandatory || useUpdateForceYn).not()) {
						done(null)
					} else {
						ApkUpdater.startVersionCheckAppUpdateAfterCheckValidation(
							updateCheckResult,
							activity,
							fragmentManager,
							rootView,
							authority
						) {
							Timber.i("apk update result $it")
							done(null)
						}
					}
				} else {
					Timber.w("앱 업데이트 정보 없음 또는 실패")
					done(KLApiException("앱 업데이트 정보 없음 또는 실패"))
				}
			}
		} catch (e: KLApiException) {
			Timber.e(e, "앱 업데이트 확인 실패")
			done(e)
		}
	}
}
