/*
 * Binds the item_fx_0125 layout: two EditTextBase fields, an I18nUnitTextView and an inner
 * LinearLayout under a LinearLayout root. inflate creates the views and calls bind, which looks up
 * adjustRange, line1, sumTitle and tempOffset in that order and builds the holder only when all
 * four exist. The first missing one is named in a NullPointerException.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

/**
 * Holds constant binding for item_fx_0125.xml
 */
public final class ItemFx0125Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditTextBase adjustRange;

    public final LinearLayout line1;

    /**
     * Uses the same ID sum_title as ItemFoodFxBinding but is typed I18nUnitTextView here, so each
     * layout must declare the class its own binding expects.
     */
    public final I18nUnitTextView sumTitle;

    public final EditTextBase tempOffset;

    private ItemFx0125Binding(LinearLayout rootView, EditTextBase adjustRange, LinearLayout line1,
            I18nUnitTextView sumTitle, EditTextBase tempOffset) {
        this.rootView = rootView;
        this.adjustRange = adjustRange;
        this.line1 = line1;
        this.sumTitle = sumTitle;
        this.tempOffset = tempOffset;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFx0125Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFx0125Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fx_0125, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFx0125Binding bind(View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its ID first, so a break leaves the ID of the view that was null
            // for the message.
            id = R.id.adjustRange;
            EditTextBase adjustRange = rootView.findViewById(id);
            if (adjustRange == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.sum_title;
            I18nUnitTextView sumTitle = rootView.findViewById(id);
            if (sumTitle == null) {
                break missingId;
            }

            id = R.id.tempOffset;
            EditTextBase tempOffset = rootView.findViewById(id);
            if (tempOffset == null) {
                break missingId;
            }

            return new ItemFx0125Binding((LinearLayout) rootView, adjustRange, line1, sumTitle,
                    tempOffset);
        }
        // Reached only by break; later views are not checked once one is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
