/*
 * A LinearLayout subclass that only keeps the Context it was constructed with, adding no children
 * or behavior.
 */
package com.zalmera.sign2.sap;

import android.content.Context;
import android.widget.LinearLayout;

public class SapDetailTableView extends LinearLayout {

    Context mContext;

    public SapDetailTableView(Context context) {
        super(context);

        mContext = context;
    }
}
