/*
 * Backs a ViewPager whose page count follows a list of inputData entries, creating a fresh
 * SapDetailTableView for each position without passing it the entry. setData replaces the list
 * contents and refreshes. Pages answer POSITION_NONE and are rebuilt, unless textSizeChange has
 * set the resize flag, in which case they are kept.
 */
package com.zalmera.sign2.sap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class SapTablePagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<SapStoreMasterDetailFragment.inputData> data = new ArrayList<>();
    private final String TAG = "SapTablePagerAdapter";
    private boolean textSizeAdj;

    public SapTablePagerAdapter(Context c, ArrayList<SapStoreMasterDetailFragment.inputData> list) {
        mContext = c;
        // The caller's list itself is kept, so setData later clears and refills that same list
        // object.
        data = list;
    }

    public SapTablePagerAdapter(Context c) {
        mContext = c;
    }

    public void setData(ArrayList<SapStoreMasterDetailFragment.inputData> list){
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SapDetailTableView view = null;
        if(mContext != null){
            // The page receives no row data; the list only decides how many pages exist.
            view = new SapDetailTableView(mContext);
        }
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        if(data == null){
            return 0;
        }else{
            return data.size();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (textSizeAdj) {
            // Only pages that are SalesPortalApprovalDetailView instances get their text resized;
            // other pages are kept unchanged.
            if (object instanceof SalesPortalApprovalDetailView) {
                ((SalesPortalApprovalDetailView) object).textSizeAdj();
            }
            return super.getItemPosition(object);
        } else {
            // Without the flag, every page is destroyed and recreated on refresh.
            return POSITION_NONE;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Text Size Adjust
     */
    public void textSizeChange() {
        // adapter에서 상태 변경하고 notify
        Timber.tag(TAG).d("Text change 가능");
        textSizeAdj = true;
        // The flag is not cleared here, so every later notifyDataSetChanged also keeps the
        // existing pages instead of rebuilding them.
        notifyDataSetChanged();
    }

    public ArrayList<SapStoreMasterDetailFragment.inputData> getItemData(){
        // This returns the live list, which is shared with the caller when the two-argument
        // constructor was used.
        return data;
    }
}
