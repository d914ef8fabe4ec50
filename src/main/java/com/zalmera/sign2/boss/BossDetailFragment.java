/*
 * Shows a list of approval documents as swipeable pages in a ViewPager, one page per list row
 * passed in the arguments. initView reads the arguments and builds the page models either through
 * onListUpdated (requestCode 100, which also sets pager visibility) or straight through
 * listDataLoading; both end in setData, which creates the BossPagerAdapter and the page listener.
 * Server detail arrives through getServerResponse and is stored as rowData on the adapter's item;
 * the approval line, opinion dialog and loan guide act only once rowData is set. After an
 * approval, setReturnData calls checkRemainApproval, which either leaves the screen or drops the
 * approved page and moves on to the next one.
 */
package com.zalmera.sign2.boss;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.dialog.BossOpinionListDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.view.ViewPagerFixed;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.io.Serializable;
import java.util.ArrayList;

import timber.log.Timber;

public class BossDetailFragment extends BaseDetailFragment<Res_AP_IF_103_VO.dynamicListList> implements View.OnClickListener, BossPagerAdapter.BossDetailListener {

	/**
	 * Tag for the Timber log written when the opinion dialog fails in loadingOpinion.
	 */
	private final String 				TAG = this.getClass().getSimpleName();

	private ViewPagerFixed pager;
	private BossPagerAdapter adapter;
	/**
	 * Page models built by listDataLoading and handed to BossPagerAdapter in setData;
	 * nextApprovalLoading removes entries from this list before it refreshes the pager.
	 */
	private ArrayList<inputData> data;
	/**
	 * Kept so setData can remove the previous listener before adding a new one; otherwise every
	 * rebuild would add another listener and onPageSelected would run once per listener.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener;
	
	private String 						empId;

	private RelativeLayout 				progress_bar;					//프로그레스바
	/**
	 * One dialog instance reused for every page; loadingOpinion dismisses it if it is still added
	 * before showing it again.
	 */
	private final BossOpinionListDialog 	opinionDialog = BossOpinionListDialog.newInstance();
	private ShimmerFrameLayout 			mShimmerLayout;					// shimmerFrameLayout

	private ArrayList<Res_AP_IF_103_VO.dynamicListList> apprList;
	private String 						menuId;
	private TextSizeAdjView view_text_size_adj;
	private String 						userId;

	public BossDetailFragment() {}

	/**
	 * The listener is set on the instance and not in the bundle; the bundle keys are read back
	 * under the same names in initView.
	 */
	public static BossDetailFragment newInstance(DetailEventListener mInterface, int requestCode, int listFocusPos, String userId, String empId, String menuId, ArrayList<Res_AP_IF_103_VO.dynamicListList> apprList) {

		BossDetailFragment bdf = new BossDetailFragment();
		bdf.setDetailEventListener(mInterface);

		Bundle bundle = new Bundle();
		bundle.putInt("requestCode", requestCode);
		bundle.putInt("position", listFocusPos);
		bundle.putString("userId", userId);
		bundle.putString("empId", empId);
		bundle.putString("menuId", menuId);
		bundle.putSerializable("data", apprList);
		bdf.setArguments(bundle);

		return bdf;
	}
	
	/**
	 * One entry per page; rowData stays null until getServerResponse stores the detail, and
	 * commentView starts false, so no opinion dialog appears until it is set to true.
	 */
	public static class inputData implements Serializable {
		public String pjtNm;
		public String key01;
		public String key02;
		public String key03;
		public String key04;
		public String key05;
		public String menuId;
		public String approvalId;
		public String approvalCase;
		public String errMsg;
		public String appLineId;
		public Res_AP_IF_BOSS_VO.result rowData;
		public boolean isFinal;
		public boolean commentView = false;
	}

	public void setDetailEventListener(DetailEventListener mInterface) {
		this.mInterface = mInterface;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_boss_detail;
	}

	@Override
	protected String getTitleText() {
		return getString(R.string.txt_boss_title);
	}

	@Override
	protected void initView(View v) {
		v.findViewById(R.id.btn_back).setOnClickListener(this);

		progress_bar = v.findViewById(R.id.progress_bar);
		progress_bar.setVisibility(View.GONE);

		pager = v.findViewById(R.id.view_pager);
		mShimmerLayout = v.findViewById(R.id.shimmer_layout);

		//폰트사이즈 변경
		v.findViewById(R.id.btn_textsize).setOnClickListener(this);
		view_text_size_adj = v.findViewById(R.id.view_text_size_adj);
		view_text_size_adj.setTopDivView(false);
		// The callback refers to adapter, which listDataLoading creates later in this method; it
		// runs only when the user changes the size.
		view_text_size_adj.setInterface(result -> adapter.textSizeChange());

		// 결재라인보기
		v.findViewById(R.id.btn_approval_line).setOnClickListener(this);

		Bundle args = getArguments();
		// Without arguments no list is loaded and adapter and data stay unset.
		if(args == null) return;

		requestCode = args.getInt("requestCode");
		apprList = (ArrayList<Res_AP_IF_103_VO.dynamicListList>) args.getSerializable("data");
		// The default of 1 applies only when the key is absent; newInstance always writes it.
		int listFocusPos = args.getInt("position", 1);
		userId = args.getString("userId");
		empId = args.getString("empId");
		menuId = args.getString("menuId");

		// Code 100 goes through onListUpdated, which replaces a null list with an empty one and
		// sets pager visibility; the other path needs apprList to be non-null.
		if(requestCode == 100) {
			onListUpdated(apprList, listFocusPos);
			if (mInterface != null) mInterface.onFocusMoved(listFocusPos);
		}else {
			listDataLoading(apprList, listFocusPos, menuId);
		}

		if (CommonUtils.isTablet(mContext)) {
			v.findViewById(R.id.title_bar).setVisibility(View.GONE);
			((MainActivity)mContext).showApprovalLineButton(View.VISIBLE);
			// On a tablet the pager is made visible here only for requestCode 0; for code 100
			// setPagerVisibility has already decided.
			if(requestCode == 0) pager.setVisibility(View.VISIBLE);
		} else {
			pager.setVisibility(View.VISIBLE);
		}

		screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, menuId);

	}

	public void showProgressBar() {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(() -> progress_bar.setVisibility(View.VISIBLE));
	}

	public void hideProgressBar() {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(() -> progress_bar.setVisibility(View.GONE));
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.btn_back) {
			((MainActivity) requireActivity()).backPressed();
		} else if (viewId == R.id.btn_textsize) {
			view_text_size_adj.show();
		} else if (viewId == R.id.btn_approval_line) {
			// Opens the approval line for the page that is currently shown.
			gotoApprovalLine("view", pager.getCurrentItem());
		}
	}

	public void shimmerStart() {
		mShimmerLayout.setVisibility(View.VISIBLE);
		mShimmerLayout.startShimmer();
	}

	public void shimmerStop() {
		mShimmerLayout.setVisibility(View.GONE);
		mShimmerLayout.stopShimmer();
	}
	
	/**
	 * key_02 is formatted into the success message. For the page flagged isFinal, a toast is shown
	 * and the screen returns with a refresh. Otherwise a dialog lets the user go back (left) or
	 * continue with the next document (right).
	 */
	public void checkRemainApproval(String key_02, int idx) {
		if(adapter.getItemData().get(idx).isFinal) {
			String msg = String.format(getResources().getString(R.string.txt_approval_success), key_02);
			
			Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
			((MainActivity)mContext).onBackButtonClick(requestCode, true);
		} else {
			String msg1 = String.format(getResources().getString(R.string.txt_approval_success), key_02);
			String msg2 = getResources().getString(R.string.txt_approval_next_process);
			String msg3 = getResources().getString(R.string.txt_approval_next_process_2);
			String msg4 = getResources().getString(R.string.txt_approval_next_process_3);
			String msg = msg1 + "\n" + msg2;

			// msg3 and msg4 are the labels of the left and right buttons that the listener below
			// handles.
			TextDialog dialog = TextDialog.newInstance("", msg, msg3, msg4);
			dialog.setCancelable(false);
			dialog.setOnClickListener(v -> {
				int viewId = v.getId();
				if (viewId == R.id.btn_left) {
					dialog.dismiss();
					//뒤로가기 전 화면 업데이트
					((MainActivity) mContext).onBackButtonClick(requestCode, true);
				} else if (viewId == R.id.btn_right) {
					dialog.dismiss();
					showProgressBar();
					nextApprovalLoading(idx);
				}
			});
			dialog.show(((MainActivity) mContext).getSupportFragmentManager());
		}
	}
	
	/**
	 * Removes the approved item from the host list and from data, then sets the adapter again so
	 * the ViewPager rebuilds its pages. Example: with pages [A,B,C] and idx 1, data becomes [A,C]
	 * and setCurrentItem(1) shows C. isFinal is not recomputed here.
	 */
	private void nextApprovalLoading(int idx) {
		
		if(mInterface != null) mInterface.removeListData(idx);
		data.remove(idx);
		
		adapter.notifyDataSetChanged();
		pager.setAdapter(adapter);
		pager.setCurrentItem(idx);
		if(mInterface != null) mInterface.onFocusMoved(idx);

	}

	@Override
	public void gotoApprovalLine() {
		gotoApprovalLine("view", pager.getCurrentItem());
	}

	@Override
	public void gotoApprovalLine(String mode, int idx) {
		// A page whose server detail has not loaded has no approval list, so nothing opens. The
		// title and keys come from the current page and the list from idx; both callers in this
		// class pass the current page, so they match.
		if (adapter.getItemData().get(idx).rowData == null) return;
		((MainActivity) mContext).showApprovalFragment(BossApprovalProgressFragment.newInstance(
				0,
				idx,
				mode,
				data.get(pager.getCurrentItem()).pjtNm,
				empId, data.get(pager.getCurrentItem()).key02, data.get(pager.getCurrentItem()).key03, adapter.getItemData().get(idx).rowData.getApprovalList(), menuId));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The bundle comes back from the approval screen; a missing "position" falls back to page 0.
	 */
	public void setReturnData(Bundle bundle) {
		checkRemainApproval(bundle.getString("title"), bundle.getInt("position", 0));

		adapter.textSizeChange();
	}
	
	/**
	 * Maps each list row to an inputData, with key03 to key05 taken from param03, param01 and
	 * param02. Only the last row gets isFinal; with three rows, only index 2 is final. An empty
	 * list still reaches setData with an empty adapter.
	 */
	private void listDataLoading(ArrayList<Res_AP_IF_103_VO.dynamicListList> listData, int idx, String menuId) {
		
		data = new ArrayList<>();
		inputData item;
		for(int i=0; i<listData.size(); i++) {
			item = new inputData();
			
			item.pjtNm = listData.get(i).getTitle();
			item.key01 = empId;
			item.key02 = listData.get(i).getDocId();
			item.key03 = listData.get(i).getParam03();
			item.key04 = listData.get(i).getParam01();
			item.key05 = listData.get(i).getParam02();
			item.menuId = menuId;
			item.approvalId = listData.get(i).getApprovalId();
			item.approvalCase = listData.get(i).getApprovalCase();
			item.appLineId = listData.get(i).getParam04(); // 대출가이드 관련 appLineId
			item.isFinal = false;
			
			if(i == listData.size()-1) item.isFinal = true;
					
			data.add(item);
		}
		
		setData(data, idx);
		
	}
	
	private void setData(ArrayList<inputData> data, int idx) {
		// A new adapter is created on every load, so any rowData, errMsg or commentView held by
		// the previous items is lost.
		adapter = new BossPagerAdapter(mContext, data, this);

		pager.setAdapter(adapter);
		if (pageChangeListener != null) pager.removeOnPageChangeListener(pageChangeListener);
		pageChangeListener = new ViewPager.OnPageChangeListener() {	
			@Override
			public void onPageSelected(int position) {
				// Shared with the base class as the page in focus.
				nowPosition = position;

				// position의 데이터가 있으면 결재 의견을 표시한다.
				if(adapter.getItemData().get(position).rowData != null) loadingOpinion(position);

				// 대출가이드 팝업
				if (adapter.getItemData().get(position).rowData != null) {
                    // The loan guide opens only for menu "B01" documents whose key03 is one of
                    // these two codes, and only after rowData is loaded.
                    if (data.get(position).menuId.equals("B01") && (data.get(position).key03.equals("C00105") || data.get(position).key03.equals("C00109"))) adapter.initLoanGuide(position);
                }

				if(mInterface != null) mInterface.onFocusMoved(position);
			}
			
			@Override
			public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {}
			@Override
			public void onPageScrollStateChanged(int pos) {}
		};
		pager.addOnPageChangeListener(pageChangeListener);
		
		// Set directly as well, together with onFocusMoved below, so the start position is
		// recorded even if the pager raises no page-selected event for it.
		nowPosition = idx;
		pager.setCurrentItem(idx);
		if(mInterface != null) mInterface.onFocusMoved(idx);
		
	}

	@Override
	public void getServerResponse(Res_AP_IF_BOSS_VO data, int idx) {

		// Kept only when the status is "200" and the error code is "S" in any case. A response for
		// a page the user has already swiped away from is dropped, so that page keeps a null
		// rowData.
		if(data != null && "200".equals(data.getStatus().getStatusCd())) {
			if("S".equalsIgnoreCase(data.getResult().getErrorCd())) {
				if(idx == pager.getCurrentItem()) adapter.getItemData().get(idx).rowData = data.getResult();
			}
		}
	}

	@Override
	public void loadingOpinion(int idx) {
		// Requests for pages other than the one shown are ignored, so an opinion for a page that
		// is off screen never appears.
		if(idx == pager.getCurrentItem()) {
			if (opinionDialog.isAdded()) opinionDialog.dismiss();

			try {
				if(adapter.getItemData().get(idx).commentView) {
					opinionDialog.setData(adapter.getItemData().get(idx).rowData.getApprovalList());
					opinionDialog.show(((MainActivity) mContext).getSupportFragmentManager());
				}
			} catch (Exception ex) {
				Timber.tag(TAG).d("결재선 팝업 오류 발생");
			}

		}
	}

	public void loadingErrMsg(int idx) {
		if(idx == pager.getCurrentItem()) {
			// An empty message shows nothing; otherwise a single-button dialog shows it and the
			// user must press the button to dismiss it.
			if(!adapter.getItemData().get(idx).errMsg.isEmpty()) {

				TextDialog dialog = TextDialog.newInstance("", adapter.getItemData().get(idx).errMsg, getString(R.string.txt_alert_confirm));
				dialog.setCancelable(false);
				dialog.setOnClickListener(view -> {
					dialog.dismiss();
				});
				dialog.show(((MainActivity) mContext).getSupportFragmentManager());

			}
		}
	}

	@Override
	public void onListUpdated(ArrayList<Res_AP_IF_103_VO.dynamicListList> result, int idx) {

		// A null result counts as an empty list, which hides the pager and the right title.
		if(result == null) result = new ArrayList<>();
		setPagerVisibility(result.isEmpty(), idx);

		apprList = result;
		listDataLoading(apprList, idx, menuId);
	}

	@Override
	public void onListItemSelected(int currentPosition, ArrayList<Res_AP_IF_103_VO.dynamicListList> data, String menuId, String userId, String empId, String type, String key2, String key3, String key4) {

		((MainActivity) mContext).setRightTitleVisible(true);

		apprList = data;
		listDataLoading(apprList, currentPosition, menuId);
		if (mInterface != null) mInterface.onFocusMoved(currentPosition);

		// Visibility is decided after loading, so an empty list or a negative position still
		// builds an empty adapter before the pager is hidden.
		setPagerVisibility(apprList.isEmpty(), currentPosition);

	}

	@Override
	public void changeTextSize() {
		view_text_size_adj.changeTextSize();
		adapter.textSizeChange();
	}

	private void setPagerVisibility(boolean isEmpty, int currentPosition) {
		if (isEmpty || currentPosition < 0) {
			pager.setVisibility(View.GONE);
			((MainActivity) mContext).setRightTitleVisible(false);
		} else {
			pager.setVisibility(View.VISIBLE);
			((MainActivity) mContext).setRightTitleVisible(true);

		}
	}

	@Override
	public void setErrorMessage(int idx, String msg) {
		// Stored on the page's item so getErrorMessage and loadingErrMsg can read it later; it is
		// lost when setData builds a new adapter.
		adapter.getItemData().get(idx).errMsg = msg;
	}

	@Override
	public String getErrorMessage(int idx) {
		return adapter.getItemData().get(idx).errMsg;
	}

	@Override
	public void onUpdatePopupCancelled() {

		// Tablets return to the list with a refresh through onBackButtonClick, while phones use
		// the normal back action.
		if (CommonUtils.isTablet(mContext)) {
			((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
		} else {
			((MainActivity) requireActivity()).backPressed();
		}
	}
}
