/*
 * Watches activity resumes and memory-trim signals to track whether the app is in the foreground,
 * and passes each change on to the given LifeCycleDelegate. Each time the app comes to the
 * foreground, if login has finished, it asks the server for an update check. Unless that check
 * reports an update with version data, it then runs an app permission check and rebroadcasts the
 * outcome through KolonCoreBroadcaster. The appInForeground flag is the shared state:
 * onActivityResumed sets it and onTrimMemory clears it. This makes the checks run once per
 * foreground stint, not on every activity resume. The instance must be registered as both an
 * activity-lifecycle callback and a component callback, or the flag is never cleared.
 */
package com.zalmera.kolonbase.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.KolonCoreBroadcaster
import com.zalmera.kolonbase.api.response.KLApiException
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.wrapper.v1.KlApiListener
import com.zalmera.kolonbase.wrapper.v1.KolonApiWrapper
import timber.log.Timber

class AppEventMonitor(
    private val applicationContext: Context,
    private val appVersion: String,
    private val lifeCycleDelegate: LifeCycleDelegate
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Built on first use, which is the first foreground entry after login; later checks reuse the
     * same wrapper.
     */
    private val kolonApi by lazy { KolonApiWrapper() }
    /**
     * False until the first resume, so the first resumed activity counts as entering the
     * foreground.
     */
    private var appInForeground = false

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Every activity resume reaches this, including moves between the app's own activities;
        // only the first resume after a background signal starts the checks. The delegate is
        // notified even when login is not done and no check runs.
        if (!appInForeground) {
            appInForeground = true
            if (KolonCore.isLoginDone()) {
                checkAppUpdateAndPermission()
            } else {
                Timber.i("[MONITOR] Not login...")
            }
            lifeCycleDelegate.onAppForegrounded()
        }
    }

    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has left the screen; other trim
        // levels leave the flag set and do not notify the delegate.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            appInForeground = false
            lifeCycleDelegate.onAppBackgrounded()
        }
    }

    override fun onLowMemory() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {

    }

    private fun checkAppUpdateAndPermission() {
        // Kept as a lambda so it runs only from the update callbacks below, after the update check
        // has answered.
        val checkAppPermission = {
            kolonApi.checkAppPermission(applicationContext, object : KlApiListener.KlAppPermissionListener {
                override fun onPermissionDenied() {
                    Timber.i("[MONITOR]onPermissionDenied...")
                    // Each outcome is broadcast with its own numeric code; onPermitted and
                    // onAppPermissionError only log and broadcast nothing.
                    KolonCoreBroadcaster.sendAppPermissionDenied(100)
                }

                override fun onAppRooted() {
                    Timber.i("[MONITOR]onAppRooted...")
                    KolonCoreBroadcaster.sendAppPermissionDenied(101)
                }

                override fun onPermitted() {
                    Timber.i("[MONITOR]onPermitted...")
                }

                override fun onScreenShot(isBlock: Boolean) {
                    Timber.i("[MONITOR]onScreenShot...")
                    // Passes isBlock through along with the code.
                    KolonCoreBroadcaster.sendAppPermissionDenied(102, isBlock)
                }

                override fun onAppPermissionError(error: KLApiException) {
                    Timber.e("[MONITOR]onAppPermissionError=$error")
                }
            })
        }

        kolonApi.checkAppUpdate(KolonCore.getUserAccount() ?: "", appVersion,
            object : KlApiListener.KlAppUpdateListener {
                override fun onAppUpdate(result: UpdateCheckResult?, isUpdate: Boolean) {
                    Timber.i("[MONITOR][$isUpdate]onAppPermissionError=$result")
                    // Example: isUpdate true with a non-null result broadcasts the version and
                    // skips the permission check; isUpdate true with a null result, or isUpdate
                    // false, runs the permission check instead.
                    if (isUpdate) {
                        result?.let { version ->
                            KolonCoreBroadcaster.sendAppVersionUpdate(version)
                        } ?: run {
                            //version 정보가 없으면 permission 체크만 한다.
                            checkAppPermission()
                        }
                    } else {
                        //업데이트 관리 체크 안함, App permission 체크를 수행한다.
                        checkAppPermission()
                    }
                }

                override fun onAppUpdateError(error: KLApiException) {
                    Timber.e("[MONITOR]onAppUpdateError=$error")
                    // A failed update check still leads to the permission check, so an update
                    // error never prevents it.
                    checkAppPermission()
                }
            }
        )
    }

}
