/*
 * Shows a paged list of service desk items of type BOAN for one of two menus, and runs a
 * sequential batch approval over the items the user checks. Pages come from NetworkPresenter and
 * are appended to serviceList, with pageNum as the running offset and loadingMore gating the next
 * scroll-triggered fetch. Checking an item first loads its detail, and those detail fields are
 * later sent with each approval. Batch approval moves through BatchApprovalState: each item is
 * approved in turn through a progress dialog, and user cancel and host onStop/onStart change the
 * state that every step checks before continuing.
 */
package com.zalmera.sign2.servicedesk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalmera.kolonbase.ui.adaptiveupdate.ScreenGroupUpdateStore;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.CheckSnackBar;
import com.zalmera.sign2.dialog.BatchCancelFinishDialog;
import com.zalmera.sign2.dialog.BatchCancelVerifyDialog;
import com.zalmera.sign2.dialog.BatchFailFinishDialog;
import com.zalmera.sign2.dialog.BatchProcessDialog;
import com.zalmera.sign2.dialog.BatchVerifyDialog;
import com.zalmera.sign2.dialog.CommentDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.dynamic.DynamicListFragment.BatchApprovalState;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Req_AP_IF_031_VO;
import com.zalmera.sign2.vo.Res_AP_IF_027_VO;
import com.zalmera.sign2.vo.Res_AP_IF_028_VO;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * 보완대기 리스트 View
 */

public class ServiceDeskBoanitListView extends LinearLayout implements View.OnClickListener, ServiceDeskBoanitListAdapter.OnSelectBoanitItem, BatchProcessDialog.BatchProcessListener {

	private final String TAG = getClass().getSimpleName();

	private SharedPreferenceManager mPref;

	private Context                    mContext;
	private NetworkPresenter           presenter;
	private RecyclerView               rv;
	private ServiceDeskBoanitListAdapter adapter;
	private ArrayList<Res_AP_IF_027_VO.result.serviceList> serviceList;
	private OnBoanitListOnItemClick mInterface;
	private ImageView batchButton;
	/**
	 * Batch selection mode flag; setListData and the batch button copy it onto every item's
	 * isCheckedView so appended pages match the current mode.
	 */
	private Boolean isCheckedView = false;
	private LinearLayout                   layout_bottom_button;
	private LinearLayout                   layout_no_data;
	private TextView                       tv_service_desk_confirm;
	private ProgressBar                    progressBar;
	private ShimmerFrameLayout             mShimmerLayout;
	private ConstraintLayout cl_bottom_buttonview;
	private FloatingActionButton           topButton;
	/**
	 * Set true after each successful list response and false as soon as a next-page fetch starts,
	 * so repeated scroll events trigger only one request per page.
	 */
	boolean loadingMore;
	/**
	 * Initialized true and not reassigned in this class, so requests always carry pageNum and
	 * pageCnt.
	 */
	boolean pagingProcess = true;
	int pageCnt = 20;
	/**
	 * Row offset sent to the server, not a page index: it goes 0, 20, 40 as each request adds
	 * pageCnt.
	 */
	int pageNum = 0;
	private String                         userId;
	/**
	 * key05 is the list filter sent to the server: "ING" for S03_01 and "CL" for S03_02; any other
	 * menu id keeps the previous value.
	 */
	private String key05, menuId, sysId;

	// 일괄승인 관련 필드
	private BatchProcessDialog batchProcessDialog;
	/**
	 * Snapshot of the checked items taken when the confirm button is pressed; batch steps index
	 * into it, so it must not change while a batch runs.
	 */
	private ArrayList<Res_AP_IF_027_VO.result.serviceList> batchList = new ArrayList<>();
	/**
	 * When true, getBoanitList shows its loading indicator but never sends the request.
	 */
	private boolean isBlockedMenuId = false;
	/**
	 * Read by doBatchApproval and finishBatchProcess before every step, so changing it from cancel
	 * or onStop stops the chain at the next item boundary.
	 */
	private BatchApprovalState batchStatus = BatchApprovalState.IDLE;

	public void setInterface(OnBoanitListOnItemClick mInterface) {
		this.mInterface = mInterface;
	}

	/**
	 * The offset is lowered by one for a valid position because the server list shrinks by that
	 * item, e.g. pageNum 40 after two pages becomes 39, so the next page starts at the row that
	 * moved up.
	 */
	public void removeListData(int position) {
		if (position >= 0 && position < adapter.getItemCount()) pageNum--;
		adapter.removeItem(position);
	}


	/**
	 * Host callbacks: list updates with the current focus, item selection for detail display, and
	 * enabling or disabling pull-to-refresh, which is disabled while batch selection mode is on.
	 */
	public interface OnBoanitListOnItemClick {
		void onBoanitListUpdated(ArrayList<Res_AP_IF_027_VO.result.serviceList> serviceVoList, int position);
		void onSelectBoanitItem(ArrayList<Res_AP_IF_027_VO.result.serviceList> idAuthVoArray, int pos);
        void setEnableListRefresh(boolean flag);
    }

	public ServiceDeskBoanitListView(Context context) {
		super(context);
		initView(context);
	}

	public ServiceDeskBoanitListView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ServiceDeskBoanitListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

    /**
     * Inflates the layout with attachToRoot false and adds it manually at the end, after all child
     * views are looked up and listeners wired.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_service_desk_boanit, this, false);

        mPref = SharedPreferenceManager.getInstance(mContext);

        presenter = new NetworkPresenter();
        ((LinearLayout)view.findViewById(R.id.btn_service_desk_confirm)).setOnClickListener(this);
        layout_bottom_button  = view.findViewById(R.id.layout_bottom_button);
        layout_no_data        = view.findViewById(R.id.layout_no_data);
        tv_service_desk_confirm = view.findViewById(R.id.tv_service_desk_confirm);
        topButton = view.findViewById(R.id.btn_scroll_to_top);
        topButton.setOnClickListener(this);
        batchButton = view.findViewById(R.id.btn_batch);
        batchButton.setOnClickListener(this);

        rv = view.findViewById(R.id.rv_boanit_list);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (rv.getAdapter() != null && rv.getLayoutManager() != null) {

                    // Adding one turns the last fully visible index into a count, e.g. with 20
                    // items index 19 becomes 20 and equals the total, meaning the list end is in
                    // view.
                    int lastVisibleItemPosition = ((LinearLayoutManager) rv.getLayoutManager()).findLastCompletelyVisibleItemPosition() + 1;
                    int itemTotalCount = rv.getAdapter().getItemCount();

                    // 마지막 항목까지 스크롤되면 다음 페이지를 불러온다.
                    if (itemTotalCount >= pageCnt && lastVisibleItemPosition == itemTotalCount) {
                        if (pagingProcess && loadingMore) {
                            loadingMore = false;
                            getBoanitList(userId, key05, "progress");
                        }
                    }

                }
            }
        });

        // The visibility check is posted 200 ms later on the main thread so it reads the settled
        // scroll position; the top button shows only when the list can still scroll upward.
        rv.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (rv.canScrollVertically(-1)) {
                topButton.setVisibility(View.VISIBLE);
            } else {
                topButton.setVisibility(View.GONE);
            }
        }, 200));


        adapter = new ServiceDeskBoanitListAdapter(serviceList);
        adapter.setInterface(this);
        rv.setAdapter(adapter);

        progressBar = view.findViewById(R.id.progress_bar);

        mShimmerLayout = view.findViewById(R.id.shimmer_layout);

        cl_bottom_buttonview = view.findViewById(R.id.cl_bottom_buttonview);

        addView(view);
    }

	/**
	 * Call before setTab: it loads userId and the blocked-screen flag that the first fetch relies
	 * on, then delegates to setTab, which resets the list and loads the first page.
	 */
	public void setData(String menuId, String sysId) {
		pageNum = 0; // 최초 진입시 pageNum 으로 설정

		this.menuId = menuId;
		this.sysId = sysId;
		userId   = mPref.getStringPreference("pref_user_if_id");

		if ("S03_01".equals(menuId)) {
			key05 = "ING";
			checkBatchAvailable(menuId);
		} else if ("S03_02".equals(menuId)) {
			key05 = "CL";
            batchButton.setVisibility(GONE);
		}

		String screenIdString = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.LIST, this.menuId);
		// The screen id built for this menu's list screen decides isBlockedMenuId, which
		// suppresses all list requests in getBoanitList.
		isBlockedMenuId = ScreenGroupUpdateStore.INSTANCE.checkUpdateScreen(screenIdString);

		setTab(menuId);
	}

	/**
	 * Resets to a fresh empty list and adapter, leaves batch selection mode, re-enables
	 * pull-to-refresh and fetches from offset 0 with type "", which shows the shimmer instead of
	 * the progress bar.
	 */
	public void setTab(String menuId) {
		if (mInterface != null)
			mInterface.setEnableListRefresh(true);
		this.menuId = menuId;


		isCheckedView = false;
		batchButton.setSelected(false);
		layout_bottom_button.setVisibility(GONE);

		pageNum = 0; // 다른 탭 눌렀을때 pageNum 설정.
		serviceList = new ArrayList<>();
		adapter = null;
		adapter = new ServiceDeskBoanitListAdapter(serviceList);
		adapter.setInterface(this);
		rv.setAdapter(adapter);

		if ("S03_01".equals(menuId)) {
			key05 = "ING";
			checkBatchAvailable(menuId);
		} else if ("S03_02".equals(menuId)) {
			key05 = "CL";
            batchButton.setVisibility(GONE);
		}

		getBoanitList(userId, key05, "");
	}

	/**
	 * Clears the data to the empty state without fetching: the no-data layout shows, batch mode is
	 * turned off, and refresh is re-enabled.
	 */
	public void resetData() {
		serviceList = new ArrayList<>();
		adapter.notifyDataSetChanged();
		layout_no_data.setVisibility(View.VISIBLE);
		rv.setVisibility(View.INVISIBLE);

		batchButton.setSelected(false);
		batchButton.setVisibility(GONE);
		layout_bottom_button.setVisibility(View.GONE);
		tv_service_desk_confirm.setText(R.string.txt_service_confirm_all_check);
		isCheckedView = false;
		if (mInterface != null) {
			mInterface.setEnableListRefresh(true);
		}
	}

	/**
	 * type selects the loading indicator and badge handling: "progress" is a next-page fetch with
	 * the small progress bar, "refresh" updates the badge only for this menu, and any other value
	 * uses the shimmer and updates the badge with an empty menu id.
	 */
	private void getBoanitList(String userId, String key05, String type) {

		if (type.equals("progress")) {
			progressBar.setVisibility(View.VISIBLE);
		} else {
			shimmerStart();
		}

		HashMap<String, String> map = new HashMap<>();
		map.put("type", "listApp");
		map.put("key01", userId);
		map.put("key02", "BOAN");
		map.put("key05", key05);

		if (pagingProcess) {
			map.put("pageNum", String.valueOf(pageNum));
			map.put("pageCnt", String.valueOf(pageCnt));
			// The offset advances before the request is sent, so a first request goes out with
			// pageNum 0 and leaves pageNum at 20.
			pageNum += pageCnt;
		} else {
			map.put("pageNum", "");
			map.put("pageCnt", "");
		}

		// This return happens after the indicator has started and the offset has advanced, so a
		// blocked screen keeps its loading view.
		if (isBlockedMenuId) {
			return;
		}

		presenter.getServiceDeskBoanitList(map, vo -> {

			if (type.equals("progress")) {
				progressBar.setVisibility(View.GONE);
			} else {
				shimmerStop();
			}

			if (vo != null) {
				if ("200".equals(vo.getStatus().getStatusCd())) {
					if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
						loadingMore = true;

						ArrayList <Res_AP_IF_027_VO.result.serviceList> tempArrayList;

						tempArrayList = vo.getResult().getServiceList();

                        if (!type.equals("progress")) {
                            if (type.equals("refresh")) {
                                if (((MainActivity) mContext).getMenuBadgeYn(this.menuId).equals("Y")) {
                                    ((MainActivity) mContext).updateBadgeCnt(sysId, this.menuId, "");
                                }
                            }else {
                                ((MainActivity) mContext).updateBadgeCnt(sysId, "", "");
                            }
                        }

						if (pagingProcess) {
							if (tempArrayList != null && !tempArrayList.isEmpty()) {
								// A page shorter than pageCnt is taken as the last one, so no
								// further scroll fetches happen.
								if (tempArrayList.size() < pageCnt) {
									loadingMore = false;
								}
								if (serviceList == null) {
									serviceList = new ArrayList<>();
								}
								serviceList.addAll(tempArrayList);
							} else {
								// After the first request pageNum equals pageCnt, so an empty
								// first page falls through and replaces the list with the empty
								// result, which makes setListData show the no-data layout; an
								// empty later page just stops paging and keeps the current list.
								if (pageNum != pageCnt) {
									loadingMore = false;
									return;
								}
								serviceList = tempArrayList;
							}
						} else {
							serviceList = tempArrayList;
                        }
						setListData();
					} else {
						viewMessage(vo.getResult().getErrorMsg());
					}
				} else {
					viewMessage(vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage());
				}
			} else {
				if (CommonUtils.isNetworkAvailable(mContext))
					viewMessage(mContext.getString(R.string.txt_server_error));
				else
					viewMessage(mContext.getString(R.string.txt_network_error));
			}
		});
	}

	/**
	 * Pushes the list to the host and adapter, then toggles between list and no-data views; the
	 * batch button is re-evaluated only when items exist because checkBatchAvailable depends on
	 * the adapter count.
	 */
	private void setListData() {

		// The host is told before the checkbox flags are reset, and receives the adapter's current
		// focus so it can keep the selected detail.
		if (mInterface != null)
			mInterface.onBoanitListUpdated(serviceList, adapter.getFocusPosition());

		// CheckBox 초기화
		if (serviceList != null && !serviceList.isEmpty()) {
			for (int pos = 0; pos < serviceList.size(); pos++) {
				serviceList.get(pos).isCheckedView = isCheckedView;
			}
		}


        adapter.setData(serviceList, key05);

		if (serviceList != null && !serviceList.isEmpty()) {
			if ("S03_01".equals(menuId)) {
				key05 = "ING";
				checkBatchAvailable(menuId);
			} else if ("S03_02".equals(menuId)) {
				key05 = "CL";
                batchButton.setVisibility(GONE);
			}

			layout_no_data.setVisibility(View.GONE);
			rv.setVisibility(View.VISIBLE);
		} else {
			layout_no_data.setVisibility(View.VISIBLE);
			rv.setVisibility(View.INVISIBLE);
			batchButton.setVisibility(GONE);
		}
	}

	/**
	 * The batch button appears only when MainActivity lists this menu as batch-capable and the
	 * adapter has at least one item.
	 */
	private void checkBatchAvailable(@NonNull String menu) {

        if (((MainActivity) mContext).getListBatchMenuArray().contains(menu) && adapter.getItemCount() > 0)
            batchButton.setVisibility(VISIBLE);
        else
            batchButton.setVisibility(GONE);

    }

	/**
	 * Any load or approval error also switches to the no-data view before showing a single-button
	 * dialog that only dismisses.
	 */
	private void viewMessage(String message) {
		layout_no_data.setVisibility(View.VISIBLE);
		rv.setVisibility(View.INVISIBLE);

		TextDialog dialog = TextDialog.newInstance("", message, getResources().getString(R.string.txt_alert_confirm));
		dialog.setCancelable(false);
		dialog.setOnClickListener(view -> dialog.dismiss());
		dialog.show(getFragmentManager(mContext));
	}

	private void detailDialog(String detail, int pos) {
		TextDialog dialog = TextDialog.newInstance("신청내용 상세", detail, getResources().getString(R.string.txt_alert_cancel), getResources().getString(R.string.txt_alert_confirm), "left");
		dialog.setCancelable(false);
		dialog.setOnClickListener(view -> {
			int id = view.getId();
			if (id == R.id.btn_left) {
				dialog.dismiss();
			} else if (id == R.id.btn_right) {
				dialog.dismiss();
				serviceList.get(pos).isChecked = true;
				adapter.notifyDataSetChanged();
			}
		});
		dialog.show(getFragmentManager(mContext));
	}


	@Override
	public void onClick(View view) {
		int id = view.getId();
		// Confirm copies the checked items into batchList before the verify dialog, so the batch
		// works on this fixed snapshot; the button is shown only when countData finds at least one
		// check.
		if (id == R.id.btn_service_desk_confirm) {
			if (batchList == null) {
				batchList = new ArrayList<>();
			} else {
				batchList.clear();
			}
			for (int i = 0; i < serviceList.size(); i++) {
				if (serviceList.get(i).isChecked) {
					batchList.add(serviceList.get(i));
				}
			}
			showBatchVerifyDialog();
		} else if (id == R.id.btn_scroll_to_top) {
			rv.smoothScrollToPosition(0);
		} else if (id == R.id.btn_batch) {
                // Toggles batch selection mode. Leaving clears every check and hides the bottom
                // bar through initBatchButton; entering closes open detail screens, drops the
                // focus highlight and disables pull-to-refresh so the list cannot be replaced
                // while items are checked.
                if (batchButton.isSelected()) {
                    if (mInterface != null)
                        mInterface.setEnableListRefresh(true);
                    batchButton.setSelected(false);
                    adapter.notifyDataSetChanged();
                    initBatchButton();
                } else {
                    ((MainActivity) mContext).removeAllDetailFragment();
                    adapter.setFocusPosition(-1);
                    if (mInterface != null)
                        mInterface.setEnableListRefresh(false);

                    isCheckedView = true;
                    for (int pos = 0; pos < serviceList.size(); pos++) {
                        serviceList.get(pos).isCheckedView = isCheckedView;
                    }
                    adapter.notifyDataSetChanged();
                    batchButton.setSelected(true);
                }
		}
	}

	private void sendConfirm(String type) {

		if (serviceList == null) return;

		int cnt = 0;
		String atMessage;
		String message;

		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).isChecked) {
				cnt++;
			}
		}

		if (cnt == 0) {
			Toast.makeText(mContext, mContext.getResources().getString(R.string.txt_service_desk_err_no_select), Toast.LENGTH_SHORT).show();
			return;
		}

		boolean isAll = false;

		atMessage = mContext.getResources().getString(R.string.txt_service_confirm);

		message = cnt + mContext.getResources().getString(R.string.txt_service_desk_popup_txt6) + " " + mContext.getResources().getString(R.string.txt_service_confirm);

		if (type.equals("R")) {
			atMessage = mContext.getResources().getString(R.string.txt_service_cancel);
			message = cnt + mContext.getResources().getString(R.string.txt_service_desk_popup_txt6) + " " + mContext.getResources().getString(R.string.txt_service_cancel);
			isAll = true;
		}

		CommentDialog dialog = CommentDialog.newInstance();
		dialog.setData(message, atMessage, isAll);
		dialog.setInterface(comment -> {
			dialog.dismiss();
			sendConfirmServer(type, comment);
		});
		dialog.show(getFragmentManager(mContext));
	}

	private void sendConfirmServer(String type, String comment) {
		progressBar.setVisibility(View.VISIBLE);

		String result     = "Y";
		String appGubun = "";
		String appStatus = "";

		ArrayList<Req_AP_IF_031_VO.seqList> seqList = new ArrayList<>();

		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).isChecked) {
				Req_AP_IF_031_VO temp_ap_if_02_vo     = new Req_AP_IF_031_VO();
				Req_AP_IF_031_VO.seqList tempSeqVO = temp_ap_if_02_vo.new seqList();

				tempSeqVO.setSeqno(serviceList.get(i).getSeqNo());
				appGubun = serviceList.get(i).getAppGubun();
				appStatus = serviceList.get(i).getAppStatus();

				seqList.add(tempSeqVO);
			}
		}

		Req_AP_IF_031_VO vo = new Req_AP_IF_031_VO();
		vo.setUserId(userId);
		vo.setPw("");
		vo.setResult(result);
		vo.setAppgubun(appGubun);
		vo.setAppstatus(appStatus);
		vo.setComment(comment);
		vo.setSeqList(seqList);

		presenter.getServiceDeskBoanApproveAll(vo, resp -> {
			if (resp != null) {
				if ("200".equals(resp.getStatus().getStatusCd())) {
					if ("S".equalsIgnoreCase(resp.getResult().getErrorCd())) {

						String msg = String.format(getResources().getString(R.string.txt_approval_success), mContext.getResources().getString(R.string.txt_service_confirm));
						if (type.equals("R")) {
							msg = String.format(getResources().getString(R.string.txt_approval_success), mContext.getResources().getString(R.string.txt_service_cancel));
						}

						Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

						progressBar.setVisibility(View.GONE);

						((MainActivity) mContext).manualListRefresh();
						return;
					} else {
						viewMessage(resp.getResult().getErrorMsg());
					}
				} else {
					viewMessage(resp.getStatus().getStatusCd() + "\n" + resp.getStatus().getStatusMssage());
				}
			} else {
				if (CommonUtils.isNetworkAvailable(mContext))
					viewMessage(mContext.getString(R.string.txt_server_error));
				else
					viewMessage(mContext.getString(R.string.txt_network_error));
			}

			progressBar.setVisibility(View.GONE);
		});
	}

	/**
	 * Returns null when the context is not an AppCompatActivity; callers pass that result straight
	 * to dialog show calls.
	 */
	public FragmentManager getFragmentManager(Context context) {
		try {
			return ((AppCompatActivity) context).getSupportFragmentManager();
		} catch (final ClassCastException e) {
			Timber.tag("ServiceDeskAuthListView").d("#### Can't get the fragment manager with this");
			return null;
		}
	}

	/**
	 * Clears both the checked state and the checkbox visibility on every item, so later mode
	 * changes start with nothing selected.
	 */
	private void initBatchButton() {
		isCheckedView = false;
		for (Res_AP_IF_027_VO.result.serviceList temp : serviceList) {
			temp.isChecked = false;
			temp.isCheckedView = false;
		}
		layout_bottom_button.setVisibility(GONE);
	}

	/**
	 * Counts checked items to drive the bottom confirm bar, e.g. 3 checked items show the bar with
	 * the plural text for 3, and 0 hides it.
	 */
	private void countData() {
		int cnt = 0;
		for (Res_AP_IF_027_VO.result.serviceList temp : serviceList) {
			if (temp.isChecked)
				cnt += 1;
		}
		if (cnt > 0) {
			layout_bottom_button.setVisibility(VISIBLE);
			tv_service_desk_confirm.setText(String.format(getResources().getQuantityString(R.plurals.txt_batch_approval_n_cases, cnt, cnt)));
		} else
			layout_bottom_button.setVisibility(GONE);

	}


	@Override
	public void checkBoanitPosition(int pos) {
		if (serviceList.get(pos).isChecked) {
			serviceList.get(pos).isChecked = false;
			adapter.notifyDataSetChanged();
			countData();
		} else {
			getDetailData(serviceList.get(pos).getSeqNo(), pos);
		}

	}

	@Override
	public void selectBoanitPosition(int pos) {
		if (mInterface != null) mInterface.onSelectBoanitItem(serviceList, pos);
	}

	/**
	 * Loads the BOAN detail for one item using a separate NetworkPresenter, and on success copies
	 * the first approvalDetail entry onto the list item; the HTML detail is converted to plain
	 * text in legacy mode.
	 */
	private void getDetailData(String seqno, int pos) {
		HashMap<String, String> map = new HashMap<>();
		map.put("type", "detailApp");
		map.put("key01", userId);
		map.put("key02", seqno);
		map.put("key03", "BOAN");

		((MainActivity) mContext).showProgressBar();
		NetworkPresenter presenter = new NetworkPresenter();
		presenter.getServiceDeskDetail(map, vo -> {
			if (vo != null) {
				if ("200".equals(vo.getStatus().getStatusCd())) {
					if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
						((MainActivity) mContext).hideProgressBar();
						serviceList.get(pos).isChecked = true;
						serviceList.get(pos).addInfo = Html.fromHtml(vo.getResult().getApprovalDetail().get(0).getDetail(), Html.FROM_HTML_MODE_LEGACY).toString();
						serviceList.get(pos).usedate1Code = vo.getResult().getApprovalDetail().get(0).getUsedate1Code();
						serviceList.get(pos).usedate1From = vo.getResult().getApprovalDetail().get(0).getUsedate1From();
						serviceList.get(pos).usedate1To = vo.getResult().getApprovalDetail().get(0).getUsedate1To();
						serviceList.get(pos).usedate2Code = vo.getResult().getApprovalDetail().get(0).getUsedate2Code();
						serviceList.get(pos).usedate2From = vo.getResult().getApprovalDetail().get(0).getUsedate2From();
						serviceList.get(pos).usedate2To = vo.getResult().getApprovalDetail().get(0).getUsedate2To();
						adapter.notifyDataSetChanged();
						countData();
						// Returning here skips the hideProgressBar at the end, which was already
						// called at the start of this branch.
						return;
					} else {
						viewMessage(vo.getResult().getErrorMsg());
					}
				} else {
					viewMessage(vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage());
				}
			} else {
				if (CommonUtils.isNetworkAvailable(mContext))
					viewMessage(mContext.getString(R.string.txt_server_error));
				else
					viewMessage(mContext.getString(R.string.txt_network_error));
			}
			((MainActivity) mContext).hideProgressBar();
		});
	}

	/**
	 * A position of -1 clears the highlight and scrolls to the top, since the scroll target falls
	 * back to 0.
	 */
	public void onFocusMoved(int pos) {
		adapter.setFocusPosition(pos);
		adapter.notifyDataSetChanged();
		rv.smoothScrollToPosition(pos > -1 ? pos : 0);
	}

	public void textSizeAdj() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * The bottom button area and no-data view stay hidden while the shimmer runs, and shimmerStop
	 * brings the bottom area back.
	 */
	public void shimmerStart() {
		cl_bottom_buttonview.setVisibility(View.GONE);
		layout_no_data.setVisibility(View.GONE);
		mShimmerLayout.setVisibility(View.VISIBLE);
		mShimmerLayout.startShimmer();
	}

	public void shimmerStop() {
		cl_bottom_buttonview.setVisibility(View.VISIBLE);
		mShimmerLayout.setVisibility(View.GONE);
		mShimmerLayout.stopShimmer();
	}

	public String getUserId() {
		return userId;
	}


	/**
	 * Sends one approval with result "Y", an empty comment, both usedate flags "N", and the dates
	 * loaded when the item was checked. Every outcome, including a null response or non-200
	 * status, reports to the progress dialog and then moves to the next index, so one failure does
	 * not stop the batch.
	 */
	private void doSecurityITApproval(int index, Res_AP_IF_027_VO.result.serviceList tempItem) {
		Timber.tag("#####").e("" + index + "번째 보안 IT 승인합니다. [" + tempItem.getTitle() + "]");
		HashMap<String, String> map = new HashMap<>();
		map.put("userId", userId);
		map.put("pw", "");
		map.put("seqno", tempItem.getSeqNo());
		map.put("result", "Y");
		map.put("appgubun", tempItem.getAppGubun());
		map.put("appstatus", tempItem.getAppStatus());
		map.put("comment", "");
		map.put("usedate1Code", tempItem.usedate1Code);
		map.put("usedate1From", tempItem.usedate1From);
		map.put("usedate1To", tempItem.usedate1To);
		map.put("usedate1Flag", "N");
		map.put("usedate2Code", tempItem.usedate2Code);
		map.put("usedate2From", tempItem.usedate2From);
		map.put("usedate2To", tempItem.usedate2To);
		map.put("usedate2Flag", "N");

		presenter.getServiceDeskBoanApprove(map, vo -> {
			if (vo != null) {
				if ("200".equals(vo.getStatus().getStatusCd())) {
					if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
						// 성공한 경우
						batchProcessDialog.onDone(true);

						doBatchApproval(index + 1);
					} else {
						// 실패한 경우
						batchProcessDialog.onDone(false);
						doBatchApproval(index + 1);
					}
				} else {
					// 실패한 경우
					batchProcessDialog.onDone(false);
					doBatchApproval(index + 1);
				}
			} else {
				// 실패한 경우
				batchProcessDialog.onDone(false);
				doBatchApproval(index + 1);
			}
		});
	}

	/**
	 * Checks the state before each item: after a user cancel it shows the continue-or-stop dialog,
	 * and after a host stop it only closes the progress dialog, so no new request starts once a
	 * stop is recorded.
	 */
	private void doBatchApproval(int index) {

		Timber.tag("#######").w("doBatchApproval: VISIBLE이라서 취소 보여준다!!");

		if (batchStatus == BatchApprovalState.USER_STOP) { // 처리 중 취소버튼 누른 상태
			//현재까지 이뤄진 작업을 어떻게 할 것인지 결정(계속할 것인가/멈출 것인가)
			// 현재 다이얼로그를 멈춘다.
			showBatchCancelDialog();
			batchProcessDialog.dismissAllowingStateLoss();
			return;
		} else if (batchStatus == BatchApprovalState.APP_STOP || batchStatus == BatchApprovalState.RESUMED) {
			// 이미 onStop()에서 실행된 부분이다.
			batchProcessDialog.dismissAllowingStateLoss();
			return;
		}

		// 일괄승인 단계로 들어선다.
		// 처리결과(progress)가 전부 출력되면 종료한다.
		if (index >= batchList.size()) {
			// 이미 finishBatchProcess()에서 처리됨
			return;
		}

		Timber.tag("######").w("startBatchApproval: " + index + "번째 결재 시작합니다.");
		Res_AP_IF_027_VO.result.serviceList tempItem = batchList.get(index);

		// The next item starts only while the progress dialog is still attached, since each step
		// reports progress to it.
		if (batchProcessDialog.isAdded()) {
			batchProcessDialog.onNextStart();
			doSecurityITApproval(index, tempItem);
		}

	}

	// 일괄승인 재개/중간 표시
	private void resumeBatchApproval() {
		if (batchProcessDialog.isVisible()) return;

		Timber.tag("######").w("resumeBatchApproval: 총 건수=%s", batchProcessDialog.totalCount);
		Timber.tag("######").w("resumeBatchApproval: 완료 건수=%s", batchProcessDialog.doneCount);
		Timber.tag("######").w("resumeBatchApproval: 실패 건수=%s", batchProcessDialog.failCount);
		Timber.tag("######").w("resumeBatchApproval: %s", batchProcessDialog);

		// 이미 전부 수행완료된 경우
		if (batchProcessDialog.totalCount == batchProcessDialog.doneCount) {
			batchStatus = BatchApprovalState.PROCESS;
			finishBatchProcess();
			return;
		}

		// 아직 취소상태이다.
		// 일단 dialog를 visible 상태로 변경한다.
		showBatchProcessDialog(batchProcessDialog.totalCount, batchProcessDialog.doneCount, batchProcessDialog.failCount);
	}

	// 일괄승인 중지
	private void stopBatchApproval(boolean isUserStop) {
		if (batchProcessDialog.getDialog() == null) return;

		batchStatus = isUserStop ? BatchApprovalState.USER_STOP : BatchApprovalState.APP_STOP;
		Timber.tag("######").w("stopBatchApproval: " + batchProcessDialog.doneCount + "/" + batchProcessDialog.totalCount);
	}

	/**
	 * Resets the state to IDLE and asks the user to confirm the number of items in batchList
	 * before any request is sent.
	 */
	private void showBatchVerifyDialog() {
		// 결재 시작하기 전에 무조건 다이얼로그를 보여준다!
		batchStatus = BatchApprovalState.IDLE;

		BatchVerifyDialog dialog = BatchVerifyDialog.newInstance(batchList.size());
		dialog.setInterface(() -> {
			dialog.dismissAllowingStateLoss();
			showBatchProcessDialog(batchList.size(), 0);
		});
		dialog.setCancelable(false);
		dialog.show(((MainActivity) mContext).getSupportFragmentManager());
	}

	/**
	 * Resume variant: the success count passed on is done minus failed, e.g. 5 total with 3 done
	 * and 1 failed gives 2 successes.
	 */
	private void showBatchProcessDialog(int total, int done, int fail) {
		batchProcessDialog = BatchProcessDialog.newInstance(total, done, fail, done - fail);
		batchProcessDialog.setInterface(this);
		batchProcessDialog.setCancelable(false);
		batchProcessDialog.show(((MainActivity) mContext).getSupportFragmentManager());
		batchStatus = BatchApprovalState.PROCESS;
	}

	private void showBatchProcessDialog(int totalCount, int doneCount) {
		batchProcessDialog = BatchProcessDialog.newInstance(totalCount, doneCount);
		batchProcessDialog.setInterface(this);
		batchProcessDialog.setCancelable(false);
		batchProcessDialog.show(((MainActivity) mContext).getSupportFragmentManager());
		batchStatus = BatchApprovalState.PROCESS;
	}

	/**
	 * Continue rebuilds the progress dialog through resumeBatchApproval, while stop ends the batch
	 * with the failure summary if any item failed, otherwise with the cancel summary.
	 */
	private void showBatchCancelDialog() {
		final BatchCancelVerifyDialog batchCancelVerifyDialog = BatchCancelVerifyDialog.newInstance();
		batchCancelVerifyDialog.setInterface(new BatchCancelVerifyDialog.BatchCancelVerifyListener() {
			@Override
			public void resumeApproval() {
				resumeBatchApproval();
				batchCancelVerifyDialog.dismissAllowingStateLoss();
			}

			@Override
			public void stopApproval() {
				batchCancelVerifyDialog.dismissAllowingStateLoss();
				if (batchProcessDialog.failCount > 0) {
					showBatchFailFinishDialog();
				} else {
					showBatchCancelFinishDialog();
				}
			}
		});
		batchCancelVerifyDialog.setCancelable(false);
		batchCancelVerifyDialog.show(((MainActivity) mContext).getSupportFragmentManager());
	}

	/**
	 * Confirming the summary refreshes the list from MainActivity and returns the state to IDLE so
	 * a new batch can start.
	 */
	private void showBatchCancelFinishDialog() {
		BatchCancelFinishDialog dialog = BatchCancelFinishDialog.newInstance(batchList.size(), batchProcessDialog.successCount);
		dialog.setInterface(() -> {
			((MainActivity) mContext).manualListRefresh();
			dialog.dismissAllowingStateLoss();
			batchStatus = BatchApprovalState.IDLE;
		});
		dialog.setCancelable(false);
		dialog.show(((MainActivity) mContext).getSupportFragmentManager());
	}

	private void showBatchFailFinishDialog() {
		final int TOTAL_COUNT = batchList.size();

		Timber.tag("######").w("showBatchFailFinishDialog: doneConut=%s", batchProcessDialog.doneCount);
		Timber.tag("######").w("showBatchFailFinishDialog: failConut=%s", batchProcessDialog.failCount);

		BatchFailFinishDialog dialog = BatchFailFinishDialog.newInstance(TOTAL_COUNT, batchProcessDialog.successCount);
		dialog.setInterface(() -> {
			((MainActivity) mContext).manualListRefresh();
			dialog.dismissAllowingStateLoss();
			Timber.tag("#####").w("onFailFinish: ");
			batchStatus = BatchApprovalState.IDLE;
		});
		dialog.setCancelable(false);
		dialog.show(((MainActivity) mContext).getSupportFragmentManager());
	}

	/**
	 * Shown when every item succeeded; the count is the whole batchList size, and the list is
	 * refreshed at once.
	 */
	private void showBatchSucceedSnackBar() {
		String message = String.format(getResources().getString(R.string.txt_batch_success_message), batchList.size());
		CheckSnackBar.newInstance(this, message).show();

		((MainActivity) mContext).manualListRefresh();
		batchStatus = BatchApprovalState.IDLE;
	}

	@Override
	public void startBatchProcess(int nextStartIndex) {
		// 결재 루틴 수행
		doBatchApproval(nextStartIndex);
	}

	@Override
	public void cancelBatchProcess() {
		Timber.tag("######").w("onCancel: %s", batchProcessDialog.doneCount);
		// 중단시킨다.
		stopBatchApproval(true);
	}

	@Override
	public void finishBatchProcess() {

		if (batchStatus == BatchApprovalState.USER_STOP) {
			// 이미 cancelBatchProcess()에서 처리됨
			// 현재까지 이뤄진 작업을 어떻게 할 것인지 결정(계속할 것인가/멈출 것인가)
			return;
		} else if (batchStatus == BatchApprovalState.APP_STOP || batchStatus == BatchApprovalState.RESUMED) {
			// 이미 onStop()에서 실행된 부분이다.
			batchProcessDialog.dismissAllowingStateLoss();
			return;
		}

		// 실패가 0건이면 성공 스낵바, 1건이라도 실패했으면 실패종료 다이얼로그를 출력한다.
		if (batchProcessDialog.failCount == 0) {
			Timber.tag(TAG).w("onFinish: 성공 종료!");
			showBatchSucceedSnackBar();
		} else {
			Timber.tag(TAG).w("onFinish: 실패 종료(" + batchProcessDialog.failCount + "건)");
			showBatchFailFinishDialog();
		}

		batchProcessDialog.dismissAllowingStateLoss();
	}

	/**
	 * Must be forwarded from the host's onStart; a batch interrupted by onStop is not resumed but
	 * ended with the failure summary, and RESUMED makes later step and finish calls only dismiss
	 * the progress dialog.
	 */
	public void onStart() {
		if (batchStatus == BatchApprovalState.APP_STOP) {
			// onStop()에서 유보처리된 것을 처리한다.
			batchStatus = BatchApprovalState.RESUMED;
			showBatchFailFinishDialog();
		}
	}

	/**
	 * Must be forwarded from the host's onStop; only a running batch is marked APP_STOP, so
	 * stopping while idle or during a user cancel changes nothing.
	 */
	public void onStop() {
		if (batchStatus == BatchApprovalState.PROCESS) {
			stopBatchApproval(false);
		}
	}

}
