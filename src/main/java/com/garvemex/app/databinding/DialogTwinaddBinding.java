/*
 * Wraps the dialog_twinadd layout in a holder of typed view references. The inflate overloads
 * inflate the layout and call bind on its root. bind finds two text buttons, a LinearLayoutCompat,
 * an image, a SwipeRecyclerView from the yanzhenjie recyclerview library and a title. It stores
 * them with the RelativeLayout root. Callers set up the list and buttons through the public fields
 * and show the root via getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogTwinaddBinding implements ViewBinding {
    @NonNull
    public final TextView affirm;

    @NonNull
    public final LinearLayoutCompat all;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView img;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The list view here is the library's SwipeRecyclerView type, so the view with this ID must be
     * of that class.
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    @NonNull
    public final TextView title;

    /**
     * The constructor is private; bind calls it only after all six lookups succeed.
     */
    private DialogTwinaddBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm, @NonNull LinearLayoutCompat all, @NonNull TextView cancel, @NonNull ImageView img, @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.all = all;
        this.cancel = cancel;
        this.img = img;
        this.swipeRecyclerView = swipeRecyclerView;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogTwinaddBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // fitted to a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogTwinaddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the layout root that bind needs.
        // When attachToParent is true, addView attaches it and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_twinadd, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogTwinaddBinding bind(@NonNull View view) {
        // Six lookups run in constructor order, and i always holds the ID of the current one.
        int i = R.id.affirm;
        TextView view2 = (TextView) view.findViewById(R.id.affirm);
        if (view2 != null) {
            i = R.id.all;
            LinearLayoutCompat view3 = (LinearLayoutCompat) view.findViewById(R.id.all);
            if (view3 != null) {
                i = R.id.cancel;
                TextView view4 = (TextView) view.findViewById(R.id.cancel);
                if (view4 != null) {
                    i = R.id.img;
                    ImageView view5 = (ImageView) view.findViewById(R.id.img);
                    if (view5 != null) {
                        i = R.id.swipeRecyclerView;
                        // If affirm, all, cancel and img are found but this lookup fails, i is
                        // R.id.swipeRecyclerView and that name appears in the exception.
                        SwipeRecyclerView view6 = (SwipeRecyclerView) view.findViewById(R.id.swipeRecyclerView);
                        if (view6 != null) {
                            i = R.id.title;
                            TextView view7 = (TextView) view.findViewById(R.id.title);
                            if (view7 != null) {
                                // The cast needs the root to be a RelativeLayout; otherwise a
                                // ClassCastException is thrown here instead of the
                                // NullPointerException below.
                                return new DialogTwinaddBinding((RelativeLayout) view, view2, view3, view4, view5, view6, view7);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup came back null; getResourceName gives the full resource name
        // of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
