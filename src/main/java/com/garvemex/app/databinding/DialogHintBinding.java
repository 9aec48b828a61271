/*
 * Gives typed access to the views of the dialog_hint layout: a RelativeLayout root holding a
 * CardView, four TextViews and one EditText. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated view to bind. Both paths end in bind, which looks up
 * every required id and then builds the instance. After construction the view fields never change,
 * and getRoot returns the same root each time.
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

public final class DialogHintBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final CardView cardViewContent;

    @NonNull
    public final TextView content;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final TextView title;

    private DialogHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
                              @NonNull TextView cancel, @NonNull CardView cardViewContent, @NonNull TextView content,
                              @NonNull EditText edContent, @NonNull TextView title) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cancel = cancel;
        this.cardViewContent = cardViewContent;
        this.content = content;
        this.edContent = edContent;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attachToParent false, so it only supplies layout parameters, and
     * the root is added by hand afterwards. Passing attachToParent as true therefore needs a
     * non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order, and the first one that returns null breaks out with id
        // still set to that view's id, so only the first missing view is reported. For example, if
        // cancel is absent, id holds R.id.cancel and title is never searched.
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

            id = R.id.cardView_content;
            CardView cardViewContent = rootView.findViewById(id);
            if (cardViewContent == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.edContent;
            EditText edContent = rootView.findViewById(id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogHintBinding((RelativeLayout) rootView, affirm, cancel, cardViewContent,
                    content, edContent, title);
        }
        // This line is only reached through a break. getResourceName turns the id into its
        // package:id/entry name, which becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
