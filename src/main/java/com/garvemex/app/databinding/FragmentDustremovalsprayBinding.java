/*
 * Binds the fragment_dustremovalspray layout to typed final fields: a CardView, an ImageView, an
 * inner LinearLayout and a SwipeRecyclerView under a LinearLayout root. The inflate overloads
 * inflate the layout and pass the root to bind, and bind also accepts a tree built elsewhere. bind
 * checks each required id in turn and throws at the first one missing. Only on full success does
 * it call the private constructor, so no field of a returned binding is null.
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

public final class FragmentDustremovalsprayBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView cardView;

    public final ImageView flag;

    /**
     * Looked up by id line2. It must be present and be a LinearLayout, or bind fails: with the
     * missing-view error if absent, with ClassCastException if it is another class.
     */
    public final LinearLayout line2;

    public final SwipeRecyclerView swipeRecyclerView;

    private FragmentDustremovalsprayBinding(
            LinearLayout rootView,
            CardView cardView,
            ImageView flag,
            LinearLayout line2,
            SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.flag = flag;
        this.line2 = line2;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDustremovalsprayBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDustremovalsprayBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dustremovalspray, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDustremovalsprayBinding bind(
            View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // Lookups run cardView, flag, line2, swipeRecyclerView. If flag and line2 are both
        // missing, id holds R.id.flag when the block is left, so only flag is named in the error.
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.flag;
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.line2;
            LinearLayout line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Argument order must match the
            // constructor's parameters, which differ in type here, so a mismatch would not
            // compile.
            return new FragmentDustremovalsprayBinding((LinearLayout) rootView, cardView, flag, line2,
                    swipeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
