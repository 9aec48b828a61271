/*
 * Binds the fragment_d1_fan layout and exposes a CardView, a SwipeRecyclerView and the TextView
 * tvThree alongside the root LinearLayout. The inflate overloads build the tree and route its root
 * through bind, which needs all three ids to be found before the private constructor runs.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentD1FanBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CardView cardView;

@NonNull
public final SwipeRecyclerView swipeRecyclerView;

@NonNull
public final TextView tvThree;

private FragmentD1FanBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                             @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvThree) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvThree = tvThree;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static FragmentD1FanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentD1FanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root for bind and leaves
    // attaching to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_d1_fan, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentD1FanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // With both swipeRecyclerView and tvThree missing, the message names swipeRecyclerView, since
    // it is looked up first.
    missingId: {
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

        id = R.id.tvThree;
        TextView tvThree = rootView.findViewById(id);
        if (tvThree == null) {
            break missingId;
        }

        // The cast needs the layout's root to be a LinearLayout, or ClassCastException is thrown
        // here.
        return new FragmentD1FanBinding((LinearLayout) rootView, cardView, swipeRecyclerView,
                tvThree);
    }
    // Runs only after a break, so id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
