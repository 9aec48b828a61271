/*
 * Binds the dialog_layerstrainid layout: a RelativeLayout root holding a CardView, an ImageView,
 * two TextViews, a LinearLayout and a nested RelativeLayout. Both inflate methods create the tree
 * and end in bind. bind checks six ids in order and builds the instance only when all are found.
 * The fields are final, and getRoot returns the root passed to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogLayerstrainidBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final CardView cardView10;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView varietyId;

    @NonNull
    public final LinearLayout varietyIdLinearLayout;

    /**
     * Looked up by its own id. findViewById also matches the view it is called on, so this is the
     * root only if the root itself carries R.id.varietyIdRelativeLayout.
     */
    @NonNull
    public final RelativeLayout varietyIdRelativeLayout;

    private DialogLayerstrainidBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
                                       @NonNull CardView cardView10, @NonNull ImageView close, @NonNull TextView varietyId,
                                       @NonNull LinearLayout varietyIdLinearLayout,
                                       @NonNull RelativeLayout varietyIdRelativeLayout) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cardView10 = cardView10;
        this.close = close;
        this.varietyId = varietyId;
        this.varietyIdLinearLayout = varietyIdLinearLayout;
        this.varietyIdRelativeLayout = varietyIdRelativeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayerstrainidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters while inflating. The root is added by hand
     * afterwards, so attachToParent true requires a non-null parent.
     */
    @NonNull
    public static DialogLayerstrainidBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_layerstrainid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayerstrainidBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Six lookups run from affirm to varietyIdRelativeLayout. The first null breaks out with
        // id naming that view, and later ids are not searched. For example, a missing cardView10
        // is reported even when varietyId is missing too.
        missingId: {
            id = R.id.affirm;
            TextView affirm = rootView.findViewById(id);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.cardView10;
            CardView cardView10 = rootView.findViewById(id);
            if (cardView10 == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.varietyId;
            TextView varietyId = rootView.findViewById(id);
            if (varietyId == null) {
                break missingId;
            }

            id = R.id.varietyIdLinearLayout;
            LinearLayout varietyIdLinearLayout = rootView.findViewById(id);
            if (varietyIdLinearLayout == null) {
                break missingId;
            }

            id = R.id.varietyIdRelativeLayout;
            RelativeLayout varietyIdRelativeLayout = rootView.findViewById(id);
            if (varietyIdRelativeLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogLayerstrainidBinding((RelativeLayout) rootView, affirm, cardView10, close,
                    varietyId, varietyIdLinearLayout, varietyIdRelativeLayout);
        }
        // id holds the first id that was not found, turned into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
