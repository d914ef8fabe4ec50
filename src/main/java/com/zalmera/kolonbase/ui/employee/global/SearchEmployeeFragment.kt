/*
 * Shows a global employee search screen that keeps a list of previously opened profiles in a plain
 * text file in app-private storage. initialize reads that file into profiles, hands them to
 * viewModel.buildProfileList and shows viewModel.profileList in the keyword list. saveProfiles
 * writes viewModel.profileList back to the file when the user leaves by the toolbar back button or
 * by onBackPressed. Search results and clicks come back through view model observables registered
 * in observer. Those handlers switch between the saved-profile list and the result list, open the
 * detail screen, and launch mail or phone apps.
 */
package com.zalmera.kolonbase.ui.employee.global

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem
import com.zalmera.kolonbase.databinding.FragmentSearchEmployeeGlobalBinding
import com.zalmera.kolonbase.linkapp.AppSchemes
import com.zalmera.kolonbase.linkapp.LinkAppLaunch
import com.zalmera.kolonbase.ui.common.base.OnBackPressedListener
import com.zalmera.kolonbase.ui.common.extension.hideKeypad
import com.zalmera.kolonbase.ui.common.extension.initToolbar
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.employee.SearchEmployeeBaseFragment
import com.zalmera.kolonbase.ui.employee.detail.model.EmployeeDetailData
import com.zalmera.kolonbase.ui.employee.global.model.SearchResultAdapter
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber

class SearchEmployeeFragment :
    SearchEmployeeBaseFragment<FragmentSearchEmployeeGlobalBinding>(R.layout.fragment_search_employee_global, false),
    OnBackPressedListener {

    companion object {
        /**
         * Stored under Context.filesDir, so the saved list survives restarts but stays private to
         * the app.
         */
        const val FILE_NAME = "profiles.txt"
        /**
         * A value that itself contains this character changes the field count on reload, and
         * getDataFromString then drops that whole line.
         */
        const val DATA_DELIMITER = "|"
        const val EMPLOYEE_DELIMITER = "\n"
    }

    override fun initialize() {
        binding.lyToolbar.initToolbar(getString(R.string.work_employees), R.drawable.icon_outlined_24_lg_2_left,
            getString(R.string.employee_chart), {
                // Saving before navigating up keeps the file in step with the list when leaving by
                // the toolbar, matching what onBackPressed does for system back.
                saveProfiles()
                findNavController().navigateUp()
            }, {
                findNavController().navigate(R.id.fragment_employee_chart)
            }, R.drawable.icon_outlined_24_lbp_3_change,
        )

        binding.rvSearchResultAll.run {
            adapter = SearchResultAdapter(requireContext())
        }

        // Both lists use the same adapter type: this one shows saved profiles, while
        // rvSearchResultAll shows search results.
        binding.rvKeywordList.run { adapter = SearchResultAdapter(requireContext()) }
        val profileList = arrayListOf<EmployeeSearchResponseItem>()

        // Only a missing file is caught, so on first launch the list simply starts empty and the
        // miss is logged.
        val file = File(requireContext().filesDir, FILE_NAME)
        try {
            val profiles = file.readText()
            // Every saved line ends with the delimiter, so two profiles written as "a\nb\n" split
            // into a, b and a trailing empty string, which the isNotEmpty check skips.
            val temp = profiles.split(EMPLOYEE_DELIMITER)
            temp.forEach {
                if (it.isNotEmpty()) {
                    val employee = getDataFromString(it)
                    // Lines that don't have exactly 21 fields come back as null and are dropped.
                    employee?.let { employee -> profileList.add(employee) }
                }
            }
        } catch (e: FileNotFoundException) {
            Timber.i("$e")
        }
        // The adapter is fed viewModel.profileList after buildProfileList rather than the local
        // list, so what is shown is whatever the view model built.
        viewModel.buildProfileList(profileList)
        (binding.rvKeywordList.adapter as SearchResultAdapter).setData(viewModel.profileList)
        initSearchBar(binding.lySearchBar, R.string.global_search_employee_hint, true)
    }

    override fun switchListLayout(enableRecentKeywordList: Boolean) {
        // True returns to the saved-profile view: the three match lists are emptied and the
        // now-empty result list is pushed to its adapter, so old results are gone before the
        // result list is shown again.
        if (enableRecentKeywordList) {
            viewModel.run {
                namesMatchList.clear()
                allMatchList.clear()
                allUserSearchList.clear()
            }
            setSearchResult()

            binding.lyRecentKeywordList.visibility = View.VISIBLE
            binding.rvSearchResultAll.visibility = View.GONE
        } else {
            binding.lyRecentKeywordList.visibility = View.GONE
            binding.rvSearchResultAll.visibility = View.VISIBLE
        }
    }

    private fun setSearchResult() {
        (binding.rvSearchResultAll.adapter as SearchResultAdapter).setData(viewModel.allUserSearchList)
    }

    override fun observer() {
        observer(viewModel.isRequestProcessing, this) { isRequestProcessing ->
            displayProgress(isRequestProcessing)
        }

        // A finished search switches to the result list and refreshes it from allUserSearchList.
        observer(viewModel.searchSuccess, this) {
            switchListLayout(false)
            setSearchResult()
        }

        observer(viewModel.itemClicked, this) {
            // Null mobile, fax and task values become empty strings for the detail screen, and
            // forGlobal is set to true.
            findNavController().navigate(
                SearchEmployeeFragmentDirections.actionFragmentSearchEmployeeGlobalToFragmentEmployeeDetail(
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
                        role = it.data.task ?: "",
                        forGlobal = true
                    )
                )
            )
            hideKeypad(requireActivity(), editKeyword)
            // The opened profile is handed to addProfile; the saved list on screen is refreshed
            // only when changeProfileList fires.
            viewModel.addProfile(it)
        }

        observer(viewModel.changeProfileList, this) {
            (binding.rvKeywordList.adapter as SearchResultAdapter).setData(viewModel.profileList)
            // Scrolling to position 0 shows the head of the refreshed list.
            binding.rvKeywordList.scrollToPosition(0)
        }

        observer(viewModel.clickEmail, this) {
            LinkAppLaunch.launchApp(
                requireContext(), AppSchemes.APP_SCHEME_MAIL.scheme,
                getString(AppSchemes.APP_SCHEME_MAIL.nameResId), childFragmentManager, tag
            )
        }

        observer(viewModel.clickPhone, this) {
            // The phone value is formatted into a tel: URI, so 0212345678 becomes tel:0212345678.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:%s".format(it.phone))))
        }
    }

    override fun goSearch() {
        // Leading and trailing spaces are removed, so "  Kim " searches for "Kim".
        val keyword = editKeyword.text.toString().trim()
        hideKeypad(requireActivity(), editKeyword)
        editKeyword.setSelection(editKeyword.length())
        viewModel.search(keyword, selectable = false, forGlobal = true)
    }

    /**
     * Overwrites the file with one line per entry of viewModel.profileList, in list order, each
     * ending with EMPLOYEE_DELIMITER; an empty list writes an empty file.
     */
    private fun saveProfiles() {
        var fileText = ""
        val strings = hashSetOf<String>()
        viewModel.profileList.forEachIndexed { i, profile ->
            strings.add(dataToString(i, profile.data))
            fileText += dataToString(i, profile.data) + EMPLOYEE_DELIMITER
        }

        val file = File(requireContext().filesDir, FILE_NAME)
        file.writeText(fileText)
    }

    // One saved profile per line: 21 fields joined by DATA_DELIMITER, the list index last
    private fun dataToString(index: Int, data: EmployeeSearchResponseItem): String {
        // Nullable fields become empty strings, so a null email is written as nothing between two
        // delimiters.
        with(data) {
            return "${id}$DATA_DELIMITER${userAccount}$DATA_DELIMITER${userName}$DATA_DELIMITER${companyCd}$DATA_DELIMITER${companyName}$DATA_DELIMITER" +
                    "${deptCode}$DATA_DELIMITER${deptName}$DATA_DELIMITER${deptOrder ?: ""}$DATA_DELIMITER${absence ?: ""}$DATA_DELIMITER${email ?: ""}$DATA_DELIMITER" +
                    "${employeeNo ?: ""}$DATA_DELIMITER${mobileNum ?: ""}$DATA_DELIMITER${fullPath ?: ""}$DATA_DELIMITER${task ?: ""}$DATA_DELIMITER${faxNum ?: ""}" +
                    "$DATA_DELIMITER${telNum ?: ""}$DATA_DELIMITER${titleName}$DATA_DELIMITER${titleCode ?: ""}$DATA_DELIMITER" +
                    "${titleOrder ?: ""}$DATA_DELIMITER${roleName ?: ""}$DATA_DELIMITER${index}"
        }
    }

    /**
     * Reverses dataToString, except that the 21st field, the saved index, is not read back. The
     * remaining 20 fields are passed positionally, so their order must match dataToString's. Field
     * 0 goes through toInt, while fields 7 and 18 use toIntOrNull, so an empty deptOrder or
     * titleOrder becomes null.
     */
    private fun getDataFromString(it: String): EmployeeSearchResponseItem? {
        val temp = it.split(DATA_DELIMITER)
        if (temp.size == 21) {
            return EmployeeSearchResponseItem(
                temp[0].toInt(), temp[1], temp[2], temp[3], temp[4], temp[5], temp[6], temp[7].toIntOrNull(), temp[8],
                temp[9], temp[10], temp[11], temp[12], temp[13], temp[14], temp[15], temp[16], temp[17],
                temp[18].toIntOrNull(), temp[19]
            )
        }
        return null
    }

    /**
     * Persists the list on system back just as the toolbar back action does, and returns false.
     */
    override fun onBackPressed(): Boolean {
        saveProfiles()
        return false
    }
}
