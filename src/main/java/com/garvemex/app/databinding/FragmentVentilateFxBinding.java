/*
 * Binds the fragment_ventilate_fx layout, a LinearLayout root with one required SwipeRecyclerView.
 * inflate passes the inflated root to bind, which looks up swipeRecyclerView and throws if it is
 * missing, so a returned binding always holds both views.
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

public final class FragmentVentilateFxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    private FragmentVentilateFxBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVentilateFxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container; the caller must attach
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVentilateFxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root, not the parent; a non-null parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_ventilate_fx, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVentilateFxBinding bind(@NonNull View rootView) {
        int id = R.id.swipeRecyclerView;
        SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
        if (swipeRecyclerView == null) {
            // The integer ID is turned into its package:id/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes after the lookup, so a missing list is reported before a wrong root
        // type would be.
        return new FragmentVentilateFxBinding((LinearLayout) rootView, swipeRecyclerView);
    }
}
