/*
 * Loads version-check data, either from the API or from the cache in ScreenGroupUpdateStore, and
 * shows an update popup on screens that the store flags. The popup path reads only the cached
 * ScreenGroupUpdateStore.updateInfo value, so nothing is shown until a fetch has stored a result.
 * checkAndShowUpdatePopup first checks the screen id against the store. It then gets an Activity
 * from the given Fragment or Activity and hands the cached result to ApkUpdater.
 */
package com.zalmera.kolonbase.ui.adaptiveupdate

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.VersionCheckResult
import com.zalmera.kolonbase.ui.appupdate.ApkUpdater
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import timber.log.Timber

object ScreenGroupUpdateManager {

    lateinit var appContext: Context

    /**
     * Built on first use, so no API wrapper exists until a fetch runs with refresh set to true.
     */
    private val kolonApi: KolonApiWrapper by lazy {
        KolonApiWrapper()
    }

    suspend fun fetchAppUpdateInfoIfNeeded(
        userId: String,
        appVer: String,
        refresh: Boolean
    ): VersionCheckResult? {
        // Turns the callback API into a suspend call: success data is returned to the caller, and
        // a KLApiException is thrown from this function.
        return suspendCancellableCoroutine { continuation ->
            if (refresh) {
                kolonApi.doApiVersionCheckAppUpdated(
                    userId,
                    appVer,
                    { data: VersionCheckResult ->
                        Timber.tag("SCREEN_UPDATE").d("업데이트 확인 성공: ${data.targetVersion}")
                        // Stored before resuming, so code that runs after the suspend call returns
                        // already sees the new info in the store.
                        ScreenGroupUpdateStore.setUpdateInfo(data)
                        continuation.resume(data)
                    },
                    { e: KLApiException ->
                        Timber.tag("SCREEN_UPDATE").e("업데이트 확인 실패: ${e.message}")
                        continuation.resumeWithException(e)
                    })
            } else {
                // Return the cached update info without calling the API
                continuation.resume(ScreenGroupUpdateStore.updateInfo.value)
            }
        }
    }

    @JvmStatic
    fun fetchAppUpdateInfoIfNeededAsync(
        userId: String,
        appVer: String,
        refresh: Boolean,
        onSuccess: (VersionCheckResult?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Each call starts a new IO scope that belongs to no screen, so leaving a screen does not
        // cancel the request. Both callbacks are delivered on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = fetchAppUpdateInfoIfNeeded(userId, appVer, refresh)
                withContext(Dispatchers.Main) {
                    onSuccess(result)
                }
            } catch (throwable: Throwable) {
                // Any failure, including the KLApiException from the API callback, reaches onError
                // here.
                withContext(Dispatchers.Main) {
                    onError(throwable)
                }
            }
        }
    }

    fun checkAndShowUpdatePopup(
        screenId: String,
        authority: String,
        component: Any,
        fragmentManager: FragmentManager,
        rootView: View?,
        onDialogResult: ((Boolean) -> Unit)? = null
    ): Boolean {

        // Returns false and shows nothing when the store does not mark this screen for update.
        if (!ScreenGroupUpdateStore.checkUpdateScreen(screenId)) {
            return false
        }
        Timber.tag("SCREEN_UPDATE").d("Current Screen Id: $screenId")

        showAppUpdatePopupForScreenGroup(
            component,
            fragmentManager,
            rootView,
            authority
        ) { result ->
            onDialogResult?.invoke(result)
        }
        // Returns true whenever the screen is flagged, even if the popup step later finds no
        // cached info or no Activity and shows nothing.
        return true
    }

    private fun showAppUpdatePopupForScreenGroup(
        component: Any,
        fragmentManager: FragmentManager,
        rootView: View?,
        authority: String?,
        onResult: ((Boolean) -> Unit)? = null
    ): Boolean {
        // Each guard stops the popup, one when no version result is cached and one when the
        // component gives no Activity, for example a Fragment that is not attached.
        val versionCheckResult = ScreenGroupUpdateStore.updateInfo.value ?: return false
        val activity = getActivityFromComponent(component) ?: return false

        ApkUpdater.startVersionCheckAppUpdateForScreenGroup(
            versionCheckResult,
            activity,
            fragmentManager,
            rootView,
            authority ?: ""
        ) { result ->
            Timber.tag("SCREEN_UPDATE").d("result:%s", result)
            onResult?.invoke(false) // 선택적으로 호출
        }

        return true

    }

    /**
     * A Fragment gives its host activity, which can be null, and any type other than Fragment or
     * Activity gives null.
     */
    private fun getActivityFromComponent(component: Any): Activity? {
        return when (component) {
            is Fragment -> component.activity
            is Activity -> component
            else -> null
        }
    }

    /**
     * A Fragment is popped from its parent's back stack, an Activity is finished, and any other
     * type is left as it is.
     */
    private fun closeScreen(component: Any) {
        when (component) {
            is Fragment -> {
                component.parentFragmentManager.popBackStack()
            }

            is Activity -> {
                component.finish()
            }
        }
    }

}
