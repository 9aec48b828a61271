/*
 * Binds the fragment_item_feeding_curve_title layout, a LinearLayout root with one required
 * TextView, tvFront. inflate creates the tree unattached, attaches it on request and passes it to
 * bind, which returns the holder or throws a NullPointerException naming tvFront's id if that view
 * is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentItemFeedingCurveTitleBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The only child view; bind fails if it cannot find R.id.tvFront under the root.
     */
    public final TextView tvFront;

    private FragmentItemFeedingCurveTitleBinding(LinearLayout rootView, TextView tvFront) {
        this.rootView = rootView;
        this.tvFront = tvFront;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentItemFeedingCurveTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentItemFeedingCurveTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; attachToParent true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.fragment_item_feeding_curve_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout, since the return statement casts it.
     */
    public static FragmentItemFeedingCurveTitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvFront;
            TextView tvFront = rootView.findViewById(id);
            if (tvFront == null) {
                break missingId;
            }
            // The root cast happens only after tvFront is found, so a missing tvFront is reported
            // before a wrong root type.
            return new FragmentItemFeedingCurveTitleBinding((LinearLayout) rootView, tvFront);
        }
        // With a single lookup, id can only be R.id.tvFront here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
