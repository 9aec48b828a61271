/*
 * Binds the view_id layout: a LinearLayout root holding a card, an image, a nested layout and
 * three text views. bind looks up those six children by ID in order and throws on the first absent
 * one. The root itself fills the linearBg slot, so linearBg and getRoot return one object.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout lineZxtf;

  /**
   * Same reference as rootView, so changing its background or padding changes the root.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMinVentilate;

  @NonNull
  public final TextView typeName;

  private ViewIdBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivType, @NonNull LinearLayout lineZxtf, @NonNull LinearLayout linearBg,
      @NonNull TextView tvId, @NonNull TextView tvMinVentilate, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivType = ivType;
    this.lineZxtf = lineZxtf;
    this.linearBg = linearBg;
    this.tvId = tvId;
    this.tvMinVentilate = tvMinVentilate;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so that the new root is what
    // gets bound.
    View root = inflater.inflate(R.layout.view_id, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdBinding bind(@NonNull View rootView) {
    // Records the ID being searched so that the error names the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line_zxtf;
      LinearLayout lineZxtf = rootView.findViewById(R.id.line_zxtf);
      if (lineZxtf == null) {
        break missingId;
      }

      // The root layout itself is the linear_bg view.
      LinearLayout linearBg = (LinearLayout) rootView;

      // id is not updated for linearBg because taking the root cannot yield null; a root of
      // another class fails at that cast with ClassCastException instead.
      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_minVentilate;
      TextView tvMinVentilate = rootView.findViewById(R.id.tv_minVentilate);
      if (tvMinVentilate == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = rootView.findViewById(R.id.typeName);
      if (typeName == null) {
        break missingId;
      }

      return new ViewIdBinding((LinearLayout) rootView, cardView, ivType, lineZxtf, linearBg, tvId,
          tvMinVentilate, typeName);
    }
    // If tv_id and typeName were both absent, only tv_id would be named, since the search stops at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
