/*
 * Binds the dialog_layer_batch_list layout: a RelativeLayout root with a CardView, an ImageView
 * and a SwipeRecyclerView. inflate builds the view tree and passes it to bind, which needs all
 * three ids and then creates the binding. The fields are final, so a binding keeps referring to
 * the views it found at bind time.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogLayerBatchListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewHouse;

    @NonNull
    public final ImageView close;

    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    private DialogLayerBatchListBinding(@NonNull RelativeLayout rootView,
                                        @NonNull CardView cardViewHouse, @NonNull ImageView close,
                                        @NonNull SwipeRecyclerView swipeRecyclerView) {
        this.rootView = rootView;
        this.cardViewHouse = cardViewHouse;
        this.close = close;
        this.swipeRecyclerView = swipeRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayerBatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, with the parent only supplying layout parameters, then adds the root if
     * asked. attachToParent true needs a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static DialogLayerBatchListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_layer_batch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayerBatchListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ids are checked in the order cardViewHouse, close, swipeRecyclerView. The first null
        // lookup breaks out with id set to that view's id, so if close and swipeRecyclerView are
        // both absent, only close is reported.
        missingId: {
            id = R.id.cardViewHouse;
            CardView cardViewHouse = rootView.findViewById(id);
            if (cardViewHouse == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogLayerBatchListBinding((RelativeLayout) rootView, cardViewHouse, close,
                    swipeRecyclerView);
        }
        // Reached only by a break. The remaining id becomes a package:id/entry name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
