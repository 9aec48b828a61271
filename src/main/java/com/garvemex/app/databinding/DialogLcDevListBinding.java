/*
 * Binds the dialog_lc_dev_list layout, whose RelativeLayout root holds a SwipeRecyclerView. bind
 * needs just one id. The relative1 field is the root itself, so relative1 and getRoot() are the
 * same object.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogLcDevListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigned from the root in bind, not found by id.
     */
    @NonNull
    public final RelativeLayout relative1;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    private DialogLcDevListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relative1,
                                   @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.relative1 = relative1;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLcDevListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout parameters during inflation. The root is attached
     * afterwards, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static DialogLcDevListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_lc_dev_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLcDevListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before the id check.
            RelativeLayout relative1 = (RelativeLayout) rootView;

            // The only id checked here, so the missing-id message can only name swipeRecyclerView.
            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            return new DialogLcDevListBinding((RelativeLayout) rootView, relative1, swipeRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
