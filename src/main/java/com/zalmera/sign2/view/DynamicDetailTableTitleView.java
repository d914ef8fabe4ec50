/*
 * Shows one title line for a dynamic table. Each constructor calls initView, which inflates the
 * title layout, finds its text view and passes it to the shared sizing helper before attaching it.
 * Callers then set the text with mappingData and can run the size change through textSizeAdj.
 */
package com.zalmera.sign2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;

public class DynamicDetailTableTitleView extends LinearLayout {

    TextView tvTitle;

    public DynamicDetailTableTitleView(Context context) {
        super(context);
        initView();
    }

    public DynamicDetailTableTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DynamicDetailTableTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public DynamicDetailTableTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated detached and added once at the end of initView, so the inflated layout is this
        // view's only child.
        View layout = inflater.inflate(R.layout.item_dynamic_table_title, this, false);
        tvTitle = layout.findViewById(R.id.tv_table_title);
        CommonUtils.textSizeSetting(getContext(), tvTitle);
        addView(layout);
    }

    public void mappingData(String title) {
        // The title is passed straight to setText, with no marker parsing and no null or empty
        // check here.
        tvTitle.setText(title);
    }

    public void textSizeAdj() {
        CommonUtils.changeTextSize(getContext(), tvTitle);
    }
}
