/*
 * Binds the fragment_ventilate_f_head layout, a LinearLayout root holding one required ImageView,
 * period. inflate passes the inflated root to bind, which checks period and throws if it is
 * absent. llRoot and getRoot both refer to that same root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentVentilateFHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind casts the root rather than looking it up.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView period;

    private FragmentVentilateFHeadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRoot, @NonNull ImageView period) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.period = period;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVentilateFHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVentilateFHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; the addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ventilate_f_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVentilateFHeadBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here, before period is
        // checked.
        LinearLayout llRoot = (LinearLayout) rootView;

        int id = R.id.period;
        ImageView period = rootView.findViewById(id);
        // With only one required view there is no labelled block: this check throws directly,
        // naming period's resource.
        if (period == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentVentilateFHeadBinding((LinearLayout) rootView, llRoot, period);
    }
}
