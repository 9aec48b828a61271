/*
 * Binds the fragment_curve_291 layout and exposes 25 of its views as final public fields, among
 * them ten EditTextBase fields, four ImageView flags and a SwipeRecyclerView. inflate builds the
 * tree from the layout and forwards the root to bind. bind resolves the ids one after another in a
 * fixed order and hands them to the private constructor only when all 25 are present. A single
 * missing view aborts the whole bind with a NullPointerException that names its id, so no partly
 * filled instance is created. getRoot returns the LinearLayout that bind received.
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
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentCurve291Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditTextBase adjustmentTemp;

@NonNull
public final CardView cardView;

@NonNull
public final EditTextBase comTempRange;

@NonNull
public final EditTextBase coolingCoefficient;

@NonNull
public final ImageView coolingCurveFlag;

@NonNull
public final EditTextBase correctEndAge;

@NonNull
public final EditTextBase correctStartAge;

@NonNull
public final TextView forceMinVentilate;

@NonNull
public final ImageView jt1;

@NonNull
public final RelativeLayout linForceMinVentilate;

@NonNull
public final LinearLayout line1;

@NonNull
public final LinearLayout line3;

@NonNull
public final LinearLayout lineTempVerFlag;

@NonNull
public final LinearLayout liner;

@NonNull
public final LinearLayout liner8;

@NonNull
public final LinearLayout liner9;

@NonNull
public final EditTextBase quickCoolingRes;

@NonNull
public final SwipeRecyclerView swipeRecyclerView;

@NonNull
public final EditTextBase tempChangeNum;

@NonNull
public final EditTextBase tempIntervalHours;

@NonNull
public final ImageView tempVerFlag;

@NonNull
public final ImageView tempWarnFlag;

@NonNull
public final EditTextBase thwMaxDeviation;

@NonNull
public final EditTextBase thwMinDeviation;

@NonNull
public final TextView tvXian;

/**
 * Parameters are matched by position and many neighbours share a type, ten of them EditTextBase.
 * If the order is changed here but not in the call in bind, the code still compiles but puts a
 * view in the wrong field.
 */
private FragmentCurve291Binding(@NonNull LinearLayout rootView, @NonNull EditTextBase adjustmentTemp,
                                @NonNull CardView cardView, @NonNull EditTextBase comTempRange,
                                @NonNull EditTextBase coolingCoefficient, @NonNull ImageView coolingCurveFlag,
                                @NonNull EditTextBase correctEndAge, @NonNull EditTextBase correctStartAge,
                                @NonNull TextView forceMinVentilate, @NonNull ImageView jt1,
                                @NonNull RelativeLayout linForceMinVentilate, @NonNull LinearLayout line1,
                                @NonNull LinearLayout line3, @NonNull LinearLayout lineTempVerFlag,
                                @NonNull LinearLayout liner, @NonNull LinearLayout liner8,
                                @NonNull LinearLayout liner9, @NonNull EditTextBase quickCoolingRes,
                                @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull EditTextBase tempChangeNum,
                                @NonNull EditTextBase tempIntervalHours, @NonNull ImageView tempVerFlag,
                                @NonNull ImageView tempWarnFlag, @NonNull EditTextBase thwMaxDeviation,
                                @NonNull EditTextBase thwMinDeviation, @NonNull TextView tvXian) {
    // The constructor only stores values and checks nothing, because bind has already confirmed
    // that each view is non-null.
    this.rootView = rootView;
    this.adjustmentTemp = adjustmentTemp;
    this.cardView = cardView;
    this.comTempRange = comTempRange;
    this.coolingCoefficient = coolingCoefficient;
    this.coolingCurveFlag = coolingCurveFlag;
    this.correctEndAge = correctEndAge;
    this.correctStartAge = correctStartAge;
    this.forceMinVentilate = forceMinVentilate;
    this.jt1 = jt1;
    this.linForceMinVentilate = linForceMinVentilate;
    this.line1 = line1;
    this.line3 = line3;
    this.lineTempVerFlag = lineTempVerFlag;
    this.liner = liner;
    this.liner8 = liner8;
    this.liner9 = liner9;
    this.quickCoolingRes = quickCoolingRes;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tempChangeNum = tempChangeNum;
    this.tempIntervalHours = tempIntervalHours;
    this.tempVerFlag = tempVerFlag;
    this.tempWarnFlag = tempWarnFlag;
    this.thwMaxDeviation = thwMaxDeviation;
    this.thwMinDeviation = thwMinDeviation;
    this.tvXian = tvXian;
}

@NonNull
@Override
public LinearLayout getRoot() {
    // This is the same object bind cast to LinearLayout. Every field holds this root or one of its
    // descendants, because findViewById searches only that subtree.
    return rootView;
}

/**
 * The parent is null, so layout params declared on the layout's root are not resolved against a
 * container. Use the three-argument form when the container is known.
 */
public static FragmentCurve291Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCurve291Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root, which bind needs, rather than parent. Attaching is then done by hand and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_curve_291, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // If bind throws and attachToParent was true, root has already been added to parent by this
    // point.
    return bind(root);
}

@NonNull
public static FragmentCurve291Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // findViewById matches rootView itself or any descendant. The ids are tried in this order, so
    // when both line3 and tv_xian are absent, the exception names line3, the earlier one. tv_xian
    // is reported only once every id before it resolves.
    missingId: {
        id = R.id.adjustmentTemp;
        EditTextBase adjustmentTemp = rootView.findViewById(id);
        if (adjustmentTemp == null) {
            break missingId;
        }

        id = R.id.cardView;
        CardView cardView = rootView.findViewById(id);
        if (cardView == null) {
            break missingId;
        }

        id = R.id.comTempRange;
        EditTextBase comTempRange = rootView.findViewById(id);
        if (comTempRange == null) {
            break missingId;
        }

        id = R.id.coolingCoefficient;
        EditTextBase coolingCoefficient = rootView.findViewById(id);
        if (coolingCoefficient == null) {
            break missingId;
        }

        id = R.id.coolingCurveFlag;
        ImageView coolingCurveFlag = rootView.findViewById(id);
        if (coolingCurveFlag == null) {
            break missingId;
        }

        id = R.id.correctEndAge;
        EditTextBase correctEndAge = rootView.findViewById(id);
        if (correctEndAge == null) {
            break missingId;
        }

        id = R.id.correctStartAge;
        EditTextBase correctStartAge = rootView.findViewById(id);
        if (correctStartAge == null) {
            break missingId;
        }

        id = R.id.forceMinVentilate;
        TextView forceMinVentilate = rootView.findViewById(id);
        if (forceMinVentilate == null) {
            break missingId;
        }

        id = R.id.jt1;
        ImageView jt1 = rootView.findViewById(id);
        if (jt1 == null) {
            break missingId;
        }

        id = R.id.linForceMinVentilate;
        // findViewById is generic, so a layout element of another class than RelativeLayout fails
        // with ClassCastException at this assignment instead of the missing-view exception.
        RelativeLayout linForceMinVentilate = rootView.findViewById(id);
        if (linForceMinVentilate == null) {
            break missingId;
        }

        id = R.id.line1;
        LinearLayout line1 = rootView.findViewById(id);
        if (line1 == null) {
            break missingId;
        }

        id = R.id.line3;
        LinearLayout line3 = rootView.findViewById(id);
        if (line3 == null) {
            break missingId;
        }

        // The resource id is the underscored line_temp_ver_flag while the field is
        // lineTempVerFlag. This reference stops compiling if the id is renamed in the layout.
        id = R.id.line_temp_ver_flag;
        LinearLayout lineTempVerFlag = rootView.findViewById(id);
        if (lineTempVerFlag == null) {
            break missingId;
        }

        id = R.id.liner;
        LinearLayout liner = rootView.findViewById(id);
        if (liner == null) {
            break missingId;
        }

        id = R.id.liner8;
        LinearLayout liner8 = rootView.findViewById(id);
        if (liner8 == null) {
            break missingId;
        }

        id = R.id.liner9;
        LinearLayout liner9 = rootView.findViewById(id);
        if (liner9 == null) {
            break missingId;
        }

        id = R.id.quickCoolingRes;
        EditTextBase quickCoolingRes = rootView.findViewById(id);
        if (quickCoolingRes == null) {
            break missingId;
        }

        id = R.id.swipeRecyclerView;
        SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
        if (swipeRecyclerView == null) {
            break missingId;
        }

        id = R.id.tempChangeNum;
        EditTextBase tempChangeNum = rootView.findViewById(id);
        if (tempChangeNum == null) {
            break missingId;
        }

        id = R.id.tempIntervalHours;
        EditTextBase tempIntervalHours = rootView.findViewById(id);
        if (tempIntervalHours == null) {
            break missingId;
        }

        id = R.id.tempVerFlag;
        // tempVerFlag and tempWarnFlag are both ImageView, so swapping their ids here would
        // compile yet bind each field to the other's view.
        ImageView tempVerFlag = rootView.findViewById(id);
        if (tempVerFlag == null) {
            break missingId;
        }

        id = R.id.tempWarnFlag;
        ImageView tempWarnFlag = rootView.findViewById(id);
        if (tempWarnFlag == null) {
            break missingId;
        }

        id = R.id.thwMaxDeviation;
        EditTextBase thwMaxDeviation = rootView.findViewById(id);
        if (thwMaxDeviation == null) {
            break missingId;
        }

        id = R.id.thwMinDeviation;
        EditTextBase thwMinDeviation = rootView.findViewById(id);
        if (thwMinDeviation == null) {
            break missingId;
        }

        // As with line_temp_ver_flag, the underscored id tv_xian feeds the field tvXian.
        id = R.id.tv_xian;
        TextView tvXian = rootView.findViewById(id);
        if (tvXian == null) {
            break missingId;
        }

        // Arguments follow the constructor's positional order. thwMaxDeviation and
        // thwMinDeviation, both EditTextBase, are one neighbouring pair that would compile
        // silently if swapped.
        return new FragmentCurve291Binding((LinearLayout) rootView, adjustmentTemp,
                cardView, comTempRange, coolingCoefficient, coolingCurveFlag, correctEndAge,
                correctStartAge, forceMinVentilate, jt1, linForceMinVentilate, line1, line3,
                lineTempVerFlag, liner, liner8, liner9, quickCoolingRes, swipeRecyclerView,
                tempChangeNum, tempIntervalHours, tempVerFlag, tempWarnFlag, thwMaxDeviation,
                thwMinDeviation, tvXian);
    }
    // getResourceName returns the package:type/entry form. A missing thwMinDeviation gives a
    // message like "Missing required view with ID: com.garvemex.app:id/thwMinDeviation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
