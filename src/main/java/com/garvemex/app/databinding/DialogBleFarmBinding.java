/*
 * Binds the four required children of the dialog_ble_farm layout, two ImageViews and two TextViews
 * under a RelativeLayout root, to final fields. Inflation goes through bind, which checks each id
 * in order and throws a NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class DialogBleFarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bleImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every view has been found.
   */
  private DialogBleFarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bleImg,
      @NonNull ImageView close, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.bleImg = bleImg;
    this.close = close;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleFarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only provides layout parameters until
    // addView below.
    View root = inflater.inflate(R.layout.dialog_ble_farm, parent, false);
    // A null parent here causes a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleFarmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The first failed lookup breaks out with id still set to it, skipping the remaining lookups.
    missingId: {
      id = R.id.bleImg;
      ImageView bleImg = rootView.findViewById(id);
      if (bleImg == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the passed view to be the RelativeLayout root itself, not a child of it.
      return new DialogBleFarmBinding((RelativeLayout) rootView, bleImg, close, content, title);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
