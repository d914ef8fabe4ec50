/*
 * Hosts a swipeable pager of approval documents, one page per list item, and keeps a host listener
 * (the inherited mInterface) in step with the page in focus. The arguments from newInstance are
 * read in initView, and listDataLoading turns each row into an inputData page for
 * CBManualDetailPagerAdapter. When an approval succeeds, checkRemainApproval either leaves the
 * screen or removes the approved page so the next one slides into place. On tablets the pager is
 * hidden rather than the screen closed, and every focus change goes back through onFocusMoved,
 * with -1 meaning no page is shown.
 */
package com.zalmera.sign2.cb;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;

public class CBManualDetailFragment extends BaseDetailFragment<Res_AP_IF_103_VO.dynamicListList> implements View.OnClickListener, CBManualDetailPagerAdapter.CBManualDetailListener {
    private final String TAG = CBManualDetailFragment.class.getSimpleName();

    private ViewPagerFixed pager;
    private RelativeLayout progress_bar;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private CBManualDetailPagerAdapter pagerAdapter;
    /**
     * Page models built by listDataLoading and handed to the adapter. The adapter's own list
     * (getItemData) is the one that later removals change.
     */
    private ArrayList<inputData> data;

    private SharedPreferenceManager mPref;

    private TextSizeAdjView view_text_size_adj;

    private String sysNm = "";
    private String sysId;
    private String sapIsLogin;
    /**
     * Starting page index taken from the arguments; onListUpdated builds pages from this value,
     * not from its sendKey.
     */
    private int position;
    private String menuId;
    private String userId;

    /**
     * Packs every value into the arguments bundle so initView can read it back after the fragment
     * is created. The listener is set directly, so it is not part of the bundle.
     */
    public static CBManualDetailFragment newInstance(DetailEventListener mInterface, int requestCode, int position, String userId, String menuId, String sysId, String sysNm, ArrayList<Res_AP_IF_103_VO.dynamicListList> data) {
        CBManualDetailFragment fragment = new CBManualDetailFragment();
        fragment.setDetailEventListener(mInterface);
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putInt("position", position);
        args.putString("userId", userId);
        args.putString("menuId", menuId);
        args.putString("sysId", sysId);
        args.putString("sysNm", sysNm);
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDetailEventListener(DetailEventListener mInterface) {
        this.mInterface = mInterface;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cb_manual_detail;
    }

    @Override
    protected String getTitleText() {
        return sysNm;
    }

    @Override
    protected void initView(View view) {
        mPref = SharedPreferenceManager.getInstance(mContext);
        sapIsLogin = mPref.getStringPreference("pref_sap_is_login");

        progress_bar = view.findViewById(R.id.cb_progress_bar);

        view.findViewById(R.id.cb_btn_back).setOnClickListener(this);
        view.findViewById(R.id.cb_btn_textsize).setOnClickListener(this);

        view_text_size_adj = view.findViewById(R.id.cb_view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        // The lambda reads pagerAdapter only when the size changes, so it may be registered before
        // the adapter is created below.
        view_text_size_adj.setInterface(value -> pagerAdapter.textSizeChange());

        Bundle args = getArguments();
        // Without arguments the buttons are wired but no adapter or pager is set up.
        if(args == null) return;

        ArrayList<Res_AP_IF_103_VO.dynamicListList> data = (ArrayList<Res_AP_IF_103_VO.dynamicListList>) args.getSerializable("data");

        requestCode = args.getInt("requestCode", 0);
        position = args.getInt("position", 0);
        menuId = args.getString("menuId");
        userId = args.getString("userId");
        sysId = args.getString("sysId");
        sysNm = args.getString("sysNm");

        // The adapter must be attached before setCurrentItem and before listDataLoading, which
        // both work through pagerAdapter and pager.
        pagerAdapter = new CBManualDetailPagerAdapter(mContext, this);
        pager = view.findViewById(R.id.cb_view_pager2);
        pager.setAdapter(pagerAdapter);

        this.onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the inherited nowPosition in step with swipes so other code sees the page
                // on screen.
                nowPosition = position;
                loadingErrorDialog(position);
                if(mInterface != null) {
                    // A hidden pager reports -1 so the host clears its focus instead of
                    // highlighting a page nobody sees.
                    mInterface.onFocusMoved(pager.getVisibility() == View.GONE ? -1 : position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        };

        pager.addOnPageChangeListener(this.onPageChangeListener);
        nowPosition = position;
        pager.setCurrentItem(nowPosition);

        // With request code 100 the list is loaded through onListUpdated, which also sets pager
        // visibility, and the host is told which row is focused.
        if(requestCode == 100) {
            onListUpdated(data, position);
            if(mInterface != null) mInterface.onFocusMoved(position);
        }

        ConstraintLayout titleBar = view.findViewById(R.id.cb_title_bar);

        // Tablets hide this title bar, and the pager is forced visible only for request code 0;
        // otherwise it keeps the visibility set earlier, for example by onListUpdated. Phones
        // always show both.
        if(CommonUtils.isTablet(mContext)) {
            // Tablet 처리
            titleBar.setVisibility(View.GONE);

            if (requestCode == 0) {
                pager.setVisibility(View.VISIBLE);
            }
        }else {
            titleBar.setVisibility(View.VISIBLE);
            pager.setVisibility(View.VISIBLE);
        }

        listDataLoading(data, position, menuId);
        //현재 화면 정보 수집
        screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, menuId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back hands the request code to MainActivity so it can close this detail view;
        // requireActivity throws if the fragment is detached.
        if (id == R.id.cb_btn_back) {
            ((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
        } else if (id == R.id.cb_btn_textsize) {
            view_text_size_adj.show();
        }
    }

    public void showProgressbar() {
        // Posting to the main looper lets network or worker code call this and hideProgressbar
        // from any thread.
        new Handler(Looper.getMainLooper())
                .post(() -> progress_bar.setVisibility(View.VISIBLE));
    }

    public void hideProgressbar() {
        new Handler(Looper.getMainLooper())
                .post(() -> progress_bar.setVisibility(View.GONE));
    }

    /**
     * Builds one inputData per row, copying the document fields and adding the shared user, menu
     * and system ids. For three rows only index 2 gets isFinal true.
     */
    private void listDataLoading(ArrayList<Res_AP_IF_103_VO.dynamicListList> data, int position, String menuId) {
        this.data = new ArrayList<>();

        for(int i = 0; i < data.size(); i++) {
            inputData item = new inputData();
            item.userId = userId;
            item.menuId = menuId;
            item.docId = data.get(i).getDocId();
            item.sysId = sysId;
            item.requester = data.get(i).getRequester();
            item.param01 = data.get(i).getParam01();
            item.param02 = data.get(i).getParam02();
            // Only the last row is final. Removal happens only for non-final pages, so the flag
            // stays on the last remaining page.
            item.isFinal = i == data.size() - 1;

            this.data.add(item);
        }
        setData(this.data, position);
    }

    /**
     * Sets nowPosition before the adapter so focus and the shown page agree; setCurrentItem then
     * moves the pager to that index.
     */
    public void setData(ArrayList<inputData> data, int position) {
        this.nowPosition = position;
        pagerAdapter.setData(data, position);
        pager.setCurrentItem(position);
    }

    public void setErrorMessage(int position, String errorMessage) {
        // position indexes the adapter's current list, so an index past its size throws.
        pagerAdapter.getItemData().get(position).errorMsg = errorMessage;
    }

    public String getErrorMessage(int position) {
        return pagerAdapter.getItemData().get(position).errorMsg;
    }

    /**
     * For the final page it shows a success toast and leaves. Otherwise a non-cancelable dialog
     * lets the user leave or go on to the next document. mContext must be the MainActivity.
     */
    public void checkRemainApproval(String resultMessage, int position) {
        if(pagerAdapter.getItemData().get(position).isFinal) {
            String message = String.format(getResources().getString(R.string.txt_approval_success), resultMessage);
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
            ((MainActivity) mContext).onBackButtonClick(requestCode, true);
        }else{
            TextDialog dialog = TextDialog.newInstance(
                    "",
                    String.format(getResources().getString(R.string.txt_approval_success), resultMessage) + "\n" + getResources().getString(R.string.txt_approval_next_process),
                    getResources().getString(R.string.txt_approval_next_process_2),
                    getResources().getString(R.string.txt_approval_next_process_3)
            );
            dialog.setCancelable(false);
            // Left button closes the detail view; right button removes the approved page through
            // nextApprovalLoading.
            dialog.setOnClickListener(target -> {
                int id = target.getId();
                if (id == R.id.btn_left) {
                    dialog.dismiss();
                    ((MainActivity) mContext).onBackButtonClick(requestCode, true);
                } else if (id == R.id.btn_right) {
                    dialog.dismiss();
                    nextApprovalLoading(position);
                }
            });
            dialog.show(((MainActivity) mContext).getSupportFragmentManager());
        }
    }

    public void finishDetailView() {
        // Tablets keep the fragment and only hide the pager, clear the host focus and ask the host
        // to reload its list; phones leave the screen.
        if(CommonUtils.isTablet(mContext)) {
            pager.setVisibility(View.GONE);
            if(mInterface != null) {
                mInterface.onFocusMoved(-1);
                mInterface.refreshList();
            }
        }else{
            ((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
        }
    }

    @Override
    public void onListUpdated(ArrayList<Res_AP_IF_103_VO.dynamicListList> data, int sendKey) {
        // A null list is treated as empty, so the pager is hidden and no pages are built.
        if(data == null) {
            data = new ArrayList<>();
        }

        setPagerVisibility(data.isEmpty(), sendKey);

        listDataLoading(data, position, menuId);
    }

    @Override
    public void onListItemSelected(int position, ArrayList<Res_AP_IF_103_VO.dynamicListList> data, String menuId
            , String param1, String param2, String param3, String param4, String param5, String param6) {
        // Rebuilds every page for the chosen row, shows it, reports focus and then sets visibility
        // from whether the list is empty.
        listDataLoading(data, position, menuId);

        pager.setCurrentItem(position);

        if(mInterface != null) {
            mInterface.onFocusMoved(position);
        }

        setPagerVisibility(data.isEmpty(), position);
    }

    @Override
    public void changeTextSize() {
        view_text_size_adj.changeTextSize();
        pagerAdapter.textSizeChange();
    }

    private void setPagerVisibility(boolean isEmpty, int sendKey) {
        // A negative key hides the pager as if the list were empty, and the MainActivity
        // right-hand title follows the pager's state.
        if(isEmpty || sendKey < 0) {
            pager.setVisibility(View.GONE);
            ((MainActivity) mContext).setRightTitleVisible(false);
        } else {
            pager.setVisibility(View.VISIBLE);
            ((MainActivity) mContext).setRightTitleVisible(true);
        }
    }

    @Override
    public void nextApprovalLoading(int position) {
        // Removes the page from both the host list and the adapter, then stays at the same index,
        // so the next document takes its place. For pages [A,B,C], approving B at 1 leaves [A,C]
        // with C shown at 1.
        if(mInterface != null) {
            mInterface.removeListData(position);
        }

        pagerAdapter.getItemData().remove(position);
        pagerAdapter.notifyDataSetChanged();

        nowPosition = position;
        pager.setCurrentItem(position);

        if(mInterface != null) {
            mInterface.onFocusMoved(position);
        }
    }

    @Override
    public void onUpdatePopupCancelled() {
        // Cancelling the update popup closes the detail view the same way as finishing it.
        finishDetailView();
    }

    /**
     * Request data for one page. commentView starts false. isFinal and errorMsg are
     * package-private and set only by this fragment.
     */
    public static class inputData {
        public String userId;
        public String menuId;
        public String docId;
        public String sysId;
        public String requester;
        public String param01;
        public String param02;
        public boolean commentView = false;
        boolean isFinal;
        String errorMsg;
    }
}
