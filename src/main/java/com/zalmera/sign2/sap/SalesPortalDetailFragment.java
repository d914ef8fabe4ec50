/*
 * Shows a swipeable approval screen for sales-portal documents and sends each approve, hold or
 * reject decision to the server. The host list hands over items through the arguments,
 * onListUpdated or onListItemSelected. listDataLoading turns them into inputData pages, and
 * setData puts them in a new SalesPortalPagerAdapter. A page action goes to gotoBottomMenuCheck,
 * which opens a comment dialog and then calls sendServer. On success, checkRemainApproval either
 * closes the view or removes the handled page and shows the next one. The adapter holds the same
 * list object as the field data, so page indexes match in both.
 */
package com.zalmera.sign2.sap;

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
import com.zalmera.sign2.dialog.SapCommentDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;
import com.zalmera.sign2.vo.Res_AP_IF_056_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the adapter's state listener, so page views reach this fragment for server results,
 * error text and approval actions.
 */
public class SalesPortalDetailFragment extends BaseDetailFragment<Res_AP_IF_103_VO.dynamicListList> implements View.OnClickListener, SalesPortalPagerAdapter.SalesPortalPagerViewStateListener {

    /**
     * One pager page: the ids copied from a list item in listDataLoading, plus the per-page server
     * result (rowData) and error text (errMsg) filled in later.
     */
    public static class inputData {
        public String key01;
        public String key02;                                        //요청번호
        public String key03;
        public String key04;
        public String key05;
        public String userId;
        public String menuId;
        public String approvalId;
        public String approvalCase;
        public String appLineId;
        public String pjtNm;
        public String errMsg;
        public boolean commentView = false;
        /**
         * Set only on the last entry built by listDataLoading, and checked by checkRemainApproval
         * to decide whether a next document exists.
         */
        public boolean isFinal; // 목록의 마지막 항목 여부
        public Res_AP_IF_056_VO.result rowData;
    }

    private final String TAG = "SalesPortalDetailFragment";
    /**
     * These three labels are the values getApprovalJob switches on and gotoBottomMenuCheck
     * compares against.
     */
    private final String APPR_CONFIRM = "승인";
    private final String APPR_STOP = "보류";
    private final String APPR_CANCEL = "반려";
    private final String requestTypeAppr = "appr";
    private String menuId;
    private String userId;
    private String sapIsLogin;
    private String empId;
    private TextSizeAdjView view_text_size_adj;

    private ViewPagerFixed pager;
    private int position;
    private ArrayList<inputData> data;
    private SalesPortalPagerAdapter pagerAdapter;                      //ViewPager Adapter
    private SharedPreferenceManager mPref;
    private String newCustomerCodeFromServer;       // 신 거래처코드
    private RelativeLayout progress_bar;

    /**
     * False only when the chosen action is APPR_CONFIRM; it is handed to SapCommentDialog.setData
     * as its last argument.
     */
    private boolean isMust = true;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SalesPortalDetailFragment() {
    }

    /**
     * The item list travels as a Serializable in the arguments, and initView reads it back under
     * the same keys.
     */
    public static SalesPortalDetailFragment newInstance(DetailEventListener mInterface, int mRequestCode, int position, String menuId, String userId, String empId, ArrayList<Res_AP_IF_103_VO.dynamicListList> data) {
        SalesPortalDetailFragment fragment = new SalesPortalDetailFragment();
        fragment.setDetailEventListener(mInterface);
        Bundle args = new Bundle();
        args.putInt("requestCode", mRequestCode);
        args.putSerializable("data", data);
        args.putString("menuId", menuId);
        args.putInt("position", position);
        args.putString("userId", userId);
        args.putString("mEmpId", empId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDetailEventListener(DetailEventListener mInterface) {
        this.mInterface = mInterface;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_portal_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.txt_sap_title);
    }

    @Override
    protected void initView(View view) {
        mPref = SharedPreferenceManager.getInstance(mContext);
        sapIsLogin = mPref.getStringPreference("pref_sap_is_login");

        progress_bar = (RelativeLayout) view.findViewById(R.id.sap_progress_bar);
        ImageView sap_btn_backB = (ImageView) view.findViewById(R.id.sap_btn_back);
        sap_btn_backB.setOnClickListener(this);

        ImageView sap_btn_textsizeB = (ImageView) view.findViewById(R.id.sap_btn_textsize);
        sap_btn_textsizeB.setOnClickListener(this);

        /////////텍스트크기변경 설정////////
        view_text_size_adj = (TextSizeAdjView) view.findViewById(R.id.sap_view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        // The lambda reads pagerAdapter when it runs, not now, so it uses whichever adapter the
        // latest setData built.
        view_text_size_adj.setInterface(size -> pagerAdapter.textSizeChange());

        pager = (ViewPagerFixed) view.findViewById(R.id.sap_view_pager2);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        requestCode = bundle.getInt("requestCode");
        ArrayList<Res_AP_IF_103_VO.dynamicListList> data = (ArrayList<Res_AP_IF_103_VO.dynamicListList>) bundle.getSerializable("data");
        menuId = bundle.getString("menuId");
        // If the key is absent, the start page is index 1, not 0.
        position = bundle.getInt("position", 1);
        userId = bundle.getString("userId");
        empId = bundle.getString("mEmpId");

        // Request code 100 goes through onListUpdated, which also sets the pager's visibility and
        // reports the focused row to the host. Other codes only build the pages.
        if (requestCode == 100)
        {
            onListUpdated(data, position);
            if (mInterface != null) mInterface.onFocusMoved(position);
        }
        else
        {
            listDataLoading(data, position, menuId);
        }

        ConstraintLayout title_bar = (ConstraintLayout) view.findViewById(R.id.sap_title_bar);
        if (CommonUtils.isTablet(mContext))
        {
            title_bar.setVisibility(View.GONE);
            // On a tablet the pager is forced visible only for request code 0. Otherwise it keeps
            // the visibility it already has.
            if (requestCode == 0) pager.setVisibility(View.VISIBLE);
        }
        else
        {
            title_bar.setVisibility(View.VISIBLE);
            pager.setVisibility(View.VISIBLE);
        }

        // screenIdState is keyed by the DETAIL screen type and this fragment's menuId.
        screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, menuId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sap_btn_back) {
            ((MainActivity)requireActivity()).backPressed();
        } else if (id == R.id.sap_btn_textsize) {
            view_text_size_adj.show();
        }
    }



    /**
     * Hides the pager and the activity's right title for an empty list or a negative index, such
     * as after finishDetailView reports -1. Any other case shows both.
     */
    private void setPagerVisibility(boolean isEmpty, int nowPosition)
    {
        if (isEmpty || nowPosition < 0)
        {
            pager.setVisibility(View.GONE);
            ((MainActivity)mContext).setRightTitleVisible(false);
        }
        else
        {
            pager.setVisibility(View.VISIBLE);
            ((MainActivity)mContext).setRightTitleVisible(true);
        }
    }

    /**
     * Posting to the main looper lets this run from the network callback in sendServer as well as
     * from the UI thread.
     */
    public void showProgressbar() {
        new Handler(Looper.getMainLooper()).post(() ->
                progress_bar.setVisibility(View.VISIBLE));

    }

    public void hideProgressbar() {
        new Handler(Looper.getMainLooper()).post(() ->
                progress_bar.setVisibility(View.GONE));
    }

    /**
     * Builds the page list in source order, maps the item parameters onto the key fields and marks
     * only the last one final. For example, with three items only index 2 gets isFinal = true, and
     * an empty list gives an adapter with zero pages.
     */
    private void listDataLoading(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int nowPosition, String menuId) {
        data = new ArrayList<inputData>();
        for (int i = 0; i < list.size(); i++) {
            inputData i_data = new inputData();
            i_data.pjtNm = list.get(i).getTitle();
            i_data.key01 = empId;
            i_data.key02 = list.get(i).getDocId();
            i_data.key03 = list.get(i).getParam03();
            i_data.key04 = list.get(i).getParam01();
            i_data.key05 = list.get(i).getParam02();
            i_data.userId = userId;
            i_data.menuId = menuId;
            i_data.approvalId = list.get(i).getApprovalId();
            i_data.approvalCase = list.get(i).getApprovalCase();
            i_data.appLineId = list.get(i).getParam04();
            i_data.isFinal = false;

            if (i == list.size() - 1) {
                i_data.isFinal = true;
            }

            data.add(i_data);
        }
        setData(data, nowPosition);
    }


    /**
     * Each call builds a new adapter over the given list, so old page views and their rowData are
     * dropped.
     */
    public void setData(ArrayList<inputData> list, int nowPosition) {
        pagerAdapter = new SalesPortalPagerAdapter(mContext, this, list);
        pager.setAdapter(pagerAdapter);

        // Removing the previous listener stops a rebuild from stacking listeners, which would make
        // one page change fire onFocusMoved several times.
        if (pageChangeListener != null) pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                SalesPortalDetailFragment.this.nowPosition = position;
                loadingErrorDialog(position);
                // While the pager is hidden, the host is told -1 instead of the page index, so it
                // highlights no row.
                if (mInterface != null) mInterface.onFocusMoved(pager.getVisibility() == View.GONE ? -1 : position);
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        this.nowPosition = nowPosition;
        pager.setCurrentItem(nowPosition);
    }

    @Override
    public void getServerResponse(Res_AP_IF_056_VO res, int mPosition) {
        if (res != null) {
            if("200".equals(res.getStatus().getStatusCd())) {
                if ("S".equalsIgnoreCase(res.getResult().getErrorCd())) {
                    if (mPosition == pager.getCurrentItem())
                        pagerAdapter.getItemData().get(mPosition).rowData = res.getResult();
                }
            }
        }
    }


    /**
     * For the last page, shows a toast and closes. Otherwise a dialog that cannot be cancelled
     * offers to stop (left button) or go on to the next document (right button).
     */
    public void checkRemainApproval(String str, int nowposition) {

        if (pagerAdapter.getItemData().get(nowposition).isFinal) {
            String text = String.format(getResources().getString(R.string.txt_approval_success), str);
            Toast.makeText(mContext, text, Toast.LENGTH_LONG).show();
            finishDetailView();
        } else {
            String text = String.format(getResources().getString(R.string.txt_approval_success), str) + "\n" + getResources().getString(R.string.txt_approval_next_process);
            TextDialog dialog = TextDialog.newInstance("", text, getResources().getString(R.string.txt_approval_next_process_2), getResources().getString(R.string.txt_approval_next_process_3));
            dialog.setCancelable(false);
            dialog.setOnClickListener(view -> {
                int id = view.getId();
                if (id == R.id.btn_left) {
                    dialog.dismiss();
                    finishDetailView();
                } else if (id == R.id.btn_right) {
                    dialog.dismiss();
                    nextApprovalLoading(nowposition);
                }
            });
            dialog.show(((MainActivity)mContext).getSupportFragmentManager());
        }
    }


    /**
     * approvalCode 값 반환
     *  @param text 승인 / 보류 / 반려
     */
    public String getApprovalJob(String text) {

       // A user counts as a team leader whenever the stored role code is non-empty.
       boolean isTeamLeader = mPref.getStringPreference("pref_user_role_code").isEmpty() ? false : true;

        String approvalCode = "";

        // Each action has one code for leaders and one for others: approve B or C, hold K or E,
        // reject Z or D. A non-leader rejecting gets "D". Any other text leaves the code empty.
        switch (text) {
            case APPR_CONFIRM: // 승인
                approvalCode = isTeamLeader ? "B" : "C";
                break;

            case APPR_STOP: // 보류
                approvalCode = isTeamLeader ? "K" : "E";
                break;

            case APPR_CANCEL: // 반려
                approvalCode = isTeamLeader ? "Z" : "D";
                break;
        }


        return approvalCode;
    }

    @Override
    public void gotoBottomMenuCheck(String str, int nowposition, String key01) {
        isMust = !str.equals(APPR_CONFIRM);

        String approvalCode = getApprovalJob(str);

        String finalApprovalCode = approvalCode;
        // The comment dialog is opened on the main looper 100 ms later, and its callback carries
        // the chosen label, the code, the page and key01 into sendServer.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

                SapCommentDialog commentDialog = SapCommentDialog.newInstance();
                commentDialog.setData(str, str, key01, isMust);
                commentDialog.setInterface(msg -> sendServer(str, finalApprovalCode, msg, nowposition, key01));
                commentDialog.show(((MainActivity)mContext).getSupportFragmentManager());
        }, 100);
    }


    /**
     * On a tablet the detail stays on screen: the pager is hidden, focus is reset to -1 and the
     * host list is reloaded. On a phone the activity's back handling closes this screen.
     */
    private void finishDetailView() {
        if (CommonUtils.isTablet(mContext)) {
            pager.setVisibility(View.GONE);
            if (mInterface != null) {
                mInterface.onFocusMoved(-1);
                mInterface.refreshList();
            }

        } else {
            ((MainActivity)requireActivity()).onBackButtonClick(requestCode, true);
        }
    }

    /**
     * Removes the handled document from both the host list and the shared page list, then stays on
     * the same index. That index now holds the next document: after approving index 1 of 4, index
     * 1 shows the former index 2. notifyDataSetChanged rebuilds the pages because the adapter
     * reports every page as changed.
     */
    private void nextApprovalLoading(int nowposition) {
        if (mInterface != null) mInterface.removeListData(nowposition);

        pagerAdapter.getItemData().remove(nowposition);
        pagerAdapter.notifyDataSetChanged();
        this.nowPosition = nowposition;
        pager.setCurrentItem(nowposition);
        if (mInterface != null) mInterface.onFocusMoved(nowPosition);
    }

    private void sendServer(String str, String strApprType, String strAppn_rq_detail, int nowposition, String key01) {
        final String strRqust_dvsn = requestTypeAppr;
        // key02 holds the document id set in listDataLoading. data is the adapter's list, so the
        // index still matches after pages were removed.
        String requestNum = data.get(nowposition).key02;

        HashMap<String, Object> prop = new HashMap<String, Object>();
        prop.put("requestType", strRqust_dvsn);
        prop.put("requestNum", requestNum);

        prop.put("apprType", strApprType);
        prop.put("userId", userId);
        prop.put("sapIsLogin", sapIsLogin);
        prop.put("lookalikeNum", key01);

        prop.put("opinion", strAppn_rq_detail);

        showProgressbar();
        NetworkPresenter networkPresenter = new NetworkPresenter();
        networkPresenter.getSapCustomerApprovalListener(prop, res -> {
            // The progress bar is hidden before any branch, so it also closes on failure.
            hideProgressbar();

            String errMsg = "";

            if (res != null) {
                if ("200".equals(res.getStatus().getStatusCd())) {
                    if ("S".equalsIgnoreCase(res.getResult().getErrorCd())) {
                        // The new customer code is kept from the response before moving on to
                        // checkRemainApproval. The early return skips the error dialog.
                        newCustomerCodeFromServer = res.getResult().getNewClient().getKUNNR();
                        checkRemainApproval(str, nowposition);
                        return;
                    } else {
                        errMsg = res.getResult().getErrorMsg();
                    }
                } else {
                    // For a non-200 status, the dialog shows the status code and message on two
                    // lines.
                    errMsg = res.getStatus().getStatusCd() + "\n" + res.getStatus().getStatusMssage();
                }
            } else {
                // 네트워크 오류 메시지
                if (CommonUtils.isNetworkAvailable(mContext)) {
                    errMsg = mContext.getString(R.string.txt_server_error);
                } else {
                    errMsg = mContext.getString(R.string.txt_network_error);
                }
            }
            viewMessage(errMsg);
        });

    }

    /**
     * A dialog with one confirm button that only dismisses it.
     */
    private void viewMessage(String msg) {
        TextDialog dialog = TextDialog.newInstance("",msg, getResources().getString(R.string.txt_alert_confirm));
        dialog.setOnClickListener(view -> dialog.dismiss());
        dialog.show(((MainActivity)mContext).getSupportFragmentManager());
    }



    @Override
    public void onListUpdated(ArrayList<Res_AP_IF_103_VO.dynamicListList> itemList, int nowPosition) {

        // A null list is treated as empty, which hides the pager and builds an adapter with no
        // pages.
        if (itemList == null){itemList = new ArrayList<>();}
        setPagerVisibility(itemList.isEmpty(), nowPosition);
        this.listDataLoading(itemList, nowPosition, menuId);
    }

    @Override
    public void onListItemSelected(int index, String title, String status, String type, String applyTime, String role, String docFrom, ArrayList<String> fileCodes, ArrayList<Res_AP_IF_103_VO.dynamicListList> itemList)
    {
        if (itemList == null){itemList = new ArrayList<>();}
        // listDataLoading already moves to index through setData. Setting the item again and
        // notifying the host keeps the list highlight on the same row.
        this.listDataLoading(itemList, index, menuId);
        pager.setCurrentItem(index);
        if (mInterface != null) mInterface.onFocusMoved(index);

        setPagerVisibility(itemList == null || itemList.isEmpty(), index);
    }

    @Override
    public void changeTextSize() {
        view_text_size_adj.changeTextSize();
        pagerAdapter.textSizeChange();
    }

    @Override
    public void setErrorMessage(int position, String msg) {
        pagerAdapter.getItemData().get(position).errMsg = msg;
    }

    @Override
    public String getErrorMessage(int position) {
        return pagerAdapter.getItemData().get(position).errMsg;
    }

    @Override
    public void onUpdatePopupCancelled() {
        finishDetailView();
    }
}
