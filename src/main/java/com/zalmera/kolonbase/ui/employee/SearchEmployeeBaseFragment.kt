/*
 * Builds a shared keyword search bar for employee search screens, and leaves the list layouts and
 * the search itself to subclasses. initSearchBar stores the input field in editKeyword and
 * attaches handlers for back, clear, the search button and the keyboard search action. Clearing
 * the text brings back the recent keyword list. A search goes through checkAndSearch, which needs
 * at least two trimmed characters. initSearchBar must run before checkAndSearch, since editKeyword
 * is lateinit until then.
 */
package com.zalmera.kolonbase.ui.employee

import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.LayoutSearchKeywordInputBinding
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.common.extension.toastTop
import java.util.concurrent.atomic.AtomicBoolean

abstract class SearchEmployeeBaseFragment<T : ViewDataBinding>(
    @LayoutRes
    layoutId: Int,
    isRefresh: Boolean = true
) : BaseFragment<T>(layoutId, isRefresh) {


    companion object {
        const val MSG_CLOSE_SEARCH_EMPLOYEE = 100
        const val MSG_FINDING_EMPLOYEE = 101
    }

    /**
     * Created lazily through a factory that builds SearchEmployeeViewModel with no arguments, so
     * it is scoped to this fragment instance.
     */
    protected val viewModel: SearchEmployeeViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                return SearchEmployeeViewModel() as VM
            }
        }).get(SearchEmployeeViewModel::class.java)
    }


    /**
     * When set, the back button sends MSG_CLOSE_SEARCH_EMPLOYEE to this listener instead of
     * navigating up.
     */
    var dialogInteractionListener: BaseFragment.Companion.OnFragmentInteractionListener? = null

    /**
     * true shows the recent keyword list and false shows results. It is called on setup, whenever
     * the trimmed text becomes empty, and before each search.
     */
    abstract fun switchListLayout(enableRecentKeywordList: Boolean)

    lateinit var editKeyword: EditText


    protected fun initSearchBar(
        binding: LayoutSearchKeywordInputBinding,
        @StringRes hintStringId: Int,
        forGlobal: Boolean = false,
        onBackPressed: ((Unit) -> Unit)? = null
    ) {
        // The global variant hides the back arrow and gives the field a start padding of
        // common_start_margin.
        if (forGlobal) {
            binding.imgBack.visibility = View.GONE

            binding.editKeyword.setPadding(resources.getDimensionPixelOffset(R.dimen.common_start_margin), 0, 0, 0)
        }

        editKeyword = binding.editKeyword
        editKeyword.hint = getString(hintStringId)

        // Debounce: the first click sets the flag to false and re-enables it after 300 ms, and any
        // click inside that window returns early.
        val canClickBack = AtomicBoolean(true)
        binding.imgBack.setOnClickListener {
            if (canClickBack.getAndSet(false)) {
                it.postDelayed({ canClickBack.set(true) }, 300)
            } else {
                return@setOnClickListener
            }

            // The caller's callback runs before the screen is closed.
            onBackPressed?.invoke(Unit)

            if (dialogInteractionListener != null) {
                dialogInteractionListener?.let {
                    val msg = Message()
                    msg.what = MSG_CLOSE_SEARCH_EMPLOYEE
                    it.onFragmentInteraction(this@SearchEmployeeBaseFragment, msg)
                }
            } else {
                findNavController().navigateUp()
            }
        }

        binding.editKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val trimmedText = text.trim()
                if (trimmedText.isEmpty()) {
                    binding.imgDeleteKeyword.visibility = View.GONE
                } else {
                    binding.imgDeleteKeyword.visibility = View.VISIBLE
                }

                // Only an empty field switches layouts here; typing text does not show results
                // until a search runs.
                if (trimmedText.isEmpty()) {
                    switchListLayout(true)
                }

                if (trimmedText.isEmpty()) {
                    binding.imgGoSearch.setImageResource(R.drawable.icon_outlined_24_lg_3_search_new)
                } else {
                    binding.imgGoSearch.setImageResource(R.drawable.icon_outlined_24_lg_1_search_new)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.editKeyword.setOnEditorActionListener { _, actionId, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                checkAndSearch(forGlobal)
            }
            // Returns true for every action, so non-search editor actions are consumed too.
            return@setOnEditorActionListener true
        }

        val canClickDelete = AtomicBoolean(true)
        binding.imgDeleteKeyword.setOnClickListener {
            if (canClickDelete.getAndSet(false)) {
                it.postDelayed({ canClickDelete.set(true) }, 300)
            } else {
                return@setOnClickListener
            }

            binding.editKeyword.text.clear()
        }

        val canClickSearch = AtomicBoolean(true)
        binding.imgGoSearch.setOnClickListener {
            if (canClickSearch.getAndSet(false)) {
                it.postDelayed({ canClickSearch.set(true) }, 300)
            } else {
                return@setOnClickListener
            }

            // A blank field is ignored silently, while one non-blank character reaches
            // checkAndSearch and gets the toast.
            if (binding.editKeyword.text.trim().isNotEmpty()) {
                checkAndSearch(forGlobal)
            }
        }

        binding.imgDeleteKeyword.visibility = View.GONE

        switchListLayout(true)
    }

    fun checkAndSearch(forGlobal: Boolean) {
        // Length is counted after trimming, so " a " becomes "a" of length 1 and shows the toast,
        // while "ab" passes.
        if (editKeyword.text.trim().length >= 2) {

            switchListLayout(false)
            goSearch()
        } else {
            toastTop(R.string.global_search_employee_comment_2)
        }
    }

    /**
     * Called only after switchListLayout(false), so the result layout is already showing.
     */
    abstract fun goSearch()


}
