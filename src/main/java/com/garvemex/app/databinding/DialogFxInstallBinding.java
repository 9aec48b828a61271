/*
 * Wraps the dialog_fx_install layout, binding its calibration, cardView, close and tvName children
 * by id. inflate builds the tree and hands it to bind, which returns an instance with all four
 * views set or throws for the first one it cannot find.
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

public final class DialogFxInstallBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the incoming view to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView calibration;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView tvName;

  private DialogFxInstallBinding(@NonNull RelativeLayout rootView, @NonNull TextView calibration,
      @NonNull CardView cardView, @NonNull ImageView close, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.calibration = calibration;
    this.cardView = cardView;
    this.close = close;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFxInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent takes effect only after inflation, through addView, which needs a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.dialog_fx_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named below.
    int id;
    // The order is calibration, cardView, close, tvName. If close is missing, the block exits with
    // id set to R.id.close and tvName is never looked up.
    missingId: {
      id = R.id.calibration;
      TextView calibration = rootView.findViewById(id);
      if (calibration == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogFxInstallBinding((RelativeLayout) rootView, calibration, cardView, close,
          tvName);
    }
    // Turns the failed id into its full package:type/entry resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
