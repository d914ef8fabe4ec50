/*
 * Detail screen for menus without a dedicated detail view. It shows one page per document in a
 * ViewPager fed by DynamicDetailPagerAdapter and acts as that adapter's listener. initView reads
 * the arguments, creates the adapter and calls onListUpdated. Every list change goes through
 * onListUpdated, which toggles the empty view, refreshes the pages, clamps the position and sets
 * the title. After an action, checkRemainApproval either returns to the list or removes the
 * handled document and moves to the next, reporting page moves and removals to the
 * DetailEventListener given to newInstance.
 */
package com.zalmera.sign2.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.common.BaseDetailFragment;
import com.zalmera.sign2.databinding.ActivityDynamicDatailBinding;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.monitoring.DynamicMaxyHelper;
import com.zalmera.sign2.monitoring.ScreenGroupIds;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.vo.Res_AP_IF_103_VO;

import java.util.ArrayList;

/**
 * 다이나믹 상세 (전용 상세 화면이 없는 메뉴: S01/S02, S06-S09, SEC01, E01-E04, C01/C02, R01/R02, OHR, SD, MM ...)
 * 문서마다 한 페이지 (DynamicDetailPagerAdapter)
 */
public class DynamicDetailFragment extends BaseDetailFragment<Res_AP_IF_103_VO.dynamicListList>
        implements View.OnClickListener, DynamicDetailPagerAdapter.DynamicDetailListener {

    /**
     * Bound in initView and null before that, which getTitleText checks for.
     */
    private ActivityDynamicDatailBinding binding;
    private DynamicDetailPagerAdapter pagerAdapter;
    /**
     * The documents currently paged; onListUpdated replaces it and never leaves it null.
     */
    private ArrayList<Res_AP_IF_103_VO.dynamicListList> apprList;
    private String menuId;
    private String sysId;

    public static DynamicDetailFragment newInstance(DetailEventListener mInterface, int requestCode, int position, String sysId, String menuId,
                                                    ArrayList<Res_AP_IF_103_VO.dynamicListList> apprList) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        // The listener goes straight into the inherited field, not into the arguments.
        fragment.mInterface = mInterface;
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putInt("position", position);
        args.putString("sysId", sysId);
        args.putString("menuId", menuId);
        // The list travels as a Serializable argument and is cast back in initView.
        args.putSerializable("data", apprList);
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
        // Paired with endDynamicScreen in onPause using the same sysId and menuId, so each start
        // here is matched by an end.
        DynamicMaxyHelper.startDynamicScreen(sysId, DynamicMaxyHelper.DynamicScreenType.DETAIL, menuId, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        DynamicMaxyHelper.endDynamicScreen(sysId, DynamicMaxyHelper.DynamicScreenType.DETAIL, menuId, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_datail;
    }

    @Override
    protected String getTitleText() {
        return binding == null ? "" : binding.tvDynamicDetailTitle.getText().toString();
    }

    @Override
    protected void initView(View rootView) {
        binding = ActivityDynamicDatailBinding.bind(rootView);
        Bundle args = requireArguments();
        // requestCode and nowPosition are inherited fields; missing values default to 0.
        requestCode = args.getInt("requestCode", 0);
        nowPosition = args.getInt("position", 0);
        sysId = args.getString("sysId");
        menuId = args.getString("menuId");
        apprList = (ArrayList<Res_AP_IF_103_VO.dynamicListList>) args.getSerializable("data");

        binding.rlDynamicDetailTitleBack.setOnClickListener(this);
        binding.btnTextsize.setOnClickListener(this);
        binding.viewTextSizeAdj.setTopDivView(false);
        // The lambda reads pagerAdapter only when the size changes, so the adapter may be created
        // after this line.
        binding.viewTextSizeAdj.setInterface(value -> pagerAdapter.textSizeChange());

        // The adapter must exist before onListUpdated below hands it the list.
        pagerAdapter = new DynamicDetailPagerAdapter(mContext, this, sysId, menuId);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // nowPosition is updated first, so a later onLoadError for this page passes its
                // position check.
                nowPosition = position;
                setTitle(position);
                loadingErrorDialog(position);
                if (mInterface != null) mInterface.onFocusMoved(position);
            }
        });
        // Applies the initial list and position through the same path as later updates, which also
        // clamps an out-of-range position.
        onListUpdated(apprList, nowPosition);

        //현재 화면 정보 수집
        screenIdState = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, menuId);
    }

    private void setTitle(int position) {
        // An empty list or a stale position gives an empty title instead of an index error.
        boolean hasData = position >= 0 && position < apprList.size();
        binding.tvDynamicDetailTitle.setText(hasData ? apprList.get(position).getTitle() : "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_dynamic_detail_title_back) {
            ((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
        } else if (v.getId() == R.id.btn_textsize) {
            binding.viewTextSizeAdj.show();
        }
    }

    @Override
    public String getErrorMessage(int position) {
        // Past the end of the adapter's items the result is null, meaning no stored error.
        return position < pagerAdapter.getItemData().size() ? pagerAdapter.getItemData().get(position).errorMsg : null;
    }

    @Override
    public void setErrorMessage(int position, String message) {
        // Stores the message on the adapter's item for that page.
        pagerAdapter.getItemData().get(position).errorMsg = message;
    }

    @Override
    public void onListUpdated(ArrayList<Res_AP_IF_103_VO.dynamicListList> list, int position) {
        // Null becomes an empty list, so the size checks below and in setTitle hold.
        apprList = list == null ? new ArrayList<>() : list;
        boolean isEmpty = apprList.isEmpty();
        binding.viewPager.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.ivHomeNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.tvHomeNoData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        pagerAdapter.onDataChanged(apprList);
        // Clamped to the valid range. With 3 items, position 5 gives min(5,2)=2. With 0 items,
        // min(p,-1) is -1 and max(0,-1) gives 0, for which setTitle shows an empty title.
        nowPosition = Math.max(0, Math.min(position, apprList.size() - 1));
        binding.viewPager.setCurrentItem(nowPosition, false);
        setTitle(nowPosition);
    }

    @Override
    public void onListItemSelected(int position, ArrayList<Res_AP_IF_103_VO.dynamicListList> list, String menuId,
                                   String param1, String param2, String param3, String param4, String param5, String param6) {
        // Rebuilds the pages from the given list, then reports the focused position.
        onListUpdated(list, position);
        if (mInterface != null) mInterface.onFocusMoved(position);
    }

    @Override
    public void changeTextSize() {
        binding.viewTextSizeAdj.changeTextSize();
        pagerAdapter.textSizeChange();
    }

    @Override
    public void showProgressBar() {
        ((MainActivity) mContext).showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        ((MainActivity) mContext).hideProgressBar();
    }

    @Override
    public void onLoadError(int position) {
        // Error dialogs appear only for the page in view and only while the fragment is attached;
        // other pages get loadingErrorDialog when they are selected.
        if (isAdded() && position == nowPosition) loadingErrorDialog(position);
    }

    /**
     * 처리 뒤: 마지막 문서면 닫고 목록을 새로 받는다. 남은 문서가 있으면 다음 문서로 갈지 묻는다
     */
    @Override
    public void checkRemainApproval(String btnName, boolean isAllApproval, int position) {
        // Returns early when detached, since the toast, dialog and activity calls below need the
        // fragment attached.
        if (!isAdded()) return;
        // The button name fills the placeholder in txt_approval_success.
        String message = String.format(getString(R.string.txt_approval_success), btnName);
        // When everything has been processed there is nothing left to page to, so a toast replaces
        // the dialog and the screen goes back.
        if (isAllApproval) {
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
            ((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
            return;
        }
        TextDialog dialog = TextDialog.newInstance("", message + "\n" + getString(R.string.txt_approval_next_process),
                getString(R.string.txt_approval_next_process_2), getString(R.string.txt_approval_next_process_3));
        // Not cancelable, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.setOnClickListener(view -> {
            // This listener replaces TextDialog's own dismiss, so it closes the dialog itself.
            dialog.dismiss();
            if (view.getId() == R.id.btn_left) {
                ((MainActivity) requireActivity()).onBackButtonClick(requestCode, true);
            } else if (view.getId() == R.id.btn_right) {
                nextApprovalLoading(position);
            }
        });
        dialog.show(((MainActivity) mContext).getSupportFragmentManager());
    }

    /**
     * 처리한 문서를 빼고 같은 자리의 다음 문서를 보인다 (메뉴 목록은 같은 목록을 넘기므로 목록이 빼기 전에 복사한다)
     */
    private void nextApprovalLoading(int position) {
        // For example, with 3 documents and position 2 handled, the copy drops index 2 and leaves
        // 2, and onListUpdated clamps the position to 1, the new last page. With position 0
        // handled, the former index 1 moves into position 0.
        ArrayList<Res_AP_IF_103_VO.dynamicListList> list = new ArrayList<>(apprList);
        list.remove(position);
        // The host list drops the same index before the pages refresh.
        if (mInterface != null) mInterface.removeListData(position);
        onListUpdated(list, position);
        // Reports nowPosition, the clamped value, rather than the raw position.
        if (mInterface != null) mInterface.onFocusMoved(nowPosition);
    }
}
