/*
 * A hideable bar with minus and plus buttons that moves a stored text-size offset in steps of 2
 * within -2 to 8 and passes the new value to a listener. initView builds the bar and hides it, and
 * show() opens it. Tapping the background or calling changeTextSize() hides it again. Each press
 * reads the CommonUtils.PREF_TEXT_SIZE preference afresh, clamps the new value, writes it back and
 * then calls Interface.changeTextSize.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;

/**
 * 상세 화면의 글자 크기 조절 바 (작게/크게). 값은 pref_text_size 에 저장하고 화면에 알린다.
 */
public class TextSizeAdjView extends RelativeLayout {

    // 조절 단계 (기본 크기에 더할 sp)
    private static final float STEP = 2f;
    /**
     * Bounds of the stored offset. Starting from 0 with STEP 2, the reachable values are -2, 0, 2,
     * 4, 6 and 8.
     */
    private static final float MIN = -2f;
    private static final float MAX = 8f;

    private RelativeLayout mMainView;
    private View mTopDiv;
    private Interface mInterface;

    public interface Interface {
        void changeTextSize(float size);
    }

    public TextSizeAdjView(Context context) {
        super(context);
        initView();
    }

    public TextSizeAdjView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflated unattached and then added explicitly. The whole view is set GONE at the end of
        // this method, so nothing shows until show().
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_textsize_adj, this, false);
        addView(layout);

        mMainView = layout.findViewById(R.id.main_view);
        mTopDiv = layout.findViewById(R.id.top_div);
        // Tapping the background hides this whole view, while mMainView keeps its own visibility.
        layout.findViewById(R.id.bg_view).setOnClickListener(v -> setVisibility(View.GONE));
        ImageView btnMinus = layout.findViewById(R.id.btn_text_size_minus);
        ImageView btnPlus = layout.findViewById(R.id.btn_text_size_plus);
        btnMinus.setOnClickListener(v -> addTextSize(-STEP));
        btnPlus.setOnClickListener(v -> addTextSize(STEP));
        setVisibility(View.GONE);
    }

    /**
     * 위쪽 구분선 표시 여부
     */
    public void setTopDivView(boolean isVisible) {
        mTopDiv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setInterface(Interface listener) {
        mInterface = listener;
    }

    /**
     * 조절 바 열기
     */
    public void show() {
        setVisibility(View.VISIBLE);
        mMainView.setVisibility(View.VISIBLE);
    }

    /**
     * 설정에서 바뀐 글자 크기를 조절 바에 반영
     */
    public void changeTextSize() {
        // Only hides the bar. addTextSize reads the preference on every press, so a value changed
        // in settings is picked up the next time a button is used.
        setVisibility(View.GONE);
    }

    private void addTextSize(float add) {
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(getContext());
        float size;
        try {
            // The value is read on each press rather than cached, and text that does not parse as
            // a float starts from 0.
            size = Float.parseFloat(pref.getStringPreference(CommonUtils.PREF_TEXT_SIZE));
        } catch (NumberFormatException e) {
            size = 0f;
        }
        // Clamped after adding: stored 6.0 plus 2 gives 8.0, and another plus stays at 8.0. Stored
        // -2.0 minus 2 gives -4, which is clamped to -2.0. The preference gets text such as "8.0",
        // and the listener gets the same clamped number.
        size = Math.max(MIN, Math.min(MAX, size + add));
        pref.setStringPreference(CommonUtils.PREF_TEXT_SIZE, String.valueOf(size));
        if (mInterface != null) {
            mInterface.changeTextSize(size);
        }
    }
}
