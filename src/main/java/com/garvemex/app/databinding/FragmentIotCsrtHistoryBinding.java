/*
 * Binds the fragment_iot_csrt_history layout, a LinearLayout root with an ImageView named button,
 * two EchartView instances, a SmartTableTool named table and two TextViews. inflate builds the
 * tree and delegates to bind, which resolves the six views in declaration order. Construction
 * happens only after every lookup succeeds; otherwise bind throws a NullPointerException carrying
 * the resource name of the first view not found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;
import com.garvemex.app.mvc.view.EchartView;

public final class FragmentIotCsrtHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView button;

    @NonNull
    public final EchartView echartView1;

    @NonNull
    public final EchartView echartView2;

    @NonNull
    public final SmartTableTool table;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView xian;

    /**
     * The constructor is private, so instances come only from bind, after each argument has passed
     * its null check.
     */
    private FragmentIotCsrtHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
            @NonNull EchartView echartView1, @NonNull EchartView echartView2,
            @NonNull SmartTableTool table, @NonNull TextView title, @NonNull TextView xian) {
        this.rootView = rootView;
        this.button = button;
        this.echartView1 = echartView1;
        this.echartView2 = echartView2;
        this.table = table;
        this.title = title;
        this.xian = xian;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIotCsrtHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIotCsrtHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, and
        // bind casts that root to LinearLayout. When attachToParent is true, addView is called and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_iot_csrt_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIotCsrtHistoryBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block gives a single failure path: a null lookup stores its id and breaks
        // to the throw below. If echartView2 and xian are both absent, echartView2 is checked
        // first, so the message names it.
        missingId:
        {
            ImageView button = rootView.findViewById(R.id.button);
            if (button == null) {
                id = R.id.button;
                break missingId;
            }

            EchartView echartView1 = rootView.findViewById(R.id.echartView1);
            if (echartView1 == null) {
                id = R.id.echartView1;
                break missingId;
            }

            EchartView echartView2 = rootView.findViewById(R.id.echartView2);
            if (echartView2 == null) {
                id = R.id.echartView2;
                break missingId;
            }

            SmartTableTool table = rootView.findViewById(R.id.table);
            if (table == null) {
                id = R.id.table;
                break missingId;
            }

            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            TextView xian = rootView.findViewById(R.id.xian);
            if (xian == null) {
                id = R.id.xian;
                break missingId;
            }

            // This line is reached only with all six views found; the cast throws
            // ClassCastException if the top view is not a LinearLayout.
            return new FragmentIotCsrtHistoryBinding((LinearLayout) rootView, button, echartView1,
                    echartView2, table, title, xian);
        }
        // getResourceName maps the stored id to its package:id/name text, giving a message such as
        // Missing required view with ID: <package>:id/table when the table lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
