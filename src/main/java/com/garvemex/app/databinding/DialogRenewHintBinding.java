/*
 * Binds the payment choice dialog layout, which has three required text views: affirm, cancel and
 * close. Each inflate variant inflates R.layout.dialog_renew_hint, attaches the root to a parent
 * only when asked, and returns bind(root). bind finds each view by id under the root and builds
 * the binding, or throws a NullPointerException naming the first view it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds the views of R.layout.dialog_renew_hint, the payment choice dialog. All are required.
 */
public final class DialogRenewHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView close;

    /**
     * Only bind creates instances, after every view has been found, so the public fields are never
     * null.
     */
    private DialogRenewHintBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm, @NonNull TextView cancel, @NonNull TextView close) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cancel = cancel;
        this.close = close;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenewHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenewHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself for bind. addView then
        // attaches it when requested, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_renew_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenewHintBinding bind(@NonNull View rootView) {
        int id;
        // The order is affirm, cancel, close. A break leaves id pointing at the view that was not
        // found.
        missingId: {
            id = R.id.affirm;
            TextView affirm = rootView.findViewById(id);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // The root has to be a LinearLayout, or this cast throws a ClassCastException.
            return new DialogRenewHintBinding((LinearLayout) rootView, affirm, cancel, close);
        }
        // getResourceName turns the int id into a readable name such as
        // "com.garvemex.app:id/close" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
