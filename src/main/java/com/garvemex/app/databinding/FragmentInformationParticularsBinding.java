/*
 * Inflates or wraps the fragment_information_particulars layout and exposes its one
 * SwipeMenuListView as a typed field. Callers can call inflate, which builds the view tree and
 * passes it to bind, or they can call bind directly on a tree that already exists. bind looks the
 * list up by id and throws before construction if it is absent, so every binding a caller receives
 * holds both views.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.garvemex.app.R;

public final class FragmentInformationParticularsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeMenuListView listView;

    private FragmentInformationParticularsBinding(@NonNull LinearLayout rootView,
                                                  @NonNull SwipeMenuListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInformationParticularsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInformationParticularsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params while the returned view
        // stays the layout's own root, which bind needs. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_information_particulars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInformationParticularsBinding bind(@NonNull View rootView) {

        SwipeMenuListView listView = rootView.findViewById(R.id.listView);
        if (listView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FragmentInformationParticularsBinding((LinearLayout) rootView, listView);
    }
}
