/*
 * Binds the activity_web_house layout, a LinearLayout root holding a ProgressBar and a
 * ViewWebActivityHouse at id wv_webview. inflate builds the tree and passes its root to bind. bind
 * looks up the progress bar first, then the web view, and casts the root only after both are
 * found, so any failure names the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.ViewWebActivityHouse;

public final class ActivityWebHouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as the app's ViewWebActivityHouse; a view at wv_webview of another class makes bind
     * throw ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final ViewWebActivityHouse wvWebview;

    private ActivityWebHouseBinding(@NonNull LinearLayout rootView,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull ViewWebActivityHouse wvWebview) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.wvWebview = wvWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebHouseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; attaching with attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_house, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebHouseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The underscored id wv_webview becomes the field wvWebview; ActivityWebTitleBinding
            // looks up the same id name but expects a WebViewBase there.
            id = R.id.wv_webview;
            ViewWebActivityHouse wvWebview = rootView.findViewById(id);
            if (wvWebview == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after both lookups have succeeded.
            return new ActivityWebHouseBinding((LinearLayout) rootView, progressBar, wvWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
