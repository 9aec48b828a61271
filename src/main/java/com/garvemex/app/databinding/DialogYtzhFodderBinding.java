/*
 * Gives typed, non-null access to the views of the dialog_ytzh_fodder layout. Both inflate
 * overloads build that layout and hand its root to bind. bind looks up each required child by id
 * in a fixed order. It then either builds an instance holding all of them or throws, naming the
 * first id it could not find. Instances come only from bind, so every field is set once and none
 * is null, and the object keeps no other state.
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

/**
 * Each public field mirrors one view id of the layout, for example imgOne for R.id.img_one and
 * reEndTime for R.id.re_endTime, so callers reach those views without calling findViewById again.
 */
public final class DialogYtzhFodderBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView imgTow;

    @NonNull
    public final ImageView jt4;

    @NonNull
    public final RelativeLayout reEndTime;

    @NonNull
    public final RelativeLayout reStartTime;

    @NonNull
    public final RelativeLayout relativeBatch;

    @NonNull
    public final RelativeLayout relativeFarm;

    @NonNull
    public final RelativeLayout relativeFeed;

    @NonNull
    public final RelativeLayout relativeFeedMill;

    @NonNull
    public final TextView reset;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView tvBatchName;

    @NonNull
    public final TextView tvFarmName;

    @NonNull
    public final TextView tvFeed;

    @NonNull
    public final TextView tvFeedMill;

    /**
     * Private, so only bind can create an instance, and only after every lookup has succeeded. The
     * argument order must match the call in bind: many parameters share a type, so a swap would
     * still compile and silently wire the wrong view to a field.
     */
    private DialogYtzhFodderBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView affirm,
                                    @NonNull CardView cardView,
                                    @NonNull TextView endTime,
                                    @NonNull ImageView imgOne,
                                    @NonNull ImageView imgTow,
                                    @NonNull ImageView jt4,
                                    @NonNull RelativeLayout reEndTime,
                                    @NonNull RelativeLayout reStartTime,
                                    @NonNull RelativeLayout relativeBatch,
                                    @NonNull RelativeLayout relativeFarm,
                                    @NonNull RelativeLayout relativeFeed,
                                    @NonNull RelativeLayout relativeFeedMill,
                                    @NonNull TextView reset,
                                    @NonNull TextView startTime,
                                    @NonNull TextView tvBatchName,
                                    @NonNull TextView tvFarmName,
                                    @NonNull TextView tvFeed,
                                    @NonNull TextView tvFeedMill) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cardView = cardView;
        this.endTime = endTime;
        this.imgOne = imgOne;
        this.imgTow = imgTow;
        this.jt4 = jt4;
        this.reEndTime = reEndTime;
        this.reStartTime = reStartTime;
        this.relativeBatch = relativeBatch;
        this.relativeFarm = relativeFarm;
        this.relativeFeed = relativeFeed;
        this.relativeFeedMill = relativeFeedMill;
        this.reset = reset;
        this.startTime = startTime;
        this.tvBatchName = tvBatchName;
        this.tvFarmName = tvFarmName;
        this.tvFeed = tvFeed;
        this.tvFeedMill = tvFeedMill;
    }

    /**
     * Lets code that only knows the ViewBinding type get the top-level view, for example to place
     * it in a window or container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must place getRoot() somewhere itself.
     */
    @NonNull
    public static DialogYtzhFodderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater but attaching is always false. The root therefore receives
     * layout params generated for parent's type, while the inflater still returns the root itself
     * rather than parent.
     */
    @NonNull
    public static DialogYtzhFodderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ytzh_fodder, parent, false);
        // parent is dereferenced only here, so a null parent works whenever attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the root whether or not it was attached, so the returned object is the
        // same in both cases.
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so every id below must exist somewhere
     * in that tree. The eighteen checks run in field order and stop at the first failure.
     */
    @NonNull
    public static DialogYtzhFodderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // id is assigned before each lookup, so when a lookup returns null the break leaves id
            // holding exactly that view's id.
            id = R.id.affirm;
            TextView affirm = rootView.findViewById(R.id.affirm);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = rootView.findViewById(R.id.endTime);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.img_one;
            ImageView imgOne = rootView.findViewById(R.id.img_one);
            if (imgOne == null) {
                break missingId;
            }

            id = R.id.img_tow;
            ImageView imgTow = rootView.findViewById(R.id.img_tow);
            if (imgTow == null) {
                break missingId;
            }

            id = R.id.jt4;
            ImageView jt4 = rootView.findViewById(R.id.jt4);
            if (jt4 == null) {
                break missingId;
            }

            id = R.id.re_endTime;
            RelativeLayout reEndTime = rootView.findViewById(R.id.re_endTime);
            if (reEndTime == null) {
                break missingId;
            }

            id = R.id.re_startTime;
            RelativeLayout reStartTime = rootView.findViewById(R.id.re_startTime);
            if (reStartTime == null) {
                break missingId;
            }

            id = R.id.relativeBatch;
            RelativeLayout relativeBatch = rootView.findViewById(R.id.relativeBatch);
            if (relativeBatch == null) {
                break missingId;
            }

            id = R.id.relativeFarm;
            RelativeLayout relativeFarm = rootView.findViewById(R.id.relativeFarm);
            if (relativeFarm == null) {
                break missingId;
            }

            id = R.id.relativeFeed;
            RelativeLayout relativeFeed = rootView.findViewById(R.id.relativeFeed);
            if (relativeFeed == null) {
                break missingId;
            }

            id = R.id.relativeFeedMill;
            RelativeLayout relativeFeedMill = rootView.findViewById(R.id.relativeFeedMill);
            if (relativeFeedMill == null) {
                break missingId;
            }

            id = R.id.reset;
            TextView reset = rootView.findViewById(R.id.reset);
            if (reset == null) {
                break missingId;
            }

            id = R.id.startTime;
            TextView startTime = rootView.findViewById(R.id.startTime);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.tvBatchName;
            TextView tvBatchName = rootView.findViewById(R.id.tvBatchName);
            if (tvBatchName == null) {
                break missingId;
            }

            id = R.id.tvFarmName;
            TextView tvFarmName = rootView.findViewById(R.id.tvFarmName);
            if (tvFarmName == null) {
                break missingId;
            }

            id = R.id.tvFeed;
            TextView tvFeed = rootView.findViewById(R.id.tvFeed);
            if (tvFeed == null) {
                break missingId;
            }

            id = R.id.tvFeedMill;
            TextView tvFeedMill = rootView.findViewById(R.id.tvFeedMill);
            if (tvFeedMill == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new DialogYtzhFodderBinding((LinearLayout) rootView, affirm, cardView, endTime, imgOne,
                    imgTow, jt4, reEndTime, reStartTime, relativeBatch, relativeFarm, relativeFeed, relativeFeedMill,
                    reset, startTime, tvBatchName, tvFarmName, tvFeed, tvFeedMill);
        }
        // Reached only through a break. It turns the recorded id into its full resource name. For
        // example, if both endTime and reset are absent, the endTime check runs first, so the
        // message names endTime in the form package:id/endTime.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block. Inflation fails at once when the layout and
        // these fields disagree, instead of leaving a null field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
