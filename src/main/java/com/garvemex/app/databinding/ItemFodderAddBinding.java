/*
 * Binds the item_fodder_add layout: three EditTexts and three TextViews under a LinearLayout root,
 * held in final fields. inflate creates the tree and defers to bind, which checks confirmCount,
 * delete, dicName, feedDay, mainCount and materialPrice in that order and builds the holder only
 * when all six are found. The first one missing is named in a NullPointerException.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds constant binding for item_fodder_add.xml
 */
public final class ItemFodderAddBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The EditText fields come from lookups whose result type is inferred, so a different widget
     * class at these IDs fails with ClassCastException in bind.
     */
    public final EditText confirmCount;

    public final TextView delete;

    public final TextView dicName;

    public final TextView feedDay;

    public final EditText mainCount;

    public final EditText materialPrice;

    private ItemFodderAddBinding(LinearLayout rootView, EditText confirmCount, TextView delete,
            TextView dicName, TextView feedDay, EditText mainCount, EditText materialPrice) {
        this.rootView = rootView;
        this.confirmCount = confirmCount;
        this.delete = delete;
        this.dicName = dicName;
        this.feedDay = feedDay;
        this.mainCount = mainCount;
        this.materialPrice = materialPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFodderAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFodderAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the manual addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_fodder_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFodderAddBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each step records the ID before its lookup, so on a break the error names exactly
            // the view that was null.
            id = R.id.confirmCount;
            EditText confirmCount = rootView.findViewById(id);
            if (confirmCount == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.dicName;
            TextView dicName = rootView.findViewById(id);
            if (dicName == null) {
                break missingId;
            }

            id = R.id.feedDay;
            TextView feedDay = rootView.findViewById(id);
            if (feedDay == null) {
                break missingId;
            }

            id = R.id.mainCount;
            EditText mainCount = rootView.findViewById(id);
            if (mainCount == null) {
                break missingId;
            }

            id = R.id.materialPrice;
            EditText materialPrice = rootView.findViewById(id);
            if (materialPrice == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout root has
            // another type.
            return new ItemFodderAddBinding((LinearLayout) rootView, confirmCount, delete, dicName,
                    feedDay, mainCount, materialPrice);
        }
        // Only reachable by break; IDs later in the order are not checked, so a layout missing
        // several views reports them one at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
