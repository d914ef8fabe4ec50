/*
 * Wraps one inflated row_attach_file layout and keeps direct references to its state button, check
 * icon, two inner layouts and name text, so callers avoid repeated view lookups. A caller either
 * uses an inflate method, which creates the view and hands it to bind, or passes an existing view
 * straight to bind. bind resolves every field, the constructor only stores what bind found, and
 * getRoot returns the same LinearLayout that was bound.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowAttachFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnState;

    @NonNull
    public final ImageView ivAttachCheck;

    @NonNull
    public final LinearLayout layoutAttachInfo;

    @NonNull
    public final LinearLayout layoutFilename;

    @NonNull
    public final TextView tvName;

    private RowAttachFileBinding(@NonNull LinearLayout rootView, @NonNull Button btnState,
            @NonNull ImageView ivAttachCheck, @NonNull LinearLayout layoutAttachInfo,
            @NonNull LinearLayout layoutFilename, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnState = btnState;
        this.ivAttachCheck = ivAttachCheck;
        this.layoutAttachInfo = layoutAttachInfo;
        this.layoutFilename = layoutFilename;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's own layout parameters from the
        // XML are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowAttachFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes are resolved against it, while
        // false stops the inflater from adding the view. Adding happens below only when asked, and
        // because parent is dereferenced there, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.row_attach_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowAttachFileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the first view not found. For example, if btn_state is found but
        // iv_attach_check is not, id holds R.id.iv_attach_check and no later lookup runs.
        missingId: {
            id = R.id.btn_state;
            Button btnState = ViewBindings.findChildViewById(rootView, id);
            if (btnState == null) {
                break missingId;
            }

            id = R.id.iv_attach_check;
            ImageView ivAttachCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivAttachCheck == null) {
                break missingId;
            }

            id = R.id.layout_attach_info;
            LinearLayout layoutAttachInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutAttachInfo == null) {
                break missingId;
            }

            id = R.id.layout_filename;
            LinearLayout layoutFilename = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilename == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the layout's root to
            // be a LinearLayout.
            return new RowAttachFileBinding((LinearLayout) rootView, btnState, ivAttachCheck,
                    layoutAttachInfo, layoutFilename, tvName);
        }
        // Turns the leftover id into its full resource name so the exception says which child view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
