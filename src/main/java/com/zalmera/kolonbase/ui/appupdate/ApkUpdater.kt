/*
 * Offers an app update and, when the user accepts, either opens the update URL in a browser or
 * downloads and installs an APK. The companion's entry functions check the server's update result
 * and show one non-cancelable OK/Cancel dialog tagged "App Update". On OK, they build an updater
 * through newInstance and call startApkUpdate. The updater first deletes any earlier UpdateApp.apk
 * in the app's external Downloads folder. It then registers a download-complete receiver, enqueues
 * the APK with DownloadManager, shows a progress dialog and polls the download on a worker thread,
 * reporting failures through onResult. Companion state is shared: instance holds the latest
 * updater, and isKillApp decides whether delayKillProcess really ends the app, so the order in
 * which entry functions write it matters.
 */
package com.zalmera.kolonbase.ui.appupdate

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.api.vo.UpdateCheckResult
import com.zalmera.kolonbase.api.vo.VersionCheckResult
import com.zalmera.kolonbase.ui.common.extension.registerReceiverExt
import com.zalmera.kolonbase.ui.dialog.CommonDialogData
import com.zalmera.kolonbase.ui.dialog.CommonOkCancelDialogFragment
import com.zalmera.kolonbase.ui.dialog.DownloadProgressDialogFragment
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Locale
import timber.log.Timber

/**
 * [AppUpdate] App 업데이트를 위한 singleton class
 */
class ApkUpdater(
        internal val activity: AppCompatActivity,
        private val rootView: View?,
        private val url: String,
        private val fileSize: Int,
        private val authority: String,
        internal val onResult: ((Boolean) -> Unit)
) {
    /**
     * Shared state lives here so the static entry functions, the permission callback and the
     * delayed kill all see the same updater and the same isKillApp flag.
     */
    companion object {
        /**
         * Written from dialog click callbacks and by startAppInstallAfterCheckValidation. It holds
         * the updater made by the most recent newInstance call, or null after that function clears
         * it.
         */
        @Volatile
        private var instance: ApkUpdater? = null
        internal var snackbarProgress: Snackbar? = null
        /**
         * Read by delayKillProcess and by enqueueDownload's title choice. The OK handlers set it
         * to true and startAppInstallAfterCheckValidation sets it to false. It keeps the last
         * value written, so after an install started that way, error-path kills do nothing until
         * some OK handler runs.
         */
        internal var isKillApp = true
        /**
         * handleRequestPermissionsResult matches on this code, so a storage permission request
         * must use the same value for its result to restart the download.
         */
        const val PERMISSION_REQUEST_STORAGE: Int = 110  // External Storage Request Permission

        /**
         * Gives callers such as a permission-result handler the updater made by the last
         * newInstance call; it returns null before any update has started.
         */
        @JvmStatic
        fun getInstance(): ApkUpdater? {
            return instance
        }

        /**
         * Builds the updater and stores it as instance in one step, replacing any earlier updater
         * without touching it.
         */
        @JvmStatic
        fun newInstance(
            activity: AppCompatActivity,
            rootView: View?,
            url: String,
            fileSize: Int,
            authority: String,
            onResult: ((Boolean) -> Unit)) =
            ApkUpdater(activity, rootView, url, fileSize, authority, onResult).also { instance = it }

        /**
         * Only "y" or "Y" gives true; null, empty or any other text gives false, so a missing
         * cmpsYn counts as an optional update.
         */
        private fun ynToBoolean(yn: String?): Boolean {
            val stringYn = yn?.lowercase(Locale.ROOT)
            return stringYn == "y"
        }

        /**
         * Ends the app one second later, but only while isKillApp is true. Posting to the main
         * looper lets the current click handler return and a toast or launched browser come up
         * first.
         */
        internal fun delayKillProcess(activity: Activity) {
            if (isKillApp) {
                Handler(Looper.getMainLooper()).postDelayed({
                    killAppProcess(activity)
                }, 1000)
            }
        }
        private fun killAppProcess(activity: Activity) {
            activity.moveTaskToBack(true)
            activity.finishAndRemoveTask()
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
        }

        /**
         * True only when a DialogFragment with this tag is attached and its dialog is on screen; a
         * fragment that is still added but whose dialog is gone does not count.
         */
        private fun isDialogShowing(fragmentManager: FragmentManager, tag: String): Boolean {
            val dialogFragment = fragmentManager.findFragmentByTag(tag)
            return dialogFragment is DialogFragment && dialogFragment.dialog?.isShowing == true
        }

        /**
         * Returns true when the update dialog was shown. It returns false when a dialog with the
         * same tag is already visible, or when the input is invalid; in the invalid case it also
         * shows an error toast and schedules the app kill.
         */
        @JvmStatic
        fun startAppUpdateAfterCheckValidation(appUpdateInfo: UpdateCheckResult,
                                               activity: Activity,
                                               childFragmentManager: FragmentManager,
                                               rootView: View? = null,
                                               authority: String,
                                               onResult:((Boolean) -> Unit)? = null): Boolean {

            // "web" opens the URL in a browser and "app" downloads the APK; any other value,
            // including null, becomes null and leads to the error branch.
            val isWebUpdateKind = when {
                appUpdateInfo.updateKind == "web" -> true
                appUpdateInfo.updateKind == "app" -> false
                else -> null
            }

            // Both a non-empty URL and a known kind are needed; for example, updateKind "app" with
            // an empty appUpdUrlAddr still takes the error path.
            if (!TextUtils.isEmpty(appUpdateInfo.appUpdUrlAddr) && isWebUpdateKind != null) {
                // Keeps a second dialog from stacking when the check result arrives again while
                // the first dialog is still open.
                if (isDialogShowing(childFragmentManager, "App Update")) {
                    //한번만 띄우게 하기 위해서...
                    return false
                }

                // cmpsYn "Y" picks the forced-update text and anything else picks the optional
                // text. The same flag later decides whether cancelling or a failed download ends
                // the app.
                var descriptionResId = when (ynToBoolean(appUpdateInfo.cmpsYn)) {
                    true -> R.string.apk_force_update_popup_desc
                    else -> R.string.apk_update_popup_desc
                }

                // The chosen string is a format pattern whose placeholder is filled with
                // appVerDscr, or with an empty string when it is null.
                var message = activity.getString(descriptionResId)
                        .format(appUpdateInfo.appVerDscr ?: "")
                val okText = activity.getString(R.string.dialog_ok)
                val cancelText = activity.getString(R.string.dialog_cancel)

                // Resets isKillApp to true before anything else, so the kills scheduled below take
                // effect even if an earlier install had turned the flag off.
                val onOk = {
                    isKillApp = true
                    if (isWebUpdateKind) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appUpdateInfo.appUpdUrlAddr)
                        activity.startActivity(intent)
                        // On the web path the app always schedules its own exit, whether the
                        // update is forced or not, and onResult is never called.
                        delayKillProcess(activity)
                    } else {
                        // A null size becomes -1. With -1, checkValidApk accepts any existing file
                        // and the polled progress percentage comes out negative.
                        val apkFileSize = appUpdateInfo.appInstlltnFileSiz?.toInt() ?: -1
                        Timber.d("fileSize=$apkFileSize, url=${appUpdateInfo.appUpdUrlAddr}")
                        // The cast requires an AppCompatActivity because the updater shows its
                        // progress dialog through supportFragmentManager. The !! relies on the
                        // non-empty URL check above.
                        val instance = newInstance(activity as AppCompatActivity,
                                rootView,
                                appUpdateInfo.appUpdUrlAddr!!,
                                apkFileSize,
                                authority) { it ->
                            //첨부파일로 설치하고자 하는 경우
                            onResult?.invoke(it)
                            // A failed download ends the app only for a forced update; a failed
                            // optional update just reports false. Success never schedules a kill
                            // here.
                            if (!it && ynToBoolean(appUpdateInfo.cmpsYn)) {
                                delayKillProcess(activity)
                            }
                        }
                        instance.startApkUpdate()
                    }
                }

                // Cancelling a forced update schedules the exit without calling onResult;
                // cancelling an optional update reports false.
                val onCancelClick = {
                    if (ynToBoolean(appUpdateInfo.cmpsYn)) {
                        delayKillProcess(activity)
                    } else {
                        onResult?.invoke(false)
                    }
                }

                CommonOkCancelDialogFragment.getInstance(CommonDialogData(
                        descText = message,
                        okText = okText,
                        closeText = cancelText,
                        onClickOk = onOk,
                        onClickClose = onCancelClick)).apply {
                    // Back presses and outside taps cannot dismiss the dialog, so the user must
                    // press one of the two buttons and one of the handlers above always runs.
                    setCancelable(false)
                }.show(childFragmentManager, "App Update")
                return true
            } else {
                // Reached for an empty URL or an unknown updateKind; the kill only happens while
                // isKillApp is true.
                Toast.makeText(activity, activity.getString(R.string.common_error_message), Toast.LENGTH_LONG).show()
                delayKillProcess(activity)
                return false
            }
        }

        /**
         * Follows the same flow as startAppUpdateAfterCheckValidation but never calls
         * delayKillProcess. Every outcome, except the web path, is left to the caller through
         * onResult.
         */
        @JvmStatic
        fun startAppUpdateAppNoProcessKill(appUpdateInfo: UpdateCheckResult,
                                           activity: Activity,
                                           childFragmentManager: FragmentManager,
                                           rootView: View? = null,
                                           authority: String,
                                           onResult:((Boolean) -> Unit)? = null): Boolean {
            val isWebUpdateKind = when {
                appUpdateInfo.updateKind == "web" -> true
                appUpdateInfo.updateKind == "app" -> false
                else -> null
            }

            if (!TextUtils.isEmpty(appUpdateInfo.appUpdUrlAddr) && isWebUpdateKind != null) {
                if (isDialogShowing(childFragmentManager, "App Update")) {
                    return false
                }

                var descriptionResId = when (ynToBoolean(appUpdateInfo.cmpsYn)) {
                    true -> R.string.apk_force_update_popup_desc
                    else -> R.string.apk_update_popup_desc
                }

                var message = activity.getString(descriptionResId)
                        .format(appUpdateInfo.appVerDscr ?: "")
                val okText = activity.getString(R.string.dialog_ok)
                val cancelText = activity.getString(R.string.dialog_cancel)

                val onOk = {
                    isKillApp = true
                    if (isWebUpdateKind) {
                        // The browser is launched and nothing is reported through onResult on this
                        // path.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(appUpdateInfo.appUpdUrlAddr)
                        activity.startActivity(intent)
                    } else {
                        val apkFileSize = appUpdateInfo.appInstlltnFileSiz?.toInt() ?: -1
                        Timber.d("fileSize=$apkFileSize, url=${appUpdateInfo.appUpdUrlAddr}")
                        // The download result goes straight to onResult whatever cmpsYn says.
                        val instance = newInstance(activity as AppCompatActivity,
                                rootView,
                                appUpdateInfo.appUpdUrlAddr!!,
                                apkFileSize,
                                authority) { it ->
                            //첨부파일로 설치하고자 하는 경우
                            onResult?.invoke(it)
                        }
                        instance.startApkUpdate()
                    }
                }

                // Cancelling a forced update reports false and cancelling an optional one reports
                // true; neither ends the app.
                val onCancelClick = {
                    if (ynToBoolean(appUpdateInfo.cmpsYn)) {
                        onResult?.invoke(false)
                    } else {
                        onResult?.invoke(true)
                    }
                }

                CommonOkCancelDialogFragment.getInstance(CommonDialogData(
                        descText = message,
                        okText = okText,
                        closeText = cancelText,
                        onClickOk = onOk,
                        onClickClose = onCancelClick)).apply {
                    setCancelable(false)
                }.show(childFragmentManager, "App Update")
                return true
            } else {
                // Invalid input only shows the toast; no kill is scheduled, unlike the other entry
                // functions.
                Toast.makeText(activity, activity.getString(R.string.common_error_message), Toast.LENGTH_LONG).show()
                return false
            }
        }

        /**
         * Starts the download and install at once with no confirmation dialog, and returns false
         * only for an empty URL. A null appFileSize becomes -1, as in the other entry functions.
         */
        @JvmStatic
        fun startAppInstallAfterCheckValidation(appFileSize: String?,
                                                extrInstlltnUrlAddr: String,
                                                activity: Activity,
                                                rootView: View? = null,
                                                authority: String,
                                                onResult:((Boolean) -> Unit)? = null): Boolean {

            if (!TextUtils.isEmpty(extrInstlltnUrlAddr)) {
                // With the flag off, enqueueDownload picks the plain downloading title and every
                // delayKillProcess call does nothing until an OK handler sets the flag back.
                isKillApp = false
                val apkFileSize = appFileSize?.toInt() ?: -1

                Timber.d("fileSize=$apkFileSize, url=$extrInstlltnUrlAddr")

                // Clears the shared field before newInstance stores the new updater. The local val
                // declared next shadows this companion property.
                instance = null
                val instance = newInstance(activity as AppCompatActivity,
                        rootView,
                        extrInstlltnUrlAddr,
                        apkFileSize,
                        authority) { it ->
                    onResult?.invoke(it)
                }
                instance.startApkUpdate()
                return true
            } else {
                Toast.makeText(activity, activity.getString(R.string.common_error_message), Toast.LENGTH_LONG).show()
                return false
            }
        }

        /**
         * Has no web/app kind: OK always downloads the APK from appUpdUrlAddr. The result's cmpsYn
         * chooses the text and what cancel or failure does.
         */
        @JvmStatic
        fun startVersionCheckAppUpdateAfterCheckValidation(versionCheckInfo: VersionCheckResult,
                                                           activity: Activity,
                                                           childFragmentManager: FragmentManager,
                                                           rootView: View? = null,
                                                           authority: String,
                                                           onResult:((Boolean) -> Unit)? = null): Boolean {
            // The URL check runs before the duplicate-dialog check, so an empty URL shows the
            // toast and schedules the kill even while a dialog is open.
            if (TextUtils.isEmpty(versionCheckInfo.appUpdUrlAddr)) {
                Toast.makeText(activity, activity.getString(R.string.common_error_message), Toast.LENGTH_LONG).show()
                delayKillProcess(activity)
                return false
            }
            if (isDialogShowing(childFragmentManager, "App Update")) {
                return false
            }

            //강제관련인지에 대한 문구처리를 위한 yn 값...
            val descriptionResId = when (ynToBoolean(versionCheckInfo.cmpsYn)) {
                true -> R.string.apk_force_update_popup_desc
                else -> R.string.apk_update_popup_desc
            }

            val message = activity.getString(descriptionResId).format(versionCheckInfo.appVerDscr ?: "")
            val okText = activity.getString(R.string.dialog_ok)
            val cancelText = activity.getString(R.string.dialog_cancel)

            val onOk = {
                isKillApp = true
                //web 이던 app이던 무조건 이거
                val apkFileSize = versionCheckInfo.appInstlltnFileSiz?.toInt() ?: -1
                Timber.d("fileSize=$apkFileSize, url=${versionCheckInfo.appUpdUrlAddr}")
                val instance = newInstance(activity as AppCompatActivity,
                        rootView,
                        versionCheckInfo.appUpdUrlAddr!!,
                        apkFileSize,
                        authority) { it ->
                    //첨부파일로 설치하고자 하는 경우
                    onResult?.invoke(it)
                    // As in the other flows, only a failed forced update schedules the exit.
                    if (!it && ynToBoolean(versionCheckInfo.cmpsYn)) {
                        delayKillProcess(activity)
                    }
                }
                instance.startApkUpdate()
            }

            val onCancelClick = {
                if (ynToBoolean(versionCheckInfo.cmpsYn)) {
                    //강제업데이트 취소시 앱 종료
                    delayKillProcess(activity)
                } else {
                    onResult?.invoke(false)
                }
            }


            CommonOkCancelDialogFragment.getInstance(CommonDialogData(
                    descText = message,
                    okText = okText,
                    closeText = cancelText,
                    onClickOk = onOk,
                    onClickClose = onCancelClick)).apply {
                setCancelable(false)
            }.show(childFragmentManager, "App Update")
            return true
        }

        /**
         * 데이터조회시 서버 조회 시 업데이트 내용 처리결과 APP 업데이트 처리 공통함수
         */
        fun startVersionCheckAppUpdateForScreenGroup(versionCheckInfo: VersionCheckResult,
                                                           activity: Activity,
                                                           childFragmentManager: FragmentManager,
                                                           rootView: View? = null,
                                                           authority: String,
                                                           onResult:((Boolean) -> Unit)? = null): Boolean {
            // Same flow as startVersionCheckAppUpdateAfterCheckValidation except that the dialog
            // text is one fixed string with no version description. Here cmpsYn only affects what
            // cancel and a failed download do.
            if (TextUtils.isEmpty(versionCheckInfo.appUpdUrlAddr)) {
                Toast.makeText(activity, activity.getString(R.string.common_error_message), Toast.LENGTH_LONG).show()
                delayKillProcess(activity)
                return false
            }
            if (isDialogShowing(childFragmentManager, "App Update")) {
                return false
            }

            val message = activity.getString(R.string.apk_check_screen_update_popup_desc)

            val okText = activity.getString(R.string.dialog_ok)
            val cancelText = activity.getString(R.string.dialog_cancel)

            val onOk = {
                isKillApp = true
                val apkFileSize = versionCheckInfo.appInstlltnFileSiz?.toInt() ?: -1
                Timber.d("fileSize=$apkFileSize, url=${versionCheckInfo.appUpdUrlAddr}")
                val instance = newInstance(activity as AppCompatActivity,
                        rootView,
                        versionCheckInfo.appUpdUrlAddr!!,
                        apkFileSize,
                        authority) { it ->
                    //첨부파일로 설치하고자 하는 경우
                    onResult?.invoke(it)
                    if (!it && ynToBoolean(versionCheckInfo.cmpsYn)) {
                        delayKillProcess(activity)
                    }
                }
                instance.startApkUpdate()
            }

            val onCancelClick = {
                if (ynToBoolean(versionCheckInfo.cmpsYn)) {
                    //강제업데이트 취소시 앱 종료
                    delayKillProcess(activity)
                } else {
                    onResult?.invoke(false)
                }
            }


            CommonOkCancelDialogFragment.getInstance(CommonDialogData(
                    descText = message,
                    okText = okText,
                    closeText = cancelText,
                    onClickOk = onOk,
                    onClickClose = onCancelClick)).apply {
                setCancelable(false)
            }.show(childFragmentManager, "App Update")
            return true
        }

        /**
         * Prefixed to an absolute path to form the file URI used both as the DownloadManager
         * destination and as the receiver's argument.
         */
        private const val FILE_BASE_PATH = "file://"
        /**
         * A fixed name, so every download targets one path, which enqueueDownload clears first.
         */
        private const val FILE_NAME = "UpdateApp.apk"
        private const val MIME_TYPE = "application/vnd.android.package-archive"
        private const val APP_INSTALL_PATH = "\"application/vnd.android.package-archive\""
    }

    private var dnProgressBar: ProgressBar? = null
    private var tvDnProgress: TextView? = null

    private val progressBarLayout: View by lazy {
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.dialog_apk_update_progress, null, false)
    }

    /**
     * One progress dialog per updater. showProgressBar shows it under the tag "download_apk", and
     * the polling thread updates it through the main looper.
     */
    val progressDialog = DownloadProgressDialogFragment()

    /**
     * Goes straight to the download without asking for any permission;
     * handleRequestPermissionsResult restarts it after a storage grant.
     */
    fun startApkUpdate() {
        enqueueDownload()
    }

    /**
     * Returns true for PERMISSION_REQUEST_STORAGE whatever the outcome, and false for any other
     * code without doing anything. A grant counts only when exactly one result is present and it
     * is granted.
     */
    fun handleRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {

        if (requestCode == PERMISSION_REQUEST_STORAGE) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enqueueDownload()

            } else {
                Timber.e("APK Update failed!, Need to external storage write permission!")
                // For this exact message, showSnackbar's action ends the app instead of calling
                // the lambda passed here.
                showSnackbar(R.string.apk_update_storage_permission_denied, Snackbar.LENGTH_INDEFINITE, R.string.dialog_ok) { onResult(false) }
            }
            return true
        }
        return false
    }

    /**
     * The order of steps is: clear the old file, build the request, register the completion
     * receiver, enqueue, show the dialog, then poll. An IllegalArgumentException anywhere reports
     * false; DownloadManager.Request throws one, for example, for a URL that is not http or https.
     */
    private fun enqueueDownload() {
        try {
            var destination = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/$FILE_NAME"
            var uri = Uri.parse(FILE_BASE_PATH + destination)

            val file = File(destination)

            //Delete update file if exists
            if (file.exists()) {
                Timber.d("[APK]Old file exist!($destination)")
                // The result of delete is not checked; the exists test below only logs whether the
                // old file is gone.
                file.delete()
            }

            if (!file.exists()) {
                Timber.d("[APK]file deleted!($destination)")
            }

            val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            var uri2 = Uri.parse(url)

            //Create request for android download manager
            var request = DownloadManager.Request(uri2)

            request.setMimeType(MIME_TYPE)
            var pkgName =""
            try {
             pkgName =  activity.packageName
            }catch (e: Exception){}

            // Installs started by startAppInstallAfterCheckValidation always get the plain
            // downloading title. The package-prefix branch applies only when isKillApp is true.
            if(false == isKillApp){
                request.setTitle(activity.getString(R.string.apk_update_downloading))
            }
            else if(0 < pkgName.length && pkgName.startsWith("com.zalmera.ikenapp2")){
                request.setTitle(activity.getString(R.string.apk_update_title_file_download))
            }
            else{
                request.setTitle(activity.getString(R.string.apk_update_downloading))
            }
            request.setDescription(activity.getString(R.string.apk_update_downloading))

            //Set local destination
            request.setDestinationUri(uri)

            // The receiver is registered before enqueue so that a completion broadcast cannot
            // arrive before it exists. Every call registers another receiver, including a retry
            // after a permission grant.
            showInstallOption(destination, uri, authority)

            // The returned id is the only link between this request and the polling thread below.
            val downloadId = manager.enqueue(request)

            Timber.d("APK download started($url)")

            //Show ProgressDialog
            showProgressBar()
            startAppDownload(manager, downloadId)
        } catch (e: IllegalArgumentException) {
            Timber.e(e.toString())
            // This runs on the caller's thread, unlike the failures reported from the polling
            // thread.
            onResult(false)
        }
    }

    /**
     * True only when the file exists and is at least fileSize bytes long. For example, with
     * fileSize 5,000,000 a 4,999,999-byte file gives false, while with -1 any existing file
     * passes. An exception is logged and gives false.
     */
    internal fun checkValidApk(path: String): Boolean {
        try {
            val file = File(path)
            return file.exists() && file.length() >= fileSize
        } catch (e: Exception) {
            Timber.e(e.toString())
        }

        return false
    }

    //Installation code
    private fun showInstallOption(destination: String, uri: Uri, authority: String) {
        // set BroadcastReceiver to install app when .apk is downloaded
        val onComplete = ApkUpdaterShowInstallOptionOnCompleteClosure(authority, destination, this, uri)
        // The receiver gets the authority, the destination path, this updater and the file URI,
        // and listens for DownloadManager.ACTION_DOWNLOAD_COMPLETE.
        activity.registerReceiverExt(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun showSnackbar(msgId: Int, length: Int) {
        showSnackbar(activity.getString(msgId), length)
    }

    private fun showSnackbar(msg: String, length: Int) {
        showSnackbar(msg, length, null) { }
    }

    private fun showSnackbar(msgId: Int, length: Int, actionMessageId: Int, action: ((View) -> Unit)) {
        showSnackbar(activity.getString(msgId), length, activity.getString(actionMessageId), action)
    }

    /**
     * Anchors on rootView, or on the window's decor view when rootView is null. A null
     * actionMessage adds no button, so action never runs. When msg equals the
     * storage-permission-denied text, the button ends the app; for any other message it calls
     * action with the anchor view.
     */
    private fun showSnackbar(msg: String, length: Int, actionMessage: CharSequence?, action: ((View) -> Unit)) {
        var view = rootView ?: activity.window.decorView
        var snackbar = Snackbar.make(view, msg, length)
        if (actionMessage != null) {
            snackbar.setAction(actionMessage) {
                if (msg == activity.getString(R.string.apk_update_storage_permission_denied)) {
                    // 저장소 권한 거부 시 앱 종료
                    activity.moveTaskToBack(true)
                    activity.finish()
                    android.os.Process.killProcess(android.os.Process.myPid())
                } else {
                    action(view)
                }
            }
        }
        snackbar.show()
    }

    /**
     * Uses the activity's support fragment manager, which is why the updater requires an
     * AppCompatActivity.
     */
    private fun showProgressBar() {
        val fragmentManager = activity.supportFragmentManager
        progressDialog.show(fragmentManager, "download_apk")
    }

    private fun getFileSize(url: URL): Int {
        var conn: URLConnection? = null
        try {
            conn = url.openConnection()
            if (conn is HttpURLConnection)
                conn.requestMethod = "HEAD"
            return conn.contentLength
        } catch (e: IOException) {
            throw RuntimeException(e)
        } finally {
            if (conn is HttpURLConnection)
                conn.disconnect()
        }
    }

    /**
     * Polls DownloadManager once a second on a new thread until the status is SUCCESSFUL or
     * FAILED, or the row disappears. Success ends the loop without calling onResult; failure and a
     * missing row both report false.
     */
    private fun startAppDownload(manager: DownloadManager, downloadId: Long) {
        val backGndThread = Thread {
            // This local copy of the size is the divisor for every progress value.
            var fileSize = fileSize
            var downloadFinished: Boolean = false
            while (!downloadFinished) {
                val c = manager.query(DownloadManager.Query().setFilterById(downloadId))
                c.use {
                    if (it.moveToFirst()) {
                        val currentIdx = it.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                        val statusIdx = it.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        if (currentIdx != -1 && statusIdx != -1) {
                            val bytesDownloadedSoFar = it.getInt(currentIdx)
                            val status = it.getInt(statusIdx)
                            it.close()

                            //Update UI
                            val progress = (bytesDownloadedSoFar.toDouble() * 100f / fileSize).toInt()
                            // Progress updates are posted to the main looper because this code
                            // runs on the worker thread and the dialog must be touched on the UI
                            // thread.
                            Handler(Looper.getMainLooper()).post {
                                progressDialog.updateProgress(progress)
                            }

                            val statusMessage = statusMessage(status)
                            Timber.d("[PROGRESS][$statusMessage]percent=$progress, progress=$bytesDownloadedSoFar/$fileSize, status=$status")

                            // PAUSED, PENDING and RUNNING all sleep one second and query again.
                            when (status) {
                                DownloadManager.STATUS_SUCCESSFUL -> downloadFinished = true
                                DownloadManager.STATUS_FAILED -> {
                                    // onResult runs on the worker thread here, so a callback that
                                    // touches views must switch to the main thread itself.
                                    onResult(false)
                                    downloadFinished = true
                                }
                                else -> Thread.sleep(1000)
                            }
                        }
                    } else {
                        // The row is gone, for example because the download was removed from
                        // DownloadManager, and this is treated as a failure.
                        onResult(false)
                        downloadFinished = true
                    }
                }
            }
        }
        backGndThread.start()
    }

    /**
     * Used only for the progress log line; any code not listed gets the generic text.
     */
    private fun statusMessage(status: Int): String {
        return when (status) {
            DownloadManager.STATUS_FAILED -> "Download failed!"
            DownloadManager.STATUS_PAUSED -> "Download paused!"
            DownloadManager.STATUS_PENDING -> "Download pending!"
            DownloadManager.STATUS_RUNNING -> "Download in progress!"
            DownloadManager.STATUS_SUCCESSFUL -> "Download complete!"
            else -> "Download is nowhere in sight"
        }
    }
}
