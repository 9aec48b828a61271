/*
 * Binds the fragment_item_feeding_curve_nf02 layout: four EditTextBase children under a
 * LinearLayout root, the same ids as the plain feeding curve binding minus the meal id row and
 * field. inflate builds the tree unattached, attaches it on request, and calls bind. bind either
 * returns the holder with all four views found or throws a NullPointerException naming the first
 * missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentItemFeedingCurveNf02Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditTextBase allowExceedFood;

    public final EditTextBase dayAge;

    public final EditTextBase feedAmount;

    public final EditTextBase singleFeedAmount;

    private FragmentItemFeedingCurveNf02Binding(LinearLayout rootView,
            EditTextBase allowExceedFood, EditTextBase dayAge, EditTextBase feedAmount,
            EditTextBase singleFeedAmount) {
        this.rootView = rootView;
        this.allowExceedFood = allowExceedFood;
        this.dayAge = dayAge;
        this.feedAmount = feedAmount;
        this.singleFeedAmount = singleFeedAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentItemFeedingCurveNf02Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; addView does it afterwards, so parent must be non-null
     * when attachToParent is true.
     */
    public static FragmentItemFeedingCurveNf02Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_item_feeding_curve_nf02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order allowExceedFood, dayAge, feedAmount, singleFeedAmount, and that
     * order decides which missing view is reported.
     */
    public static FragmentItemFeedingCurveNf02Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.allowExceedFood;
            EditTextBase allowExceedFood = rootView.findViewById(id);
            if (allowExceedFood == null) {
                break missingId;
            }
            id = R.id.dayAge;
            EditTextBase dayAge = rootView.findViewById(id);
            if (dayAge == null) {
                break missingId;
            }
            id = R.id.feedAmount;
            EditTextBase feedAmount = rootView.findViewById(id);
            if (feedAmount == null) {
                break missingId;
            }
            id = R.id.singleFeedAmount;
            EditTextBase singleFeedAmount = rootView.findViewById(id);
            if (singleFeedAmount == null) {
                break missingId;
            }
            // Root is cast to LinearLayout only at this point, after every lookup has succeeded.
            return new FragmentItemFeedingCurveNf02Binding((LinearLayout) rootView,
                    allowExceedFood, dayAge, feedAmount, singleFeedAmount);
        }
        // Example: if dayAge and feedAmount are both missing, the break happens at dayAge, so only
        // its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
