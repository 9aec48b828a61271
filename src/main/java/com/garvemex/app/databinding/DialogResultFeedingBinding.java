/*
 * Binds the batch send result page layout: the imgNext, name and typeName text views and a
 * SwipeRecyclerView, under a LinearLayout root. Both inflate methods inflate
 * R.layout.dialog_result_feeding and return bind(root). bind looks each view up by id and builds
 * the binding only when all four are found. At the first missing one it throws a
 * NullPointerException whose message names that id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of R.layout.dialog_result_feeding, the batch send result page. All are required.
 */
public final class DialogResultFeedingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from the id img_next, converted to camel case.
     */
    @NonNull
    public final TextView imgNext;

    @NonNull
    public final TextView name;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final TextView typeName;

    /**
     * Reached only through bind, after all four lookups have succeeded, so the fields are never
     * null.
     */
    private DialogResultFeedingBinding(@NonNull LinearLayout rootView, @NonNull TextView imgNext, @NonNull TextView name, @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView typeName) {
        this.rootView = rootView;
        this.imgNext = imgNext;
        this.name = name;
        this.swipeRecyclerView = swipeRecyclerView;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResultFeedingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResultFeedingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind gets the page's own root. Adding it to
        // the parent afterwards is optional, but when attachToParent is true the parent must not
        // be null.
        View root = inflater.inflate(R.layout.dialog_result_feeding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResultFeedingBinding bind(@NonNull View rootView) {
        int id;
        // The order is img_next, name, swipeRecyclerView, typeName. For example, if name is
        // missing, img_next is found, the break leaves id as R.id.name, and the last two views are
        // never looked up.
        missingId: {
            id = R.id.img_next;
            TextView imgNext = rootView.findViewById(id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            // The view with this id must be a SwipeRecyclerView, because findViewById returns it
            // as the type it is assigned to.
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.typeName;
            TextView typeName = rootView.findViewById(id);
            if (typeName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every view has been found; any other
            // root type throws a ClassCastException.
            return new DialogResultFeedingBinding((LinearLayout) rootView, imgNext, name, swipeRecyclerView, typeName);
        }
        // For example, this gives "Missing required view with ID: com.garvemex.app:id/typeName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
