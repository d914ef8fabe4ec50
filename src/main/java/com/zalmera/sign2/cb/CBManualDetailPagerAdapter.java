/*
 * Supplies ViewPager pages for a list of detail entries and picks the page view class from the
 * menuId of the first entry: CB32 and CB21 each get their own view, and anything else gets the
 * generic manual view. Each built view is kept by position, so one page can be refreshed in place
 * later. A text-size refresh sets a flag around notifyDataSetChanged so that getItemPosition can
 * tell that pass apart from an ordinary data change.
 */
package com.zalmera.sign2.cb;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class CBManualDetailPagerAdapter extends PagerAdapter {
    private final String TAG = CBManualDetailPagerAdapter.class.getSimpleName();

    private Context mContext;
    private boolean textSizeAdj;

    /**
     * Maps a position to the view currently attached there. destroyItem stores null instead of
     * removing the key, so a destroyed page and a never-built page both read as null.
     */
    private final HashMap<Integer, View> instants = new HashMap<>();

    private final ArrayList<CBManualDetailFragment.inputData> data = new ArrayList<>();
    private CBManualDetailListener mInterface;

    @Deprecated
    public CBManualDetailPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public CBManualDetailPagerAdapter(Context mContext, CBManualDetailListener mInterface) {
        this.mContext = mContext;
        this.mInterface = mInterface;
    }

    public void setData(ArrayList<CBManualDetailFragment.inputData> data) {
        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    /**
     * The position argument is not used, so this behaves the same as the one-argument setData.
     */
    public void setData(ArrayList<CBManualDetailFragment.inputData> data, int position) {
        this.data.clear();
        this.data.addAll(data);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if(mContext == null) return null;
        
        ConstraintLayout view;

        // The view type comes from the first entry, not the entry at this position, so every page
        // shares one view class. This needs a non-empty list, which holds whenever the pager asks
        // for a page.
        if("CB32".equals(data.get(0).menuId)) {
            // 계약서 승인
            view = new CBContractDetailView(mContext);
            ((CBContractDetailView) view).setInterface(mInterface);
            ((CBContractDetailView) view).setData(data.get(position), position);
        }else if("CB21".equals(data.get(0).menuId)) {
            view = new CBProductEstimateDetailView(mContext);
            ((CBProductEstimateDetailView) view).setInterface(mInterface);
            ((CBProductEstimateDetailView) view).setData(data.get(position), position);
        }else{
            view = new CBManualDetailView(mContext);
            ((CBManualDetailView) view).setInterface(mInterface);
            ((CBManualDetailView) view).setData(data.get(position), position);
        }
        instants.put(position, view);
        container.addView(view);

        return view;
    }

    /**
     * Refreshes a page that is already built without recreating it. It does nothing when no live
     * view exists at that position. The cast follows the same menuId rule as instantiateItem.
     */
    public void setData(int position) {
        View obj = instants.get(position);
        if (obj == null) return;
        if("CB32".equals(data.get(0).menuId)) {
            // 계약서 승인
            ((CBContractDetailView) obj).setData(data.get(position), position);
        }else if("CB21".equals(data.get(0).menuId)) {
            ((CBProductEstimateDetailView) obj).setData(data.get(position), position);
        }else{
            ((CBManualDetailView) obj).setData(data.get(position), position);
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // During the text-size pass, each live view resizes its text and keeps its place. In any
        // other notify pass, POSITION_NONE makes the pager destroy and rebuild every page with the
        // current data.
        if(textSizeAdj == true && object != null) {
            if("CB32".equals(data.get(0).menuId)) {
                // 계약서 승인
                ((CBContractDetailView) object).textSizeAdj();
            }else if("CB21".equals(data.get(0).menuId)) {
                ((CBProductEstimateDetailView) object).textSizeAdj();
            }else{
                ((CBManualDetailView) object).textSizeAdj();
            }
            return super.getItemPosition(object);
        }else{
            return POSITION_NONE;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        instants.put(position, null);
    }

    public void textSizeChange() {
        Timber.tag(TAG).d("Text change 가능");
        // ViewPager calls getItemPosition synchronously inside notifyDataSetChanged, so the flag
        // has to be cleared right after. If it stayed true, later data changes would keep stale
        // pages.
        textSizeAdj = true;
        notifyDataSetChanged();
        textSizeAdj = false;
    }

    public ArrayList<CBManualDetailFragment.inputData> getItemData() {
        // Returns the adapter's own list, so changes made by a caller skip notifyDataSetChanged.
        return data;
    }

    /**
     * Handed unchanged to every page view through setInterface.
     */
    public interface CBManualDetailListener {
        void finishDetailView();
        boolean isAdded();
        int getNowPosition();
        void loadingErrorDialog(int position);
        void nextApprovalLoading(int position);
        void setErrorMessage(int position, String errorMessage);
    }
}
