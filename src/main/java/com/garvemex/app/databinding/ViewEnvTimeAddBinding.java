/*
 * Binds the environment time-add form layout, giving callers direct fields for its widgets: eight
 * EditTexts, ten TextViews, a SwipeRecyclerView and two LinearLayouts. inflate always funnels into
 * bind, which resolves twenty children by ID one after another and returns a binding only if every
 * one exists; the first absent ID ends the lookups and is reported by name. linearNo1 is not
 * looked up but is the root itself, so it and getRoot return the same LinearLayout.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewEnvTimeAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView checkTime;

    public final EditText damper;

    public final SwipeRecyclerView eggDirection;

    public final EditText humi;

    public final LinearLayout linearCheckTime;

    public final LinearLayout linearNo1;

    public final EditText remark;

    public final EditText temp;

    public final EditText tempArea1;

    public final EditText tempArea2;

    public final EditText tempArea3;

    public final EditText tempEggshell;

    public final TextView time2;

    public final TextView time20;

    public final TextView time5;

    public final TextView time6;

    public final TextView time60;

    public final TextView time61;

    public final TextView time62;

    public final TextView time63;

    public final TextView time7;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null; the
     * argument order must match the call in bind exactly, because many parameters share a type and
     * a swap would still compile.
     */
    private ViewEnvTimeAddBinding(LinearLayout rootView, TextView checkTime, EditText damper,
                                  SwipeRecyclerView eggDirection, EditText humi, LinearLayout linearCheckTime, LinearLayout linearNo1,
                                  EditText remark, EditText temp, EditText tempArea1, EditText tempArea2, EditText tempArea3,
                                  EditText tempEggshell, TextView time2, TextView time20, TextView time5, TextView time6, TextView time60,
                                  TextView time61, TextView time62, TextView time63, TextView time7) {
        this.rootView = rootView;
        this.checkTime = checkTime;
        this.damper = damper;
        this.eggDirection = eggDirection;
        this.humi = humi;
        this.linearCheckTime = linearCheckTime;
        this.linearNo1 = linearNo1;
        this.remark = remark;
        this.temp = temp;
        this.tempArea1 = tempArea1;
        this.tempArea2 = tempArea2;
        this.tempArea3 = tempArea3;
        this.tempEggshell = tempEggshell;
        this.time2 = time2;
        this.time20 = time20;
        this.time5 = time5;
        this.time6 = time6;
        this.time60 = time60;
        this.time61 = time61;
        this.time62 = time62;
        this.time63 = time63;
        this.time7 = time7;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewEnvTimeAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewEnvTimeAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the view is added to parent below only when attachToParent
        // is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.view_env_time_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewEnvTimeAddBinding bind(View rootView) {
        // Kept outside the labeled block so that after a break it still holds the ID of the lookup
        // that returned null.
        int id;
        missingId: {
            // Lookups run in the order written, so with several views absent the error names the
            // earliest, e.g. missing both damper and time7 reports damper.
            id = R.id.checkTime;
            TextView checkTime = rootView.findViewById(id);
            if (checkTime == null) {
                break missingId;
            }

            id = R.id.damper;
            EditText damper = rootView.findViewById(id);
            if (damper == null) {
                break missingId;
            }

            id = R.id.eggDirection;
            SwipeRecyclerView eggDirection = rootView.findViewById(id);
            if (eggDirection == null) {
                break missingId;
            }

            id = R.id.humi;
            EditText humi = rootView.findViewById(id);
            if (humi == null) {
                break missingId;
            }

            id = R.id.linearCheckTime;
            LinearLayout linearCheckTime = rootView.findViewById(id);
            if (linearCheckTime == null) {
                break missingId;
            }

            // Not a lookup: linearNo1 is the root cast to LinearLayout, so id stays at
            // R.id.linearCheckTime here and no break can occur; a wrongly typed root throws
            // ClassCastException instead of the missing-view message.
            LinearLayout linearNo1 = (LinearLayout) rootView;

            id = R.id.remark;
            EditText remark = rootView.findViewById(id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.temp;
            EditText temp = rootView.findViewById(id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.tempArea1;
            EditText tempArea1 = rootView.findViewById(id);
            if (tempArea1 == null) {
                break missingId;
            }

            id = R.id.tempArea2;
            EditText tempArea2 = rootView.findViewById(id);
            if (tempArea2 == null) {
                break missingId;
            }

            id = R.id.tempArea3;
            EditText tempArea3 = rootView.findViewById(id);
            if (tempArea3 == null) {
                break missingId;
            }

            id = R.id.tempEggshell;
            EditText tempEggshell = rootView.findViewById(id);
            if (tempEggshell == null) {
                break missingId;
            }

            // The time TextViews are checked in the order written here, time2, time20, time5,
            // time6, time60 to time63, then time7, so a missing view is reported by that order
            // rather than by numeric suffix.
            id = R.id.time2;
            TextView time2 = rootView.findViewById(id);
            if (time2 == null) {
                break missingId;
            }

            id = R.id.time20;
            TextView time20 = rootView.findViewById(id);
            if (time20 == null) {
                break missingId;
            }

            id = R.id.time5;
            TextView time5 = rootView.findViewById(id);
            if (time5 == null) {
                break missingId;
            }

            id = R.id.time6;
            TextView time6 = rootView.findViewById(id);
            if (time6 == null) {
                break missingId;
            }

            id = R.id.time60;
            TextView time60 = rootView.findViewById(id);
            if (time60 == null) {
                break missingId;
            }

            id = R.id.time61;
            TextView time61 = rootView.findViewById(id);
            if (time61 == null) {
                break missingId;
            }

            id = R.id.time62;
            TextView time62 = rootView.findViewById(id);
            if (time62 == null) {
                break missingId;
            }

            id = R.id.time63;
            TextView time63 = rootView.findViewById(id);
            if (time63 == null) {
                break missingId;
            }

            id = R.id.time7;
            TextView time7 = rootView.findViewById(id);
            if (time7 == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed, so every public field of the result
            // is non-null; the root is cast again to the same LinearLayout already held as
            // linearNo1.
            return new ViewEnvTimeAddBinding((LinearLayout) rootView, checkTime, damper, eggDirection, humi,
                    linearCheckTime, linearNo1, remark, temp, tempArea1, tempArea2, tempArea3, tempEggshell, time2,
                    time20, time5, time6, time60, time61, time62, time63, time7);
        }
        // Builds the message from the last assigned id, e.g. com.garvemex.app:id/tempArea2 when
        // that field is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
