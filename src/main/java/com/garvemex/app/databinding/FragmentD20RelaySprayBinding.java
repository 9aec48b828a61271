/*
 * Binds the fragment_d20_relay_spray layout and exposes seven views: a CardView, two ImageView
 * flags, three SwipeRecyclerView lists and the EditTextBase temTransition. Both inflate overloads
 * build the tree and send its root to bind. bind looks the ids up in a fixed order and constructs
 * the instance only if all seven resolve. Otherwise it throws a NullPointerException naming the
 * first missing id. getRoot returns the root given to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentD20RelaySprayBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CardView cardView;

@NonNull
public final ImageView feedbackAlarmFlag;

@NonNull
public final ImageView flag;

@NonNull
public final SwipeRecyclerView swipeRecyclerViewHead;

@NonNull
public final SwipeRecyclerView swipeRecyclerViewParaSprayCurve;

@NonNull
public final SwipeRecyclerView swipeRecyclerViewParaSprayCurveMilking;

@NonNull
public final EditTextBase temTransition;

/**
 * Two ImageView parameters and three SwipeRecyclerView parameters sit next to each other, so their
 * order is the only thing that separates them. Reordering here without changing the call in bind
 * compiles but mixes up the fields.
 */
private FragmentD20RelaySprayBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                     @NonNull ImageView feedbackAlarmFlag, @NonNull ImageView flag,
                                     @NonNull SwipeRecyclerView swipeRecyclerViewHead,
                                     @NonNull SwipeRecyclerView swipeRecyclerViewParaSprayCurve,
                                     @NonNull SwipeRecyclerView swipeRecyclerViewParaSprayCurveMilking,
                                     @NonNull EditTextBase temTransition) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feedbackAlarmFlag = feedbackAlarmFlag;
    this.flag = flag;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRecyclerViewParaSprayCurve = swipeRecyclerViewParaSprayCurve;
    this.swipeRecyclerViewParaSprayCurveMilking = swipeRecyclerViewParaSprayCurveMilking;
    this.temTransition = temTransition;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static FragmentD20RelaySprayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentD20RelaySprayBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params. With attachToRoot false
    // it returns the layout's root, which bind needs, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_d20_relay_spray, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentD20RelaySprayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // If feedbackAlarmFlag and temTransition are both missing, the exception names
    // feedbackAlarmFlag, the second id tried. temTransition is reported only once every earlier id
    // resolves.
    missingId: {
        id = R.id.cardView;
        CardView cardView = rootView.findViewById(id);
        if (cardView == null) {
            break missingId;
        }

        id = R.id.feedbackAlarmFlag;
        ImageView feedbackAlarmFlag = rootView.findViewById(id);
        if (feedbackAlarmFlag == null) {
            break missingId;
        }

        id = R.id.flag;
        ImageView flag = rootView.findViewById(id);
        if (flag == null) {
            break missingId;
        }

        id = R.id.swipeRecyclerView_head;
        SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
        if (swipeRecyclerViewHead == null) {
            break missingId;
        }

        // The ids keep their underscored forms, so swipeRecyclerView_paraSprayCurve feeds
        // swipeRecyclerViewParaSprayCurve and the Milking id feeds the Milking field.
        id = R.id.swipeRecyclerView_paraSprayCurve;
        SwipeRecyclerView swipeRecyclerViewParaSprayCurve = rootView.findViewById(id);
        if (swipeRecyclerViewParaSprayCurve == null) {
            break missingId;
        }

        id = R.id.swipeRecyclerView_paraSprayCurveMilking;
        SwipeRecyclerView swipeRecyclerViewParaSprayCurveMilking = rootView.findViewById(id);
        if (swipeRecyclerViewParaSprayCurveMilking == null) {
            break missingId;
        }

        id = R.id.temTransition;
        EditTextBase temTransition = rootView.findViewById(id);
        if (temTransition == null) {
            break missingId;
        }

        // The cast needs a LinearLayout root, or ClassCastException is thrown after all seven
        // lookups succeed.
        return new FragmentD20RelaySprayBinding((LinearLayout) rootView, cardView, feedbackAlarmFlag,
                flag, swipeRecyclerViewHead, swipeRecyclerViewParaSprayCurve,
                swipeRecyclerViewParaSprayCurveMilking, temTransition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
