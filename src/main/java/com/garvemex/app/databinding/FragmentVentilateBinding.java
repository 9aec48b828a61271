/*
 * Wraps an inflated fragment_ventilate layout, whose root is a LinearLayout, in an object with one
 * public field per required child view, so callers reach those views without doing their own
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind looks up each child by ID, stops at the first one missing and throws, so a
 * finished object never holds a null view. Nothing is cached or shared: each inflate call builds a
 * new view tree and a new binding.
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

public final class FragmentVentilateBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the given view to LinearLayout, so a
     * root of any other type fails with ClassCastException before construction.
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
    public final ImageView img;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView imgThree;

    /**
     * Not found by ID: bind assigns the root view itself here, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final LinearLayout linearNo2;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    /**
     * Only bind calls this, after every argument has been checked non-null, so it just stores
     * them.
     */
    private FragmentVentilateBinding(@NonNull LinearLayout rootView, @NonNull CardView affirm,
            @NonNull LinearLayoutCompat all, @NonNull CardView close, @NonNull ImageView img,
            @NonNull ImageView imgNext, @NonNull ImageView imgOne, @NonNull ImageView imgThree,
            @NonNull LinearLayout linearNo2, @NonNull SwipeRecyclerView swipeRecyclerView,
            @NonNull TextView title, @NonNull TextView tvOne, @NonNull TextView tvThree) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.all = all;
        this.close = close;
        this.img = img;
        this.imgNext = imgNext;
        this.imgOne = imgOne;
        this.imgThree = imgThree;
        this.linearNo2 = linearNo2;
        this.swipeRecyclerView = swipeRecyclerView;
        this.title = title;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no layout
     * params from a container until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentVentilateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * directly when the flag is true.
     */
    @NonNull
    public static FragmentVentilateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
        // params, but returns the layout's own root rather than the parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.fragment_ventilate, parent, false);
        // Attaching is done here by hand instead of by the inflater, so the view passed to bind is
        // the same either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children in a fixed order: affirm, all, close, img, img_next, imgOne,
     * imgThree, swipeRecyclerView, title, tv_one, tv_three; findViewById searches rootView and its
     * descendants.
     */
    @NonNull
    public static FragmentVentilateBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // failed, so only the first missing view is reported; if close and title are both absent,
        // the message names close.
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

            // A cast of the root, not a lookup, so it cannot take the missing-view path; it fails
            // only with ClassCastException if the root is not a LinearLayout.
            LinearLayout linearNo2 = (LinearLayout) rootView;

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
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

            return new FragmentVentilateBinding((LinearLayout) rootView, affirm, all, close, img,
                    imgNext, imgOne, imgThree, linearNo2, swipeRecyclerView, title, tvOne,
                    tvThree);
        }
        // getResourceName turns the integer ID into a name of the form package:id/entry, for
        // example one ending in id/close, which is easier to read in the message than the raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partly filled binding, so every public field stays
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
