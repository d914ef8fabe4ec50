/*
 * Push-alarm settings page that lists per-app push options in a RecyclerView through
 * PushReceiveListAdapter and acts as that adapter's listener for showing and hiding a progress
 * overlay. On attach it restores the logged-in user's auth info from a JSON preference.
 * getPushSettingList asks the server for the push settings through NetworkPresenter and rebuilds
 * the adapter on a successful response. Every failure with a response, or with no response, ends
 * in a one-button alert dialog.
 */
package com.zalmera.sign2.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmera.sign2.R;
import com.zalmera.sign2.common.RecyclerViewEmptySupport;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.setting.adapter.PushReceiveListAdapter;
import com.zalmera.sign2.utils.CipherUtils;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.vo.Res_AP_IF_101_VO;

public class SettingPushAlarmFragment extends BaseSettingFragment implements PushReceiveListAdapter.PushReceiveListListener {

    static SettingPushAlarmFragment newInstance(){
        return new SettingPushAlarmFragment();
    }

    private Res_AP_IF_101_VO.result userAuthInfo;

    private RecyclerViewEmptySupport mAppPushListView;
    private RelativeLayout mProgressBar;

    @Override
    int getLayoutId() {
        return R.layout.fragment_setting_push_alarm;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        String loginUserInfoJsonObject = mPref.getStringPreference("pref_user_auth_info");
        Gson gson = new Gson();
        // Gson returns null for a missing or empty preference, so userAuthInfo can be null; the
        // anonymous TypeToken captures the nested result type.
        userAuthInfo = gson.fromJson(loginUserInfoJsonObject, new TypeToken<Res_AP_IF_101_VO.result>(){}.getType());
    }

    @Override
    public void initView(@NonNull View view) {
        mAppPushListView = view.findViewById(R.id.rv_setting_app_list);
        mProgressBar = view.findViewById(R.id.progress_bar);

        mAppPushListView.setEmptyView(view.findViewById(android.R.id.empty));
        setAppListView();
    }

    private void setAppListView() {
        // A fresh adapter is created on every call, so a repeat call replaces the list's adapter
        // rather than updating it.
        PushReceiveListAdapter adapter = new PushReceiveListAdapter(mContext, mPref, this);
        mAppPushListView.setAdapter(adapter);
    }

    @Override
    public void showProgressBar() {
        // Posted to the main looper so the adapter or a network callback can call this from any
        // thread, because view changes must run on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> mProgressBar.setVisibility(View.VISIBLE));
    }

    @Override
    public void hideProgressBar() {
        new Handler(Looper.getMainLooper()).post(() -> mProgressBar.setVisibility(View.GONE));
    }

    private void getPushSettingList() {
        showProgressBar();
        NetworkPresenter networkPresenter = new NetworkPresenter();
        // The timestamp is the request id, sent both as plain text and encrypted with CipherUtils,
        // along with the stored device id.
        String reqeustId = CommonUtils.getTimeStamp();
        try {
            String encryptText = CipherUtils.encrypt(reqeustId, "ENCRYPT_KEY_PLACEHOLDER");
            networkPresenter.getPushSettingList(encryptText, reqeustId, mPref.getStringPreference("pref_device_id"), vo -> {
                hideProgressBar();
                if (vo != null) {
                    // The status code must be exactly "200"; then an errorCd of "S" in any case
                    // counts as success and reloads the list, otherwise the server's error message
                    // is shown.
                    if ("200".equals(vo.getStatus().getStatusCd())) {
                        if ("S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                            setAppListView();

                        } else {
                            alertValidationDialog(vo.getResult().getErrorMsg());
                        }
                    } else {
                        // Non-200 responses show the code and message on two lines, for example
                        // "500" then the status message.
                        alertValidationDialog(vo.getStatus().getStatusCd() + "\n" + vo.getStatus().getStatusMssage());
                    }
                } else {
                    // A null response is split by connectivity: with a network available it counts
                    // as a server error, otherwise as a network error.
                    if (CommonUtils.isNetworkAvailable(mContext)) {
                        alertValidationDialog(mContext.getResources().getString(R.string.txt_server_error));
                    } else {
                        alertValidationDialog(mContext.getResources().getString(R.string.txt_network_error));
                    }
                }
            });
        } catch (Exception e) {
            // Failures in encryption or request setup only hide the progress bar; no dialog is
            // shown.
            hideProgressBar();
        }
    }




    private void alertValidationDialog(String msg) {
        // Skips the dialog once the fragment is detached, since getString and the dialog's context
        // need an attached fragment.
        if (isAdded()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setMessage(msg);
            alertDialogBuilder.setPositiveButton(getString(R.string.txt_confirm),
                    (arg0, arg1) -> {
                        // The confirm button only dismisses the dialog; nothing else follows.
                        arg0.dismiss();
                    });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    }
}
