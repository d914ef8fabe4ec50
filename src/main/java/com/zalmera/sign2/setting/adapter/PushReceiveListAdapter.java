/*
 * Lists per-system push settings fetched from the server and writes each toggle change straight
 * back. The constructor starts loading at once, so the listener must already be able to show and
 * hide a progress bar. Both requests send a timestamp request ID, that ID encrypted with
 * CipherUtils, and the stored device ID. Rows come only from mItems. A toggle change is kept in an
 * item only after the server answers with error code "S", and the row is rebound either way so the
 * toggle shows the stored value.
 */
package com.zalmera.sign2.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.R;
import com.zalmera.sign2.network.NetworkPresenter;
import com.zalmera.sign2.utils.CipherUtils;
import com.zalmera.sign2.utils.CommonUtils;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_PushSetting_VO;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 푸시 알림 받을 앱(시스템) 목록: 서버의 수신 설정을 보여주고, 바꾸면 바로 서버에 저장한다
 */
public class PushReceiveListAdapter extends RecyclerView.Adapter<PushReceiveListAdapter.ViewHolder> {

    public interface PushReceiveListListener {
        void showProgressBar();

        void hideProgressBar();
    }

    private final Context mContext;
    private final SharedPreferenceManager mPref;
    private final PushReceiveListListener mListener;
    private final NetworkPresenter mPresenter = new NetworkPresenter();
    private final ArrayList<Res_AP_PushSetting_VO.result.pushList> mItems = new ArrayList<>();

    public PushReceiveListAdapter(Context context, SharedPreferenceManager pref, PushReceiveListListener listener) {
        this.mContext = context;
        this.mPref = pref;
        this.mListener = listener;
        loadData();
    }

    /**
     * 수신 설정 목록 조회 (요청 ID 를 암호화해 단말 ID 와 함께 보낸다)
     */
    private void loadData() {
        mListener.showProgressBar();
        String requestId = CommonUtils.getTimeStamp();
        try {
            String encryptText = CipherUtils.encrypt(requestId, "ENCRYPT_KEY_PLACEHOLDER");
            mPresenter.getPushSettingList(encryptText, requestId, mPref.getStringPreference("pref_device_id"), vo -> {
                mListener.hideProgressBar();
                // The rows are replaced only when the result is non-null, its error code is "S"
                // (case-insensitive) and its list is non-null. Any other answer keeps the current
                // rows, which are empty on the first load.
                if (vo != null && vo.getResult() != null && "S".equalsIgnoreCase(vo.getResult().getErrorCd()) && vo.getResult().getPushList() != null) {
                    mItems.clear();
                    mItems.addAll(vo.getResult().getPushList());
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            // If encryption fails, no request is sent, but the progress bar is still hidden.
            Timber.e(e);
            mListener.hideProgressBar();
        }
    }

    /**
     * 수신 여부 저장. 저장하지 못하면 토글을 되돌린다.
     */
    private void saveData(int position, boolean isReceive) {
        Res_AP_PushSetting_VO.result.pushList item = mItems.get(position);
        mListener.showProgressBar();
        String requestId = CommonUtils.getTimeStamp();
        try {
            String encryptText = CipherUtils.encrypt(requestId, "ENCRYPT_KEY_PLACEHOLDER");
            mPresenter.savePushSetting(encryptText, requestId, mPref.getStringPreference("pref_device_id"), item.getSysId(), isReceive ? "Y" : "N", vo -> {
                mListener.hideProgressBar();
                if (vo != null && vo.getResult() != null && "S".equalsIgnoreCase(vo.getResult().getErrorCd())) {
                    item.setPushYn(isReceive ? "Y" : "N");
                }
                // Rebinding also runs on failure. onBindViewHolder resets the toggle from the
                // unchanged pushYn, so a rejected change visibly switches back.
                notifyItemChanged(position);
            });
        } catch (Exception e) {
            Timber.e(e);
            mListener.hideProgressBar();
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.push_receive_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Res_AP_PushSetting_VO.result.pushList item = mItems.get(position);
        holder.tvAppName.setText(item.getSysName());
        // The listener is cleared before setChecked, so setting the state from data, including on
        // a recycled holder, does not fire saveData and send a request.
        holder.tbtnPushReceive.setOnCheckedChangeListener(null);
        holder.tbtnPushReceive.setChecked("Y".equalsIgnoreCase(item.getPushYn()));
        // The position is read with getAdapterPosition when the toggle is tapped, not taken from
        // the bind parameter, since rows can move between binding and tapping.
        holder.tbtnPushReceive.setOnCheckedChangeListener((buttonView, isChecked) -> saveData(holder.getAdapterPosition(), isChecked));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAppName;
        ToggleButton tbtnPushReceive;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAppName = itemView.findViewById(R.id.tv_push_receive_app_name);
            tbtnPushReceive = itemView.findViewById(R.id.tbtn_push_receive);
        }
    }
}
