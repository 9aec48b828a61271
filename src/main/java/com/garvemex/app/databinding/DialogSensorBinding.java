/*
 * Wraps the dialog_sensor layout in a holder of typed view references. The inflate overloads
 * inflate it and call bind on the root. bind looks up seven child views by ID, in a fixed order:
 * card, close image, EchartView, two name/value texts, a LinearLayout and tvName. It stores them
 * with the RelativeLayout root, which is reused as closeRelative. Callers access the views through
 * the public fields and getRoot.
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
import com.garvemex.app.mvc.view.EchartView;

public final class DialogSensorBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView close;

    /**
     * bind fills this field with the root itself, so it is identical to the object getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout closeRelative;

    @NonNull
    public final EchartView echartView;

    @NonNull
    public final TextView farmHouseName;

    @NonNull
    public final TextView lhVal;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView tvName;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constructor is private; bind calls it only once all seven lookups have produced a view.
     */
    private DialogSensorBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView, @NonNull ImageView close, @NonNull RelativeLayout closeRelative, @NonNull EchartView echartView, @NonNull TextView farmHouseName, @NonNull TextView lhVal, @NonNull LinearLayout linear, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.close = close;
        this.closeRelative = closeRelative;
        this.echartView = echartView;
        this.farmHouseName = farmHouseName;
        this.lhVal = lhVal;
        this.linear = linear;
        this.tvName = tvName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSensorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the new root stays detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogSensorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is told not to attach, so the returned view is the layout's own root. That
        // root is what bind needs. addView then attaches it when requested, and needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_sensor, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogSensorBinding bind(@NonNull View view) {
        // The lookups run in the order of the constructor's parameters, and i records the current
        // one for the error message.
        int i = R.id.cardView;
        CardView view2 = (CardView) view.findViewById(R.id.cardView);
        if (view2 != null) {
            i = R.id.close;
            ImageView view3 = (ImageView) view.findViewById(R.id.close);
            if (view3 != null) {
                // This cast comes after only two lookups, so a root of another type fails here
                // with ClassCastException before the remaining children are checked.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.echartView;
                // The view with this ID must be the app's EchartView type for the cast to hold.
                EchartView view4 = (EchartView) view.findViewById(R.id.echartView);
                if (view4 != null) {
                    i = R.id.farmHouseName;
                    TextView view5 = (TextView) view.findViewById(R.id.farmHouseName);
                    if (view5 != null) {
                        i = R.id.lhVal;
                        TextView view6 = (TextView) view.findViewById(R.id.lhVal);
                        if (view6 != null) {
                            i = R.id.linear;
                            LinearLayout view7 = (LinearLayout) view.findViewById(R.id.linear);
                            if (view7 != null) {
                                // If every earlier view is found and only tvName is missing, i
                                // holds R.id.tvName and the exception names that resource.
                                i = R.id.tvName;
                                TextView view8 = (TextView) view.findViewById(R.id.tvName);
                                if (view8 != null) {
                                    // relativeLayout fills both the root and closeRelative slots.
                                    return new DialogSensorBinding(relativeLayout, view2, view3, relativeLayout, view4, view5, view6, view7, view8);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when some findViewById returned null; getResourceName converts i into the
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
