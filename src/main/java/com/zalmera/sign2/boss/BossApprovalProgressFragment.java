/*
 * Shows the approval-line entries passed in through its arguments and, depending on appType, lets
 * the user approve or reject the item with an optional comment. newInstance packs every value into
 * a Bundle, and initView reads them back, binds the list with adapter type 1, sets the title and
 * enables at most one action button. A button click opens a DynamicApprovalDialog whose callback
 * calls sendApproval. sendApproval posts key01–key03, the action code and the comment through
 * NetworkPresenter.getBossIF. On success it asks MainActivity to remove this fragment; on failure
 * it shows a TextDialog with the message.
 */
package com.zalmera.sign2.boss;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.MainActivity;
import com.zalmera.sign2.boss.vo.ApprovalVO;
import com.zalmera.sign2.common.BaseApprovalFragment;
import com.zalmera.sign2.common.OnApprovalClickListener;
import com.zalmera.sign2.dialog.DynamicApprovalDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.DynamicServiceMenuRepository;
import com.zalmera.sign2.utils.ScreenManager;
import com.zalmera.sign2.utils.ScreenType;
import com.zalmera.sign2.view.TextSizeAdjView;
import com.zalmera.sign2.vo.Res_AP_IF_BOSS_VO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 결재진행 항목을 상신 / 반려 할 수 있는 화면입니다.
 */

public class BossApprovalProgressFragment extends BaseApprovalFragment<ApprovalVO> {
    /**
     * key01–key03 are read from the arguments in initView and sent unchanged as key01–key03 in
     * sendApproval; they stay null if there were no arguments.
     */
    private String key01;
    private String key02;
    private String key03;
    /**
     * The position argument (default 0), handed back to MainActivity.removeApprovalFragment after
     * a successful submission.
     */
    private int mPosition;

    /**
     * Only the button that matches appType ("app" or "rej") is made visible and given a listener
     * here.
     */
    private LinearLayout lv_app;
    private LinearLayout lv_rej;

    /**
     * Toggled only through showProgressBar and hideProgressBar, which post the change to the main
     * thread.
     */
    private RelativeLayout progress_bar;

    private LinearLayout layout_no_data;
    private TextSizeAdjView view_text_size_adj;
    /**
     * Shared with the text-size callbacks, which rebind every row through notifyDataSetChanged.
     */
    private BossApprovalProgressRowAdapter adapter;

    /**
     * The Bundle keys written here must match the keys initView reads back; the list is stored as
     * a Serializable.
     */
    public static BossApprovalProgressFragment newInstance(int requestCode, int position, String appType, String pjtNm, String key01, String key02, String key03, ArrayList<ApprovalVO> approvalList, String menuId) {
        Bundle bundle = new Bundle();
        bundle.putInt("requestCode", requestCode);
        bundle.putInt("position", position);
        bundle.putString("appType", appType);
        bundle.putString("pjtNm", pjtNm);
        bundle.putString("key01", key01);
        bundle.putString("key02", key02);
        bundle.putString("key03", key03);
        bundle.putSerializable("approvalList", approvalList);
        bundle.putString("menuId", menuId);

        BossApprovalProgressFragment fragment = new BossApprovalProgressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Public no-argument constructor, so the framework can recreate the fragment; the state comes
     * from setArguments, not from constructor parameters.
     */
    public BossApprovalProgressFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_approval_progress;
    }

    /**
     * Returns the inherited title field, which initView assigns only in the default (neither "app"
     * nor "rej") branch.
     */
    @Override
    protected String getTitleText() {
        return title;
    }

    @Override
    protected void initView(View view) {
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_project_name = (TextView) view.findViewById(R.id.tv_project_name);
        layout_no_data = (LinearLayout) view.findViewById(R.id.layout_no_data);
        progress_bar = (RelativeLayout) view.findViewById(R.id.progress_bar);
        lv_rej = (LinearLayout) view.findViewById(R.id.btn_boss_cancel);
        lv_app = (LinearLayout) view.findViewById(R.id.btn_boss_confirm);
        RecyclerView rv_approval_line = (RecyclerView) view.findViewById(R.id.rv_approval_line);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_approval_line.setLayoutManager(linearLayoutManager);
        ((Button) view.findViewById(R.id.btn_back)).setOnClickListener(v -> ((MainActivity)requireActivity()).backPressed());

        // Without arguments the method stops here, so the adapter, the text-size view and the key
        // fields stay unset.
        Bundle bundle = getArguments();
        if(bundle == null) {
            return;
        }
        String menuId = bundle.getString("menuId");
        mPosition = bundle.getInt("position", 0);
        String appType = bundle.getString("appType");
        String pjtNm = bundle.getString("pjtNm");
        key01 = bundle.getString("key01");
        key02 = bundle.getString("key02");
        key03 = bundle.getString("key03");
        ArrayList<ApprovalVO> approvalList = (ArrayList<ApprovalVO>) bundle.getSerializable("approvalList");
        setScreenIdStateByMenuId(menuId, appType);

        //데이터 없을때
        if (approvalList == null || approvalList.isEmpty())
            layout_no_data.setVisibility(View.VISIBLE);
        else
            layout_no_data.setVisibility(View.GONE);

        // Type 1 keeps the list exactly as given, with no filtering, and renders each entry with
        // BossApprovalProgressRowView; a null list yields zero rows.
        adapter = new BossApprovalProgressRowAdapter(approvalList, 1);
        rv_approval_line.setAdapter(adapter);
        // appType must be non-null here, because a switch on a null String throws
        // NullPointerException.
        switch (appType) {
            case "app":
                tv_title.setText(mContext.getResources().getString(R.string.txt_boss_approval));
                lv_app.setVisibility(View.VISIBLE);
                lv_app.setOnClickListener(new OnApprovalClickListener() {
                    @Override
                    public void onApprovalClick(View v) {
                        // The dialog text is the action label, a space, then the shared
                        // confirmation sentence.
                        String desc = mContext.getString(R.string.txt_boss_approval) + " " + mContext.getString(R.string.txt_approval_txt_1);
                        showApprovalDialog(desc, mContext.getString(R.string.txt_boss_approval), true);
                    }
                });
                break;
            case "rej":
                tv_title.setText(mContext.getResources().getString(R.string.txt_boss_reject));
                lv_rej.setVisibility(View.VISIBLE);
                lv_rej.setOnClickListener(new OnApprovalClickListener() {
                    @Override
                    public void onApprovalClick(View v) {
                        String desc = mContext.getString(R.string.txt_boss_reject) + " " + mContext.getString(R.string.txt_approval_txt_1);
                        showCancelDialog(desc, mContext.getString(R.string.txt_boss_reject), true);
                    }
                });
                break;
            default:
                // Only this branch sets the title field; no action button is enabled, so the
                // screen is view-only.
                title = mContext.getResources().getString(R.string.txt_boss_appline);
                tv_title.setText(mContext.getResources().getString(R.string.txt_boss_appline));
                break;
        }

        tv_project_name.setText(pjtNm);
        view_text_size_adj = (TextSizeAdjView) view.findViewById(R.id.view_text_size_adj);
        view_text_size_adj.setTopDivView(false);
        // A size change from the adjuster rebinds all rows so they pick up the new size.
        view_text_size_adj.setInterface(size -> adapter.notifyDataSetChanged());

        final ImageView btn_textsize = (ImageView) view.findViewById(R.id.btn_textsize);
        btn_textsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_text_size_adj.show();
            }
        });
    }

    /**
     * The title parameter shadows the inherited title field. The confirmed dialog text becomes the
     * opinion sent with the reject action code. This differs from showApprovalDialog only in the
     * third dialog flag and the action code.
     */
    private void showCancelDialog(String desc, String title, boolean isUseComment) {
        // C00202:반려
        DynamicApprovalDialog dialog = DynamicApprovalDialog.newInstance(desc, title, true, isUseComment);
        dialog.setInterface(new DynamicApprovalDialog.AlertDialogInterface() {
            @Override
            public void onDialogClick(String text) {
                sendApproval("C00202", text, title);
            }
        });
        dialog.show(CommonUtils.getFragmentManager(mContext));
    }


    /**
     * The confirmed dialog text is sent as the comment with the approve action code, and the label
     * is passed on for the result bundle.
     */
    private void showApprovalDialog(String desc, final String title, boolean isUseComment) {
        // C00203:결재
        DynamicApprovalDialog dialog = DynamicApprovalDialog.newInstance(desc, title, false, isUseComment);
        dialog.setInterface(new DynamicApprovalDialog.AlertDialogInterface() {
            @Override
            public void onDialogClick(String text) {
                sendApproval("C00203", text, title);
            }
        });
        dialog.show(CommonUtils.getFragmentManager(mContext));
    }


    /**
     * Sends key01–key03 with the action code as key04 and the comment as key05. The request
     * succeeds only when the status code is "200" and the result error code is "S" in either case.
     * For example, status "200" with error code "s" removes the fragment. Status "200" with any
     * other code shows the server's errorMsg. Any other status shows that code, a newline and the
     * status message. A null response shows the server-error text if the network is available,
     * otherwise the network-error text. When data is non-null, getStatus() and getResult() are
     * used without null checks.
     */
    private void sendApproval(String action, String opnn, final String title) {
        Map<String, String> param = new HashMap<>();
        param.put("mobiletype", "aprvActionTsign");
        param.put("key01", key01);
        param.put("key02", key02);
        param.put("key03", key03);
        param.put("key04", action);
        param.put("key05", opnn);
        // Shown before the request starts; every path in the callback hides it again before
        // returning.
        showProgressBar();
        new NetworkPresenter().getBossIF(param, new NetworkPresenter.OnResultListener<Res_AP_IF_BOSS_VO>() {
            @Override
            public void onResult(Res_AP_IF_BOSS_VO data) {
                String msg;
                if (data != null) {
                    if ("200".equals(data.getStatus().getStatusCd())) {
                        if ("S".equalsIgnoreCase(data.getResult().getErrorCd())) {
                            hideProgressBar();
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            bundle.putInt("position", mPosition);
                            ((MainActivity) mContext).removeApprovalFragment(false, bundle);
                            return;
                        }
                        msg = data.getResult().getErrorMsg();
                    } else {
                        msg = data.getStatus().getStatusCd() + "\n" + data.getStatus().getStatusMssage();
                    }
                } else {
                    msg = CommonUtils.isNetworkAvailable(mContext) ? mContext.getString(R.string.txt_server_error) : mContext.getString(R.string.txt_network_error);
                }
                hideProgressBar();

                // Error dialog with an empty title; its only button just dismisses it, and the
                // fragment stays open so the user can retry.
                final TextDialog textDialog = TextDialog.newInstance("", msg, getResources().getString(R.string.txt_alert_confirm));
                textDialog.setOnClickListener(view -> textDialog.dismiss());
                textDialog.show(((MainActivity) mContext).getSupportFragmentManager());
            }
        });
    }

    /**
     * Posting to the main looper makes this callable from any thread, including a network
     * callback; the visibility changes asynchronously, not before the method returns.
     */
    public void showProgressBar() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                progress_bar.setVisibility(View.VISIBLE);
            }
        });

    }

    public void hideProgressBar() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                progress_bar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * No search action on this screen.
     */
    @Override
    public void onSearchClick() {

    }

    /**
     * Confirmation goes through the dialog callbacks instead, so this hook does nothing.
     */
    @Override
    public void onConfirmClick() {

    }

    /**
     * Errors are shown directly in sendApproval, so this hook does nothing.
     */
    @Override
    public void setErrorMessage(int errCd, String errMsg) {

    }

    /**
     * Returns null for every error code.
     */
    @Override
    public String getErrorMessage(int errCd) {
        return null;
    }

    /**
     * Reapplies the current text size to the adjuster and rebinds all rows.
     */
    @Override
    public void changeTextSize() {
        view_text_size_adj.changeTextSize();
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up the detail screen id for menuId. If it equals the TSIGN_14_03 or TSIGN_14_05 id,
     * the state becomes the approve/reject variant when appType is "app" or "rej", and the plain
     * variant otherwise. For example, a TSIGN_14_03 menu with "rej" gives Project_ApprovalReject.
     * Any other menu leaves screenIdState unchanged. The lookup must return non-null, because
     * equals is called on its result.
     */
    private void setScreenIdStateByMenuId(String menuId, String appType) {
        final String classMenuId = DynamicServiceMenuRepository.getBranchScreenIdString(ScreenType.DETAIL, menuId);
        boolean isProject = classMenuId.equals(ScreenManager.ClassNameToId.TSIGN_14_03.getScreenId());
        boolean isMarketing = classMenuId.equals(ScreenManager.ClassNameToId.TSIGN_14_05.getScreenId());
        boolean isApprove = "rej".equals(appType) || "app".equals(appType);
        if(isProject) {
            screenIdState = isApprove ? ScreenManager.ClassNameToId.BossApprovalProgressFragment_Project_ApprovalReject.getScreenId() : ScreenManager.ClassNameToId.BossApprovalProgressFragment_Project.getScreenId();
        } else if(isMarketing) {
            screenIdState = isApprove ? ScreenManager.ClassNameToId.BossApprovalProgressFragment_Marketing_ApprovalReject.getScreenId() : ScreenManager.ClassNameToId.BossApprovalProgressFragment_Marketing.getScreenId();
        }
        Timber.tag("SCREEN_UPDATE").d("화면 ID는 " + screenIdState);
    }
}
