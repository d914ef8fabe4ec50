/*
 * Displays ResultItem rows in the employee search result layout, using one layout for every view
 * type. Each holder's initialize casts the item and hands it to the data binding, which fills the
 * text fields. It then loads the profile photo as a circle when its URL is valid, and otherwise
 * shows the default icon.
 */
package com.zalmera.kolonbase.ui.employee.model

import android.content.Context
import android.view.ViewGroup
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.zalmera.kolonbase.R
import com.zalmera.kolonbase.databinding.ItemCommonSearchResultBinding
import com.zalmera.kolonbase.ui.common.base.BaseRecyclerAdapter
import com.zalmera.kolonbase.ui.common.base.BaseViewHolder

class SearchResultAdapter(val context: Context): BaseRecyclerAdapter<ResultItem, ItemCommonSearchResultBinding>(R.layout.item_common_search_result) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        return ResultViewHolder(R.layout.item_common_search_result, parent)
    }

    inner class ResultViewHolder(layoutResId: Int, parent: ViewGroup): BaseViewHolder<ItemCommonSearchResultBinding>(layoutResId, parent){
        override fun initialize(item: Any?) {
            // The unchecked cast throws if the item is null or not a ResultItem.
            val data = item as ResultItem
            binding.item = data

            // Only URLs that pass URLUtil's check are loaded; the default icon shows as a
            // placeholder until the image arrives.
            if(URLUtil.isValidUrl(data.profileImage)) {
                Glide.with(context)
                    .load(data.profileImage)
                    .placeholder(R.drawable.icon_profile_default)
                    .circleCrop()
                    .into(binding.ivProfile)
            } else {
                // Clearing cancels a load still pending from a previous binding of this recycled
                // view, so it cannot overwrite the default icon.
                Glide.with(context).clear(binding.ivProfile)
                binding.ivProfile.setImageResource(R.drawable.icon_profile_default)
            }
        }
    }
}
