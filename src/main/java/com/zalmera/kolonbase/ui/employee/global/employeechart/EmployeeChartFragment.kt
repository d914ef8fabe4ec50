/*
 * Shows the employee chart screen: a toolbar, a tab list of department tabs and a list of chart
 * items, all filled from EmployeeChartViewModel. initialize installs both adapters before calling
 * initData, because the initSuccess observer casts those adapters and fills them from
 * viewModel.deptTabList and viewModel.deptList. observer also ties the progress indicator to
 * isRequestProcessing and turns each clickEmployee event into navigation to the employee detail
 * screen.
 */
package com.zalmera.kolonbase.ui.employee.global.employeechart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalmera.kolonbase.BR
import com.zalmera.kolonbase.KolonCore
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.FragmentEmployeeChartBinding
import com.zalmera.kolonbase.databinding.ItemEmployeeChartTabBinding
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.common.base.BaseRecyclerAdapter
import com.zalmera.kolonbase.ui.common.extension.initToolbar
import com.zalmera.kolonbase.ui.common.extension.observer
import com.zalmera.kolonbase.ui.employee.detail.model.EmployeeDetailData
import com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartAdapter
import com.zalmera.kolonbase.ui.employee.global.employeechart.model.ChartItem

class EmployeeChartFragment :
    BaseFragment<FragmentEmployeeChartBinding>(
        R.layout.fragment_employee_chart, false
    ) {

    /**
     * Built on first access, so login info is read once then; missing info or fields become empty
     * strings. The factory ignores modelClass and always returns EmployeeChartViewModel through an
     * unchecked cast.
     */
    private val viewModel: EmployeeChartViewModel by lazy {
        val loginUserInfo = KolonCore.getLoginUserInfo()
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return EmployeeChartViewModel(
                        defaultCompanyCode = loginUserInfo?.companyCd ?: "",
                        defaultDeptCode = loginUserInfo?.deptCode ?: "",
                        defaultFullPath = loginUserInfo?.fullPath ?: ""
                    ) as T
                }
            }
        ).get(EmployeeChartViewModel::class.java)
    }

    override fun initialize() {
        // Both the left and the right toolbar icons navigate up.
        binding.lyToolbar.initToolbar(
            getString(R.string.employee_chart),
            R.drawable.icon_outlined_24_lg_2_left,
            search = getString(R.string.search),
            rightIconResId = R.drawable.icon_outlined_24_lbp_3_change,
            onLeftClick = { findNavController().navigateUp() },
            onRightClick = { findNavController().navigateUp() }
        )
        // Adapters must exist before initSuccess fires: casting a null adapter to a non-null type
        // throws.
        binding.rvTab.adapter = BaseRecyclerAdapter<ChartItem, ItemEmployeeChartTabBinding>(R.layout.item_employee_chart_tab, BR.item)
        binding.rvList.adapter = ChartAdapter()

        // The localized company string is handed to the view model before any of its data is
        // shown.
        viewModel.initData(getString(R.string.company))
    }

    override fun observer() {
        viewModel.isRequestProcessing().observer(this) { isRunning ->
            displayProgress(isRunning)
        }

        viewModel.initSuccess.observer(this) {
            ((binding.rvTab.adapter) as BaseRecyclerAdapter<ChartItem, *>).setData(viewModel.deptTabList)
            // Jumps to the last tab, e.g. three tabs scroll to index 2.
            binding.rvTab.scrollToPosition(viewModel.deptTabList.size - 1)
            (binding.rvList.adapter as ChartAdapter).setData(viewModel.deptList)
        }

        viewModel.clickEmployee.observer(this) { item ->
            item.data?.let {
                // The first detail argument is left empty; null mobile, fax and task values become
                // empty strings, and forGlobal is always true on this path.
                findNavController().navigate(
                    EmployeeChartFragmentDirections.actionFragmentEmployeeChartToFragmentEmployeeDetail(
                        EmployeeDetailData(
                            "",
                            userId = it.userAccount,
                            userName = it.userName,
                            positionName = it.titleName,
                            companyName = it.companyName,
                            companyCode = it.companyCd,
                            deptName = it.deptName,
                            email = it.email,
                            officePhone = it.telNum,
                            mobilePhone = it.mobileNum ?: "",
                            fax = it.faxNum ?: "",
                            role = it.task ?: "",
                            forGlobal = true
                        )
                    )
                )

            }
        }
    }
}
