/*
 * Displays one approval step as a row: a status badge, sequence number, approver name with
 * position, department, time and an optional review comment. Each constructor inflates the same
 * row layout and looks up its child views once, so setData can then fill them from an ApprovalVO
 * and a list position. setData also styles the badge by status name, shows the divider only at
 * position zero, and replaces the literal text "null" in the date and opinion fields with empty
 * strings on the passed object.
 */
package com.zalmera.sign2.boss;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalmera.sign2.R;
import com.zalmera.sign2.boss.vo.ApprovalVO;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DpiUtil;

public class BossApprovalProgressRowView extends LinearLayout {

    private LinearLayout lay_comment;
    private TextView tv_team, tv_num, tv_time, tv_name, tv_state, tv_comment;
    private Button btn_state;
    private View div;
    /**
     * Kept from construction so setData can resolve colors, dp sizes and text size settings later.
     */
    private Context mContext;

    public BossApprovalProgressRowView(Context context) {
        super(context);

        initView(context);
    }

    public BossApprovalProgressRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public BossApprovalProgressRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against this view but not attached, so the root gets LinearLayout layout
        // params; addView at the end of initView attaches it.
        View itemView = inflater.inflate(R.layout.row_boss_approval_progress, this, false);

        btn_state = (Button) itemView.findViewById(R.id.btn_state);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_state = (TextView) itemView.findViewById(R.id.tv_state);
        tv_team = (TextView) itemView.findViewById(R.id.tv_team);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        lay_comment = (LinearLayout) itemView.findViewById(R.id.lay_comment);
        tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
        div = itemView.findViewById(R.id.view_div);

        // Applied once per text view here; setData calls changeTextSize on the same six views
        // after every bind.
        CommonUtils.textSizeSetting(mContext, tv_name);
        CommonUtils.textSizeSetting(mContext, tv_state);
        CommonUtils.textSizeSetting(mContext, tv_team);
        CommonUtils.textSizeSetting(mContext, tv_time);
        CommonUtils.textSizeSetting(mContext, tv_num);
        CommonUtils.textSizeSetting(mContext, tv_comment);

        addView(itemView);
    }

    public void setData(final ApprovalVO vo, int pos) {
        if (vo.getRoalPgsSttsNm() != null && vo.getRoalPgsSttsNm().length() > 4) {
            // A status name over four characters switches the badge to wrap-content width and 17dp
            // height.
            btn_state.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) DpiUtil.convertDpToPixel(mContext, 17f)));
        }
        btn_state.setText(vo.getRoalPgsSttsNm());

        // Three specific status names get the blue badge with white text; any other name, null
        // included, gets the grey outlined badge.
        if ("요청".equals(vo.getRoalPgsSttsNm()) || "승인".equals(vo.getRoalPgsSttsNm()) || "합의".equals(vo.getRoalPgsSttsNm())) {
            btn_state.setBackgroundResource(R.drawable.drw_round_blue_btn);
            btn_state.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            div.setVisibility(View.VISIBLE);
        } else {
            btn_state.setBackgroundResource(R.drawable.drw_round_stroke_grey2_btn);
            btn_state.setTextColor(ContextCompat.getColor(mContext, R.color.brownish_grey));
            div.setVisibility(View.GONE);
        }

        // This overrides the divider visibility set by the status branch: visible only for
        // position 0.
        if (pos == 0) {
            div.setVisibility(View.VISIBLE);
        } else {
            div.setVisibility(View.GONE);
        }
        tv_num.setText(vo.getSeq());
        // Name and position are joined by one space; a null part shows as the text "null".
        tv_name.setText(vo.getRoalrPsobNm() + " " + vo.getPositionNm());
        tv_team.setText(vo.getRoalrDeptNm());

        // The rewrite lands on the vo itself, so other holders of the same object see an empty
        // date.
        if (vo.getRoalDate().equals("null")) {
            vo.setRoalDate("");
        }
        tv_time.setText(CommonUtils.ConvertDateTimeString(vo.getRoalDate()));

        if (vo.getRvwOpnn().equals("null")) {
            vo.setRvwOpnn("");
        }
        // An opinion that arrived as "null" is empty by now, so the comment block is hidden.
        if (TextUtils.isEmpty(vo.getRvwOpnn())) {
            lay_comment.setVisibility(GONE);
        } else {
            lay_comment.setVisibility(VISIBLE);
            tv_comment.setText(vo.getRvwOpnn());
        }

        CommonUtils.changeTextSize(mContext, tv_name);
        CommonUtils.changeTextSize(mContext, tv_state);
        CommonUtils.changeTextSize(mContext, tv_team);
        CommonUtils.changeTextSize(mContext, tv_time);
        CommonUtils.changeTextSize(mContext, tv_num);
        CommonUtils.changeTextSize(mContext, tv_comment);
    }
}
