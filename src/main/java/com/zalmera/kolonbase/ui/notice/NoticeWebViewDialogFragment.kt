/*
 * Shows a queue of server notices, or a single FCM URL, in a full-screen dialog that holds two web
 * views: one full-page and one popup-style. The static show entry first counts the notices that
 * qualify; if there are none, it only runs the done callback. onCreate gathers the lists for the
 * check type and orders them, and onViewCreated binds the widgets and navigates to the first
 * notice. Each button press then advances, records a do-not-show-today request, or ends the
 * process when a notice's appCbgtYn flag is not "y". When the queue runs out or the page's close
 * callback fires, the dialog dismisses and calls onDone, while a nested helper scrolls the full
 * web view when the soft keyboard appears.
 */
package com.zalmera.kolonbase.ui.notice

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.Gravity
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
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.api.vo.NoticeData
import com.zalmera.kolonbase.sso.KolonSSO
import com.zalmera.kolonbase.ui.common.extension.getWindow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The check type picks which NoticeData lists are shown. The default args use TYPE_FCM, which
 * shows dlgArgs.url instead of any list. Notice flags are "y"/"n" strings read through
 * ynToBoolean.
 */
class NoticeWebViewDialogFragment(private val dlgArgs: NoticeDialogArgs = NoticeDialogArgs(TYPE_FCM)) : DialogFragment() {
    companion object {
        const val TYPE_FCM = 0
        const val TYPE_BEFORE_LOGIN = 1
        const val TYPE_AFTER_LOGIN = 2
        const val TYPE_AZURE = 3

        /**
         * The ntcTmpltCd value that sends a notice to the popup web view and its checkbox row
         * instead of the full-screen layout.
         */
        const val NOTICE_TYPE_POPUP = "TPL4"

        /**
         * A package counts as installed when the package manager returns a launch intent for it. A
         * thrown exception is logged and counts as not installed.
         */
        private fun isAppInstalled(context: Context, pkgName:String):Boolean {
            val intent:Intent? = try {
                context.packageManager.getLaunchIntentForPackage(pkgName)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            return intent != null
        }

        /**
         * Decides only whether to open the dialog. TYPE_FCM always counts as one, and the other
         * types sum the qualifying items of the same lists that onCreate later loads. A notice
         * qualifies when relyAppPackageNm is null or names a package with no launch intent, so a
         * notice relying on an installed app is left out of the count.
         */
        private fun haveAnyNoticesToShowToday(context:Context, params:NoticeDialogArgs):Boolean{

            // a notice counts when it relies on no app or its app is not installed
            val checkValidNotice = fun(item: NoticeData):Boolean{
                val installed = if(item.relyAppPackageNm != null && item.relyAppPackageNm!!.count() > 0) {
                    val appInstalled = isAppInstalled(context, item.relyAppPackageNm!!)
                    Timber.d("[NOTICE][INSTALL][${item.id}][${item.appNtcSbjctNm}]${item.relyAppPackageNm} ${ if(appInstalled) "installed!" else "not installed!" }")
                    appInstalled
                }else{
                    true
                }
                return if(item.relyAppPackageNm == null || !installed) true else false
            }

            val count = if(params.checkType == NoticeWebViewDialogFragment.TYPE_FCM ) {
                1
            } else if(params.checkType == NoticeWebViewDialogFragment.TYPE_BEFORE_LOGIN ) {
                (params.noticeData?.noticeWorking?.count(checkValidNotice) ?: 0) + (params.noticeData?.noticeError?.count(checkValidNotice) ?: 0)
            } else if(params.checkType == NoticeWebViewDialogFragment.TYPE_AZURE ) {
                params.noticeData?.noticeAzure?.count(checkValidNotice) ?: 0
            }else{
                (params.noticeData?.noticeSurvey?.count(checkValidNotice) ?: 0) +
                (params.noticeData?.noticeFullScreen?.count(checkValidNotice) ?: 0) +
                (params.noticeData?.noticeUrl?.count(checkValidNotice) ?: 0) +
                (params.noticeData?.noticePopup?.count(checkValidNotice) ?: 0)
            }

            Timber.i("[NOTICE]You have ${count} notices!")

            // For example, if noticeWorking has two items, one relying on an installed app and one
            // with no package, and noticeError is null, the count is 1 + 0 = 1 and the dialog
            // opens.
            return if(count <= 0) false else true
        }

        @JvmStatic
        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            params: NoticeDialogArgs
        ) {
            // With nothing to show, no fragment is created, and the caller's onDone still runs so
            // its flow continues.
            if (!haveAnyNoticesToShowToday(context, params)) {
                params.onDone?.invoke()
                return
            }

            val frag = NoticeWebViewDialogFragment(params)
            frag.isCancelable = false

            Timber.d("[NOTICE]" + params.noticeData.toString())

            frag.show(fragmentManager, "")

        }
    }

    /**
     * Index into noticeData of the notice on screen. It starts at -1 so the first getNoticeNext
     * call moves it to 0, and it keeps growing past the end once the list is used up.
     */
    private var currentNoticeIndex = -1

    /**
     * Ordered queue of notices for this dialog. It is set to null for TYPE_FCM, which makes
     * getNoticeNext return null and every null-safe use of it do nothing.
     */
    private var noticeData:MutableList<NoticeData>? = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)

        val tmp = mutableListOf<NoticeData>()

        // TYPE_BEFORE_LOGIN puts error notices before working ones, and TYPE_AFTER_LOGIN adds
        // survey, full-screen, popup, then URL notices. This order only holds when noticeOrder
        // gives no match.
        when(dlgArgs.checkType) {
            TYPE_FCM -> {
                tmp.clear()

                noticeData = null
            }
            TYPE_AZURE -> {
                tmp.clear()

                dlgArgs.noticeData?.noticeAzure?.let{tmp.addAll(it)}
            }
            TYPE_BEFORE_LOGIN -> {
                dlgArgs.noticeData?.noticeError?.let{tmp.addAll(it)}

                dlgArgs.noticeData?.noticeWorking?.let{tmp.addAll(it)}
            }

            TYPE_AFTER_LOGIN -> {
                dlgArgs.noticeData?.noticeSurvey?.let{tmp.addAll(it)}

                dlgArgs.noticeData?.noticeFullScreen?.let{tmp.addAll(it)}

                dlgArgs.noticeData?.noticePopup?.let{tmp.addAll(it)}

                dlgArgs.noticeData?.noticeUrl?.let{tmp.addAll(it)}
            }
        }

        orderNoticeData(tmp)
    }

    /**
     * Rebuilds noticeData from the server's noticeOrder ids: each id string is parsed to an Int,
     * and the first notice with that id is appended, so notices whose ids are missing from
     * noticeOrder are left out. For example, order ["3","1"] over notices with ids 1, 2, 3 gives
     * [3, 1]. If nothing matches, the gathered list is used as is. A parse failure clears any
     * partial result and also falls back to the gathered list. TYPE_AZURE skips ordering.
     */
    private fun orderNoticeData(noticeList:List<NoticeData>){
        try {
            if(dlgArgs.checkType == TYPE_AZURE) {
                noticeData?.clear()
                noticeData?.addAll(noticeList)
                return
            }
            dlgArgs.noticeData?.noticeOrder?.forEach { it ->

                noticeList.firstOrNull { it2 -> it2.id == it.toInt() }?.let{item->
                    noticeData?.add(item)
                }
            }
            if(noticeData?.isEmpty() == true) noticeData?.addAll(noticeList)
        }catch(err:Exception){
            noticeData?.clear()
            noticeData?.addAll(noticeList)
        }
    }

    /**
     * When true, the FCM action button dismisses and calls onDone instead of ending the process.
     * It can only be changed inside this class.
     */
    var SKIP_KILL_APP = false
        private set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_fragment_notice_webview,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initWidget must run before navigate, which reads the lateinit views it binds.
        initWidget(view)

        // restored by the system without its args: the start shows the notices again
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // For TYPE_FCM this returns null, and navigate then uses dlgArgs.url.
        navigate(getNoticeNext())
    }

    /**
     * Lateinit views bound in initWidget from dialog_fragment_notice_webview. Reading them before
     * onViewCreated throws.
     */
    private lateinit var vgFull:ViewGroup
    private lateinit var vgPopup:ViewGroup
    private lateinit var vgNotAgainPopup:ViewGroup

    private lateinit var tvActionFull: TextView
    private lateinit var vgFullBarNormal: ViewGroup
    private lateinit var vgFullBarUrl:ViewGroup
    private lateinit var tvActionFullUrl: TextView
    private lateinit var tvNotAgainFullUrl: TextView
    private lateinit var tvNotAgainFull: TextView
    private lateinit var tvFullBarVLine: View
    private lateinit var tvActionPopup: TextView
    private lateinit var tvNotAgainPopup: TextView
    private lateinit var verticalLinePopup: View

    private lateinit var webViewFull:WebView
    private lateinit var webViewPopup:WebView
    private fun initWidget(view:View){

        vgFull = view.findViewById(R.id.vg_full)
        vgPopup = view.findViewById(R.id.vg_popup)
        vgNotAgainPopup = view.findViewById(R.id.vg_not_again_popup)

        webViewFull = view.findViewById(R.id.webview)
        webViewPopup = view.findViewById(R.id.webview_popup)

        tvActionFull = view.findViewById(R.id.tv_action)
        // The full bar, the URL bar and the popup each have their own action and not-again views.
        // They share the same two click handlers, which look at the current notice to decide what
        // to do.
        tvActionFull.setOnClickListener(onActionButton())

        tvNotAgainFull = view.findViewById(R.id.tv_not_again)
        tvNotAgainFull.setOnClickListener(onNotAgainButton())

        tvActionPopup = view.findViewById(R.id.tv_action_popup)
        tvActionPopup.setOnClickListener(onActionButton())

        tvNotAgainPopup = view.findViewById(R.id.tv_not_again_popup)
        tvNotAgainPopup.setOnClickListener(onNotAgainButton())
        verticalLinePopup = view.findViewById(R.id.id_vertical_line_popup)

        vgFullBarNormal = view.findViewById(R.id.vg_full_bar_normal)
        vgFullBarUrl = view.findViewById(R.id.vg_full_bar_url)
        tvNotAgainFullUrl = view.findViewById(R.id.tv_not_again_url)
        tvNotAgainFullUrl.setOnClickListener(onNotAgainButton())

        tvActionFullUrl = view.findViewById(R.id.tv_action_url)
        tvActionFullUrl.setOnClickListener(onActionButton())
        tvFullBarVLine = view.findViewById(R.id.line_bottom_bar)

        // Uses the dialog's window. When the keyboard shows, the full web view scrolls down by the
        // keyboard height so content under the keyboard moves into view.
        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            window = getWindow()!!,
            onShowKeyboard = { keyboardHeight ->
                val newY = webViewFull.scrollY + keyboardHeight
                webViewFull.scrollTo(webViewFull.scrollX, newY)
            }
        )

    }

    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils
    override fun onDestroy() {
        super.onDestroy()

        // Removes the layout listener from the window's decor view so its callback stops reaching
        // this fragment's web view.
        keyboardVisibilityUtils.detachKeyboardListeners()
    }

    private fun onActionButton(): View.OnClickListener{
        return View.OnClickListener { v ->
            Timber.d("[NOTICE][${if(v.id == R.id.tv_action) "FULL" else "POPUP"}] Action clicked~")
            onActionButtonClicked()
        }
    }

    private fun onNotAgainButton(): View.OnClickListener{
        return View.OnClickListener { v ->
            Timber.d("[NOTICE][${if(v.id == R.id.tv_action) "FULL" else "POPUP" }] Not again clicked~")
            onNotAgainButtonClicked()
        }
    }

    //조건 확인 후 상태값 전달
    private fun onActionButtonClicked(){
        // TYPE_FCM has no queue: the button closes the dialog when SKIP_KILL_APP is set and
        // otherwise kills the process.
        if(dlgArgs.checkType == TYPE_FCM) {
            if(SKIP_KILL_APP){
                dismiss()

                dlgArgs.onDone?.invoke()
            }else {
                killApp(false)
            }
            return
        }

        // A null queue returns here. The index is the one navigate last displayed.
        val item = noticeData?.get(currentNoticeIndex)?:return

        // The do-not-show-today request is sent only when a popup notice has its checkbox ticked,
        // or a URL or satisfaction notice has its URL-bar checkbox ticked. Every other case
        // advances directly.
        val skipToSend = ( isPopupNotice(item) && tvNotAgainPopup.isSelected )

        if( !skipToSend ) {
            if ( !isUrlNotice(item) ) {
                processNotice(item)
                return
            }else{
                if( !tvNotAgainFullUrl.isSelected){
                    processNotice(item)
                    return
                }
            }
        }

        // The queue advances on both success and failure, so a failed request is only logged and
        // never stops the user.
        sendTodayNoShow(item.id,{
            processNotice(item)
        }
            , {
                Timber.e("[NOTICE] today no show failed!(${item.id})")

                processNotice(item)
            }
        )
    }

    /**
     * Case-insensitive: "Y" and "y" give true, and null or any other text gives false.
     */
    private fun ynToBoolean(yn:String?):Boolean{
        return when(yn?.lowercase()){
            "y"    -> true
            else -> false
        }
    }

    /**
     * Posted to the main looper because sendTodayNoShow hands these callbacks to a request
     * launched on Dispatchers.IO, and this code touches the dialog and web views. A notice whose
     * appCbgtYn is not "y" ends the process. Otherwise the next notice is shown, or the dialog
     * dismisses and onDone runs once the queue is used up.
     */
    private fun processNotice(notice:NoticeData){
        Handler(Looper.getMainLooper()).post(Runnable {
            val isValid = ynToBoolean(notice.appCbgtYn)
            if( !isValid ) {
                killApp(false)
                return@Runnable
            }

            val nextNotice = getNoticeNext()

            Timber.d( "[NOTICE] notice id : id=${notice.id}" )

            if(nextNotice == null) {
                dismiss()

                dlgArgs.onDone?.invoke()

                return@Runnable
            }

            navigate(nextNotice)
        })
    }

    //조건 확인 후 상태값 전달
    private fun onNotAgainButtonClicked(){
        // The not-again button is ignored for TYPE_FCM. It ends the process when appCbgtYn is not
        // "y" and does nothing when recnfrmYn is not "y".
        if(dlgArgs.checkType == TYPE_FCM) return

        val item = noticeData?.get(currentNoticeIndex)?:return

        val isValid = ynToBoolean(item.appCbgtYn)
        if( !isValid ) {
            killApp(false)
            return
        }

        val recnfYn = ynToBoolean(item.recnfrmYn)
        if(!recnfYn) return

        // Popup and URL notices only toggle a checkbox whose state the action button reads later.
        // A plain full-screen notice sends the request at once and advances whether it succeeds or
        // fails.
        val isPopup = isPopupNotice(item)
        if( isPopup ) {
            // The popup checkbox swaps its drawable to match its selection. The URL checkbox below
            // only flips its selected state.
            tvNotAgainPopup.isSelected = !tvNotAgainPopup.isSelected

            val res = if( tvNotAgainPopup.isSelected ) {
                R.drawable.checkbox_checked
            }else{
                R.drawable.checkbox_normal
            }
            tvNotAgainPopup.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
        }else {
            if (item.appNtcGbCd == NoticeType.NOTICE_SATISFACTION.type || item.appNtcGbCd == NoticeType.NOTICE_URL.type) {
                Timber.e("${tvNotAgainFullUrl.isSelected}")
                tvNotAgainFullUrl.isSelected = !tvNotAgainFullUrl.isSelected
                Timber.e("${tvNotAgainFullUrl.isSelected}")
            }else {

                sendTodayNoShow(item.id, {
                    processNotice(item)
                }, {
                    processNotice(item)
                }
                )
            }
        }
    }

    private fun isPopupNotice(notice: NoticeData?) : Boolean{
        return notice?.ntcTmpltCd == NOTICE_TYPE_POPUP
    }

    private fun isUrlNotice(notice: NoticeData?) : Boolean{
        return notice?.appNtcGbCd == NoticeType.NOTICE_SATISFACTION.type || notice?.appNtcGbCd == NoticeType.NOTICE_URL.type
    }

    /**
     * TYPE_FCM loads dlgArgs.url with the URL bar in the full view. Otherwise URL and satisfaction
     * notices load ntcLnkAddr with the URL bar, and other notices pass ntcDscr. A null value
     * becomes an empty string.
     */
    fun navigate(notice:NoticeData?){
        var url:String
        val needCloseButton:Boolean
        var isPopup = false
        if(dlgArgs.checkType == TYPE_FCM) {
            url = (dlgArgs.url ?: "")
            needCloseButton = true
        }else{
            needCloseButton = isUrlNotice(notice)

            url = if( needCloseButton ) (notice?.ntcLnkAddr ?: "") else (notice?.ntcDscr ?: "")

            isPopup = ( notice?.ntcTmpltCd == NOTICE_TYPE_POPUP )
        }

        // Checkbox selection is cleared for each new notice so a tick from the previous one does
        // not carry over.
        if( isPopupNotice(notice)) {
            if (tvNotAgainPopup.isSelected)
                tvNotAgainPopup.isSelected = false
        }
        if( isUrlNotice(notice)) {
            if (tvNotAgainFullUrl.isSelected)
                tvNotAgainFullUrl.isSelected = false
        }

        val targetWebView = if(isPopup) webViewPopup else webViewFull

        // The callback passed here lets the page itself close the dialog and run onDone.
        NoticeJSInterface.setupWebView(requireContext(), targetWebView, url, needCloseButton) {
            dismiss()
            dlgArgs.onDone?.invoke()
        }
        // The widget update runs 100 ms later on the main looper, after the web view setup call
        // has returned.
        Handler(Looper.getMainLooper()).postDelayed({ updateWidget( notice, needCloseButton, isPopup )}, 100L)
    }

    /**
     * For example, 120 dp at density 2.0 gives 240 px. The product is truncated toward zero.
     */
    fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).toInt()

    // visibility
    private fun updateWidget(notice: NoticeData?, needCloseButton: Boolean, isPopup: Boolean){
        // TYPE_FCM gets the normal bar with an OK label and no not-again button.
        if(dlgArgs.checkType == TYPE_FCM) {
            tvActionFull.text = requireContext().getString(R.string.dialog_ok)
            tvNotAgainFull.visibility = View.GONE

            vgFullBarNormal.visibility = if( dlgArgs.checkType == TYPE_FCM ) View.VISIBLE else View.GONE
            vgFullBarUrl.visibility = if( dlgArgs.checkType != TYPE_FCM ) View.VISIBLE else View.GONE
        }else{
            // recnfrmYn decides whether a not-again control is offered.
            val needRecnfYn = ynToBoolean(notice?.recnfrmYn)
            if( isPopup ) {
                vgNotAgainPopup.visibility = if( needRecnfYn ) View.VISIBLE else View.GONE
                verticalLinePopup.visibility = if( needRecnfYn ) View.VISIBLE else View.GONE
            }else{
                tvActionFull.text = requireContext().getString(R.string.dialog_close)

                tvNotAgainFull.visibility = if( needRecnfYn ) View.VISIBLE else View.GONE
                // Unlike the other views, this one hides as INVISIBLE and keeps its space in the
                // URL bar.
                tvNotAgainFullUrl.visibility = if( needRecnfYn ) View.VISIBLE else View.INVISIBLE
                vgFullBarUrl.visibility = if( needCloseButton ) View.VISIBLE else View.GONE
                vgFullBarNormal.visibility = if( needCloseButton ) View.GONE else View.VISIBLE
                tvFullBarVLine.visibility = if( needCloseButton ) View.VISIBLE else View.GONE

                // Both branches give the URL-bar action 120 dp of width, aligned to the end,
                // whatever recnfrmYn is.
                if( needCloseButton && !needRecnfYn ){
                    val layoutParams = tvActionFullUrl.layoutParams
                    layoutParams.width = 120.dpToPx()
                    tvActionFullUrl.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    tvActionFullUrl.layoutParams = layoutParams
                }else if( needCloseButton && needRecnfYn ){
                    val layoutParams = tvActionFullUrl.layoutParams

                    layoutParams.width = 120.dpToPx()

                    tvActionFullUrl.gravity = Gravity.END or Gravity.CENTER_VERTICAL

                    tvActionFullUrl.layoutParams = layoutParams
                }
            }
        }

        // The hidden container uses INVISIBLE, so it keeps its size in the layout while the other
        // one shows.
        vgFull.visibility = if(isPopup) View.INVISIBLE else View.VISIBLE
        vgPopup.visibility = if(isPopup) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws for text it
     * cannot read. Both overloads do nothing before the dialog exists.
     */
    fun updateStatusBarColor(color: String?) {
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor(color)
        }
    }
    fun updateStatusBarColor(colorId: Int) {
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireContext(),colorId)
        }
    }

    /**
     * A plain untitled Dialog with a transparent background, sized to the whole screen, so the
     * layout's own containers draw the visible frame.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT)
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            //Bigger size of dialog
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Returning true for the back key consumes it, so back never closes the dialog. Every
            // other key is passed on.
            it.setOnKeyListener { _dialog, keyCode, events ->
                val skip = keyCode == KeyEvent.KEYCODE_BACK
                if (skip) {
                    Timber.d("[NOTICE] skip back key....")
                }
                skip
            }
        }

    }

    /**
     * Moves currentNoticeIndex forward before reading. With two notices, successive calls return
     * items 0 and 1, then null at index 2. A null or empty queue returns null without moving the
     * index.
     */
    private fun getNoticeNext():NoticeData?{
        noticeData ?: return null

        if(noticeData?.isEmpty() == true) return null

        val total = noticeData?.count() ?: 0

        currentNoticeIndex++
        if(currentNoticeIndex >= total) {
            Timber.d("[NOTICE][NEXT] end of notice list...")
            return null // it's end of notices!
        }

        val data = noticeData?.get( currentNoticeIndex )

        Timber.d("[NOTICE][NEXT]index = ${currentNoticeIndex}, name = ${data?.appNtcSbjctNm}")

        return data
    }

    /**
     * Every caller here passes false, which kills this process by its pid. True would exit the
     * JVM, and it throws if exit ever returned.
     */
    private fun killApp(killSafely: Boolean) {
        if (killSafely) {
            System.exit(0)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } else {
            /* Kill the application in an unsafe way */
            val myPid = Process.myPid()
            Process.killProcess(myPid)
        }
    }

    /**
     * The account id comes from KolonCore or, when that is null or empty, from the SSO value
     * stored under "ID" with an empty default. The request runs in a new CoroutineScope on
     * Dispatchers.IO that is not tied to the fragment, so dismissing the dialog does not cancel
     * it.
     */
    private fun sendTodayNoShow(noticeId:Int, success: ()->Unit, failed:()->Unit){
        var loginId = KolonCore.getUserAccount()
        if (loginId.isNullOrEmpty()) {
            loginId = KolonSSO.instance.getValue("ID", "")
        }
        CoroutineScope( Dispatchers.IO ).launch {
            com.zalmera.kolonbase.ui.notice.sendTodayNoShow(loginId, noticeId,failed,success)
        }
    }

    // Detects the soft keyboard from changes of the window's visible frame
    class KeyboardVisibilityUtils(

        private val window: Window,
        private val onShowKeyboard: ((keyboardHeight: Int) -> Unit)? = null,
        private val onHideKeyboard: (() -> Unit)? = null
    ) {

        /**
         * Height of the visible frame at the previous layout. 0 means no layout has been seen yet,
         * so the first callback only records a height.
         */
        private var lastVisibleDecorViewHeight: Int = 0

        /**
         * Threshold in raw pixels, not dp. Height changes smaller than this are ignored and do not
         * count as the keyboard.
         */
        private val MIN_KEYBOARD_HEIGHT_PX = 150
        private val windowVisibleDisplayFrame: Rect = Rect()
        /**
         * For example, if the visible height drops from 2000 to 1200 px, more than 150 below,
         * onShowKeyboard gets the decor height minus the frame bottom, such as 2200 - 1250 = 950.
         * A rise of more than 150 px calls onHideKeyboard.
         */
        private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
            val visibleDecorViewHeight = windowVisibleDisplayFrame.height()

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
            // The listener is attached as soon as the helper is built and stays until
            // detachKeyboardListeners runs.
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        fun detachKeyboardListeners() {
            window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }
}
