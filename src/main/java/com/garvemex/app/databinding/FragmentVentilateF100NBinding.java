/*
 * Binds the fragment_ventilate_f100_n layout, rooted at a NestedScrollView, to final public fields
 * for its four required child views plus the root. inflate builds the view tree and hands its root
 * to bind. bind checks cardView10, iot_header_card, relative and swipeRecyclerView in that order
 * and throws on the first one absent, so a returned binding has no null fields.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentVentilateF100NBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView cardView10;

    @NonNull
    public final CardView iotHeaderCard;

    /**
     * Holds the root itself, the same object getRoot returns.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    /**
     * Called only from bind, after all lookups have succeeded.
     */
    private FragmentVentilateF100NBinding(@NonNull NestedScrollView rootView,
            @NonNull CardView cardView10, @NonNull CardView iotHeaderCard,
            @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout relative,
            @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.cardView10 = cardView10;
        this.iotHeaderCard = iotHeaderCard;
        this.nestedScrollView = nestedScrollView;
        this.relative = relative;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container until the caller adds
     * it.
     */
    @NonNull
    public static FragmentVentilateF100NBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVentilateF100NBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the root's layout params here; attaching happens below, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_ventilate_f100_n, parent, false);
        // parent must be non-null on this path, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVentilateF100NBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that, after a break, it still names the view that
        // was missing.
        missingId: {
            id = R.id.cardView10;
            CardView cardView10 = rootView.findViewById(id);
            if (cardView10 == null) {
                break missingId;
            }

            id = R.id.iot_header_card;
            CardView iotHeaderCard = rootView.findViewById(id);
            if (iotHeaderCard == null) {
                break missingId;
            }

            // Taken by cast rather than by ID, so it cannot trigger the missing-view path; a root
            // of another type fails with ClassCastException instead.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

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

            return new FragmentVentilateF100NBinding((NestedScrollView) rootView, cardView10,
                    iotHeaderCard, nestedScrollView, relative, swipeRecyclerView);
        }
        // The message holds the resource name, for example one ending in id/relative if only that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
