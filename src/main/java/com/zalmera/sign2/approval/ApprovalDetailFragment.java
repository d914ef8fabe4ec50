package com.zalmera.sign2.approval;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.dialog.ErrorTextDialog;
import com.zalmera.sign2.dialog.OpinionListDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenManager;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;
import com.zalmera.sign2.vo.Res_AP_IF_013_VO;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import timber.log.Timber;

public class ApprovalDetailFragment extends BaseDetailFragment<Res_AP_IF_013_VO.result.apprList> implements View.OnClickListener, ApprovalPagerAdapter.ApprovalPagerViewStateListener,
        ApprovalDetailRowView.ApprovalListener {
    private final String TAG = getClass().getSimpleName();
    public static float readedPhotoViewWidth;
    private Button btn_approval_line;
    private RelativeLayout progress_bar;
    private ShimmerFrameLayout mShimmerLayout;
    private final OpinionListDialog opinionDialog = OpinionListDialog.newInstance();
    private ViewPagerFixed pager;
    private TextSizeAdjView view_text_size_adj;
    private RelativeLayout titleBar;
    private boolean isBackAvailable = true;
    private boolean isFirst;
    private ArrayList<inputData> data;
    private ArrayList<Res_AP_IF_013_VO.result.apprList> apprList;
    private ArrayList<String> guidList;
    private Res_AP_IF_016_VO.result readRowData;
    private String userId;
    private String deptId;
    private String companyCd;
    private String category;
    private String containerId;
    private String subQuery;
    private int oldPosition;
    private ApprovalPagerAdapter adapter;
    private HashMap<Integer, Boolean> addLineViewHm;
    private OnBackPressedCallback callback;

    @Deprecated
    public static com.zalmera.sign2.approval.ApprovalDetailFragment newInstance(int requestCode, int position, String userId, String deptId, String companyCd, String category, String containerId, String subQuery, ArrayList<String> guidList, ArrayList<Res_AP_IF_013_VO.result.apprList> mDatas) {
        com.zalmera.sign2.approval.ApprovalDetailFragment fragment = new com.zalmera.sign2.approval.ApprovalDetailFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putInt("position", position);
        args.putString("userId", userId);
        args.putString("deptId", deptId);
        args.putString("companyCd", companyCd);
        args.putString("category", category);
        args.putString("containerId", containerId);
        args.putString("subQuery", subQuery);
        args.putStringArrayList("guidList", guidList);
        args.putSerializable("object", mDatas);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held only in a field, not in the arguments, so a fragment recreated from its
     * arguments has none.
     */
    public static com.zalmera.sign2.approval.ApprovalDetailFragment newInstance(BaseDetailFragment.DetailEventListener fragment, int requestCode, int position, String userId, String deptId, String companyCd, String category, String containerId, String subQuery, ArrayList<String> guidList, ArrayList<Res_AP_IF_013_VO.result.apprList> mDatas) {
        com.zalmera.sign2.approval.ApprovalDetailFragment approvalDetailFragment = new com.zalmera.sign2.approval.ApprovalDetailFragment();
        approvalDetailFragment.setDetailEventListener(fragment);
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putInt("position", position);
        args.putString("userId", userId);
        args.putString("deptId", deptId);
        args.putString("companyCd", companyCd);
        args.putString("category", category);
        args.putString("containerId", containerId);
        args.putString("subQuery", subQuery);
        args.putStringArrayList("guidList", guidList);
        args.putSerializable("object", mDatas);
        approvalDetailFragment.setArguments(args);
        return approvalDetailFragment;
    }

    public void setDetailEventListener(BaseDetailFragment.DetailEventListener mInterface) {
        this.mInterface = mInterface;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approval_detail;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.txt_approval_title);
    }

    @Override
    public void initView(View rootView) {
        Button mBackButton = rootView.findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);

        btn_approval_line = rootView.findViewById(R.id.btn_approval_line);
        showApprovalLineButton(View.GONE);
        btn_approval_line.setOnClickListener(this);
        progress_bar = rootView.findViewById(R.id.progress_bar);
        progress_bar.setVisibility(View.GONE);
        mShimmerLayout = rootView.findViewById(R.id.shimmer_layout);
        ImageView view_btn_textsize = rootView.findViewById(R.id.btn_textsize);
        view_btn_textsize.setOnClickListener(this);
        view_text_size_adj = rootView.findViewById(R.id.view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        view_text_size_adj.setInterface(size -> adapter.textSizeChange());

        pager = rootView.findViewById(R.id.view_pager);

        Bundle args = getArguments();
        // Without arguments, setup stops here, so addLineViewHm and titleBar stay null. That is
        // why getServerResponse, the page listener and onConfigurationChanged create or look them
        // up lazily.
        if (args == null) return;
        apprList = (ArrayList<Res_AP_IF_013_VO.result.apprList>) args.getSerializable("object");
        requestCode = args.getInt("requestCode", 0);
        nowPosition = args.getInt("position", 0);
        oldPosition = nowPosition;
        userId = args.getString("userId");
        deptId = args.getString("deptId");
        companyCd = args.getString("companyCd");
        category = args.getString("category");
        containerId = args.getString("containerId");
        subQuery = args.getString("subQuery");
        guidList = args.getStringArrayList("guidList");
        screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, category);
        Timber.tag("SCREEN_UPDATE").d("화면 category " + category);
        Timber.tag("SCREEN_UPDATE").d("화면 ID는 " + screenIdState);

        if (guidList != null && !guidList.isEmpty()) {
            // Each guid entry must have at least three "|"-separated fields: index 0 is the
            // wfDocId and index 2 is bchamjo. For example, "W7|x|1" gives wfDocId "W7" and bchamjo
            // "1". nowPosition must be a valid index into guidList.
            String temp = guidList.get(nowPosition);
            String[] temp2 = temp.split("\\|");
            if (temp2[2].equals("1")) {
                setRefresh();
                // Back stays blocked until readChamjo_data calls setIsBackAvailable(true).
                setIsBackAvailable(false);
            }
            listDataLoading(apprList, guidList, nowPosition);
        }
        isFirst = true;
        addLineViewHm = new HashMap<>();
        titleBar = rootView.findViewById(R.id.titleBar);
        // On tablets the title bar is always hidden, and the pager is shown only for requestCode
        // 0. In phone landscape the title bar is hidden and the pager's visibility is left
        // unchanged.
        if (CommonUtils.isTablet(mContext)) {
            titleBar.setVisibility(View.GONE);
            if (requestCode == 0) {
                pager.setVisibility(View.VISIBLE);
            }
        } else {
            if (((MainActivity) mContext).getCurrentOrientation().equals("landscape")) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
                pager.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back is consumed while the progress bar is visible. Otherwise the callback disables
        // itself, re-dispatches the press so the next enabled handler in the dispatcher takes it,
        // then re-enables itself. Without the disable, the dispatcher would hand the press
        // straight back to this callback. If the check throws, for example because progress_bar is
        // still null, back is passed on the same way so it is never lost.
        callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (progress_bar.getVisibility() != View.VISIBLE) {
                        callback.setEnabled(false);
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        callback.setEnabled(true);
                    }
                } catch (Exception e) {
                    callback.setEnabled(false);
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    callback.setEnabled(true);
                }
            }
        };
        // Bound to the view lifecycle, so the dispatcher drops it when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dispatcher runs the most recently added enabled callback first. Removing and
        // re-adding on every resume puts this callback back on top of any callbacks registered
        // while the fragment was paused.
        if (callback != null) {
            callback.remove();
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so onResume does nothing until onViewCreated creates a new callback.
        if (callback != null) {
            callback.remove();
            callback = null;
        }
    }

    /**
     * Builds one inputData per guid. mDatas is read at the same indices, so it must be at least as
     * long as guidList. The first row's category is applied to every page.
     */
    private void listDataLoading(ArrayList<Res_AP_IF_013_VO.result.apprList> mDatas, ArrayList<String> guidList, int position) {
        String wfdocId;
        String bchamjo;
        data = new ArrayList<>();
        for (int i = 0; i < guidList.size(); i++) {
            if (i == 0) {
                category = mDatas.get(i).getCategory();
            }
            inputData mDetailData = new inputData();
            String[] mewGuidList = guidList.get(i).split("\\|");
            wfdocId = mewGuidList[0];
            bchamjo = mewGuidList[2];
            mDetailData.commentView = false;
            mDetailData.guid = guidList.get(i);
            mDetailData.wfDocId = wfdocId;
            mDetailData.bchamjo = bchamjo;
            mDetailData.inLine = mDatas.get(i).getInLine();
            mDetailData.isPublic = mDatas.get(i).getIsPublic();
            mDetailData.title = mDatas.get(i).getTitle();
            mDetailData.category = category;
            data.add(mDetailData);
        }


        //화면 관련 업데이트
        screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, category);
        // Cancelling the update popup leaves the screen through onUpdatePopupCancelled.
        ScreenManager.checkAndShowUpdatePopup(screenIdState, this, new ScreenManager.OnDialogResultCallback() {
            @Override
            public void onResult(boolean shouldProceed) {
                if (!shouldProceed) {
                    onUpdatePopupCancelled();
                }
            }
        });

        try {
            // Reapplies reads recorded by the activity so pages already opened are not fetched
            // again. On phones the map is keyed by page index and every recorded index is
            // rewritten, so the indices hold only while the list order is unchanged. On tablets
            // the map is keyed by the original wfDocId and only the current page is checked.
            if ("P".equalsIgnoreCase(category)) {
                if (!CommonUtils.isTablet(mContext)) {
                    if (getActivity() instanceof MainActivity) {
                        HashMap<Integer, String> map = ((MainActivity) getActivity()).getChamjoRead();
                        if (map != null && !map.isEmpty()) {
                            Iterator<Integer> keys = map.keySet().iterator();
                            while (keys.hasNext()) {
                                int key = keys.next();
                                String guid = map.get(key);
                                this.data.get(key).wfDocId = guid;
                                this.data.get(key).bchamjo = "0";
                                this.data.get(key).category = "C";
                            }
                            setRefresh();
                        }
                    }
                } else {
                    try {
                        if (getActivity() instanceof MainActivity) {
                            HashMap<String, String> map = ((MainActivity) getActivity()).getChamjoReadTablet();
                            if (map != null && !map.isEmpty()) {
                                Iterator<String> keys = map.keySet().iterator();
                                while (keys.hasNext()) {
                                    String wfdocId2 = keys.next();
                                    String guid = map.get(wfdocId2);
                                    if (wfdocId2.equalsIgnoreCase(this.data.get(position).wfDocId)) {
                                        this.data.get(position).wfDocId = guid;
                                        this.data.get(position).bchamjo = "0";
                                        this.data.get(position).category = "C";
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Timber.tag("@@@@@").w(e.toString());
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // Each call replaces the adapter and moves the pager to position.
        setData(position, category, userId, deptId, companyCd);
    }

    @Override
    public void setApprovalLineView(int position, boolean isCheck) {
        addLineViewHm.put(position, isCheck);
    }

    @Override
    public void getServerResponse(int argument, Res_AP_IF_016_VO rawData) {
        if (addLineViewHm == null) {
            addLineViewHm = new HashMap<>();
        }
        // Starts from false so a failed response, or one for a page not in view, leaves that
        // page's button hidden.
        addLineViewHm.put(argument, false);
        if (rawData != null) {
            String rawStatus = rawData.getStatus().getStatusCd();
            if ("200".equals(rawStatus)) {
                String errorCd = rawData.getResult().getErrorCd();
                if ("S".equalsIgnoreCase(errorCd)) {
                    // Only the response for the page in view updates readRowData and the button.
                    // Opinions are shown only for nowPosition.
                    if (argument == pager.getCurrentItem()) {
                        readRowData = rawData.getResult();
                        String temp = "";
                        if (readRowData != null && readRowData.getApprDetailItem() != null) {
                            temp = readRowData.getApprDetailItem().getCategory();
                            // category becomes the first three characters of the detail category,
                            // for example "004AB" gives "004". Shorter values leave the field
                            // unchanged but are still compared below.
                            if (temp.length() >= 3) {
                                temp = temp.substring(0, 3);
                                category = temp;
                            }
                            boolean checkOut = "A04002".equals(readRowData.getApprDetailItem().getAprstate());
                            // The approval-line button is offered only when the flag is "Y", the
                            // prefix is "004" and the state is not "A04002". The result is
                            // remembered per page for later page changes.
                            if ("Y".equalsIgnoreCase(readRowData.getApprDetailItem().getApporvalPlag())
                                    && "004".equals(temp) && !checkOut) {
                                addLineViewHm.put(argument, true);
                                if (argument == this.nowPosition) {
                                    isFirst = false;
                                    showApprovalLineButton(View.VISIBLE);
                                } else {
                                    showApprovalLineButton(View.GONE);
                                }
                            } else {
                                showApprovalLineButton(View.GONE);
                            }
                        }
                    }
                    if (argument == this.nowPosition) {
                        loadingOpinion(rawData.getResult());
                    }
                }
            }
        }
    }


    private void setData(final int position, String category, String userId, String deptId, String companyCd) {
        this.nowPosition = position;
        adapter = new ApprovalPagerAdapter(this, mContext, data, category, userId, deptId, companyCd);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Timber.tag(TAG).d("###position onPageSelected " + nowPosition + " -> " + position);
                // A page can be reported as selected again without changing. Returning early
                // avoids re-showing dialogs and re-notifying the list.
                if (nowPosition == position) {
                    return;
                }
                if (mInterface != null) {
                    // A hidden pager is reported as -1, so the list shows no focused row.
                    mInterface.onFocusMoved(pager.getVisibility() == View.GONE ? -1 : position);
                }

                nowPosition = position;
                // When both isPublic and inLine are "N", a non-cancellable dialog is shown. Its
                // only exit is the button, which closes the detail view.
                if ("N".equalsIgnoreCase(data.get(nowPosition).isPublic) && "N".equalsIgnoreCase(data.get(nowPosition).inLine)) {
                    ErrorTextDialog ErrorDialog = ErrorTextDialog.newInstance(getResources().getString(R.string.txt_approval_no_auth));
                    ErrorDialog.setCancelable(false);
                    ErrorDialog.setOnClickListener(view -> {
                        ErrorDialog.dismiss();
                        finishDetailView();
                    });
                    ErrorDialog.show(((MainActivity) mContext).getSupportFragmentManager());
                } else {
                    loadingErrorDialog(position);
                    if (addLineViewHm == null) {
                        addLineViewHm = new HashMap<>();
                    }
                    if (addLineViewHm.get(nowPosition) != null) {
                        if (Boolean.TRUE.equals(addLineViewHm.get(nowPosition))) {
                            showApprovalLineButton(View.VISIBLE);
                        } else {
                            showApprovalLineButton(View.GONE);
                        }
                    } else {
                        showApprovalLineButton(View.GONE);
                    }
                    if (CommonUtils.isTablet(mContext)) { // 태블릿에서만 적용
                        onDetailViewSizeChanged(((MainActivity) mContext).getCurrentOrientation().equals("landscape"));
                    }
                    // Caches the page's loaded detail so gotoApprovalLine clones the detail of the
                    // page now in view.
                    if (((inputData) adapter.getItemData().get(nowPosition)).rowData != null) {
                        readRowData = ((inputData) adapter.getItemData().get(nowPosition)).rowData;
                    }

                    if (adapter != null) {
                        adapter.startAIAnimation(position);
                    }
                }
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Work runs only once the pager is idle and only when the settled page differs
                // from oldPosition, not on every scroll frame. The button stays hidden while
                // dragging or settling.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (oldPosition != nowPosition) {
                        loadingOpinion(nowPosition);
                        Timber.tag(TAG).d("###position onPageScrollStateChanged nowPosition : %s", nowPosition);
                        // A page with category "P" and bchamjo "1" is fetched once to mark it
                        // read. readChamjo_data then switches it to "C"/"0", so settling on it
                        // again does not repeat the request.
                        if ("P".equalsIgnoreCase(((inputData) adapter.getItemData().get(nowPosition)).category) && ((inputData) adapter.getItemData().get(nowPosition)).bchamjo.equals("1")) {
                            Timber.tag(TAG).d("###readChamjo onPageScrollStateChanged Position : %s", nowPosition);
                            setRefresh();
                            readChamjo(nowPosition);
                        }
                    }
                    adapter.initButton(true);
                    if (addLineViewHm != null) {
                        if (addLineViewHm.get(nowPosition) != null) {
                            if (Boolean.TRUE.equals(addLineViewHm.get(nowPosition))) {
                                showApprovalLineButton(View.VISIBLE);
                            } else {
                                showApprovalLineButton(View.GONE);
                            }
                        } else {
                            showApprovalLineButton(View.GONE);
                        }
                    } else {
                        showApprovalLineButton(View.GONE);
                    }


                    // oldPosition advances only here, so a drag that returns to the same page
                    // triggers no reload.
                    oldPosition = nowPosition;
                } else {
                    showApprovalLineButton(View.GONE);
                }
            }
        });

        pager.setCurrentItem(nowPosition);
        // Posted so the animation starts after the pager has laid out the page at the requested
        // position.
        pager.post(() -> {
            if (adapter != null) {
                adapter.startAIAnimation(position);
            }
        });

        // For requestCode 1234, visibility and list focus are also synced here.
        if (requestCode == 1234) {
            setPagerVisibility(apprList == null || apprList.isEmpty(), position);
            if (mInterface != null) {
                mInterface.onFocusMoved(position);
            }
        }
    }

    /**
     * Tablets show the button in the activity, phones in this fragment's own layout.
     */
    private void showApprovalLineButton(int visibility) {
        if (CommonUtils.isTablet(mContext)) {
            ((MainActivity) mContext).showApprovalLineButton(visibility);
        } else {
            btn_approval_line.setVisibility(visibility);
        }
    }


    @Override
    public void onBackButtonPressed() {
        if (isBackAvailable) {
            ((MainActivity) requireActivity()).backPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackButtonPressed();
        } else if (id == R.id.btn_approval_line) {
            gotoApprovalLine();
        } else if (id == R.id.btn_textsize) {
            view_text_size_adj.show();
        }
    }

    @Override
    public void gotoApprovalLine() {
        // readRowData must be non-null here. It is set only by a successful response or a page
        // change. It is cloned so the approval-line screen works on its own copy.
        String wfdocId = data.get(pager.getCurrentItem()).wfDocId;

        try {
            ApprovalLineFragment approvalLineFragment = ApprovalLineFragment.newInstance(userId, wfdocId, companyCd, readRowData.clone());
            approvalLineFragment.setListener(result -> {
                // The page marked is whichever is current when the result comes back, not
                // necessarily the page from which the screen was opened.
                data.get(pager.getCurrentItem()).approvalLineCheck = true;
                adapter.setApprovalLineOk(pager.getCurrentItem(), true);
            });
            ((MainActivity) mContext).showApprovalFragment(approvalLineFragment);
        } catch (CloneNotSupportedException e) {
            Timber.e(e);
        }
    }

    public void shimmerStart() {
        if (((MainActivity) mContext).getCurrentOrientation().equals("portrait")) {
            mShimmerLayout.setVisibility(View.VISIBLE);
            mShimmerLayout.startShimmer();
        }

    }

    @Override
    public void shimmerStop() {
        mShimmerLayout.setVisibility(View.GONE);
        mShimmerLayout.stopShimmer();
    }

    @Override
    public void showProgressBar() {
        // Posted to the main looper so these methods can be called from network callbacks on other
        // threads.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> progress_bar.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideProgressBar() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> progress_bar.setVisibility(View.GONE));
    }

    @Override
    public int getNowPosition() {
        return this.nowPosition;
    }

    @Override
    public void showAttachFileDialog(String filePath) {
        registerLifecycleCallbacks(filePath);
    }

    @Override
    public void setIsBackAvailable(boolean isAvailable) {
        isBackAvailable = isAvailable;
    }

    public static class inputData implements Serializable {
        public boolean approvalLineCheck;
        public boolean commentView;
        public String guid;
        public String wfDocId;
        public String bchamjo;
        public String category;
        public Res_AP_IF_016_VO.result rowData;
        String errorMsg;
        String title;
        String inLine;
        String isPublic;
    }

    /**
     * The opinion list is shown when any approval line has a non-empty comment: always on tablets,
     * on phones only in portrait. A page whose rowData is not loaded yet throws, and that is
     * logged and ignored.
     */
    public void loadingOpinion(int position) {
        // The same dialog instance is reused, so it is dismissed before it is shown again.
        if (opinionDialog.isAdded()) {
            opinionDialog.dismiss();
        }
        try {
            if (((inputData) adapter.getItemData().get(position)).rowData.getApprLineList() != null) {
                for (int j = 0; j < ((inputData) adapter.getItemData().get(position)).rowData.getApprLineList().size(); j++) {
                    if (!TextUtils.isEmpty(((inputData) adapter.getItemData().get(position)).rowData.getApprLineList().get(j).getComment())) {
                        if (!CommonUtils.isTablet(mContext) && ((MainActivity) mContext).getCurrentOrientation().equals("portrait") || CommonUtils.isTablet(mContext)) {
                            opinionDialog.setData(((inputData) adapter.getItemData().get(position)).rowData.getApprLineList());
                            opinionDialog.show(((MainActivity) mContext).getSupportFragmentManager());
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).d("결재선 팝업 오류 발생");
        }

    }

    public void loadingOpinion(Res_AP_IF_016_VO.result rawData) {
        // A reply arriving after another fragment has become current shows no dialog.
        if (!(((MainActivity) mContext).getCurrentFragment() instanceof ApprovalDetailFragment)) return;

        if (opinionDialog.isAdded()) {
            opinionDialog.dismiss();
            Timber.tag(TAG).e("loadingOpinion(rawData): opinion 지운다");
        }
        try {
            if (rawData.getApprLineList() != null) {
                for (int j = 0; j < rawData.getApprLineList().size(); j++) {
                    if (!TextUtils.isEmpty(rawData.getApprLineList().get(j).getComment())) {
                        if (!CommonUtils.isTablet(mContext) && ((MainActivity) mContext).getCurrentOrientation().equals("portrait") || CommonUtils.isTablet(mContext)) {
                            opinionDialog.setData(rawData.getApprLineList());
                            opinionDialog.show(((MainActivity) mContext).getSupportFragmentManager());
                            Timber.tag(TAG).e("loadingOpinion(rawData): opinion 보여준다");
                            // Returning skips the "none" log. A comment found in a disallowed
                            // orientation breaks out and still logs "none".
                            return;
                        }
                        break;
                    }
                }
                Timber.tag(TAG).e("loadingOpinion(rawData): opinion 없음");
            }
        } catch (Exception e) {
            Timber.tag(TAG).d("결재선 팝업 오류 발생");
        }
    }

    @Override
    public void readChamjo_data(Res_AP_IF_016_VO DetailRawData, int position) {
        setIsBackAvailable(true);
        if ("P".equalsIgnoreCase(data.get(position).category)) {
            try {
                String wfid = data.get(position).wfDocId;
                data.get(position).category = "C";
                data.get(position).bchamjo = "0";
                data.get(position).wfDocId = DetailRawData.getResult().getApprDetailItem().getGuid();
                adapter.setChamjoRead(position, DetailRawData.getResult().getApprDetailItem().getGuid());
                if (getActivity() instanceof MainActivity) {
                    if (CommonUtils.isTablet(mContext)) {
                        ((MainActivity) getActivity()).putChamjoReadTablet(wfid, DetailRawData.getResult().getApprDetailItem().getGuid());
                    } else
                        ((MainActivity) getActivity()).putChamjoRead(position, DetailRawData.getResult().getApprDetailItem().getGuid());
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void nextApprovalLoading(int position) {
        // 가로모드일때 전체화면버전으로 돌아간다
        if (!CommonUtils.isTablet(mContext) && ((MainActivity) mContext).getCurrentOrientation().equals("landscape")) {
            ((MainActivity) mContext).changePortrait();
        }

        // The list is told first so both sides drop the same index. setData then rebuilds at that
        // index, which now holds the following item.
        if (mInterface != null) {
            mInterface.removeListData(position);
        }
        data.remove(position);
        setData(position, category, userId, deptId, companyCd);
    }

    @Override
    public void finishDetailView() {
        if (CommonUtils.isTablet(mContext)) {
            pager.setVisibility(View.GONE);
            if (mInterface != null) {
                mInterface.onFocusMoved(-1);
                mInterface.refreshList();
            }

            if (((MainActivity) mContext).getCurrentOrientation().equals("landscape")) {
                ((MainActivity) mContext).backPressed();
            }
        } else {
            // 가로모드일때 전체화면버전으로 돌아간다
            if (((MainActivity) mContext).getCurrentOrientation().equals("landscape")) {
                ((MainActivity) mContext).changePortrait();
            }
            // On the non-zero path, mInterface must be set.
            if (requestCode == 0) {
                ((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
            } else {
                mInterface.refreshList();
                ((MainActivity) mContext).onBackButtonClick(requestCode, true);
            }
        }
    }

    @Override
    public void setRefresh() {
        Timber.tag(TAG).i("setRefresh: 호출");
    }

    public void readChamjo(int position) {

        // The callback uses the page the request was sent for, even if the user has swiped on by
        // the time the reply arrives.
        final int nowPosition = position;
        try {
            HashMap mData = new HashMap<>();
            mData.put("category", "P");
            mData.put("wfDocId", data.get(position).wfDocId);
            mData.put("userId", userId);
            mData.put("deptId", deptId);
            mData.put("bchamjo", data.get(position).bchamjo);
            NetworkPresenter mPresenter = new NetworkPresenter();
            mPresenter.getApprovalDetail(mData, mNetworkListener -> {
                final String rawStatus = mNetworkListener.getStatus().getStatusCd();
                if ("200".equals(rawStatus)) {
                    final String errorCd = mNetworkListener.getResult().getErrorCd();
                    if ("S".equalsIgnoreCase(errorCd)) {
                        readChamjo_data(mNetworkListener, nowPosition);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Tablets return before the title-bar logic, so the title bar stays hidden as initView
        // left it.
        if (CommonUtils.isTablet(mContext)) {
            return;
        }
        super.onConfigurationChanged(newConfig);

        // Hide the title bar in landscape, show it in portrait
        try {
            // titleBar is still null if initView returned early for lack of arguments.
            if (titleBar == null && getView() != null) {
                titleBar = getView().findViewById(R.id.titleBar);
            }
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                titleBar.setVisibility(View.GONE);

            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                titleBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setErrorMessage(int position, String message) {
        ((inputData) adapter.getItemData().get(position)).errorMsg = message;
    }

    @Override
    public String getErrorMessage(int position) {
        return ((inputData) adapter.getItemData().get(position)).errorMsg;
    }

    /**
     * Header rows are skipped, so page indices count only non-header rows, and newPosition must
     * index into those. Visibility is decided from the unfiltered list. The existing adapter is
     * refreshed rather than rebuilt, so the page listener and the current item stay as they are.
     */
    @Override
    public void onListUpdated(final ArrayList<Res_AP_IF_013_VO.result.apprList> mUpdatedList, int newPosition) {
        ArrayList<Res_AP_IF_013_VO.result.apprList> nextList = mUpdatedList;
        if (nextList == null) nextList = new ArrayList<>();
        setPagerVisibility(nextList.isEmpty(), newPosition);

        this.nowPosition = newPosition;
        apprList = nextList;
        this.guidList = new ArrayList<>();
        ArrayList<Res_AP_IF_013_VO.result.apprList> rows = new ArrayList<>();

        for (int i = 0; i < nextList.size(); i++) {
            if (!nextList.get(i).isHeader) {
                this.guidList.add(nextList.get(i).getGuid());
                rows.add(nextList.get(i));
            }
        }

        data = new ArrayList<>();
        String wfDocId;
        String bchamjo;

        for (int i = 0; i < guidList.size(); i++) {
            if (i == 0) {
                category = rows.get(i).getCategory();
            }
            inputData mDetailData = new inputData();
            String[] value = guidList.get(i).split("\\|");
            wfDocId = value[0];
            bchamjo = value[2];
            mDetailData.commentView = false;
            mDetailData.guid = guidList.get(i);
            mDetailData.wfDocId = wfDocId;
            mDetailData.bchamjo = bchamjo;
            mDetailData.inLine = rows.get(i).getInLine();
            mDetailData.isPublic = rows.get(i).getIsPublic();
            mDetailData.title = rows.get(i).getTitle();
            mDetailData.category = category;
            data.add(mDetailData);
        }
        Timber.tag(TAG).e("onListUpdated: %s", data.size());

        if (adapter != null) {
            adapter.onDataChanged(this.data);
        }
    }

    /**
     * Replaces all request state and rebuilds the pager through listDataLoading. mDatas must line
     * up by index with guidList.
     */
    @Override
    public void onListItemSelected(int nowPosition, String userId, String deptId, String companyCd, String category, String containerId, String subQuery, ArrayList<String> guidList, ArrayList<Res_AP_IF_013_VO.result.apprList> mDatas) {
        this.userId = userId;
        this.deptId = deptId;
        this.companyCd = companyCd;
        this.category = category;
        this.containerId = containerId;
        this.subQuery = subQuery;
        this.guidList = guidList;
        this.apprList = mDatas;

        listDataLoading(mDatas, guidList, nowPosition);

        if (this.mInterface != null) {
            this.mInterface.onFocusMoved(nowPosition);
        }

        setPagerVisibility(mDatas == null || mDatas.isEmpty(), nowPosition);
    }


    /**
     * On tablets, any open approval-line fragment is removed on every visibility change. A
     * negative position hides the pager just like an empty list.
     */
    private void setPagerVisibility(boolean isEmpty, int position) {
        if (CommonUtils.isTablet(mContext)) {
            ((MainActivity) mContext).removeApprovalFragment(true, null);
        }

        if (isEmpty || position < 0) {
            pager.setVisibility(View.GONE);
            showApprovalLineButton(View.GONE);
            ((MainActivity) mContext).setRightTitleVisible(false);
        } else {
            pager.setVisibility(View.VISIBLE);
            showApprovalLineButton(addLineViewHm != null && addLineViewHm.get(position) != null
                    && Boolean.TRUE.equals(addLineViewHm.get(position)) ?
                    View.VISIBLE : View.GONE);
            ((MainActivity) mContext).setRightTitleVisible(true);
        }
    }

    @Override
    public void changeTextSize() {
        view_text_size_adj.changeTextSize();
        if (adapter != null) {
            adapter.textSizeChange();
        }
    }


    @Override
    public void onDetailViewSizeChanged(boolean isLargeMode) {
        super.onDetailViewSizeChanged(isLargeMode);

        // Resizing happens only when both the adapter and the listener are set.
        if (adapter != null && mInterface != null) {
            adapter.setBottomMenuViewVisibility(pager.getCurrentItem(), isLargeMode);
            adapter.resizeForm();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * On phones, cancelling goes through onBackButtonPressed, so it does nothing while back is
     * blocked.
     */
    @Override
    public void onUpdatePopupCancelled() {
        if (CommonUtils.isTablet(mContext)) {
            ((MainActivity) requireActivity()).onScreenUpdateCancelForDetailFragment(true);
        } else {
            onBackButtonPressed();
        }
    }

}
