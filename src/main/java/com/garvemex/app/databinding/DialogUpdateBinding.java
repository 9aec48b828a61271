/*
 * Wraps the dialog_update layout in a holder of typed view references. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks up six child views by ID: three texts,
 * a title, a close image and a header image. It stores them with the RelativeLayout root. Callers
 * fill the content and hook up the close, afterwards and update views through the public fields,
 * and show getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogUpdateBinding implements ViewBinding {
    @NonNull
    public final TextView afterwards;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView update;

    @NonNull
    public final ImageView updateHeader;

    /**
     * The constructor is private, so every instance comes from bind with all six views present.
     */
    private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView afterwards, @NonNull ImageView close, @NonNull TextView content, @NonNull TextView title, @NonNull TextView update, @NonNull ImageView updateHeader) {
        this.rootView = rootView;
        this.afterwards = afterwards;
        this.close = close;
        this.content = content;
        this.title = title;
        this.update = update;
        this.updateHeader = updateHeader;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the new root is detached and its layout params from the layout are not
        // resolved against a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is left out of inflate so the inflated root, not the parent, goes to bind. A
        // true attachToParent requires viewGroup to be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.dialog_update, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        // i is set before each of the six lookups so the error reports the first view not found.
        int i = R.id.afterwards;
        TextView view2 = (TextView) view.findViewById(R.id.afterwards);
        if (view2 != null) {
            i = R.id.close;
            ImageView view3 = (ImageView) view.findViewById(R.id.close);
            if (view3 != null) {
                i = R.id.content;
                TextView view4 = (TextView) view.findViewById(R.id.content);
                if (view4 != null) {
                    i = R.id.title;
                    TextView view5 = (TextView) view.findViewById(R.id.title);
                    if (view5 != null) {
                        i = R.id.update;
                        TextView view6 = (TextView) view.findViewById(R.id.update);
                        if (view6 != null) {
                            i = R.id.updateHeader;
                            // If the first five views resolve and updateHeader does not, i is
                            // R.id.updateHeader and the exception names that resource.
                            ImageView view7 = (ImageView) view.findViewById(R.id.updateHeader);
                            if (view7 != null) {
                                // The root has to be a RelativeLayout for this cast; any other
                                // root type throws ClassCastException.
                                return new DialogUpdateBinding((RelativeLayout) view, view2, view3, view4, view5, view6, view7);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one findViewById call returned null; the message carries that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
