/*
 * Shows one approval document's detail rows in a RecyclerView as title and value pairs. The title
 * resource list is chosen by setData: the menu-ID overload picks one of three fixed lists, and the
 * test overload uses the test list. Values come from the matching getter on the response object. A
 * title that resolves to an empty string draws a divider row in place of text. Text size is set
 * once when a holder is built and reapplied on every bind, so changeTextSize only needs to rebind.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;

import java.util.ArrayList;
import java.util.Arrays;

public class DetailInfoAdapter extends RecyclerView.Adapter<DetailInfoAdapter.ViewHolder> {
    /**
     * Parallel to titleList by index: row i shows title i with content i. The row count comes from
     * this list, so it must not be longer than titleList.
     */
    private final ArrayList<String> contentList = new ArrayList<>();
    private final ArrayList<Integer> titleList = new ArrayList<>();

    /**
     * Eight titles used for menu ID CB01. The design and QC lists below share six titles and lack
     * the special and reason entries.
     */
    private final ArrayList<Integer> mdTitleList = new ArrayList<>(Arrays.asList(
            R.string.txt_cb_detail_info_title,
            R.string.txt_cb_detail_info_title_stock_plan_date,
            R.string.txt_cb_detail_info_title_prd_place,
            R.string.txt_cb_detail_info_title_origin_country,
            R.string.txt_cb_detail_info_title_md_special,
            R.string.txt_cb_detail_info_title_kmd,
            R.string.txt_cb_detail_info_title_quantity,
            R.string.txt_cb_detail_info_title_reason
    ));

    //디자인 부분 리스트
    private final ArrayList<Integer> designTitleList = new ArrayList<>(Arrays.asList(
            R.string.txt_cb_detail_info_title,
            R.string.txt_cb_detail_info_title_stock_plan_date,
            R.string.txt_cb_detail_info_title_prd_place,
            R.string.txt_cb_detail_info_title_origin_country,
            R.string.txt_cb_detail_info_title_kmd,
            R.string.txt_cb_detail_info_title_quantity
    ));
    private final ArrayList<Integer> qcTitleList = new ArrayList<>(Arrays.asList(
            R.string.txt_cb_detail_info_title,
            R.string.txt_cb_detail_info_title_stock_plan_date,
            R.string.txt_cb_detail_info_title_prd_place,
            R.string.txt_cb_detail_info_title_origin_country,
            R.string.txt_cb_detail_info_title_kmd,
            R.string.txt_cb_detail_info_title_quantity
    ));

    /**
     * Eleven test titles; the line entry appears twice, at indices 3 and 7.
     */
    private final ArrayList<Integer> testTitleList = new ArrayList<>(Arrays.asList(
            R.string.txt_cb_test_info_title_kc_yn,
            R.string.txt_cb_test_info_title_kc_resn,
            R.string.txt_cb_test_info_title_kc_dscr,
            R.string.txt_cb_test_info_title_line,
            R.string.txt_cb_test_info_title_pc_yn,
            R.string.txt_cb_test_info_title_pc_resn,
            R.string.txt_cb_test_info_title_pc_dscr,
            R.string.txt_cb_test_info_title_line,
            R.string.txt_cb_test_info_title_fn_yn,
            R.string.txt_cb_test_info_title_fn_resn,
            R.string.txt_cb_test_info_title_fn_dscr
    ));

    private Context mContext;

    public DetailInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cb_manual_detail_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailInfoAdapter.ViewHolder holder, int position) {
        holder.bind();
    }

    public void setData(String menuID, Res_AP_IF_CBDetailManual_VO.result.DetailInfo data) {
        contentList.clear();
        titleList.clear();

        // Matching ignores case, so "cb01" selects the CB01 titles. Any ID other than CB01 or CB02
        // falls through to the QC lists.
        if (menuID.equalsIgnoreCase("CB01")) {
            titleList.addAll(mdTitleList);
            contentList.addAll(data.getMdDetailInfo());
        } else if (menuID.equalsIgnoreCase("CB02")) {
            titleList.addAll(designTitleList);
            contentList.addAll(data.getDesignDetailInfo());
        } else {
            titleList.addAll(qcTitleList);
            contentList.addAll(data.getQCDetailInfo());
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists, so switching between detail and test data never leaves stale rows.
     */
    public void setData(Res_AP_IF_CBDetailManual_VO.result.TestInfo data) {
        contentList.clear();
        titleList.clear();
        titleList.addAll(testTitleList);
        contentList.addAll(data.getTestInfo());

        notifyDataSetChanged();
    }

    /**
     * Rebinding every row is enough, because bind reapplies the text size.
     */
    public void changeTextSize() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type stops RecyclerView from reusing a holder across
        // positions, so a divider row's hidden views are never recycled into a text row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewDivide;
        TextView tvTitle, tvContent;

        public ViewHolder(View itemView) {
            super(itemView);

            viewDivide = itemView.findViewById(R.id.view_divide);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);

            // Sets the base size once per holder; bind then adjusts it on every bind.
            CommonUtils.textSizeSetting(itemView.getContext(), tvTitle);
            CommonUtils.textSizeSetting(itemView.getContext(), tvContent);
        }

        public void bind() {
            CommonUtils.changeTextSize(itemView.getContext(), tvTitle);
            CommonUtils.changeTextSize(itemView.getContext(), tvContent);

            // Checks the resolved string, not the resource ID, so any title resource that resolves
            // to empty becomes a divider-only row.
            if(mContext.getResources().getString(titleList.get(getBindingAdapterPosition())).isEmpty()) {
                viewDivide.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
            } else {
                tvTitle.setText(titleList.get(getBindingAdapterPosition()));

                String content;
                // Null or empty content shows "-" so the row never looks blank next to its title.
                if(contentList.get(getBindingAdapterPosition()) == null || contentList.get(getBindingAdapterPosition()).isEmpty()) {
                    content = "-";
                } else {
                    content = contentList.get(getBindingAdapterPosition());
                }

                tvContent.setText(content);
            }
        }
    }
}
