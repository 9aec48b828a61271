/*
 * Binds the fragment_intelligentvent layout, a LinearLayout root containing a CardView and five
 * EditTextBase fields. inflate produces the tree from the layout resource and passes it to bind,
 * which can also be used on its own with a tree that is already inflated. bind resolves the six
 * views one by one in declaration order and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first view it could
 * not find, so every public field is non-null on any instance a caller receives.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentIntelligentventBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextBase baseFunNum;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditTextBase levelAirVelocityAddRate;

    @NonNull
    public final EditTextBase maxTimeControlRate;

    @NonNull
    public final EditTextBase runPeriod;

    @NonNull
    public final EditTextBase verFunNum;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument against null.
     */
    private FragmentIntelligentventBinding(@NonNull LinearLayout rootView,
                                           @NonNull EditTextBase baseFunNum,
                                           @NonNull CardView cardView,
                                           @NonNull EditTextBase levelAirVelocityAddRate,
                                           @NonNull EditTextBase maxTimeControlRate,
                                           @NonNull EditTextBase runPeriod,
                                           @NonNull EditTextBase verFunNum) {
        this.rootView = rootView;
        this.baseFunNum = baseFunNum;
        this.cardView = cardView;
        this.levelAirVelocityAddRate = levelAirVelocityAddRate;
        this.maxTimeControlRate = maxTimeControlRate;
        this.runPeriod = runPeriod;
        this.verFunNum = verFunNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntelligentventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntelligentventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root and not parent, while parent
        // still supplies layout params. addView attaches the view when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_intelligentvent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntelligentventBinding bind(@NonNull View rootView) {

        int id;
        // This labelled block acts as an early exit: each null lookup sets id and breaks to the
        // throw after the block, while success returns from inside it. If verFunNum alone is
        // absent, the five earlier lookups succeed and the exception names verFunNum.
        missingId:
        {
            EditTextBase baseFunNum = rootView.findViewById(R.id.baseFunNum);
            if (baseFunNum == null) {
                id = R.id.baseFunNum;
                break missingId;
            }

            CardView cardView = rootView.findViewById(R.id.cardView);
            if (cardView == null) {
                id = R.id.cardView;
                break missingId;
            }

            EditTextBase levelAirVelocityAddRate = rootView.findViewById(R.id.levelAirVelocityAddRate);
            if (levelAirVelocityAddRate == null) {
                id = R.id.levelAirVelocityAddRate;
                break missingId;
            }

            EditTextBase maxTimeControlRate = rootView.findViewById(R.id.maxTimeControlRate);
            if (maxTimeControlRate == null) {
                id = R.id.maxTimeControlRate;
                break missingId;
            }

            EditTextBase runPeriod = rootView.findViewById(R.id.runPeriod);
            if (runPeriod == null) {
                id = R.id.runPeriod;
                break missingId;
            }

            EditTextBase verFunNum = rootView.findViewById(R.id.verFunNum);
            if (verFunNum == null) {
                id = R.id.verFunNum;
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; a different root type throws
            // ClassCastException here, after all lookups have passed.
            return new FragmentIntelligentventBinding((LinearLayout) rootView, baseFunNum, cardView,
                    levelAirVelocityAddRate, maxTimeControlRate, runPeriod, verFunNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
