/*
 * Holds typed references to the views of one row_boss_approval_progress row: a state button, three
 * inner layouts, name, number, team, state, time and comment texts, and a divider view. Callers
 * get an instance from inflate, which inflates the layout and delegates to bind, or from bind on a
 * view they already have. bind looks the children up in a fixed order and fails on the first
 * absent one, and the constructor stores the results unchanged. frontLayout is not looked up,
 * because it is the root view itself, so it and getRoot return the same object.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowBossApprovalProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnState;

    @NonNull
    public final LinearLayout frontLayout;

    @NonNull
    public final LinearLayout lay1;

    @NonNull
    public final LinearLayout lay2;

    @NonNull
    public final LinearLayout layComment;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTeam;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewDiv;

    private RowBossApprovalProgressBinding(@NonNull LinearLayout rootView, @NonNull Button btnState,
            @NonNull LinearLayout frontLayout, @NonNull LinearLayout lay1,
            @NonNull LinearLayout lay2, @NonNull LinearLayout layComment,
            @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvState, @NonNull TextView tvTeam, @NonNull TextView tvTime,
            @NonNull View viewDiv) {
        this.rootView = rootView;
        this.btnState = btnState;
        this.frontLayout = frontLayout;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.layComment = layComment;
        this.tvComment = tvComment;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvState = tvState;
        this.tvTeam = tvTeam;
        this.tvTime = tvTime;
        this.viewDiv = viewDiv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBossApprovalProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBossApprovalProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater apply the root's layout attributes without
        // adding it; the explicit addView below does the adding. Because parent is dereferenced
        // there, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.row_boss_approval_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBossApprovalProgressBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves it holding the ID of the first missing
        // view. For instance, if btn_state, lay1 and lay2 are found but lay_comment is not, id is
        // R.id.lay_comment and the lookups from tv_comment onward are skipped.
        missingId: {
            id = R.id.btn_state;
            Button btnState = ViewBindings.findChildViewById(rootView, id);
            if (btnState == null) {
                break missingId;
            }

            // No lookup is needed here: frontLayout is the bound root itself, so this cast assumes
            // the row's root is a LinearLayout and can never leave the field null.
            LinearLayout frontLayout = (LinearLayout) rootView;

            id = R.id.lay1;
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.lay2;
            LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
            if (lay2 == null) {
                break missingId;
            }

            id = R.id.lay_comment;
            LinearLayout layComment = ViewBindings.findChildViewById(rootView, id);
            if (layComment == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_team;
            TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvTeam == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_div;
            // viewDiv is typed as a plain View, so any kind of view carrying this ID satisfies the
            // lookup.
            View viewDiv = ViewBindings.findChildViewById(rootView, id);
            if (viewDiv == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; rootView and frontLayout are passed as
            // the same object.
            return new RowBossApprovalProgressBinding((LinearLayout) rootView, btnState,
                    frontLayout, lay1, lay2, layComment, tvComment, tvName, tvNum, tvState,
                    tvTeam, tvTime, viewDiv);
        }
        // Resolves the leftover id to its resource name so the exception reports which required
        // child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
