/*
 * Backs a ViewPager in which each page is one document from a (103) list. instantiateItem inflates
 * a page with a shimmer placeholder, loadDetail fetches the page's (104) detail and turns each
 * returned row into a widget, and setButtons wires up to two action buttons from the response.
 * Pressing a button takes an opinion, either from an input row on the page or from an approval
 * dialog, and sendAction posts it with the document's common request fields; the outcome goes back
 * through DynamicDetailListener. Containers of live pages are kept in mContainers so a text-size
 * change reaches every drawn widget.
 */
package com.zalmera.sign2.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalmera.sign2.R;
import com.zalmera.sign2.databinding.RowDynamicDetailBinding;
import com.zalmera.sign2.dialog.DescriptionDialog;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.view.DynamicDetailApprovalHistoryView;
import com.zalmera.sign2.view.DynamicDetailInputTextView;
import com.zalmera.sign2.view.DynamicDetailTableDataView;
import com.zalmera.sign2.view.DynamicDetailTableTitleView;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.Res_AP_IF_104_VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 다이나믹 상세 페이지: (104) dynamicDetailList 의 행을 다이나믹 위젯으로 그리고, 하단 버튼(btnList)의 처리를
 * HomeBatchApprovalActivity 의 다이나믹 일괄 승인과 같은 요청으로 getDynamicDetailAction 에 보낸다.
 */
public class DynamicDetailPagerAdapter extends PagerAdapter {
    /**
     * Status code a response must carry, together with a result errorCd of "S", before a detail
     * load or an action counts as successful.
     */
    private static final String SUCCESS_CODE = "200";

    /**
     * 처리 결과를 상세 화면에 알리는 인터페이스
     */
    public interface DynamicDetailListener {
        void showProgressBar();
        void hideProgressBar();
        /**
         * Called after a failed detail load, once that page's errorMsg has been set, so the host
         * can show the message for this position.
         */
        void onLoadError(int position);
        /**
         * Called after a successful action with the pressed button's name; isAllApproval is true
         * when the pager held at most one document when the response arrived.
         */
        void checkRemainApproval(String btnName, boolean isAllApproval, int position);
    }

    /**
     * 페이지 하나의 데이터
     */
    public static class inputData {
        public Res_AP_IF_103_VO.dynamicListList item;
        public String errorMsg;

        inputData(Res_AP_IF_103_VO.dynamicListList item) {
            this.item = item;
        }
    }

    private final Context mContext;
    private final DynamicDetailListener mListener;
    private final SharedPreferenceManager mPref;
    private final String mSysId;
    private final String mMenuId;
    /**
     * onDataChanged replaces this list instead of clearing it, so a list returned earlier by
     * getItemData keeps its old entries.
     */
    private ArrayList<inputData> data = new ArrayList<>();
    /**
     * Detail containers of the pages currently instantiated; they are added in instantiateItem and
     * removed in destroyItem, so textSizeChange only touches live pages.
     */
    private final ArrayList<ViewGroup> mContainers = new ArrayList<>();

    public DynamicDetailPagerAdapter(Context context, DynamicDetailListener listener, String sysId, String menuId) {
        this.mContext = context;
        this.mListener = listener;
        this.mPref = SharedPreferenceManager.getInstance(context);
        this.mSysId = sysId;
        this.mMenuId = menuId;
    }

    public ArrayList<inputData> getItemData() {
        return data;
    }

    /**
     * Wraps each document in a fresh inputData, so earlier errorMsg values are dropped; a null
     * list gives zero pages. Because getItemPosition returns POSITION_NONE, the notify call
     * rebuilds every page, and each rebuilt page requests its detail again.
     */
    public void onDataChanged(ArrayList<Res_AP_IF_103_VO.dynamicListList> list) {
        data = new ArrayList<>();
        if (list != null) {
            for (Res_AP_IF_103_VO.dynamicListList item : list) {
                data.add(new inputData(item));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 글자 크기 변경: 그려진 페이지의 위젯마다 다시 맞춘다
     */
    public void textSizeChange() {
        for (ViewGroup container : mContainers) {
            for (int i = 0; i < container.getChildCount(); i++) {
                // Only the four widget types that addRow creates are resized; any other child view
                // is skipped.
                View row = container.getChildAt(i);
                if (row instanceof DynamicDetailTableTitleView) ((DynamicDetailTableTitleView) row).textSizeAdj();
                else if (row instanceof DynamicDetailTableDataView) ((DynamicDetailTableDataView) row).textSizeAdj();
                else if (row instanceof DynamicDetailApprovalHistoryView) ((DynamicDetailApprovalHistoryView) row).textSizeAdj();
                else if (row instanceof DynamicDetailInputTextView) ((DynamicDetailInputTextView) row).textSizeAdj();
            }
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
        // Marks every existing page as gone on notifyDataSetChanged, so instantiateItem runs again
        // and stale detail views are not reused.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Dropping the page's container keeps textSizeChange from resizing widgets of a destroyed
        // page.
        mContainers.remove(((View) object).findViewById(R.id.dynamic_detail_container));
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RowDynamicDetailBinding binding = RowDynamicDetailBinding.inflate(LayoutInflater.from(mContext), container, false);
        // Buttons stay hidden and the shimmer shows until loadDetail's callback fills the page;
        // the buttons appear only when the response lists at least one.
        binding.llDynamicDetailBottomBtnContainer.setVisibility(View.GONE);
        binding.shimmerLayout.setVisibility(View.VISIBLE);
        mContainers.add(binding.dynamicDetailContainer);
        loadDetail(binding, data.get(position), position);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * 요청 공통 값 (HomeBatchApprovalActivity 의 다이나믹 일괄 승인과 같다)
     */
    private HashMap<String, String> requestData(Res_AP_IF_103_VO.dynamicListList item) {
        // Builds a new map on each call, so sendAction can add its action fields without touching
        // the detail request. User fields come from stored preferences, sysId and menuId come from
        // the constructor, and docId and param01 to param04 come from the document.
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("userId", mPref.getStringPreference("pref_user_if_id"));
        requestData.put("empId", mPref.getStringPreference("pref_user_if_empid"));
        requestData.put("sysId", mSysId);
        requestData.put("menuId", mMenuId);
        requestData.put("docId", item.getDocId());

        // 매핑값 전달
        requestData.put("param01", item.getParam01());
        requestData.put("param02", item.getParam02());
        requestData.put("param03", item.getParam03());
        requestData.put("param04", item.getParam04());
        // param05 to param10 are always sent as empty strings, so the server receives all ten
        // keys.
        requestData.put("param05", "");
        requestData.put("param06", "");
        requestData.put("param07", "");
        requestData.put("param08", "");
        requestData.put("param09", "");
        requestData.put("param10", "");

        requestData.put("sapIsLogin", mPref.getStringPreference("pref_sap_is_login"));
        requestData.put("onehrCompanyCd", mPref.getStringPreference("pref_user_if_onehrcompanycd"));
        requestData.put("onehrBizUnitCd", mPref.getStringPreference("pref_user_if_onehrbizunitcd"));
        return requestData;
    }

    /**
     * (104) 다이나믹 문서 상세 조회
     */
    private void loadDetail(RowDynamicDetailBinding binding, inputData input, int position) {
        new NetworkPresenter().getDynamicDetail(requestData(input.item), res -> {
            binding.shimmerLayout.setVisibility(View.GONE);
            // Any of these counts as failure: a null response, a status code other than 200, a
            // missing result, or an errorCd other than S in any case.
            if (res == null || !SUCCESS_CODE.equals(res.getStatus().getStatusCd()) || res.getResult() == null
                    || !"S".equalsIgnoreCase(res.getResult().getErrorCd())) {
                // The error text falls back in steps: the result's errorMsg; the status message
                // when no result came; and for a null response or empty text, errorMessage's
                // server or network string. For example, a 200 status with errorCd E and an empty
                // errorMsg shows the server error while the network is up.
                input.errorMsg = errorMessage(res == null ? null : res.getResult() == null ? res.getStatus().getStatusMssage() : res.getResult().getErrorMsg());
                mListener.onLoadError(position);
                return;
            }
            // A successful response with no detail list still reaches setButtons, so the page can
            // show buttons alone.
            if (res.getResult().getDynamicDetailList() != null) {
                for (Res_AP_IF_104_VO.dynamicDetailList row : res.getResult().getDynamicDetailList()) {
                    addRow(binding.dynamicDetailContainer, row);
                }
            }
            setButtons(binding, input, res.getResult().getBtnList(), position);
        });
    }

    /**
     * 행 종류(type)에 맞는 다이나믹 위젯으로 한 행을 그린다
     */
    private void addRow(ViewGroup container, Res_AP_IF_104_VO.dynamicDetailList row) {
        // nullCheck normalizes the type before the exact, case-sensitive comparisons. An unknown
        // type, or a table row without attrs, adds nothing to the page.
        String type = CommonUtils.nullCheck(row.getType());
        if ("title".equals(type)) {
            DynamicDetailTableTitleView view = new DynamicDetailTableTitleView(mContext);
            view.mappingData(row.getAttr01());
            container.addView(view);
        } else if ("table".equals(type) && row.getAttrs() != null) {
            DynamicDetailTableDataView view = new DynamicDetailTableDataView(mContext);
            // The column count comes from the size of attrs; any text the table view hands to the
            // callback is shown in a DescriptionDialog.
            view.mappingData(row, row.getAttrs().size(), false,
                    txtPopup -> DescriptionDialog.newInstance(txtPopup).show(CommonUtils.getFragmentManager(mContext)));
            container.addView(view);
        } else if ("history".equals(type)) {
            DynamicDetailApprovalHistoryView view = new DynamicDetailApprovalHistoryView(mContext);
            view.mappingData(row);
            container.addView(view);
        } else if ("input".equals(type)) {
            DynamicDetailInputTextView view = new DynamicDetailInputTextView(mContext);
            view.mappingData(row.getAttr01());
            container.addView(view);
        }
    }

    /**
     * 하단 버튼: 첫 버튼은 승인 쪽(오른쪽), 둘째 버튼은 반려 쪽(왼쪽)
     */
    private void setButtons(RowDynamicDetailBinding binding, inputData input, ArrayList<Res_AP_IF_104_VO.btnList> btnList, int position) {
        // With no buttons the bottom bar stays hidden, as instantiateItem left it.
        if (btnList == null || btnList.isEmpty()) return;
        binding.llDynamicDetailBottomBtnContainer.setVisibility(View.VISIBLE);

        // Only the first two entries are used; a third or later button is ignored.
        Res_AP_IF_104_VO.btnList accept = btnList.get(0);
        binding.acceptText1.setText(accept.getBtnName());
        binding.dynamicDetailAcceptBtn.setOnClickListener(v -> onActionClick(binding, input, accept, position));

        if (btnList.size() > 1) {
            Res_AP_IF_104_VO.btnList reject = btnList.get(1);
            binding.rejectText1.setText(reject.getBtnName());
            binding.dynamicDetailRejectBtn.setOnClickListener(v -> onActionClick(binding, input, reject, position));
        } else {
            // With a single button the reject side is hidden, leaving only the accept button.
            binding.dynamicDetailRejectBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 버튼 처리: 입력 행이 있으면 그 글이 의견이고(의견 필수인데 비었으면 보내지 않는다),
     * 없으면 의견 입력 다이얼로그에서 받는다
     */
    private void onActionClick(RowDynamicDetailBinding binding, inputData input, Res_AP_IF_104_VO.btnList btn, int position) {
        // Y in any case means an opinion is required; any other value, including null, leaves it
        // optional.
        boolean needOpinion = "Y".equalsIgnoreCase(btn.getNeedOpinion());
        DynamicDetailInputTextView inputRow = null;
        // The loop stops at the first input row, so a page with several input rows takes its
        // opinion from the topmost one.
        for (int i = 0; i < binding.dynamicDetailContainer.getChildCount() && inputRow == null; i++) {
            if (binding.dynamicDetailContainer.getChildAt(i) instanceof DynamicDetailInputTextView) {
                inputRow = (DynamicDetailInputTextView) binding.dynamicDetailContainer.getChildAt(i);
            }
        }

        String desc = btn.getBtnName() + " " + mContext.getString(R.string.txt_approval_txt_1);
        DynamicApprovalDialog dialog;
        if (inputRow != null) {
            // The opinion is read and trimmed when the button is pressed, before the confirm
            // dialog opens; text typed after that is not sent.
            String opinion = inputRow.getInputText().trim();
            if (needOpinion && opinion.isEmpty()) {
                Toast.makeText(mContext, mContext.getString(R.string.txt_approval_must), Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog's own returned text is ignored here, and the opinion captured above is
            // what gets posted.
            dialog = DynamicApprovalDialog.newInstance(desc, btn.getBtnName(), false, false);
            dialog.setInterface(text -> sendAction(input, btn, opinion, position));
        } else {
            // Without an input row, needOpinion is passed to the dialog for both flags, and the
            // text the dialog returns becomes the opinion.
            dialog = DynamicApprovalDialog.newInstance(desc, btn.getBtnName(), needOpinion, needOpinion);
            dialog.setInterface(text -> sendAction(input, btn, text, position));
        }
        dialog.show(CommonUtils.getFragmentManager(mContext));
    }

    /**
     * 다이나믹 문서 처리 요청
     */
    private void sendAction(inputData input, Res_AP_IF_104_VO.btnList btn, String opinion, int position) {
        // actionType carries the button's code and actionOpinion carries the opinion, added to a
        // fresh copy of the common fields.
        HashMap<String, String> requestData = requestData(input.item);
        requestData.put("actionType", btn.getBtnCode());
        requestData.put("actionOpinion", opinion);

        mListener.showProgressBar();
        new NetworkPresenter().getDynamicDetailAction(requestData, response -> {
            // The progress bar is hidden first in the callback, on success and on failure alike.
            mListener.hideProgressBar();
            if (response != null && SUCCESS_CODE.equals(response.getStatus().getStatusCd()) && response.getResult() != null
                    && "S".equalsIgnoreCase(response.getResult().getErrorCd())) {
                // For example, with one document left in data, isAllApproval is true; with three
                // documents it is false.
                mListener.checkRemainApproval(btn.getBtnName(), data.size() <= 1, position);
            } else {
                // Uses the same fallback order as loadDetail. On failure the page stays open with
                // a long toast, and the listener is not called.
                String message = response == null ? null : response.getResult() == null ? response.getStatus().getStatusMssage() : response.getResult().getErrorMsg();
                Toast.makeText(mContext, errorMessage(message), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns message when it is non-empty. Otherwise it returns txt_server_error when the network
     * is available and txt_network_error when it is not, so a null response while offline reads as
     * a network error.
     */
    private String errorMessage(String message) {
        if (!TextUtils.isEmpty(message)) return message;
        return mContext.getString(CommonUtils.isNetworkAvailable(mContext) ? R.string.txt_server_error : R.string.txt_network_error);
    }
}
