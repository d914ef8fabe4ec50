package com.zalmera.sign2.dynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.common.BaseFragment;
import com.zalmera.sign2.monitoring.ScreenGroupIds;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.servicedesk.ServiceDeskBoanitListView;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 메뉴의 문서 목록 (103): 20건씩 이어 받기, 제목 검색, 당겨서 새로고침, 문서를 누르면 상세
 */
public class DynamicListFragment extends BaseFragment implements BaseDetailFragment.DetailEventListener {

    /**
     * 일괄 결재 진행 상태
     */
    public enum BatchApprovalState {
        IDLE, PROCESS, USER_STOP, APP_STOP, RESUMED
    }

    private static final int PAGE_COUNT = 20;

    private String mSysId;
    private String mMenuId;
    private String mMenuName;

    private String mKeyword = "";
    private int mPageNum = 0;
    private boolean mHasMore = false;
    private boolean mIsLoading = false;
    // 검색/새로고침 전에 보낸 요청의 응답은 버린다
    private int mRequestSeq = 0;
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

    @Override
    public ScreenGroupIds.ClassNameToId getScreenId() {
        return ScreenGroupIds.ClassNameToId.fromClassName(getClass().getSimpleName());
    }

    public String getSysId() {
        return mSysId;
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

        // 보안IT 신청은 목록 View 가 027 로 받고 일괄 승인한다
        if ("S03_01".equals(mMenuId) || "S03_02".equals(mMenuId)) {
            mRefreshLayout.setVisibility(View.GONE);
            mBoanitListView = new ServiceDeskBoanitListView(requireContext());
            ((ViewGroup) view.findViewById(R.id.custom_layout)).addView(mBoanitListView);
            mBoanitListView.setData(mMenuId, mSysId);
            return;
        }
        refreshList();
    }

    /**
     * 검색어 입력 창
     */
    public void showSearchDialog() {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_dynamic_search, null);
        EditText etSearch = view.findViewById(R.id.edit_search);
        etSearch.setText(mKeyword);
        new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> search(etSearch.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * 제목에 검색어가 든 문서만 처음부터 다시 조회
     * @param keyword 검색어 (빈 문자열이면 전체)
     */
    public void search(String keyword) {
        mKeyword = keyword;
        refreshList();
    }

    /**
     * 다음 20건 조회 (103)
     */
    private void loadList() {
        mIsLoading = true;
        int requestSeq = ++mRequestSeq;
        SharedPreferenceManager pref = SharedPreferenceManager.getInstance(requireContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", pref.getStringPreference("pref_user_if_id"));
        map.put("empId", pref.getStringPreference("pref_user_if_empid"));
        map.put("sysId", mSysId);
        map.put("menuId", mMenuId);
        map.put("param01", "1");
        map.put("param02", mKeyword);
        map.put("pageNum", String.valueOf(mPageNum));
        map.put("pageCnt", String.valueOf(PAGE_COUNT));
        map.put("sapIsLogin", pref.getStringPreference("pref_sap_is_login"));
        map.put("onehrCompanyCd", pref.getStringPreference("pref_user_if_onehrcompanycd"));
        map.put("onehrBizUnitCd", pref.getStringPreference("pref_user_if_onehrbizunitcd"));

        mPresenter.getDynamicList(map, vo -> {
            if (requestSeq != mRequestSeq) return;
            mIsLoading = false;
            if (!isAdded()) return;
            mRefreshLayout.setRefreshing(false);

            MainActivity mainActivity = (MainActivity) requireActivity();
            if (!mainActivity.checkResponse(vo, vo == null ? null : vo.getResult())) return;

            ArrayList<Res_AP_IF_103_VO.dynamicListList> page = vo.getResult().getDynamicListList();
            if (page == null) page = new ArrayList<>();
            mList.addAll(page);
            mHasMore = page.size() == PAGE_COUNT;
            mPageNum += PAGE_COUNT;
            mAdapter.notifyDataSetChanged();
            mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);

            if (mKeyword.isEmpty()) {
                mainActivity.updateBadgeCnt(mSysId, mMenuId, vo.getResult().getTotalCnt());
            }
        });
    }

    @Override
    public void onFocusMoved(int newPosition) {
        if (newPosition >= 0 && newPosition < mList.size()) {
            mRecyclerView.scrollToPosition(newPosition);
        }
    }

    @Override
    public void refreshList() {
        if (!isAdded()) return;
        if (mBoanitListView != null) {
            mBoanitListView.setTab(mMenuId);
            return;
        }
        mPageNum = 0;
        mHasMore = false;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadList();
    }

    @Override
    public void removeListData(int removePosition) {
        if (removePosition >= 0 && removePosition < mList.size()) {
            mList.remove(removePosition);
            mAdapter.notifyItemRemoved(removePosition);
            mEmptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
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
                loadList();
            }
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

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
