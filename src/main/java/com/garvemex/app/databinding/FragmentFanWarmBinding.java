/*
 * Holds typed references to five child views of the fragment_fan_warm layout: an ImageView, a
 * LinearLayout, a CardView and two SwipeRecyclerView lists. Either inflate overload turns the
 * layout resource into a view tree and calls bind on its root. bind resolves the views by id in
 * one pass and stops at the first missing one with a NullPointerException that names it. On
 * success it wraps the root and the found views in a binding whose fields never change.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFanWarmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView absoluteTempFlag1;

    @NonNull
    public final LinearLayout absoluteTempFlag1LinearLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerViewList;

    private FragmentFanWarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView absoluteTempFlag1,
            @NonNull LinearLayout absoluteTempFlag1LinearLayout, @NonNull CardView cardView,
            @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull SwipeRecyclerView swipeRecyclerViewList) {
        this.rootView = rootView;
        this.absoluteTempFlag1 = absoluteTempFlag1;
        this.absoluteTempFlag1LinearLayout = absoluteTempFlag1LinearLayout;
        this.cardView = cardView;
        this.swipeRecyclerView = swipeRecyclerView;
        this.swipeRecyclerViewList = swipeRecyclerViewList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the very view that bind received, typed LinearLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentFanWarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is built without parent layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFanWarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fan_warm, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFanWarmBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.absoluteTempFlag1;
            // A null result means the id is absent from this tree. Of the five ids, the first
            // absent one in this order is the one reported.
            ImageView absoluteTempFlag1 = rootView.findViewById(id);
            if (absoluteTempFlag1 == null) {
                break missingId;
            }

            id = R.id.absoluteTempFlag1LinearLayout;
            LinearLayout absoluteTempFlag1LinearLayout = rootView.findViewById(id);
            if (absoluteTempFlag1LinearLayout == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView_list;
            SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
            if (swipeRecyclerViewList == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast; otherwise ClassCastException
            // is thrown instead of the missing-view error.
            return new FragmentFanWarmBinding((LinearLayout) rootView, absoluteTempFlag1, absoluteTempFlag1LinearLayout,
                    cardView, swipeRecyclerView, swipeRecyclerViewList);
        }
        // id is definitely assigned here because every break follows an assignment, and it holds
        // the failing id, e.g. R.id.cardView if only cardView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
