/*
 * Lists briefing rows in a RecyclerView in one of two styles fixed at construction. With
 * showLeadIcon, the important layout is used, a lead icon is loaded through Glide, the chevron
 * shows and approval-case text is hidden. Otherwise the plain layout shows the approval case when
 * it is present. Rows come from the constructor or replaceRows into the adapter's own list, and
 * only rows with a non-empty docId react to taps, handing the Row to the listener.
 */
package com.zalmera.sign2.home;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalmera.sign2.R;

import java.util.ArrayList;
import java.util.List;

/** 홈 AI 브리핑 목록 */
public class HomeAIBriefingListAdapter extends RecyclerView.Adapter<HomeAIBriefingListAdapter.Holder> {

    /**
     * Immutable row value; the shorter constructors fill the trailing fields with null, which
     * binding treats like blank text.
     */
    public static final class Row {
        public final String title;
        public final String docId;
        public final String menuId;
        public final String sysId;
        public final String approvalCase;
        public final String sysName;
        public final String reqDatetimeRelative;
        public final String reason;
        public final String sysIcon;

        public Row(String title, String docId, String menuId, String sysId, String approvalCase) {
            this(title, docId, menuId, sysId, approvalCase, null, null);
        }

        public Row(String title, String docId, String menuId, String sysId, String approvalCase, String sysName, String reqDatetimeRelative) {
            this(title, docId, menuId, sysId, approvalCase, sysName, reqDatetimeRelative, null, null);
        }

        public Row(String title, String docId, String menuId, String sysId, String approvalCase, String sysName, String reqDatetimeRelative, String reason) {
            this(title, docId, menuId, sysId, approvalCase, sysName, reqDatetimeRelative, reason, null);
        }

        public Row(String title, String docId, String menuId, String sysId, String approvalCase, String sysName, String reqDatetimeRelative, String reason, String sysIcon) {
            this.title = title;
            this.docId = docId;
            this.menuId = menuId;
            this.sysId = sysId;
            this.approvalCase = approvalCase;
            this.sysName = sysName;
            this.reqDatetimeRelative = reqDatetimeRelative;
            this.reason = reason;
            this.sysIcon = sysIcon;
        }
    }

    public interface OnBriefingItemClickListener {
        void onBriefingItemClick(Row row);
    }

    /**
     * The adapter's own list; the caller's list contents are copied in, and a null list leaves it
     * empty.
     */
    private final ArrayList<Row> rows = new ArrayList<>();
    private final OnBriefingItemClickListener listener;
    /**
     * Chooses the layout and which optional views show; it is shared by every holder for the
     * adapter's whole life.
     */
    private final boolean showLeadIcon;

    public HomeAIBriefingListAdapter(List<Row> rows, OnBriefingItemClickListener listener) {
        this(rows, listener, false);
    }

    public HomeAIBriefingListAdapter(List<Row> rows, OnBriefingItemClickListener listener, boolean showLeadIcon) {
        if (rows != null) {
            this.rows.addAll(rows);
        }
        this.listener = listener;
        this.showLeadIcon = showLeadIcon;
    }

    public void replaceRows(List<Row> rows) {
        this.rows.clear();
        if (rows != null) {
            this.rows.addAll(rows);
        }
        // Refreshes the whole list with no per-item change events.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        int layoutRes = showLeadIcon
                ? R.layout.item_ai_briefing_list_important
                : R.layout.item_ai_briefing_list;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Row row = rows.get(position);
        holder.title.setText(row.title);
        // Optional views may be absent from the inflated layout, where findViewById yields null,
        // so each is checked before use.
        if (holder.leadIcon != null) {
            holder.leadIcon.setVisibility(showLeadIcon ? View.VISIBLE : View.GONE);
            if (showLeadIcon) {
                // A null or whitespace-only URL uses the bundled icon directly; otherwise Glide
                // loads the trimmed URL and shows the bundled icon on error or a null model.
                String iconUrl = row.sysIcon != null ? row.sysIcon.trim() : "";
                if (!iconUrl.isEmpty()) {
                    Glide.with(holder.itemView)
                            .load(iconUrl)
                            .error(R.drawable.ic_ai_briefing_important_lead)
                            .fallback(R.drawable.ic_ai_briefing_important_lead)
                            .into(holder.leadIcon);
                } else {
                    // Clearing cancels a load still pending from this recycled holder's earlier
                    // row, so it cannot overwrite the bundled icon.
                    Glide.with(holder.itemView).clear(holder.leadIcon);
                    holder.leadIcon.setImageResource(R.drawable.ic_ai_briefing_important_lead);
                }
            } else {
                Glide.with(holder.itemView).clear(holder.leadIcon);
            }
        }
        if (holder.itemDivider != null) {
            holder.itemDivider.setVisibility(View.VISIBLE);
        }
        if (holder.chevron != null) {
            holder.chevron.setVisibility(showLeadIcon ? View.VISIBLE : View.GONE);
        }
        // The approval case is shown trimmed, and only in the plain style when it isn't blank; " A
        // " shows as "A".
        String appKey = row.approvalCase != null ? row.approvalCase.trim() : "";
        if (showLeadIcon || appKey.isEmpty()) {
            holder.approvalCase.setVisibility(View.GONE);
        } else {
            holder.approvalCase.setVisibility(View.VISIBLE);
            holder.approvalCase.setText(appKey);
        }
        if (holder.reason != null) {
            String reasonText = row.reason != null ? row.reason.trim() : "";
            if (!reasonText.isEmpty()) {
                holder.reason.setVisibility(View.VISIBLE);
                holder.reason.setText(reasonText);
            } else {
                holder.reason.setVisibility(View.GONE);
            }
        }
        // Rows with a null or empty docId get no click handler, and clearing it stops a recycled
        // holder from keeping the previous row's handler.
        if (!TextUtils.isEmpty(row.docId)) {
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBriefingItemClick(row);
                }
            });
        } else {
            holder.itemView.setClickable(false);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // rows is final and created at construction, so this is its size.
        return rows == null ? 0 : rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView leadIcon;
        final TextView title;
        final TextView approvalCase;
        final TextView reason;
        final View itemDivider;
        final ImageView chevron;

        Holder(@NonNull View itemView) {
            super(itemView);
            leadIcon = itemView.findViewById(R.id.iv_briefing_lead_icon);
            title = itemView.findViewById(R.id.tv_briefing_title);
            approvalCase = itemView.findViewById(R.id.tv_briefing_approval_case);
            reason = itemView.findViewById(R.id.tv_briefing_reason);
            itemDivider = itemView.findViewById(R.id.v_briefing_item_divider);
            chevron = itemView.findViewById(R.id.iv_briefing_row_chevron);
        }
    }
}
