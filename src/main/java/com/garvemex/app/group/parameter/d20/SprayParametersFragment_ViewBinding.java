/*
 * Wires a SprayParametersFragment to its layout with ButterKnife. The constructor looks up seven
 * views by ID into the fragment's fields and attaches debounced click listeners to four views,
 * each forwarding to target.onClick. The clickable views are also kept in this object so that
 * unbind() can detach their listeners. The constructor must run against an inflated view tree
 * before the fragment uses its fields, and unbind() may run only once after that.
 */
package com.garvemex.app.group.parameter.d20;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvemex.app.R;
import com.garvemex.app.global.icon.FontIconView;

public class SprayParametersFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind() sets it to null, which is how a second unbind() is detected.
     */
    private SprayParametersFragment target;

    /**
     * Views that received click listeners, held only so unbind() can remove those listeners.
     */
    private View linkageClickView;
    private View relativeLayoutModelClickView;
    private View relativeLayoutBeginTimeMilkingClickView;
    private View relativeLayoutEndTimeMilkingClickView;

    public SprayParametersFragment_ViewBinding(final SprayParametersFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is missing from source or the view is not of the
        // requested class, so a layout change shows up at bind time.
        target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
        target.endTimeMilking = Utils.findRequiredViewAsType(source, R.id.endTimeMilking, "field 'endTimeMilking'", TextView.class);
        target.beginTimeMilking = Utils.findRequiredViewAsType(source, R.id.beginTimeMilking, "field 'beginTimeMilking'", TextView.class);

        // The linkage view is both a field and a click target, so it is found once as a plain
        // View, cast for the field, and kept for listener removal.
        View linkage = Utils.findRequiredView(source, R.id.linkage, "field 'linkage' and method 'onClick'");
        target.linkage = Utils.castView(linkage, R.id.linkage, "field 'linkage'", ImageView.class);
        this.linkageClickView = linkage;
        linkage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.font_model = Utils.findRequiredViewAsType(source, R.id.font_model, "field 'font_model'", FontIconView.class);
        target.frameLayout_beginTimeMilking = Utils.findRequiredViewAsType(source, R.id.frameLayout_beginTimeMilking, "field 'frameLayout_beginTimeMilking'", FontIconView.class);
        target.frameLayout_endTimeMilking = Utils.findRequiredViewAsType(source, R.id.frameLayout_endTimeMilking, "field 'frameLayout_endTimeMilking'", FontIconView.class);

        // These three rows are click targets only; no fragment field receives them.
        this.relativeLayoutModelClickView = Utils.findRequiredView(source, R.id.relativeLayout_model, "method 'onClick'");
        this.relativeLayoutModelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        this.relativeLayoutBeginTimeMilkingClickView = Utils.findRequiredView(source, R.id.relativeLayout_beginTimeMilking, "method 'onClick'");
        this.relativeLayoutBeginTimeMilkingClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        this.relativeLayoutEndTimeMilkingClickView = Utils.findRequiredView(source, R.id.relativeLayout_endTimeMilking, "method 'onClick'");
        this.relativeLayoutEndTimeMilkingClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SprayParametersFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call hits the exception above.
        this.target = null;

        target.model = null;
        target.endTimeMilking = null;
        target.beginTimeMilking = null;
        target.linkage = null;
        target.font_model = null;
        target.frameLayout_beginTimeMilking = null;
        target.frameLayout_endTimeMilking = null;

        // Removing each listener drops the reference to the fragment that the view held through
        // the anonymous listener.
        this.linkageClickView.setOnClickListener(null);
        this.linkageClickView = null;

        this.relativeLayoutModelClickView.setOnClickListener(null);
        this.relativeLayoutModelClickView = null;

        this.relativeLayoutBeginTimeMilkingClickView.setOnClickListener(null);
        this.relativeLayoutBeginTimeMilkingClickView = null;

        this.relativeLayoutEndTimeMilkingClickView.setOnClickListener(null);
        this.relativeLayoutEndTimeMilkingClickView = null;
    }
}
