/*
 * Binds the house info layout, whose root is itself a ViewCsrtHouseInfo, so the binding exposes
 * that same object twice: once through getRoot and once as the public field. There are no child
 * lookups; bind only checks for null and casts.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.ViewCsrtHouseInfo;

public final class ViewCsrtHouseInfoBinding implements ViewBinding {
    private final ViewCsrtHouseInfo rootView;

    public final ViewCsrtHouseInfo viewCsrtHouseInfo;

    private ViewCsrtHouseInfoBinding(ViewCsrtHouseInfo rootView, ViewCsrtHouseInfo viewCsrtHouseInfo) {
        this.rootView = rootView;
        this.viewCsrtHouseInfo = viewCsrtHouseInfo;
    }

    @Override
    public ViewCsrtHouseInfo getRoot() {
        return rootView;
    }

    public static ViewCsrtHouseInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCsrtHouseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_csrt_house_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCsrtHouseInfoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException; the same reference is then
        // passed for both constructor arguments.
        ViewCsrtHouseInfo viewCsrtHouseInfo = (ViewCsrtHouseInfo) rootView;

        return new ViewCsrtHouseInfoBinding(viewCsrtHouseInfo, viewCsrtHouseInfo);
    }
}
