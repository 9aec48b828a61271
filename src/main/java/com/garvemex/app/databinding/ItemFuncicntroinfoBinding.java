/*
 * Binds the item_funcicntroinfo layout, which has a RelativeLayout root containing a CardView and
 * two TextViews. inflate creates the tree and passes it to bind, which finds cardView, timeTv and
 * titleTv in that order and builds the holder only when all three exist. A missing one is named in
 * a NullPointerException.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds constant binding for item_funcicntroinfo.xml
 */
public final class ItemFuncicntroinfoBinding implements ViewBinding {

    /**
     * getRoot returns this typed as a RelativeLayout, so callers get that type without casting.
     */
    private final RelativeLayout rootView;

    public final CardView cardView;

    public final TextView timeTv;

    public final TextView titleTv;

    private ItemFuncicntroinfoBinding(RelativeLayout rootView, CardView cardView, TextView timeTv,
            TextView titleTv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemFuncicntroinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFuncicntroinfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by hand below; when it is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_funcicntroinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFuncicntroinfoBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemFuncicntroinfoBinding((RelativeLayout) rootView, cardView, timeTv,
                    titleTv);
        }
        // Reached only by break, with the failed ID still stored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
