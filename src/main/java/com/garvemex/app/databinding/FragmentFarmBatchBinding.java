/*
 * Holds typed references to the eight child views of the fragment_farm_batch layout: two
 * CardViews, two ImageViews, two RelativeLayouts and two TextViews. The inflate overloads inflate
 * the layout and pass its root to bind, the one place where a binding is built. bind finds each
 * view by id in turn. It either returns a binding whose eight fields are all non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentFarmBatchBinding implements ViewBinding {
    /**
     * Root of the bound tree, held as LinearLayout because bind casts the root to that type, and
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView cardViewBatch;

    @NonNull
    public final ImageView jt4;

    @NonNull
    public final ImageView jt5;

    @NonNull
    public final RelativeLayout relativeBatch;

    @NonNull
    public final RelativeLayout relativeFarm;

    @NonNull
    public final TextView tvBatchName;

    @NonNull
    public final TextView tvFarmName;

    /**
     * Private, with bind as its only caller, so every argument has already passed the null checks.
     */
    private FragmentFarmBatchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
            @NonNull CardView cardViewBatch, @NonNull ImageView jt4, @NonNull ImageView jt5,
            @NonNull RelativeLayout relativeBatch, @NonNull RelativeLayout relativeFarm,
            @NonNull TextView tvBatchName, @NonNull TextView tvFarmName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.cardViewBatch = cardViewBatch;
        this.jt4 = jt4;
        this.jt5 = jt5;
        this.relativeBatch = relativeBatch;
        this.relativeFarm = relativeFarm;
        this.tvBatchName = tvBatchName;
        this.tvFarmName = tvFarmName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmBatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed on, so inflate returns the layout root itself. The parent,
        // if any, supplies layout params, and the view is attached below only when requested.
        View root = inflater.inflate(R.layout.fragment_farm_batch, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; if parent is null and attachToParent is true, this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFarmBatchBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.cardView;
            // Lookups go in constructor order. If cardViewBatch and tvFarmName are both absent, id
            // is R.id.cardViewBatch at the break, and tvFarmName is never searched.
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardViewBatch;
            CardView cardViewBatch = rootView.findViewById(id);
            if (cardViewBatch == null) {
                break missingId;
            }

            id = R.id.jt4;
            ImageView jt4 = rootView.findViewById(id);
            if (jt4 == null) {
                break missingId;
            }

            id = R.id.jt5;
            ImageView jt5 = rootView.findViewById(id);
            if (jt5 == null) {
                break missingId;
            }

            id = R.id.relativeBatch;
            RelativeLayout relativeBatch = rootView.findViewById(id);
            if (relativeBatch == null) {
                break missingId;
            }

            id = R.id.relativeFarm;
            RelativeLayout relativeFarm = rootView.findViewById(id);
            if (relativeFarm == null) {
                break missingId;
            }

            id = R.id.tvBatchName;
            TextView tvBatchName = rootView.findViewById(id);
            if (tvBatchName == null) {
                break missingId;
            }

            id = R.id.tvFarmName;
            TextView tvFarmName = rootView.findViewById(id);
            if (tvFarmName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a LinearLayout.
            return new FragmentFarmBatchBinding((LinearLayout) rootView, cardView, cardViewBatch, jt4, jt5,
                    relativeBatch, relativeFarm, tvBatchName, tvFarmName);
        }
        // Resolves the saved id to its full resource name for the message, so the error points to
        // the exact view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
