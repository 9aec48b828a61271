/*
 * Holds typed references to four views of the fragment_curve_285 layout so they can be reached
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which resolves each required id once and creates the instance through the private constructor.
 * getRoot returns that same root, and the fields are final and set only in the constructor, so
 * they keep pointing at that one tree.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCurve285Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditTextBase adjustmentTemp;

@NonNull
public final CardView cardView;

@NonNull
public final LinearLayout line1;

@NonNull
public final SwipeRecyclerView swipeRecyclerView;

private FragmentCurve285Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase adjustmentTemp,
                                @NonNull CardView cardView, @NonNull LinearLayout line1,
                                @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.adjustmentTemp = adjustmentTemp;
    this.cardView = cardView;
    this.line1 = line1;
    this.swipeRecyclerView = swipeRecyclerView;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static FragmentCurve285Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCurve285Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and returns
    // the layout's own root for bind. Attaching happens in the next step, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_curve_285, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCurve285Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
        id = R.id.adjustmentTemp;
        EditTextBase adjustmentTemp = rootView.findViewById(id);
        if (adjustmentTemp == null) {
            break missingId;
        }

        id = R.id.cardView;
        CardView cardView = rootView.findViewById(id);
        if (cardView == null) {
            break missingId;
        }

        id = R.id.line1;
        LinearLayout line1 = rootView.findViewById(id);
        if (line1 == null) {
            break missingId;
        }

        id = R.id.swipeRecyclerView;
        SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
        if (swipeRecyclerView == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type fails here
        // with ClassCastException even after every id was found.
        return new FragmentCurve285Binding((LinearLayout) rootView, adjustmentTemp,
                cardView, line1, swipeRecyclerView);
    }
    // Reached only by a break, so id still holds the view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
