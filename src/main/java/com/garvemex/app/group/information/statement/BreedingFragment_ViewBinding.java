/*
 * Connects BreedingFragment to its inflated layout: the constructor looks up each required view by
 * id, assigns it to the matching fragment field and attaches a click listener to the line_farm
 * view that forwards to the fragment's onClick. unbind reverses this by clearing the fields and
 * the listener. The constructor must run before the fragment touches any bound view, and unbind
 * may be called only once per binding.
 */
package com.garvemex.app.group.information.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class BreedingFragment_ViewBinding implements Unbinder {
    private BreedingFragment target;

    /**
     * Kept so unbind can remove the listener it attached.
     */
    private View lineFarmView;

    public BreedingFragment_ViewBinding(final BreedingFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the view is missing or of
        // another type, so the layout must contain every id listed here.
        target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
        target.batchName = Utils.findRequiredViewAsType(source, R.id.batchName, "field 'batchName'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.qualifiedEggRate = Utils.findRequiredViewAsType(source, R.id.qualifiedEggRate, "field 'qualifiedEggRate'", TextView.class);
        target.foodEggRate = Utils.findRequiredViewAsType(source, R.id.foodEggRate, "field 'foodEggRate'", TextView.class);
        target.eggRate = Utils.findRequiredViewAsType(source, R.id.eggRate, "field 'eggRate'", TextView.class);
        target.avgEggNum = Utils.findRequiredViewAsType(source, R.id.avgEggNum, "field 'avgEggNum'", TextView.class);
        target.eggNum = Utils.findRequiredViewAsType(source, R.id.eggNum, "field 'eggNum'", TextView.class);
        target.unqualifiedEggRate = Utils.findRequiredViewAsType(source, R.id.unqualifiedEggRate, "field 'unqualifiedEggRate'", TextView.class);
        target.startEggRate = Utils.findRequiredViewAsType(source, R.id.startEggRate, "field 'startEggRate'", TextView.class);
        target.aliveNum = Utils.findRequiredViewAsType(source, R.id.aliveNum, "field 'aliveNum'", TextView.class);
        target.foodUsed = Utils.findRequiredViewAsType(source, R.id.foodUsed, "field 'foodUsed'", TextView.class);
        target.waterUsed = Utils.findRequiredViewAsType(source, R.id.waterUsed, "field 'waterUsed'", TextView.class);
        target.henStl = Utils.findRequiredViewAsType(source, R.id.henStl, "field 'henStl'", TextView.class);
        target.cockStl = Utils.findRequiredViewAsType(source, R.id.cockStl, "field 'cockStl'", TextView.class);
        target.cockDeadWeedRateImg = Utils.findRequiredViewAsType(source, R.id.cockDeadWeedRateImg, "field 'cockDeadWeedRateImg'", ImageView.class);
        target.cockDeadWeedRate = Utils.findRequiredViewAsType(source, R.id.cockDeadWeedRate, "field 'cockDeadWeedRate'", TextView.class);
        target.henDeadWeedRateImg = Utils.findRequiredViewAsType(source, R.id.henDeadWeedRateImg, "field 'henDeadWeedRateImg'", ImageView.class);
        target.henDeadWeedRate = Utils.findRequiredViewAsType(source, R.id.henDeadWeedRate, "field 'henDeadWeedRate'", TextView.class);
        target.diffQualifiedEggRateImg = Utils.findRequiredViewAsType(source, R.id.diffQualifiedEggRateImg, "field 'diffQualifiedEggRateImg'", ImageView.class);
        target.diffQualifiedEggRate = Utils.findRequiredViewAsType(source, R.id.diffQualifiedEggRate, "field 'diffQualifiedEggRate'", TextView.class);
        target.diffEggRate = Utils.findRequiredViewAsType(source, R.id.diffEggRate, "field 'diffEggRate'", TextView.class);
        target.diffEggRateImg = Utils.findRequiredViewAsType(source, R.id.diffEggRateImg, "field 'diffEggRateImg'", ImageView.class);
        target.line_zwsj = Utils.findRequiredViewAsType(source, R.id.line_zwsj, "field 'line_zwsj'", RelativeLayout.class);
        target.line_all = Utils.findRequiredViewAsType(source, R.id.line_all, "field 'line_all'", LinearLayout.class);
        target.core_tv_right = Utils.findRequiredViewAsType(source, R.id.core_tv_right, "field 'core_tv_right'", TextView.class);
        target.feedTv = Utils.findRequiredViewAsType(source, R.id.feedTv, "field 'feedTv'", TextView.class);
        // Requires the view but does not cast it, since only its click listener is needed.
        view = Utils.findRequiredView(source, R.id.line_farm, "method 'onClick'");
        lineFarmView = view;
        // The debouncing listener drops rapid repeat clicks before calling doClick, so one quick
        // double tap triggers a single navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BreedingFragment target = this.target;
        // A second unbind call fails here rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding releases its reference to the fragment even
        // though the local copy is still used below.
        this.target = null;

        target.swipeRecyclerView = null;
        target.batchName = null;
        target.time = null;
        target.qualifiedEggRate = null;
        target.foodEggRate = null;
        target.eggRate = null;
        target.avgEggNum = null;
        target.eggNum = null;
        target.unqualifiedEggRate = null;
        target.startEggRate = null;
        target.aliveNum = null;
        target.foodUsed = null;
        target.waterUsed = null;
        target.henStl = null;
        target.cockStl = null;
        target.cockDeadWeedRateImg = null;
        target.cockDeadWeedRate = null;
        target.henDeadWeedRateImg = null;
        target.henDeadWeedRate = null;
        target.diffQualifiedEggRateImg = null;
        target.diffQualifiedEggRate = null;
        target.diffEggRate = null;
        target.diffEggRateImg = null;
        target.line_zwsj = null;
        target.line_all = null;
        target.core_tv_right = null;
        target.feedTv = null;

        // Removing the listener drops the anonymous class's reference to the fragment held by the
        // view.
        lineFarmView.setOnClickListener(null);
        lineFarmView = null;
    }
}
