/*
 * Gathers the app's error dialog entry points into one singleton, and every path ends in
 * CommonErrorDialogFragment.show2 or show with a FragmentManager, a message, a tag and a touch
 * setting. Activity callers use supportFragmentManager and Fragment callers use
 * childFragmentManager. When no message is given, the text comes from the network or process error
 * string resources. Network and process dialogs each have a shared flag so that only one guarded
 * dialog of each kind is open at a time. Most of the @JvmStatic overloads only fill in a tag, a
 * null callback or a touch default and then forward the call.
 */
package com.zalmera.kolonbase.ui.error

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.api.response.KLApiException

/**
 * Because this is a Kotlin object, the two flags below are shared by every caller in the process.
 */
object ErrorRenderer {
    // Keep a second network/process dialog from stacking; cleared when OK is clicked or the dialog is cancelled
    private var isShowNetworkError = false
    private var isShowProcessError = false

    /**
     * Default tags for each dialog kind; any of them can be overridden through a method's tag
     * parameter.
     */
    private const val TAG_ERROR_DIALOG = "error_dialog"
    private const val TAG_NETWORK_ERROR_DIALOG = "error_network_dialog"
    private const val TAG_PROCESS_ERROR_DIALOG = "error_process_dialog"

    @JvmStatic
    fun showErrorDialogThread(
        fragmentManager: FragmentManager,
        message: String,
        tag: String = TAG_ERROR_DIALOG,
        onClickOK: (() -> Unit)? = null
    ) {
        // Posting to the main looper lets a background thread request a dialog; the dialog is
        // shown later on the UI thread, not before this method returns.
        Handler(Looper.getMainLooper()).post {
            showErrorDialog(fragmentManager, message, tag, onClickOK)
        }
    }

    @JvmStatic
    fun showErrorDialogThreadTouchDisable(
        fragmentManager: FragmentManager,
        message: String,
        tag: String = TAG_ERROR_DIALOG,
        onClickOK: (() -> Unit)? = null
    ) {
        // Same as showErrorDialogThread, except that false is passed for isTouch.
        Handler(Looper.getMainLooper()).post {
            showErrorDialog(fragmentManager, message, tag, onClickOK, false)
        }
    }
    fun showErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        tag: String = TAG_ERROR_DIALOG,
        onClickOK: (() -> Unit)? = null,
        isTouch: Boolean?  = true
    ) {
        // isTouch is forwarded unchanged, including null; unlike the ByActivity and Login
        // variants, a null here is not turned into true.
        CommonErrorDialogFragment.show2(fragmentManager, message, onClickOK, tag, isTouch)
    }
    @JvmStatic
    fun showErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG,
        message: String,
        touchable: Boolean? = null
    ) {
        // A null touchable becomes true. These ByActivity overloads use the process tag by default
        // and route through showLoginErrorDialog, which wraps the OK callback.
        showLoginErrorDialog(activity.supportFragmentManager, message, onClickOK, tag, touchable ?: true)
    }
    @JvmStatic
    fun showErrorDialogByActivity(
        activity: AppCompatActivity,
        message: String,
    ) {
        // Passing touchable by name selects the five-parameter overload above, which supplies the
        // process tag default.
        showErrorDialogByActivity(activity, null, message = message, touchable = null)
    }
    @JvmStatic
    fun showErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
        message: String,
    ) {
        showErrorDialogByActivity(activity, onClickOK, message = message, touchable = null)
    }
    @JvmStatic
    fun showErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG,
        message: String,
    ) {
        showErrorDialogByActivity(activity, onClickOK,tag, message = message, touchable = null)
    }
    @JvmStatic
    fun showLoginErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG,
        touchable: Boolean?
    ) {
        // onClickOK is wrapped in a non-null lambda, so show2 always receives a callback even when
        // the caller gave none; a null touchable defaults to true.
        CommonErrorDialogFragment.show2(fragmentManager, message, { onClickOK?.invoke() }, tag, touchable ?: true)
    }

    @JvmStatic
    fun showLoginErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        touchable: Boolean?
    ) {
        // Fixes the tag to the process tag and passes no OK callback.
        showLoginErrorDialog(fragmentManager, message, null, TAG_PROCESS_ERROR_DIALOG,touchable)
    }

    @JvmStatic
    fun showLoginErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null,
        touchable: Boolean?
    ) {
        showLoginErrorDialog(fragmentManager, message, onClickOK, TAG_PROCESS_ERROR_DIALOG,touchable)
    }

    @JvmStatic
    fun showNetworkErrorDialog(fragmentManager: FragmentManager, message: String) {
        showNetworkErrorDialog(fragmentManager, message, null)
    }

    @JvmStatic
    fun showNetworkErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null
    ) {
        showNetworkErrorDialog(fragmentManager, message, onClickOK, TAG_NETWORK_ERROR_DIALOG)
    }

    @JvmStatic
    fun showNetworkErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_NETWORK_ERROR_DIALOG
    ) {
        // While a guarded network dialog is up, every later call is dropped whatever its message
        // or tag. For example, two calls in a row show only the first, and a third call made after
        // OK shows again.
        if (!isShowNetworkError) {
            // The flag takes show2's Boolean result, so if show2 returns false the guard stays
            // open and the next call tries again; the trailing lambda also resets the flag.
            isShowNetworkError = CommonErrorDialogFragment.show2(fragmentManager, message, { isShowNetworkError = false; onClickOK?.invoke() }, tag,true) { isShowNetworkError = false }
        }
    }
    @JvmStatic
    fun showNetworkErrorDialogByActivity(activity: AppCompatActivity) {
        showNetworkErrorDialogByActivity(activity, null)
    }

    @JvmStatic
    fun showNetworkErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null
    ) {
        showNetworkErrorDialogByActivity(activity, onClickOK, TAG_NETWORK_ERROR_DIALOG)
    }
    @JvmStatic
    fun showNetworkErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_NETWORK_ERROR_DIALOG
    ) {
        // The message always comes from the network error string, and the Activity's
        // supportFragmentManager hosts the dialog.
        val message = activity.getString(R.string.dialog_network_error)
        showNetworkErrorDialog(activity.supportFragmentManager, message, onClickOK, tag)
    }
    @JvmStatic
    fun showNetworkErrorDialogNoTouchByActivity(activity: AppCompatActivity) {
        showNetworkErrorDialogNoTouchByActivity(activity, null)
    }

    @JvmStatic
    fun showNetworkErrorDialogNoTouchByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null
    ) {
        showNetworkErrorDialogNoTouchByActivity(activity, onClickOK, TAG_NETWORK_ERROR_DIALOG)
    }
    @JvmStatic
    fun showNetworkErrorDialogNoTouchByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_NETWORK_ERROR_DIALOG
    ) {
        val message = activity.getString(R.string.dialog_network_error)
        // Goes through the no-touch path, so this variant is not held back by isShowNetworkError.
        showNoTouchNetworkErrorDialog(activity.supportFragmentManager, message, onClickOK, tag)
    }
    @JvmStatic
    fun showNetworkErrorDialogByFragment(fragment: Fragment) {
        showNetworkErrorDialogByFragment(fragment, null)
    }

    @JvmStatic
    fun showNetworkErrorDialogByFragment(
        fragment: Fragment,
        onClickOK: (() -> Unit)? = null
    ) {
        showNetworkErrorDialogByFragment(fragment, onClickOK, TAG_NETWORK_ERROR_DIALOG)
    }
    @JvmStatic
    fun showNetworkErrorDialogByFragment(
        fragment: Fragment,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_NETWORK_ERROR_DIALOG
    ) {
        val message = fragment.getString(R.string.dialog_network_error)

        // Uses childFragmentManager, so the dialog is attached to this fragment rather than to its
        // activity.
        showNetworkErrorDialog(fragment.childFragmentManager, message, onClickOK, tag)
    }

    @JvmStatic
    fun showNoTouchNetworkErrorDialog(fragmentManager: FragmentManager, message: String) {
        showNoTouchNetworkErrorDialog(fragmentManager, message, null)
    }

    @JvmStatic
    fun showNoTouchNetworkErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null
    ) {
        showNoTouchNetworkErrorDialog(fragmentManager, message, onClickOK, TAG_NETWORK_ERROR_DIALOG)
    }

    @JvmStatic
    fun showNoTouchNetworkErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_NETWORK_ERROR_DIALOG
    ) {
        // Skips the isShowNetworkError check and never sets the flag, so this dialog can appear
        // alongside a guarded network dialog; its OK handler still resets the flag to false, and
        // touch is disabled.
        CommonErrorDialogFragment.show2(fragmentManager, message, {isShowNetworkError = false; onClickOK?.invoke() }, tag,false)
    }
    @JvmStatic
    fun showProcessErrorDialog(fragmentManager: FragmentManager, message: String) {
        showProcessErrorDialog(fragmentManager, message, null)
    }

    @JvmStatic
    fun showProcessErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null
    ) {
        showProcessErrorDialog(fragmentManager, message, onClickOK, TAG_PROCESS_ERROR_DIALOG)
    }

    @JvmStatic
    fun showProcessErrorDialog(
        fragmentManager: FragmentManager,
        message: String,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG
    ) {
        // Follows the same guard pattern as the network dialog but with its own flag, so one
        // process dialog and one network dialog can be open at the same time.
        if (!isShowProcessError) {
            // The flag is assigned from show2's result, and it is cleared either by OK or by the
            // trailing lambda.
            isShowProcessError = CommonErrorDialogFragment.show2(fragmentManager, message, {isShowProcessError = false; onClickOK?.invoke() }, tag,true) { isShowProcessError = false }
        }
    }

    @JvmStatic
    fun showProcessErrorDialogByActivity(activity: AppCompatActivity) {
        // Naming message = null selects the four-parameter overload, which falls back to the
        // process error string.
        showProcessErrorDialogByActivity(activity, null, message = null)
    }

    @JvmStatic
    fun showProcessErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
    ) {
        showProcessErrorDialogByActivity(activity, onClickOK, message = null)
    }

    @JvmStatic
    fun showProcessErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG,
    ) {
        showProcessErrorDialogByActivity(activity, onClickOK, tag, message = null)
    }

    @JvmStatic
    fun showProcessErrorDialogByActivity(
        activity: AppCompatActivity,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG,
        message: String? = null
    ) {
        // Only a null message falls back to the string resource; an empty string is kept and shown
        // as is.
        val message = message ?: activity.getString(R.string.dialog_process_error)
        showProcessErrorDialog(activity.supportFragmentManager, message, onClickOK, tag)
    }

    @JvmStatic
    fun showProcessErrorDialogByFragment(fragment: Fragment) {
        showProcessErrorDialogByFragment(fragment, null, message = null)
    }

    @JvmStatic
    fun showProcessErrorDialogByFragment(
        fragment: Fragment,
        onClickOK: (() -> Unit)? = null,
    ) {
        showProcessErrorDialogByFragment(fragment, onClickOK, message = null)
    }

    @JvmStatic
    fun showProcessErrorDialogByFragment(
        fragment: Fragment,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG
    ) {
        // Passes null as the message, so the four-parameter overload uses the process error
        // string.
        showProcessErrorDialogByFragment(fragment, onClickOK, tag, null)
    }

    @JvmStatic
    fun showProcessErrorDialogByFragment(
        fragment: Fragment,
        onClickOK: (() -> Unit)? = null,
        tag: String = TAG_PROCESS_ERROR_DIALOG,
        message: String? = null
    ) {
        val message = message ?: fragment.getString(R.string.dialog_process_error)
        // The dialog goes into the fragment's childFragmentManager under the process tag unless a
        // tag is given.
        showProcessErrorDialog(fragment.childFragmentManager, message, onClickOK, tag)
    }

    fun showErrorDialog(fragment: Fragment, failure: KLApiException) {
        val tag = TAG_ERROR_DIALOG
        showErrorDialog(fragment, failure, tag)
    }

    fun showErrorDialog(fragment: Fragment, failure: KLApiException, tag: String = TAG_ERROR_DIALOG) {
        // TextUtils.isEmpty treats null and "" alike, so an exception without a usable message
        // shows the generic process error text.
        val message = if (!TextUtils.isEmpty(failure.message)) failure.message else fragment.getString(R.string.dialog_process_error)
        // This path calls show rather than show2, passes no OK callback or touch flag, and checks
        // no guard flag; the ?: "" only satisfies the nullable type of message.
        CommonErrorDialogFragment.show(fragment.childFragmentManager, message ?: "", tag)
    }


    fun showErrorDialog(fragmentManager: FragmentManager, message: String) {
        // These three overloads fix isTouch to true and fill in the error tag or a null callback
        // before forwarding to the five-parameter showErrorDialog.
        showErrorDialog(fragmentManager, message, TAG_ERROR_DIALOG, null,true)
    }

    fun showErrorDialog(fragmentManager: FragmentManager, message: String, tag: String) {
        showErrorDialog(fragmentManager, message, tag, null,true)
    }

    fun showErrorDialog(fragmentManager: FragmentManager, message: String, tag: String, onClickOK: (() -> Unit)?) {
        showErrorDialog(fragmentManager, message, tag, onClickOK,true)
    }
}
