/*
 * Binds the activity_web_dialog layout: a RelativeLayout root with four required children, a
 * CardView, an ImageView held as close, a TextView held as code and a ViewPager2. inflate creates
 * the tree and hands its root to bind. bind finds the children in that order and stops at the
 * first absent one, throwing a NullPointerException that names its id. The root is cast to
 * RelativeLayout only after all four lookups succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvemex.app.R;

public final class ActivityWebDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView code;

    /**
     * bind only finds this pager and sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    private ActivityWebDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
                                     @NonNull ImageView close, @NonNull TextView code,
                                     @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.close = close;
        this.code = code;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root, not parent, is returned;
        // attachToParent true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.activity_web_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order is cardView, close, code, viewPager2; with close and viewPager2 both
            // missing, the message names close.
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.code;
            TextView code = rootView.findViewById(id);
            if (code == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = rootView.findViewById(id);
            if (viewPager2 == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, and only
            // once all four children were found.
            return new ActivityWebDialogBinding((RelativeLayout) rootView, cardView, close, code,
                    viewPager2);
        }
        // id still holds the failed lookup's id, so getResourceName returns that view's name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
