/*
 * Binds the item_fx_0145 layout: an ImageView and two TextViews looked up by ID, plus relative1,
 * which is the LinearLayout root itself rather than a child. inflate creates the tree and calls
 * bind, which checks its three child IDs in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds constant binding for item_fx_0145.xml
 */
public final class ItemFx0145Binding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView flag;

    public final TextView id;

    /**
     * Holds the same object as rootView and getRoot(); it is never looked up as a child.
     */
    public final LinearLayout relative1;

    public final TextView title;

    private ItemFx0145Binding(LinearLayout rootView, ImageView flag, TextView id,
            LinearLayout relative1, TextView title) {
        this.rootView = rootView;
        this.flag = flag;
        this.id = id;
        this.relative1 = relative1;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFx0145Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFx0145Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fx_0145, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFx0145Binding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.flag;
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.id;
            // The result is held in idText because the int local in this method already uses the
            // name id.
            TextView idText = rootView.findViewById(id);
            if (idText == null) {
                break missingId;
            }

            // The root cast happens here, before the title lookup, so a non-LinearLayout root
            // throws ClassCastException even when title is missing.
            LinearLayout relative1 = (LinearLayout) rootView;
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemFx0145Binding((LinearLayout) rootView, flag, idText, relative1, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
