/*
 * Binds the fragment_iot_consuming_data layout, a LinearLayout root that holds one
 * HealthLinearLayout. inflate creates the tree and passes it to bind, which looks the child up by
 * id. If the child is absent, bind throws a NullPointerException naming it, so the single public
 * field is always set on a returned binding.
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
import com.garvemex.app.mvc.view.HealthLinearLayout;

public final class FragmentIotConsumingDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HealthLinearLayout healthLinearLayout;

    private FragmentIotConsumingDataBinding(@NonNull LinearLayout rootView,
            @NonNull HealthLinearLayout healthLinearLayout) {
        this.rootView = rootView;
        this.healthLinearLayout = healthLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIotConsumingDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIotConsumingDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its root. Attaching is then
        // done by addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_iot_consuming_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIotConsumingDataBinding bind(@NonNull View rootView) {

        HealthLinearLayout healthLinearLayout = rootView.findViewById(R.id.healthLinearLayout);
        if (healthLinearLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.healthLinearLayout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout for this cast to succeed; any other top view type throws
        // ClassCastException.
        return new FragmentIotConsumingDataBinding((LinearLayout) rootView, healthLinearLayout);
    }
}
