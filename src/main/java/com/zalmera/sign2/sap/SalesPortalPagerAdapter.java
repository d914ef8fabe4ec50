/*
 * Supplies ViewPager pages for sales-portal approvals, one SalesPortalApprovalDetailView per entry
 * of a list shared with the fragment. Each view's callbacks are forwarded to the listener together
 * with that page's position. getItemPosition normally returns POSITION_NONE, so
 * notifyDataSetChanged recreates every page. textSizeChange raises a flag just for that call, so
 * the existing views resize their text instead.
 */
package com.zalmera.sign2.sap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmera.sign2.vo.Res_AP_IF_056_VO;

import java.util.ArrayList;

import timber.log.Timber;

public class SalesPortalPagerAdapter extends PagerAdapter {

    private final String TAG = "SalesPortalPagerAdapter";
    /**
     * Implemented by the detail fragment. The adapter only relays calls from its page views to it.
     */
    public interface SalesPortalPagerViewStateListener {
        void getServerResponse(Res_AP_IF_056_VO res, int mPosition);

        void gotoBottomMenuCheck(String str, int nowposition, String key01);

        void setErrorMessage(int position, String msg);

        int getNowPosition();

        void loadingErrorDialog(int nowPosition);
    }

    private Context mContext;
    private SalesPortalPagerViewStateListener mInterface;
    private final ArrayList<SalesPortalDetailFragment.inputData> data;
    private boolean textSizeAdj;

    public SalesPortalPagerAdapter(Context mContext, SalesPortalPagerViewStateListener mInterface, ArrayList<SalesPortalDetailFragment.inputData> data) {
        this.mContext = mContext;
        this.mInterface = mInterface;
        this.data = data;
    }


    /**
     * Without a listener, forwarded callbacks do nothing and getNowPosition reports -1.
     */
    public SalesPortalPagerAdapter(Context mContext, ArrayList<SalesPortalDetailFragment.inputData> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    public int getCount() {
        if (data == null) return 0;
        return data.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SalesPortalApprovalDetailView view = null;
        if (mContext != null) {
            view = new SalesPortalApprovalDetailView(mContext);
            view.setInterface(new SalesPortalApprovalDetailView.OnRowViewState() {
                @Override
                public void getServerResponse(Res_AP_IF_056_VO res) {
                    // position is the index captured when the page was created, so a response is
                    // tied to the page that asked for it.
                    if (mInterface != null) mInterface.getServerResponse(res, position);

                    if (res != null) {
                        // The adapter keeps the result of any non-null response, whatever its
                        // status. The fragment stores it only on success for the current page.
                        data.get(position).rowData = res.getResult();
                    }
                }

                @Override
                public void setApprovalLineView(boolean isShow) {

                }

                @Override
                public void onTextSizeChange() {
                    textSizeAdj = false;
                }

                @Override
                public void gotoBottomMenuCheck(String str, int nowposition, String key01) {
                    if (mInterface != null) mInterface.gotoBottomMenuCheck(str, nowposition, key01);
                }

                @Override
                public void setErrorMessage(int position, String msg) {
                    if (mInterface != null) mInterface.setErrorMessage(position, msg);
                }

                @Override
                public int getNowPosition() {
                    if (mInterface != null) return mInterface.getNowPosition();
                    return -1;
                }

                @Override
                public void loadingErrorDialog(int nowPosition) {
                    if (mInterface != null) mInterface.loadingErrorDialog(nowPosition);
                }
            });
            view.setData(data.get(position), position);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // ViewPager calls this during notifyDataSetChanged. With the flag set, the view resizes in
        // place and the superclass result (POSITION_UNCHANGED) keeps it. Otherwise POSITION_NONE
        // makes the pager destroy and recreate it.
        if(textSizeAdj && object != null) {
            ((SalesPortalApprovalDetailView) object).textSizeAdj();
            return super.getItemPosition(object);
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * The flag is true only during the synchronous notifyDataSetChanged call, so later data
     * changes recreate pages again.
     */
    public void textSizeChange(){
        Timber.tag(TAG).d("Text change 가능");
        textSizeAdj = true;
        notifyDataSetChanged();
        textSizeAdj = false;
    }

    /**
     * Returns the live list, so the fragment's removals and field writes change what the adapter
     * shows.
     */
    public ArrayList<SalesPortalDetailFragment.inputData> getItemData() {
        return data;
    }

}
