/*
 * Gives typed, final references to the views of the fragment_control_parmaters layout, so callers
 * need no findViewById calls or casts of their own. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind looks up every required child by id and
 * throws at the first one that is absent; otherwise it hands all of them to the private
 * constructor. The binding object holds only the root and those references, and it neither listens
 * to nor changes any view. Callers may also call bind directly on a tree inflated elsewhere, as
 * long as the tree holds every id and its root is a LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one reference per looked-up view plus the root, all final and set once in the constructor.
 * A binding therefore describes one inflated tree for its whole life and must be rebuilt through
 * inflate or bind if that tree is replaced. Instances come only from bind, because the constructor
 * is private.
 */
public final class FragmentControlParmatersBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view passed to bind, cast to
     * LinearLayout, not a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each warn-flag ImageView here sits next to a LinearLayout whose name carries the same
     * prefix. The binding keeps the two as separate references and relates them in no way, so
     * changing one through this class never touches the other.
     */
    @NonNull
    public final ImageView bellowsNpWarnFlag;

    @NonNull
    public final LinearLayout bellowsNpWarnFlagLinearLayout;

    /**
     * Each EditTextBase field is paired by name with a LinearLayout ending in Linear or
     * LinearLayout. The binding only supplies the field type; whatever input handling EditTextBase
     * adds comes from that class, not from here.
     */
    @NonNull
    public final EditTextBase breakDelayTime;

    @NonNull
    public final LinearLayout breakDelayTimeLinear;

    /**
     * Despite its name this field is a NestedScrollView, and bind looks it up with that type, so
     * code that treats it as a CardView will not compile.
     */
    @NonNull
    public final NestedScrollView cardView;

    /**
     * The numbered CardView fields are independent lookups; repeated digits in names such as
     * cardView22 are separate ids, not indexes into any list.
     */
    @NonNull
    public final CardView cardView1;

    @NonNull
    public final CardView cardView2;

    @NonNull
    public final CardView cardView22;

    @NonNull
    public final CardView cardView3;

    @NonNull
    public final CardView cardView33;

    @NonNull
    public final CardView cardView4;

    @NonNull
    public final CardView cardView44;

    @NonNull
    public final CardView cardView5;

    @NonNull
    public final CardView cardView55;

    @NonNull
    public final CardView cardView6;

    @NonNull
    public final ImageView ecFanWarnFlag;

    @NonNull
    public final LinearLayout ecFanWarnFlagLinearLayout;

    @NonNull
    public final EditTextBase fanIntervalTime;

    @NonNull
    public final LinearLayout fanIntervalTimeLinear;

    @NonNull
    public final EditTextBase gradeKeepTime;

    @NonNull
    public final LinearLayout gradeKeepTimeLinear;

    @NonNull
    public final EditTextBase lowPBreakMinGrade;

    @NonNull
    public final LinearLayout lowPBreakMinGradeLinear;

    @NonNull
    public final EditTextBase maxTempDiffBreak;

    @NonNull
    public final LinearLayout maxTempDiffBreakLinear;

    @NonNull
    public final EditTextBase maxTempDiffWarn;

    @NonNull
    public final LinearLayout maxTempDiffWarnLinear;

    @NonNull
    public final EditTextBase minMeteringWeight;

    @NonNull
    public final LinearLayout minMeteringWeightLinear;

    @NonNull
    public final ImageView npAdjustWarnFlag;

    @NonNull
    public final LinearLayout npAdjustWarnFlagLinearLayout;

    /**
     * Typed as LinearLayout although its name says relative; the field type, not the name, decides
     * which methods and layout params apply.
     */
    @NonNull
    public final LinearLayout relative1;

    @NonNull
    public final EditTextBase srfDefrostingTime;

    @NonNull
    public final LinearLayout srfDefrostingTimeLinear;

    /**
     * The only list view in this binding. Adapters, layout managers and swipe behaviour are not
     * set up here, since this class only stores the reference.
     */
    @NonNull
    public final SwipeRecyclerView swipeRecyclerView;

    /**
     * Looked up with R.id.tv_title rather than an id spelled like the field, which matters when
     * searching the layout for this view.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditTextBase varVentilateGrade;

    @NonNull
    public final LinearLayout varVentilateGradeLinear;

    @NonNull
    public final EditTextBase warnShieldTime;

    @NonNull
    public final LinearLayout warnShieldTimeLinearLayout;

    @NonNull
    public final ImageView windDuctNpWarnFlag;

    @NonNull
    public final LinearLayout windDuctNpWarnFlagLinearLayout;

    @NonNull
    public final EditTextBase windowAdvanceTime;

    @NonNull
    public final LinearLayout windowAdvanceTimeLinear;

    @NonNull
    public final EditTextBase windowAntifreezeRunRange;

    @NonNull
    public final LinearLayout windowAntifreezeRunRangeLinear;

    @NonNull
    public final EditTextBase windowAntifreezeTime;

    @NonNull
    public final LinearLayout windowAntifreezeTimeLinear;

    /**
     * windowFollow and workModel are plain TextViews, each listed beside an ImageView and a
     * RelativeLayout that share its prefix.
     */
    @NonNull
    public final TextView windowFollow;

    @NonNull
    public final ImageView windowFollowImg;

    @NonNull
    public final LinearLayout windowFollowLinear;

    @NonNull
    public final RelativeLayout windowFollowRelative;

    @NonNull
    public final EditTextBase windowFollowStopLevel;

    @NonNull
    public final LinearLayout windowFollowStopLevelLinear;

    @NonNull
    public final TextView workModel;

    @NonNull
    public final ImageView workModelImg;

    @NonNull
    public final RelativeLayout workModelRelative;

    private FragmentControlParmatersBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bellowsNpWarnFlag, @NonNull LinearLayout bellowsNpWarnFlagLinearLayout,
            @NonNull EditTextBase breakDelayTime, @NonNull LinearLayout breakDelayTimeLinear,
            @NonNull NestedScrollView cardView, @NonNull CardView cardView1, @NonNull CardView cardView2,
            @NonNull CardView cardView22, @NonNull CardView cardView3, @NonNull CardView cardView33,
            @NonNull CardView cardView4, @NonNull CardView cardView44, @NonNull CardView cardView5,
            @NonNull CardView cardView55, @NonNull CardView cardView6, @NonNull ImageView ecFanWarnFlag,
            @NonNull LinearLayout ecFanWarnFlagLinearLayout, @NonNull EditTextBase fanIntervalTime,
            @NonNull LinearLayout fanIntervalTimeLinear, @NonNull EditTextBase gradeKeepTime,
            @NonNull LinearLayout gradeKeepTimeLinear, @NonNull EditTextBase lowPBreakMinGrade,
            @NonNull LinearLayout lowPBreakMinGradeLinear, @NonNull EditTextBase maxTempDiffBreak,
            @NonNull LinearLayout maxTempDiffBreakLinear, @NonNull EditTextBase maxTempDiffWarn,
            @NonNull LinearLayout maxTempDiffWarnLinear, @NonNull EditTextBase minMeteringWeight,
            @NonNull LinearLayout minMeteringWeightLinear, @NonNull ImageView npAdjustWarnFlag,
            @NonNull LinearLayout npAdjustWarnFlagLinearLayout, @NonNull LinearLayout relative1,
            @NonNull EditTextBase srfDefrostingTime, @NonNull LinearLayout srfDefrostingTimeLinear,
            @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvTitle,
            @NonNull EditTextBase varVentilateGrade, @NonNull LinearLayout varVentilateGradeLinear,
            @NonNull EditTextBase warnShieldTime, @NonNull LinearLayout warnShieldTimeLinearLayout,
            @NonNull ImageView windDuctNpWarnFlag, @NonNull LinearLayout windDuctNpWarnFlagLinearLayout,
            @NonNull EditTextBase windowAdvanceTime, @NonNull LinearLayout windowAdvanceTimeLinear,
            @NonNull EditTextBase windowAntifreezeRunRange,
            @NonNull LinearLayout windowAntifreezeRunRangeLinear, @NonNull EditTextBase windowAntifreezeTime,
            @NonNull LinearLayout windowAntifreezeTimeLinear, @NonNull TextView windowFollow,
            @NonNull ImageView windowFollowImg, @NonNull LinearLayout windowFollowLinear,
            @NonNull RelativeLayout windowFollowRelative, @NonNull EditTextBase windowFollowStopLevel,
            @NonNull LinearLayout windowFollowStopLevelLinear, @NonNull TextView workModel,
            @NonNull ImageView workModelImg, @NonNull RelativeLayout workModelRelative) {
        // The assignments follow the parameter list, which is alphabetical by field name, the same
        // order in which bind performs its lookups.
        this.rootView = rootView;
        this.bellowsNpWarnFlag = bellowsNpWarnFlag;
        this.bellowsNpWarnFlagLinearLayout = bellowsNpWarnFlagLinearLayout;
        this.breakDelayTime = breakDelayTime;
        this.breakDelayTimeLinear = breakDelayTimeLinear;
        this.cardView = cardView;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView22 = cardView22;
        this.cardView3 = cardView3;
        this.cardView33 = cardView33;
        this.cardView4 = cardView4;
        this.cardView44 = cardView44;
        this.cardView5 = cardView5;
        this.cardView55 = cardView55;
        this.cardView6 = cardView6;
        this.ecFanWarnFlag = ecFanWarnFlag;
        this.ecFanWarnFlagLinearLayout = ecFanWarnFlagLinearLayout;
        this.fanIntervalTime = fanIntervalTime;
        this.fanIntervalTimeLinear = fanIntervalTimeLinear;
        this.gradeKeepTime = gradeKeepTime;
        this.gradeKeepTimeLinear = gradeKeepTimeLinear;
        this.lowPBreakMinGrade = lowPBreakMinGrade;
        this.lowPBreakMinGradeLinear = lowPBreakMinGradeLinear;
        this.maxTempDiffBreak = maxTempDiffBreak;
        this.maxTempDiffBreakLinear = maxTempDiffBreakLinear;
        this.maxTempDiffWarn = maxTempDiffWarn;
        this.maxTempDiffWarnLinear = maxTempDiffWarnLinear;
        this.minMeteringWeight = minMeteringWeight;
        this.minMeteringWeightLinear = minMeteringWeightLinear;
        this.npAdjustWarnFlag = npAdjustWarnFlag;
        this.npAdjustWarnFlagLinearLayout = npAdjustWarnFlagLinearLayout;
        this.relative1 = relative1;
        this.srfDefrostingTime = srfDefrostingTime;
        this.srfDefrostingTimeLinear = srfDefrostingTimeLinear;
        this.swipeRecyclerView = swipeRecyclerView;
        this.tvTitle = tvTitle;
        this.varVentilateGrade = varVentilateGrade;
        this.varVentilateGradeLinear = varVentilateGradeLinear;
        this.warnShieldTime = warnShieldTime;
        this.warnShieldTimeLinearLayout = warnShieldTimeLinearLayout;
        this.windDuctNpWarnFlag = windDuctNpWarnFlag;
        this.windDuctNpWarnFlagLinearLayout = windDuctNpWarnFlagLinearLayout;
        this.windowAdvanceTime = windowAdvanceTime;
        this.windowAdvanceTimeLinear = windowAdvanceTimeLinear;
        this.windowAntifreezeRunRange = windowAntifreezeRunRange;
        this.windowAntifreezeRunRangeLinear = windowAntifreezeRunRangeLinear;
        this.windowAntifreezeTime = windowAntifreezeTime;
        this.windowAntifreezeTimeLinear = windowAntifreezeTimeLinear;
        this.windowFollow = windowFollow;
        this.windowFollowImg = windowFollowImg;
        this.windowFollowLinear = windowFollowLinear;
        this.windowFollowRelative = windowFollowRelative;
        this.windowFollowStopLevel = windowFollowStopLevel;
        this.windowFollowStopLevelLinear = windowFollowStopLevelLinear;
        this.workModel = workModel;
        this.workModelImg = workModelImg;
        this.workModelRelative = workModelRelative;
    }

    /**
     * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayout root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and the caller
     * must place it in a container itself.
     */
    @NonNull
    public static FragmentControlParmatersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards. The binding
     * therefore wraps the layout's own root view, not the parent that the inflater returns when it
     * attaches.
     */
    @NonNull
    public static FragmentControlParmatersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is still passed so the inflater can build the root's layout params
        // from it. The false keeps the inflater from adding the view, so it is added at most once,
        // below.
        View root = inflater.inflate(R.layout.fragment_control_parmaters, parent, false);
        // attachToParent true needs a non-null parent; with null, parent.addView throws
        // NullPointerException before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching. bind searches from root downward, so views elsewhere in
        // the parent are never picked up.
        return bind(root);
    }

    /**
     * Builds a binding over an existing tree: each id below is looked up once from rootView and
     * must resolve to a view of the declared type. The lookups run in the fields' alphabetical
     * order, so when several views are missing, only the first in that order is reported.
     */
    @NonNull
    public static FragmentControlParmatersBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id names the error.
        int id;
        // The labelled block turns each null check into a jump straight to the throw below. The
        // return at its end is reached only when no lookup failed, and on a break, id holds the
        // last id tried, which is the missing one.
        missingId: {
            id = R.id.bellowsNpWarnFlag;
            // findViewById checks rootView itself and then its descendants. The generic result is
            // cast to the variable's type on assignment, so a view that exists under this id but
            // has another class throws ClassCastException here instead of taking the missing-id
            // path.
            ImageView bellowsNpWarnFlag = rootView.findViewById(id);
            if (bellowsNpWarnFlag == null) {
                break missingId;
            }

            id = R.id.bellowsNpWarnFlagLinearLayout;
            LinearLayout bellowsNpWarnFlagLinearLayout = rootView.findViewById(id);
            if (bellowsNpWarnFlagLinearLayout == null) {
                break missingId;
            }

            id = R.id.breakDelayTime;
            EditTextBase breakDelayTime = rootView.findViewById(id);
            if (breakDelayTime == null) {
                break missingId;
            }

            id = R.id.breakDelayTimeLinear;
            LinearLayout breakDelayTimeLinear = rootView.findViewById(id);
            if (breakDelayTimeLinear == null) {
                break missingId;
            }

            id = R.id.cardView;
            // Looked up as NestedScrollView to match the field type; a CardView under this id
            // would fail the cast even though the name suggests one.
            NestedScrollView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cardView1;
            CardView cardView1 = rootView.findViewById(id);
            if (cardView1 == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = rootView.findViewById(id);
            if (cardView2 == null) {
                break missingId;
            }

            // Worked case: if the layout lacks cardView22, the lookups from bellowsNpWarnFlag
            // through cardView2 succeed. id is then set to R.id.cardView22, the null check breaks
            // out, and the throw names that id; later ids such as cardView3 are never looked up.
            id = R.id.cardView22;
            CardView cardView22 = rootView.findViewById(id);
            if (cardView22 == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = rootView.findViewById(id);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.cardView33;
            CardView cardView33 = rootView.findViewById(id);
            if (cardView33 == null) {
                break missingId;
            }

            id = R.id.cardView4;
            CardView cardView4 = rootView.findViewById(id);
            if (cardView4 == null) {
                break missingId;
            }

            id = R.id.cardView44;
            CardView cardView44 = rootView.findViewById(id);
            if (cardView44 == null) {
                break missingId;
            }

            id = R.id.cardView5;
            CardView cardView5 = rootView.findViewById(id);
            if (cardView5 == null) {
                break missingId;
            }

            id = R.id.cardView55;
            CardView cardView55 = rootView.findViewById(id);
            if (cardView55 == null) {
                break missingId;
            }

            id = R.id.cardView6;
            CardView cardView6 = rootView.findViewById(id);
            if (cardView6 == null) {
                break missingId;
            }

            id = R.id.ecFanWarnFlag;
            ImageView ecFanWarnFlag = rootView.findViewById(id);
            if (ecFanWarnFlag == null) {
                break missingId;
            }

            id = R.id.ecFanWarnFlagLinearLayout;
            LinearLayout ecFanWarnFlagLinearLayout = rootView.findViewById(id);
            if (ecFanWarnFlagLinearLayout == null) {
                break missingId;
            }

            id = R.id.fanIntervalTime;
            EditTextBase fanIntervalTime = rootView.findViewById(id);
            if (fanIntervalTime == null) {
                break missingId;
            }

            id = R.id.fanIntervalTimeLinear;
            LinearLayout fanIntervalTimeLinear = rootView.findViewById(id);
            if (fanIntervalTimeLinear == null) {
                break missingId;
            }

            id = R.id.gradeKeepTime;
            EditTextBase gradeKeepTime = rootView.findViewById(id);
            if (gradeKeepTime == null) {
                break missingId;
            }

            id = R.id.gradeKeepTimeLinear;
            LinearLayout gradeKeepTimeLinear = rootView.findViewById(id);
            if (gradeKeepTimeLinear == null) {
                break missingId;
            }

            id = R.id.lowPBreakMinGrade;
            EditTextBase lowPBreakMinGrade = rootView.findViewById(id);
            if (lowPBreakMinGrade == null) {
                break missingId;
            }

            id = R.id.lowPBreakMinGradeLinear;
            LinearLayout lowPBreakMinGradeLinear = rootView.findViewById(id);
            if (lowPBreakMinGradeLinear == null) {
                break missingId;
            }

            id = R.id.maxTempDiffBreak;
            EditTextBase maxTempDiffBreak = rootView.findViewById(id);
            if (maxTempDiffBreak == null) {
                break missingId;
            }

            id = R.id.maxTempDiffBreakLinear;
            LinearLayout maxTempDiffBreakLinear = rootView.findViewById(id);
            if (maxTempDiffBreakLinear == null) {
                break missingId;
            }

            id = R.id.maxTempDiffWarn;
            EditTextBase maxTempDiffWarn = rootView.findViewById(id);
            if (maxTempDiffWarn == null) {
                break missingId;
            }

            id = R.id.maxTempDiffWarnLinear;
            LinearLayout maxTempDiffWarnLinear = rootView.findViewById(id);
            if (maxTempDiffWarnLinear == null) {
                break missingId;
            }

            id = R.id.minMeteringWeight;
            EditTextBase minMeteringWeight = rootView.findViewById(id);
            if (minMeteringWeight == null) {
                break missingId;
            }

            id = R.id.minMeteringWeightLinear;
            LinearLayout minMeteringWeightLinear = rootView.findViewById(id);
            if (minMeteringWeightLinear == null) {
                break missingId;
            }

            id = R.id.npAdjustWarnFlag;
            ImageView npAdjustWarnFlag = rootView.findViewById(id);
            if (npAdjustWarnFlag == null) {
                break missingId;
            }

            id = R.id.npAdjustWarnFlagLinearLayout;
            LinearLayout npAdjustWarnFlagLinearLayout = rootView.findViewById(id);
            if (npAdjustWarnFlagLinearLayout == null) {
                break missingId;
            }

            // relative1 must be a LinearLayout in the layout, matching the field type, whatever
            // its name suggests.
            id = R.id.relative1;
            LinearLayout relative1 = rootView.findViewById(id);
            if (relative1 == null) {
                break missingId;
            }

            id = R.id.srfDefrostingTime;
            EditTextBase srfDefrostingTime = rootView.findViewById(id);
            if (srfDefrostingTime == null) {
                break missingId;
            }

            id = R.id.srfDefrostingTimeLinear;
            LinearLayout srfDefrostingTimeLinear = rootView.findViewById(id);
            if (srfDefrostingTimeLinear == null) {
                break missingId;
            }

            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }

            // The id is tv_title, with an underscore, while the local variable and field are named
            // tvTitle.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.varVentilateGrade;
            EditTextBase varVentilateGrade = rootView.findViewById(id);
            if (varVentilateGrade == null) {
                break missingId;
            }

            id = R.id.varVentilateGradeLinear;
            LinearLayout varVentilateGradeLinear = rootView.findViewById(id);
            if (varVentilateGradeLinear == null) {
                break missingId;
            }

            id = R.id.warnShieldTime;
            EditTextBase warnShieldTime = rootView.findViewById(id);
            if (warnShieldTime == null) {
                break missingId;
            }

            id = R.id.warnShieldTimeLinearLayout;
            LinearLayout warnShieldTimeLinearLayout = rootView.findViewById(id);
            if (warnShieldTimeLinearLayout == null) {
                break missingId;
            }

            id = R.id.windDuctNpWarnFlag;
            ImageView windDuctNpWarnFlag = rootView.findViewById(id);
            if (windDuctNpWarnFlag == null) {
                break missingId;
            }

            id = R.id.windDuctNpWarnFlagLinearLayout;
            LinearLayout windDuctNpWarnFlagLinearLayout = rootView.findViewById(id);
            if (windDuctNpWarnFlagLinearLayout == null) {
                break missingId;
            }

            id = R.id.windowAdvanceTime;
            EditTextBase windowAdvanceTime = rootView.findViewById(id);
            if (windowAdvanceTime == null) {
                break missingId;
            }

            id = R.id.windowAdvanceTimeLinear;
            LinearLayout windowAdvanceTimeLinear = rootView.findViewById(id);
            if (windowAdvanceTimeLinear == null) {
                break missingId;
            }

            id = R.id.windowAntifreezeRunRange;
            EditTextBase windowAntifreezeRunRange = rootView.findViewById(id);
            if (windowAntifreezeRunRange == null) {
                break missingId;
            }

            id = R.id.windowAntifreezeRunRangeLinear;
            LinearLayout windowAntifreezeRunRangeLinear = rootView.findViewById(id);
            if (windowAntifreezeRunRangeLinear == null) {
                break missingId;
            }

            id = R.id.windowAntifreezeTime;
            EditTextBase windowAntifreezeTime = rootView.findViewById(id);
            if (windowAntifreezeTime == null) {
                break missingId;
            }

            id = R.id.windowAntifreezeTimeLinear;
            LinearLayout windowAntifreezeTimeLinear = rootView.findViewById(id);
            if (windowAntifreezeTimeLinear == null) {
                break missingId;
            }

            // windowFollow and, further down, workModel are fetched as TextView, so any TextView
            // subclass under these ids is accepted.
            id = R.id.windowFollow;
            TextView windowFollow = rootView.findViewById(id);
            if (windowFollow == null) {
                break missingId;
            }

            id = R.id.windowFollowImg;
            ImageView windowFollowImg = rootView.findViewById(id);
            if (windowFollowImg == null) {
                break missingId;
            }

            id = R.id.windowFollowLinear;
            LinearLayout windowFollowLinear = rootView.findViewById(id);
            if (windowFollowLinear == null) {
                break missingId;
            }

            id = R.id.windowFollowRelative;
            RelativeLayout windowFollowRelative = rootView.findViewById(id);
            if (windowFollowRelative == null) {
                break missingId;
            }

            id = R.id.windowFollowStopLevel;
            EditTextBase windowFollowStopLevel = rootView.findViewById(id);
            if (windowFollowStopLevel == null) {
                break missingId;
            }

            id = R.id.windowFollowStopLevelLinear;
            LinearLayout windowFollowStopLevelLinear = rootView.findViewById(id);
            if (windowFollowStopLevelLinear == null) {
                break missingId;
            }

            id = R.id.workModel;
            TextView workModel = rootView.findViewById(id);
            if (workModel == null) {
                break missingId;
            }

            id = R.id.workModelImg;
            ImageView workModelImg = rootView.findViewById(id);
            if (workModelImg == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, every required view is known to be present.
            id = R.id.workModelRelative;
            RelativeLayout workModelRelative = rootView.findViewById(id);
            if (workModelRelative == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only after all child lookups pass. A
            // tree whose root is another type but holds every id therefore fails with
            // ClassCastException, not with the missing-view message.
            return new FragmentControlParmatersBinding((LinearLayout) rootView, bellowsNpWarnFlag,
                    bellowsNpWarnFlagLinearLayout, breakDelayTime, breakDelayTimeLinear, cardView, cardView1,
                    cardView2, cardView22, cardView3, cardView33, cardView4, cardView44, cardView5, cardView55,
                    cardView6, ecFanWarnFlag, ecFanWarnFlagLinearLayout, fanIntervalTime, fanIntervalTimeLinear,
                    gradeKeepTime, gradeKeepTimeLinear, lowPBreakMinGrade, lowPBreakMinGradeLinear,
                    maxTempDiffBreak, maxTempDiffBreakLinear, maxTempDiffWarn, maxTempDiffWarnLinear,
                    minMeteringWeight, minMeteringWeightLinear, npAdjustWarnFlag, npAdjustWarnFlagLinearLayout,
                    relative1, srfDefrostingTime, srfDefrostingTimeLinear, swipeRecyclerView, tvTitle,
                    varVentilateGrade, varVentilateGradeLinear, warnShieldTime, warnShieldTimeLinearLayout,
                    windDuctNpWarnFlag, windDuctNpWarnFlagLinearLayout, windowAdvanceTime,
                    windowAdvanceTimeLinear, windowAntifreezeRunRange, windowAntifreezeRunRangeLinear,
                    windowAntifreezeTime, windowAntifreezeTimeLinear, windowFollow, windowFollowImg,
                    windowFollowLinear, windowFollowRelative, windowFollowStopLevel, windowFollowStopLevelLinear,
                    workModel, workModelImg, workModelRelative);
        }
        // Reached only through a break, so id is the failing one. getResourceName turns it into
        // the full package:type/entry form, for example a name ending in id/cardView22. If the id
        // has no name in these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the @NonNull promise on bind's result for
        // every caller; the message carries the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
