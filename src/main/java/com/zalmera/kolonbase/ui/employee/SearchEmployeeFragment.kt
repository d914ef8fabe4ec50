/*
 * Runs the employee search screen, which switches between a recent keyword list and a search
 * result list. Recent keywords are loaded from CoreConfig's newline-delimited string into
 * viewModel.keywordList. They are written back by saveKeyword when back is pressed, when an item
 * is selected, and from the search bar callback. goSearch trims the typed text, starts
 * viewModel.search with args.isSelectable and adds the keyword. ViewModel events then drive the
 * UI: searchSuccess shows the results, itemClicked opens the detail screen, and itemSelected
 * returns the chosen employee as a fragment result and navigates up.
 */
package com.zalmera.kolonbase.ui.employee

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalmera.ikenapp2.common.extension.formatHtml
import com.zalmera.kolonbase.BR
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.config.CoreConfig
import com.zalmera.kolonbase.databinding.FragmentSearchEmployeeBinding
import com.zalmera.kolonbase.databinding.ItemCommonSearchKeywordBinding
import com.zalmera.kolonbase.ui.common.base.BaseRecyclerAdapter
import com.zalmera.kolonbase.ui.common.base.OnBackPressedListener
import com.zalmera.kolonbase.ui.common.extension.hideKeypad
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.employee.detail.model.EmployeeDetailData
import com.zalmera.kolonbase.ui.employee.model.KeywordItem
import com.zalmera.kolonbase.ui.employee.model.ResultItem
import com.zalmera.kolonbase.ui.employee.model.SearchResultAdapter
import java.util.concurrent.atomic.AtomicBoolean

class SearchEmployeeFragment :
    SearchEmployeeBaseFragment<FragmentSearchEmployeeBinding>(
        layoutId = R.layout.fragment_search_employee,
        isRefresh = false
    ), OnBackPressedListener {

    /**
     * REQUEST_KEY and BUNDLE_KEY_DATA are the fragment result key and bundle key read by the
     * caller. KEYWORD_DELIMITER both splits and joins the stored keyword string.
     */
    companion object {
        const val REQUEST_KEY = "EMPLOYEE"
        const val BUNDLE_KEY_DATA = "data"
        const val KEYWORD_DELIMITER = "\n"
    }

    private val args: SearchEmployeeFragmentArgs by navArgs()

    override fun initialize() {
        setSearchResultCount(0)

        // 삭제버튼
        binding.tvDeleteAll.setOnClickListener(object : View.OnClickListener {
            // Debounces the delete-all button. The first click flips the flag to false and it is
            // restored 300 ms later, so taps within that window are ignored.
            private val ab = AtomicBoolean(true)
            override fun onClick(view: View) {
                if (ab.getAndSet(false)) {
                    view.postDelayed({ ab.set(true) }, 300)
                    (view as TextView).let {
                        // Only the in-memory list is cleared here. The stored string keeps the old
                        // keywords until saveKeyword runs.
                        viewModel.keywordList.clear()
                        (binding.rvKeywordList.adapter as BaseRecyclerAdapter<KeywordItem, *>).setData(viewModel.keywordList)
                        binding.tvDeleteAll.visibility = View.GONE
                        binding.tvRecentKeyword.visibility = View.GONE
                    }
                }
            }
        })

        // 검색 결과
        binding.rvSearchResult.run {
            this.adapter = SearchResultAdapter(requireContext())
        }

        // 최근검색어리스트
        binding.rvKeywordList.run {
            this.adapter = BaseRecyclerAdapter<KeywordItem, ItemCommonSearchKeywordBinding>(R.layout.item_common_search_keyword, BR.item)
        }

        // A stored "kim\nlee\n" splits into "kim", "lee" and a trailing "", because saveKeyword
        // ends every keyword with the delimiter. When nothing is stored, null is passed.
        viewModel.setKeywordList(CoreConfig.instance.recentKeywordString?.split(KEYWORD_DELIMITER))
        (binding.rvKeywordList.adapter as BaseRecyclerAdapter<KeywordItem, *>).setData(viewModel.keywordList)
        setSearchResultCount(0)

        initSearchBar(binding.lySearchBar, R.string.work_employee_search_hint) {
            saveKeyword()
        }

        // When the screen is opened with a keyword, the field is filled and the search button is
        // clicked programmatically, so the search starts at once.
        if ( args.keyword.isNotEmpty() ){
            binding.lySearchBar.editKeyword.setText(args.keyword)
            binding.lySearchBar.imgGoSearch.performClick()
            binding.lySearchBar.imgGoSearch.setImageResource(R.drawable.icon_outlined_24_lg_1_search_new)
        }
        else{
            binding.lySearchBar.imgGoSearch.setImageResource(R.drawable.icon_outlined_24_lg_3_search_new)
        }
    }

    /**
     * Passing true shows the recent keywords and discards the results. Passing false only swaps
     * the visible layout.
     */
    override fun switchListLayout(enableRecentKeywordList: Boolean) {
        if (enableRecentKeywordList) {
            binding.lyRecentKeywordList.visibility = View.VISIBLE
            binding.lySearchResult.visibility = View.GONE
            if (viewModel.keywordList.isEmpty()) {
                binding.tvDeleteAll.visibility = View.GONE
                binding.tvRecentKeyword.visibility = View.GONE
            } else {
                binding.tvDeleteAll.visibility = View.VISIBLE
                binding.tvRecentKeyword.visibility = View.VISIBLE
                binding.tvRecentKeyword.text = getString(R.string.news_recent_search_keyword)
            }
            setSearchResultCount(0)
            // The result list is cleared and pushed to the adapter so old results do not reappear
            // on the next switch.
            viewModel.searchResultList.clear()
            (binding.rvSearchResult.adapter as BaseRecyclerAdapter<ResultItem, *>).setData(viewModel.searchResultList)
        } else {
            binding.lySearchResult.visibility = View.VISIBLE
            binding.lyRecentKeywordList.visibility = View.GONE
        }
    }

    override fun observer() {
        // 리스트 로딩 API 상태
        viewModel.isRequestProcessing.observer(this) {
            // The listener is set only when this screen sits in SearchEmployeeDialogFragment's
            // navigation host. In that case loading state goes to the dialog's bar as message 101,
            // with arg1 1 while loading.
            if (dialogInteractionListener != null) {
                dialogInteractionListener?.onFragmentInteraction(
                    this,
                    Message().apply {
                        this.what = 101
                        this.arg1 = if (it) 1 else 0
                    })
            } else {
                displayProgress(it)
            }
        }

        viewModel.requestSearch.observer(this) {
            // The emitted keyword goes into the search bar first, because goSearch reads its query
            // from editKeyword.
            editKeyword.setText(it.keyword)
            goSearch()
        }

        viewModel.keywordListChanged.observer(this) {
            (binding.rvKeywordList.adapter as BaseRecyclerAdapter<KeywordItem, *>).setData(viewModel.keywordList)

            if (viewModel.keywordList.isEmpty()) {
                binding.tvDeleteAll.visibility = View.GONE
                binding.tvRecentKeyword.visibility = View.GONE
            } else {
                binding.tvDeleteAll.visibility = View.VISIBLE
                binding.tvRecentKeyword.visibility = View.VISIBLE
                binding.tvRecentKeyword.text = getString(R.string.news_recent_search_keyword)
            }
        }

        viewModel.searchSuccess.observer(this) {
            // The switch uses false, so the result list is not cleared before the count and new
            // data are applied.
            switchListLayout(false)
            setSearchResultCount(viewModel.searchResultList.size)
            (binding.rvSearchResult.adapter as BaseRecyclerAdapter<ResultItem, *>).setData(viewModel.searchResultList)
        }

        viewModel.itemClicked.observer(this) {
            // Null mobile number, fax and task are replaced by empty strings. The other fields are
            // passed as they are.
            findNavController().navigate(
                SearchEmployeeFragmentDirections.actionFragmentCommonSearchEmployeeToFragmentSearchEmployeeDetail(
                    EmployeeDetailData(
                        profileImage = it.profileImage,
                        userId = it.userId,
                        userName = it.userName,
                        positionName = it.positionName,
                        companyName = it.data.companyName,
                        companyCode = it.data.companyCd,
                        deptName = it.data.deptName,
                        email = it.data.email,
                        officePhone = it.data.telNum,
                        mobilePhone = it.data.mobileNum ?: "",
                        fax = it.data.faxNum ?: "",
                        role = it.data.task ?: ""
                    )
                )
            )
            requireActivity().hideKeypad(editKeyword)
        }

        viewModel.itemSelected.observer(this) {
            requireActivity().hideKeypad(editKeyword)

            // Saves keywords before leaving so that recent searches survive.
            saveKeyword()

            val bundle = Bundle().apply {
                this.putParcelable(BUNDLE_KEY_DATA, it.data)
                this.putString("userId", it.userId)
                this.putString("userName", it.userName)
                this.putString("titleName", it.positionName)
                this.putString("deptName", it.deptName)
            }
            // The caller receives the parcelable data under "data" plus the id, name, position and
            // department strings. navigateUp then returns to it.
            setFragmentResult(REQUEST_KEY, bundle)
            findNavController().navigateUp()
        }
    }

    override fun goSearch() {
        val keyword = editKeyword.text.toString().trim()
        requireActivity().hideKeypad(editKeyword)
        // Puts the cursor at the end of the text.
        editKeyword.setSelection(editKeyword.length())
        viewModel.search(keyword, args.isSelectable)
        // The keyword is added after the search starts. For example, "  kim " is searched and
        // recorded as "kim".
        viewModel.addKeyword(keyword)
    }

    private fun setSearchResultCount(count: Int) {
        // The string resource is filled with the count, and the result is then passed through
        // formatHtml for display.
        binding.tvSearchResult.text = String.format(getString(R.string.news_search_result), count).formatHtml()
    }

    private fun saveKeyword() {
        var keywordString = ""
        // Each keyword gets a trailing delimiter. For example, "kim" and "lee" become
        // "kim\nlee\n", and an empty list stores "".
        viewModel.keywordList.forEach {
            keywordString += it.keyword + KEYWORD_DELIMITER
        }
        CoreConfig.instance.recentKeywordString = keywordString
    }

    override fun onBackPressed(): Boolean {
        saveKeyword()
        // Returning false lets normal back handling continue after the keywords are saved.
        return false
    }
}
