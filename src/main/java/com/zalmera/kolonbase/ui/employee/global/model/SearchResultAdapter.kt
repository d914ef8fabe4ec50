/*
 * Displays ResultItem rows in the global search result layout. The adapter creates every holder
 * with the same layout, whatever the view type. Each holder's initialize casts the item, hands it
 * to the data binding, and shows a section label only on header rows. Header rows read as a name
 * section or an all section, depending on isNameHeader. It then writes the department and company
 * line and loads the profile picture.
 */
package com.zalmera.kolonbase.ui.employee.global.model

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.ItemCommonSearchResultGlobalBinding
import com.zalmera.kolonbase.ui.common.base.BaseRecyclerAdapter
import com.zalmera.kolonbase.ui.common.base.BaseViewHolder
import com.zalmera.kolonbase.ui.employee.model.ResultItem

class SearchResultAdapter(val context: Context): BaseRecyclerAdapter<ResultItem, ItemCommonSearchResultGlobalBinding>(R.layout.item_common_search_result_global) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(R.layout.item_common_search_result_global, parent)
    }

    inner class ResultViewHolder(layoutResId: Int, parent: ViewGroup): BaseViewHolder<ItemCommonSearchResultGlobalBinding>(layoutResId, parent){
        override fun initialize(item: Any?) {
            // The unchecked cast throws if the base class passes null or a value that is not a
            // ResultItem.
            val data = item as ResultItem

            binding.item = data

            // Visibility is set in both branches because holders are recycled, so a label shown
            // for an earlier header row would otherwise stay on a plain row.
            if (data.isHeader) {
                binding.tvSearchResultName.visibility = View.VISIBLE
                if (data.isNameHeader) {
                    binding.tvSearchResultName.text = context.getString(R.string.global_search_result_name)
                } else {
                    binding.tvSearchResultName.text = context.getString(R.string.global_search_result_all)
                }
            } else {
                binding.tvSearchResultName.visibility = View.GONE
            }
            // For example, deptName "Sales" and companyName "North" display as "Sales | North".
            binding.tvDept.text = data.deptName + " | " + data.companyName
            if(URLUtil.isValidUrl(data.profileImage)) {
                Glide.with(context)
                    .load(data.profileImage)
                    .placeholder(R.drawable.icon_profile_default)
                    .circleCrop()
                    .into(binding.ivProfile)
            } else {
                // Clearing cancels any pending Glide load into this recycled view, so an earlier
                // row's photo cannot arrive later and replace the default icon.
                Glide.with(context).clear(binding.ivProfile)
                binding.ivProfile.setImageResource(R.drawable.icon_profile_default)
            }
        }
    }
}
