/*
 * Binds the views of the dialog_ble_connect layout, a RelativeLayout root with seven required
 * children, to final public fields. Both inflate overloads funnel into bind, which checks the
 * children in declaration order. It either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogBleConnectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to RelativeLayout, so the layout root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView bleImg2;

  @NonNull
  public final TextView bleTypeName;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView retry;

  private DialogBleConnectBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull ImageView bleImg2, @NonNull TextView bleTypeName, @NonNull CardView cardView10,
      @NonNull ImageView close, @NonNull TextView content, @NonNull TextView retry) {
    this.rootView = rootView;
    this.add = add;
    this.bleImg2 = bleImg2;
    this.bleTypeName = bleTypeName;
    this.cardView10 = cardView10;
    this.close = close;
    this.content = content;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the returned root is detached and carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout parameters; attaching happens in
    // the next step, and a null parent with attachToParent set throws there.
    View root = inflater.inflate(R.layout.dialog_ble_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleConnectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the constructor call; id then still holds the lookup that
    // returned null.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bleImg2;
      ImageView bleImg2 = rootView.findViewById(id);
      if (bleImg2 == null) {
        break missingId;
      }

      id = R.id.bleTypeName;
      TextView bleTypeName = rootView.findViewById(id);
      if (bleTypeName == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the new binding can be null.
      return new DialogBleConnectBinding((RelativeLayout) rootView, add, bleImg2, bleTypeName,
          cardView10, close, content, retry);
    }
    // If, say, only retry were absent, the six earlier lookups pass and the message names the
    // retry id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
