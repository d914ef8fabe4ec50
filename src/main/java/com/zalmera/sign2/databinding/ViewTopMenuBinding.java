/*
 * Wraps the inflated top-menu layout, a LinearLayout root holding one RecyclerView, so callers
 * reach both views as typed fields. Each inflate overload inflates the layout and passes the root
 * to bind. The constructor is private, so bind is the only way to build an instance, and it fails
 * at once if the RecyclerView is absent.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class ViewTopMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTopMenuLayer;

    private ViewTopMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTopMenuLayer) {
        this.rootView = rootView;
        this.rvTopMenuLayer = rvTopMenuLayer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so that the returned view is the layout's own root, not
     * the parent; it is then added by hand. When attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ViewTopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_top_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopMenuBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Leaving this block through the break means the lookup found nothing; the code after it
        // turns the stored id into its resource name for the error message.
        missingId: {
            id = R.id.rv_top_menu_layer;
            RecyclerView rvTopMenuLayer = ViewBindings.findChildViewById(rootView, id);
            if (rvTopMenuLayer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new ViewTopMenuBinding((LinearLayout) rootView, rvTopMenuLayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
