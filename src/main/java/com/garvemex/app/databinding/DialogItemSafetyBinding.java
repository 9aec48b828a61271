/*
 * Binds the three views of the dialog_item_safety layout, two ImageViews and a media3 PlayerView,
 * under a RelativeLayout root. inflate creates the view tree and hands it to bind. bind can also
 * be called on a tree inflated elsewhere. The fields are final, and getRoot returns the root that
 * was given to bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogItemSafetyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final PlayerView playerView;

    private DialogItemSafetyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
                                    @NonNull ImageView imgPlay, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.img = img;
        this.imgPlay = imgPlay;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogItemSafetyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached, with the parent used only for layout parameters. With
     * attachToParent true, parent must be non-null, because the root is then added through
     * parent.addView.
     */
    @NonNull
    public static DialogItemSafetyBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_item_safety, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogItemSafetyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // img, img_play and player_view are searched in that order. The first absent one ends the
        // block with its id kept in id. For example, a layout lacking img_play reports that id,
        // and player_view is never searched.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_play;
            ImageView imgPlay = rootView.findViewById(id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = rootView.findViewById(id);
            if (playerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogItemSafetyBinding((RelativeLayout) rootView, img, imgPlay, playerView);
        }
        // The id left by the break is turned into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
