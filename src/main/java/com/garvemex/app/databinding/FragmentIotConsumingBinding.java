/*
 * Binds the fragment_iot_consuming layout, a LinearLayout root with two CardViews, a
 * HealthHouseLinearLayout, two ImageViews, two TextViews, a LinearLayout found by id and a
 * SwipeRecyclerView. inflate builds the tree and forwards it to bind, and bind can also be called
 * directly on a tree created elsewhere. bind looks up the nine child views in a fixed order. It
 * stores the id of the first one not found and throws with its resource name, so construction
 * happens only when all nine exist.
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
import com.garvemex.app.mvc.view.HealthHouseLinearLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotConsumingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardViewBelow;

    @NonNull
    public final CardView cardViewTop;

    @NonNull
    public final HealthHouseLinearLayout healthHouseLinearLayout;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgTop;

    /**
     * This view is found by the linear id through findViewById, which also checks the root itself,
     * so it is the same object as rootView if the root carries that id.
     */
    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTop;

    /**
     * The constructor is private; bind is its only caller and passes views it has already checked
     * for null.
     */
    private FragmentIotConsumingBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardViewBelow, @NonNull CardView cardViewTop,
            @NonNull HealthHouseLinearLayout healthHouseLinearLayout, @NonNull ImageView imgNext,
            @NonNull ImageView imgTop, @NonNull LinearLayout linear,
            @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvNext,
            @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.cardViewBelow = cardViewBelow;
        this.cardViewTop = cardViewTop;
        this.healthHouseLinearLayout = healthHouseLinearLayout;
        this.imgNext = imgNext;
        this.imgTop = imgTop;
        this.linear = linear;
        this.swipeRecyclerView = swipeRecyclerView;
        this.tvNext = tvNext;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIotConsumingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIotConsumingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so root is its top view rather than parent,
        // which lets bind cast it. When attachToParent is true the view is added afterwards, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_iot_consuming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIotConsumingBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup that returns null saves its id and breaks out of this block to the throw at
        // the end. The order decides the message: if img_next and tvTop are both absent, the check
        // on img_next runs first and its name is reported.
        missingId:
        {
            CardView cardViewBelow = rootView.findViewById(R.id.cardViewBelow);
            if (cardViewBelow == null) {
                id = R.id.cardViewBelow;
                break missingId;
            }

            CardView cardViewTop = rootView.findViewById(R.id.cardViewTop);
            if (cardViewTop == null) {
                id = R.id.cardViewTop;
                break missingId;
            }

            HealthHouseLinearLayout healthHouseLinearLayout = rootView.findViewById(R.id.healthHouseLinearLayout);
            if (healthHouseLinearLayout == null) {
                id = R.id.healthHouseLinearLayout;
                break missingId;
            }

            ImageView imgNext = rootView.findViewById(R.id.img_next);
            if (imgNext == null) {
                id = R.id.img_next;
                break missingId;
            }

            ImageView imgTop = rootView.findViewById(R.id.img_top);
            if (imgTop == null) {
                id = R.id.img_top;
                break missingId;
            }

            LinearLayout linear = rootView.findViewById(R.id.linear);
            if (linear == null) {
                id = R.id.linear;
                break missingId;
            }

            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
            if (swipeRecyclerView == null) {
                id = R.id.swipeRecyclerView;
                break missingId;
            }

            TextView tvNext = rootView.findViewById(R.id.tvNext);
            if (tvNext == null) {
                id = R.id.tvNext;
                break missingId;
            }

            TextView tvTop = rootView.findViewById(R.id.tvTop);
            if (tvTop == null) {
                id = R.id.tvTop;
                break missingId;
            }

            // This line is reached only after all nine lookups have returned views; the root cast
            // still throws ClassCastException if the top view is not a LinearLayout.
            return new FragmentIotConsumingBinding((LinearLayout) rootView, cardViewBelow,
                    cardViewTop, healthHouseLinearLayout, imgNext, imgTop, linear, swipeRecyclerView,
                    tvNext, tvTop);
        }
        // Converts the saved numeric id into its package:id/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
