/*
 * Shows a fixed twelve-row agreement table in a RecyclerView, with each row labelled from string
 * resources and filled with values from a list of Agree items. The constructor fills titles with
 * resource ids and fills every content cell with "-". setData then matches each item to rows by
 * comparing the resolved title text with the item's gb1Cd and gb2Cd codes, and calls
 * notifyDataSetChanged. getItemViewType picks one of three row layouts by position. Each holder's
 * bind reads the shared titles and contents lists at its binding position, so both lists must keep
 * exactly TABLE_SIZE rows.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
import android.view.Gravity;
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
import java.util.Collections;

public class AgreeAdapter extends RecyclerView.Adapter<AgreeAdapter.BaseViewHolder> {
    private final Context mContext;
    /**
     * Rows 0, 3, 4 and 5 get the vertical merge layout; row 11 also has three titles but is routed
     * to its own type before this list is checked.
     */
    private final ArrayList<Integer> verticalIndexes = new ArrayList<>(Arrays.asList(0, 3, 4, 5));
    /**
     * Rows listed here get start-aligned value cells in VerticalAdapter and HorizontalAdapter;
     * every other row gets end-aligned cells.
     */
    private final ArrayList<Integer> alignLeftIndexes = new ArrayList<>(Arrays.asList(1, 3, 4, 5, 11));
    /**
     * Holds one list of string resource ids per row. A row with three ids has a title and two
     * subtitles, and a row with one id has only a title. setData and every bind index this list by
     * position.
     */
    private final ArrayList<ArrayList<Integer>> titles = new ArrayList<>();
    /**
     * Holds four cells per row, in the order subtitle1 hdofcVal, subtitle1 coVal, subtitle2
     * hdofcVal, subtitle2 coVal; single-title rows use only cells 0 and 1.
     */
    private final ArrayList<ArrayList<String>> contents = new ArrayList<>(12);
    /**
     * Keeps a copy of the list most recently passed to setData.
     */
    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.Agree> agreeList = new ArrayList<>();
    /**
     * onCreateViewHolder treats any view type other than the two vertical ones as the horizontal
     * layout.
     */
    private final int TYPE_VERTICAL_MERGE = 1;
    private final int TYPE_VERTICAL_MERGE_LAST = 2;
    private final int TYPE_HORIZONTAL_MERGE = 3;
    /**
     * getItemCount returns this value even when no data has been set, so the table always shows
     * twelve rows.
     */
    private final int TABLE_SIZE = 12;
    public AgreeAdapter(Context context) {
        mContext = context;
        titles.clear();
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_salary_fee, R.string.txt_cb_agree_basic, R.string.txt_cb_agree_additional_process)));
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_margin_method)));
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_company_margin)));
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_duty, R.string.txt_cb_agree_percent, R.string.txt_cb_agree_burden)));
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_transport_cost, R.string.txt_cb_agree_percent, R.string.txt_cb_agree_burden)));
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_extra_cost, R.string.txt_cb_agree_cost, R.string.txt_cb_agree_burden)));
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_sample_cost)));
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_test_cost)));
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_kc_test_cost)));
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_fn_test_cost)));
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_other_cost)));
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_plan_date, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_cooperation_company)));

        // Placeholder "-" cells let rows bind safely and show a dash before setData is called.
        contents.clear();
        for (int i = 0; i < TABLE_SIZE; i++) {
            contents.add(new ArrayList<>(Arrays.asList("-", "-", "-", "-")));
        }
    }
    /**
     * setData rebuilds every row from "-" placeholders, so a value from an earlier call does not
     * remain when the new list lacks it. If several items match the same cells, the last one in
     * the list wins. Matching compares resolved resource text, not ids, so the strings must equal
     * the codes in the data.
     */
    public void setData(@NonNull ArrayList<Res_AP_IF_CBDetailManual_VO.result.Agree> agreeList) {
        this.agreeList.clear();
        this.agreeList.addAll(agreeList);
        contents.clear();
        for (int i = 0; i < TABLE_SIZE; i++) {
            ArrayList<String> arrayList = new ArrayList<>(Arrays.asList("-", "-", "-", "-"));
            contents.add(arrayList);
            // Rows with three titles match on both codes. For example, in row 3 an item whose
            // gb2Cd equals the "percent" text fills cells 0 and 1, and one matching "burden" fills
            // cells 2 and 3.
            if (titles.get(i).size() > 2) {
                String title = mContext.getString(titles.get(i).get(0));
                String subtitle1 = mContext.getString(titles.get(i).get(1));
                String subtitle2 = mContext.getString(titles.get(i).get(2));
                for (int j = 0; j < agreeList.size(); j++) {
                    Res_AP_IF_CBDetailManual_VO.result.Agree data = agreeList.get(j);
                    // The title comes from getString and is never null, so an item with a null
                    // gb1Cd simply fails to match.
                    if (title.equals(data.getGb1Cd())) {
                        if (subtitle1.equals(data.getGb2Cd())) {
                            contents.get(i).set(0, data.getHdofcVal());
                            contents.get(i).set(1, data.getCoVal());
                        } else if (subtitle2.equals(data.getGb2Cd())) {
                            contents.get(i).set(2, data.getHdofcVal());
                            contents.get(i).set(3, data.getCoVal());
                        }
                    }
                }
            } else {
                // Single-title rows ignore gb2Cd, and any item with a matching gb1Cd writes cells
                // 0 and 1.
                String title = mContext.getString(titles.get(i).get(0));
                for (int j = 0; j < agreeList.size(); j++) {
                    Res_AP_IF_CBDetailManual_VO.result.Agree data = agreeList.get(j);
                    if (title.equals(data.getGb1Cd())) {
                        contents.get(i).set(0, data.getHdofcVal());
                        contents.get(i).set(1, data.getCoVal());
                    }
                }
            }
        }
        // A full refresh is used because any of the twelve rows may have changed.
        notifyDataSetChanged();
    }
    /**
     * Rebinds every row so that each bind reapplies the CommonUtils text-size calls; the data
     * stays the same.
     */
    public void changeTextSize() {
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Each view type maps to its own layout and holder, and the holder's fields must match the
        // ids in that layout.
        if (viewType == TYPE_VERTICAL_MERGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cb_agree_vertical_4, parent, false);
            holder = new VerticalAdapter(view);
        } else if(viewType == TYPE_VERTICAL_MERGE_LAST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cb_agree_vertical_4_last, parent, false);
            holder = new VerticalLastAdapter(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cb_agree_horizontal_4, parent, false);
            holder = new HorizontalAdapter(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull AgreeAdapter.BaseViewHolder holder, int position) {
        // Holders read the shared lists through getBindingAdapterPosition, so the position
        // argument is not passed on.
        holder.bind();
    }
    @Override
    public int getItemViewType(int position) {
        // Position 11 is checked first. For example, 11 gives the last vertical type, 4 gives the
        // vertical type and 7 gives the horizontal type.
        if (position == 11) {
            return TYPE_VERTICAL_MERGE_LAST;
        }
        if (verticalIndexes.contains(position)) {
            return TYPE_VERTICAL_MERGE;
        }
        return TYPE_HORIZONTAL_MERGE;
    }
    @Override
    public int getItemCount() {
        return TABLE_SIZE;
    }
    /**
     * The holders are inner classes so that bind can read titles, contents and mContext directly.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        abstract void bind();
    }
    /**
     * Shows only the hdofcVal cells (0 and 2) for each subtitle, sets no gravity and adds no
     * tooltip.
     */
    class VerticalLastAdapter extends BaseViewHolder {
        private final TextView tvAgreeTitle, tvAgreeSubTitle1, tvAgreeSubTitle2, tvAgreeSub1Val1, tvAgreeSub2Val1;
        public VerticalLastAdapter(View itemView) {
            super(itemView);
            tvAgreeTitle = itemView.findViewById(R.id.tv_agree_title);
            tvAgreeSubTitle1 = itemView.findViewById(R.id.tv_agree_sub_title_1);
            tvAgreeSubTitle2 = itemView.findViewById(R.id.tv_agree_sub_title_2);
            tvAgreeSub1Val1 = itemView.findViewById(R.id.tv_agree_sub1_val1);
            tvAgreeSub2Val1 = itemView.findViewById(R.id.tv_agree_sub2_val1);

            // Text size is set once when the holder is created and adjusted again on each bind.
            CommonUtils.textSizeSetting(mContext, tvAgreeTitle);
            CommonUtils.textSizeSetting(mContext, tvAgreeSubTitle1);
            CommonUtils.textSizeSetting(mContext, tvAgreeSubTitle2);
            CommonUtils.textSizeSetting(mContext, tvAgreeSub1Val1);
            CommonUtils.textSizeSetting(mContext, tvAgreeSub2Val1);
        }
        @Override
        void bind() {
            // During onBindViewHolder this position equals the row being bound, which is 11 for
            // this holder type.
            ArrayList<Integer> title = titles.get(getBindingAdapterPosition());
            tvAgreeTitle.setText(title.get(0));
            tvAgreeSubTitle1.setText(title.get(1));
            tvAgreeSubTitle2.setText(title.get(2));

            ArrayList<String> arrayList = contents.get(getBindingAdapterPosition());
            tvAgreeSub1Val1.setText(arrayList.get(0));
            tvAgreeSub2Val1.setText(arrayList.get(2));

            CommonUtils.changeTextSize(mContext, tvAgreeTitle);
            CommonUtils.changeTextSize(mContext, tvAgreeSubTitle1);
            CommonUtils.changeTextSize(mContext, tvAgreeSubTitle2);
            CommonUtils.changeTextSize(mContext, tvAgreeSub1Val1);
            CommonUtils.changeTextSize(mContext, tvAgreeSub2Val1);
        }
    }
    /**
     * Shows all four cells of a three-title row under its title and two subtitles.
     */
    class VerticalAdapter extends BaseViewHolder {
        private final TextView tvAgreeTitle, tvAgreeSubTitle1, tvAgreeSubTitle2, tvAgreeSub1Val1, tvAgreeSub1Val2, tvAgreeSub2Val1, tvAgreeSub2Val2;
        public VerticalAdapter(View itemView) {
            super(itemView);
            tvAgreeTitle = itemView.findViewById(R.id.tv_agree_title);
            tvAgreeSubTitle1 = itemView.findViewById(R.id.tv_agree_sub_title_1);
            tvAgreeSubTitle2 = itemView.findViewById(R.id.tv_agree_sub_title_2);
            tvAgreeSub1Val1 = itemView.findViewById(R.id.tv_agree_sub1_val1);
            tvAgreeSub1Val2 = itemView.findViewById(R.id.tv_agree_sub1_val2);
            tvAgreeSub2Val1 = itemView.findViewById(R.id.tv_agree_sub2_val1);
            tvAgreeSub2Val2 = itemView.findViewById(R.id.tv_agree_sub2_val2);

            CommonUtils.textSizeSetting(mContext, tvAgreeTitle);
            CommonUtils.textSizeSetting(mContext, tvAgreeSubTitle1);
            CommonUtils.textSizeSetting(mContext, tvAgreeSubTitle2);
            CommonUtils.textSizeSetting(mContext, tvAgreeSub1Val1);
            CommonUtils.textSizeSetting(mContext, tvAgreeSub1Val2);
            CommonUtils.textSizeSetting(mContext, tvAgreeSub2Val1);
            CommonUtils.textSizeSetting(mContext, tvAgreeSub2Val2);
        }
        @Override
        void bind() {
            ArrayList<Integer> title = titles.get(getBindingAdapterPosition());
            tvAgreeTitle.setText(title.get(0));
            tvAgreeSubTitle1.setText(title.get(1));
            tvAgreeSubTitle2.setText(title.get(2));

            ArrayList<String> arrayList = contents.get(getBindingAdapterPosition());
            tvAgreeSub1Val1.setText(arrayList.get(0));
            tvAgreeSub1Val2.setText(arrayList.get(1));
            tvAgreeSub2Val1.setText(arrayList.get(2));
            tvAgreeSub2Val2.setText(arrayList.get(3));

            // Both branches set gravity because holders are recycled across rows; without the else
            // branch, a holder reused from a start-aligned row would keep that alignment. Only the
            // subtitle2 cells are changed here.
            if (alignLeftIndexes.contains(getBindingAdapterPosition())) {
                tvAgreeSub2Val1.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tvAgreeSub2Val2.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                tvAgreeSub2Val1.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                tvAgreeSub2Val2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }

            // Unlike VerticalLastAdapter, this holder uses the tooltip variant on every text view.
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeTitle);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSubTitle1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSubTitle2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub1Val1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub1Val2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub2Val1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub2Val2);
        }
    }
    /**
     * Shows a single-title row as its title followed by cells 0 and 1.
     */
    class HorizontalAdapter extends BaseViewHolder {
        private final TextView tvAgreeTitle, tvAgreeVal1, tvAgreeVal2;
        public HorizontalAdapter(View itemView) {
            super(itemView);
            tvAgreeTitle = itemView.findViewById(R.id.tv_agree_title);
            tvAgreeVal1 = itemView.findViewById(R.id.tv_agree_val1);
            tvAgreeVal2 = itemView.findViewById(R.id.tv_agree_val2);

            CommonUtils.textSizeSetting(mContext, tvAgreeTitle);
            CommonUtils.textSizeSetting(mContext, tvAgreeVal1);
            CommonUtils.textSizeSetting(mContext, tvAgreeVal2);
        }
        @Override
        void bind() {
            ArrayList<Integer> title = titles.get(getBindingAdapterPosition());
            tvAgreeTitle.setText(title.get(0));

            ArrayList<String> arrayList = contents.get(getBindingAdapterPosition());
            tvAgreeVal1.setText(arrayList.get(0));
            tvAgreeVal2.setText(arrayList.get(1));

            // As in VerticalAdapter, both branches are needed for recycled holders; for example,
            // row 1 aligns to the start and row 2 aligns to the end.
            if (alignLeftIndexes.contains(getBindingAdapterPosition())) {
                tvAgreeVal1.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                tvAgreeVal2.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                tvAgreeVal1.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                tvAgreeVal2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }

            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeTitle);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeVal1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeVal2);
        }
    }

}
