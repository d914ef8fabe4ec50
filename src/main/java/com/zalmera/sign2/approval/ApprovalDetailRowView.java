/*
 * One page of the approval document pager, built from row_approval_detail. The host first calls
 * setData, which sets the list title and shows a spinner. It then calls setResult with the fetched
 * detail, which fills in the sender, body, approval chain and the opinion and attachment counts.
 * The action menu appears only when the current user is a waiting approver. A menu click opens the
 * opinion popup, and process sends the entered comment: failures show an error dialog, and success
 * goes through onProcessed to close the screen or load the next page. ApprovalListener passes
 * progress, navigation and closing back to the host.
 */
package com.zalmera.sign2.approval;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zalmera.kolonbase.KolonCore;
import com.zalmera.sign2.R;
import com.zalmera.sign2.activity.AttachFileViewerActivity;
import com.zalmera.sign2.dialog.ErrorTextDialog;
import com.zalmera.sign2.dialog.ListDialog;
import com.zalmera.sign2.dialog.OpinionListDialog;
import com.zalmera.sign2.dialog.TextDialog;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_016_VO;
import com.zalmera.sign2.vo.Res_Doc_Viewer;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * 결재 문서 한 페이지: 제목, 기안자, 본문, 결재선, 의견, 첨부파일, 참조 문서 표시와 승인/반려 처리
 */
public class ApprovalDetailRowView extends LinearLayout {
    private static final String TAG = "ApprovalDetailRowView";

    // 결재선에서 처리를 기다리는 상태
    private static final String LINE_STATE_WAIT = "A02002";

    /**
     * 페이지에서 상세 화면으로 보내는 요청
     */
    public interface ApprovalListener {
        void gotoApprovalLine();

        void showProgressBar();

        void hideProgressBar();

        /**
         * Here it is called only with "ListDialog", just before the file chooser is shown.
         */
        void showAttachFileDialog(String filePath);

        void setIsBackAvailable(boolean isAvailable);

        void readChamjo_data(Res_AP_IF_016_VO detailRawData, int position);

        /**
         * Receives this page's position when the user picks the right-hand button in the
         * post-action dialog.
         */
        void nextApprovalLoading(int position);

        /**
         * Called when the last document has been processed, or when the user picks the left-hand
         * button.
         */
        void finishDetailView();

        void setRefresh();

        void onBackButtonPressed();
    }

    private final Context mContext;
    /**
     * Only its getCount is used, to decide whether a next document is offered.
     */
    private final ApprovalPagerAdapter mAdapter;
    private final ApprovalListener mListener;
    /**
     * Compared with each approval-line user id to decide whose turn it is. It is also sent with
     * every action and viewer-key request.
     */
    private final String mUserId;
    private final String mCompanyCd;

    private int mPosition;
    /**
     * Set by setData. setResult and process read its fields, so setData must run before either of
     * them.
     */
    private ApprovalDetailFragment.inputData mData;
    /**
     * Null until setResult. Until then showOpinion and showAttachFile return early and
     * updateBottomMenu hides the menu.
     */
    private Res_AP_IF_016_VO.result mResult;

    private final TextView tvTitle;
    private final TextView tvName;
    private final TextView tvTeam;
    private final TextView tvTime;
    private final TextView tvBody;
    private final TextView tvLine;
    private final TextView tvOpinionNum;
    private final TextView tvAttachNum;
    private final View layoutRefer;
    private final TextView tvRefer;
    private final View progressBar;
    private final ApprovalBottomMenuView bottomMenu;
    private final ApprovalOpinionPopupView popupView;

    public ApprovalDetailRowView(Context context, ApprovalPagerAdapter adapter, ApprovalListener listener, String userId, String companyCd) {
        super(context);
        mContext = context;
        mAdapter = adapter;
        mListener = listener;
        mUserId = userId;
        mCompanyCd = companyCd;

        // attachToRoot true makes this LinearLayout the parent, so the lookups below search its
        // own children.
        LayoutInflater.from(context).inflate(R.layout.row_approval_detail, this, true);
        tvTitle = findViewById(R.id.tv_approval_detail_title);
        tvName = findViewById(R.id.tv_approval_detail_name);
        tvTeam = findViewById(R.id.tv_approval_detail_team);
        tvTime = findViewById(R.id.tv_approval_detail_time);
        tvBody = findViewById(R.id.dialog_content);
        tvLine = findViewById(R.id.tv_approval_detail_line);
        tvOpinionNum = findViewById(R.id.tv_approval_detail_opinion_num);
        tvAttachNum = findViewById(R.id.tv_approval_detail_attach_num);
        layoutRefer = findViewById(R.id.layout_approval_detail_refer);
        tvRefer = findViewById(R.id.tv_approval_detail_refer);
        progressBar = findViewById(R.id.progress_bar);
        bottomMenu = findViewById(R.id.view_approval_bottom_menu);
        popupView = findViewById(R.id.popup_view);

        findViewById(R.id.btn_approval_detail_opinion).setOnClickListener(v -> showOpinion());
        findViewById(R.id.btn_approval_detail_attach_file).setOnClickListener(v -> showAttachFile());
        // The popup's callback passes the typed comment to process, together with the action code
        // and the menu label. The label later fills the success message.
        bottomMenu.setOnMenuClickListener((action, menuName) -> {
            // 반려는 의견 필수
            boolean isRequired = ApprovalBottomMenuView.ACTION_REJECT.equals(action);
            popupView.show(menuName, isRequired, comment -> process(action, menuName, comment));
        });
        // Hidden until setResult confirms the user is a waiting approver, so no action can be sent
        // before the detail arrives.
        bottomMenu.setMenuVisible(false);
        changeTextSize();
    }

    public void setData(int position, ApprovalDetailFragment.inputData data) {
        mPosition = position;
        mData = data;
        tvTitle.setText(data.title);
        // The spinner stays visible until setResult or showError hides it.
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 받은 문서 상세 표시
     */
    public void setResult(Res_AP_IF_016_VO.result result) {
        // Stored first, so the updateBottomMenu call at the end and any later dialog requests see
        // the new data.
        mResult = result;
        progressBar.setVisibility(View.GONE);
        Res_AP_IF_016_VO.result.apprDetailItem item = result.getApprDetailItem();
        if (item != null) {
            // The fetched title replaces the list title from setData. If the detail item is null,
            // the list title stays and the other fields keep their previous text.
            tvTitle.setText(item.getTitle());
            tvName.setText(item.getUserName());
            tvTeam.setText(item.getDeptName());
            tvTime.setText(CommonUtils.ConvertDateTimeString(item.getDraftDate()));
            // A null body clears the text. Otherwise the HTML is rendered in compact mode, which
            // separates block elements with single line breaks.
            tvBody.setText(item.getBody() == null ? "" : Html.fromHtml(item.getBody(), Html.FROM_HTML_MODE_COMPACT));
        }

        StringBuilder line = new StringBuilder();
        int opinionCount = 0;
        if (result.getApprLineList() != null) {
            // Joins names with " > " and counts entries that have a non-empty comment. For
            // example, three approvers of whom one commented give "A > B > C" and a count of 1.
            for (Res_AP_IF_016_VO.result.apprLineList l : result.getApprLineList()) {
                if (line.length() > 0) line.append(" > ");
                line.append(l.getName());
                if (!TextUtils.isEmpty(l.getComment())) opinionCount++;
            }
        }
        tvLine.setText(line.toString());
        tvOpinionNum.setText(String.valueOf(opinionCount));
        // A null attachment list counts as zero.
        tvAttachNum.setText(String.valueOf(result.getAttachList() == null ? 0 : result.getAttachList().size()));

        // The reference banner shows when bchamjo is exactly "1", or when category is "C" in
        // either case.
        boolean isChamjo = "1".equals(mData.bchamjo) || "C".equalsIgnoreCase(mData.category);
        layoutRefer.setVisibility(isChamjo ? View.VISIBLE : View.GONE);
        tvRefer.setText(R.string.txt_approval_refer);
        // Re-checked on each new result, so the menu matches the latest approval line.
        updateBottomMenu();
    }

    /**
     * 문서를 받지 못한 경우
     */
    public void showError(String message) {
        progressBar.setVisibility(View.GONE);
        tvBody.setText(message);
        // Hiding the menu keeps a page that failed to load from sending an action.
        bottomMenu.setMenuVisible(false);
    }

    /**
     * 처리 버튼은 결재선에서 이 사용자의 차례일 때만 보인다
     */
    public void updateBottomMenu() {
        boolean isMyTurn = false;
        if (mResult != null && mResult.getApprLineList() != null) {
            for (Res_AP_IF_016_VO.result.apprLineList l : mResult.getApprLineList()) {
                // The loop does not stop at the first match. Any entry with this user id in the
                // waiting state makes it the user's turn.
                if (TextUtils.equals(mUserId, l.getUserId()) && LINE_STATE_WAIT.equals(l.getAprstate())) {
                    isMyTurn = true;
                }
            }
        }
        bottomMenu.setMenuVisible(isMyTurn);
    }

    public void setButtonEnable(boolean isEnable) {
        // The menu's enabled state is also the guard process checks against a second submission.
        bottomMenu.setEnabled(isEnable);
    }

    public void changeTextSize() {
        CommonUtils.changeTextSize(mContext, tvTitle);
        CommonUtils.changeTextSize(mContext, tvBody);
        CommonUtils.changeTextSize(mContext, tvLine);
    }

    private FragmentManager getFragmentManager() {
        // Requires the view to have been built with a FragmentActivity context, because every
        // dialog here is shown through it.
        return ((FragmentActivity) mContext).getSupportFragmentManager();
    }

    private void showOpinion() {
        if (mResult == null) return;
        OpinionListDialog dialog = OpinionListDialog.newInstance();
        // The dialog receives the whole approval line, not only the entries that have comments.
        dialog.setData(mResult.getApprLineList());
        dialog.show(getFragmentManager());
    }

    /**
     * 첨부파일: 하나면 바로, 여럿이면 골라서 문서뷰어로 연다
     */
    private void showAttachFile() {
        if (mResult == null || mResult.getAttachList() == null || mResult.getAttachList().isEmpty()) return;
        ArrayList<Res_AP_IF_016_VO.result.attachList> files = mResult.getAttachList();
        // With a single file the chooser is skipped.
        if (files.size() == 1) {
            openAttachFile(files.get(0));
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (Res_AP_IF_016_VO.result.attachList f : files) {
            names.add(f.getFileName());
        }
        ListDialog dialog = ListDialog.newInstance();
        dialog.setTitle(mContext.getString(R.string.txt_approval_attach));
        dialog.setData(names);
        // pos indexes files directly, because names were added in the same order.
        dialog.setInterface(pos -> {
            dialog.dismiss();
            openAttachFile(files.get(pos));
        });
        mListener.showAttachFileDialog("ListDialog");
        dialog.show(getFragmentManager());
    }

    private void openAttachFile(Res_AP_IF_016_VO.result.attachList file) {
        // The spinner is hidden in both the success and the failure callbacks.
        mListener.showProgressBar();
        // The file's preview value, the current access token and the user id are exchanged for a
        // viewer key. The key is passed to the viewer activity.
        new NetworkPresenter().getDocViewerKeyMip(file.getPreview(), KolonCore.getUserAccessToken(), mUserId, new NetworkPresenter.getDocViewerKeyLisetner() {
            @Override
            public void onResponse(Res_Doc_Viewer viewer) {
                mListener.hideProgressBar();
                Intent intent = new Intent(mContext, AttachFileViewerActivity.class);
                intent.putExtra("key", viewer.getKey());
                intent.putExtra("fileName", file.getFileName());
                // description is added only when non-empty, so the viewer finds it absent rather
                // than blank.
                if (!TextUtils.isEmpty(file.getDescription())) {
                    intent.putExtra("description", file.getDescription());
                }
                mContext.startActivity(intent);
            }

            @Override
            public void onResponseFail() {
                mListener.hideProgressBar();
                // Any failure to get a key is reported as an unsupported file type.
                Toast.makeText(mContext, mContext.getString(R.string.txt_not_support_ext), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 승인(1)/반려(2) 처리. 처리 후 남은 문서가 있으면 다음 문서를 권하고, 마지막이면 목록으로 돌아간다.
     */
    private void process(String action, String menuName, String comment) {
        // A disabled menu means a request is already in flight, so a repeated tap is dropped.
        if (!bottomMenu.isEnabled()) return;
        mListener.showProgressBar();
        // Disabled before the request and re-enabled in the callback whatever the outcome.
        setButtonEnable(false);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mUserId);
        map.put("action", action);
        map.put("wfDocId", mData.wfDocId);
        map.put("comment", comment);
        map.put("companyCd", mCompanyCd);
        Timber.tag(TAG).d("getApprovalProceesing %s", map);
        // The response is checked in order: a null response, then a statusCd other than "200",
        // then an errorCd other than "S" in either case. Only when all three checks pass is the
        // action treated as done.
        new NetworkPresenter().getApprovalProceesing(map, vo -> {
            mListener.hideProgressBar();
            setButtonEnable(true);
            String message;
            if (vo == null) {
                // With connectivity, a null response is reported as a server error; without it, as
                // a network error.
                message = mContext.getString(CommonUtils.isNetworkAvailable(mContext) ? R.string.txt_server_error : R.string.txt_network_error);
            } else if (!"200".equals(vo.getStatus().getStatusCd())) {
                // The error text shows the status code on the first line and its message on the
                // second.
                message = vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage();
            } else if (!"S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                message = vo.getResult().getErrorMsg();
            } else {
                onProcessed(menuName);
                return;
            }
            ErrorTextDialog dialog = ErrorTextDialog.newInstance(message);
            dialog.show(getFragmentManager());
        });
    }

    private void onProcessed(String menuName) {
        // menuName fills the format placeholder, so the message names the action just taken.
        String success = String.format(mContext.getString(R.string.txt_approval_success), menuName);
        // With one page or none in the adapter there is no next document, so the screen closes
        // after a long toast.
        if (mAdapter.getCount() <= 1) {
            Toast.makeText(mContext, success, Toast.LENGTH_LONG).show();
            mListener.finishDetailView();
            return;
        }
        TextDialog dialog = TextDialog.newInstance("", success + "\n" + mContext.getString(R.string.txt_approval_next_process),
                mContext.getString(R.string.txt_approval_next_process_2), mContext.getString(R.string.txt_approval_next_process_3));
        // Not cancelable, so the user must choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.setOnClickListener(view -> {
            dialog.dismiss();
            // The left button closes the detail screen. The right button asks the host to load the
            // next document from this page's position.
            if (view.getId() == R.id.btn_left) {
                mListener.finishDetailView();
            } else if (view.getId() == R.id.btn_right) {
                mListener.nextApprovalLoading(mPosition);
            }
        });
        dialog.show(getFragmentManager());
    }
}
