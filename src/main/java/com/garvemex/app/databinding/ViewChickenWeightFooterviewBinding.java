/*
 * Inflates the chicken weight footer layout and collects six required child views into public
 * final fields next to the root LinearLayout. Both inflate overloads end in bind, which looks each
 * child up by ID in a fixed order and either returns a fully populated binding or throws naming
 * the first ID not found, so no field of a returned binding is null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewChickenWeightFooterviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView batchId;

    public final CardView cardView1;

    public final TextView dayAge;

    public final LinearLayout linearNo;

    public final TextView reportDate;

    public final TextView strainName;

    private ViewChickenWeightFooterviewBinding(LinearLayout rootView, TextView batchId, CardView cardView1,
                                               TextView dayAge, LinearLayout linearNo, TextView reportDate, TextView strainName) {
        this.rootView = rootView;
        this.batchId = batchId;
        this.cardView1 = cardView1;
        this.dayAge = dayAge;
        this.linearNo = linearNo;
        this.reportDate = reportDate;
        this.strainName = strainName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewChickenWeightFooterviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewChickenWeightFooterviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards means the returned root is
        // always the inflated layout itself, not the parent; a true flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.view_chicken_weight_footerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewChickenWeightFooterviewBinding bind(View rootView) {
        // Holds the ID currently being looked up; it is reassigned before each findViewById so
        // that a break out of the labeled block leaves the missing view's ID here.
        int id;
        missingId: {
            id = R.id.batchId;
            TextView batchId = rootView.findViewById(id);
            if (batchId == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = rootView.findViewById(id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.dayAge;
            TextView dayAge = rootView.findViewById(id);
            if (dayAge == null) {
                break missingId;
            }

            id = R.id.linearNo;
            LinearLayout linearNo = rootView.findViewById(id);
            if (linearNo == null) {
                break missingId;
            }

            id = R.id.reportDate;
            TextView reportDate = rootView.findViewById(id);
            if (reportDate == null) {
                break missingId;
            }

            id = R.id.strainName;
            TextView strainName = rootView.findViewById(id);
            if (strainName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root cast throws ClassCastException
            // if the layout's top element is not a LinearLayout.
            return new ViewChickenWeightFooterviewBinding((LinearLayout) rootView, batchId, cardView1, dayAge,
                    linearNo, reportDate, strainName);
        }
        // getResourceName turns the numeric ID into its package-qualified name for the message,
        // for example com.garvemex.app:id/dayAge when dayAge is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
