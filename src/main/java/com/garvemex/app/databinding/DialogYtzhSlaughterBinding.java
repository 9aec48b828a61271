/*
 * Binds the views of the dialog_ytzh_slaughter layout to typed, final fields. Each inflate
 * overload builds the layout and passes its root to bind, which checks sixteen ids in turn. bind
 * returns a fully populated instance or throws with the name of the first id that is missing. The
 * binding holds only references to views owned by the layout; it keeps no other state and has no
 * required call order after creation.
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
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Alongside platform widgets, two fields use EditTextBase and one uses SwipeRecyclerView. The
 * layout must declare views of exactly those classes under the matching ids, or bind fails.
 */
public final class DialogYtzhSlaughterBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts the passed view to that type.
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
    public final EditTextBase nickName;

    @NonNull
    public final EditTextBase oddId;

    @NonNull
    public final RelativeLayout reEndTime;

    @NonNull
    public final RelativeLayout reStartTime;

    @NonNull
    public final RelativeLayout relativeBatch;

    @NonNull
    public final RelativeLayout relativeFarm;

    @NonNull
    public final TextView reset;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final TextView tvFarmName;

    /**
     * Only bind calls this, after checking every view, which is why each parameter can be marked
     * non-null. Keep the parameter order in step with the call in bind, since same-typed
     * parameters could be swapped without a compile error.
     */
    private DialogYtzhSlaughterBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView affirm,
                                       @NonNull CardView cardView,
                                       @NonNull TextView endTime,
                                       @NonNull ImageView imgOne,
                                       @NonNull ImageView imgTow,
                                       @NonNull ImageView jt4,
                                       @NonNull EditTextBase nickName,
                                       @NonNull EditTextBase oddId,
                                       @NonNull RelativeLayout reEndTime,
                                       @NonNull RelativeLayout reStartTime,
                                       @NonNull RelativeLayout relativeBatch,
                                       @NonNull RelativeLayout relativeFarm,
                                       @NonNull TextView reset,
                                       @NonNull TextView startTime,
                                       @NonNull SwipeRecyclerView swipeRecyclerView,
                                       @NonNull TextView tvFarmName) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cardView = cardView;
        this.endTime = endTime;
        this.imgOne = imgOne;
        this.imgTow = imgTow;
        this.jt4 = jt4;
        this.nickName = nickName;
        this.oddId = oddId;
        this.reEndTime = reEndTime;
        this.reStartTime = reStartTime;
        this.relativeBatch = relativeBatch;
        this.relativeFarm = relativeFarm;
        this.reset = reset;
        this.startTime = startTime;
        this.swipeRecyclerView = swipeRecyclerView;
        this.tvFarmName = tvFarmName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYtzhSlaughterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never allowed to attach, so it returns the layout root itself while still
     * giving it layout params for parent's type. Attaching, if asked for, is a separate addView.
     */
    @NonNull
    public static DialogYtzhSlaughterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ytzh_slaughter, parent, false);
        // Only this branch touches parent, so a null parent is fine when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id in rootView's subtree in field order. A null result stops the
     * search at the first gap.
     */
    @NonNull
    public static DialogYtzhSlaughterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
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

            // findViewById is generic, so assigning its result to EditTextBase casts it. A view
            // with this id but of another class throws ClassCastException here, not the
            // missing-view error below.
            id = R.id.nickName;
            EditTextBase nickName = rootView.findViewById(R.id.nickName);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.oddId;
            EditTextBase oddId = rootView.findViewById(R.id.oddId);
            if (oddId == null) {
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

            // SwipeRecyclerView is checked like any other view; the binding only stores it and
            // does nothing to set it up.
            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvFarmName;
            TextView tvFarmName = rootView.findViewById(R.id.tvFarmName);
            if (tvFarmName == null) {
                break missingId;
            }

            // Reached only after all sixteen views are found. The cast to LinearLayout throws
            // ClassCastException if the root has a different type.
            return new DialogYtzhSlaughterBinding((LinearLayout) rootView, affirm, cardView, endTime, imgOne,
                    imgTow, jt4, nickName, oddId, reEndTime, reStartTime, relativeBatch, relativeFarm, reset,
                    startTime, swipeRecyclerView, tvFarmName);
        }
        // Only a break reaches this line; id holds the first failed lookup. For example, if oddId
        // and tvFarmName are both absent, oddId is checked first, so the message names oddId.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with an unchecked exception whose message carries the full resource name, so
        // a layout that no longer matches is reported at inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
