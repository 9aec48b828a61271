/*
 * Binds the fragment_downloaddata layout to its LinearLayout root, a CardView and a
 * SmartTableTool, exposed as final fields. The inflate overloads build the tree and pass it to
 * bind. bind checks cardView2 and then table, and throws naming the first one missing. Only bind
 * calls the private constructor, so a returned binding never holds a null view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentDownloaddataBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView cardView2;

    /**
     * The view with id table must be a SmartTableTool or subclass, because bind assigns the lookup
     * to a local of that type.
     */
    public final SmartTableTool table;

    private FragmentDownloaddataBinding(
            LinearLayout rootView,
            CardView cardView2,
            SmartTableTool table) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.table = table;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDownloaddataBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDownloaddataBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching below keeps bind working on the layout root rather
        // than on parent.
        View root = inflater.inflate(R.layout.fragment_downloaddata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDownloaddataBinding bind(
            View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        missingId:
        {
            id = R.id.cardView2;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.table;
            SmartTableTool table = rootView.findViewById(id);
            if (table == null) {
                break missingId;
            }

            return new FragmentDownloaddataBinding((LinearLayout) rootView, cardView2, table);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
