/*
 * Binds the activity_splash layout, a ConstraintLayout root holding one required ImageView, qdImg.
 * inflate builds the tree and passes its root to bind, which casts the root, looks up qdImg, and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, not a child: bind fills it by casting rootView, so activitySplash and
     * getRoot() are one object.
     */
    @NonNull
    public final ConstraintLayout activitySplash;

    @NonNull
    public final ImageView qdImg;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout activitySplash, @NonNull ImageView qdImg) {
        this.rootView = rootView;
        this.activitySplash = activitySplash;
        this.qdImg = qdImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; attaching, when
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before the qdImg lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException before any lookup.
            ConstraintLayout activitySplash = (ConstraintLayout) rootView;

            id = R.id.qdImg;
            ImageView qdImg = rootView.findViewById(id);
            if (qdImg == null) {
                break missingId;
            }

            // The root goes in twice, as rootView and as activitySplash.
            return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplash, qdImg);
        }
        // qdImg is the only lookup, so a failure here always names it, as "com.garvemex.app:id/qdImg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
