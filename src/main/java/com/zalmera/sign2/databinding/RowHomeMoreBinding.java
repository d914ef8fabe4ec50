/*
 * Binds the row_home_more layout's LinearLayout root and its three named children into typed
 * fields. The inflate overloads build the view tree and pass it to bind. bind checks the children
 * in a fixed order and constructs the binding only if none is missing. Otherwise it throws with
 * the first missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

/**
 * {@code row_home_more.xml}을 묶은 바인딩입니다.
 */
public final class RowHomeMoreBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout layoutMore;

    @NonNull
    public final TextView tvMore;

    private RowHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
            @NonNull LinearLayout layoutMore, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.layoutMore = layoutMore;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so layout_ attributes on the XML root are not turned into layout
        // params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params. addView below
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.row_home_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeMoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as iv_more, layout_more, then tv_more. The first null breaks out with id
        // still set, so only that one ID is reported even if later ones are missing too.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layout_more;
            LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutMore == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // Succeeds only when the layout root really is a LinearLayout; otherwise the cast
            // throws.
            return new RowHomeMoreBinding((LinearLayout) rootView, ivMore, layoutMore, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
