/*
 * Binds the fragment_e8_weightcurve layout to typed final fields: an ImageView, a CardView and a
 * SwipeRecyclerView under a LinearLayout root. The inflate overloads create the tree from the
 * layout and pass it to bind, or callers pass their own tree to bind. bind resolves the three ids
 * in order and throws naming the first one missing. It only calls the private constructor when all
 * three are found, so a binding never carries a null view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentE8WeightcurveBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * bind looks this view up first, so a layout missing it fails before cardView or
     * swipeRecyclerView are checked.
     */
    public final ImageView autoUpdateNumFlag;

    public final CardView cardView;

    public final SwipeRecyclerView swipeRecyclerView;

    private FragmentE8WeightcurveBinding(
            LinearLayout rootView,
            ImageView autoUpdateNumFlag,
            CardView cardView,
            SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.autoUpdateNumFlag = autoUpdateNumFlag;
        this.cardView = cardView;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentE8WeightcurveBinding inflate(
            LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the root's XML
        // layout params are then not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentE8WeightcurveBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false means the inflater returns the layout root itself, which bind
        // needs, even when parent is given. Any attaching happens in the next step.
        View root = inflater.inflate(R.layout.fragment_e8_weightcurve, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentE8WeightcurveBinding bind(
            View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        missingId:
        {
            id = R.id.autoUpdateNumFlag;
            ImageView autoUpdateNumFlag = rootView.findViewById(id);
            if (autoUpdateNumFlag == null) {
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

            return new FragmentE8WeightcurveBinding((LinearLayout) rootView, autoUpdateNumFlag,
                    cardView, swipeRecyclerView);
        }
        // Example: if only swipeRecyclerView is missing, the first two lookups pass and id ends as
        // R.id.swipeRecyclerView. That id's resource name then goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
