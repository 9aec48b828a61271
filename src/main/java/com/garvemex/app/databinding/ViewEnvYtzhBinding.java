/*
 * Binds the environment layout whose root is a ViewEnvYtzh and whose single looked-up child is a
 * SwipeRecyclerView. The root is exposed both through getRoot and as the viewEnvYtzh field; bind
 * throws naming the ID when the list view is missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.ytzh.incubate.ViewEnvYtzh;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewEnvYtzhBinding implements ViewBinding {
    private final ViewEnvYtzh rootView;

    public final SwipeRecyclerView swipeRecyclerView;

    public final ViewEnvYtzh viewEnvYtzh;

    private ViewEnvYtzhBinding(ViewEnvYtzh rootView, SwipeRecyclerView swipeRecyclerView, ViewEnvYtzh viewEnvYtzh) {
        this.rootView = rootView;
        this.swipeRecyclerView = swipeRecyclerView;
        this.viewEnvYtzh = viewEnvYtzh;
    }

    @Override
    public ViewEnvYtzh getRoot() {
        return rootView;
    }

    public static ViewEnvYtzhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEnvYtzhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_env_ytzh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewEnvYtzhBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The root cast comes after the lookup, so a missing list view is reported by ID
            // before a root of the wrong type can surface as ClassCastException.
            ViewEnvYtzh viewEnvYtzh = (ViewEnvYtzh) rootView;

            return new ViewEnvYtzhBinding((ViewEnvYtzh) rootView, swipeRecyclerView, viewEnvYtzh);
        }
        // Only one lookup exists, so the message always names the swipeRecyclerView ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
