/*
 * Starts companion apps from this app, either through a package launch intent or a URL scheme,
 * after handing the current credentials to KolonSSO with enableAppLink. launchApp,
 * launchAppForStore and launchAppGlobal all go through launch and differ in what happens when it
 * throws. Each one calls clearAppLink and then shows a hub-app dialog, a store page or an APK
 * install dialog. launchKolonApps and launchKolonAppsForKon check whether the hub app has a launch
 * intent, then either send the user to its install page in a browser or open it by scheme with an
 * optional appid. The get*Scheme helpers build deep-link strings by adding "//" and a query to a
 * scheme taken from AppSchemes.
 */
package com.zalmera.kolonbase.linkapp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zalmera.kolonbase.BuildEnv
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.appupdate.ApkUpdater
import com.zalmera.kolonbase.ui.dialog.CommonDialogData
import com.zalmera.kolonbase.ui.dialog.CommonOkCancelDialogFragment
import java.util.Locale
import timber.log.Timber

/**
 * Holds no fields of its own. State that must carry across calls lives in KolonSSO: it is set by
 * enableAppLink in launch and reset by clearAppLink on the failure paths.
 */
object LinkAppLaunch {
    /**
     * Lets any exception from startActivity reach the caller, whose catch block drives the
     * fallback. The SSO link is enabled before the launch is tried, so every caller must clear it
     * when the launch fails.
     */
    fun launch(context: Context, scheme: String, packageName: String? = null, appid: String? = null) {
        // Stored SSO credentials, used when the logged-in account is not available
        val id: String =
            KolonSSO.getInstance().getValue("ID", "")
        val pwd: String =
            KolonSSO.getInstance().getValue("PW", "")
        // The logged-in account and password from KolonCore take priority. The stored ID/PW values
        // are used only when KolonCore returns null, so an empty string from KolonCore is still
        // passed on.
        KolonSSO.getInstance().enableAppLink(KolonCore.getUserAccount() ?: id,  KolonCore.getUserPassword() ?: pwd)

        if (packageName != null) {
            Timber.i("[launchApp] by packageName : $packageName")
            // getLaunchIntentForPackage returns null for a package with no launch entry, and that
            // null goes straight to startActivity. Callers wrap this call in try/catch.
            context.startActivity(context.packageManager.getLaunchIntentForPackage(packageName))
        } else {
            var url = scheme
            // Schemes that AppSchemes marks as just-execute get the same "//" suffix the
            // get*Scheme builders add, so the launch URI has the same shape as the built deep
            // links.
            if (AppSchemes.isJustToExecuteApp(url)) {
                url += "//"
            }
            Timber.i("[launchApp] by scheme : $url")
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // NEW_TASK is required because context may be a non-Activity context, and
                    // starting an activity from one without this flag throws.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }

    fun launchApp(
        context: Context,
        url: String,
        appName: String,
        childFragmentManager: FragmentManager,
        tag: String?,
        packageName: String? = null,
        appid: String? = null
    ) {
        Timber.i("[launchApp] url : $url")
        // For the Talk app the fallback always uses the Talk entry's appid and ignores the
        // caller's appid. For any other appName the caller's value passes through.
        val tempAppid =
            if (appName == "APP_SCHEME_TALK") AppSchemes.APP_SCHEME_TALK.appid else appid
        try {
            // When AppSchemes maps a just-execute scheme to a package, that package replaces the
            // caller's packageName. Because launch checks packageName first, the app is then
            // opened by launch intent instead of by URL.
            if (AppSchemes.isJustToExecuteApp(url)) {
                val converted = AppSchemes.toPackageName(url)
                if (converted == null)
                    launch(context, url, packageName)
                else
                    launch(context, url, converted)
            } else {
                launch(context, url, packageName)
            }
        } catch (e: Exception) {
            // Any failure in launch comes here, such as ActivityNotFoundException or a missing
            // launch intent. The SSO link enabled inside launch is dropped before the fallback UI
            // is shown.
            KolonSSO.getInstance().clearAppLink()
            Timber.e("[launchApp]$appName, $tag, exception=$e")
            // The fallback is a dialog that points the user to the hub app, either to install it
            // or to open it with tempAppid.
            launchKolonApps(context, appName, childFragmentManager, tag, tempAppid)
        }
    }

    /**
     * Launches like launchApp, but on failure it opens the app's store page instead of the hub-app
     * dialog.
     */
    fun launchAppForStore(
        context: Context,
        url: String,
        appName: String,
        childFragmentManager: FragmentManager,
        tag: String?,
        packageName: String? = null,
        appid: String? = null
    ) {
        Timber.i("[launchApp] url : $url")
        val tempAppid =
            if (appName == "APP_SCHEME_TALK") AppSchemes.APP_SCHEME_TALK.appid else appid
        try {
            if (AppSchemes.isJustToExecuteApp(url)) {
                val converted = AppSchemes.toPackageName(url)
                if (converted == null)
                    launch(context, url, packageName)
                else
                    launch(context, url, converted)
            } else {
                launch(context, url, packageName)
            }
        } catch (e: Exception) {
            KolonSSO.getInstance().clearAppLink()
            Timber.e("[launchApp]$appName, $tag, exception=$e")
            try {
                // Uses the caller's packageName first and the package mapped from url second. If
                // neither exists, the method returns without showing anything.
                val storeId = packageName ?: AppSchemes.toPackageName(url) ?: return
                val uri = Uri.parse("market://details?id=$storeId")
                val goToMarket = Intent(Intent.ACTION_VIEW).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = uri
                }
                context.startActivity(goToMarket)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Unlike launchApp, this passes url and packageName to launch without converting a scheme to a
     * package. On failure it shows an install dialog built from the caller's strings.
     */
    fun launchAppGlobal(
        activity: Activity,
        rootView: View?,
        context: Context,
        url: String,
        appName: String,
        childFragmentManager: FragmentManager,
        tag: String?,
        packageName: String? = null,
        appid: String? = null,
        alerMsg: String,
        okStr: String,
        cancelStr: String,
        appFileSize: String?,
        extrInstlltnUrlAddr: String,
        authority: String
    ) {
        Timber.i("[launchApp] url : $url")
        try {
            launch(context, url, packageName)
        } catch (e: Exception) {
            KolonSSO.getInstance().clearAppLink()
            Timber.e("[launchApp]$appName, $tag, exception=$e")
            launchInsallApp(
                activity,
                rootView,
                appName,
                childFragmentManager,
                tag,
                authority,
                alerMsg,
                okStr,
                cancelStr,
                appFileSize,
                extrInstlltnUrlAddr
            )
        }
    }

    /**
     * Has three outcomes. When the hub app is missing, it shows one of two messages, and both OK
     * buttons open the hub's install page. When the hub app is present, OK opens the hub by its
     * scheme.
     */
    private fun launchKolonApps(
        context: Context,
        appName: String,
        childFragmentManager: FragmentManager,
        tag: String?,
        appid: String? = null
    ) {
        // A null launch intent counts as not installed. This includes lookups that threw inside
        // isAppInstalled.
        if (isAppInstalled(context, AppSchemes.APP_SCHEME_KOLON_APPS.packageName) == null) {
            KolonSSO.getInstance().clearAppLink()
            // The check uses the lowercased appName, so a target whose name contains the hub's own
            // name gets the install message instead of the no-app message.
            if (appName.lowercase(Locale.getDefault()).contains("kolon apps")) {
                val msg = String.format(context.getString(R.string.work_no_install_app), appName)
                val ok = context.getString(R.string.dialog_ok)
                val cancel = context.getString(R.string.dialog_cancel)
                CommonOkCancelDialogFragment.getInstance(
                    CommonDialogData(
                        null,
                        msg,
                        ok, cancel,
                        onClickOk = {
                            goKolonAppInstallPage(context)
                        },
                        onClickClose = null,
                        isTextAlignCenter = false
                    )
                )
                    .show(childFragmentManager, tag)
            } else {
                val msg = String.format(context.getString(R.string.work_no_app), appName)
                val ok = context.getString(R.string.dialog_ok)
                val cancel = context.getString(R.string.dialog_cancel)
                CommonOkCancelDialogFragment.getInstance(
                    CommonDialogData(
                        null,
                        msg, ok, cancel,
                        onClickOk = {
                            goKolonAppInstallPage(context)
                        },
                        onClickClose = null,
                        isTextAlignCenter = false
                    )
                )
                    .show(childFragmentManager, tag)
            }
        } else {
            // The hub app is installed here, so the dialog's OK opens it instead of the install
            // page.
            val msg = String.format(context.getString(R.string.work_no_install_app), appName)
            val ok = context.getString(R.string.dialog_ok)
            val cancel = context.getString(R.string.dialog_cancel)
            CommonOkCancelDialogFragment.getInstance(
                CommonDialogData(
                    null,
                    msg, ok, cancel,
                    onClickOk = {
                        try {
                            // Worked example: with appid "A1" the URI becomes the hub scheme, then
                            // "//" if it is just-execute, then "?appid=A1". With a null appid no
                            // query is added.
                            var tempScheme = AppSchemes.APP_SCHEME_KOLON_APPS.scheme
                            if (AppSchemes.isJustToExecuteApp(AppSchemes.APP_SCHEME_KOLON_APPS.scheme)) {
                                tempScheme += "//"
                            }
                            appid?.let {
                                tempScheme += "?appid=$it"
                            }
                            Timber.d("##alex launchKolonApps: tempScheme : $tempScheme")

                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(tempScheme)
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            )
                        } catch (e: Exception) {
                            // A failed hub launch only clears the SSO link. No message is shown to
                            // the user.
                            KolonSSO.getInstance().clearAppLink()
                        }
                    },
                    onClickClose = null,
                    isTextAlignCenter = false
                )
            )
                .show(childFragmentManager, tag)
        }
    }


    /**
     * alerMsg is used as a format string with appName as its only argument. OK passes the file
     * size and download address to ApkUpdater, which checks them and then installs. The result is
     * only logged.
     */
    private fun launchInsallApp(
        activity: Activity,
        rootView: View?,
        appName: String,
        childFragmentManager: FragmentManager,
        tag: String?,
        authority: String,
        alerMsg: String,
        okStr: String,
        cancelStr: String,
        appFileSize: String?,
        extrInstlltnUrlAddr: String
    ) {
        // If alerMsg has no format specifier, appName is simply left out of the message.
        val msg = String.format(alerMsg, appName)
        val ok = okStr
        val cancel = cancelStr
        CommonOkCancelDialogFragment.getInstance(
            CommonDialogData(
                null,
                msg, ok, cancel,
                onClickOk = {
                    ApkUpdater.startAppInstallAfterCheckValidation(
                        appFileSize,
                        extrInstlltnUrlAddr,
                        activity,
                        rootView,
                        authority,
                    ) { result ->
                        Timber.i("apk update result $result")
                    }
                },
                onClickClose = null,
                isTextAlignCenter = false
            )
        )
            .show(childFragmentManager, tag)
    }

    /**
     * Same flow as launchKolonApps, but it is public and uses work_kon_install_app for both the
     * hub-name case and the installed case.
     */
    fun launchKolonAppsForKon(
        context: Context,
        appName: String,
        childFragmentManager: FragmentManager,
        tag: String?,
        appid: String? = null
    ) {
        if (isAppInstalled(context, AppSchemes.APP_SCHEME_KOLON_APPS.packageName) == null) {
            KolonSSO.getInstance().clearAppLink()
            if (appName.lowercase(Locale.getDefault()).contains("kolon apps")) {
                val msg =
                    String.format(context.getString(R.string.work_kon_install_app), appName)
                val ok = context.getString(R.string.dialog_ok)
                val cancel = context.getString(R.string.dialog_cancel)
                CommonOkCancelDialogFragment.getInstance(
                    CommonDialogData(
                        null,
                        msg, ok, cancel,
                        onClickOk = {
                            goKolonAppInstallPage(context)
                        },
                        onClickClose = null,
                        isTextAlignCenter = false
                    )
                )
                    .show(childFragmentManager, tag)
            } else {
                val msg = String.format(context.getString(R.string.work_no_app), appName)
                val ok = context.getString(R.string.dialog_ok)
                val cancel = context.getString(R.string.dialog_cancel)
                CommonOkCancelDialogFragment.getInstance(
                    CommonDialogData(
                        null,
                        msg, ok, cancel,
                        onClickOk = {
                            goKolonAppInstallPage(context)
                        },
                        onClickClose = null,
                        isTextAlignCenter = false
                    )
                )
                    .show(childFragmentManager, tag)
            }
        } else {
            val msg = String.format(context.getString(R.string.work_kon_install_app), appName)
            val ok = context.getString(R.string.dialog_ok)
            val cancel = context.getString(R.string.dialog_cancel)
            CommonOkCancelDialogFragment.getInstance(
                CommonDialogData(
                    null,
                    msg, ok, cancel,
                    onClickOk = {
                        try {
                            var tempScheme = AppSchemes.APP_SCHEME_KOLON_APPS.scheme
                            if (AppSchemes.isJustToExecuteApp(AppSchemes.APP_SCHEME_KOLON_APPS.scheme)) {
                                tempScheme += "//"
                            }
                            appid?.let {
                                tempScheme += "?appid=$it"
                            }
                            Timber.d("##alex launchKolonApps: tempScheme : $tempScheme")

                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(tempScheme)
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            )
                        } catch (e: Exception) {
                            KolonSSO.getInstance().clearAppLink()
                        }
                    },
                    onClickClose = null,
                    isTextAlignCenter = false
                )
            )
                .show(childFragmentManager, tag)
        }
    }


    /**
     * Picks the install page by build environment: DEV uses devUrl, QA uses qaUrl, and any other
     * value uses url.
     */
    private fun goKolonAppInstallPage(context: Context) {
        val url = if(KolonCore.gBuildEnv == BuildEnv.DEV) AppSchemes.APP_SCHEME_KOLON_APPS.devUrl else if (KolonCore.gBuildEnv == BuildEnv.QA) AppSchemes.APP_SCHEME_KOLON_APPS.qaUrl else AppSchemes.APP_SCHEME_KOLON_APPS.url

        Timber.d("[launchApp]${url}<<<<")
        // 외부 링크 열기 (Chrome을 사용하도록 지정)
        val _intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        
        // setPackage limits resolution to Chrome only. If Chrome is not installed, startActivity
        // throws ActivityNotFoundException and the fallback below runs.
        _intent.setPackage("com.android.chrome")

        try {
            context.startActivity(_intent)
        } catch (ex: ActivityNotFoundException) {
            // 크롬이 없을 경우 기본 브라우저로 열기
            val _defintent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // This second attempt is not wrapped. If no app can view the URL, the exception goes
            // to the dialog click handler that called this method.
            context.startActivity(_defintent)
        }
    }

    /**
     * Returns the launch intent, and callers treat a non-null result as installed. Lookup
     * exceptions are logged and reported as null.
     */
    fun isAppInstalled(context: Context, packageName: String): Intent? = try {
        with(context.packageManager) {
            getLaunchIntentForPackage(packageName)
        }
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    /**
     * Worked example: id "u1" and companyCode "C" give the Talk scheme followed by
     * "//?id=u1&companyCode=C&type=profile". The values are inserted as given, with no URL
     * encoding.
     */
    fun getTalkScheme(id: String, companyCode: String): String {
        return String.format(
            "%s//?id=%s&companyCode=%s&type=profile",
            AppSchemes.APP_SCHEME_TALK.scheme,
            id,
            companyCode
        )
    }

    fun getKONScheme(id: String, companyCode: String, url: String): String {
        var contentid = ""
        var msn = ""

        // An empty url leaves contentid and msn as empty strings in the result.
        if (url != null && url.isNotEmpty()) {
            try {
                val uri: Uri = Uri.parse(url)
                // If a parameter is missing, getQueryParameter returns null, and the string
                // template turns it into the text "null" in the built link.
                contentid = "${uri.getQueryParameter("contentid")}"
                msn = "${uri.getQueryParameter("msn")}"
            } catch (e: Exception) {}
        }

        return String.format(
            "%s//?id=%s&companyCode=%s&contentid=%s&msn=%s",
            AppSchemes.APP_SCHEME_KON.scheme,
            id,
            companyCode,
            contentid,
            msn
        )
    }

    /**
     * messageNo is encoded as UTF-8 bytes, because Kotlin's toByteArray defaults to UTF-8, then as
     * single-line Base64 because NO_WRAP adds no line breaks. The standard alphabet's '+', '/' and
     * '=' are inserted without escaping.
     */
    fun getMailScheme(emailItemId: String, messageNo: String): String {
        return String.format(
            "%s//message/detail?ewsItemId=%s&mimeMessageId=%s",
            AppSchemes.APP_SCHEME_MAIL.scheme,
            emailItemId,
            Base64.encodeToString(messageNo.toByteArray(), Base64.NO_WRAP)
        )
    }

    fun getSignScheme(guid: String): String {
        return String.format(
            "%s//?applink=appsign:%s",
            AppSchemes.APP_SCHEME_SIGN.scheme,
            if (guid.isEmpty()) {
                ""
            } else {
                // Only the part before the first "|" is used. For example, "g1|x" gives
                // "applink=appsign:g1", and a guid with no "|" is used whole. An empty guid leaves
                // nothing after "appsign:".
                val json: List<String> = guid.split("|")
                json[0]
            }
        )
    }

    fun getTotalSignScheme(
        sysId: String,
        docId: String,
        menuId: String,
        param01: String,
        param02: String,
        param03: String,
        param04: String,
        param05: String
    ): String {
        // Arguments are positional, so menuId goes before docId in the query even though docId
        // comes earlier in the parameter list. The link uses the sign app's scheme.
        return String.format(
            "%s//?applink=appDetail&sysId=%s&menuId=%s&docId=%s&param01=%s&param02=%s&param03=%s&param04=%s&param05=%s",
            AppSchemes.APP_SCHEME_SIGN.scheme,
            sysId,
            menuId,
            docId,
            param01,
            param02,
            param03,
            param04,
            param05
        )
    }
}
