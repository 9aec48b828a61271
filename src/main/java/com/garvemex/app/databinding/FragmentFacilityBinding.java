/*
 * Wraps the fragment_facility layout, whose root view is itself an IotFacilityFragment, so the
 * binding looks up no children. The inflate overloads feed the inflated root into bind, which
 * casts it and stores it twice.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.IotFacilityFragment;

public final class FragmentFacilityBinding implements ViewBinding {
    @NonNull
    private final IotFacilityFragment rootView;

    @NonNull
    public final IotFacilityFragment iotFacilityFragment;

    private FragmentFacilityBinding(@NonNull IotFacilityFragment rootView,
            @NonNull IotFacilityFragment iotFacilityFragment) {
        this.rootView = rootView;
        this.iotFacilityFragment = iotFacilityFragment;
    }

    @Override
    @NonNull
    public IotFacilityFragment getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFacilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_facility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFacilityBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException named "rootView", even though the
        // parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is not an IotFacilityFragment. The
        // same object then backs both getRoot and the public field.
        IotFacilityFragment iotFacilityFragment = (IotFacilityFragment) rootView;

        return new FragmentFacilityBinding((IotFacilityFragment) rootView, iotFacilityFragment);
    }
}
