/*
 * Binds the fragment_item_feeding_curve_nf03 layout, twelve typed child views under a LinearLayout
 * root. The inflate overloads create the tree unattached, attach it to the parent only on request,
 * and pass the root to bind. bind looks up each view by id in field order, keeping the current id
 * so that the first failed lookup can be reported by resource name in a NullPointerException. An
 * instance exists only after all twelve views are found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class FragmentItemFeedingCurveNf03Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditTextBase avgFoodUsed;

    /**
     * Typed as the app's I18nUnitTextView; a view of a different class at avgFoodUsedTv makes the
     * assignment in bind throw ClassCastException.
     */
    public final I18nUnitTextView avgFoodUsedTv;

    public final LinearLayout avgFoodUsedTvLinearLayout;

    public final EditTextBase dayAge;

    public final EditTextBase eachArchFeedVal;

    public final EditTextBase feedTime;

    public final EditTextBase fullDelay;

    public final LinearLayout lineEachArchFeedVal;

    public final LinearLayout lineMealId;

    /**
     * A plain TextView in this layout, while the plain feeding curve binding types its mealId as
     * EditTextBase; code shared between the two cannot treat the field as the same type.
     */
    public final TextView mealId;

    public final RelativeLayout relativeLayoutDeviceType;

    public final EditTextBase waterFoodRatio;

    private FragmentItemFeedingCurveNf03Binding(LinearLayout rootView, EditTextBase avgFoodUsed,
            I18nUnitTextView avgFoodUsedTv, LinearLayout avgFoodUsedTvLinearLayout,
            EditTextBase dayAge, EditTextBase eachArchFeedVal, EditTextBase feedTime,
            EditTextBase fullDelay, LinearLayout lineEachArchFeedVal, LinearLayout lineMealId,
            TextView mealId, RelativeLayout relativeLayoutDeviceType, EditTextBase waterFoodRatio) {
        this.rootView = rootView;
        this.avgFoodUsed = avgFoodUsed;
        this.avgFoodUsedTv = avgFoodUsedTv;
        this.avgFoodUsedTvLinearLayout = avgFoodUsedTvLinearLayout;
        this.dayAge = dayAge;
        this.eachArchFeedVal = eachArchFeedVal;
        this.feedTime = feedTime;
        this.fullDelay = fullDelay;
        this.lineEachArchFeedVal = lineEachArchFeedVal;
        this.lineMealId = lineMealId;
        this.mealId = mealId;
        this.relativeLayoutDeviceType = relativeLayoutDeviceType;
        this.waterFoodRatio = waterFoodRatio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentItemFeedingCurveNf03Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params to the inflater; attachment is done by addView and needs
     * a non-null parent when attachToParent is true.
     */
    public static FragmentItemFeedingCurveNf03Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_item_feeding_curve_nf03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All views must exist in the tree under rootView; there are no optional fields, so any absent
     * id ends in the exception below.
     */
    public static FragmentItemFeedingCurveNf03Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avgFoodUsed;
            EditTextBase avgFoodUsed = rootView.findViewById(id);
            if (avgFoodUsed == null) {
                break missingId;
            }
            id = R.id.avgFoodUsedTv;
            // Still a required view despite being the only I18nUnitTextView; null here breaks out
            // like the others.
            I18nUnitTextView avgFoodUsedTv = rootView.findViewById(id);
            if (avgFoodUsedTv == null) {
                break missingId;
            }
            id = R.id.avgFoodUsedTvLinearLayout;
            LinearLayout avgFoodUsedTvLinearLayout = rootView.findViewById(id);
            if (avgFoodUsedTvLinearLayout == null) {
                break missingId;
            }
            id = R.id.dayAge;
            EditTextBase dayAge = rootView.findViewById(id);
            if (dayAge == null) {
                break missingId;
            }
            id = R.id.eachArchFeedVal;
            EditTextBase eachArchFeedVal = rootView.findViewById(id);
            if (eachArchFeedVal == null) {
                break missingId;
            }
            id = R.id.feedTime;
            EditTextBase feedTime = rootView.findViewById(id);
            if (feedTime == null) {
                break missingId;
            }
            id = R.id.fullDelay;
            EditTextBase fullDelay = rootView.findViewById(id);
            if (fullDelay == null) {
                break missingId;
            }
            id = R.id.lineEachArchFeedVal;
            LinearLayout lineEachArchFeedVal = rootView.findViewById(id);
            if (lineEachArchFeedVal == null) {
                break missingId;
            }
            // Uses the underscored id line_mealId, not the lineMealId id used by the plain feeding
            // curve layout.
            id = R.id.line_mealId;
            LinearLayout lineMealId = rootView.findViewById(id);
            if (lineMealId == null) {
                break missingId;
            }
            id = R.id.mealId;
            TextView mealId = rootView.findViewById(id);
            if (mealId == null) {
                break missingId;
            }
            // The field name drops the underscore of the relativeLayout_deviceType id.
            id = R.id.relativeLayout_deviceType;
            RelativeLayout relativeLayoutDeviceType = rootView.findViewById(id);
            if (relativeLayoutDeviceType == null) {
                break missingId;
            }
            id = R.id.waterFoodRatio;
            EditTextBase waterFoodRatio = rootView.findViewById(id);
            if (waterFoodRatio == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned non-null views; the LinearLayout cast
            // of the root happens here.
            return new FragmentItemFeedingCurveNf03Binding((LinearLayout) rootView, avgFoodUsed,
                    avgFoodUsedTv, avgFoodUsedTvLinearLayout, dayAge, eachArchFeedVal, feedTime,
                    fullDelay, lineEachArchFeedVal, lineMealId, mealId, relativeLayoutDeviceType,
                    waterFoodRatio);
        }
        // Example: if only waterFoodRatio is absent, the eleven earlier checks pass and id equals
        // R.id.waterFoodRatio when the message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
