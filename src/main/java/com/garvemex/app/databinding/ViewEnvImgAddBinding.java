/*
 * Binds the environment image-add layout, exposing the root LinearLayout under two names, getRoot
 * and linearNo2, plus a SwipeRecyclerView found by ID. bind throws naming that ID if the list view
 * is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewEnvImgAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout linearNo2;

    public final SwipeRecyclerView swipeRecyclerViewImg;

    private ViewEnvImgAddBinding(LinearLayout rootView, LinearLayout linearNo2,
                                 SwipeRecyclerView swipeRecyclerViewImg) {
        this.rootView = rootView;
        this.linearNo2 = linearNo2;
        this.swipeRecyclerViewImg = swipeRecyclerViewImg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewEnvImgAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEnvImgAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_env_img_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewEnvImgAddBinding bind(View rootView) {
        int id;
        missingId: {
            // linearNo2 is the root itself rather than a looked-up child, so it cannot be missing,
            // but the cast throws ClassCastException if the root is not a LinearLayout; it runs
            // before id is set and never reaches the missing-ID path.
            LinearLayout linearNo2 = (LinearLayout) rootView;

            // The only required child; when it is missing, id still holds this value at the break.
            id = R.id.swipeRecyclerView_img;
            SwipeRecyclerView swipeRecyclerViewImg = rootView.findViewById(id);
            if (swipeRecyclerViewImg == null) {
                break missingId;
            }

            return new ViewEnvImgAddBinding((LinearLayout) rootView, linearNo2, swipeRecyclerViewImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
