/*
 * Binds the fragment_ventilate_list layout, whose root is a LinearLayout, to final public fields
 * for fourteen required child views. It has the same affirm, all, close, image, title and tv_
 * fields as FragmentVentilateBinding, plus houseName, typeName and a second SwipeRecyclerView,
 * swipeRecyclerViewTypeList, but no public field for the root itself. Both inflate overloads hand
 * the inflated root to bind. bind looks up each child in order and throws on the first missing
 * one, so the private constructor is only reached with every view present.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentVentilateListBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, since no public field refers to the root here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView affirm;

    @NonNull
    public final LinearLayoutCompat all;

    @NonNull
    public final CardView close;

    @NonNull
    public final TextView houseName;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView imgThree;

    /**
     * This list and swipeRecyclerViewTypeList are looked up under different IDs, swipeRecyclerView
     * first.
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerViewTypeList;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView typeName;

    /**
     * Reached only from bind, after all fourteen lookups have succeeded.
     */
    private FragmentVentilateListBinding(@NonNull LinearLayout rootView, @NonNull CardView affirm,
            @NonNull LinearLayoutCompat all, @NonNull CardView close, @NonNull TextView houseName,
            @NonNull ImageView img, @NonNull ImageView imgNext, @NonNull ImageView imgOne,
            @NonNull ImageView imgThree, @NonNull SwipeRecyclerView swipeRecyclerView,
            @NonNull SwipeRecyclerView swipeRecyclerViewTypeList, @NonNull TextView title,
            @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView typeName) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.all = all;
        this.close = close;
        this.houseName = houseName;
        this.img = img;
        this.imgNext = imgNext;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.swipeRecyclerView = swipeRecyclerView;
        this.swipeRecyclerViewTypeList = swipeRecyclerViewTypeList;
        this.title = title;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.typeName = typeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVentilateListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVentilateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root; a non-null parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_ventilate_list, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs fourteen lookups in the order affirm, all, close, houseName, img, img_next, imgOne,
     * imgThree, swipeRecyclerView, swipeRecyclerViewTypeList, title, tv_one, tv_three, typeName;
     * findViewById searches rootView and its descendants.
     */
    @NonNull
    public static FragmentVentilateListBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out with id still set to the ID just tried, so when several
        // views are missing, only the earliest in the order above is reported; with houseName and
        // typeName both absent, the message names houseName.
        missingId: {
            id = R.id.affirm;
            CardView affirm = rootView.findViewById(id);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.all;
            LinearLayoutCompat all = rootView.findViewById(id);
            if (all == null) {
                break missingId;
            }

            id = R.id.close;
            CardView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.houseName;
            TextView houseName = rootView.findViewById(id);
            if (houseName == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_next;
            ImageView imgNext = rootView.findViewById(id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.imgOne;
            ImageView imgOne = rootView.findViewById(id);
            if (imgOne == null) {
                break missingId;
            }

            id = R.id.imgThree;
            ImageView imgThree = rootView.findViewById(id);
            if (imgThree == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerViewTypeList;
            SwipeRecyclerView swipeRecyclerViewTypeList = rootView.findViewById(id);
            if (swipeRecyclerViewTypeList == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.typeName;
            TextView typeName = rootView.findViewById(id);
            if (typeName == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing view is reported ahead
            // of a wrong root type.
            return new FragmentVentilateListBinding((LinearLayout) rootView, affirm, all, close,
                    houseName, img, imgNext, imgOne, imgThree, swipeRecyclerView,
                    swipeRecyclerViewTypeList, title, tvOne, tvThree, typeName);
        }
        // Converts the failed ID to a package:id/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException ends binding rather than returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
