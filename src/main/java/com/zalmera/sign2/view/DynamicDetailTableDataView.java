/*
 * Builds one table row from a detail item's attribute strings. mappingData first has processData
 * split each string on "@" into cell text, an optional style{...} part and an optional
 * txtPopup{...} key. These fill six parallel lists that share one index per cell. It then turns
 * each index into a weighted TextView, or widens the previous cell for "mergeLeft". Keyed cells
 * are underlined and call the popup listener when clicked, and keyless cells get a tooltip.
 * Tooltips are applied again on each global layout pass while the view is visible, and textSizeAdj
 * reapplies text sizing.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DpiUtil;
import com.zalmera.sign2.vo.Res_AP_IF_104_VO;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DynamicDetailTableDataView extends LinearLayout  implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Pixel sizes are computed once in initView from dp values; 10 dp pads the left, top and right
     * of each cell and 9 dp pads the bottom.
     */
    private int DP_10;
    private int DP_9;
    private int DP_13;

    private LinearLayout dataView;
    private View emptyView;

    /**
     * The six lists run in parallel, so entry i in each describes attribute i. Every path in
     * processData must add exactly one entry to each list per attribute.
     */
    private final List<String> text = new ArrayList<>();
    private final List<String> color = new ArrayList<>();
    private final List<String> align = new ArrayList<>();
    private final List<String> fontWeight = new ArrayList<>();
    private final List<String> fontColor = new ArrayList<>();
    private final List<String> key = new ArrayList<>();

    private Context mContext;

    public DynamicDetailTableDataView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public DynamicDetailTableDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public DynamicDetailTableDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public DynamicDetailTableDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so it ends up as this
     * view's only child, holding the cell row and the empty view.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.item_dynamic_table_data, this, false);
        dataView = layout.findViewById(R.id.table_data_view);
        emptyView = layout.findViewById(R.id.table_data_empty_view);

        // The listener is registered on the inflated layout's observer, so onGlobalLayout runs
        // after layout passes and reapplies tooltips.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        DP_9 = (int)DpiUtil.convertDpToPixel(mContext, 9.0f);
        DP_10 = (int)DpiUtil.convertDpToPixel(mContext, 10.0f);
        DP_13 = (int)DpiUtil.convertDpToPixel(mContext, 13.0f);

        addView(layout);
    }

    /**
     * Reads the first row attributes, so the item's attrs must hold at least row entries. listener
     * is only invoked from keyed cells but must be non-null whenever a cell has a key.
     */
    public void mappingData(Res_AP_IF_104_VO.dynamicDetailList dataItem, int row, boolean isEmpty, TableDataPopupListener listener) {

        // When rightText is "bold" this becomes the bold font for every cell without its own
        // fontWeight; otherwise it is the regular font.
        Typeface font = ResourcesCompat.getFont(mContext,
                "bold".equals(dataItem.getRightText()) ? R.font.noto_sans_cjk_kr_bold : R.font.noto_sans_cjk_kr_regular);

        processData(dataItem, row);
        for (int i = 0; i < row; i++) {

            // 특정 value 값에 따라 cell merge 처리
            if ("mergeLeft".equals(text.get(i))) {
                // A "mergeLeft" cell creates no view and adds 1 to the weight of the last cell
                // added. This relies on an earlier cell already being in dataView. For example,
                // ["A","mergeLeft","B"] gives two cells weighted 2 and 1.
                LinearLayout.LayoutParams layoutParams = (LayoutParams) dataView.getChildAt(dataView.getChildCount() -1).getLayoutParams();
                layoutParams.weight = layoutParams.weight + 1;
                dataView.getChildAt(dataView.getChildCount() -1).setLayoutParams(layoutParams);
                continue;
            }

            TextView tv = new TextView(mContext);
            LinearLayout.LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            lp.weight = 1;

            // Empty text is shown as "-" so the cell keeps its height and border.
            tv.setText(text.get(i).isEmpty() ? "-" : text.get(i));
            // The position is 1-based from i, not from the number of cells created. With row = 3,
            // i = 0 gets the left drawable, i = 1 the center one and i = 2 the right one; "gray"
            // picks the matching gray variant.
            tv.setBackground(setTableBackgroundColor(color.get(i), i+1, row));
            tv.setTypeface(fontWeight.get(i).isEmpty() ? font : getTableTypeface(fontWeight.get(i)));
            // Any non-empty fontColor selects the same fixed color; the parsed value itself is not
            // used.
            tv.setTextColor(Color.parseColor(fontColor.get(i).isEmpty() ? "#FF000000" : "#FF3A6AF6"));
            setTableTextUnderLined(tv, key.get(i));
            setTableClickEvent(tv, key.get(i), listener);
            setTableTextAlignment(tv, align.get(i));
            tv.setPadding(DP_10, DP_10, DP_10, DP_9);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine(true);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.f);
            tv.setLayoutParams(lp);
            tv.setTag(key.get(i)); // mergeLeft 로 셀이 줄면 자식 순번과 key 순번이 어긋난다

            CommonUtils.textSizeSetting(mContext, tv);
            // Only cells without a popup key get a tooltip, matching the checks in textSizeAdj and
            // setTooltip.
            if(key.get(i).isEmpty()){
                CommonUtils.setTooltip(tv);
            }
            dataView.addView(tv);
        }

        // The empty view is toggled independently of the cells, so a row can show both.
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private void processData(Res_AP_IF_104_VO.dynamicDetailList dataItem, int row) {
        Timber.tag("#####").e("processData: %s", dataItem.getAttrs());
        List<String> tempList = dataItem.getAttrs();
        for (int i = 0; i < row; i++) {

            String temp = tempList.get(i);
            // Strings without either marker become plain text with every style and the key left
            // empty.
            if (temp.contains("@style{") || temp.contains("@txtPopup{")) {
                String[] split = temp.split("@");
                Timber.tag("#####").w("processData[" + i + "]: " + split[1]);

                // With two parts the second part is either a popup key or a style, never both. The
                // key is the text left after removing "txtPopup{" and every "}".
                if (split.length == 2) {
                    text.add(split[0]);
                    if (split[1].startsWith("txtPopup{")) {
                        color.add("");
                        align.add("");
                        fontWeight.add("");
                        fontColor.add("");
                        key.add(split[1].replace("}", "").replace("txtPopup{", ""));
                    } else {
                        parseStyle(split[1]);
                        key.add("");
                    }
                } else if (split.length == 3) {
                    // With three parts the style part is expected second and the popup part third.
                    text.add(split[0]);
                    parseStyle(split[1]);
                    key.add(split[2].replace("}", "").replace("txtPopup{", ""));
                } else {
                    // Any other part count keeps only the text before the first "@" and gives
                    // empty styles and key.
                    text.add(split[0]);
                    color.add("");
                    align.add("");
                    fontWeight.add("");
                    fontColor.add("");
                    key.add("");
                }

            } else {
                text.add(temp);
                color.add("");
                align.add("");
                fontWeight.add("");
                fontColor.add("");
                key.add("");
            }
        }
    }

    /**
     * Example: "style{bgColor=gray|textAlign=left}" becomes ["bgColor=gray","textAlign=left"],
     * adding color "gray", align "left", and an empty fontWeight and fontColor. A property missing
     * from the whole value gets its empty entry only while looping over the first part (reference
     * check against split[0]), so it is added once.
     */
    private void parseStyle(String value) {
        if (value.contains("style")) {
            value = value.replace("style{", "").replace("}", "");
            String[] split = value.split("\\|");

            for (String s : split) {
                // 배경색
                if (value.contains("bgColor")) {
                    if (s.contains("bgColor"))
                        color.add(s.substring(s.indexOf("=") + 1));
                } else if (s == split[0]) {
                    color.add("");
                }

                // 정렬
                if (value.contains("textAlign")) {
                    if (s.contains("textAlign"))
                        align.add(s.substring(s.indexOf("=") + 1));
                } else if (s == split[0]) {
                    align.add("");
                }

                // 폰트 두께
                if (value.contains("fontWeight")) {
                    if (s.contains("fontWeight"))
                        fontWeight.add(s.substring(s.indexOf("=") + 1));
                } else if (s == split[0]) {
                    fontWeight.add("");
                }

                // 폰트 컬러
                if (value.contains("fontColor")) {
                    if (s.contains("fontColor"))
                        fontColor.add(s.substring(s.indexOf("=") + 1));
                } else if (s == split[0]) {
                    fontColor.add("");
                }
            }
        }
    }

    /**
     * Every child is assumed to be a TextView whose tag is its key String, as set in mappingData.
     * Keyless cells are resized and given a tooltip; keyed cells are only resized.
     */
    public void textSizeAdj() {
        for (int i = 0; i < dataView.getChildCount(); i++) {
            TextView tempView = (TextView) dataView.getChildAt(i);
            if(((String) tempView.getTag()).isEmpty()){
                CommonUtils.changeTextSizeAndSetTooltip(mContext, tempView);
            }else {
                CommonUtils.changeTextSize(mContext, tempView);
            }
        }
    }

    /**
     * count is the 1-based cell position and row the total attribute count. A single-attribute row
     * matches count == 1 first and gets the left drawable.
     */
    private Drawable setTableBackgroundColor(String color, int count, int row) {
        if (count == 1) {
            if ("gray".equals(color)) {
                return AppCompatResources.getDrawable(mContext, R.drawable.drw_dynamic_table_left_white_eight);
            } else {
                return AppCompatResources.getDrawable(mContext, R.drawable.drw_dynamic_table_left_white);
            }
        } else if (count == row) {
            if ("gray".equals(color)) {
                return AppCompatResources.getDrawable(mContext, R.drawable.drw_dynamic_table_right_white_eight);
            } else {
                return AppCompatResources.getDrawable(mContext, R.drawable.drw_dynamic_table_right_white);
            }
        } else {
            if ("gray".equals(color)) {
                return AppCompatResources.getDrawable(mContext, R.drawable.drw_dynamic_table_center_white_eight);
            } else {
                return AppCompatResources.getDrawable(mContext, R.drawable.drw_dynamic_table_center_white);
            }
        }
    }

    /**
     * Anything other than "left" or "right", including an empty value, centers the text both ways.
     */
    private void setTableTextAlignment(TextView textView, String align) {
        if ("left".equals(align)) {
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if ("right".equals(align)) {
            textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.CENTER);
        }
    }

    private Typeface getTableTypeface(String fontWeight) {
        return ResourcesCompat.getFont(mContext,
                "bold".equals(fontWeight) ? R.font.noto_sans_cjk_kr_bold : R.font.noto_sans_cjk_kr_regular);
    }

    /**
     * An underline marks a cell as clickable, so it is set only for cells that have a popup key.
     */
    private void setTableTextUnderLined(TextView tv,  String key) {
        if (key.isEmpty()) return;

        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * The click passes the cell's own key, the text inside txtPopup{...}, to the listener.
     */
    private void setTableClickEvent(TextView tv ,  String key, TableDataPopupListener listener) {
        if (key.isEmpty()) return;

        tv.setClickable(true);
        tv.setOnClickListener(v -> {
            listener.showPopup(key);
        });
    }

    /**
     * Uses the same key-is-empty test as mappingData, so only keyless cells get tooltips.
     */
    private void setTooltip(){
        for (int i = 0; i < dataView.getChildCount(); i++) {
            if(((String) dataView.getChildAt(i).getTag()).isEmpty()){
                CommonUtils.setTooltip((TextView) dataView.getChildAt(i));
            }
        }
    }

    /**
     * Skipped while this view is not VISIBLE, so hidden rows do no tooltip work on layout passes.
     */
    @Override
    public void onGlobalLayout() {
        if (getVisibility() == View.VISIBLE) {
            setTooltip();
        }
    }

    /**
     * Implemented by the caller of mappingData to show the popup for the given key.
     */
    public  interface  TableDataPopupListener{
        void showPopup(String txtPopup);
    }
}
