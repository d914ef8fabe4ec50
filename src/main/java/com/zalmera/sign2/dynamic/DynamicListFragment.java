/*
 * Shows one menu's document list from the 103 request in pages of 20 and opens a document's detail
 * through MainActivity when a row is tapped. Each response is appended to mList, which the inner
 * ListAdapter reads directly. Binding the last row starts the next page, and a pull to refresh
 * clears the list and starts again from offset zero. For menus S03_01 and S03_02 the RecyclerView
 * is replaced by a ServiceDeskBoanitListView, and the refresh, focus, removal and lifecycle calls
 * are forwarded to that view instead. mRequestSeq makes sure only the newest request's response is
 * applied.
 */
package com.zalmera.sign2.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.common.BaseFragment;
import com.zalmera.sign2.monitoring.DynamicMaxyHelper;
import com.zalmera.sign2.monitoring.ScreenGroupIds;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.servicedesk.ServiceDeskBoanitListView;
import com.zalmera.sign2.servicedesk.ServiceDeskDetailFragment;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_027_VO;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 메뉴의 문서 목록 (103): 20건씩 이어 받기, 당겨서 새로고침, 문서를 누르면 상세 (검색은 MainActivity 가 여는 BossSearchPopup)
 */
public class DynamicListFragment extends BaseFragment implements BaseDetailFragment.DetailEventListener, ServiceDeskBoanitListView.OnBoanitListOnItemClick {

    /**
     * 일괄 결재 진행 상태
     */
    public enum BatchApprovalState {
        IDLE, PROCESS, USER_STOP, APP_STOP, RESUMED
    }

    /**
     * Used both as the requested row count and as the step for mPageNum, so a page of exactly this
     * size is the only sign that more rows may exist.
     */
    private static final int PAGE_COUNT = 20;

    private String mSysId;
    private String mMenuId;
    private String mMenuName;

    /**
     * Holds a row offset sent as pageNum, not a page index: after two full pages it is 40, and
     * removing one row makes it 39 so the next request does not skip a row.
     */
    private int mPageNum = 0;
    private boolean mHasMore = false;
    /**
     * Stops onBindViewHolder from starting a second load while one is in flight.
     */
    private boolean mIsLoading = false;
    // 검색/새로고침 전에 보낸 요청의 응답은 버린다
    private int mRequestSeq = 0;
    /**
     * Shared by reference with MainActivity.openDetail, so the detail screen sees the same rows
     * this adapter shows.
     */
    private final ArrayList<Res_AP_IF_103_VO.dynamicListList> mList = new ArrayList<>();

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private final ListAdapter mAdapter = new ListAdapter();
    // 보안IT 신청 (S03_01 진행, S03_02 완료) 목록
    private ServiceDeskBoanitListView mBoanitListView;

    private final NetworkPresenter mPresenter = new NetworkPresenter();

    public static DynamicListFragment newInstance(String sysId, String menuId, String menuName) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle args = new Bundle();
        args.putString("sysId", sysId);
        args.putString("menuId", menuId);
        args.putString("menuName", menuName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 화면 ID 없음: 페이지는 sysId 로 DynamicMaxyHelper 가 기록한다 (onResume / onPause)
     */
    @Override
    public ScreenGroupIds.ClassNameToId getScreenId() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mSysId and mMenuId are already set here, because onViewCreated runs before onResume.
        DynamicMaxyHelper.startDynamicScreen(mSysId, DynamicMaxyHelper.DynamicScreenType.LIST, mMenuId, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        DynamicMaxyHelper.endDynamicScreen(mSysId, DynamicMaxyHelper.DynamicScreenType.LIST, mMenuId, null);
    }

    public String getSysId() {
        return mSysId;
    }

    public String getMenuId() {
        return mMenuId;
    }

    public String getMenuName() {
        return mMenuName;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment was not created through newInstance.
        Bundle args = requireArguments();
        mSysId = args.getString("sysId");
        mMenuId = args.getString("menuId");
        mMenuName = args.getString("menuName");

        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecyclerView = view.findViewById(R.id.rv_servicedesk_group_main_rv);
        mEmptyView = view.findViewById(R.id.cl_empty_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this::refreshList);

        // 보안IT 신청은 목록 View 가 027 로 받고 일괄 승인한다 (당겨서 새로고침은 그 View 의 탭을 다시 받는다)
        if ("S03_01".equals(mMenuId) || "S03_02".equals(mMenuId)) {
            mBoanitListView = new ServiceDeskBoanitListView(requireContext());
            mBoanitListView.setInterface(this);
            // mRecyclerView stays assigned but is detached, which is why every DetailEventListener
            // method checks mBoanitListView first.
            mRefreshLayout.removeView(mRecyclerView);
            mRefreshLayout.addView(mBoanitListView);
            mBoanitListView.setData(mMenuId, mSysId);
            // Returning here means no 103 request is ever made for these menus.
            return;
        }
        refreshList();
    }

    /**
     * 다음 20건 조회 (103)
     */
    private void loadList() {
        mIsLoading = true;
        // Each call gets a new number, so a response from an earlier load or refresh fails the
        // check below.
        int requestSeq = ++mRequestSeq;
        mPresenter.getDynamicList(listRequest(requireContext(), mSysId, mMenuId, mPageNum, PAGE_COUNT), vo -> {
            // A stale response returns before clearing mIsLoading, because the newer request still
            // owns that flag.
            if (requestSeq != mRequestSeq) return;
            mIsLoading = false;
            // The view may be gone by the time the response arrives on the main thread, so views
            // are touched only while the fragment is added.
            if (!isAdded()) return;
            mRefreshLayout.setRefreshing(false);

            MainActivity mainActivity = (MainActivity) requireActivity();
            // The null check avoids calling getResult on a failed response. The rows are used only
            // when checkResponse accepts the response.
            if (!mainActivity.checkResponse(vo, vo == null ? null : vo.getResult())) return;

            ArrayList<Res_AP_IF_103_VO.dynamicListList> page = vo.getResult().getDynamicListList();
            if (page == null) page = new ArrayList<>();
            mList.addAll(page);
            // A page of 20 rows sets this to true, and a page of 7 sets it to false. If the total
            // is exactly 40, the third request returns an empty page and loading stops.
            mHasMore = page.size() == PAGE_COUNT;
            // Advances by a full step even on a short page. This is harmless because mHasMore is
            // then false.
            mPageNum += PAGE_COUNT;
            mAdapter.notifyDataSetChanged();
            mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);

            // The server's total count, not the size of mList, is passed on as the badge count.
            mainActivity.updateBadgeCnt(mSysId, mMenuId, vo.getResult().getTotalCnt());
        });
    }

    /**
     * 메뉴의 문서 목록 요청 (103): pageNum 번째부터 pageCnt 건
     */
    public static HashMap<String, String> listRequest(Context context, String sysId, String menuId, int pageNum, int pageCnt) {
        // Static so the same 103 map can be built without a fragment instance. The user fields
        // come from stored preferences.
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(context);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", pref.getStringPreference("pref_user_if_id"));
        map.put("empId", pref.getStringPreference("pref_user_if_empid"));
        map.put("sysId", sysId);
        map.put("menuId", menuId);
        // Per the 103 request format, param01 "1" selects title search and the empty param02 means
        // no search word.
        map.put("param01", "1");
        map.put("param02", "");
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageCnt", String.valueOf(pageCnt));
        map.put("sapIsLogin", pref.getStringPreference("pref_sap_is_login"));
        map.put("onehrCompanyCd", pref.getStringPreference("pref_user_if_onehrcompanycd"));
        map.put("onehrBizUnitCd", pref.getStringPreference("pref_user_if_onehrbizunitcd"));
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBoanitListView != null) mBoanitListView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBoanitListView != null) mBoanitListView.onStop();
    }

    @Override
    public void onFocusMoved(int newPosition) {
        if (mBoanitListView != null) {
            mBoanitListView.onFocusMoved(newPosition);
            return;
        }
        if (newPosition >= 0 && newPosition < mList.size()) {
            mRecyclerView.scrollToPosition(newPosition);
        }
    }

    @Override
    public void refreshList() {
        // MainActivity may call this after the fragment is detached, when requireContext would
        // throw.
        if (!isAdded()) return;
        if (mBoanitListView != null) {
            // The Boanit view reloads its own tab, so the spinner is stopped at once rather than
            // waiting for a response here.
            mRefreshLayout.setRefreshing(false);
            mBoanitListView.setTab(mMenuId);
            return;
        }
        mPageNum = 0;
        mHasMore = false;
        mList.clear();
        // Clears the shown rows before the request, so old rows are not visible while the first
        // page loads.
        mAdapter.notifyDataSetChanged();
        loadList();
    }

    @Override
    public void removeListData(int removePosition) {
        if (mBoanitListView != null) {
            mBoanitListView.removeListData(removePosition);
            return;
        }
        if (removePosition >= 0 && removePosition < mList.size()) {
            mList.remove(removePosition);
            // Keeps the server offset in step with the rows already held.
            mPageNum--;
            mAdapter.notifyItemRemoved(removePosition);
            mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The Boanit rows are converted so the detail screen gets the same 103 row type as the plain
     * list.
     */
    @Override
    public void onSelectBoanitItem(ArrayList<Res_AP_IF_027_VO.result.serviceList> serviceList, int pos) {
        ((MainActivity) requireActivity()).openDetail(this, pos, mSysId, mMenuId, toDetailList(serviceList));
    }

    @Override
    public void onBoanitListUpdated(ArrayList<Res_AP_IF_027_VO.result.serviceList> serviceList, int position) {
        if (!isAdded()) return;
        // The updated list is pushed only when the screen currently shown is a
        // ServiceDeskDetailFragment; otherwise the update is dropped.
        Fragment current = ((MainActivity) requireActivity()).getCurrentFragment();
        if (current instanceof ServiceDeskDetailFragment) {
            ((ServiceDeskDetailFragment) current).onListUpdated(toDetailList(serviceList), position);
        }
    }

    @Override
    public void setEnableListRefresh(boolean flag) {
        // Turns pull to refresh on or off for both list kinds, since both sit inside
        // mRefreshLayout.
        mRefreshLayout.setEnabled(flag);
    }

    /**
     * 보안IT 신청(027)을 상세가 읽는 문서(103)로: docId = seqNo, param03 = 신청 구분(appGubun), param04 = 상태(appStatus)
     */
    private static ArrayList<Res_AP_IF_103_VO.dynamicListList> toDetailList(ArrayList<Res_AP_IF_027_VO.result.serviceList> serviceList) {
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (serviceList == null) return list;
        for (Res_AP_IF_027_VO.result.serviceList row : serviceList) {
            Res_AP_IF_103_VO.dynamicListList item = new Res_AP_IF_103_VO.dynamicListList();
            item.setDocId(row.getSeqNo());
            item.setTitle(row.getTitle());
            item.setRequester(row.getRequester());
            item.setReqDatetime(row.getReqDatetime());
            item.setParam03(row.getAppGubun());
            item.setParam04(row.getAppStatus());
            list.add(item);
        }
        return list;
    }

    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Res_AP_IF_103_VO.dynamicListList item = mList.get(position);
            holder.tvTitle.setText(item.getTitle());
            // Shows getStatus when it has text; a null or empty status falls back to
            // getApprovalCase.
            holder.tvState.setText(item.getStatus() == null || item.getStatus().isEmpty() ? item.getApprovalCase() : item.getStatus());
            holder.tvName.setText(item.getRequester());
            holder.tvTime.setText(CommonUtils.ConvertListDateTimeString(item.getReqDatetime()));
            for (TextView tv : new TextView[]{holder.tvTitle, holder.tvState, holder.tvName, holder.tvTime}) {
                CommonUtils.textSizeSetting(holder.itemView.getContext(), tv);
            }
            holder.itemView.setOnClickListener(v ->
                    ((MainActivity) requireActivity()).openDetail(DynamicListFragment.this, holder.getBindingAdapterPosition(), mSysId, mMenuId, mList));

            // 마지막 행이 보이면 다음 페이지를 받는다
            if (position == mList.size() - 1 && mHasMore && !mIsLoading) {
                // Called during binding. mIsLoading and mHasMore keep repeated binds of the last
                // row from sending more than one request.
                loadList();
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Looks up the four text views once per inflated row so binding does not search the layout
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvState;
            final TextView tvName;
            final TextView tvTime;

            ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvState = itemView.findViewById(R.id.tv_state);
                tvName = itemView.findViewById(R.id.tv_name);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
