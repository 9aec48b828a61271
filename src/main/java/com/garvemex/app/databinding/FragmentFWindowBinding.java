/*
 * Holds typed references to the views of the fragment_f_window layout, so callers don't have to
 * repeat lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * resolves eight child views by id and fails at once if any is absent, and it can also be called
 * on a tree inflated elsewhere. Every field is final and set once in the private constructor, so
 * each new inflation needs a new binding.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFWindowBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private, exposed through getRoot, and typed LinearLayout
     * because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextBase autoCalCount;

    @NonNull
    public final EditTextBase calCloseMaxRange;

    @NonNull
    public final TextView calCloseTime;

    @NonNull
    public final TextView calOpenTime;

    @NonNull
    public final ImageView calType;

    @NonNull
    public final LinearLayout line305;

    @NonNull
    public final EditTextBase minRange;

    @NonNull
    public final ImageView pauseVentilateFlag;

    /**
     * Private, so a binding can only come from bind, which has already checked that every argument
     * was found.
     */
    private FragmentFWindowBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase autoCalCount,
            @NonNull EditTextBase calCloseMaxRange, @NonNull TextView calCloseTime, @NonNull TextView calOpenTime,
            @NonNull ImageView calType, @NonNull LinearLayout line305, @NonNull EditTextBase minRange,
            @NonNull ImageView pauseVentilateFlag) {
        this.rootView = rootView;
        this.autoCalCount = autoCalCount;
        this.calCloseMaxRange = calCloseMaxRange;
        this.calCloseTime = calCloseTime;
        this.calOpenTime = calOpenTime;
        this.calType = calType;
        this.line305 = line305;
        this.minRange = minRange;
        this.pauseVentilateFlag = pauseVentilateFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a
        // container, and the caller must add it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach forced to false and adds the view afterwards, so the returned tree
        // always starts at the layout root rather than the parent. Passing the parent still lets
        // the root's layout attributes produce matching layout params.
        View root = inflater.inflate(R.layout.fragment_f_window, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFWindowBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.autoCalCount;
            // findViewById searches rootView and its descendants and returns null when no view
            // carries the id. Lookups run in this order, so if several views are missing, only the
            // first is reported.
            EditTextBase autoCalCount = rootView.findViewById(id);
            if (autoCalCount == null) {
                break missingId;
            }

            id = R.id.calCloseMaxRange;
            EditTextBase calCloseMaxRange = rootView.findViewById(id);
            if (calCloseMaxRange == null) {
                break missingId;
            }

            id = R.id.calCloseTime;
            TextView calCloseTime = rootView.findViewById(id);
            if (calCloseTime == null) {
                break missingId;
            }

            id = R.id.calOpenTime;
            TextView calOpenTime = rootView.findViewById(id);
            if (calOpenTime == null) {
                break missingId;
            }

            id = R.id.calType;
            ImageView calType = rootView.findViewById(id);
            if (calType == null) {
                break missingId;
            }

            id = R.id.line_305;
            LinearLayout line305 = rootView.findViewById(id);
            if (line305 == null) {
                break missingId;
            }

            id = R.id.minRange;
            EditTextBase minRange = rootView.findViewById(id);
            if (minRange == null) {
                break missingId;
            }

            id = R.id.pauseVentilateFlag;
            ImageView pauseVentilateFlag = rootView.findViewById(id);
            if (pauseVentilateFlag == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout. Any other root type fails here
            // with ClassCastException rather than with the missing-view error.
            return new FragmentFWindowBinding((LinearLayout) rootView, autoCalCount, calCloseMaxRange, calCloseTime,
                    calOpenTime, calType, line305, minRange, pauseVentilateFlag);
        }
        // Reached only after a break, with id still holding the last id assigned. For example, if
        // calType is absent, id equals R.id.calType and the message ends with its resource name in
        // package:id/calType form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
