/*
 * Gives typed access to the seven required views of the dialog_ytzh_wage_add layout, whose root is
 * a RelativeLayout. inflate builds the layout and hands its root to bind. bind finds each id in
 * order and either returns an instance holding them all or throws with the first missing id.
 * Fields are final and non-null, set once by the private constructor.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogYtzhWageAddBinding implements ViewBinding {
    /**
     * bind casts the passed view to RelativeLayout, so the layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView cancel;

    /**
     * Bound from R.id.cardView_content; the field name drops the underscore and capitalises the
     * next letter.
     */
    @NonNull
    public final CardView cardViewContent;

    @NonNull
    public final EditText emergencyContact;

    @NonNull
    public final RelativeLayout reTime;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind with all seven views already checked.
     */
    private DialogYtzhWageAddBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView affirm,
                                     @NonNull TextView cancel,
                                     @NonNull CardView cardViewContent,
                                     @NonNull EditText emergencyContact,
                                     @NonNull RelativeLayout reTime,
                                     @NonNull TextView time,
                                     @NonNull TextView title) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cancel = cancel;
        this.cardViewContent = cardViewContent;
        this.emergencyContact = emergencyContact;
        this.reTime = reTime;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYtzhWageAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the root gets layout params for parent's type and the
     * inflater returns the root itself. addView then attaches it only on request, and parent is
     * touched only in that case.
     */
    @NonNull
    public static DialogYtzhWageAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ytzh_wage_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is recorded before its lookup, so a null result leaves id naming the view that
     * failed.
     */
    @NonNull
    public static DialogYtzhWageAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.affirm;
            TextView affirm = rootView.findViewById(R.id.affirm);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cardView_content;
            CardView cardViewContent = rootView.findViewById(R.id.cardView_content);
            if (cardViewContent == null) {
                break missingId;
            }

            id = R.id.emergencyContact;
            EditText emergencyContact = rootView.findViewById(R.id.emergencyContact);
            if (emergencyContact == null) {
                break missingId;
            }

            id = R.id.reTime;
            RelativeLayout reTime = rootView.findViewById(R.id.reTime);
            if (reTime == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Runs only when no lookup failed. The cast throws ClassCastException if rootView is
            // not a RelativeLayout.
            return new DialogYtzhWageAddBinding((RelativeLayout) rootView, affirm, cancel, cardViewContent,
                    emergencyContact, reTime, time, title);
        }
        // If several ids are missing, the earliest in check order is reported. For example, if
        // cancel and title are both absent, the message names cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
