/*
 * Holds typed references to the children of the fragment_farm layout: four FrameLayouts and a
 * SmartRefreshLayout. The inflate overloads inflate the layout and call bind on the root. bind
 * checks each id in order and throws a NullPointerException naming the first one it can't find, so
 * a returned binding holds five non-null views. All fields are final and set once by the private
 * constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFarmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutFarmInfo;

    @NonNull
    public final FrameLayout frameLayoutFast;

    @NonNull
    public final FrameLayout frameLayoutHouseList;

    @NonNull
    public final FrameLayout frameLayoutSuggest;

    /**
     * If the view with this id is of another class, the assignment in bind throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    private FragmentFarmBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayoutFarmInfo,
            @NonNull FrameLayout frameLayoutFast, @NonNull FrameLayout frameLayoutHouseList,
            @NonNull FrameLayout frameLayoutSuggest, @NonNull SmartRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.frameLayoutFarmInfo = frameLayoutFarmInfo;
        this.frameLayoutFast = frameLayoutFast;
        this.frameLayoutHouseList = frameLayoutHouseList;
        this.frameLayoutSuggest = frameLayoutSuggest;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root without parent layout params, which must be added to a container
        // before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attaching is done below, so
        // the method always returns the layout root.
        View root = inflater.inflate(R.layout.fragment_farm, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFarmBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.frameLayout_farmInfo;
            // findViewById returns null for an absent id, which triggers the break. The ids are
            // tried in field order, so if frameLayout_fast and swipeRefreshLayout are both gone,
            // only frameLayout_fast is reported.
            FrameLayout frameLayoutFarmInfo = rootView.findViewById(id);
            if (frameLayoutFarmInfo == null) {
                break missingId;
            }

            id = R.id.frameLayout_fast;
            FrameLayout frameLayoutFast = rootView.findViewById(id);
            if (frameLayoutFast == null) {
                break missingId;
            }

            id = R.id.frameLayout_houseList;
            FrameLayout frameLayoutHouseList = rootView.findViewById(id);
            if (frameLayoutHouseList == null) {
                break missingId;
            }

            id = R.id.frameLayout_suggest;
            FrameLayout frameLayoutSuggest = rootView.findViewById(id);
            if (frameLayoutSuggest == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // Requires a LinearLayout layout root; otherwise ClassCastException is thrown.
            return new FragmentFarmBinding((LinearLayout) rootView, frameLayoutFarmInfo, frameLayoutFast,
                    frameLayoutHouseList, frameLayoutSuggest, swipeRefreshLayout);
        }
        // Turns the failing id into its package:id/name string, e.g. ending in frameLayout_suggest
        // when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
