/*
 * Binds the layer function layout: a ViewFarmLayerFunction root and the SwipeRecyclerView inside
 * it, reached by ID. Both inflate overloads go through bind, so a binding obtained either way
 * always carries a non-null list view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.layer.ViewFarmLayerFunction;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewFarmLayerFunctionBinding implements ViewBinding {
    private final ViewFarmLayerFunction rootView;

    public final SwipeRecyclerView swipeRecyclerView;

    private ViewFarmLayerFunctionBinding(ViewFarmLayerFunction rootView, SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    public ViewFarmLayerFunction getRoot() {
        return rootView;
    }

    public static ViewFarmLayerFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFarmLayerFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_farm_layer_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of this layout; a null rootView fails at findViewById with a plain
     * NullPointerException rather than the missing-ID message, and a root of another type fails at
     * the cast.
     */
    public static ViewFarmLayerFunctionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            return new ViewFarmLayerFunctionBinding((ViewFarmLayerFunction) rootView, swipeRecyclerView);
        }
        // Only one lookup exists, so reaching here always means the swipeRecyclerView ID was not
        // found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
