/*
 * Wraps the dialog_risk_reminder_level_zero layout in a holder of typed view references. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind finds the
 * card and the two text views by ID and stores them, together with the FrameLayout root, in final
 * fields. Callers then read the child views from the public fields and get the root from getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogRiskReminderLevelZeroBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView riskDialogCard;

    @NonNull
    public final TextView riskDialogConfirm;

    @NonNull
    public final TextView riskDialogContent;

    /**
     * The constructor is private, so instances come only from bind, which runs it only after all
     * three lookups have returned a view.
     */
    private DialogRiskReminderLevelZeroBinding(@NonNull FrameLayout rootView, @NonNull CardView riskDialogCard, @NonNull TextView riskDialogConfirm, @NonNull TextView riskDialogContent) {
        this.rootView = rootView;
        this.riskDialogCard = riskDialogCard;
        this.riskDialogConfirm = riskDialogConfirm;
        this.riskDialogContent = riskDialogContent;
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRiskReminderLevelZeroBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload inflates with no parent and no attaching. Layout parameters on the
        // layout's root element are therefore not resolved against any container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogRiskReminderLevelZeroBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is always left to addView. That keeps the inflated root, not the parent, as the view
        // handed to bind. A true attachToParent with a null viewGroup fails at addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_risk_reminder_level_zero, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogRiskReminderLevelZeroBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so the exception names the first view that is missing.
        // For example, if the card is found but riskDialogConfirm is not, i is left at
        // R.id.riskDialogConfirm.
        int i = R.id.riskDialogCard;
        CardView view2 = (CardView) view.findViewById(R.id.riskDialogCard);
        if (view2 != null) {
            i = R.id.riskDialogConfirm;
            TextView view3 = (TextView) view.findViewById(R.id.riskDialogConfirm);
            if (view3 != null) {
                i = R.id.riskDialogContent;
                TextView view4 = (TextView) view.findViewById(R.id.riskDialogContent);
                if (view4 != null) {
                    // The cast requires the layout's root to be a FrameLayout; any other root type
                    // throws ClassCastException here.
                    return new DialogRiskReminderLevelZeroBinding((FrameLayout) view, view2, view3, view4);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
