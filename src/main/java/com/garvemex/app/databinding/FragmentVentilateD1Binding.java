/*
 * Binds the fragment_ventilate_d1 layout, whose root is a NestedScrollView, to an object with one
 * public field per required child view. The inflate overloads inflate the layout and pass its root
 * to bind. bind checks each child ID in order and throws on the first one missing, so the private
 * constructor only ever receives non-null views. getRoot returns the scroll view root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentVentilateD1Binding implements ViewBinding {
    /**
     * Set only through the constructor from bind's cast of the root, and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView cardViewE;

    @NonNull
    public final CardView iotHeaderCard;

    /**
     * Same object as rootView: bind takes it from the root itself rather than looking it up by ID.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView period;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    /**
     * Reached only from bind, which has already checked every argument.
     */
    private FragmentVentilateD1Binding(@NonNull NestedScrollView rootView,
            @NonNull CardView cardViewE, @NonNull CardView iotHeaderCard,
            @NonNull NestedScrollView nestedScrollView, @NonNull ImageView period,
            @NonNull RelativeLayout relative, @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.cardViewE = cardViewE;
        this.iotHeaderCard = iotHeaderCard;
        this.nestedScrollView = nestedScrollView;
        this.period = period;
        this.relative = relative;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentVentilateD1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVentilateD1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root; a non-null parent
        // only supplies layout params here, and any attaching is done below by addView.
        View root = inflater.inflate(R.layout.fragment_ventilate_d1, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVentilateD1Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id holding that ID; the lookups run in the order
        // cardViewE, iot_header_card, period, relative, swipeRecyclerView, so the earliest missing
        // one is named.
        missingId: {
            id = R.id.cardViewE;
            CardView cardViewE = rootView.findViewById(id);
            if (cardViewE == null) {
                break missingId;
            }

            id = R.id.iot_header_card;
            CardView iotHeaderCard = rootView.findViewById(id);
            if (iotHeaderCard == null) {
                break missingId;
            }

            // Cast of the root, not a lookup; a root of another type throws ClassCastException
            // here, before period, relative and swipeRecyclerView are checked.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            id = R.id.period;
            ImageView period = rootView.findViewById(id);
            if (period == null) {
                break missingId;
            }

            id = R.id.relative;
            RelativeLayout relative = rootView.findViewById(id);
            if (relative == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            return new FragmentVentilateD1Binding((NestedScrollView) rootView, cardViewE, iotHeaderCard,
                    nestedScrollView, period, relative, swipeRecyclerView);
        }
        // Converts the failed integer ID to its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException ends binding rather than leaving any field null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
