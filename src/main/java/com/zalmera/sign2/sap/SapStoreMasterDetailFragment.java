/*
 * Shows a swipeable pager of SAP store-master documents and runs their approval. initView reads
 * the arguments set by newInstance, listDataLoading turns them into one inputData per document,
 * and the list goes to SapStoreMasterPagerAdapter, whose pages call back through the
 * OnRowViewState methods. An approval starts in gotoBottomMenuCheck, which opens an opinion
 * dialog. sendServer then posts the request, and checkRemainApproval either leaves after the last
 * document or offers the next one through nextApprovalLoading. The current page is tracked in the
 * inherited nowPosition field, which the swipe listener, setData and nextApprovalLoading all
 * write.
 */
package com.zalmera.sign2.sap;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;
import java.util.HashMap;

public class SapStoreMasterDetailFragment extends BaseDetailFragment<Res_AP_IF_103_VO.dynamicListList> implements View.OnClickListener, SapStoreMasterDetailView.OnRowViewState{
    private final static String TAG = SapStoreMasterDetailFragment.class.getSimpleName();

    private SharedPreferenceManager mPref;
    private String sapIsLogin;
    private TextSizeAdjView view_text_size_adj;
    private ViewPagerFixed pager;

    private SapStoreMasterPagerAdapter pagerAdapter;
    private RelativeLayout progress_bar;
    private String sysId;
    private String menuId;
    private String userId;
    private int position;
    /**
     * Built by listDataLoading and handed to the pager adapter; later lookups by position go
     * through pagerAdapter.getItemData() rather than this field.
     */
    private ArrayList<inputData> data;

    /**
     * The listener is stored on the instance, while everything else goes into the arguments bundle
     * that initView reads back under the same keys.
     */
    public static SapStoreMasterDetailFragment newInstance(DetailEventListener listener,
                                                           int requestCode, int position, String sysId, String menuId, String userId, ArrayList<Res_AP_IF_103_VO.dynamicListList> data) {
        SapStoreMasterDetailFragment fragment = new SapStoreMasterDetailFragment();
        fragment.setDetailEventListener(listener);

        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putInt("position", position);
        bundle.putString("sysId", sysId);
        bundle.putString("menuId", menuId);
        bundle.putString("userId", userId);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setDetailEventListener(DetailEventListener mInterface) {
        this.mInterface = mInterface;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sap_store_master_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.txt_sap_title);
    }

    @Override
    protected void initView(View root) {
        mPref = SharedPreferenceManager.getInstance(mContext);
        sapIsLogin = mPref.getStringPreference("pref_sap_is_login");

        progress_bar = root.findViewById(R.id.sap_progress_bar);

        // 하단 기본 버튼 영역
        root.findViewById(R.id.sap_btn_back).setOnClickListener(this);
        root.findViewById(R.id.sap_btn_textsize).setOnClickListener(this);

        view_text_size_adj = root.findViewById(R.id.sap_view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        // A text size change only tells the pager adapter to refresh, and isTextSizeUp is ignored;
        // pagerAdapter is assigned just below, before any tap can fire this.
        view_text_size_adj.setInterface(isTextSizeUp -> pagerAdapter.textSizeChange());

        pagerAdapter = new SapStoreMasterPagerAdapter(mContext);
        pager = root.findViewById(R.id.sap_view_pager2);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowPosition in step with swipes, because the approval dialog's callback
                // sends for nowPosition, then passes the new page to loadingErrorDialog.
                nowPosition = position;
                loadingErrorDialog(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // --------------------------------------------------------------------------------------------------------
        //  화면 로딩
        // --------------------------------------------------------------------------------------------------------
        Bundle arg = getArguments();
        // Without arguments the fields stay unset and no pages are loaded.
        if (arg == null)
            return;
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = (ArrayList<Res_AP_IF_103_VO.dynamicListList>) arg.getSerializable("data");
        menuId = arg.getString("menuId");
        requestCode = arg.getInt("requestCode", 0);
        // A missing position defaults to 1, the second page, while a missing requestCode defaults
        // to 0.
        position = arg.getInt("position", 1);
        userId = arg.getString("userId");
        sysId = arg.getString("sysId");

        ConstraintLayout titleBar = root.findViewById(R.id.sap_title_bar);
        // On tablets the title bar is hidden and the pager is made visible only for requestCode 0;
        // on phones both are shown.
        if (CommonUtils.isTablet(mContext)) {
            titleBar.setVisibility(View.GONE);
            if (requestCode == 0) {
                pager.setVisibility(View.VISIBLE);
            }
        } else {
            titleBar.setVisibility(View.VISIBLE);
            pager.setVisibility(View.VISIBLE);
        }

        // list is not null-checked, so a missing "data" argument fails at list.size() in
        // listDataLoading.
        listDataLoading(list, position, menuId);
        screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, menuId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sap_btn_back) {
            ((MainActivity) requireActivity()).backPressed();
        } else if (id == R.id.sap_btn_textsize) {
            view_text_size_adj.show();
        }
    }

    /**
     * Both progress helpers post to the main looper so that they can be called from the network
     * callback in sendServer as well as from the UI thread.
     */
    public void showProgressbar() {
        new Handler(Looper.getMainLooper()).post(() -> {
            progress_bar.setVisibility(View.VISIBLE);
        });
    }

    public void hideProgressbar() {
        new Handler(Looper.getMainLooper()).post(() -> {
            progress_bar.setVisibility(View.GONE);
        });
    }

    /**
     * Wraps each document with the shared user, menu and system ids; isFinal is true only for the
     * last index, e.g. with 3 documents, indices 0 and 1 get false and index 2 gets true. The loop
     * variable shadows the field, hence this.data for the add.
     */
    private void listDataLoading(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int position, String menuId) {
        data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            inputData data = new inputData();
            data.userId = userId;
            data.menuId = menuId;
            data.docId = list.get(i).getDocId();
            data.sysId = sysId;
            data.isFinal = i == list.size() - 1;
            this.data.add(data);
        }
        setData(data, position);
    }

    /**
     * nowPosition is set directly because the page listener may not report a change when the
     * target is already the current item.
     */
    public void setData(ArrayList<inputData> data, int position) {
        pagerAdapter.setData(data, this);
        nowPosition = position;
        pager.setCurrentItem(position);
    }

    /**
     * The item's isFinal flag picks the outcome: the last document shows a toast and returns
     * through the activity with requestCode, and any other opens a dialog that cannot be cancelled
     * and lets the user stop or go on.
     */
    public void checkRemainApproval(String resultMsg, int position) {
        if (pagerAdapter.getItemData().get(position).isFinal) {
            String msg = String.format(getResources().getString(R.string.txt_approval_success), resultMsg);
            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
            ((MainActivity) mContext).onBackButtonClick(requestCode, true);
        } else {
            String title = "";
            String message = String.format(getResources().getString(R.string.txt_approval_success), resultMsg) +
                    "\n" + getResources().getString(R.string.txt_approval_next_process);
            String subMessage = getResources().getString(R.string.txt_approval_next_process_2);
            String buttonText = getResources().getString(R.string.txt_approval_next_process_3);
            TextDialog dialog = TextDialog.newInstance(title, message, subMessage, buttonText);
            dialog.setCancelable(false);
            dialog.setOnClickListener(view -> {
                int i = view.getId();
                // The left button ends the session; the right button drops the approved page and
                // shows whatever slides into its index.
                if (i == R.id.btn_left) {
                    dialog.dismiss();
                    finishDetailView();
                } else if (i == R.id.btn_right) {
                    dialog.dismiss();
                    nextApprovalLoading(position);
                }
            });
            dialog.show(((MainActivity) mContext).getSupportFragmentManager());
        }
    }

    @Override
    public void gotoBottomMenuCheck(String approveText, String actionType, boolean isApproval, String docId, String dstoreType, int position) {
        String resultMsgAndLang = approveText + " " + mContext.getString(R.string.txt_approval_txt_1);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            DynamicApprovalDialog dialog = DynamicApprovalDialog.newInstance(resultMsgAndLang, approveText, false, isApproval);
            dialog.setInterface(value -> {
                sendServer(resultMsgAndLang, actionType, docId, dstoreType, nowPosition, value);
            });
            dialog.show(((MainActivity) mContext).getSupportFragmentManager());
        }, 100);
    }

    /**
     * Removes the entry from the listener's list and from the adapter's items, then shows the same
     * index, which now holds the next document, e.g. approving index 1 of 3 moves the former index
     * 2 into slot 1. Only non-final items reach here, so a later item always exists.
     */
    private void nextApprovalLoading(int position) {
        if (mInterface != null) {
            mInterface.removeListData(position);
        }
        pagerAdapter.getItemData().remove(position);
        pagerAdapter.notifyDataSetChanged();

        nowPosition = position;
        pager.setCurrentItem(position);
    }

    /**
     * The position is only carried through to checkRemainApproval; the server receives ids,
     * action, store type and opinion.
     */
    private void sendServer(String approveText, String actionType, String docId, String dstoreType, int position, String opinion) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("sysId", sysId);
        params.put("menuId", menuId);
        params.put("docId", docId);
        params.put("actionType", actionType);
        params.put("dstoreType", dstoreType);
        params.put("opinion", opinion);

        showProgressbar();
        NetworkPresenter presenter = new NetworkPresenter();
        presenter.getSapStoreMasterApprovalListener(params, vo -> {
            hideProgressbar();
            String msg;
            // Success needs status "200" and result code "S" in any case. A 200 with another code
            // shows the server's error text, another status shows its code and message, and a null
            // response shows a server or network error depending on connectivity.
            if (vo != null) {
                if ("200".equals(vo.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                        checkRemainApproval(approveText, position);
                        return;
                    } else {
                        msg = vo.getResult().getErrorMsg();
                    }
                } else {
                    msg = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
                }
            } else {
                if (CommonUtils.isNetworkAvailable(mContext)) {
                    msg = mContext.getString(R.string.txt_server_error);
                } else {
                    msg = mContext.getString(R.string.txt_network_error);
                }
            }
            viewMessage(msg);
        });
    }

    private void viewMessage(String message) {
        TextDialog dialog = TextDialog.newInstance("", message, getResources().getString(R.string.txt_alert_confirm));
        dialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show(((MainActivity) mContext).getSupportFragmentManager());
    }

    private void finishDetailView() {
        // On tablets the pager is hidden, and the listener is told to drop focus with -1 and
        // refresh its list; on phones the activity is asked to return with requestCode and true.
        if (CommonUtils.isTablet(mContext)) {
            pager.setVisibility(View.GONE);
            if (mInterface != null) {
                mInterface.onFocusMoved(-1);
                mInterface.refreshList();
            }
        } else {
            ((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
        }
    }

    @Override
    public void setErrorMessage(int position, String errorMessage) {
        // The error text is kept on the item at position, not on the page view; position must be a
        // valid adapter index.
        pagerAdapter.getItemData().get(position).errorMsg = errorMessage;
    }

    @Override
    public String getErrorMessage(int position) {
        return pagerAdapter.getItemData().get(position).errorMsg;
    }

    @Override
    public void onUpdatePopupCancelled() {
        ((MainActivity) requireActivity()).backPressed();
    }

    @Override
    public void changeTextSize() {

    }

    @Override
    public void onListUpdated(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int focusPosition) {

    }

    /**
     * Per-document input for one pager page; errorMsg and isFinal are package-private, and
     * commentView starts false.
     */
    public static class inputData {
        String errorMsg;
        public String userId;
        public String menuId;
        public String docId;
        public String sysId;
        boolean isFinal;
        public boolean commentView = false;
    }

}
