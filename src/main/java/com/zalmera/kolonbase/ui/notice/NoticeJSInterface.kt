/*
 * Sets up a WebView to show notice content and gives the page a script bridge back into the app.
 * setupWebView applies the settings, registers a NoticeJSInterface under the name web_action with
 * the same context and close callback, then loads either a URL or an HTML string. The page sends
 * postMessage a JSON string whose method name picks the action: open a link in another app, show a
 * confirm dialog, or close through the callback.
 */
package com.zalmera.kolonbase.ui.notice

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

import org.json.JSONObject

import timber.log.Timber

class NoticeJSInterface(
    private val context: Context,
    private val onClose: () -> Unit
) {

    companion object {
        private const val INTERFACE_NAME: String = "web_action"
        private const val PARAM_METHOD_NAME: String = "methodName"
        private const val PARAM_METHOD_PARAM: String = "methodParam"
        private const val METHOD_OPEN: String = "open"
        private const val METHOD_CONFIRM: String = "confirm"
        private const val METHOD_CANCEL: String = "cancel"
        private const val METHOD_SURVEY_CONFIRM: String = "surveyConfirm"
        const val HTML_PAGE_URL: String = "file:///android_asset/noti_sample.html"

        @SuppressLint("SetJavaScriptEnabled")
        fun setupWebView(context: Context, webview: WebView, startPage: String, isUrl: Boolean, onClose: () -> Unit) {
            with(webview) {
                // Scale 1 together with the wide viewport and overview mode starts the page zoomed
                // out to fit its width.
                setInitialScale(1)
                setPadding(0, 0, 0, 0)
                webViewClient = NoticeWebViewClient()
                addJavascriptInterface(NoticeJSInterface(context, onClose), INTERFACE_NAME)
                settings.apply {
                    javaScriptEnabled = true
                    setSupportMultipleWindows(false)
                    javaScriptCanOpenWindowsAutomatically = false
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                    builtInZoomControls = false
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    loadWithOverviewMode = true
                    textZoom = 100
                }

                if (isUrl) {
                    loadUrl(startPage)
                }
                else {
                    loadDataWithBaseURL(null, startPage, "text/html; charset=utf-8", "utf-8", null)
                }
            }
        }
    }

    /**
     * Called from page script as window.web_action.postMessage; getString throws when either key
     * is missing, so that and malformed JSON end in the catch below, where the message is only
     * logged.
     */
    @JavascriptInterface
    fun postMessage(json: String) {
        try {
            val jsonObject = JSONObject(json)
            val methodName: String? = jsonObject.getString(PARAM_METHOD_NAME)
            val methodParam: String? = jsonObject.getString(PARAM_METHOD_PARAM)
            Timber.d("[JS]method name : $methodName, method param : $methodParam")
            // A method name matching none of the branches is ignored.
            when (methodName) {
                METHOD_OPEN -> {
                    // methodParam is parsed as a URI and handed to whichever app handles
                    // ACTION_VIEW for it.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(methodParam)
                    }
                    context.startActivity(intent)
                }
                METHOD_CONFIRM -> {
                    // Shows methodParam in a dialog whose buttons both just dismiss it, so the
                    // choice is not reported back to the page.
                    val builder = AlertDialog.Builder(context).apply {
                        setTitle("[JS]postMessage")
                        setMessage(methodParam)
                        setPositiveButton("OK") { dialog, which ->
                            dialog.dismiss()
                        }
                        setNegativeButton("Cancel") { dialog, which ->
                            dialog.dismiss()
                        }
                    }
                    builder.show()
                }
                // Both cancel and survey confirm close the notice through the callback given at
                // construction.
                METHOD_CANCEL, METHOD_SURVEY_CONFIRM -> {
                    onClose()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
