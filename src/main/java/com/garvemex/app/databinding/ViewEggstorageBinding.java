/*
 * Inflates the egg storage layout, whose root is an EggStorageView, and gathers seven child views:
 * five TextViews and two LinearLayouts. Callers get a binding through either inflate overload or
 * bind an existing view directly; bind resolves each child by ID in declaration order and only
 * builds the binding once all seven are found, otherwise it throws with the name of the first
 * missing ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.chickbreeder.EggStorageView;

public final class ViewEggstorageBinding implements ViewBinding {
    private final EggStorageView rootView;

    public final TextView farmOutEggNum;

    public final LinearLayout farmOutEggNumLinearLayout;

    public final LinearLayout groupOutEggNumLinearLayout;

    public final TextView inFoodInventory;

    public final TextView modeName;

    public final TextView outEggNum;

    public final TextView outFoodInventory;

    private ViewEggstorageBinding(EggStorageView rootView, TextView farmOutEggNum,
                                  LinearLayout farmOutEggNumLinearLayout, LinearLayout groupOutEggNumLinearLayout, TextView inFoodInventory,
                                  TextView modeName, TextView outEggNum, TextView outFoodInventory) {
        this.rootView = rootView;
        this.farmOutEggNum = farmOutEggNum;
        this.farmOutEggNumLinearLayout = farmOutEggNumLinearLayout;
        this.groupOutEggNumLinearLayout = groupOutEggNumLinearLayout;
        this.inFoodInventory = inFoodInventory;
        this.modeName = modeName;
        this.outEggNum = outEggNum;
        this.outFoodInventory = outFoodInventory;
    }

    @Override
    public EggStorageView getRoot() {
        return rootView;
    }

    public static ViewEggstorageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEggstorageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root take layout parameters from the
        // parent without being added; adding happens separately below only when asked, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_eggstorage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewEggstorageBinding bind(View rootView) {
        // Declared outside the labeled block so its last value survives the break and identifies
        // which lookup returned null.
        int id;
        missingId: {
            // Lookup order matters for error reporting: if both farmOutEggNum and outEggNum were
            // absent, the message names farmOutEggNum because it is checked first.
            id = R.id.farmOutEggNum;
            TextView farmOutEggNum = rootView.findViewById(id);
            if (farmOutEggNum == null) {
                break missingId;
            }

            id = R.id.farmOutEggNumLinearLayout;
            LinearLayout farmOutEggNumLinearLayout = rootView.findViewById(id);
            if (farmOutEggNumLinearLayout == null) {
                break missingId;
            }

            id = R.id.groupOutEggNumLinearLayout;
            LinearLayout groupOutEggNumLinearLayout = rootView.findViewById(id);
            if (groupOutEggNumLinearLayout == null) {
                break missingId;
            }

            id = R.id.inFoodInventory;
            TextView inFoodInventory = rootView.findViewById(id);
            if (inFoodInventory == null) {
                break missingId;
            }

            id = R.id.modeName;
            TextView modeName = rootView.findViewById(id);
            if (modeName == null) {
                break missingId;
            }

            id = R.id.outEggNum;
            TextView outEggNum = rootView.findViewById(id);
            if (outEggNum == null) {
                break missingId;
            }

            id = R.id.outFoodInventory;
            TextView outFoodInventory = rootView.findViewById(id);
            if (outFoodInventory == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is an EggStorageView; anything else throws
            // ClassCastException even though all children were found.
            return new ViewEggstorageBinding((EggStorageView) rootView, farmOutEggNum, farmOutEggNumLinearLayout,
                    groupOutEggNumLinearLayout, inFoodInventory, modeName, outEggNum, outFoodInventory);
        }
        // Turns the failing ID into its resource name so the NullPointerException message reads
        // like Missing required view with ID: com.garvemex.app:id/modeName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
