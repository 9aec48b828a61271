/*
 * Wraps the dialog_scheule layout in a holder of typed view references. The inflate overloads turn
 * the layout into views and give the root to bind. bind looks up two text views, a ProgressBar and
 * a title view by ID, in a fixed order, and keeps them with the RelativeLayout root. Callers then
 * reach the views through the public fields and getRoot.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogScheuleBinding implements ViewBinding {
    @NonNull
    public final TextView cancel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView retry;

    @NonNull
    public final TextView title;

    /**
     * The constructor is reachable only through bind, so no field is ever set to null.
     */
    private DialogScheuleBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel, @NonNull ProgressBar progressBar, @NonNull TextView retry, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.progressBar = progressBar;
        this.retry = retry;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogScheuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form passes no parent, so the returned root is detached and its layout params are
        // not fitted to any container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogScheuleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root itself. When
        // asked, it is then added with addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_scheule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogScheuleBinding bind(@NonNull View view) {
        // Each lookup overwrites i before it runs. If cancel and progressBar are found but retry
        // is not, the message built below names the retry resource.
        int i = R.id.cancel;
        TextView view2 = (TextView) view.findViewById(R.id.cancel);
        if (view2 != null) {
            i = R.id.progressBar;
            ProgressBar view3 = (ProgressBar) view.findViewById(R.id.progressBar);
            if (view3 != null) {
                i = R.id.retry;
                TextView view4 = (TextView) view.findViewById(R.id.retry);
                if (view4 != null) {
                    i = R.id.title;
                    TextView view5 = (TextView) view.findViewById(R.id.title);
                    if (view5 != null) {
                        // The view passed in must be a RelativeLayout for this cast to succeed.
                        return new DialogScheuleBinding((RelativeLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        // Reached only when one of the four findViewById calls returned null. getResourceName
        // turns the stored ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
