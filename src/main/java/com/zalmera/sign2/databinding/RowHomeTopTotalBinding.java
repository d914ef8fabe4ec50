/*
 * Binds the row_home_top_total layout's LinearLayout root and eleven child views into typed,
 * non-null fields. The inflate overloads create the view tree and hand it to bind. bind also
 * accepts a view inflated elsewhere. It searches for each required ID in a fixed order and builds
 * the binding only after all eleven are found. The first absent ID stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

/**
 * {@code row_home_top_total.xml} 루트 {@link LinearLayout} 바인딩입니다.
 */
public final class RowHomeTopTotalBinding implements ViewBinding {
    /**
     * Private and returned by getRoot with the LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flHomeTopAiTrigger;

    @NonNull
    public final FrameLayout homeTopTotalRowInner;

    @NonNull
    public final ImageView ivHomeAiTriggerIcon;

    @NonNull
    public final ImageView ivHomeTopChevron;

    @NonNull
    public final LinearLayout llHomeTopIntroContent;

    @NonNull
    public final LinearLayout llHomeTopSmartBriefingGroup;

    /**
     * Declared as ImageView despite its prefix. The view carrying tv_home_img in the layout must
     * therefore be an ImageView or subclass, or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvHomeImg;

    @NonNull
    public final TextView tvHomeQty;

    @NonNull
    public final TextView tvHomeSmartBriefingLabel;

    /**
     * Typed as plain View, so any view class with this ID satisfies bind; callers get only the
     * View API unless they cast.
     */
    @NonNull
    public final View vHomeTopBlueUnderlay;

    @NonNull
    public final View vHomeTopCreamUnderlay;

    private RowHomeTopTotalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHomeTopAiTrigger,
            @NonNull FrameLayout homeTopTotalRowInner, @NonNull ImageView ivHomeAiTriggerIcon,
            @NonNull ImageView ivHomeTopChevron, @NonNull LinearLayout llHomeTopIntroContent,
            @NonNull LinearLayout llHomeTopSmartBriefingGroup, @NonNull ImageView tvHomeImg,
            @NonNull TextView tvHomeQty, @NonNull TextView tvHomeSmartBriefingLabel,
            @NonNull View vHomeTopBlueUnderlay, @NonNull View vHomeTopCreamUnderlay) {
        this.rootView = rootView;
        this.flHomeTopAiTrigger = flHomeTopAiTrigger;
        this.homeTopTotalRowInner = homeTopTotalRowInner;
        this.ivHomeAiTriggerIcon = ivHomeAiTriggerIcon;
        this.ivHomeTopChevron = ivHomeTopChevron;
        this.llHomeTopIntroContent = llHomeTopIntroContent;
        this.llHomeTopSmartBriefingGroup = llHomeTopSmartBriefingGroup;
        this.tvHomeImg = tvHomeImg;
        this.tvHomeQty = tvHomeQty;
        this.tvHomeSmartBriefingLabel = tvHomeSmartBriefingLabel;
        this.vHomeTopBlueUnderlay = vHomeTopBlueUnderlay;
        this.vHomeTopCreamUnderlay = vHomeTopCreamUnderlay;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomeTopTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row detached from any parent, so the XML root's layout_ attributes are not
        // applied until the caller adds it with its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowHomeTopTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the row's own root. Attachment then
        // happens by addView when requested, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.row_home_top_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeTopTotalBinding bind(@NonNull View rootView) {
        int id;
        // The eleven lookups run from fl_home_top_ai_trigger to v_home_top_cream_underlay in the
        // order below. Any null breaks out immediately with id set to that view's ID. For example,
        // if only iv_home_top_chevron is missing, three lookups succeed and the fourth ends the
        // block.
        missingId: {
            id = R.id.fl_home_top_ai_trigger;
            FrameLayout flHomeTopAiTrigger = ViewBindings.findChildViewById(rootView, id);
            if (flHomeTopAiTrigger == null) {
                break missingId;
            }

            id = R.id.home_top_total_row_inner;
            FrameLayout homeTopTotalRowInner = ViewBindings.findChildViewById(rootView, id);
            if (homeTopTotalRowInner == null) {
                break missingId;
            }

            id = R.id.iv_home_ai_trigger_icon;
            ImageView ivHomeAiTriggerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeAiTriggerIcon == null) {
                break missingId;
            }

            id = R.id.iv_home_top_chevron;
            ImageView ivHomeTopChevron = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTopChevron == null) {
                break missingId;
            }

            id = R.id.ll_home_top_intro_content;
            LinearLayout llHomeTopIntroContent = ViewBindings.findChildViewById(rootView, id);
            if (llHomeTopIntroContent == null) {
                break missingId;
            }

            id = R.id.ll_home_top_smart_briefing_group;
            LinearLayout llHomeTopSmartBriefingGroup = ViewBindings.findChildViewById(rootView, id);
            if (llHomeTopSmartBriefingGroup == null) {
                break missingId;
            }

            id = R.id.tv_home_img;
            // The generic lookup result is cast to ImageView on assignment, so a type mismatch
            // throws before the null check is reached.
            ImageView tvHomeImg = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeImg == null) {
                break missingId;
            }

            id = R.id.tv_home_qty;
            TextView tvHomeQty = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeQty == null) {
                break missingId;
            }

            id = R.id.tv_home_smart_briefing_label;
            TextView tvHomeSmartBriefingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeSmartBriefingLabel == null) {
                break missingId;
            }

            id = R.id.v_home_top_blue_underlay;
            // Both underlay lookups accept any View subclass because the target type is View, so
            // these two can fail only by being absent.
            View vHomeTopBlueUnderlay = ViewBindings.findChildViewById(rootView, id);
            if (vHomeTopBlueUnderlay == null) {
                break missingId;
            }

            id = R.id.v_home_top_cream_underlay;
            View vHomeTopCreamUnderlay = ViewBindings.findChildViewById(rootView, id);
            if (vHomeTopCreamUnderlay == null) {
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayout; a different root type
            // throws ClassCastException here.
            return new RowHomeTopTotalBinding((LinearLayout) rootView, flHomeTopAiTrigger, homeTopTotalRowInner,
                    ivHomeAiTriggerIcon, ivHomeTopChevron, llHomeTopIntroContent, llHomeTopSmartBriefingGroup,
                    tvHomeImg, tvHomeQty, tvHomeSmartBriefingLabel, vHomeTopBlueUnderlay, vHomeTopCreamUnderlay);
        }
        // Reached only through a break, so id is the first missing ID in lookup order, and
        // getResourceName renders it as package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
