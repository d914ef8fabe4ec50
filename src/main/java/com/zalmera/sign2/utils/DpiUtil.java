package com.zalmera.sign2.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp / pixel 변환
 */
public class DpiUtil {

    /**
     * dp 를 pixel 로 변환
     * @param context -
     * @param dp dp 값
     * @return pixel 값
     */
    public static float convertDpToPixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
