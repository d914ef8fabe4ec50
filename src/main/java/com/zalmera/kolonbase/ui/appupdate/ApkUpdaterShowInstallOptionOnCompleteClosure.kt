/*
 * Receives the download-complete broadcast for a downloaded APK and checks the file before
 * offering installation. If updater.checkValidApk accepts it, the receiver schedules
 * ApkUpdater.delayKillProcess and starts the system package installer on a FileProvider content
 * URI. Otherwise it shows a dialog whose OK button reports updater.onResult(false).
 */
package com.zalmera.kolonbase.ui.appupdate

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.ui.dialog.CommonNoTitleDialogFragment
import com.zalmera.kolonbase.ui.dialog.CommonTitleDialogData
import timber.log.Timber
import java.io.File

class ApkUpdaterShowInstallOptionOnCompleteClosure(
    private val authority: String,
    private val destination: String,
    private val updater: ApkUpdater,
    private val uri: Uri
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Blocks the thread delivering this broadcast for one second before doing anything else.
        Thread.sleep(1000)
        if (!ApkUpdater.isKillApp) {
            ApkUpdater.snackbarProgress?.dismiss()
        }
        // Unregistering itself means this instance handles only the first broadcast it gets.
        context.unregisterReceiver(this)
        // The authority must match a FileProvider declared for the app, and destination must lie
        // under one of its configured paths. Otherwise getUriForFile throws.
        val downloadFileUri = FileProvider.getUriForFile(context, authority, File(destination))
        Timber.d(destination)
        if (updater.checkValidApk(destination)) {
            val handler = Handler(Looper.getMainLooper())
            // Posted to the main looper so that it runs on the UI thread, whichever thread
            // delivers this broadcast.
            handler.post {
                ApkUpdater.delayKillProcess(updater.activity as Activity)
            }
            val install = Intent(Intent.ACTION_VIEW)
            // NEW_TASK is needed because the receiver's context need not be an Activity. The read
            // grant lets the installer open the content URI.
            install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            install.setDataAndType(
                downloadFileUri,
                "application/vnd.android.package-archive"
            )
            Timber.d("APK update done:>=N($downloadFileUri)")
            context.startActivity(install)
        } else {
            Timber.e("CANNOT find the apk file!")
            val fragmentManager = updater.activity.supportFragmentManager
            ApkUpdater.snackbarProgress?.dismiss()
            // Showing a dialog on a destroyed FragmentManager would fail, so in that case nothing
            // is shown and onResult is not called.
            if (!fragmentManager.isDestroyed) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    CommonNoTitleDialogFragment.getInstance(
                        CommonTitleDialogData(
                            descText = updater.activity.getString(R.string.apk_update_invalid_apk),
                            okText = updater.activity.getString(R.string.dialog_ok),
                            onClickOk = {
                                updater.onResult(false)
                            }
                        )
                    ).show(fragmentManager, "invalid_apk")
                }
            }
        }
    }
}
