package com.zalmera.sign2.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmera.sign2.utils.SharedPreferenceManager;

/**
 * 푸시 알림 받을 앱 목록 (항목 구성은 첫 커밋에 없어 아직 빈 목록이다)
 */
public class PushReceiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface PushReceiveListListener {
        void showProgressBar();

        void hideProgressBar();
    }

    private final Context mContext;
    private final SharedPreferenceManager mPref;
    private final PushReceiveListListener mListener;

    public PushReceiveListAdapter(Context context, SharedPreferenceManager pref, PushReceiveListListener listener) {
        this.mContext = context;
        this.mPref = pref;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(mContext)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
