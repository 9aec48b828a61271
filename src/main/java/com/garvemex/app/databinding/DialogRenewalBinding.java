/*
 * Binds the renewal reminder dialog layout: the TvName, affirm, contact, nameAlready and tvPhone
 * text views and the imgCode image view, under a LinearLayout root. The inflate methods inflate
 * R.layout.dialog_renewal and pass the root to bind. bind looks each view up by id anywhere in the
 * root's subtree and returns a binding only when all six are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds the views of R.layout.dialog_renewal, the renewal reminder dialog. All are required.
 */
public final class DialogRenewalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Named after the id TvName, so the name keeps its capital letter.
     */
    @NonNull
    public final TextView TvName;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView contact;

    /**
     * Found through the id img_code. The ids img_code and tv_phone become the camel-case fields
     * imgCode and tvPhone.
     */
    @NonNull
    public final ImageView imgCode;

    @NonNull
    public final TextView nameAlready;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private, and called only once bind has found every view, so none of the six fields is null.
     */
    private DialogRenewalBinding(@NonNull LinearLayout rootView, @NonNull TextView TvName, @NonNull TextView affirm, @NonNull TextView contact, @NonNull ImageView imgCode, @NonNull TextView nameAlready, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.TvName = TvName;
        this.affirm = affirm;
        this.contact = contact;
        this.imgCode = imgCode;
        this.nameAlready = nameAlready;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without a parent so the returned view is the dialog root. The
        // root is added to the parent afterwards when attachToParent is true, and a parent is then
        // required.
        View root = inflater.inflate(R.layout.dialog_renewal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenewalBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order TvName, affirm, contact, img_code, nameAlready, tv_phone.
        // The first null one breaks out with id still set to that view's id, and the remaining
        // lookups are skipped.
        missingId: {
            id = R.id.TvName;
            TextView TvName = rootView.findViewById(id);
            if (TvName == null) {
                break missingId;
            }

            id = R.id.affirm;
            TextView affirm = rootView.findViewById(id);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.contact;
            TextView contact = rootView.findViewById(id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.img_code;
            ImageView imgCode = rootView.findViewById(id);
            if (imgCode == null) {
                break missingId;
            }

            id = R.id.nameAlready;
            TextView nameAlready = rootView.findViewById(id);
            if (nameAlready == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other type throws a
            // ClassCastException here.
            return new DialogRenewalBinding((LinearLayout) rootView, TvName, affirm, contact, imgCode, nameAlready, tvPhone);
        }
        // For example, a missing image gives "Missing required view with ID:
        // com.garvemex.app:id/img_code".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
