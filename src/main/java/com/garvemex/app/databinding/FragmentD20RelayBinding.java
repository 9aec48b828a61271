/*
 * Binds the fragment_d20_relay layout, whose only exposed views are two SwipeRecyclerView
 * instances, a head and a list. inflate passes the new root to bind, which requires both ids to
 * resolve before it builds the instance.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentD20RelayBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final SwipeRecyclerView swipeRecyclerViewHead;

@NonNull
public final SwipeRecyclerView swipeRecyclerViewList;

/**
 * Both parameters have the type SwipeRecyclerView, so only their order tells head from list. A
 * swap compiles and binds each field to the other view.
 */
private FragmentD20RelayBinding(@NonNull LinearLayout rootView, @NonNull SwipeRecyclerView swipeRecyclerViewHead,
                                @NonNull SwipeRecyclerView swipeRecyclerViewList) {
    this.rootView = rootView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.swipeRecyclerViewList = swipeRecyclerViewList;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static FragmentD20RelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentD20RelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_d20_relay, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentD20RelayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
        // The underscored ids swipeRecyclerView_head and swipeRecyclerView_list back the fields
        // swipeRecyclerViewHead and swipeRecyclerViewList. If both are absent, the head id is
        // reported because it is checked first.
        id = R.id.swipeRecyclerView_head;
        SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
        if (swipeRecyclerViewHead == null) {
            break missingId;
        }

        id = R.id.swipeRecyclerView_list;
        SwipeRecyclerView swipeRecyclerViewList = rootView.findViewById(id);
        if (swipeRecyclerViewList == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout.
        return new FragmentD20RelayBinding((LinearLayout) rootView, swipeRecyclerViewHead,
                swipeRecyclerViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
