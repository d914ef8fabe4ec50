/*
 * Wraps one inflated layout that holds a single text field, which a caller fills with a hint
 * marker and later reads back. Every constructor funnels into initView, which inflates the layout,
 * wires up the field and attaches it. So the field is ready before mappingData, getInputText or
 * textSizeAdj can be called.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;

public class DynamicDetailInputTextView extends LinearLayout {

    Context mContext;
    EditText inputEt;

    public DynamicDetailInputTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public DynamicDetailInputTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public DynamicDetailInputTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public DynamicDetailInputTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated detached and then added once at the end of initView, so the
        // inflated layout is this view's only child.
        View layout = inflater.inflate(R.layout.view_dynamic_detail_input_text, this, false);
        inputEt = layout.findViewById(R.id.detail_item_input);

        // When the field loses focus, the soft keyboard is hidden using the field's window token,
        // so moving to another view closes the keyboard.
        inputEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        CommonUtils.textSizeSetting(getContext(), inputEt);
        addView(layout);
    }

    public void mappingData(String data) {
        if (data != null && !data.isEmpty()) {
            if (data.contains("@hint{")) {
                data = data.replace("@hint{", "").replace("}", "");
                inputEt.setHint(data);
            }
        }
    }

    public String getInputText() {
        // Gives an empty string rather than null when the field holds no text.
        String data = inputEt.getText().length() > 0 ? inputEt.getText().toString() : "";
        return data;
    }

    public void textSizeAdj() {
        CommonUtils.changeTextSize(getContext(), inputEt);
    }
}
