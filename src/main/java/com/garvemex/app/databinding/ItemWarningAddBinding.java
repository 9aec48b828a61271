/*
 * Wraps the item_warning_add layout: a LinearLayout root with an ImageView, a RelativeLayout and
 * four TextViews. Construction goes through inflate, which inflates and then calls bind, or
 * through bind alone on an existing tree. bind requires all six children; it searches them in
 * declaration order and throws on the first absent one, naming it by its resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * Holds one reference per required child plus the root. Every field is final and assigned only by
 * the private constructor, so instances come only from bind.
 */
public final class ItemWarningAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout iconRelativeLayout;

  @NonNull
  public final TextView warningContentType;

  @NonNull
  public final TextView warningDimension;

  @NonNull
  public final TextView warningPeriod;

  @NonNull
  public final TextView warningType;

  private ItemWarningAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout iconRelativeLayout, @NonNull TextView warningContentType,
      @NonNull TextView warningDimension, @NonNull TextView warningPeriod,
      @NonNull TextView warningType) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconRelativeLayout = iconRelativeLayout;
    this.warningContentType = warningContentType;
    this.warningDimension = warningDimension;
    this.warningPeriod = warningPeriod;
    this.warningType = warningType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and its layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attachment is left to the explicit
    // addView so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_warning_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningAddBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // The six lookups run as icon, iconRelativeLayout, warningContentType, warningDimension,
    // warningPeriod, warningType. If both warningPeriod and warningType are absent, only
    // warningPeriod is reported, because the block is left at the first null.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconRelativeLayout;
      RelativeLayout iconRelativeLayout = rootView.findViewById(id);
      if (iconRelativeLayout == null) {
        break missingId;
      }

      id = R.id.warningContentType;
      TextView warningContentType = rootView.findViewById(id);
      if (warningContentType == null) {
        break missingId;
      }

      id = R.id.warningDimension;
      TextView warningDimension = rootView.findViewById(id);
      if (warningDimension == null) {
        break missingId;
      }

      id = R.id.warningPeriod;
      TextView warningPeriod = rootView.findViewById(id);
      if (warningPeriod == null) {
        break missingId;
      }

      id = R.id.warningType;
      TextView warningType = rootView.findViewById(id);
      if (warningType == null) {
        break missingId;
      }

      // The root is cast rather than searched, so the layout's top element must be a LinearLayout
      // or this throws ClassCastException.
      return new ItemWarningAddBinding((LinearLayout) rootView, icon, iconRelativeLayout,
          warningContentType, warningDimension, warningPeriod, warningType);
    }
    // Reached only by a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
