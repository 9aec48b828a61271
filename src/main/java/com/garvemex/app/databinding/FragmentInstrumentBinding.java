/*
 * Binds the fragment_instrument layout, a LinearLayout root that holds an ImageView and a
 * SwipeRecyclerView. inflate creates the tree and delegates to bind, which resolves both views by
 * id before constructing the binding. Callers therefore get either a fully populated object or a
 * NullPointerException naming the first absent view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentInstrumentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    private FragmentInstrumentBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView imgBg,
                                      @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInstrumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstrumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so root is its own top view. When attachToParent is
        // true the view is then added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_instrument, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstrumentBinding bind(@NonNull View rootView) {

        int id;
        // The first null lookup stores its id and leaves the block. If imgBg is absent,
        // swipeRecyclerView is never searched and the message names imgBg.
        missingId:
        {
            ImageView imgBg = rootView.findViewById(R.id.imgBg);
            if (imgBg == null) {
                id = R.id.imgBg;
                break missingId;
            }

            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
            if (swipeRecyclerView == null) {
                id = R.id.swipeRecyclerView;
                break missingId;
            }

            // rootView is cast to LinearLayout, so bind accepts only a tree whose top view is a
            // LinearLayout; any other type raises ClassCastException.
            return new FragmentInstrumentBinding((LinearLayout) rootView, imgBg,
                    swipeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
