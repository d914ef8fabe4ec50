/*
 * Shows a non-cancelable picker dialog of code entries, with a keyword box that narrows the list
 * and a callback fired on selection. getInstance stores the title, entries and callback before
 * initialize runs. initialize passes dialogList to the view model, and the initSuccess observer
 * then fills the adapter. Typing, clearing or tapping search all go through filter, which swaps
 * the adapter's data. A selection from the view model calls onSelectCode and dismisses the dialog.
 */
package com.zalmera.kolonbase.ui.login.dialog

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.FragmentBaseloginCommonDialogBinding
import com.zalmera.kolonbase.ui.common.base.BaseDialogFragment
import com.zalmera.kolonbase.ui.common.extension.afterTextChanged
import com.zalmera.kolonbase.ui.common.extension.hideKeypad
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.login.model.BaseLoginCommonCodeDialogData
import com.zalmera.kolonbase.ui.login.model.BaseLoginCommonDialogViewModel
import java.util.concurrent.atomic.AtomicBoolean

class BaseLoginListCommonDialogFragment : BaseDialogFragment<FragmentBaseloginCommonDialogBinding>(R.layout.fragment_baselogin_common_dialog) {

    /**
     * Called with the chosen entry just before dismissal; if it is null, a selection only
     * dismisses the dialog.
     */
    var onSelectCode: ((BaseLoginCommonCodeDialogData) -> Unit)? = null
    var searchAdapter: BaseLoginSearchAdapter? = null
    /**
     * This is the full, unfiltered list, and every search result is derived from it.
     */
    val dialogList = ArrayList<BaseLoginCommonCodeDialogData>()
    var title: String = ""


    companion object {
        fun getInstance(
            title: String
            , list: ArrayList<BaseLoginCommonCodeDialogData>
            , onSelect: (BaseLoginCommonCodeDialogData) -> Unit
        ): BaseLoginListCommonDialogFragment {
            val fragment = BaseLoginListCommonDialogFragment()
            fragment.apply {
                this.title = title
                dialogList.addAll(list)
                onSelectCode = onSelect
                isCancelable = false
            }
            return fragment
        }
    }
    /**
     * The factory ignores the requested class and always builds a BaseLoginCommonDialogViewModel
     * scoped to this fragment.
     */
    private val viewModel : BaseLoginCommonDialogViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T = (BaseLoginCommonDialogViewModel() as T)
        }).get(BaseLoginCommonDialogViewModel::class.java)
    }

    override fun initialize() {
        binding.commonDialogViewModel = viewModel
        // If there is no context this stays null, and the safe calls then skip every adapter
        // update.
        searchAdapter = context?.let { BaseLoginSearchAdapter(it) }
        viewModel.initData(dialogList)
        binding.tvTitle.text = title

        // With five or more entries, the list height is capped to a fixed dimension; four or fewer
        // keep the layout's own height.
        if(dialogList.size > 4) {
            binding.rvList.layoutParams.height = requireContext().resources.getDimensionPixelSize(R.dimen.base_common_dialog_max_height_3)
        }

        // Filters on each edit using the trimmed text and leaves the keyboard open;
        // whitespace-only input counts as empty, hides the clear icon and restores the full list.
        binding.etCountryKeyword.afterTextChanged {
            if( it.trim().toString().isNotEmpty()) {
                binding.ivDeleteKeyword.visibility = View.VISIBLE
                filter(it.trim().toString(), true)
            } else {
                binding.ivDeleteKeyword.visibility = View.GONE
                filter("", true)
            }
        }

        binding.ivDeleteKeyword.setOnClickListener(object : View.OnClickListener {
            // After a handled tap, further taps are ignored for 300 ms, until a callback posted on
            // the view resets the flag.
            private val ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                if (ab.getAndSet(false)) {
                    v.postDelayed({ ab.set(true) }, 300)
                    // Setting empty text fires the afterTextChanged listener above, which restores
                    // the full list.
                    binding.etCountryKeyword.setText("")
                }
            }
        })

        binding.ivGoSearch.setOnClickListener(object : View.OnClickListener {
            private val ab = AtomicBoolean(true)
            override fun onClick(v: View) {
                if (ab.getAndSet(false)) {
                    v.postDelayed({ ab.set(true) }, 300)
                    val keyword = binding.etCountryKeyword.text.toString()
                    // The check uses the untrimmed text, so a keyword of only spaces reaches
                    // filter as an empty string and shows the full list.
                    if(keyword.isNotEmpty())
                        filter(keyword.trim().toString(), false)
                }
            }
        })
    }

    /**
     * Only explicit searches hide the keyboard. Matching is a case-sensitive contains on codeName:
     * keyword "Ko" keeps "Korea" but drops "KOREA". When nothing matches, clResultNoData replaces
     * the list.
     */
    private fun filter(keyworld: String?, isAfterTextChanged: Boolean = false) {
        if(!isAfterTextChanged) hideKeypad(requireContext(), binding.etCountryKeyword)

        if( keyworld != null && keyworld.isNotEmpty()) {
            val list = dialogList.filter { it.codeName.contains(keyworld) }
            searchAdapter?.searchText = keyworld
            searchAdapter?.setData(list)
            binding.rvList.adapter = searchAdapter
            binding.rvList.scrollToPosition(0)
            if(list.isEmpty()) {
                binding.clResultNoData.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            } else {
                binding.rvList.visibility = View.VISIBLE
                binding.clResultNoData.visibility = View.GONE
            }
        } else {
            searchAdapter?.searchText = ""
            searchAdapter?.setData(dialogList)
            binding.rvList.adapter = searchAdapter
            binding.rvList.scrollToPosition(0)
            binding.rvList.scrollToPosition(0)
            binding.clResultNoData.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }


    override fun observer() {

        // Fires after initData and shows the complete list without highlighting.
        observer(viewModel.initSuccess, this) {
            searchAdapter?.searchText = ""
            searchAdapter?.setData(dialogList)
            binding.rvList.adapter = searchAdapter
        }

        observer(viewModel.selectCommonCode, this) {
            // The emitted entry is assumed non-null; a null value would throw before dismiss runs.
            onSelectCode?.let { select -> select(it!!) }
            dismiss()
        }

        observer(viewModel.eventClose, viewLifecycleOwner) {
            dismiss()
        }
    }

}
