/*
 * Binds the nine views of the row_home_batch_aprv_data layout (a LinearLayout root plus eight
 * children) into typed, non-null fields. The inflate overloads create the view tree and delegate
 * to bind. bind also works on a view inflated elsewhere. It looks up the eight child IDs in a
 * fixed order and only then calls the private constructor. The first absent ID ends the lookups
 * and raises an exception that names it, so a caller never receives a partly filled binding.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

/**
 * {@code row_home_batch_aprv_data.xml}을 묶은 바인딩입니다.
 */
public final class RowHomeBatchAprvDataBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout; kept private so callers reach the root only
     * through the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clInfoLeft;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvBatchAddInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvState2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after each argument has passed its null check.
     */
    private RowHomeBatchAprvDataBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clInfoLeft,
            @NonNull ImageView ivCheck, @NonNull TextView tvBatchAddInfo, @NonNull TextView tvName,
            @NonNull TextView tvState, @NonNull TextView tvState2, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clInfoLeft = clInfoLeft;
        this.ivCheck = ivCheck;
        this.tvBatchAddInfo = tvBatchAddInfo;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvState2 = tvState2;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomeBatchAprvDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and its XML
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomeBatchAprvDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the row's own root rather than the parent.
        // The manual addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_home_batch_aprv_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeBatchAprvDataBinding bind(@NonNull View rootView) {
        int id;
        // The IDs are checked from cl_info_left through tv_title. If both tv_state and tv_time are
        // absent, the error names tv_state, because the first null breaks out before tv_time is
        // tried.
        missingId: {
            id = R.id.cl_info_left;
            ConstraintLayout clInfoLeft = ViewBindings.findChildViewById(rootView, id);
            if (clInfoLeft == null) {
                break missingId;
            }

            id = R.id.iv_check;
            // Assigning the generic lookup result to ImageView inserts a cast. A view with this ID
            // but another type therefore throws ClassCastException here instead of taking the
            // missing-ID path.
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_batch_add_info;
            TextView tvBatchAddInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBatchAddInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_state2;
            TextView tvState2 = ViewBindings.findChildViewById(rootView, id);
            if (tvState2 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new RowHomeBatchAprvDataBinding((LinearLayout) rootView, clInfoLeft, ivCheck, tvBatchAddInfo, tvName,
                    tvState, tvState2, tvTime, tvTitle);
        }
        // Reached only through a break, so id is the first missing view's ID. The name lookup
        // gives a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
