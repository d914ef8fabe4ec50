/*
 * Common base for approval detail fragments. On attach it obtains the shared preference manager.
 * Once the view exists, it registers itself with MainActivity for the right-hand title, then shows
 * or hides the layout's own title bar depending on whether the device is a tablet. The
 * MainActivity listener callbacks do nothing here, so subclasses override the ones they need.
 */
package com.zalmera.sign2.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;

import java.util.ArrayList;

import timber.log.Timber;

public abstract class BaseApprovalFragment<T> extends BaseDetailFragment<T> implements MainActivity.BaseApprovalListener {

    protected SharedPreferenceManager mPref;

    public String title = "";


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fetched in onAttach, so subclasses can use it from onCreate onward.
        mPref = SharedPreferenceManager.getInstance(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity) mContext).setRightTitle(this);

        // Not every layout has a title bar. Without one, nothing is changed. On a tablet the bar
        // is hidden, and otherwise it is made visible.
        RelativeLayout rlTitleBar = view.findViewById(R.id.title_bar);
        if (CommonUtils.isTablet(mContext) && rlTitleBar != null) {
            rlTitleBar.setVisibility(View.GONE);
        } else {
            if (rlTitleBar != null) {
                rlTitleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The base version only logs under the subclass's simple name. A subclass overrides it to use
     * the bundle.
     */
    public void setReturnData(Bundle returnData) {
        Timber.tag(getClass().getSimpleName()).d("setReturnData: ");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onListUpdated(ArrayList<T> updatedList, int updatePosition) {
    }

    @Override
    public void removePopup() {

    }
}
