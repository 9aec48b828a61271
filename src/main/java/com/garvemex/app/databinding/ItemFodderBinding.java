/*
 * Binds the item_fodder layout, whose LinearLayout root contains a LinearLayout, a TextView and a
 * SwipeRecyclerView. inflate builds the tree and calls bind, which finds line1, price and
 * swipeRecyclerView in that order and constructs the holder only if none is null. Otherwise the
 * first missing view's resource name goes into a NullPointerException.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds constant binding for item_fodder.xml
 */
public final class ItemFodderBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout line1;

    public final TextView price;

    /**
     * Assigned from a lookup by ID whose type is inferred, so the layout must declare a
     * SwipeRecyclerView or a subclass at this ID, else bind throws ClassCastException.
     */
    public final SwipeRecyclerView swipeRecyclerView;

    private ItemFodderBinding(LinearLayout rootView, LinearLayout line1, TextView price,
            SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.line1 = line1;
        this.price = price;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFodderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFodderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand afterwards; true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_fodder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFodderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.line1;
            LinearLayout line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            return new ItemFodderBinding((LinearLayout) rootView, line1, price, swipeRecyclerView);
        }
        // Reached only after a break, with the ID of the failed lookup still stored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
