/*
 * Lets the user reorder the logged-in user's systems by dragging, and stores the order as
 * comma-joined system IDs under pref_menu_seq. initView fills mSysList from the stored auth info
 * and sorts it with sortByMenuSeq. It then hands that same list to the adapter, which reads it
 * directly. Each drag step swaps two entries and rewrites the full saved order at once, so there
 * is no separate save step.
 */
package com.zalmera.sign2.setting;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalmera.sign2.R;
import com.zalmera.sign2.utils.SharedPreferenceManager;
import com.zalmera.sign2.vo.Res_AP_IF_101_VO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 설정 - 메뉴 순서: 사용자의 시스템 메뉴를 끌어서 순서를 바꾸면 pref_menu_seq (시스템 ID 를 "," 로 이은 값)에 저장한다.
 * 왼쪽 메뉴는 로그인할 때 이 순서로 보여준다.
 */
public class SettingMenuChangeFragment extends BaseSettingFragment {

    static SettingMenuChangeFragment newInstance(){
        return new SettingMenuChangeFragment();
    }

    private final ArrayList<Res_AP_IF_101_VO.result.sysList> mSysList = new ArrayList<>();

    @Override
    int getLayoutId() {
        return R.layout.fragment_setting_menu_seq;
    }

    @Override
    public void initView(@NonNull View view) {
        RecyclerView rv_menu_change = view.findViewById(R.id.rv_menu_change);
        rv_menu_change.setLayoutManager(new LinearLayoutManager(mContext));
        // Fills the list before the adapter is set, so the first layout needs no notify call.
        loadData();

        MenuChangeAdapter adapter = new MenuChangeAdapter();
        // The swipe flags are 0, so rows can be dragged up or down but never swiped away.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Called each time the dragged row passes another row. Dragging A down over B and
                // C in [A, B, C] gives (0,1) and then (1,2), so the list becomes [B, A, C] and
                // then [B, C, A].
                adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Drags start only from the icon's touch listener, never from a long press.
                return false;
            }
        });
        itemTouchHelper.attachToRecyclerView(rv_menu_change);
        // Set before setAdapter so that every bound row's icon can already call startDrag.
        adapter.mItemTouchHelper = itemTouchHelper;
        rv_menu_change.setAdapter(adapter);
    }

    /**
     * 로그인 사용자의 시스템 목록(pref_user_auth_info)을 저장된 순서대로 읽는다
     */
    private void loadData() {
        mSysList.clear();
        Res_AP_IF_101_VO.result userAuthInfo = new Gson().fromJson(mPref.getStringPreference("pref_user_auth_info"), Res_AP_IF_101_VO.result.class);
        // Auth info that was never saved is an empty string, which Gson parses to null, so the
        // list stays empty.
        if (userAuthInfo == null || userAuthInfo.getSysList() == null) return;
        mSysList.addAll(userAuthInfo.getSysList());
        sortByMenuSeq(mPref, mSysList);
    }

    /**
     * 메뉴 순서에서 정한 시스템 순서로 정렬 (pref_menu_seq 에 없는 시스템은 뒤에 그대로). 왼쪽 메뉴도 이 순서를 쓴다.
     */
    public static void sortByMenuSeq(SharedPreferenceManager pref, List<Res_AP_IF_101_VO.result.sysList> sysList) {
        String seq = pref.getStringPreference("pref_menu_seq");
        if (sysList == null || seq.isEmpty()) return;
        List<String> order = Arrays.asList(seq.split(","));
        // Example: pref_menu_seq "B,A" with [A, C, B] gives keys A=1, C=2 (not listed, so
        // order.size()) and B=0, which sorts to [B, A, C]. List.sort is stable, so systems not
        // listed keep their relative order at the end.
        sysList.sort(Comparator.comparingInt(sys -> order.contains(sys.getSysId()) ? order.indexOf(sys.getSysId()) : order.size()));
    }

    private void saveData() {
        ArrayList<String> ids = new ArrayList<>();
        for (Res_AP_IF_101_VO.result.sysList sys : mSysList) {
            ids.add(sys.getSysId());
        }
        mPref.setStringPreference("pref_menu_seq", String.join(",", ids));
    }

    class MenuChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ItemTouchHelper mItemTouchHelper;

        /**
         * 메뉴를 끌어 옮김: 순서를 바꾸고 바로 저장한다
         */
        void onItemMove(int fromPosition, int toPosition) {
            // getAdapterPosition returns -1 for a row that is being laid out or removed, and such
            // moves are ignored.
            if (fromPosition < 0 || toPosition < 0) return;
            Collections.swap(mSysList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            saveData();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.setting_menu_change_item, parent, false)) {};
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.tv_reservation_favorite_listname)).setText(mSysList.get(position).getSysName());
            // A finger down on the icon starts the drag, and returning false lets the touch event
            // continue to other handlers.
            holder.itemView.findViewById(R.id.iv_menu_change_icon).setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mItemTouchHelper.startDrag(holder);
                }
                return false;
            });
        }

        @Override
        public int getItemCount() {
            return mSysList.size();
        }
    }
}
