/*
 * Presents a navigation host inside a dialog that cannot be cancelled and relays events from the
 * search screens hosted in it. When initialize runs, it finds the child fragment tagged
 * "navHostFragment" and registers itself as the interaction listener of every
 * SearchEmployeeBaseFragment that host holds at that moment. Those screens send Messages back
 * through onFragmentInteraction: what 100 closes the dialog, and what 101 shows or hides the
 * loading bar. The key listener turns a back release into navigateUp only when the host's first
 * child is not a search screen.
 */
package com.zalmera.kolonbase.ui.employee

import android.app.Dialog
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.DialogFragmentSearchEmployeeBinding
import com.zalmera.kolonbase.ui.common.base.BaseDialogFragment
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import timber.log.Timber

class SearchEmployeeDialogFragment : BaseDialogFragment<DialogFragmentSearchEmployeeBinding>(
    R.layout.dialog_fragment_search_employee,
    true
), BaseFragment.Companion.OnFragmentInteractionListener {

    private var navHostFragment: Fragment? = null

    override fun initialize() {
        navHostFragment = childFragmentManager.findFragmentByTag("navHostFragment")
        navHostFragment?.apply {
            this.childFragmentManager.fragments.forEach {
                if (it is SearchEmployeeBaseFragment<*>) {
                    it.dialogInteractionListener = this@SearchEmployeeDialogFragment
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dialog cannot be cancelled, so back is only handled by the key listener below.
            this.setCancelable(false)
            this.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {

                    // 여기서 Back버튼 동작
                    // 네비게이션의 0번째 자식 프래그먼트가 검색 프래그먼트가 아닌 경우에만 이전 화면으로 이동
                    if(navHostFragment?.childFragmentManager?.fragments?.get(0) !is SearchEmployeeBaseFragment<*>) {
                        (navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment<*>).findNavController().navigateUp()
                        // Returning true consumes the back release so no default handling follows
                        // the navigateUp.
                        return@setOnKeyListener true
                    }
                }
                // Any other key, and a back release while the first child is a search screen, is
                // left unconsumed.
                false
            }
        }
    }

    override fun observer() {

    }

    override fun onFragmentInteraction(fragment: Fragment?, message: Message) {
        Timber.d("${message.what}, ${message.arg1}")
        if (message.what == 100) {
            this.dismiss()
        } else if(message.what == 101) {
            // For message 101, arg1 equal to 1 shows the loading bar and any other value hides it.
            binding.pbLoading.visibility = if (message.arg1 == 1) View.VISIBLE else View.GONE
        }
    }
}
