/*
 * Wraps the fragment_informationbread layout, a LinearLayout root holding a FrameLayout, two
 * SwipeRecyclerView lists and a SmartRefreshLayout. inflate builds the tree from the layout and
 * hands it to bind, and bind can also be used alone on a tree that is already inflated. bind looks
 * up the four views in a fixed order and throws on the first one it cannot find, so a binding
 * exists only when every field is filled.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentInformationbreadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutInfo;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerViewHead;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    private FragmentInformationbreadBinding(@NonNull LinearLayout rootView,
                                            @NonNull FrameLayout frameLayoutInfo,
                                            @NonNull SwipeRecyclerView swipeRecyclerView,
                                            @NonNull SwipeRecyclerView swipeRecyclerViewHead,
                                            @NonNull SmartRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.frameLayoutInfo = frameLayoutInfo;
        this.swipeRecyclerView = swipeRecyclerView;
        this.swipeRecyclerViewHead = swipeRecyclerViewHead;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInformationbreadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInformationbreadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's top view rather than parent, and
        // attaching by hand afterwards gives the same end result. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_informationbread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInformationbreadBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup records its id and breaks out of this labelled block to the shared
        // throw below, so only a full set of lookups reaches the return. The checks run top to
        // bottom, so if both swipeRecyclerView and swipeRefreshLayout are absent, the message
        // names swipeRecyclerView.
        missingId:
        {
            FrameLayout frameLayoutInfo = rootView.findViewById(R.id.frameLayout_info);
            if (frameLayoutInfo == null) {
                id = R.id.frameLayout_info;
                break missingId;
            }

            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(R.id.swipeRecyclerView);
            if (swipeRecyclerView == null) {
                id = R.id.swipeRecyclerView;
                break missingId;
            }

            SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(R.id.swipeRecyclerView_head);
            if (swipeRecyclerViewHead == null) {
                id = R.id.swipeRecyclerView_head;
                break missingId;
            }

            SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout == null) {
                id = R.id.swipeRefreshLayout;
                break missingId;
            }

            return new FragmentInformationbreadBinding((LinearLayout) rootView, frameLayoutInfo,
                    swipeRecyclerView, swipeRecyclerViewHead, swipeRefreshLayout);
        }
        // getResourceName turns the numeric id into its readable package:id/name form, so the
        // exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
