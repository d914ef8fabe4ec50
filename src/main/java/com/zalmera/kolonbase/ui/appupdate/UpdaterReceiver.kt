/*
 * Logs the app's version name and long version code when the system reports that this package was
 * replaced, i.e. after an update installs. Any other action, or a null intent, is ignored.
 */
package com.zalmera.kolonbase.ui.appupdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import timber.log.Timber

class UpdaterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                try {
                    // Looks up the app's own package with no extra flags. A NameNotFoundException
                    // only has its stack trace printed.
                    val pInfo = context!!.packageManager.getPackageInfo(
                        context.packageName,
                        0
                    )

                    val version = pInfo.versionName
                    val code :Long= pInfo.longVersionCode

                    Timber.i("[IKEN][My Package replaced] name: $version code: $code")
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
