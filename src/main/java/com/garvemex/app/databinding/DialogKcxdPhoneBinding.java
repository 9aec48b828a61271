/*
 * Binds the dialog_kcxd_phone layout: a RelativeLayout root containing a CardView, an ImageView, a
 * LinearLayout and five TextViews. Every entry point ends in bind, which requires all eight ids
 * before it builds the instance. Callers reach the views through the final fields. They reach the
 * root through getRoot, which returns the same view that was passed to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogKcxdPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final CardView cardView;

    /**
     * close is an ImageView, while close1 below is a TextView. They are separate views with
     * separate ids.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView close1;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout lineAll;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView xian;

    private DialogKcxdPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
                                   @NonNull CardView cardView, @NonNull ImageView close, @NonNull TextView close1,
                                   @NonNull TextView content, @NonNull LinearLayout lineAll, @NonNull TextView title,
                                   @NonNull TextView xian) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cardView = cardView;
        this.close = close;
        this.close1 = close1;
        this.content = content;
        this.lineAll = lineAll;
        this.title = title;
        this.xian = xian;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKcxdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. The root is attached
     * afterwards, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static DialogKcxdPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_kcxd_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKcxdPhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Eight lookups run in declaration order, from cancel through xian. The first null breaks
        // out with id still naming that view, so only one missing id is reported. For example, a
        // layout lacking line_all reports line_all even if xian is also absent.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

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

            id = R.id.close1;
            TextView close1 = rootView.findViewById(id);
            if (close1 == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            // The resource id is line_all while the field is lineAll, so a failure message names
            // line_all.
            id = R.id.line_all;
            LinearLayout lineAll = rootView.findViewById(id);
            if (lineAll == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.xian;
            TextView xian = rootView.findViewById(id);
            if (xian == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new DialogKcxdPhoneBinding((RelativeLayout) rootView, cancel, cardView, close, close1,
                    content, lineAll, title, xian);
        }
        // getResourceName gives the package:id/entry form of the id left by the break, and that
        // name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
