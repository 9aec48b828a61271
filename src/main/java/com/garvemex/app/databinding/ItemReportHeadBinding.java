/*
 * Binds an item_report_head row whose root is a RelativeLayout, holding two TextViews, content and
 * wire. inflate builds the layout and delegates to bind, while bind wraps an existing tree. Both
 * views must be present, otherwise bind throws with the missing view's resource name.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemReportHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView wire;

  private ItemReportHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView wire) {
    this.rootView = rootView;
    this.content = content;
    this.wire = wire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; it is added to parent below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // content is checked before wire, so if both are absent the error names content.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.wire;
      TextView wire = rootView.findViewById(id);
      if (wire == null) {
        break missingId;
      }

      // Unlike the other item bindings, this one casts the root to RelativeLayout, so a layout
      // with a different root type throws ClassCastException here.
      return new ItemReportHeadBinding((RelativeLayout) rootView, content, wire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
