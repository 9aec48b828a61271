/*
 * Binds the fragment_item_feeding_curve layout, whose LinearLayout root holds five EditTextBase
 * fields and one LinearLayout, to typed public fields. inflate creates the tree detached, attaches
 * it when asked, and delegates to bind. bind fetches each view by id in turn and either returns a
 * fully filled binding or throws a NullPointerException naming the first id it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentItemFeedingCurveBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditTextBase allowExceedFood;

    public final EditTextBase dayAge;

    public final EditTextBase feedAmount;

    /**
     * The only child of this binding that is a plain LinearLayout rather than an EditTextBase;
     * bind looks it up under R.id.lineMealId.
     */
    public final LinearLayout lineMealId;

    public final EditTextBase mealId;

    public final EditTextBase singleFeedAmount;

    private FragmentItemFeedingCurveBinding(LinearLayout rootView,
            EditTextBase allowExceedFood, EditTextBase dayAge, EditTextBase feedAmount,
            LinearLayout lineMealId, EditTextBase mealId, EditTextBase singleFeedAmount) {
        this.rootView = rootView;
        this.allowExceedFood = allowExceedFood;
        this.dayAge = dayAge;
        this.feedAmount = feedAmount;
        this.lineMealId = lineMealId;
        this.mealId = mealId;
        this.singleFeedAmount = singleFeedAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentItemFeedingCurveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so parent only supplies layout params; a true attachToParent with
     * a null parent throws in addView.
     */
    public static FragmentItemFeedingCurveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_item_feeding_curve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a root that is a LinearLayout, since the return cast fails otherwise; children are
     * found anywhere below that root.
     */
    public static FragmentItemFeedingCurveBinding bind(View rootView) {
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
            // Uses the camelCase id lineMealId; the NF03 feeding curve layout binds its meal row
            // under the separate id line_mealId.
            id = R.id.lineMealId;
            LinearLayout lineMealId = rootView.findViewById(id);
            if (lineMealId == null) {
                break missingId;
            }
            id = R.id.mealId;
            EditTextBase mealId = rootView.findViewById(id);
            if (mealId == null) {
                break missingId;
            }
            id = R.id.singleFeedAmount;
            EditTextBase singleFeedAmount = rootView.findViewById(id);
            if (singleFeedAmount == null) {
                break missingId;
            }
            // The LinearLayout cast runs only when all six lookups pass; before that, only missing
            // ids can end the method.
            return new FragmentItemFeedingCurveBinding((LinearLayout) rootView, allowExceedFood,
                    dayAge, feedAmount, lineMealId, mealId, singleFeedAmount);
        }
        // id still holds the value set before the failed lookup, for example R.id.mealId if only
        // that field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
