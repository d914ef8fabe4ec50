/*
 * Wraps the inflated tutorial-content layout, whose only typed view is its LinearLayout root, with
 * no child lookups. The inflate overloads inflate the layout and hand the root to bind, the only
 * path to the private constructor.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmera.sign2.R;

public final class ViewTutoContent1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewTutoContent1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTutoContent1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTutoContent1Binding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the layout's own root as the returned view; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_tuto_content1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTutoContent1Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ViewTutoContent1Binding((LinearLayout) rootView);
    }
}
