/*
 * Wraps the root RelativeLayout of the chicken header layout so callers reach it through getRoot;
 * both inflate overloads build the view and hand it to bind, which rejects null and casts.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewChickenHeaderBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ViewChickenHeaderBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewChickenHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout parameters;
     * when attachToParent is true the view is added explicitly afterwards, which requires a
     * non-null parent.
     */
    public static ViewChickenHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chicken_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewChickenHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewChickenHeaderBinding((RelativeLayout) rootView);
    }
}
