/*
 * Gives typed access to the views of the dialog_house_use_info layout: a CardView, an ImageView, a
 * plain View, a WebViewBase and the RelativeLayout root. Both inflate methods lead into bind,
 * which checks four ids and then builds the instance. The relativeBg field is not looked up by id.
 * It is the root view itself, so relativeBg and getRoot() return the same object.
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
import com.garvemex.app.global.base.WebViewBase;

public final class DialogHouseUseInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View loadingBg;

    /**
     * Same object as rootView, as set in bind, not a separate child view.
     */
    @NonNull
    public final RelativeLayout relativeBg;

    @NonNull
    public final WebViewBase webView;

    private DialogHouseUseInfoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
                                      @NonNull ImageView close, @NonNull View loadingBg,
                                      @NonNull RelativeLayout relativeBg, @NonNull WebViewBase webView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.close = close;
        this.loadingBg = loadingBg;
        this.relativeBg = relativeBg;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHouseUseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attachToParent false, so it only provides layout parameters, and
     * the root is added by hand afterwards. With attachToParent true, parent must be non-null.
     */
    @NonNull
    public static DialogHouseUseInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_house_use_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHouseUseInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in the order cardView, close, loadingBg, webView. The first null lookup
        // breaks out with id naming that view, so a layout missing both close and webView reports
        // only close.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.loadingBg;
            View loadingBg = rootView.findViewById(id);
            if (loadingBg == null) {
                break missingId;
            }

            // This cast runs before webView is searched, so a root that is not a RelativeLayout
            // fails with ClassCastException instead of the missing-id message.
            RelativeLayout relativeBg = (RelativeLayout) rootView;

            id = R.id.webView;
            WebViewBase webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new DialogHouseUseInfoBinding((RelativeLayout) rootView, cardView, close, loadingBg,
                    relativeBg, webView);
        }
        // Only reached through a break, so id holds the id whose lookup returned null, turned into
        // its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
