/*
 * Binds the item_flag layout, whose LinearLayout root holds six ImageViews and six LinearLayouts
 * exposed as final fields. inflate creates the tree and delegates to bind. bind looks up all
 * twelve views in a fixed order, flag1 to flag6 and then linearFlag1 to linearFlag6, and
 * constructs the holder only once every lookup has succeeded. The first lookup that returns null
 * stops the search and its resource name goes into a NullPointerException, so later missing views
 * go unreported until that one is present.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds constant binding for item_flag.xml
 */
public final class ItemFlagBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView flag1;

    public final ImageView flag2;

    public final ImageView flag3;

    public final ImageView flag4;

    public final ImageView flag5;

    public final ImageView flag6;

    public final LinearLayout linearFlag1;

    public final LinearLayout linearFlag2;

    public final LinearLayout linearFlag3;

    public final LinearLayout linearFlag4;

    public final LinearLayout linearFlag5;

    public final LinearLayout linearFlag6;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ItemFlagBinding(LinearLayout rootView, ImageView flag1, ImageView flag2,
            ImageView flag3, ImageView flag4, ImageView flag5, ImageView flag6,
            LinearLayout linearFlag1, LinearLayout linearFlag2, LinearLayout linearFlag3,
            LinearLayout linearFlag4, LinearLayout linearFlag5, LinearLayout linearFlag6) {
        this.rootView = rootView;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.linearFlag1 = linearFlag1;
        this.linearFlag2 = linearFlag2;
        this.linearFlag3 = linearFlag3;
        this.linearFlag4 = linearFlag4;
        this.linearFlag5 = linearFlag5;
        this.linearFlag6 = linearFlag6;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFlagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFlagBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added by hand below, which
        // needs a non-null parent whenever attachToParent is true. addView runs before bind, so a
        // lookup failure throws after the view is already in parent.
        View root = inflater.inflate(R.layout.item_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFlagBinding bind(View rootView) {
        int id;
        // The labelled block lets each failed lookup jump past the constructor to the error path
        // with that lookup's ID still stored; e.g. if flag3 is missing, the break leaves flag3's
        // ID and flag4 onward are never searched.
        missingId:
        {
            id = R.id.flag1;
            // findViewById takes its result type from the variable, so a view of another class at
            // this ID throws ClassCastException instead of taking the break.
            ImageView flag1 = rootView.findViewById(id);
            if (flag1 == null) {
                break missingId;
            }

            id = R.id.flag2;
            ImageView flag2 = rootView.findViewById(id);
            if (flag2 == null) {
                break missingId;
            }

            id = R.id.flag3;
            ImageView flag3 = rootView.findViewById(id);
            if (flag3 == null) {
                break missingId;
            }

            id = R.id.flag4;
            ImageView flag4 = rootView.findViewById(id);
            if (flag4 == null) {
                break missingId;
            }

            id = R.id.flag5;
            ImageView flag5 = rootView.findViewById(id);
            if (flag5 == null) {
                break missingId;
            }

            id = R.id.flag6;
            ImageView flag6 = rootView.findViewById(id);
            if (flag6 == null) {
                break missingId;
            }

            id = R.id.linearFlag1;
            LinearLayout linearFlag1 = rootView.findViewById(id);
            if (linearFlag1 == null) {
                break missingId;
            }

            id = R.id.linearFlag2;
            LinearLayout linearFlag2 = rootView.findViewById(id);
            if (linearFlag2 == null) {
                break missingId;
            }

            id = R.id.linearFlag3;
            LinearLayout linearFlag3 = rootView.findViewById(id);
            if (linearFlag3 == null) {
                break missingId;
            }

            id = R.id.linearFlag4;
            LinearLayout linearFlag4 = rootView.findViewById(id);
            if (linearFlag4 == null) {
                break missingId;
            }

            id = R.id.linearFlag5;
            LinearLayout linearFlag5 = rootView.findViewById(id);
            if (linearFlag5 == null) {
                break missingId;
            }

            id = R.id.linearFlag6;
            LinearLayout linearFlag6 = rootView.findViewById(id);
            if (linearFlag6 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemFlagBinding((LinearLayout) rootView, flag1, flag2, flag3, flag4, flag5,
                    flag6, linearFlag1, linearFlag2, linearFlag3, linearFlag4, linearFlag5,
                    linearFlag6);
        }
        // Only the break path gets here; getResourceName turns the stored ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
