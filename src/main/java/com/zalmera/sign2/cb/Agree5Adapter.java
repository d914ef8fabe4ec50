/*
 * Fills a fixed 13-row cost table in a RecyclerView from a list of agreement records. The
 * constructor builds, for each row, a list of string resource ids (a title, plus two sub-titles
 * for split rows) and a list of "-" placeholders. setData matches each record's gb1Cd and gb2Cd
 * against the resolved resource text and writes its hdofcVal, coVal and agreeVal into that row.
 * getItemViewType picks a split layout for positions in verticalIndexes and a single-line layout
 * otherwise, and both holders read titles and contents by binding position.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_CBDetailManual_VO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The row count is always TABLE_SIZE, whatever the size of the list given to setData.
 */
public class Agree5Adapter extends RecyclerView.Adapter<Agree5Adapter.BaseViewHolder> {

    /**
     * View type for rows with two sub-titles and three values under each; onCreateViewHolder
     * treats any other value as the horizontal layout.
     */
    private final int TYPE_VERTICAL_MERGE = 1;
    private final int TYPE_HORIZONTAL_MERGE = 3;
    private final int TABLE_SIZE = 13;      // 테이블 항목 개수
    /**
     * Positions drawn with the split layout. They must be exactly the rows whose titles entry has
     * three ids, since VerticalAdapter.bind reads title indexes 1 and 2 and content indexes up to
     * 5.
     */
    private final ArrayList<Integer> verticalIndexes;
    /**
     * Positions drawn in the bold font: rows 2, 4, 10 and 12, whose title resources are the sum
     * entries.
     */
    private final ArrayList<Integer> boldIndexes;
    /**
     * One list of string resource ids per row, in display order. Index 0 is the row title; split
     * rows add the corporation and company sub-titles at indexes 1 and 2.
     */
    private final ArrayList<ArrayList<Integer>> titles;
    /**
     * One list of display strings per row. Split rows use slots 0-2 for the first sub-title and
     * 3-5 for the second, while single rows show slots 0-2.
     */
    private final ArrayList<ArrayList<String>> contents;

    private final ArrayList<Res_AP_IF_CBDetailManual_VO.result.Agree> agreeList;

    private final Context mContext;

    /**
     * Builds both tables up front so every row can bind, showing "-", before setData is called.
     * The order of the titles.add calls fixes row positions, so inserting a row shifts every index
     * in verticalIndexes, boldIndexes and the last-row colour check.
     */
    public Agree5Adapter(Context mContext) {
        verticalIndexes = new ArrayList<>(Arrays.asList(0,1,2,7,8,9,10));
        boldIndexes = new ArrayList<>(Arrays.asList(2,4,10,12));
        titles = new ArrayList<>();
        contents = new ArrayList<>(TABLE_SIZE);
        this.agreeList  = new ArrayList<>();
        this.mContext = mContext;
        titles.clear();
        // Row 0; each add below appends the next row, and three-id rows must also be listed in
        // verticalIndexes.
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_raw_material, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_company)));
        // 부자재
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_sub_material, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_company)));
        // 자재 계
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_material_sum, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_company)));
        // 급여
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_salary_fee)));
        // 자재급여외 계
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_material_salary_fee_sum)));
        // 회사 마진
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_company_margin)));
        // 물류비
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_logistics_cost)));
        // 관세 및 제세
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_duty, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_company)));
        // 운반비
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_transport_cost, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_company)));
        // 경비
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_extra_cost, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_company)));
        // 각종비 계
        titles.add(new ArrayList<>(Arrays.asList(R.string.txt_cb_agree_cost_sum, R.string.txt_cb_agree_corporation, R.string.txt_cb_agree_company)));
        // 기타비용
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_other_cost)));
        // 제조원가 계
        titles.add(new ArrayList<>(Collections.singletonList(R.string.txt_cb_agree_prime_cost_sum)));

        contents.clear();
        // Six placeholders per row, so either layout finds every index it reads.
        for (int i=0; i<TABLE_SIZE; i++) {
            contents.add(new ArrayList<>(Arrays.asList("-","-","-","-","-","-")));
        }
    }

    /**
     * Rebuilds contents from scratch on each call, so values from an earlier call do not survive.
     * Title resources are resolved with mContext.getString and compared to the record codes, so a
     * match needs the resource text to equal the code sent in the record. An empty list leaves
     * every cell "-".
     */
    public void setData(ArrayList<Res_AP_IF_CBDetailManual_VO.result.Agree> mAgreeList) {

        agreeList.clear();
        agreeList.addAll(mAgreeList);

        // UI 데이터 준비
        contents.clear();
        // Rows are appended in position order, so contents index i lines up with titles index i.
        for (int i=0; i<TABLE_SIZE; i++) {
            ArrayList<String> mContents = new ArrayList<>(Arrays.asList("-","-","-","-","-","-"));
            contents.add(mContents);

            // Three-id rows are the split rows; every other row here has exactly one id.
            if (titles.get(i).size() > 2) {
                String gbCd1 = mContext.getString(titles.get(i).get(0));
                String gbCd2_1 = mContext.getString(titles.get(i).get(1));
                String gbCd2_2 = mContext.getString(titles.get(i).get(2));

                // A record matches when gb1Cd equals the row title text, and gb2Cd then picks the
                // half. For example, a record whose gb1Cd is the text of txt_cb_agree_duty and
                // whose gb2Cd is the text of txt_cb_agree_company fills row 7 slots 3, 4 and 5
                // with hdofcVal, coVal and agreeVal. A later record with the same pair overwrites
                // it because set replaces in place; a gb2Cd matching neither sub-title is ignored.
                for (Res_AP_IF_CBDetailManual_VO.result.Agree agreeVo : mAgreeList) {
                    if (gbCd1.equals(agreeVo.getGb1Cd())) {
                        if (gbCd2_1.equals(agreeVo.getGb2Cd())) {
                            contents.get(i).set(0, agreeVo.getHdofcVal());
                            contents.get(i).set(1, agreeVo.getCoVal());
                            contents.get(i).set(2, agreeVo.getAgreeVal());
                        } else if (gbCd2_2.equals(agreeVo.getGb2Cd())) {
                            contents.get(i).set(3, agreeVo.getHdofcVal());
                            contents.get(i).set(4, agreeVo.getCoVal());
                            contents.get(i).set(5, agreeVo.getAgreeVal());
                        }
                    }
                }
            } else {
                // Single rows match on gb1Cd only.
                String gbCd1 = mContext.getString(titles.get(i).get(0));
                for (Res_AP_IF_CBDetailManual_VO.result.Agree agreeVo : mAgreeList) {
                    if (gbCd1.equals(agreeVo.getGb1Cd())) {
                        // Each match inserts its three values at the front, pushing earlier values
                        // right, so the list grows by three per match. The holder reads slots 0-2
                        // and so shows the last matching record, or "-" when nothing matched.
                        contents.get(i).add(0, agreeVo.getHdofcVal());
                        contents.get(i).add(1, agreeVo.getCoVal());
                        contents.get(i).add(2, agreeVo.getAgreeVal());
                    }
                }
            }
        }
        // Full refresh, since any row may have changed.
        notifyDataSetChanged();
    }

    /**
     * Leaves the data untouched; rebinding reruns CommonUtils.changeTextSizeAndSetTooltip on every
     * bound row.
     */
    public void changeTextSize() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Vertical rows inflate the nine-view split layout; all others get the four-view
        // horizontal layout.
        if(viewType == TYPE_VERTICAL_MERGE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cb_agree_vertical_5, parent, false);
            holder = new VerticalAdapter(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cb_agree_horizontal_5, parent, false);
            holder = new HorizontalAdapter(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The position argument is not passed on; each holder finds its row through
        // getBindingAdapterPosition.
        holder.bind();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 7 is in the list and gets the split layout, while position 3 is
        // not and gets the horizontal one.
        if(verticalIndexes.contains(position)){
            return TYPE_VERTICAL_MERGE;
        }
        return TYPE_HORIZONTAL_MERGE;
    }

    @Override
    public int getItemCount() {
        return TABLE_SIZE;
    }


    /**
     * Common parent so one adapter can hold both row layouts; bind fills the holder from titles
     * and contents at its current position.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder{
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        abstract void bind();
    }

    /**
     * Holder for split rows: a title, two sub-titles and three values under each.
     * CommonUtils.textSizeSetting runs once per view at creation, while
     * changeTextSizeAndSetTooltip runs on every bind.
     */
    class VerticalAdapter extends BaseViewHolder {

        private final TextView tvAgreeTitle;
        private final TextView tvAgreeSubTitle1;
        private final TextView tvAgreeSubTitle2;
        private final TextView tvAgreeSub1Val1;
        private final TextView tvAgreeSub1Val2;
        private final TextView tvAgreeSub1Val3;
        private final TextView tvAgreeSub2Val1;
        private final TextView tvAgreeSub2Val2;
        private final TextView tvAgreeSub2Val3;

        public VerticalAdapter(View itemView) {
            super(itemView);
            tvAgreeTitle = itemView.findViewById(R.id.tv_agree_title);
            tvAgreeSubTitle1 = itemView.findViewById(R.id.tv_agree_sub_title_1);
            tvAgreeSubTitle2 = itemView.findViewById(R.id.tv_agree_sub_title_2);
            tvAgreeSub1Val1 = itemView.findViewById(R.id.tv_agree_sub1_val1);
            tvAgreeSub1Val2 = itemView.findViewById(R.id.tv_agree_sub1_val2);
            tvAgreeSub1Val3 = itemView.findViewById(R.id.tv_agree_sub1_val3);
            tvAgreeSub2Val1 = itemView.findViewById(R.id.tv_agree_sub2_val1);
            tvAgreeSub2Val2 = itemView.findViewById(R.id.tv_agree_sub2_val2);
            tvAgreeSub2Val3 = itemView.findViewById(R.id.tv_agree_sub2_val3);
            CommonUtils.textSizeSetting(mContext,tvAgreeTitle);
            CommonUtils.textSizeSetting(mContext,tvAgreeSubTitle1);
            CommonUtils.textSizeSetting(mContext,tvAgreeSubTitle2);
            CommonUtils.textSizeSetting(mContext,tvAgreeSub1Val1);
            CommonUtils.textSizeSetting(mContext,tvAgreeSub1Val2);
            CommonUtils.textSizeSetting(mContext,tvAgreeSub1Val3);
            CommonUtils.textSizeSetting(mContext,tvAgreeSub2Val1);
            CommonUtils.textSizeSetting(mContext,tvAgreeSub2Val2);
            CommonUtils.textSizeSetting(mContext,tvAgreeSub2Val3);
        }
        void bind() {
            // title.get(1) and get(2) exist only for three-id rows, which is why verticalIndexes
            // must list exactly those rows.
            ArrayList<Integer> title = titles.get(getBindingAdapterPosition());
            tvAgreeTitle.setText(title.get(0));
            tvAgreeSubTitle1.setText(title.get(1));
            tvAgreeSubTitle2.setText(title.get(2));

            ArrayList<String> content = contents.get(getBindingAdapterPosition());
            tvAgreeSub1Val1.setText(content.get(0));
            tvAgreeSub1Val2.setText(content.get(1));
            tvAgreeSub1Val3.setText(content.get(2));
            tvAgreeSub2Val1.setText(content.get(3));
            tvAgreeSub2Val2.setText(content.get(4));
            tvAgreeSub2Val3.setText(content.get(5));

            // The font is set in both branches because holders are reused across positions;
            // setting it only for bold rows would leave a reused holder bold.
            Typeface typeface1;
            if(boldIndexes.contains(getBindingAdapterPosition())){
                typeface1 = ResourcesCompat.getFont(mContext, R.font.noto_sans_cjk_kr_bold);
            }else{
                typeface1 = ResourcesCompat.getFont(mContext, R.font.noto_sans_cjk_kr_regular);
            }
            tvAgreeTitle.setTypeface(typeface1);
            tvAgreeSubTitle1.setTypeface(typeface1);
            tvAgreeSubTitle2.setTypeface(typeface1);
            tvAgreeSub1Val1.setTypeface(typeface1);
            tvAgreeSub1Val2.setTypeface(typeface1);
            tvAgreeSub1Val3.setTypeface(typeface1);
            tvAgreeSub2Val1.setTypeface(typeface1);
            tvAgreeSub2Val2.setTypeface(typeface1);
            tvAgreeSub2Val3.setTypeface(typeface1);

            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeTitle);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSubTitle1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSubTitle2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub1Val1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub1Val2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub1Val3);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub2Val1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub2Val2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeSub2Val3);

        }
    }

    /**
     * Holder for single rows: a title and three values, taken from content slots 0-2.
     */
    class HorizontalAdapter extends BaseViewHolder {

        private final TextView tvAgreeTitle;
        private final TextView tvAgreeVal1;
        private final TextView tvAgreeVal2;
        private final TextView tvAgreeVal3;

        public HorizontalAdapter(View itemView) {
            super(itemView);
            tvAgreeTitle = itemView.findViewById(R.id.tv_agree_title);
            tvAgreeVal1 = itemView.findViewById(R.id.tv_agree_val1);
            tvAgreeVal2 = itemView.findViewById(R.id.tv_agree_val2);
            tvAgreeVal3 = itemView.findViewById(R.id.tv_agree_val3);
            CommonUtils.textSizeSetting(mContext,tvAgreeTitle);
            CommonUtils.textSizeSetting(mContext,tvAgreeVal1);
            CommonUtils.textSizeSetting(mContext,tvAgreeVal2);
            CommonUtils.textSizeSetting(mContext,tvAgreeVal3);
        }
        void bind() {
            ArrayList<Integer> title = titles.get(getBindingAdapterPosition());
            tvAgreeTitle.setText(title.get(0));
            ArrayList<String> content = contents.get(getBindingAdapterPosition());
            tvAgreeVal1.setText(content.get(0));
            tvAgreeVal2.setText(content.get(1));
            tvAgreeVal3.setText(content.get(2));

            // The colour is reset to black on every bind for the same reuse reason as the font, so
            // the last row's colour does not carry into a reused holder.
            int color = Color.BLACK;
            Typeface typeface1;
            if(boldIndexes.contains(getBindingAdapterPosition())){
                typeface1 = ResourcesCompat.getFont(mContext, R.font.noto_sans_cjk_kr_bold);
            }else{
                typeface1 = ResourcesCompat.getFont(mContext, R.font.noto_sans_cjk_kr_regular);
            }
            // Only the final row, position 12, gets the colour constant below instead of black.
            if(getBindingAdapterPosition() == TABLE_SIZE-1){
                color = -12948746;
            }
            tvAgreeTitle.setTypeface(typeface1);
            tvAgreeVal1.setTypeface(typeface1);
            tvAgreeVal2.setTypeface(typeface1);
            tvAgreeVal3.setTypeface(typeface1);
            tvAgreeTitle.setTextColor(color);
            tvAgreeVal1.setTextColor(color);
            tvAgreeVal2.setTextColor(color);
            tvAgreeVal3.setTextColor(color);

            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeTitle);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeVal1);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeVal2);
            CommonUtils.changeTextSizeAndSetTooltip(mContext, tvAgreeVal3);
        }
    }
}
