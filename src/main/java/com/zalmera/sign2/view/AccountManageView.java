/*
 * Keeps a locally stored list of accounts and shows it followed by an add row. The list lives in
 * mAccountList and is written as Gson JSON under PREF_MULTI_USER_LIST after each change. When
 * nothing is stored, loadData seeds the list with the logged-in user from pref_user_auth_info;
 * SettingActivity.alertLogoutDialog clears both keys, so the next user starts from their own
 * entry. Adding checks the ID and password with the server and appends the returned accounts.
 * Deleting refuses the account whose ID matches pref_user_if_id. Hosts hear of add taps,
 * selections and deletions through accountInterface, and setType decides whether delete buttons
 * show.
 */
package com.zalmera.sign2.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmera.sign2.R;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_004_VO;
import com.zalmera.sign2.vo.Res_AP_IF_101_VO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 계정 관리 화면 (계정 추가 / 선택 / 수정). 계정 목록(Res_AP_IF_004_VO.result.multiuserList)은 pref_multi_user_list 에 둔다.
 */
public class AccountManageView extends LinearLayout {

    /**
     * selectItem only receives the chosen entry and its company code; what follows is up to the
     * implementer.
     */
    public interface accountInterface {
        void clickAdd();

        void selectItem(String sboxEnp, Res_AP_IF_004_VO.result.multiuserList mData);

        void modData();
    }

    public static final String PREF_MULTI_USER_LIST = "pref_multi_user_list";

    private accountInterface mInterface;
    /** 0: 설정 - 계정 관리 (삭제 가능), 1: 왼쪽 메뉴 (선택만) */
    private int mType;

    private final SharedPreferenceManager mPref;
    private final ProgressBar mProgressBar;
    private final ArrayList<Res_AP_IF_004_VO.result.multiuserList> mAccountList = new ArrayList<>();
    private final AccountAdapter mAdapter = new AccountAdapter();

    public AccountManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPref = SharedPreferenceManager.getInstance(context);
        LayoutInflater.from(context).inflate(R.layout.view_account_management, this, true);
        mProgressBar = findViewById(R.id.account_progress_bar);
        RecyclerView lv_config_account = findViewById(R.id.lv_config_account);
        lv_config_account.setLayoutManager(new LinearLayoutManager(context));
        lv_config_account.setAdapter(mAdapter);
        // Runs during construction while mType is still 0, so delete buttons show until setType is
        // called.
        loadData();
    }

    public void setInterface(accountInterface listener) {
        mInterface = listener;
    }

    /**
     * 화면 종류를 정하고 저장된 계정 목록을 다시 읽는다
     */
    public void setType(int type) {
        mType = type;
        // Refills mAccountList in place from the preference, which is why the notify call follows.
        loadData();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 저장된 계정 목록. 처음이면 로그인한 계정 하나로 시작한다.
     */
    private void loadData() {
        mAccountList.clear();
        // An empty preference gives null from Gson, so a first run falls through to the seeding
        // step below.
        ArrayList<Res_AP_IF_004_VO.result.multiuserList> saved = new Gson().fromJson(mPref.getStringPreference(PREF_MULTI_USER_LIST),
                new TypeToken<ArrayList<Res_AP_IF_004_VO.result.multiuserList>>(){}.getType());
        if (saved != null) {
            mAccountList.addAll(saved);
        }
        if (mAccountList.isEmpty()) {
            Res_AP_IF_101_VO.result userInfo = new Gson().fromJson(mPref.getStringPreference("pref_user_auth_info"), Res_AP_IF_101_VO.result.class);
            // With no stored auth info, for example right after logout cleared it, the list stays
            // empty and nothing is saved, leaving only the add row.
            if (userInfo == null) return;
            Res_AP_IF_004_VO.result.multiuserList account = new Res_AP_IF_004_VO().new result().new multiuserList();
            account.setUserId(userInfo.getUserId());
            account.setEmpId(userInfo.getEmpId());
            account.setUserName(userInfo.getUserName());
            account.setDeptName(userInfo.getDeptName());
            account.setCompanyCd(userInfo.getCompanyCd());
            account.setCompanyName(userInfo.getCompanyName());
            mAccountList.add(account);
            saveData();
        }
    }

    private void saveData() {
        mPref.setStringPreference(PREF_MULTI_USER_LIST, new Gson().toJson(mAccountList));
    }

    /**
     * 계정 추가 팝업: 추가할 계정의 아이디/비밀번호를 서버에서 확인하고 목록에 더한다
     */
    private void showAddDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_account, null);
        EditText et_login_id = dialogView.findViewById(R.id.et_login_id);
        EditText et_login_pwd = dialogView.findViewById(R.id.et_login_pwd);
        // The user ID is trimmed, but the password is passed exactly as typed.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.txt_config_account_add)
                .setView(dialogView)
                .setPositiveButton(R.string.txt_confirm, (dialog, which) -> addAccount(et_login_id.getText().toString().trim(), et_login_pwd.getText().toString()))
                .setNegativeButton(R.string.txt_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void addAccount(String addUserId, String addUserPw) {
        for (Res_AP_IF_004_VO.result.multiuserList account : mAccountList) {
            // The check ignores case: adding "abc" when "ABC" is already listed returns without a
            // request or a message.
            if (account.getUserId().equalsIgnoreCase(addUserId)) return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", mPref.getStringPreference("pref_user_if_id"));
        map.put("addUserId", addUserId);
        map.put("addUserPw", addUserPw);
        mProgressBar.setVisibility(VISIBLE);
        new NetworkPresenter().getMultiUserAdd(map, vo -> {
            mProgressBar.setVisibility(GONE);
            // There are three outcomes. A missing response, a status other than "200" or a null
            // result shows the generic server error. A result whose error code is not "S", or
            // whose list is null, shows the server's own message. Otherwise every returned account
            // is appended, saved and shown.
            if (vo == null || vo.getStatus() == null || !"200".equals(vo.getStatus().getStatusCd()) || vo.getResult() == null) {
                alertMessage(getContext().getString(R.string.txt_server_error));
            } else if (!"S".equalsIgnoreCase(vo.getResult().getErrorCd()) || vo.getResult().getMultiuserList() == null) {
                alertMessage(vo.getResult().getErrorMsg());
            } else {
                mAccountList.addAll(vo.getResult().getMultiuserList());
                saveData();
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 계정 삭제 (지금 쓰는 계정은 지울 수 없다)
     */
    private void deleteAccount(Res_AP_IF_004_VO.result.multiuserList account) {
        // Exact, case-sensitive match against the logged-in ID; that account stays, and an alert
        // explains why.
        if (account.getUserId().equals(mPref.getStringPreference("pref_user_if_id"))) {
            alertMessage(getContext().getString(R.string.txt_account_delete_alert));
            return;
        }
        // The entry passed in comes from mAccountList itself, so remove finds that same object.
        mAccountList.remove(account);
        saveData();
        mAdapter.notifyDataSetChanged();
        // The host is notified only after the shorter list is saved.
        if (mInterface != null) mInterface.modData();
    }

    private void alertMessage(String msg) {
        new AlertDialog.Builder(getContext())
                .setMessage(msg)
                .setPositiveButton(R.string.txt_confirm, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_ACCOUNT = 0;
        private static final int TYPE_ADD = 1;

        @Override
        public int getItemViewType(int position) {
            // Positions past the last account give the add row. With two accounts, positions 0 and
            // 1 are accounts and 2 is the add button.
            return position < mAccountList.size() ? TYPE_ACCOUNT : TYPE_ADD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_ACCOUNT ? R.layout.swipe_account_item : R.layout.row_account_add;
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(layout, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View row = holder.itemView;
            if (getItemViewType(position) == TYPE_ADD) {
                row.findViewById(R.id.btn_account_add).setOnClickListener(v -> {
                    if (mInterface != null) mInterface.clickAdd();
                    // The host is told of the tap before the dialog opens; the dialog and the
                    // server request are handled here either way.
                    showAddDialog();
                });
                return;
            }
            Res_AP_IF_004_VO.result.multiuserList account = mAccountList.get(position);
            ((TextView) row.findViewById(R.id.tv_name)).setText(account.getUserName());
            ((TextView) row.findViewById(R.id.tv_account_company_nm)).setText(account.getCompanyName());
            ((TextView) row.findViewById(R.id.tv_account_dept_nm)).setText(account.getDeptName());
            // Computed once per bind and used by both the check box and the click rule below: the
            // logged-in account is checked, and tapping it does nothing.
            boolean isCurrent = account.getUserId().equals(mPref.getStringPreference("pref_user_if_id"));
            ((CheckBox) row.findViewById(R.id.chk_main_account)).setChecked(isCurrent);
            row.findViewById(R.id.ll_main_account).setOnClickListener(v -> {
                if (!isCurrent && mInterface != null) mInterface.selectItem(account.getCompanyCd(), account);
            });
            View tv_swipe_delete = row.findViewById(R.id.tv_swipe_delete);
            // Delete is offered only in type 0, settings; the left menu type hides it.
            tv_swipe_delete.setVisibility(mType == 0 ? VISIBLE : GONE);
            tv_swipe_delete.setOnClickListener(v -> deleteAccount(account));
        }

        @Override
        public int getItemCount() {
            // One extra row for the add button, so an empty list still shows a single add row.
            return mAccountList.size() + 1;
        }
    }
}
