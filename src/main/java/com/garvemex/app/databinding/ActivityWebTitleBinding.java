/*
 * Binds the activity_web_title layout, whose LinearLayout root is also exposed as the field test,
 * plus one required WebViewBase at wv_webview. bind casts the root, finds the web view, and throws
 * a NullPointerException naming wv_webview if it is absent.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;

public final class ActivityWebTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind passes the one cast root for both.
     */
    @NonNull
    public final LinearLayout test;

    @NonNull
    public final WebViewBase wvWebview;

    private ActivityWebTitleBinding(@NonNull LinearLayout rootView,
                                    @NonNull LinearLayout test,
                                    @NonNull WebViewBase wvWebview) {
        this.rootView = rootView;
        this.test = test;
        this.wvWebview = wvWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the layout root is returned; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before the lookup, so a root that is not a LinearLayout throws
            // ClassCastException before wv_webview is checked.
            LinearLayout test = (LinearLayout) rootView;

            id = R.id.wv_webview;
            WebViewBase wvWebview = rootView.findViewById(id);
            if (wvWebview == null) {
                break missingId;
            }

            // test is passed for both rootView and test, so getRoot() and test return the same
            // view.
            return new ActivityWebTitleBinding(test, test, wvWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
