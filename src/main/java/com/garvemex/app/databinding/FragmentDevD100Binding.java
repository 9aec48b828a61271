/*
 * Wraps the fragment_dev_d100 layout in typed final fields: a LinearLayout root holding a
 * CardView, a TextView and a SwipeRecyclerView. Callers either use an inflate overload, which
 * builds the view tree and hands it to bind, or call bind on a tree built elsewhere. The
 * constructor is private and only bind calls it, and bind throws before that call if any view is
 * missing, so a returned binding never holds a null field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentDevD100Binding implements ViewBinding {
    /**
     * Returned by getRoot as the top of the tree. bind casts the view it receives to LinearLayout,
     * so a root of any other class fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    public final CardView cardView;

    public final TextView devType;

    public final SwipeRecyclerView swipeRecyclerView;

    private FragmentDevD100Binding(
            LinearLayout rootView,
            CardView cardView,
            TextView devType,
            SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.devType = devType;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDevD100Binding inflate(
            LayoutInflater inflater) {
        // With a null parent and no attaching, the tree stays detached, and the root's XML layout
        // params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentDevD100Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so it returns the layout root rather
        // than parent; attaching happens below, and bind always gets the root.
        View root = inflater.inflate(R.layout.fragment_dev_d100, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDevD100Binding bind(
            View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.devType;
            TextView devType = rootView.findViewById(id);
            if (devType == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            return new FragmentDevD100Binding((LinearLayout) rootView, cardView, devType,
                    swipeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
