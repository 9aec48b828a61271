/*
 * Binds the item_food_fx layout: an EditTextBase, three TextViews and an inner LinearLayout
 * beneath a LinearLayout root. inflate creates the views and hands them to bind, which resolves
 * dayAge, endTime, line1, startTime and sumTitle in that order. All five must exist before the
 * holder is built, and the first absent one is reported by resource name in a
 * NullPointerException.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

/**
 * Holds constant binding for item_food_fx.xml
 */
public final class ItemFoodFxBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * findViewById's inferred cast means the layout must declare EditTextBase or a subclass at
     * this ID, else bind throws ClassCastException.
     */
    public final EditTextBase dayAge;

    public final TextView endTime;

    public final LinearLayout line1;

    public final TextView startTime;

    public final TextView sumTitle;

    private ItemFoodFxBinding(LinearLayout rootView, EditTextBase dayAge, TextView endTime,
            LinearLayout line1, TextView startTime, TextView sumTitle) {
        this.rootView = rootView;
        this.dayAge = dayAge;
        this.endTime = endTime;
        this.line1 = line1;
        this.startTime = startTime;
        this.sumTitle = sumTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFoodFxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFoodFxBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Never attached by the inflater; addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_food_fx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFoodFxBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.dayAge;
            EditTextBase dayAge = rootView.findViewById(id);
            if (dayAge == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            // The field sumTitle is looked up under the ID sum_title; the spellings differ, so
            // renaming one does not rename the other.
            id = R.id.sum_title;
            TextView sumTitle = rootView.findViewById(id);
            if (sumTitle == null) {
                break missingId;
            }

            return new ItemFoodFxBinding((LinearLayout) rootView, dayAge, endTime, line1, startTime,
                    sumTitle);
        }
        // Only the break path reaches here, with the failed lookup's ID still stored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
