/*
 * Binds code entries to list rows and, when a search text is set, colors every case-insensitive
 * occurrence of it inside each entry's codeName. The fragment sets searchText before each setData
 * call. Each view holder reads it at bind time, so a row reflects the search that was current when
 * it was bound.
 */
package com.zalmera.kolonbase.ui.login.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.ItemBaseLoginCommonDialogBinding
import com.zalmera.kolonbase.ui.common.base.BaseRecyclerAdapter
import com.zalmera.kolonbase.ui.common.base.BaseViewHolder
import com.zalmera.kolonbase.ui.login.model.BaseLoginCommonCodeDialogData
import java.util.Locale

class BaseLoginSearchAdapter(context: Context) : BaseRecyclerAdapter<BaseLoginCommonCodeDialogData, ItemBaseLoginCommonDialogBinding>(R.layout.item_base_login_common_dialog) {

    /**
     * When this is null or empty, rows show plain codeName text.
     */
    var searchText: String? = null
    val mContext: Context = context

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): BaseLoginSearchViewHolder = BaseLoginSearchViewHolder(R.layout.item_base_login_common_dialog, parent)

    inner class BaseLoginSearchViewHolder(layoutResId: Int, parent: ViewGroup) : BaseViewHolder<ItemBaseLoginCommonDialogBinding>(layoutResId, parent) {
        @SuppressLint("SetTextI18n")
        override fun initialize(item: Any?) {
            binding.baseLoginCommonData = item as BaseLoginCommonCodeDialogData

            val searchText: String? = this@BaseLoginSearchAdapter.searchText

            if(!searchText.isNullOrEmpty()) {
                if(item.codeName.isNotEmpty()){
                    val spannable: Spannable = SpannableStringBuilder(item.codeName)
                    // Each match range gets its own span, so overlapping matches are all colored.
                    val startPositions: ArrayList<Int> = getSearchStringStartPosition(this@BaseLoginSearchAdapter.searchText!!, item.codeName)
                    if (startPositions.isNotEmpty()) {
                        for (startPos in startPositions) {
                            val endPos = startPos + this@BaseLoginSearchAdapter.searchText!!.length
                            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.light_primary_3)), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    binding.tvDetail.setText(spannable)
                }
            } else {
                binding.tvDetail.text = item.codeName
            }

        }
    }

    // Collects every case-insensitive start index of key within value
    fun getSearchStringStartPosition(key: String , value: String): ArrayList<Int> {
        val posioions = ArrayList<Int>()
        var startIndex = 0
        var index = 0
        // The loop stops once indexOf finds nothing; 99999 is stored only to end it. Each search
        // resumes one past the last hit, so overlapping matches count: key "aa" in "Aaa" becomes
        // "AA" in "AAA", hits 0 and then 1, and returns [0, 1]. The key must be non-empty, which
        // the view holder ensures by calling this only with a non-empty search text.
        while (startIndex < 99999){
            startIndex = value.uppercase(Locale.ROOT ).indexOf(key.uppercase(Locale.ROOT), index, false)
            if(startIndex > -1) {
                index = startIndex + 1
                posioions.add(startIndex)
            }else {
                startIndex = 99999
            }
        }

        return posioions
    }


}
