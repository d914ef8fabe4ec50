package com.zalmera.kolonbase.ui.employee.global.employeechart.model

import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem

/**
 * 조직도 항목 : 탭(부서 경로), 부서 제목(viewType 0), 직원(1), 하위 부서(2)
 */
data class ChartItem(
    var seq: Int = 0,
    var title: String = "",
    var subTitle: String? = null,
    var titleOrder: Int = 0,
    var order: Int = 0,
    var group: String? = null,
    var name: String? = null,
    var companyCode: String? = null,
    var companyName: String? = null,
    var deptName: String? = null,
    var deptCode: String? = null,
    var parentCode: String? = null,
    var deptFullPath: String? = null,
    var useDeptCode: Boolean = false,
    var useParentCode: Boolean = false,
    var isFirst: Boolean = false,
    var viewType: Int = 0,
    var userAccount: String? = null,
    var item: EmployeeSearchResponseItem? = null,
    var data: EmployeeSearchResponseItem? = null,
    var onClick: ((ChartItem) -> Unit)? = null,
    var onTabClick: ((ChartItem) -> Unit)? = null
)
