/*
 * Inflates or wraps the permission diagnostics dialog layout and exposes its close, content and
 * copy text views as fields. Both inflate methods end in bind. bind looks up each view by id in
 * the root and builds the binding only when all three are found; otherwise it throws, naming the
 * missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds the views of R.layout.dialog_permission_diagnostics, the permission diagnostics dialog. All are required.
 */
public final class DialogPermissionDiagnosticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView copy;

    /**
     * Private, so instances come only from bind, which has already checked that each view is
     * non-null.
     */
    private DialogPermissionDiagnosticsBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull TextView content, @NonNull TextView copy) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.copy = copy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionDiagnosticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and bind needs that root. Attaching happens afterwards through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_permission_diagnostics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionDiagnosticsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // not found. Views are checked in the order close, content, copy.
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.copy;
            TextView copy = rootView.findViewById(id);
            if (copy == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new DialogPermissionDiagnosticsBinding((LinearLayout) rootView, close, content, copy);
        }
        // getResourceName returns a "package:type/entry" name such as "com.garvemex.app:id/copy",
        // so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
