/*
 * Binds the item_frequency_warm layout, whose LinearLayout root holds two TextViews, three
 * EditTextBase fields and an I18nUnitTextView. inflate creates the tree and calls bind. bind finds
 * endTime, offOffset, onOffset, onRate, startTime and tvType1 in that order and returns a holder
 * only once all six are non-null. The first missing view stops the lookups and is named in a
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
import com.garvemex.app.mvc.view.I18nUnitTextView;

/**
 * Holds constant binding for item_frequency_warm.xml
 */
public final class ItemFrequencyWarmBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView endTime;

    public final EditTextBase offOffset;

    public final EditTextBase onOffset;

    public final EditTextBase onRate;

    public final TextView startTime;

    /**
     * Assigned from a lookup whose type is inferred, so the view at tv_type1 must be an
     * I18nUnitTextView or a subclass, else ClassCastException.
     */
    public final I18nUnitTextView tvType1;

    private ItemFrequencyWarmBinding(LinearLayout rootView, TextView endTime,
            EditTextBase offOffset, EditTextBase onOffset, EditTextBase onRate, TextView startTime,
            I18nUnitTextView tvType1) {
        this.rootView = rootView;
        this.endTime = endTime;
        this.offOffset = offOffset;
        this.onOffset = onOffset;
        this.onRate = onRate;
        this.startTime = startTime;
        this.tvType1 = tvType1;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFrequencyWarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFrequencyWarmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; attaching happens just below, and with attachToParent true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.item_frequency_warm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFrequencyWarmBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.endTime;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }

            // The three EditTextBase lookups share one rule: a view of another class at these IDs
            // throws ClassCastException rather than taking the break.
            id = R.id.offOffset;
            EditTextBase offOffset = rootView.findViewById(id);
            if (offOffset == null) {
                break missingId;
            }

            id = R.id.onOffset;
            EditTextBase onOffset = rootView.findViewById(id);
            if (onOffset == null) {
                break missingId;
            }

            id = R.id.onRate;
            EditTextBase onRate = rootView.findViewById(id);
            if (onRate == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            // The layout ID tv_type1 maps to the field tvType1; the names are spelled differently
            // in layout and code.
            id = R.id.tv_type1;
            I18nUnitTextView tvType1 = rootView.findViewById(id);
            if (tvType1 == null) {
                break missingId;
            }

            return new ItemFrequencyWarmBinding((LinearLayout) rootView, endTime, offOffset,
                    onOffset, onRate, startTime, tvType1);
        }
        // Reached only by break, so only the first missing view of the six is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
