/*
 * Binds the dialog_ble_grpup layout, a LinearLayout root with four required children, to final
 * fields. The children are found by cancel_button, cardReject, tableLayout and tv_zwsj, the same
 * ids and types DialogBleGrpup1Binding also requires. Inflation goes through bind, which either
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogBleGrpupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the resource id cancel_button, not under the field name.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView cardReject;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvZwsj;

  /**
   * Private; bind calls it only after confirming all four views exist.
   */
  private DialogBleGrpupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull CardView cardReject, @NonNull TableLayout tableLayout, @NonNull TextView tvZwsj) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardReject = cardReject;
    this.tableLayout = tableLayout;
    this.tvZwsj = tvZwsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleGrpupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleGrpupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters until addView attaches the root
    // below.
    View root = inflater.inflate(R.layout.dialog_ble_grpup, parent, false);
    // attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleGrpupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The first null lookup breaks out with id still set to it; later lookups are skipped.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardReject;
      CardView cardReject = rootView.findViewById(id);
      if (cardReject == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_zwsj;
      TextView tvZwsj = rootView.findViewById(id);
      if (tvZwsj == null) {
        break missingId;
      }

      // The cast requires the given view to be the LinearLayout root itself.
      return new DialogBleGrpupBinding((LinearLayout) rootView, cancelButton, cardReject,
          tableLayout, tvZwsj);
    }
    // A missing tv_zwsj, for example, is reported as package:id/tv_zwsj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
