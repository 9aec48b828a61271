/*
 * Holds typed references to the five child views of the fragment_fan_k layout, among them a
 * CardView, an EditText and a SwipeRecyclerView. The inflate overloads build the tree from the
 * layout resource and hand its root to bind. bind looks up each view by id, stops at the first one
 * that is absent and reports it by resource name. Fields are final and set only by the private
 * constructor, so callers can read them but not reassign them.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFanKBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText fanNum;

    @NonNull
    public final ImageView flag;

    @NonNull
    public final RelativeLayout linCageType;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    private FragmentFanKBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull EditText fanNum,
            @NonNull ImageView flag, @NonNull RelativeLayout linCageType,
            @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.fanNum = fanNum;
        this.flag = flag;
        this.linCageType = linCageType;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFanKBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller receives a detached root and must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFanKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_fan_k, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException, because
        // the view is added by a direct call on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFanKBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.cardView;
            // Views are checked in constructor order. If both flag and linCageType are missing, id
            // last becomes R.id.flag before the break, so only flag is named.
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.fanNum;
            EditText fanNum = rootView.findViewById(id);
            if (fanNum == null) {
                break missingId;
            }

            id = R.id.flag;
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.linCageType;
            RelativeLayout linCageType = rootView.findViewById(id);
            if (linCageType == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type raises
            // ClassCastException.
            return new FragmentFanKBinding((LinearLayout) rootView, cardView, fanNum, flag, linCageType,
                    swipeRecyclerView);
        }
        // getResourceName turns the int id back into its package:id/name string, so the message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
