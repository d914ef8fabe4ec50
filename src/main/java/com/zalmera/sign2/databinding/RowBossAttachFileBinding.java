/*
 * Binds one row_boss_attach_file row, giving direct access to its file container and its header
 * and file-name texts. inflate creates the view and passes it to bind, and bind can also be called
 * on an existing view. bind resolves the three children in order and throws on the first one
 * absent, and the constructor only stores what bind found.
 */
package com.zalmera.sign2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmera.sign2.R;

public final class RowBossAttachFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lytFile;

    @NonNull
    public final TextView tvFileHeader;

    @NonNull
    public final TextView tvFileName;

    private RowBossAttachFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytFile,
            @NonNull TextView tvFileHeader, @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.lytFile = lytFile;
        this.tvFileHeader = tvFileHeader;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBossAttachFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowBossAttachFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout attributes only; the view is added to it below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.row_boss_attach_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBossAttachFileBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id before its lookup, so a break leaves the first missing one
        // there. If lyt_file is absent, id stays R.id.lyt_file and neither text view is searched
        // for.
        missingId: {
            id = R.id.lyt_file;
            LinearLayout lytFile = ViewBindings.findChildViewById(rootView, id);
            if (lytFile == null) {
                break missingId;
            }

            id = R.id.tv_file_header;
            TextView tvFileHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvFileHeader == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            // Runs only when all three lookups succeed, and the cast requires the row's root to be
            // a LinearLayout.
            return new RowBossAttachFileBinding((LinearLayout) rootView, lytFile, tvFileHeader,
                    tvFileName);
        }
        // Converts the leftover id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
