/*
 * Binds the fragment_d1000_outtempadjustcurve layout and keeps six of its views: a CardView, the
 * ImageView flag, the container line1, the TextViews startTime and stopTime, and a
 * SwipeRecyclerView. inflate creates the tree and passes its root to bind. bind checks every id
 * before constructing, so an instance exists only when all six views were found. getRoot hands
 * back that root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentD1000OuttempadjustcurveBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CardView cardView;

@NonNull
public final ImageView flag;

@NonNull
public final LinearLayout line1;

@NonNull
public final TextView startTime;

@NonNull
public final TextView stopTime;

@NonNull
public final SwipeRecyclerView swipeRecyclerView;

/**
 * startTime and stopTime are adjacent TextView parameters. If they are swapped here without the
 * matching change in bind, the code compiles but crosses the two fields.
 */
private FragmentD1000OuttempadjustcurveBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                               @NonNull ImageView flag, @NonNull LinearLayout line1,
                                               @NonNull TextView startTime, @NonNull TextView stopTime,
                                               @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flag = flag;
    this.line1 = line1;
    this.startTime = startTime;
    this.stopTime = stopTime;
    this.swipeRecyclerView = swipeRecyclerView;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static FragmentD1000OuttempadjustcurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentD1000OuttempadjustcurveBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent and returns
    // the layout's own root for bind. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_d1000_outtempadjustcurve, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentD1000OuttempadjustcurveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run from cardView to swipeRecyclerView, so with flag and stopTime both absent the
    // message names flag.
    missingId: {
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

        id = R.id.line1;
        LinearLayout line1 = rootView.findViewById(id);
        if (line1 == null) {
            break missingId;
        }

        id = R.id.startTime;
        TextView startTime = rootView.findViewById(id);
        if (startTime == null) {
            break missingId;
        }

        id = R.id.stopTime;
        TextView stopTime = rootView.findViewById(id);
        if (stopTime == null) {
            break missingId;
        }

        id = R.id.swipeRecyclerView;
        SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
        if (swipeRecyclerView == null) {
            break missingId;
        }

        // The cast demands a LinearLayout root; another root class throws ClassCastException even
        // though all six lookups succeeded.
        return new FragmentD1000OuttempadjustcurveBinding((LinearLayout) rootView, cardView, flag,
                line1, startTime, stopTime, swipeRecyclerView);
    }
    // An example message is "Missing required view with ID: com.garvemex.app:id/startTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
