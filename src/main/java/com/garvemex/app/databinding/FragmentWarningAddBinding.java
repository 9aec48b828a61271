/*
 * Binds the fragment_warning_add layout, a LinearLayout root, to final public fields for eleven
 * required child views: a text view, a card, an icon and its container, three RelativeLayout
 * containers each paired with a TextView, and a SwipeRecyclerView. Both inflate overloads hand the
 * inflated root to bind. bind looks up every child in a fixed order and throws on the first
 * missing one, so the private constructor is only reached with all eleven views present. getRoot
 * returns the root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentWarningAddBinding implements ViewBinding {
    /**
     * Set from bind's cast of the root, after every child lookup has succeeded; returned unchanged
     * by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addHouse;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout iconRelativeLayout;

    /**
     * The level fields come in pairs, each RelativeLayout with a TextView; bind checks each
     * container before its own TextView, so if level2 and level2Tv are both missing, level2 is the
     * one reported.
     */
    @NonNull
    public final RelativeLayout level1;

    @NonNull
    public final TextView level1Tv;

    @NonNull
    public final RelativeLayout level2;

    @NonNull
    public final TextView level2Tv;

    @NonNull
    public final RelativeLayout level3;

    @NonNull
    public final TextView level3Tv;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    /**
     * Called only from bind, with every argument already checked non-null.
     */
    private FragmentWarningAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addHouse,
            @NonNull CardView cardView, @NonNull ImageView icon,
            @NonNull RelativeLayout iconRelativeLayout, @NonNull RelativeLayout level1,
            @NonNull TextView level1Tv, @NonNull RelativeLayout level2,
            @NonNull TextView level2Tv, @NonNull RelativeLayout level3,
            @NonNull TextView level3Tv, @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.addHouse = addHouse;
        this.cardView = cardView;
        this.icon = icon;
        this.iconRelativeLayout = iconRelativeLayout;
        this.level1 = level1;
        this.level1Tv = level1Tv;
        this.level2 = level2;
        this.level2Tv = level2Tv;
        this.level3 = level3;
        this.level3Tv = level3Tv;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWarningAddBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarningAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; a non-null parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.fragment_warning_add, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up addHouse, cardView, icon, iconRelativeLayout, the three level pairs and
     * swipeRecyclerView, in that order; findViewById searches rootView and its descendants.
     */
    @NonNull
    public static FragmentWarningAddBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // failed, so the code after the block reports exactly the first missing view.
        missingId: {
            id = R.id.addHouse;
            TextView addHouse = rootView.findViewById(id);
            if (addHouse == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iconRelativeLayout;
            RelativeLayout iconRelativeLayout = rootView.findViewById(id);
            if (iconRelativeLayout == null) {
                break missingId;
            }

            id = R.id.level1;
            RelativeLayout level1 = rootView.findViewById(id);
            if (level1 == null) {
                break missingId;
            }

            id = R.id.level1Tv;
            TextView level1Tv = rootView.findViewById(id);
            if (level1Tv == null) {
                break missingId;
            }

            id = R.id.level2;
            RelativeLayout level2 = rootView.findViewById(id);
            if (level2 == null) {
                break missingId;
            }

            id = R.id.level2Tv;
            TextView level2Tv = rootView.findViewById(id);
            if (level2Tv == null) {
                break missingId;
            }

            id = R.id.level3;
            RelativeLayout level3 = rootView.findViewById(id);
            if (level3 == null) {
                break missingId;
            }

            id = R.id.level3Tv;
            TextView level3Tv = rootView.findViewById(id);
            if (level3Tv == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The root is cast only here, after all eleven lookups, so a missing view is reported
            // before a wrong root type.
            return new FragmentWarningAddBinding((LinearLayout) rootView, addHouse, cardView, icon,
                    iconRelativeLayout, level1, level1Tv, level2, level2Tv, level3, level3Tv,
                    swipeRecyclerView);
        }
        // getResourceName turns the failed integer ID into a package:id/entry name, for example
        // one ending in id/level3Tv, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
