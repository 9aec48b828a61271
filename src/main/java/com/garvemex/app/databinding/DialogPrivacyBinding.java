/*
 * Wraps the privacy dialog layout and exposes its consent, content and disagree text views.
 * inflate creates the views from R.layout.dialog_privacy, optionally adds the root to a parent,
 * and hands the root to bind. bind checks all three ids and returns a binding only if every one is
 * found; otherwise it throws a NullPointerException with the missing view's resource name.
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
 * Holds the views of R.layout.dialog_privacy, the privacy dialog. All are required.
 */
public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView consent;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView disagree;

    /**
     * Private constructor. bind calls it only after the non-null checks, so none of these fields
     * is ever null.
     */
    private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView consent, @NonNull TextView content, @NonNull TextView disagree) {
        this.rootView = rootView;
        this.consent = consent;
        this.content = content;
        this.disagree = disagree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the dialog's own root.
        // Adding it to the parent is a separate step, and that step requires a parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the view that was missing.
        // The order is consent, content, disagree.
        missingId: {
            id = R.id.consent;
            TextView consent = rootView.findViewById(id);
            if (consent == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.disagree;
            TextView disagree = rootView.findViewById(id);
            if (disagree == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's root is not a LinearLayout.
            return new DialogPrivacyBinding((LinearLayout) rootView, consent, content, disagree);
        }
        // The message carries the full resource name, such as "com.garvemex.app:id/disagree",
        // rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
