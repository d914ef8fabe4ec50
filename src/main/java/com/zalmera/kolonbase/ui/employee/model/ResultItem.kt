/*
 * Holds one employee search result's display strings beside its source response item, with
 * selection and header flags and optional callbacks taking the item itself.
 */
package com.zalmera.kolonbase.ui.employee.model

import com.zalmera.kolonbase.api.vo.EmployeeSearchResponseItem

/**
 * Equality and hashing cover every constructor property, including the callbacks and the var
 * flags, so changing selected or a header flag changes both.
 */
data class ResultItem (
        val profileImage: String,
        val userId: String,
        val userName: String,
        val deptName: String,
        val companyName: String,
        val positionName: String,
        val email: String,
        val phone: String,
        val selectable: Boolean = false,
        var selected: Boolean = false,
        val data: EmployeeSearchResponseItem,
        var isHeader: Boolean = false,
        var isNameHeader: Boolean = false,
        var onClickItem: ((ResultItem) -> Unit)? = null,
        var onCheckItem: ((ResultItem) -> Unit)? = null,
        val onClickEmail: ((ResultItem) -> Unit)? = null,
        val onClickPhone: ((ResultItem) -> Unit)? = null

)
