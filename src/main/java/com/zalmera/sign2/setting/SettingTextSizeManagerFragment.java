/*
 * Shows the text-size choices from the textsize_title array. Tapping a row saves the matching
 * textsize_value entry under CommonUtils.PREF_TEXT_SIZE. Every getView recomputes the check box
 * from the saved value, so a tap only saves and calls notifyDataSetChanged to move the check mark.
 * CommonUtils reads the same key as a float sp offset added to each TextView's first size.
 */
package com.zalmera.sign2.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;

/**
 * 설정 - 글자 크기: 목록에서 고른 크기(기본 크기에 더할 sp)를 pref_text_size 에 저장한다.
 * 상세 화면은 CommonUtils.textSizeSetting 으로 이 값을 적용한다.
 */
public class SettingTextSizeManagerFragment extends BaseSettingFragment {

    static SettingTextSizeManagerFragment newInstance(){
        return new SettingTextSizeManagerFragment();
    }

    private String[] mTitles;
    private String[] mValues;
    private ArrayAdapter<String> mAdapter;

    @Override
    int getLayoutId() {
        return R.layout.fragment_setting_textsize;
    }

    @Override
    public void initView(@NonNull View view) {
        mTitles = getResources().getStringArray(R.array.textsize_title);
        // Indexed in parallel with mTitles: row i shows mTitles[i] and saves mValues[i], so both
        // arrays need the same length and order.
        mValues = getResources().getStringArray(R.array.textsize_value);

        ListView lv_setting_textsize_list = view.findViewById(R.id.lv_setting_textsize_list);
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.textsize_list_item, mTitles) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = convertView != null ? convertView : LayoutInflater.from(mContext).inflate(R.layout.textsize_list_item, parent, false);
                ((TextView) row.findViewById(R.id.tv_textsize_value)).setText(mTitles[position]);
                ((CheckBox) row.findViewById(R.id.cb_textsize_selected)).setChecked(mValues[position].equals(getSelectedValue()));
                return row;
            }
        };
        lv_setting_textsize_list.setAdapter(mAdapter);
        lv_setting_textsize_list.setOnItemClickListener((parent, v, position, id) -> {
            mPref.setStringPreference(CommonUtils.PREF_TEXT_SIZE, mValues[position]);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 저장된 글자 크기 값 (없으면 기본 "0")
     */
    private String getSelectedValue() {
        String value = mPref.getStringPreference(CommonUtils.PREF_TEXT_SIZE);
        try {
            // Parsing as a float and casting to int normalizes the stored text. An empty
            // preference throws NumberFormatException, and the method falls back to "0".
            return String.valueOf((int) Float.parseFloat(value));
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
