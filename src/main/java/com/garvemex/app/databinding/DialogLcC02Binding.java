/*
 * Binds the dialog_lc_c02 layout: a RelativeLayout root with four TextViews and one EditText,
 * co2Weight. inflate builds the view tree and hands it to bind. bind requires all five ids before
 * constructing the binding and otherwise throws naming the missing one. The fields are final, so
 * the binding always points at the views found during bind.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogLcC02Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * The only EditText in this layout; the other four views are TextViews.
     */
    @NonNull
    public final EditText co2Weight;

    @NonNull
    public final TextView curDayAge;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yes;

    private DialogLcC02Binding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
                               @NonNull EditText co2Weight, @NonNull TextView curDayAge, @NonNull TextView title,
                               @NonNull TextView yes) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.co2Weight = co2Weight;
        this.curDayAge = curDayAge;
        this.title = title;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLcC02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, using the parent only for layout parameters. When attachToParent is true,
     * parent must be non-null, because the root is then added through parent.addView.
     */
    @NonNull
    public static DialogLcC02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lc_c02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLcC02Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks run in the order cancel, co2Weight, curDayAge, title, yes. The first null
        // ends the block with id still set, so a layout missing both co2Weight and yes reports
        // only co2Weight.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.co2Weight;
            EditText co2Weight = rootView.findViewById(id);
            if (co2Weight == null) {
                break missingId;
            }

            id = R.id.curDayAge;
            TextView curDayAge = rootView.findViewById(id);
            if (curDayAge == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = rootView.findViewById(id);
            if (yes == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogLcC02Binding((RelativeLayout) rootView, cancel, co2Weight, curDayAge, title,
                    yes);
        }
        // The id left by the break becomes a package:id/entry name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
