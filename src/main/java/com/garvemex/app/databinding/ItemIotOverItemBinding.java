/*
 * Binds the item_iot_over_item layout: a LinearLayout root with four TextViews, an ImageView and
 * two nested LinearLayouts, each exposed as a final public field. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or from bind on a view that is
 * already inflated. Both fail fast if the layout lacks any expected child.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemIotOverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final TextView k;

  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final LinearLayout linearDiffValue;

  @NonNull
  public final TextView v;

  private ItemIotOverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView diffValue,
      @NonNull ImageView imgArrows, @NonNull TextView k, @NonNull LinearLayout linearBg,
      @NonNull LinearLayout linearDiffValue, @NonNull TextView v) {
    this.rootView = rootView;
    this.diffValue = diffValue;
    this.imgArrows = imgArrows;
    this.k = k;
    this.linearBg = linearBg;
    this.linearDiffValue = linearDiffValue;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotOverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotOverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_over_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotOverItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup first stores its id in id, so a break from any check leaves id naming exactly
    // the view that was absent; the checks run in field order, diffValue through v, and stop at
    // the first miss.
    missingId: {
      id = R.id.diffValue;
      TextView diffValue = (TextView) rootView.findViewById(id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.imgArrows;
      ImageView imgArrows = (ImageView) rootView.findViewById(id);
      if (imgArrows == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = (TextView) rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.linearBg;
      LinearLayout linearBg = (LinearLayout) rootView.findViewById(id);
      if (linearBg == null) {
        break missingId;
      }

      id = R.id.linearDiffValue;
      LinearLayout linearDiffValue = (LinearLayout) rootView.findViewById(id);
      if (linearDiffValue == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = (TextView) rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemIotOverItemBinding((LinearLayout) rootView, diffValue, imgArrows, k,
          linearBg, linearDiffValue, v);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
