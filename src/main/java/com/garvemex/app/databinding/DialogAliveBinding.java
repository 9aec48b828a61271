/*
 * Binds the dialog_alive layout: its RelativeLayout root plus fourteen child views, made up of
 * four image and four linear-layout pairs, one EditText and five TextViews. Inflate creates the
 * view tree and hands it to bind. Bind finds each child by ID in a fixed order and builds the
 * object only if every lookup succeeds, so all public fields are non-null for the life of the
 * binding. If a child is missing, construction stops at the first gap with a NullPointerException
 * that names that ID. Nothing is cached beyond these references, and each inflate call produces a
 * new, independent view tree.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogAliveBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout rather than View, which matches the cast made in
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView animalAlive;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView imgAlive;

    @NonNull
    public final ImageView imgDie;

    @NonNull
    public final ImageView imgIn;

    @NonNull
    public final ImageView imgOut;

    @NonNull
    public final LinearLayout linerAlive;

    @NonNull
    public final LinearLayout linerDie;

    @NonNull
    public final LinearLayout linerIn;

    @NonNull
    public final LinearLayout linerOut;

    @NonNull
    public final EditText num;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvAlive;

    @NonNull
    public final TextView yes;

    /**
     * Reachable only from bind, which guarantees that none of the fourteen views passed in is
     * null.
     */
    private DialogAliveBinding(@NonNull RelativeLayout rootView, @NonNull TextView animalAlive,
                               @NonNull TextView cancel, @NonNull ImageView imgAlive, @NonNull ImageView imgDie,
                               @NonNull ImageView imgIn, @NonNull ImageView imgOut, @NonNull LinearLayout linerAlive,
                               @NonNull LinearLayout linerDie, @NonNull LinearLayout linerIn,
                               @NonNull LinearLayout linerOut, @NonNull EditText num, @NonNull TextView title,
                               @NonNull TextView tvAlive, @NonNull TextView yes) {
        this.rootView = rootView;
        this.animalAlive = animalAlive;
        this.cancel = cancel;
        this.imgAlive = imgAlive;
        this.imgDie = imgDie;
        this.imgIn = imgIn;
        this.imgOut = imgOut;
        this.linerAlive = linerAlive;
        this.linerDie = linerDie;
        this.linerIn = linerIn;
        this.linerOut = linerOut;
        this.num = num;
        this.title = title;
        this.tvAlive = tvAlive;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
     */
    @NonNull
    public static DialogAliveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAliveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false here; parent only supplies layout params for the root, and
        // the addView call below does any attaching. Setting attachToParent to true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_alive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after any addView, so a layout that is missing a child throws only after the
        // root has already joined parent.
        return bind(root);
    }

    @NonNull
    public static DialogAliveBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the code that reports the
        // missing ID; the only other exit is the return at its end.
        missingId:
        {
            id = R.id.animalAlive;
            TextView animalAlive = rootView.findViewById(R.id.animalAlive);
            if (animalAlive == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.imgAlive;
            ImageView imgAlive = rootView.findViewById(R.id.imgAlive);
            if (imgAlive == null) {
                break missingId;
            }

            id = R.id.imgDie;
            ImageView imgDie = rootView.findViewById(R.id.imgDie);
            if (imgDie == null) {
                break missingId;
            }

            id = R.id.imgIn;
            ImageView imgIn = rootView.findViewById(R.id.imgIn);
            if (imgIn == null) {
                break missingId;
            }

            id = R.id.imgOut;
            ImageView imgOut = rootView.findViewById(R.id.imgOut);
            if (imgOut == null) {
                break missingId;
            }

            id = R.id.linerAlive;
            LinearLayout linerAlive = rootView.findViewById(R.id.linerAlive);
            if (linerAlive == null) {
                break missingId;
            }

            id = R.id.linerDie;
            LinearLayout linerDie = rootView.findViewById(R.id.linerDie);
            if (linerDie == null) {
                break missingId;
            }

            id = R.id.linerIn;
            LinearLayout linerIn = rootView.findViewById(R.id.linerIn);
            if (linerIn == null) {
                break missingId;
            }

            id = R.id.linerOut;
            LinearLayout linerOut = rootView.findViewById(R.id.linerOut);
            if (linerOut == null) {
                break missingId;
            }

            // num is the only editable field in this layout; it is bound as EditText, so the view
            // with this ID must be an EditText or a subclass.
            id = R.id.num;
            EditText num = rootView.findViewById(R.id.num);
            if (num == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAlive;
            TextView tvAlive = rootView.findViewById(R.id.tvAlive);
            if (tvAlive == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = rootView.findViewById(R.id.yes);
            if (yes == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the root of dialog_alive is not a
            // RelativeLayout, even though all fourteen children were found.
            return new DialogAliveBinding((RelativeLayout) rootView, animalAlive, cancel, imgAlive, imgDie, imgIn,
                    imgOut, linerAlive, linerDie, linerIn, linerOut, num, title, tvAlive, yes);
        }
        // id holds the ID of the first lookup that failed. For example, if linerIn is absent, id
        // is R.id.linerIn, the five lookups after it are skipped, and the message carries the
        // resource name from getResourceName, ending in id/linerIn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
