/*
 * Wraps the dialog_toast layout in a holder of typed view references. The inflate overloads
 * inflate it and pass the root to bind. bind resolves two images and two text views by ID and
 * stores them with the RelativeLayout root. Callers change the icon and texts through the public
 * fields and display the root from getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogToastBinding implements ViewBinding {
    @NonNull
    public final ImageView ImgType;

    /**
     * This field is filled from the view with ID iv_loading.
     */
    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView lod;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private; bind reaches it only when all four views exist.
     */
    private DialogToastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImgType, @NonNull ImageView ivLoading, @NonNull TextView lod, @NonNull TextView title) {
        this.rootView = rootView;
        this.ImgType = ImgType;
        this.ivLoading = ivLoading;
        this.lod = lod;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the inflated root is detached and its layout params are not applied
        // against a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogToastBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the inflated root for bind. Attaching
        // happens afterwards with addView, which fails on a null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_toast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogToastBinding bind(@NonNull View view) {
        // i records the ID being searched so the exception reports the first absent view. With
        // ImgType present and iv_loading missing, the message names iv_loading.
        int i = R.id.ImgType;
        ImageView view2 = (ImageView) view.findViewById(R.id.ImgType);
        if (view2 != null) {
            i = R.id.iv_loading;
            ImageView view3 = (ImageView) view.findViewById(R.id.iv_loading);
            if (view3 != null) {
                i = R.id.lod;
                TextView view4 = (TextView) view.findViewById(R.id.lod);
                if (view4 != null) {
                    i = R.id.title;
                    TextView view5 = (TextView) view.findViewById(R.id.title);
                    if (view5 != null) {
                        // The root must be a RelativeLayout or this cast throws
                        // ClassCastException.
                        return new DialogToastBinding((RelativeLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        // Reached only after a null lookup result; the message holds the resource name for i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
