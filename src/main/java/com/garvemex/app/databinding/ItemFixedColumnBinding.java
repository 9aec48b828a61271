/*
 * Binds the item_fixed_column layout. inflate builds the view tree and passes it to bind, which
 * finds the one required TextView and stores it, with the LinearLayout root, in a holder whose
 * fields never change. If the TextView is absent, the call fails with a NullPointerException
 * naming its resource.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds constant binding for item_fixed_column.xml
 */
public final class ItemFixedColumnBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvSensorName;

    private ItemFixedColumnBinding(LinearLayout rootView, TextView tvSensorName) {
        this.rootView = rootView;
        this.tvSensorName = tvSensorName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFixedColumnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFixedColumnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; it is added just below, so a true
        // attachToParent with a null parent throws NullPointerException from addView.
        View root = inflater.inflate(R.layout.item_fixed_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFixedColumnBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_sensor_name;
            TextView tvSensorName = rootView.findViewById(id);
            if (tvSensorName == null) {
                break missingId;
            }

            return new ItemFixedColumnBinding((LinearLayout) rootView, tvSensorName);
        }
        // Reached only through the break, with the ID of the failed lookup still stored;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
