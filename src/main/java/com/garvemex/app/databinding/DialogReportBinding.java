/*
 * Binds the daily report curve dialog layout: the close and tvName text views and an EchartView,
 * under a LinearLayout root. inflate builds the views from R.layout.dialog_report and passes the
 * root to bind. bind finds each view by id and creates the binding only when all three are
 * present; otherwise it throws a NullPointerException naming the missing view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.view.EchartView;

/**
 * Holds the views of R.layout.dialog_report, the daily report curve dialog. All are required.
 */
public final class DialogReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView close;

    /**
     * findViewById returns the view as whatever type it is assigned to, so the view with id
     * echartView must actually be an EchartView.
     */
    @NonNull
    public final EchartView echartView;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so each instance comes from bind after all its views have been found.
     */
    private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull EchartView echartView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.close = close;
        this.echartView = echartView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root instead of the parent.
        // Attaching is a separate addView step, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportBinding bind(@NonNull View rootView) {
        int id;
        // The checks run close, echartView, tvName. The first one missing breaks out with id set
        // to it.
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.echartView;
            EchartView echartView = rootView.findViewById(id);
            if (echartView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout's root is not a LinearLayout.
            return new DialogReportBinding((LinearLayout) rootView, close, echartView, tvName);
        }
        // The message gives the full resource name, for example "com.garvemex.app:id/echartView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
