/*
 * Wraps the dialog_alarm_updata_phone layout and gives typed, non-null references to its ten named
 * child views and to its RelativeLayout root. Callers use one of the inflate overloads, or call
 * bind on a view tree they already have. Inflate builds the tree and passes it to bind, which
 * looks up every child by ID in a fixed order and only then calls the private constructor. So a
 * binding object exists only when all ten views were found. A layout missing any of them fails in
 * bind with a NullPointerException naming the first absent ID, not later when the view is first
 * used.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogAlarmUpdataPhoneBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView affirm;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout codeLinearLayout;

    @NonNull
    public final TextView codeLinearLayoutTv;

    @NonNull
    public final EditText edCode;

    @NonNull
    public final RelativeLayout getCodeCarView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final EditText tvPhone;

    @NonNull
    public final TextView tvSend;

    /**
     * Private, so bind is the only way to get an instance; the references are stored without
     * checks because bind has already rejected every null lookup.
     */
    private DialogAlarmUpdataPhoneBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView affirm, @NonNull TextView cancel, @NonNull CardView cardView,
                                          @NonNull LinearLayout codeLinearLayout, @NonNull TextView codeLinearLayoutTv,
                                          @NonNull EditText edCode, @NonNull RelativeLayout getCodeCarView,
                                          @NonNull TextView tvName, @NonNull EditText tvPhone, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.affirm = affirm;
        this.cancel = cancel;
        this.cardView = cardView;
        this.codeLinearLayout = codeLinearLayout;
        this.codeLinearLayoutTv = codeLinearLayoutTv;
        this.edCode = edCode;
        this.getCodeCarView = getCodeCarView;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to derive layout params from for the root, and
     * nothing is attached.
     */
    @NonNull
    public static DialogAlarmUpdataPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlarmUpdataPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater always gets attachToRoot false, even when attachToParent is true: parent is
        // passed only so the root's layout params are built for that container, and attaching is
        // done separately by addView. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_alarm_updata_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogAlarmUpdataPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup break straight past the return to the error
        // path below; the block can only end normally through its return.
        missingId:
        {
            id = R.id.affirm;
            TextView affirm = rootView.findViewById(R.id.affirm);
            if (affirm == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = rootView.findViewById(R.id.cancel);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = rootView.findViewById(R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.codeLinearLayout;
            LinearLayout codeLinearLayout = rootView.findViewById(R.id.codeLinearLayout);
            if (codeLinearLayout == null) {
                break missingId;
            }

            id = R.id.codeLinearLayoutTv;
            TextView codeLinearLayoutTv = rootView.findViewById(R.id.codeLinearLayoutTv);
            if (codeLinearLayoutTv == null) {
                break missingId;
            }

            // The resource ID is ed_Code while the field is edCode, so the layout must declare
            // exactly ed_Code.
            id = R.id.ed_Code;
            EditText edCode = rootView.findViewById(R.id.ed_Code);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.getCodeCarView;
            RelativeLayout getCodeCarView = rootView.findViewById(R.id.getCodeCarView);
            if (getCodeCarView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            EditText tvPhone = rootView.findViewById(R.id.tvPhone);
            if (tvPhone == null) {
                break missingId;
            }

            // As with ed_Code, the ID here is tv_send, not tvSend.
            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(R.id.tv_send);
            if (tvSend == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a RelativeLayout; any other root
            // type throws ClassCastException here, after all children were found.
            return new DialogAlarmUpdataPhoneBinding((RelativeLayout) rootView, affirm, cancel, cardView,
                    codeLinearLayout, codeLinearLayoutTv, edCode, getCodeCarView, tvName, tvPhone, tvSend);
        }
        // id still holds the ID of the lookup that returned null. For example, if tvName is
        // absent, id is R.id.tvName, tvPhone and tvSend are never looked up, and the message ends
        // with the package:type/entry name from getResourceName, ending in id/tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
