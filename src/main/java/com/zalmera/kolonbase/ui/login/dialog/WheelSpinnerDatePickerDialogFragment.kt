/*
 * Shows a dialog with three wheel pickers for year, month and day, seeded from a calendar that
 * getInstance may preset. Each wheel's changes are mirrored into a local LiveData field. The
 * confirm button hands the chosen year and zero-based month to the stored callback and then
 * dismisses.
 */
package com.zalmera.kolonbase.ui.login.dialog

import androidx.lifecycle.MutableLiveData
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.ui.common.base.BaseDialogFragment
import java.util.Calendar
import com.zalmera.kolonbase.databinding.FragmentWheelSpinnerDatepickerDialogBinding

class WheelSpinnerDatePickerDialogFragment : BaseDialogFragment<FragmentWheelSpinnerDatepickerDialogBinding>(
    R.layout.fragment_wheel_spinner_datepicker_dialog
) {

    companion object {
        fun getInstance(
            year: Int = -1,
            month: Int = -1,
            day: Int = -1,
            onOkClicked: ((year: Int, month: Int) -> Unit)?
        ): WheelSpinnerDatePickerDialogFragment {
            return WheelSpinnerDatePickerDialogFragment().apply {
                // Presetting needs both year and month to be zero or more; otherwise the calendar
                // keeps the current date. A day below 1 becomes 1, so (2023, 4, 0) presets the
                // fifth month, day 1.
                if (year >= 0 && month >= 0) {
                    calendar.apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, if (day >= 1) day else 1)
                    }
                }
                onOkClickListener = onOkClicked
            }
        }
    }

    private val calendar = Calendar.getInstance()
    private var onOkClickListener: ((year: Int, month: Int) -> Unit)? = null

    override fun initialize() {
        val yearField: MutableLiveData<Int> = MutableLiveData()
        val monthField: MutableLiveData<Int> = MutableLiveData()
        val dayField: MutableLiveData<Int> = MutableLiveData()
        yearField.value = calendar.get(Calendar.YEAR)
        monthField.value = calendar.get(Calendar.MONTH)
        // The day wheel is zero-based, so day 15 becomes picker value 14.
        dayField.value = calendar.get(Calendar.DAY_OF_MONTH) - 1

        binding.npDatepickerYear.let {
            val calendar = Calendar.getInstance()
            // The range is taken from a fresh current-date calendar, not the preset one. In 2024
            // the wheel runs from 1924 to 2124.
            it.minValue = (calendar.get(Calendar.YEAR) - 100)
            it.maxValue = (calendar.get(Calendar.YEAR) + 100)
            // displayedValues is indexed from minValue, so index 0 shows the label for minValue.
            val yearArray = Array(it.maxValue - it.minValue + 1) { index ->
                getString(R.string.datepicker_year_format, it.minValue + index)
            }

            it.value = yearField.value ?: 0
            it.wrapSelectorWheel = true
            it.displayedValues = yearArray
            it.setOnValueChangedListener { picker, oldVal, newVal -> yearField.value = newVal }
        }

        binding.npDatepickerMonth.let {
            // The month wheel's values 0..11 match Calendar.MONTH, and its labels show 1..12.
            val monthArray = Array(12) { index -> getString(R.string.datepicker_month_format, index + 1) }

            it.minValue = 0
            it.maxValue = 11
            it.value = monthField.value ?: 0
            it.displayedValues = monthArray
            it.wrapSelectorWheel = true
            it.setOnValueChangedListener { picker, oldVal, newVal -> monthField.value = newVal }
        }

        binding.npDatepickerDay.let {
            val dayArray = Array(31) { index -> getString(R.string.datepicker_day_format, index + 1) }

            it.minValue = 0
            it.maxValue = 30
            it.value = dayField.value ?: 0
            it.displayedValues = dayArray
            it.wrapSelectorWheel = true
            it.setOnValueChangedListener { picker, oldVal, newVal -> dayField.value = newVal }
        }

        binding.tvDatepickerLeft.setOnClickListener { dismiss() }

        binding.tvDatepickerRight.setOnClickListener {
            // The month passed on is zero-based. A missing value falls back to 0.
            onOkClickListener?.invoke(yearField.value ?: 0, monthField.value ?: 0)
            dismiss()
        }
    }

    override fun observer() {
    }
}
