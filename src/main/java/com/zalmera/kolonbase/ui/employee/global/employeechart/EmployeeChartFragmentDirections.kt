/*
 * Builds the navigation action from the employee chart to the employee detail screen. The
 * companion factory wraps an EmployeeDetailData in a NavDirections whose action id targets the
 * detail destination. getArguments then writes that data into a Bundle under the key
 * "employeeData".
 */
package com.zalmera.kolonbase.ui.employee.global.employeechart

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.ui.employee.detail.model.EmployeeDetailData
import java.io.Serializable

public class EmployeeChartFragmentDirections private constructor() {
  private data class ActionFragmentEmployeeChartToFragmentEmployeeDetail(
    val employeeData: EmployeeDetailData
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_fragment_employee_chart_to_fragment_employee_detail

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces travels as
        // Parcelable; implementing neither throws when the arguments are built.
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
    public fun actionFragmentEmployeeChartToFragmentEmployeeDetail(employeeData: EmployeeDetailData): NavDirections =
        ActionFragmentEmployeeChartToFragmentEmployeeDetail(employeeData)
  }
}
