/*
 * Binds the views of the row_home_batch_aprv_category layout to typed fields so callers do not
 * have to look each one up by ID. Both inflate overloads build the view tree and pass it to bind.
 * bind also accepts a view inflated elsewhere. It looks up the three required child IDs in a fixed
 * order and creates an instance only when all three are found. If any one is absent, it throws an
 * exception naming that ID.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

/**
 * {@code row_home_batch_aprv_category.xml} 루트 {@link RelativeLayout} 바인딩입니다.
 */
public final class RowHomeBatchAprvCategoryBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it with the narrower RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutHomeCategory;

    @NonNull
    public final TextView tvHomeCategoryNum;

    @NonNull
    public final TextView tvHomeCategoryTitle;

    private RowHomeBatchAprvCategoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutHomeCategory,
            @NonNull TextView tvHomeCategoryNum, @NonNull TextView tvHomeCategoryTitle) {
        this.rootView = rootView;
        this.layoutHomeCategory = layoutHomeCategory;
        this.tvHomeCategoryNum = tvHomeCategoryNum;
        this.tvHomeCategoryTitle = tvHomeCategoryTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomeBatchAprvCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the XML root's layout_ attributes get no parent to resolve
        // against, so the caller must set layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomeBatchAprvCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done separately below, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.row_home_batch_aprv_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeBatchAprvCategoryBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out past the constructor with id still holding
        // that view's ID. For example, if tv_home_category_num is missing, layout_home_category is
        // found, then the break fires and tv_home_category_title is never searched.
        missingId: {
            id = R.id.layout_home_category;
            LinearLayout layoutHomeCategory = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeCategory == null) {
                break missingId;
            }

            id = R.id.tv_home_category_num;
            TextView tvHomeCategoryNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCategoryNum == null) {
                break missingId;
            }

            id = R.id.tv_home_category_title;
            TextView tvHomeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCategoryTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; a different root
            // type fails here with ClassCastException.
            return new RowHomeBatchAprvCategoryBinding((RelativeLayout) rootView, layoutHomeCategory,
                    tvHomeCategoryNum, tvHomeCategoryTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
