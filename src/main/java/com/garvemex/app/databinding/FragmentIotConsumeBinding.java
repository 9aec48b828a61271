/*
 * Binds the fragment_iot_consume layout, whose root view is itself an IotConsumeFragment, so no
 * child lookup is done. bind casts the given view to that type and stores the same object as both
 * the root and the iotConsumeFragment field.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.IotConsumeFragment;

import java.util.Objects;

public final class FragmentIotConsumeBinding implements ViewBinding {
    private final IotConsumeFragment rootView;

    /**
     * Refers to the same object as rootView; it is a public field, while rootView is reachable
     * only through getRoot.
     */
    public final IotConsumeFragment iotConsumeFragment;

    private FragmentIotConsumeBinding(IotConsumeFragment rootView,
            IotConsumeFragment iotConsumeFragment) {
        this.rootView = rootView;
        this.iotConsumeFragment = iotConsumeFragment;
    }

    @Override
    @NonNull
    public IotConsumeFragment getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIotConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIotConsumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_iot_consume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIotConsumeBinding bind(@NonNull View rootView) {
        // A null view is rejected here with a NullPointerException whose message is rootView,
        // before the cast runs. A non-null view of another type fails the cast with
        // ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        IotConsumeFragment iotConsumeFragment = (IotConsumeFragment) rootView;
        return new FragmentIotConsumeBinding((IotConsumeFragment) rootView, iotConsumeFragment);
    }
}
