/*
 * Holds the nine required text views of the operation record dialog: close, cmdType, content,
 * deviceCode, deviceCodeName, houseName, name, operator and updateTime, with the LinearLayout
 * root. inflate builds the views from R.layout.dialog_record and always goes through bind. bind
 * checks the views one by one and either returns a binding holding all of them or throws a
 * NullPointerException with the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds the views of R.layout.dialog_record, the operation record dialog. All are required.
 */
public final class DialogRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final TextView cmdType;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView deviceCode;

    @NonNull
    public final TextView deviceCodeName;

    @NonNull
    public final TextView houseName;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView operator;

    @NonNull
    public final TextView updateTime;

    /**
     * Takes the views in the same order bind finds them. It is private, so every instance has
     * passed bind's checks and none of its fields is null.
     */
    private DialogRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull TextView cmdType, @NonNull TextView content, @NonNull TextView deviceCode, @NonNull TextView deviceCodeName, @NonNull TextView houseName, @NonNull TextView name, @NonNull TextView operator, @NonNull TextView updateTime) {
        this.rootView = rootView;
        this.close = close;
        this.cmdType = cmdType;
        this.content = content;
        this.deviceCode = deviceCode;
        this.deviceCodeName = deviceCodeName;
        this.houseName = houseName;
        this.name = name;
        this.operator = operator;
        this.updateTime = updateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the dialog root and not the
        // parent. It is added to the parent afterwards only when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.dialog_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordBinding bind(@NonNull View rootView) {
        int id;
        // The views are checked in field order, and the first one missing ends the search. For
        // example, if houseName is missing, close through deviceCodeName are found first, then the
        // break leaves id set to R.id.houseName, and name, operator and updateTime are never
        // looked up.
        missingId: {
            id = R.id.close;
            TextView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.cmdType;
            TextView cmdType = rootView.findViewById(id);
            if (cmdType == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.deviceCode;
            TextView deviceCode = rootView.findViewById(id);
            if (deviceCode == null) {
                break missingId;
            }

            id = R.id.deviceCodeName;
            TextView deviceCodeName = rootView.findViewById(id);
            if (deviceCodeName == null) {
                break missingId;
            }

            id = R.id.houseName;
            TextView houseName = rootView.findViewById(id);
            if (houseName == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.operator;
            TextView operator = rootView.findViewById(id);
            if (operator == null) {
                break missingId;
            }

            id = R.id.updateTime;
            TextView updateTime = rootView.findViewById(id);
            if (updateTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine views are found; any other root
            // type throws a ClassCastException.
            return new DialogRecordBinding((LinearLayout) rootView, close, cmdType, content, deviceCode, deviceCodeName, houseName, name, operator, updateTime);
        }
        // Produces a message naming the missing view, for example "Missing required view with ID:
        // com.garvemex.app:id/houseName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
