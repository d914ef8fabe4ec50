package com.zalmera.sign2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;

/**
 * 상세 화면 위에 뜨는 글자 크기 조절 뷰 (작게 / 크게)
 */
public class TextSizeAdjView extends RelativeLayout implements View.OnClickListener {

    // 기본 크기에 더할 수 있는 sp 범위
    private static final int MIN_OFFSET = -2;
    private static final int MAX_OFFSET = 6;

    private Context mContext;
    private View topDiv;
    private TextView tvInfoTxt1, tvInfoTxt2, tvInfoTxt3;
    private Interface mInterface;

    public interface Interface {
        void changeTextSize(float size);
    }

    public TextSizeAdjView(Context context) {
        super(context);
        initView(context);
    }

    public TextSizeAdjView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextSizeAdjView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View v = LayoutInflater.from(context).inflate(R.layout.view_textsize_adj, this, false);
        topDiv = v.findViewById(R.id.top_div);
        tvInfoTxt1 = v.findViewById(R.id.tv_info_txt1);
        tvInfoTxt2 = v.findViewById(R.id.tv_info_txt2);
        tvInfoTxt3 = v.findViewById(R.id.tv_info_txt3);
        v.findViewById(R.id.bg_view).setOnClickListener(this);
        v.findViewById(R.id.btn_text_size_minus).setOnClickListener(this);
        v.findViewById(R.id.btn_text_size_plus).setOnClickListener(this);
        addView(v);
        setVisibility(GONE);
        CommonUtils.textSizeSetting(mContext, tvInfoTxt1);
        CommonUtils.textSizeSetting(mContext, tvInfoTxt2);
        CommonUtils.textSizeSetting(mContext, tvInfoTxt3);
    }

    public void setTopDivView(boolean isVisible) {
        topDiv.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setInterface(Interface anInterface) {
        mInterface = anInterface;
    }

    /**
     * 글자 크기 조절 뷰 표시
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * 설정된 글자 크기를 이 뷰의 문구에 적용
     */
    public void changeTextSize() {
        CommonUtils.changeTextSize(mContext, tvInfoTxt1);
        CommonUtils.changeTextSize(mContext, tvInfoTxt2);
        CommonUtils.changeTextSize(mContext, tvInfoTxt3);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bg_view) {
            setVisibility(GONE);
        } else if (id == R.id.btn_text_size_minus) {
            adjust(-1);
        } else if (id == R.id.btn_text_size_plus) {
            adjust(1);
        }
    }

    private void adjust(int step) {
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(mContext);
        String value = pref.getStringPreference(CommonUtils.PREF_TEXT_SIZE);
        int offset = 0;
        try {
            if (!TextUtils.isEmpty(value)) offset = Math.round(Float.parseFloat(value));
        } catch (NumberFormatException ignored) {
        }
        int next = Math.max(MIN_OFFSET, Math.min(MAX_OFFSET, offset + step));
        if (next == offset) return;
        pref.setStringPreference(CommonUtils.PREF_TEXT_SIZE, String.valueOf(next));
        changeTextSize();
        if (mInterface != null) mInterface.changeTextSize(next);
    }
}
