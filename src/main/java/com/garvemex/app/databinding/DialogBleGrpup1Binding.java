/*
 * Binds the dialog_ble_grpup1 layout, a LinearLayout root with eight required children, to final
 * fields. Four of those ids, cancel_button, cardReject, tableLayout and tv_zwsj, are the same ones
 * DialogBleGrpupBinding requires, alongside a GridLayout and three more TextViews. Both inflate
 * overloads end in bind, which checks the ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogBleGrpup1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the resource id cancel_button; several fields here are camelCase forms of
   * underscore ids, so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView cardReject;

  @NonNull
  public final TextView content;

  /**
   * Looked up as grid_layout; the related text field below uses grid_layoutTv.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final TextView gridLayoutTv;

  @NonNull
  public final TextView nexName;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvZwsj;

  /**
   * Called only by bind, once all eight lookups have returned non-null views.
   */
  private DialogBleGrpup1Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull CardView cardReject, @NonNull TextView content, @NonNull GridLayout gridLayout,
      @NonNull TextView gridLayoutTv, @NonNull TextView nexName, @NonNull TableLayout tableLayout,
      @NonNull TextView tvZwsj) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardReject = cardReject;
    this.content = content;
    this.gridLayout = gridLayout;
    this.gridLayoutTv = gridLayoutTv;
    this.nexName = nexName;
    this.tableLayout = tableLayout;
    this.tvZwsj = tvZwsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleGrpup1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleGrpup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root unattached while still letting the parent, if any, set its
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_ble_grpup1, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleGrpup1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each null result breaks out of this block, leaving id at the failed lookup and skipping the
    // rest.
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

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      GridLayout gridLayout = rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.grid_layoutTv;
      TextView gridLayoutTv = rootView.findViewById(id);
      if (gridLayoutTv == null) {
        break missingId;
      }

      id = R.id.nexName;
      TextView nexName = rootView.findViewById(id);
      if (nexName == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      // The id is tv_zwsj while the field is tvZwsj, matching the same underscore-to-camelCase
      // pattern.
      id = R.id.tv_zwsj;
      TextView tvZwsj = rootView.findViewById(id);
      if (tvZwsj == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast requires the passed view to be the
      // LinearLayout root.
      return new DialogBleGrpup1Binding((LinearLayout) rootView, cancelButton, cardReject, content,
          gridLayout, gridLayoutTv, nexName, tableLayout, tvZwsj);
    }
    // For example, a missing grid_layout gives a message naming package:id/grid_layout rather than
    // the field name gridLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
