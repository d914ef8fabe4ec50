/*
 * Fragment that shows one employee from the "employeeData" argument and navigates up from the
 * toolbar's left icon.
 */
package com.zalmera.kolonbase.ui.employee.detail

import androidx.navigation.fragment.findNavController
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.FragmentEmployeeDetailBinding
import com.zalmera.kolonbase.ui.common.base.BaseFragment
import com.zalmera.kolonbase.ui.common.extension.initToolbar
import com.zalmera.kolonbase.ui.employee.detail.model.EmployeeDetailData

/**
 * 직원 상세 : 검색 결과나 조직도에서 고른 직원 (인자 "employeeData")
 */
class EmployeeDetailFragment : BaseFragment<FragmentEmployeeDetailBinding>(R.layout.fragment_employee_detail, false) {

    override fun initialize() {
        // Without the argument, initialize returns early and leaves the toolbar and text views
        // unset.
        val data = requireArguments().getParcelable<EmployeeDetailData>("employeeData") ?: return

        binding.lyToolbar.initToolbar(data.userName, R.drawable.icon_outlined_24_lg_2_left, onLeftClick = {
            findNavController().navigateUp()
        })
        // userName "N" and positionName "P" give "N P".
        binding.tvName.text = "${data.userName} ${data.positionName}"
        binding.tvDept.text = "${data.deptName} | ${data.companyName}"
        // A null email or office phone shows as empty text.
        binding.tvEmail.text = data.email ?: ""
        binding.tvOfficePhone.text = data.officePhone ?: ""
        binding.tvMobilePhone.text = data.mobilePhone
    }

    override fun observer() {
    }
}
