/*
 * Binds the fragment_develop_mode_nfo1 layout to 35 public final view fields, one per required id,
 * so callers reach text labels, flag images, EditTextBase views and their wrapping layouts without
 * doing their own lookups. The inflate overloads build the tree from the layout resource and pass
 * its root to bind. bind looks up each id in a fixed order and stops at the first lookup that
 * returns null, then throws. When every lookup succeeds, it hands all views to the private
 * constructor. A returned binding therefore never holds a null field, and its references stay
 * fixed for its lifetime.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentDevelopModeNfo1Binding implements ViewBinding {
    /**
     * Never looked up by id: bind casts the view it was given, so the root needs no id but must be
     * a LinearLayout.
     */
    private final LinearLayout rootView;

    public final CardView cardView;

    /**
     * bind assigns the lookup for dryMaterial to an EditTextBase local, so the view with that id
     * must be an EditTextBase or subclass. The same holds for emptyDetectionCurrent,
     * lockedRotorCurrent, reFeedDetectionVol and waterPulseNumber. A view of the wrong class fails
     * with ClassCastException, not with the missing-view error.
     */
    public final EditTextBase dryMaterial;

    public final TextView emConModel;

    public final EditTextBase emptyDetectionCurrent;

    /**
     * The ImageView fields (emptyDetectionFlag, emptyFeedCurrentFlag, inducedFeedDrainageFlag,
     * reFeedDetectionFlag) each need their own id in the layout. bind treats them exactly like the
     * other views.
     */
    public final ImageView emptyDetectionFlag;

    public final TextView emptyFeedAdjustFlag;

    public final TextView emptyFeedAlarmState;

    public final ImageView emptyFeedCurrentFlag;

    public final ImageView inducedFeedDrainageFlag;

    public final TextView language;

    /**
     * The ll-prefixed LinearLayout fields are separate views from the value fields of similar
     * name. Each comes from an underscore id such as ll_emConModel, which bind assigns to the
     * camel-case field.
     */
    public final LinearLayout llEmConModel;

    public final LinearLayout llEmptyDetectionCurrent;

    public final LinearLayout llEmptyDetectionFlag;

    public final LinearLayout llEmptyFeedAdjustFlag;

    public final LinearLayout llEmptyFeedAlarmState;

    public final LinearLayout llEmptyFeedCurrentFlag;

    public final LinearLayout llInducedFeedDrainageFlag;

    public final LinearLayout llLanguage;

    public final LinearLayout llLockedRotorCurrent;

    public final LinearLayout llReFeedDetectionModel;

    public final LinearLayout llReFeedDetectionVol;

    public final LinearLayout llSurplusFoodGrade;

    public final EditTextBase lockedRotorCurrent;

    public final ImageView reFeedDetectionFlag;

    public final TextView reFeedDetectionModel;

    public final EditTextBase reFeedDetectionVol;

    /**
     * Typed ScrollView although its id is relativeLayout. The layout element with that id must be
     * a ScrollView or subclass, or bind's assignment fails.
     */
    public final ScrollView relativeLayout;

    /**
     * Comes from id relativeLayout_surplusFoodGrade, so it is the only RelativeLayout field whose
     * id lacks the rl_ prefix.
     */
    public final RelativeLayout relativeLayoutSurplusFoodGrade;

    /**
     * Typed LinearLayout, while every other rl-prefixed field is a RelativeLayout. Changing this
     * element's class in the layout means changing this field, the constructor parameter and the
     * bind local together.
     */
    public final LinearLayout rlDryMaterial;

    public final RelativeLayout rlEmConModel;

    public final RelativeLayout rlEmptyFeedAdjustFlag;

    public final RelativeLayout rlEmptyFeedAlarmState;

    public final RelativeLayout rlLanguage;

    public final RelativeLayout rlReFeedDetectionModel;

    public final EditTextBase waterPulseNumber;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share a type, so the
     * argument order in bind's return statement must follow this parameter order exactly. A swap
     * still compiles but would store the wrong views.
     */
    private FragmentDevelopModeNfo1Binding(
            LinearLayout rootView,
            CardView cardView,
            EditTextBase dryMaterial,
            TextView emConModel,
            EditTextBase emptyDetectionCurrent,
            ImageView emptyDetectionFlag,
            TextView emptyFeedAdjustFlag,
            TextView emptyFeedAlarmState,
            ImageView emptyFeedCurrentFlag,
            ImageView inducedFeedDrainageFlag,
            TextView language,
            LinearLayout llEmConModel,
            LinearLayout llEmptyDetectionCurrent,
            LinearLayout llEmptyDetectionFlag,
            LinearLayout llEmptyFeedAdjustFlag,
            LinearLayout llEmptyFeedAlarmState,
            LinearLayout llEmptyFeedCurrentFlag,
            LinearLayout llInducedFeedDrainageFlag,
            LinearLayout llLanguage,
            LinearLayout llLockedRotorCurrent,
            LinearLayout llReFeedDetectionModel,
            LinearLayout llReFeedDetectionVol,
            LinearLayout llSurplusFoodGrade,
            EditTextBase lockedRotorCurrent,
            ImageView reFeedDetectionFlag,
            TextView reFeedDetectionModel,
            EditTextBase reFeedDetectionVol,
            ScrollView relativeLayout,
            RelativeLayout relativeLayoutSurplusFoodGrade,
            LinearLayout rlDryMaterial,
            RelativeLayout rlEmConModel,
            RelativeLayout rlEmptyFeedAdjustFlag,
            RelativeLayout rlEmptyFeedAlarmState,
            RelativeLayout rlLanguage,
            RelativeLayout rlReFeedDetectionModel,
            EditTextBase waterPulseNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dryMaterial = dryMaterial;
        this.emConModel = emConModel;
        this.emptyDetectionCurrent = emptyDetectionCurrent;
        this.emptyDetectionFlag = emptyDetectionFlag;
        this.emptyFeedAdjustFlag = emptyFeedAdjustFlag;
        this.emptyFeedAlarmState = emptyFeedAlarmState;
        this.emptyFeedCurrentFlag = emptyFeedCurrentFlag;
        this.inducedFeedDrainageFlag = inducedFeedDrainageFlag;
        this.language = language;
        this.llEmConModel = llEmConModel;
        this.llEmptyDetectionCurrent = llEmptyDetectionCurrent;
        this.llEmptyDetectionFlag = llEmptyDetectionFlag;
        this.llEmptyFeedAdjustFlag = llEmptyFeedAdjustFlag;
        this.llEmptyFeedAlarmState = llEmptyFeedAlarmState;
        this.llEmptyFeedCurrentFlag = llEmptyFeedCurrentFlag;
        this.llInducedFeedDrainageFlag = llInducedFeedDrainageFlag;
        this.llLanguage = llLanguage;
        this.llLockedRotorCurrent = llLockedRotorCurrent;
        this.llReFeedDetectionModel = llReFeedDetectionModel;
        this.llReFeedDetectionVol = llReFeedDetectionVol;
        this.llSurplusFoodGrade = llSurplusFoodGrade;
        this.lockedRotorCurrent = lockedRotorCurrent;
        this.reFeedDetectionFlag = reFeedDetectionFlag;
        this.reFeedDetectionModel = reFeedDetectionModel;
        this.reFeedDetectionVol = reFeedDetectionVol;
        this.relativeLayout = relativeLayout;
        this.relativeLayoutSurplusFoodGrade = relativeLayoutSurplusFoodGrade;
        this.rlDryMaterial = rlDryMaterial;
        this.rlEmConModel = rlEmConModel;
        this.rlEmptyFeedAdjustFlag = rlEmptyFeedAdjustFlag;
        this.rlEmptyFeedAlarmState = rlEmptyFeedAlarmState;
        this.rlLanguage = rlLanguage;
        this.rlReFeedDetectionModel = rlReFeedDetectionModel;
        this.waterPulseNumber = waterPulseNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDevelopModeNfo1Binding inflate(
            LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, giving a detached tree whose root layout
        // params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static FragmentDevelopModeNfo1Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // layout params for the root. Attaching is done separately below, so bind receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_develop_mode_nfo1, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree from inflate or one built elsewhere. rootView must be a LinearLayout, and
     * findViewById searches it and its descendants for every id below.
     */
    public static FragmentDevelopModeNfo1Binding bind(
            View rootView) {
        // Each lookup records its id so that a missing view can be named in the error.
        int id;
        // Every failed lookup jumps past the return to the shared error path, and id still holds
        // the failing resource id. The lookups run in a fixed order, so only the first missing
        // view is reported, and views after it are never looked up.
        missingId:
        {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.dryMaterial;
            EditTextBase dryMaterial = rootView.findViewById(id);
            if (dryMaterial == null) {
                break missingId;
            }

            id = R.id.emConModel;
            TextView emConModel = rootView.findViewById(id);
            if (emConModel == null) {
                break missingId;
            }

            id = R.id.emptyDetectionCurrent;
            EditTextBase emptyDetectionCurrent = rootView.findViewById(id);
            if (emptyDetectionCurrent == null) {
                break missingId;
            }

            id = R.id.emptyDetectionFlag;
            ImageView emptyDetectionFlag = rootView.findViewById(id);
            if (emptyDetectionFlag == null) {
                break missingId;
            }

            id = R.id.emptyFeedAdjustFlag;
            TextView emptyFeedAdjustFlag = rootView.findViewById(id);
            if (emptyFeedAdjustFlag == null) {
                break missingId;
            }

            id = R.id.emptyFeedAlarmState;
            TextView emptyFeedAlarmState = rootView.findViewById(id);
            if (emptyFeedAlarmState == null) {
                break missingId;
            }

            id = R.id.emptyFeedCurrentFlag;
            ImageView emptyFeedCurrentFlag = rootView.findViewById(id);
            if (emptyFeedCurrentFlag == null) {
                break missingId;
            }

            id = R.id.inducedFeedDrainageFlag;
            ImageView inducedFeedDrainageFlag = rootView.findViewById(id);
            if (inducedFeedDrainageFlag == null) {
                break missingId;
            }

            id = R.id.language;
            TextView language = rootView.findViewById(id);
            if (language == null) {
                break missingId;
            }

            id = R.id.ll_emConModel;
            LinearLayout llEmConModel = rootView.findViewById(id);
            if (llEmConModel == null) {
                break missingId;
            }

            id = R.id.ll_emptyDetectionCurrent;
            LinearLayout llEmptyDetectionCurrent = rootView.findViewById(id);
            if (llEmptyDetectionCurrent == null) {
                break missingId;
            }

            id = R.id.ll_emptyDetectionFlag;
            LinearLayout llEmptyDetectionFlag = rootView.findViewById(id);
            if (llEmptyDetectionFlag == null) {
                break missingId;
            }

            id = R.id.ll_emptyFeedAdjustFlag;
            LinearLayout llEmptyFeedAdjustFlag = rootView.findViewById(id);
            if (llEmptyFeedAdjustFlag == null) {
                break missingId;
            }

            id = R.id.ll_emptyFeedAlarmState;
            LinearLayout llEmptyFeedAlarmState = rootView.findViewById(id);
            if (llEmptyFeedAlarmState == null) {
                break missingId;
            }

            id = R.id.ll_emptyFeedCurrentFlag;
            LinearLayout llEmptyFeedCurrentFlag = rootView.findViewById(id);
            if (llEmptyFeedCurrentFlag == null) {
                break missingId;
            }

            id = R.id.ll_inducedFeedDrainageFlag;
            LinearLayout llInducedFeedDrainageFlag = rootView.findViewById(id);
            if (llInducedFeedDrainageFlag == null) {
                break missingId;
            }

            // Example: if the layout lacks ll_language, the seventeen lookups above succeed and id
            // becomes R.id.ll_language here. The null check then breaks out, and the error names
            // ll_language. ll_lockedRotorCurrent and later ids go unchecked, even if they are
            // missing too.
            id = R.id.ll_language;
            LinearLayout llLanguage = rootView.findViewById(id);
            if (llLanguage == null) {
                break missingId;
            }

            id = R.id.ll_lockedRotorCurrent;
            LinearLayout llLockedRotorCurrent = rootView.findViewById(id);
            if (llLockedRotorCurrent == null) {
                break missingId;
            }

            id = R.id.ll_reFeedDetectionModel;
            LinearLayout llReFeedDetectionModel = rootView.findViewById(id);
            if (llReFeedDetectionModel == null) {
                break missingId;
            }

            id = R.id.ll_reFeedDetectionVol;
            LinearLayout llReFeedDetectionVol = rootView.findViewById(id);
            if (llReFeedDetectionVol == null) {
                break missingId;
            }

            id = R.id.ll_surplusFoodGrade;
            LinearLayout llSurplusFoodGrade = rootView.findViewById(id);
            if (llSurplusFoodGrade == null) {
                break missingId;
            }

            id = R.id.lockedRotorCurrent;
            EditTextBase lockedRotorCurrent = rootView.findViewById(id);
            if (lockedRotorCurrent == null) {
                break missingId;
            }

            id = R.id.reFeedDetectionFlag;
            ImageView reFeedDetectionFlag = rootView.findViewById(id);
            if (reFeedDetectionFlag == null) {
                break missingId;
            }

            id = R.id.reFeedDetectionModel;
            TextView reFeedDetectionModel = rootView.findViewById(id);
            if (reFeedDetectionModel == null) {
                break missingId;
            }

            id = R.id.reFeedDetectionVol;
            EditTextBase reFeedDetectionVol = rootView.findViewById(id);
            if (reFeedDetectionVol == null) {
                break missingId;
            }

            // The result is assigned to a ScrollView local, so a view with this id of another
            // class throws ClassCastException here instead of breaking to the missing-view error.
            id = R.id.relativeLayout;
            ScrollView relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_surplusFoodGrade;
            RelativeLayout relativeLayoutSurplusFoodGrade = rootView.findViewById(id);
            if (relativeLayoutSurplusFoodGrade == null) {
                break missingId;
            }

            id = R.id.rl_dryMaterial;
            LinearLayout rlDryMaterial = rootView.findViewById(id);
            if (rlDryMaterial == null) {
                break missingId;
            }

            id = R.id.rl_emConModel;
            RelativeLayout rlEmConModel = rootView.findViewById(id);
            if (rlEmConModel == null) {
                break missingId;
            }

            id = R.id.rl_emptyFeedAdjustFlag;
            RelativeLayout rlEmptyFeedAdjustFlag = rootView.findViewById(id);
            if (rlEmptyFeedAdjustFlag == null) {
                break missingId;
            }

            id = R.id.rl_emptyFeedAlarmState;
            RelativeLayout rlEmptyFeedAlarmState = rootView.findViewById(id);
            if (rlEmptyFeedAlarmState == null) {
                break missingId;
            }

            id = R.id.rl_language;
            RelativeLayout rlLanguage = rootView.findViewById(id);
            if (rlLanguage == null) {
                break missingId;
            }

            id = R.id.rl_reFeedDetectionModel;
            RelativeLayout rlReFeedDetectionModel = rootView.findViewById(id);
            if (rlReFeedDetectionModel == null) {
                break missingId;
            }

            id = R.id.waterPulseNumber;
            EditTextBase waterPulseNumber = rootView.findViewById(id);
            if (waterPulseNumber == null) {
                break missingId;
            }

            // Reached only after all 35 lookups return non-null. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new FragmentDevelopModeNfo1Binding((LinearLayout) rootView, cardView, dryMaterial,
                    emConModel, emptyDetectionCurrent, emptyDetectionFlag, emptyFeedAdjustFlag,
                    emptyFeedAlarmState, emptyFeedCurrentFlag, inducedFeedDrainageFlag, language,
                    llEmConModel, llEmptyDetectionCurrent, llEmptyDetectionFlag, llEmptyFeedAdjustFlag,
                    llEmptyFeedAlarmState, llEmptyFeedCurrentFlag, llInducedFeedDrainageFlag,
                    llLanguage, llLockedRotorCurrent, llReFeedDetectionModel, llReFeedDetectionVol,
                    llSurplusFoodGrade, lockedRotorCurrent, reFeedDetectionFlag, reFeedDetectionModel,
                    reFeedDetectionVol, relativeLayout, relativeLayoutSurplusFoodGrade, rlDryMaterial,
                    rlEmConModel, rlEmptyFeedAdjustFlag, rlEmptyFeedAlarmState, rlLanguage,
                    rlReFeedDetectionModel, waterPulseNumber);
        }
        // getResourceName turns the recorded id into a name of the form package:type/entry, for
        // example ending in id/ll_language. It throws Resources.NotFoundException if rootView's
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a layout that lacks a required view, with the resolved name
        // appended to the fixed message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
