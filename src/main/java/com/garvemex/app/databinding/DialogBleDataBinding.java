/*
 * Binds the five required children of the dialog_ble_data layout, one EditText and four TextViews
 * under a RelativeLayout root, to final fields. The inflate overloads build the view tree and pass
 * it to bind. bind resolves each id in order and constructs the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogBleDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as EditText, unlike the four TextView children, so the view with this id must be an
   * EditText or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText bleFilterValueEd;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView curBleFilterValueEd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private DialogBleDataBinding(@NonNull RelativeLayout rootView, @NonNull EditText bleFilterValueEd,
      @NonNull TextView cancel, @NonNull TextView curBleFilterValueEd, @NonNull TextView title,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.bleFilterValueEd = bleFilterValueEd;
    this.cancel = cancel;
    this.curBleFilterValueEd = curBleFilterValueEd;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot in a window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used for layout parameters here; adding the root to it is a
    // separate step below.
    View root = inflater.inflate(R.layout.dialog_ble_data, parent, false);
    // Needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A null lookup breaks out here, past the return, leaving id set to the failed lookup for the
    // message below.
    missingId: {
      id = R.id.bleFilterValueEd;
      EditText bleFilterValueEd = rootView.findViewById(id);
      if (bleFilterValueEd == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.curBleFilterValueEd;
      TextView curBleFilterValueEd = rootView.findViewById(id);
      if (curBleFilterValueEd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Reaching this point means all five views exist; the cast requires the passed view itself
      // to be a RelativeLayout.
      return new DialogBleDataBinding((RelativeLayout) rootView, bleFilterValueEd, cancel,
          curBleFilterValueEd, title, yes);
    }
    // The resource name, such as package:id/yes, makes the failing id readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
