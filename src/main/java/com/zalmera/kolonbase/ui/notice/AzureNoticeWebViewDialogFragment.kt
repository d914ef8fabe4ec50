/*
 * Shows a full-screen, non-titled dialog that pages through the notices in NoticeDialogArgs'
 * noticeAzure list in a WebView, one notice per press of the action button. The static show first
 * counts the notices for args.checkType that still need showing; with none, it calls onDone and
 * opens no dialog. onCreate copies the list into noticeData, and getNoticeNext advances
 * currentNoticeIndex through it. navigate loads each notice, and processNotice either moves on,
 * ends with onDone, or kills the process depending on the notice's appCbgtYn flag.
 */
package com.zalmera.kolonbase.ui.notice

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.api.vo.NoticeData
import com.zalmera.kolonbase.ui.common.extension.getWindow

import java.util.Locale

import timber.log.Timber

class AzureNoticeWebViewDialogFragment(
    private val dlgArgs: NoticeDialogArgs = NoticeDialogArgs(TYPE_AZURE)
) : DialogFragment() {

    private lateinit var webViewFull: WebView
    private lateinit var tvActionFull: TextView
    /**
     * Filled in onCreate from noticeAzure; the action button reads the entry at
     * currentNoticeIndex.
     */
    private var noticeData: MutableList<NoticeData>? = mutableListOf()
    /**
     * Starts at -1 so the first getNoticeNext call returns index 0.
     */
    private var currentNoticeIndex = -1

    var SKIP_KILL_APP = false
        private set

    companion object {
        /**
         * checkType values; haveAnyNoticesToShowToday uses them to choose which notice lists it
         * counts.
         */
        const val TYPE_FCM = 0
        const val TYPE_BEFORE_LOGIN = 1
        const val TYPE_AFTER_LOGIN = 2
        const val TYPE_AZURE = 3

        const val NOTICE_TYPE_POPUP = "TPL4"

        /**
         * Returns true when at least one notice in the lists for checkType passes isNeedToShow;
         * for TYPE_FCM nothing is counted and the count stays 1, so the result is true.
         */
        private fun haveAnyNoticesToShowToday(context: Context, params: NoticeDialogArgs): Boolean {
            var NOTICES_COUNT = 1
            if (params.checkType != TYPE_FCM) {
                // A notice counts when it names no required app, or when that app is not installed
                val isNeedToShow = { item: NoticeData ->
                    val relyAppPackageNm = item.relyAppPackageNm
                    val appInstalled = if (!relyAppPackageNm.isNullOrEmpty()) {
                        // A notice that names a required app is only counted when that app has no
                        // launch intent on the device.
                        isAppInstalled(context, relyAppPackageNm).also { installed ->
                            Timber.d("[NOTICE][INSTALL][${item.id}][${item.appNtcSbjctNm}]${item.relyAppPackageNm} ${if (installed) "installed!" else "not installed!"}")
                        }
                    } else {
                        true
                    }
                    item.relyAppPackageNm == null || !appInstalled
                }

                // For example, TYPE_BEFORE_LOGIN with two working notices and one error notice,
                // none naming an app, gives 2 + 1 = 3.
                NOTICES_COUNT = when (params.checkType) {
                    TYPE_BEFORE_LOGIN -> {
                        val n1 =
                            params.noticeData?.noticeWorking?.count { isNeedToShow(it) }
                                ?: 0
                        val n2 =
                            params.noticeData?.noticeError?.count { isNeedToShow(it) }
                                ?: 0
                        n1 + n2
                    }

                    TYPE_AZURE -> {
                        params.noticeData?.noticeAzure?.count {
                            isNeedToShow(it)
                        } ?: 0
                    }

                    else -> {
                        val n1 =
                            params.noticeData?.noticeSurvey?.count { isNeedToShow(it) }
                                ?: 0
                        val n2 = params.noticeData?.noticeFullScreen?.count {
                            isNeedToShow(it)
                        } ?: 0

                        val n3 =
                            params.noticeData?.noticeUrl?.count { isNeedToShow(it) }
                                ?: 0
                        val n4 =
                            params.noticeData?.noticePopup?.count { isNeedToShow(it) }
                                ?: 0
                        n1 + n2 + n3 + n4
                    }
                }
            }
            Timber.i("[NOTICE]You have $NOTICES_COUNT notices!")

            return NOTICES_COUNT > 0
        }

        /**
         * Skips the dialog entirely when nothing needs showing, so callers get onDone either way.
         */
        @JvmStatic
        fun show(context: Context, fragmentManager: FragmentManager, params: NoticeDialogArgs) {
            if (!haveAnyNoticesToShowToday(context, params)) {
                params.onDone?.invoke()
                return
            }

            AzureNoticeWebViewDialogFragment(params).apply {
                isCancelable = false
                Timber.d("[NOTICE]" + params.noticeData.toString())
            }.show(fragmentManager, "")
        }

        /**
         * Looks for a launch intent; a thrown exception is logged and treated the same as a
         * missing app.
         */
        private fun isAppInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getLaunchIntentForPackage(packageName)
        } catch (e: Exception) {
            Timber.e(e)
            null
        } != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true

        // Only the noticeAzure list is copied, whatever checkType was used for the count in show.
        val noticeList: MutableList<NoticeData> = mutableListOf()
        // azure notice
        noticeList.addAll(dlgArgs.noticeData?.noticeAzure ?: listOf())

        noticeData?.clear()
        noticeData?.addAll(noticeList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_azure_notice_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initWidget(view)

        // restored by the system without its args: the start shows the notices again
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        navigate(getNoticeNext())
    }

    private fun initWidget(view: View) {
        webViewFull = view.findViewById(R.id.webview_azure)
        tvActionFull = view.findViewById(R.id.tv_action)
        tvActionFull.setOnClickListener(onActionButton())

        // When the keyboard opens, the WebView scrolls down by the keyboard height so focused
        // content stays above it.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(getWindow()!!, onShowKeyboard = {
            webViewFull.scrollTo(
                webViewFull.scrollX,
                webViewFull.scrollY + it
            )
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the decor-view layout listener added in initWidget so it stops firing after the
        // fragment is gone.
        keyboardVisibilityUtils.detachKeyboardListeners()
    }


    private fun onActionButton(): View.OnClickListener {
        return View.OnClickListener { v ->
            Timber.d("[NOTICE][${if (v.id == R.id.tv_action) "FULL" else "POPUP"}] Action clicked~")
            onActionButtonClicked()
        }
    }

    private fun onActionButtonClicked() {
        // A null noticeData returns without action; otherwise the current notice decides what the
        // button does.
        processNotice(noticeData?.get(currentNoticeIndex) ?: return)
    }

    private fun ynToBoolean(yn: String?): Boolean {
        // Null gives false; "Y" and "y" both give true.
        return yn?.lowercase(Locale.ROOT) == "y"
    }

    private fun processNotice(notice: NoticeData) {
        // Posted to the main looper, so the decision runs after the click handler returns.
        Handler(Looper.getMainLooper()).post {
            // Any appCbgtYn other than y kills the process instead of advancing.
            if (!ynToBoolean(notice.appCbgtYn)) {
                killApp(false)
            } else {
                val nextNotice = getNoticeNext()

                Timber.d("[NOTICE] notice id : id=${notice.id}")

                // After the last notice the dialog closes and onDone runs exactly once on this
                // path.
                if (nextNotice == null) {
                    dismiss()
                    dlgArgs.onDone?.invoke()
                    return@post
                }

                navigate(nextNotice)
            }
        }
    }


    private fun isPopupNotice(notice: NoticeData?): Boolean {
        return notice?.ntcTmpltCd == NOTICE_TYPE_POPUP
    }


    private fun isUrlNotice(notice: NoticeData?): Boolean {
        return notice?.appNtcGbCd == NoticeType.NOTICE_SATISFACTION.type ||
                notice?.appNtcGbCd == NoticeType.NOTICE_URL.type
    }

    fun navigate(notice: NoticeData?) {
        val isUrl: Boolean = true
        // With isUrl set to true, the WebView always gets ntcLnkAddr, or an empty string when the
        // notice or its link is null.
        val noticeArg: String = if (isUrl) notice?.ntcLnkAddr ?: "" else notice?.ntcDscr ?: ""
        val isPopup = isPopupNotice(notice)

        // The trailing callback closes the dialog and calls onDone, giving NoticeJSInterface a
        // second way to finish the sequence.
        NoticeJSInterface.setupWebView(
            requireContext(),
            webViewFull,
            noticeArg,
            isUrl = isUrl
        ) {
            dismiss()
            dlgArgs.onDone?.invoke()
        }

        // The button text is set 100 ms after the WebView setup is started.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                updateWidget(notice, isPopup, isUrl)
            }, 100L)

    }

    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    /**
     * Truncates toward zero, so 10 dp at density 2.75 gives 27.5 and then 27 px.
     */
    fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).toInt()

    private fun updateWidget(
        notice: NoticeData?,
        isPopup: Boolean,
        isUrl: Boolean
    ) {
        tvActionFull.text = requireContext().getString(R.string.dialog_close_azure)
    }

    /**
     * Detects the soft keyboard by watching how the window's visible frame height changes between
     * global layout passes.
     */
    class KeyboardVisibilityUtils(
        private val window: Window,
        private val onShowKeyboard: ((keyboardHeight: Int) -> Unit)? = null,
        private val onHideKeyboard: (() -> Unit)? = null,
    ) {

        /**
         * Height changes of 150 px or less are ignored, which filters out small layout shifts.
         */
        private val MIN_KEYBOARD_HEIGHT_PX = 150
        private val windowVisibleDisplayFrame = Rect()
        private var lastVisibleDecorViewHeight = 0

        /**
         * For example, if the last visible height was 2000 and it is now 1200, then 2000 > 1200 +
         * 150 and onShowKeyboard runs with the decor height minus the frame bottom.
         */
        private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {

            window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
            val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

            // The first layout pass only records a baseline, because there is nothing yet to
            // compare it with.
            if (lastVisibleDecorViewHeight != 0) {
                if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                    val currentKeyboardHeight =
                        window.decorView.height - windowVisibleDisplayFrame.bottom
                    onShowKeyboard?.invoke(currentKeyboardHeight)
                } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                    onHideKeyboard?.invoke()
                }
            }
            lastVisibleDecorViewHeight = visibleDecorViewHeight
        }


        init {
            // Registered as soon as the object is built, so each instance must be paired with
            // detachKeyboardListeners.
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        fun detachKeyboardListeners() {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    /**
     * parseColor throws IllegalArgumentException for an unrecognised color string; if there is no
     * dialog or window, nothing happens.
     */
    fun updateStatusBarColor(color: String) {
        dialog?.window?.apply {
            // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the window does not draw the
            // statusBarColor set below.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor(color)
        }
    }

    fun updateStatusBarColor(colorId: Int) {
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(), colorId)
        }
    }


    /**
     * A transparent background and no title let the inflated layout fill the whole window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The full-screen size is applied again once the dialog is starting, so the shown window
        // also fills the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Returning true for the back key consumes it, so back never closes the dialog; other keys
        // pass through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            (keyCode == KeyEvent.KEYCODE_BACK).also {
                if (it) {
                    Timber.d("[NOTICE] skip back key....")
                }
            }
        }
    }

    /**
     * Each call moves one step forward. With two notices, calls return index 0, then 1, then null
     * with the index at 2.
     */
    private fun getNoticeNext(): NoticeData? {
        // An empty or null list returns null without moving currentNoticeIndex.
        if (noticeData.isNullOrEmpty()) {
            return null
        }

        if (++currentNoticeIndex >= noticeData?.size ?: 0) {
            // 더 이상 없음
            Timber.d("[NOTICE][NEXT] end of notice list...")
            return null
        }

        noticeData.let {
            val data = noticeData!!.get(currentNoticeIndex)
            Timber.d("[NOTICE][NEXT]index = $currentNoticeIndex, name = ${data.appNtcSbjctNm}")
            return data
        }
    }

    private fun killApp(killSafely: Boolean) {
        // true exits the JVM through System.exit(0); false sends a kill signal to the app's own
        // process id.
        if (killSafely) {
            System.exit(0)
        } else {
            Process.killProcess(Process.myPid())
        }
    }
}
