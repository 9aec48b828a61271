/*
 * Wraps the dialog_serve layout in a holder of typed view references. The inflate overloads
 * inflate that layout and forward its root to bind. bind looks up four text views (affirm, cancel,
 * content, title) and keeps them with the RelativeLayout root. Callers set text and click handlers
 * through the public fields and show the tree via getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogServeBinding implements ViewBinding {
    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private, so an instance exists only when bind has found every view.
     */
    private DialogServeBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm, @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cancel = cancel;
        this.content = content;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogServeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and no attaching, so root layout params are not resolved
        // against a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogServeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the new root rather than the
        // parent. A true attachToParent needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_serve, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogServeBinding bind(@NonNull View view) {
        // i is reassigned before each search. If affirm resolves but cancel does not, i stays at
        // R.id.cancel.
        int i = R.id.affirm;
        TextView view2 = (TextView) view.findViewById(R.id.affirm);
        if (view2 != null) {
            i = R.id.cancel;
            TextView view3 = (TextView) view.findViewById(R.id.cancel);
            if (view3 != null) {
                i = R.id.content;
                TextView view4 = (TextView) view.findViewById(R.id.content);
                if (view4 != null) {
                    i = R.id.title;
                    TextView view5 = (TextView) view.findViewById(R.id.title);
                    if (view5 != null) {
                        // The cast requires the root of the inflated or supplied view to be a
                        // RelativeLayout.
                        return new DialogServeBinding((RelativeLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        // Runs only after a failed lookup and names the missing resource in the
        // NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
