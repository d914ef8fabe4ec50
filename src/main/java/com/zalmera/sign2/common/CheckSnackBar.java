/*
 * Builds a three-second snackbar on the given view whose default content is replaced by the
 * inflated snackbar_check layout showing the message. The private constructor stores the view and
 * message, then initView removes the snackbar's own children, makes its background transparent,
 * pads it, widens it on tablets and attaches the custom layout. Callers get an instance through
 * newInstance, and nothing appears until show is called.
 */
package com.zalmera.sign2.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DpiUtil;

public class CheckSnackBar {

    private Context context;

    private Snackbar snackbar;

    private View view;
    private String message;

    public static CheckSnackBar newInstance(View view, String message) {
        return new CheckSnackBar(view, message);
    }

    private CheckSnackBar(View view, String message) {

        this.view = view;
        this.message = message;

        initView();
    }

    private void initView() {
        this.context = view.getContext();

        // The text is empty because every child view of the snackbar is removed just below; the
        // inflated layout shows the message instead. 3000 is the display time in milliseconds.
        this.snackbar = Snackbar.make(view, "", 3000);
        ViewGroup snackbarLayout = (ViewGroup) snackbar.getView();

        // 16dp in pixels for the current density, used for the side and bottom padding and doubled
        // to 32dp on tablets.
        int dp16 = (int) DpiUtil.convertDpToPixel(this.context, 16F);

        // Note) 기존 snackbar의 모든 뷰를 삭제한다.
        snackbarLayout.removeAllViews();

        // Note) snackbar의 패딩값을 설정한다.
        snackbarLayout.setPadding(dp16, 0, dp16, dp16);

        // Note) snackbar의 배경색을 투명으로 설정한다.
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent));

        // Note) 태블릿인 경우 좌우 패딩을 주어 하단 가운데에 위치하도록 한다.
        if (CommonUtils.isTablet(this.context)) {
            final ViewGroup.LayoutParams params = snackbarLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            snackbarLayout.setLayoutParams(params);
            snackbarLayout.setPadding(dp16 * 2, 0, dp16 * 2, dp16);
        }
        // Note) 스낵바에 변경된 스타일의 레이아웃을 추가시킨다.
        snackbarLayout.addView(getSnackBarView(this.context));
    }

    private View getSnackBarView(Context context) {
        // Inflated with no parent, so the layout's root attributes are not applied until addView
        // attaches it with the snackbar layout's default parameters.
        View snackBarInfo = LayoutInflater.from(context).inflate(R.layout.snackbar_check, null, false);

        TextView info_text = (TextView) snackBarInfo.findViewById(R.id.snackbar_info_text);
        info_text.setText(this.message);

        return snackBarInfo;
    }

    public void show(){
        this.snackbar.show();
    }
}
