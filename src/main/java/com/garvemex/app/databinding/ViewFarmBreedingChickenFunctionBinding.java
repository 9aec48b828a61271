/*
 * Binds the breeding-chicken function layout, whose root is a ViewFarmBreedingChickenFunction
 * holding a SwipeRecyclerView. inflate creates the view from the layout resource and delegates to
 * bind; bind finds the list view by ID and wraps both, throwing with the resource name if the list
 * view is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewFarmBreedingChickenFunction;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewFarmBreedingChickenFunctionBinding implements ViewBinding {
    private final ViewFarmBreedingChickenFunction rootView;

    public final SwipeRecyclerView swipeRecyclerView;

    private ViewFarmBreedingChickenFunctionBinding(ViewFarmBreedingChickenFunction rootView,
                                                   SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    public ViewFarmBreedingChickenFunction getRoot() {
        return rootView;
    }

    public static ViewFarmBreedingChickenFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFarmBreedingChickenFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean attachToParent) {
        // Attach is always false here; the view is added by hand below only when attachToParent is
        // true, which means parent must then be non-null.
        View root = inflater.inflate(R.layout.view_farm_breeding_chicken_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFarmBreedingChickenFunctionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The root is not null-checked before this cast; a null rootView already fails earlier
            // in findViewById, and a root of another type throws ClassCastException.
            return new ViewFarmBreedingChickenFunctionBinding((ViewFarmBreedingChickenFunction) rootView,
                    swipeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
