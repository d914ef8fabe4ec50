/*
 * An in-layout opinion panel built entirely in code, with a title, an input, a hidden error line
 * and a cancel/OK row, that starts out hidden. show resets it for one use and stores whether an
 * opinion is required and who receives it. OK goes through confirm, which refuses a blank opinion
 * when one is required and otherwise hides the panel and passes on the trimmed text. Cancel only
 * hides the panel and calls no listener.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;

/**
 * 승인/반려 의견 입력 팝업 (결재 상세 화면 안). 의견이 꼭 필요한 처리(반려)에서 비어 있으면 받지 않는다.
 */
public class ApprovalOpinionPopupView extends LinearLayout {

    public interface OnOpinionListener {
        void onConfirm(String comment);
    }

    private TextView tvTitle;
    private TextView tvMessage;
    private EditText etOpinion;
    private boolean mIsRequired;
    private OnOpinionListener mListener;

    public ApprovalOpinionPopupView(Context context) {
        super(context);
        initView();
    }

    public ApprovalOpinionPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        // The padding is in raw pixels, so it looks different on screens of different density.
        setPadding(40, 40, 40, 40);

        tvTitle = new TextView(getContext());
        tvTitle.setId(R.id.tv_title);
        addView(tvTitle);

        etOpinion = new EditText(getContext());
        etOpinion.setId(R.id.et_opinion);
        etOpinion.setMinLines(3);
        etOpinion.setGravity(Gravity.TOP);
        addView(etOpinion);

        tvMessage = new TextView(getContext());
        tvMessage.setId(R.id.tv_content);
        // Stays hidden until a required opinion is left blank.
        tvMessage.setVisibility(View.GONE);
        addView(tvMessage);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(HORIZONTAL);
        Button btnCancel = new Button(getContext());
        btnCancel.setId(R.id.btn_cancel);
        btnCancel.setText(R.string.txt_cancel);
        btnCancel.setOnClickListener(v -> hide());
        Button btnOk = new Button(getContext());
        btnOk.setId(R.id.btn_ok);
        btnOk.setText(R.string.txt_confirm);
        btnOk.setOnClickListener(v -> confirm());
        // Equal weights on zero widths split the button row into two halves.
        buttons.addView(btnCancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(btnOk, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons);

        setVisibility(View.GONE);
    }

    /**
     * 팝업 열기
     * @param title 제목 (처리 이름)
     * @param isRequired 의견 필수 여부
     * @param listener 확인 시 의견 전달
     */
    public void show(String title, boolean isRequired, OnOpinionListener listener) {
        tvTitle.setText(title);
        // Text from the previous use is cleared, and the hint appears only when an opinion is
        // required.
        etOpinion.setText("");
        etOpinion.setHint(isRequired ? getContext().getString(R.string.txt_app_reject_hint) : "");
        tvMessage.setVisibility(View.GONE);
        mIsRequired = isRequired;
        mListener = listener;
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private void confirm() {
        String comment = etOpinion.getText().toString().trim();
        // For example, an input of "   " trims to ""; if required, the error line shows and no
        // callback runs, and if not required, the listener receives "".
        if (mIsRequired && TextUtils.isEmpty(comment)) {
            tvMessage.setText(R.string.txt_app_reject_hint);
            tvMessage.setVisibility(View.VISIBLE);
            return;
        }
        // The panel hides before the listener runs, so a listener that calls show again leaves it
        // visible.
        hide();
        if (mListener != null) {
            mListener.onConfirm(comment);
        }
    }
}
