/*
 * Binds the item_iot_over_item_d100 layout, a LinearLayout root holding two TextViews. Unlike the
 * other children, linearBg is not looked up by id: bind uses the root itself, so linearBg and
 * getRoot() refer to the same view.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemIotOverItemD100Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content1;

  @NonNull
  public final LinearLayout linearBg;

  private ItemIotOverItemD100Binding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView content1, @NonNull LinearLayout linearBg) {
    this.rootView = rootView;
    this.content = content;
    this.content1 = content1;
    this.linearBg = linearBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotOverItemD100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotOverItemD100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this returns its root rather than parent; if
    // attachToParent is set, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iot_over_item_d100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotOverItemD100Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = (TextView) rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      // There is no findViewById here because the root is reused, so this field can never be
      // missing and needs no null check; any change made through it applies to the root.
      LinearLayout linearBg = (LinearLayout) rootView;

      return new ItemIotOverItemD100Binding((LinearLayout) rootView, content, content1, linearBg);
    }
    // Reached only by a break above, which here can come only from content or content1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
