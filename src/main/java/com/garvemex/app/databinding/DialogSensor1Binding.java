/*
 * Wraps the dialog_sensor1 layout in a holder of typed view references. The inflate overloads
 * create the views and pass the root to bind. bind finds a card, a close image, an EchartView, a
 * LinearLayout and a name text by ID. It stores them with the RelativeLayout root, which is also
 * exposed as closeRelative. Callers use the public fields and getRoot.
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

public final class DialogSensor1Binding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView close;

    /**
     * bind passes the root view in for this field, so closeRelative and rootView are always the
     * same RelativeLayout object.
     */
    @NonNull
    public final RelativeLayout closeRelative;

    @NonNull
    public final EchartView echartView;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView tvName;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constructor is private; bind calls it only after all five child lookups return a view.
     */
    private DialogSensor1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardView, @NonNull ImageView close, @NonNull RelativeLayout closeRelative, @NonNull EchartView echartView, @NonNull LinearLayout linear, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.close = close;
        this.closeRelative = closeRelative;
        this.echartView = echartView;
        this.linear = linear;
        this.tvName = tvName;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogSensor1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload inflates without a parent and without attaching.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogSensor1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is never done by the inflater, so bind receives the inflated root. addView
        // then attaches it when attachToParent is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_sensor1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogSensor1Binding bind(@NonNull View view) {
        // i is updated before each lookup so that the exception below names the first ID not
        // found.
        int i = R.id.cardView;
        CardView view2 = (CardView) view.findViewById(R.id.cardView);
        if (view2 != null) {
            i = R.id.close;
            ImageView view3 = (ImageView) view.findViewById(R.id.close);
            if (view3 != null) {
                // The root is cast here, before echartView is looked up. A root that is not a
                // RelativeLayout therefore throws ClassCastException even when later children are
                // missing.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.echartView;
                // EchartView is an app class from the mvc.view package; the cast requires the view
                // with this ID to be of that type.
                EchartView view4 = (EchartView) view.findViewById(R.id.echartView);
                if (view4 != null) {
                    i = R.id.linear;
                    LinearLayout view5 = (LinearLayout) view.findViewById(R.id.linear);
                    if (view5 != null) {
                        i = R.id.tvName;
                        TextView view6 = (TextView) view.findViewById(R.id.tvName);
                        if (view6 != null) {
                            // relativeLayout is passed twice, once as the root and once for
                            // closeRelative. For example, getRoot() == closeRelative is true for
                            // every instance.
                            return new DialogSensor1Binding(relativeLayout, view2, view3, relativeLayout, view4, view5, view6);
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null. If close is found but echartView is not, the
        // message names R.id.echartView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
