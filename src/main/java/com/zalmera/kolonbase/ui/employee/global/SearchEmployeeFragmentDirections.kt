/*
 * Builds the NavDirections used to leave the global employee search screen: a detail action that
 * carries an EmployeeDetailData argument, and a chart action that carries none. The private
 * constructor leaves the companion factories as the only way to get them. Each returns a
 * NavDirections whose action id and Bundle the navigation component reads.
 */
package com.zalmera.kolonbase.ui.employee.global

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.ui.employee.detail.model.EmployeeDetailData
import java.io.Serializable

class SearchEmployeeFragmentDirections private constructor() {
  private data class ActionFragmentSearchEmployeeGlobalToFragmentEmployeeDetail(
    public val employeeData: EmployeeDetailData
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_fragment_search_employee_global_to_fragment_employee_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable under the key employeeData. A type implementing neither fails here, when the
        // arguments are built, not at compile time.
        if (Parcelable::class.java.isAssignableFrom(EmployeeDetailData::class.java)) {
          result.putParcelable("employeeData", this.employeeData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmployeeDetailData::class.java)) {
          result.putSerializable("employeeData", this.employeeData as Serializable)
        } else {
          throw UnsupportedOperationException(EmployeeDetailData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionFragmentSearchEmployeeGlobalToFragmentEmployeeDetail(employeeData:
        EmployeeDetailData): NavDirections =
        ActionFragmentSearchEmployeeGlobalToFragmentEmployeeDetail(employeeData)

    public
        /**
         * This action carries no arguments, so an ActionOnlyNavDirections holding just the action
         * id is enough.
         */
        fun actionFragmentSearchEmployeeGlobalToFragmentEmployeeChart(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragment_search_employee_global_to_fragment_employee_chart)
  }
}
