/*
 * Binds the seventeen child views of the fragment_iot_stockline layout to typed public fields,
 * with the LinearLayout root kept apart for getRoot. The inflate overloads build the tree without
 * attaching it, attach it by hand on request, and hand the root to bind. bind finds each child by
 * id in a fixed order. Each lookup must succeed, or construction stops at the first missing id,
 * which is reported by its resource name in a NullPointerException. A binding object is built only
 * after every view is found, so its fields are never null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.WebViewBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentIotStocklineBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to LinearLayout; no child here has the root's own id looked
     * up.
     */
    private final LinearLayout rootView;

    public final TextView count;

    public final TextView deviceCode;

    /**
     * Declared as the app's WebViewBase type; bind's assignment casts to it, so a view of another
     * class at this id throws ClassCastException rather than the missing-view error.
     */
    public final WebViewBase echartView;

    public final TextView endTime;

    public final CardView gv;

    public final ImageView imageType;

    public final ImageView imgOne;

    public final ImageView imgTow;

    public final LinearLayout lineGj;

    public final RelativeLayout reEndTime;

    public final RelativeLayout reStartTime;

    public final TextView setting;

    public final TextView startTime;

    public final SwipeRecyclerView swipeRecyclerView;

    public final TextView time;

    public final TextView title;

    public final TextView xian;

    /**
     * Private so that instances only come from bind, which guarantees that every argument is
     * non-null.
     */
    private FragmentIotStocklineBinding(LinearLayout rootView, TextView count, TextView deviceCode,
            WebViewBase echartView, TextView endTime, CardView gv, ImageView imageType,
            ImageView imgOne, ImageView imgTow, LinearLayout lineGj, RelativeLayout reEndTime,
            RelativeLayout reStartTime, TextView setting, TextView startTime,
            SwipeRecyclerView swipeRecyclerView, TextView time, TextView title, TextView xian) {
        this.rootView = rootView;
        this.count = count;
        this.deviceCode = deviceCode;
        this.echartView = echartView;
        this.endTime = endTime;
        this.gv = gv;
        this.imageType = imageType;
        this.imgOne = imgOne;
        this.imgTow = imgTow;
        this.lineGj = lineGj;
        this.reEndTime = reEndTime;
        this.reStartTime = reStartTime;
        this.setting = setting;
        this.startTime = startTime;
        this.swipeRecyclerView = swipeRecyclerView;
        this.time = time;
        this.title = title;
        this.xian = xian;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment; the caller must add getRoot to a container
     * itself.
     */
    public static FragmentIotStocklineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflate call; attaching by addView keeps the return
     * value the inflated root, which bind needs. parent must be non-null when attachToParent is
     * true.
     */
    public static FragmentIotStocklineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_iot_stockline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order; if several views are missing, only the first in this order is
     * reported, because the block is left at the first failure.
     */
    public static FragmentIotStocklineBinding bind(View rootView) {
        // Updated before each lookup so that the code after the labeled block knows which id
        // failed.
        int id;
        // A break from this labeled block is the only way to reach the exception below; a full
        // pass ends in the return.
        missingId: {
            id = R.id.count;
            TextView count = rootView.findViewById(id);
            if (count == null) {
                break missingId;
            }
            id = R.id.deviceCode;
            TextView deviceCode = rootView.findViewById(id);
            if (deviceCode == null) {
                break missingId;
            }
            id = R.id.echartView;
            WebViewBase echartView = rootView.findViewById(id);
            if (echartView == null) {
                break missingId;
            }
            id = R.id.endTime;
            TextView endTime = rootView.findViewById(id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.gv;
            CardView gv = rootView.findViewById(id);
            if (gv == null) {
                break missingId;
            }
            id = R.id.image_type;
            ImageView imageType = rootView.findViewById(id);
            if (imageType == null) {
                break missingId;
            }
            id = R.id.img_one;
            ImageView imgOne = rootView.findViewById(id);
            if (imgOne == null) {
                break missingId;
            }
            id = R.id.img_tow;
            ImageView imgTow = rootView.findViewById(id);
            if (imgTow == null) {
                break missingId;
            }
            id = R.id.line_gj;
            LinearLayout lineGj = rootView.findViewById(id);
            if (lineGj == null) {
                break missingId;
            }
            id = R.id.re_endTime;
            RelativeLayout reEndTime = rootView.findViewById(id);
            if (reEndTime == null) {
                break missingId;
            }
            id = R.id.re_startTime;
            RelativeLayout reStartTime = rootView.findViewById(id);
            if (reStartTime == null) {
                break missingId;
            }
            id = R.id.setting;
            TextView setting = rootView.findViewById(id);
            if (setting == null) {
                break missingId;
            }
            id = R.id.startTime;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.swipeRecyclerView;
            SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
            if (swipeRecyclerView == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Last lookup: reaching here means all sixteen earlier views exist.
            id = R.id.xian;
            TextView xian = rootView.findViewById(id);
            if (xian == null) {
                break missingId;
            }
            // The cast of rootView to LinearLayout happens only here, after all lookups, so a root
            // of another type throws ClassCastException, but only when all children are found.
            return new FragmentIotStocklineBinding((LinearLayout) rootView, count, deviceCode,
                    echartView, endTime, gv, imageType, imgOne, imgTow, lineGj, reEndTime,
                    reStartTime, setting, startTime, swipeRecyclerView, time, title, xian);
        }
        // Example: with both count and xian missing, the first check breaks with id equal to
        // R.id.count, so the message names count only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
