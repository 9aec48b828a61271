/*
 * Binds the item_funcintroinfo layout, exposing only its LinearLayout root, since bind looks up no
 * child views.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds constant binding for item_funcintroinfo.xml
 */
public final class ItemFuncintroinfoBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ItemFuncintroinfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFuncintroinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFuncintroinfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the root is added by hand when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_funcintroinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFuncintroinfoBinding bind(View rootView) {
        // No lookup dereferences rootView here, and casting null would succeed, so this explicit
        // check is what rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemFuncintroinfoBinding((LinearLayout) rootView);
    }
}
