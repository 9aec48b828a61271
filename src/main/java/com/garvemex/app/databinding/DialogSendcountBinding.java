/*
 * Wraps the dialog_sendcount layout in a holder of typed view references. The inflate overloads
 * inflate that layout and hand the root to bind. bind resolves five child views (two text buttons,
 * a card, an EditText and a title) by ID and stores them with the RelativeLayout root. Callers use
 * the public fields to read or fill the input and wire the buttons, and getRoot to show the whole
 * tree.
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

public final class DialogSendcountBinding implements ViewBinding {
    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final CardView cardViewContent;

    @NonNull
    public final EditText edContent;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private and called only from bind, after every lookup has succeeded.
     */
    private DialogSendcountBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm, @NonNull TextView cancel, @NonNull CardView cardViewContent, @NonNull EditText edContent, @NonNull TextView title) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cancel = cancel;
        this.cardViewContent = cardViewContent;
        this.edContent = edContent;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSendcountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload has no parent, so root layout params from the layout are not applied
        // against a container and nothing is attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogSendcountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here, so the value returned is the inflated root rather than
        // the parent. Attaching with a null viewGroup would fail at addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_sendcount, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogSendcountBinding bind(@NonNull View view) {
        // i always holds the ID currently being searched for, so the failure message reports the
        // first absent view. If affirm and cancel resolve but cardView_content does not, i ends at
        // R.id.cardView_content.
        int i = R.id.affirm;
        TextView view2 = (TextView) view.findViewById(R.id.affirm);
        if (view2 != null) {
            i = R.id.cancel;
            TextView view3 = (TextView) view.findViewById(R.id.cancel);
            if (view3 != null) {
                i = R.id.cardView_content;
                // The resource ID cardView_content is stored in the field cardViewContent.
                CardView view4 = (CardView) view.findViewById(R.id.cardView_content);
                if (view4 != null) {
                    i = R.id.edContent;
                    // edContent is the only editable view in this holder; its text is read through
                    // this reference.
                    EditText view5 = (EditText) view.findViewById(R.id.edContent);
                    if (view5 != null) {
                        i = R.id.title;
                        TextView view6 = (TextView) view.findViewById(R.id.title);
                        if (view6 != null) {
                            // The root must be a RelativeLayout, otherwise this cast throws
                            // ClassCastException.
                            return new DialogSendcountBinding((RelativeLayout) view, view2, view3, view4, view5, view6);
                        }
                    }
                }
            }
        }
        // This runs only after some lookup returned null; it throws NullPointerException carrying
        // the resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
