/*
 * Shows a swipeable pager of service-desk list items, one page per item, and keeps an optional
 * host listener told which page has focus. newInstance packs the request code, start position,
 * menu and user ids and the item list into arguments, which initView reads once to build the
 * adapter, set the header title and choose pager visibility. Later lists arrive through
 * onListUpdated and onListItemSelected, which swap the adapter's data. After an approval,
 * checkRemainApproval either leaves through MainActivity's back handling or drops the item and
 * shows the next one. Several methods cast the context or host activity to MainActivity, so the
 * fragment must be hosted there.
 */
package com.zalmera.sign2.servicedesk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;

import timber.log.Timber;

public class ServiceDeskDetailFragment extends BaseDetailFragment<Res_AP_IF_103_VO.dynamicListList> implements View.OnClickListener, ServiceDeskPagerAdapter.ApprovalListener {
    final String TAG = getClass().getSimpleName();

    private TextSizeAdjView view_text_size_adj;
    private RelativeLayout progress_bar;
    private ViewPagerFixed pager;
    /**
     * Holds the last list received from the arguments or an update; onListUpdated and
     * onListItemSelected reassign it to the list they are given.
     */
    ArrayList<Res_AP_IF_103_VO.dynamicListList> dynamicListList;
    private ServiceDeskPagerAdapter adapter;;
    private ShimmerFrameLayout mShimmerLayout;



    /**
     * Attaches the listener before the arguments are set; the argument keys must match the ones
     * initView reads.
     */
    public static ServiceDeskDetailFragment newInstance(
            DetailEventListener listener,
            int requestCode,
            int position,
            String id,
            String menuId,
            ArrayList<Res_AP_IF_103_VO.dynamicListList> dynamicList
    ) {
        ServiceDeskDetailFragment fragment = new ServiceDeskDetailFragment();
        fragment.setDetailEventListener(listener);
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putInt("position", position);
        bundle.putString("menuId",menuId);
        bundle.putString("userId",id);
        bundle.putSerializable("data", dynamicList);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Stores the same arguments but attaches no listener, so every mInterface callback below is
     * skipped unless setDetailEventListener is called later.
     */
    public static ServiceDeskDetailFragment newInstance(
            int requestCode,
            int position,
            String id,
            String menuId,
            ArrayList<Res_AP_IF_103_VO.dynamicListList> dynamicList
            ) {
        ServiceDeskDetailFragment fragment = new ServiceDeskDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putInt("position", position);
        bundle.putString("menuId",menuId);
        bundle.putString("userId",id);
        bundle.putSerializable("data", dynamicList);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void setDetailEventListener(DetailEventListener mInterface) {
        this.mInterface = mInterface;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_desk_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.txt_service_desk_title);
    }


    @Override
    public void initView(View view) {
        Button btn_back = view.findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        progress_bar = view.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);
        mShimmerLayout = view.findViewById(R.id.shimmer_layout);


        ImageView btn_textsize = view.findViewById(R.id.btn_textsize);
        btn_textsize.setOnClickListener(this);
        view_text_size_adj = view.findViewById(R.id.view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        // The callback uses adapter, which is only created further down in this method.
        view_text_size_adj.setInterface(new TextSizeAdjView.Interface() {
            @Override
            public void changeTextSize(float textSize) {
                adapter.textSizeChange();
            }
        });

        Bundle bundle = getArguments();
        // Without arguments the method stops here, leaving adapter, pager and screenIdState unset.
        if (bundle==null) {
            return;
        }

        this.requestCode = bundle.getInt("requestCode", 0);
        String menuId = bundle.getString("menuId");

        // Defaults to page 1 when the key is absent; this local shadows the inherited nowPosition
        // field, which onPageSelected writes explicitly.
        int nowPosition = bundle.getInt("position", 1);
        String userId = bundle.getString("userId");

        // security menus use the security title
        if (TextUtils.equals(menuId, "S03_01") || TextUtils.equals(menuId, "S03_02") ||
                TextUtils.equals(menuId, "S04") || TextUtils.equals(menuId, "S05")) {
            TextView header_title = view.findViewById(R.id.header_title);
            header_title.setText(getResources().getString(R.string.txt_security_title));
        } else if (TextUtils.equals(menuId, "SEC01_01") || TextUtils.equals(menuId, "SEC01_02")) {
            TextView header_title = view.findViewById(R.id.header_title);
            header_title.setText(getResources().getString(R.string.txt_security_title));
        }

        // Unchecked cast of whatever newInstance stored under data; it is null if the key is
        // absent.
        dynamicListList = (ArrayList<Res_AP_IF_103_VO.dynamicListList>) bundle.getSerializable("data");

        adapter = new ServiceDeskPagerAdapter(mContext, this,dynamicListList,menuId,userId);

        pager = view.findViewById(R.id.view_pager);
        pager.setAdapter(adapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetpPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Qualified with the outer class so the assignment targets the field rather than
                // initView's local of the same name.
                ServiceDeskDetailFragment.this.nowPosition = i;
                loadingErrorDialog(i);
                if (mInterface != null) {
                    // Reports -1 instead of the index while the pager is hidden, for example after
                    // setPagerVisibility found an empty list.
                    mInterface.onFocusMoved(pager.getVisibility() == View.GONE ? -1 : i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Selects the start page before the update below, so with request code 100 onListUpdated
        // decides visibility for this position.
        pager.setCurrentItem(nowPosition);
        // Only request code 100 pushes the argument list through the update path and reports focus
        // at once; other codes rely on the adapter built above.
        if (this.requestCode == 100) {  // refresh the pager with the passed list
            onListUpdated(dynamicListList, nowPosition);

            if (mInterface != null) {
                mInterface.onFocusMoved(nowPosition);
            }
        }

        RelativeLayout titleLayout = view.findViewById(R.id.rl_service_desk_detail_title_layout);
        // On tablets the title bar is hidden and the pager is forced visible only for request code
        // 0; other codes keep the visibility set above, for example GONE after an empty list. On
        // phones the pager is always made visible here.
        if (CommonUtils.isTablet(mContext)) {
            titleLayout.setVisibility(View.GONE);
            if (this.requestCode == 0)
                pager.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.VISIBLE);
            pager.setVisibility(View.VISIBLE);
        }

        // Stores the detail-screen id for this menu in the inherited screenIdState field.
        screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL,menuId);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            // Throws ClassCastException if the host is not MainActivity; requestCode is passed on
            // unchanged.
            MainActivity activity = (MainActivity) requireActivity();
            activity.onBackButtonClick(requestCode, true);
        } else if (id == R.id.btn_textsize) {
            view_text_size_adj.show();
        }

    }

    /**
     * Makes the placeholder visible before animating it; shimmerStop reverses both steps.
     */
    public void shimmerStart() {
        mShimmerLayout.setVisibility(View.VISIBLE);
        mShimmerLayout.startShimmer();

    }

    public void shimmerStop() {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmer();
    }

    @Override
    public void showProgressBar() {
        // Posting to the main looper lets background threads call this, and the view changes on a
        // later loop pass, not at once.
        new Handler(Looper.getMainLooper()).post(() -> progress_bar.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideProgressBar() {
        new Handler(Looper.getMainLooper()).post(() -> progress_bar.setVisibility(View.GONE));
    }

    @Override
    public void checkRemainApproval(String menuName, boolean isAllApproval, int position) {
        // Callbacks can arrive after the fragment is detached, when getResources and
        // requireActivity would fail, so the call is dropped.
        if (!this.isAdded()) return;

        if (isAllApproval) {
            // menuName fills the format slot of the success text; the toast is followed by leaving
            // the screen.
            Toast.makeText(mContext, String.format(getResources().getString(R.string.txt_approval_success), menuName), Toast.LENGTH_LONG).show();
            MainActivity activity = (MainActivity) requireActivity();
            activity.onBackButtonClick(requestCode, true);
        } else {
            // ask whether to continue with the next approval
            TextDialog dialog = TextDialog.newInstance("", String.format(getResources().getString(R.string.txt_approval_success), menuName) + "\n" + getResources().getString(R.string.txt_approval_next_process), getResources().getString(R.string.txt_approval_next_process_2), getResources().getString(R.string.txt_approval_next_process_3));
            // Not cancelable, so the user must choose either the left button, which leaves the
            // screen, or the right one, which moves on to the next item.
            dialog.setCancelable(false);
            dialog.setOnClickListener(view -> {
                int id = view.getId();
                if (id == R.id.btn_left) {
                    dialog.dismiss();
                    MainActivity activity = (MainActivity) requireActivity();
                    activity.onBackButtonClick(requestCode, true);
                } else if (id == R.id.btn_right) {
                    dialog.dismiss();
                    nextApprovalLoading(position);
                }
            });
            // Uses mContext cast to MainActivity to reach the fragment manager.
            dialog.show(((MainActivity) mContext).getSupportFragmentManager());
        }
    }

    // drops the processed item and shows the next one at the same position
    private void nextApprovalLoading(int position) {

        // The listener drops the item from its own data first; the adapter's data then loses the
        // same index.
        if (mInterface!= null) {
            mInterface.removeListData(position);
        }

        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();

        // After removal the next item slides into the same index: approving B at 1 in [A, B, C]
        // leaves [A, C], and page 1 now shows C. If the last item was removed, ViewPager clamps
        // the index to the new final page.
        pager.setCurrentItem(position);

        if (mInterface!= null) {
            mInterface.onFocusMoved(position);
        }

    }

    @Override
    public void setErrorMessage(int position, String message){
        // The error text is stored on the item itself, so it moves with the item when others are
        // removed; an out-of-range position throws IndexOutOfBoundsException.
        adapter.getData().get(position).errorMsg = message;
    }

    @Override
    public String getErrorMessage(int position){
        return adapter.getData().get(position).errorMsg;
    }

    @Override
    public void onListUpdated(ArrayList<Res_AP_IF_103_VO.dynamicListList> dynamicListList, int selectedPosition) {
        // A null list becomes empty, so the adapter never receives null and the pager is hidden.
        if (dynamicListList == null) dynamicListList = new ArrayList();
        setPagerVisibility(dynamicListList.isEmpty(), selectedPosition);
        this.dynamicListList = dynamicListList;

        adapter.onDataChanged(dynamicListList);

        adapter.notifyDataSetChanged();
    }

    /**
     * Swaps in the new list with its filter value, jumps to position and reports focus, and only
     * then decides visibility, treating a null list as empty.
     */
    @Override
    public void onListItemSelected(int position, ArrayList<Res_AP_IF_103_VO.dynamicListList> dynamicListList,
                                   String filterKey, String filterValue,String menuId, String search_key,String sort_key,String name,String id) {

        if (adapter != null){
            adapter.onDataChanged(dynamicListList,filterValue);
            adapter.notifyDataSetChanged();
        }else {
            Timber.tag(TAG).w("onListItemSelected: adapter null");
        }
        this.dynamicListList = dynamicListList;

        pager.setCurrentItem(position);
        if (mInterface != null) {
            mInterface.onFocusMoved(position);
        }

        setPagerVisibility(dynamicListList == null || dynamicListList.isEmpty(), position);
    }

    @Override
    public void changeTextSize() {
        // Refreshes the size control first, then has the adapter apply the size to its pages.
        view_text_size_adj.changeTextSize();
        adapter.textSizeChange();
    }

    private void setPagerVisibility(boolean isEmpty, int position) {
        // A negative position such as -1 hides the pager even when the list has items, and
        // MainActivity's right-hand title is toggled along with it.
        if (isEmpty || position < 0) {  // nothing to show
            pager.setVisibility(View.GONE);
            ((MainActivity) mContext).setRightTitleVisible(false);
        } else {
            pager.setVisibility(View.VISIBLE);
            ((MainActivity) mContext).setRightTitleVisible(true);
        }
    }


}
