/*
 * A ViewPager adapter that builds one ApprovalDetailRowView per document and fills it from a
 * cached result or from a detail request. mData holds the page inputs and caches each fetched
 * result in rowData. mRows maps positions to the page views now alive, so late replies and bulk
 * calls (text size, button state, relayout) reach only views still on screen. The fragment
 * supplies the current position and receives results, errors and approval-line state. A reference
 * document on the current page is always requested again with bchamjo "1" instead of being taken
 * from the cache.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmera.sign2.R;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * 결재 상세 화면의 문서 페이지들. 페이지를 만들 때 문서 상세(016)를 받아 보여준다.
 */
public class ApprovalPagerAdapter extends PagerAdapter {
    private static final String TAG = "ApprovalPagerAdapter";

    /**
     * 페이지의 상태를 상세 화면에 알린다
     */
    public interface ApprovalPagerViewStateListener {
        /**
         * Its method names match the calls this adapter makes on the detail fragment.
         */
        void setApprovalLineView(int position, boolean isCheck);

        void getServerResponse(int argument, Res_AP_IF_016_VO rawData);

        void shimmerStop();

        int getNowPosition();

        void setErrorMessage(int position, String message);
    }

    private final ApprovalDetailFragment mFragment;
    private final Context mContext;
    private ArrayList<ApprovalDetailFragment.inputData> mData;
    private final String mCategory;
    private final String mUserId;
    private final String mDeptId;
    private final String mCompanyCd;
    /**
     * Holds only pages that have been created and not yet destroyed; onDataChanged clears it.
     */
    private final SparseArray<ApprovalDetailRowView> mRows = new SparseArray<>();

    public ApprovalPagerAdapter(ApprovalDetailFragment fragment, Context context, ArrayList<ApprovalDetailFragment.inputData> data,
                                String category, String userId, String deptId, String companyCd) {
        mFragment = fragment;
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        mData = data == null ? new ArrayList<>() : data;
        mCategory = category;
        mUserId = userId;
        mDeptId = deptId;
        mCompanyCd = companyCd;
    }

    /**
     * 페이지 데이터 (ApprovalDetailFragment.inputData 목록)
     */
    @SuppressWarnings("rawtypes")
    public ArrayList getItemData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, which
        // onDataChanged relies on after clearing mRows.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ApprovalDetailRowView row = new ApprovalDetailRowView(mContext, this, mFragment, mUserId, mCompanyCd);
        row.setData(position, mData.get(position));
        container.addView(row);
        // The row is registered before any request goes out, so the reply can find it through
        // mRows.
        mRows.put(position, row);
        // 받아 둔 문서라도 아직 읽지 않은 참조 문서가 지금 페이지면(다음 문서) 읽음으로 다시 받는다
        if (mData.get(position).rowData != null && !isReadChamjo(position)) {
            row.setResult(mData.get(position).rowData);
            reportApprovalLine(position, mData.get(position).rowData);
        } else {
            loadDetail(position);
        }
        return row;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // The removal happens only if the stored view is this one, because a rebuilt page may
        // already sit at this position and must stay reachable.
        if (mRows.get(position) == object) {
            mRows.remove(position);
        }
    }

    private boolean isReadChamjo(int position) {
        // Both conditions must hold: bchamjo must be "1" and the page must be the one the fragment
        // reports as current.
        return "1".equals(mData.get(position).bchamjo) && position == mFragment.getNowPosition();
    }

    /**
     * 결재선을 추가할 수 있는 문서(분류 004, apporvalPlag Y, 회수되지 않음)인지 상세 화면에 알린다
     */
    private void reportApprovalLine(int position, Res_AP_IF_016_VO.result result) {
        Res_AP_IF_016_VO.result.apprDetailItem detail = result.getApprDetailItem();
        // For example, plag "y", category "004001" and state "A04001" give true, while state
        // "A04002" or a null detail gives false.
        mFragment.setApprovalLineView(position, detail != null && "Y".equalsIgnoreCase(detail.getApporvalPlag())
                && detail.getCategory() != null && detail.getCategory().startsWith("004") && !"A04002".equals(detail.getAprstate()));
    }

    /**
     * 문서 상세(016) 받기. 참조 문서는 지금 보고 있는 페이지일 때만 읽음(bchamjo)으로 요청한다.
     */
    private void loadDetail(int position) {
        // The item is captured so that the reply can check it still belongs to this position.
        ApprovalDetailFragment.inputData item = mData.get(position);
        boolean isReadChamjo = isReadChamjo(position);
        HashMap<String, String> map = new HashMap<>();
        // The adapter-wide category is used when the page has none of its own.
        map.put("category", item.category == null ? mCategory : item.category);
        map.put("wfDocId", item.wfDocId);
        map.put("userId", mUserId);
        map.put("deptId", mDeptId);
        // The read flag is fixed when the request is sent, and the same value decides below
        // whether readChamjo_data is called.
        map.put("bchamjo", isReadChamjo ? "1" : "0");
        Timber.tag(TAG).d("getApprovalDetail %s", map);
        new NetworkPresenter().getApprovalDetail(map, vo -> {
            // This is called on every reply, including stale ones that are ignored next.
            mFragment.shimmerStop();
            // A reply is dropped if the list has shrunk or been replaced, because the item at the
            // position is then a different object.
            if (position >= mData.size() || mData.get(position) != item) return;
            String message;
            if (vo == null) {
                message = mContext.getString(CommonUtils.isNetworkAvailable(mContext) ? R.string.txt_server_error : R.string.txt_network_error);
            } else if (!"200".equals(vo.getStatus().getStatusCd())) {
                // A non-200 status shows the code and message on two lines, for example "500"
                // followed by the message.
                message = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
            } else if (!"S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                message = vo.getResult().getErrorMsg();
            } else {
                // The result is cached so a page rebuilt later shows it without a new request.
                item.rowData = vo.getResult();
                ApprovalDetailRowView row = mRows.get(position);
                if (row != null) {
                    row.setResult(vo.getResult());
                }
                mFragment.getServerResponse(position, vo);
                reportApprovalLine(position, vo.getResult());
                if (isReadChamjo) {
                    mFragment.readChamjo_data(vo, position);
                }
                return;
            }
            mFragment.setErrorMessage(position, message);
            ApprovalDetailRowView row = mRows.get(position);
            if (row != null) {
                row.showError(message);
            }
            // Only the page the user is on gets the error dialog; other pages just show the
            // message inline.
            if (position == mFragment.getNowPosition()) {
                mFragment.loadingErrorDialog(position);
            }
        });
    }

    /**
     * 글자 크기 변경을 페이지들에 반영
     */
    public void textSizeChange() {
        // Only pages now alive are updated; pages built later get their size when they are
        // created.
        for (int i = 0; i < mRows.size(); i++) {
            mRows.valueAt(i).changeTextSize();
        }
    }

    /**
     * AI 요약 애니메이션 (결재 문서에는 AI 요약이 없어 할 일이 없다)
     */
    public void startAIAnimation(int position) {
        Timber.tag(TAG).d("startAIAnimation %s", position);
    }

    /**
     * 처리 버튼 다시 사용 가능하게
     */
    public void initButton(boolean isEnable) {
        for (int i = 0; i < mRows.size(); i++) {
            mRows.valueAt(i).setButtonEnable(isEnable);
        }
    }

    /**
     * 결재선이 바뀐 문서를 다시 받아 보여준다
     */
    public void setApprovalLineOk(int position, boolean isOk) {
        if (position < 0 || position >= mData.size()) return;
        // Clearing the cache forces a fresh request, and the reply updates the page if its row is
        // still alive.
        mData.get(position).rowData = null;
        loadDetail(position);
    }

    /**
     * 읽은 참조 문서: 읽은 뒤의 결재선(처리 버튼)으로 다시 받아 보여준다
     */
    public void setChamjoRead(int position, String guid) {
        if (position < 0 || position >= mData.size()) return;
        mData.get(position).rowData = null;
        loadDetail(position);
    }

    public void onDataChanged(ArrayList<ApprovalDetailFragment.inputData> data) {
        // Pages built for the old list are forgotten here, and POSITION_NONE makes the pager
        // rebuild them from the new list.
        mData = data == null ? new ArrayList<>() : data;
        mRows.clear();
        notifyDataSetChanged();
    }

    /**
     * 화면 크기(태블릿 가로 확대)에 따른 처리 버튼 표시
     */
    public void setBottomMenuViewVisibility(int position, boolean isLargeMode) {
        ApprovalDetailRowView row = mRows.get(position);
        if (row != null) {
            // Nothing happens for a position whose page is not alive.
            row.updateBottomMenu();
        }
    }

    /**
     * 화면 크기가 바뀐 뒤 본문 다시 그리기
     */
    public void resizeForm() {
        for (int i = 0; i < mRows.size(); i++) {
            mRows.valueAt(i).requestLayout();
        }
    }
}
