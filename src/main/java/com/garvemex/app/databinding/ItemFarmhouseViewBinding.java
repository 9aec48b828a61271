/*
 * Binds the item_farmhouse_view layout: a LinearLayout root holding date, time, title and type
 * text views and an inner LinearLayout, lineBg. bind resolves the text views and lineBg by id,
 * while line1 needs no lookup and so can never be the reported missing view. The result exposes
 * six view fields plus the root; inflate only creates the tree and defers to bind.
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

public final class ItemFarmhouseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemFarmhouseViewBinding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineBg, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.line1 = line1;
    this.lineBg = lineBg;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmhouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmhouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_farmhouse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmhouseViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // line1 is the root layout itself
      LinearLayout line1 = (LinearLayout) rootView;

      // The field named lineBg is filled from the resource id line_bg, so a missing view here is
      // reported as id/line_bg.
      id = R.id.line_bg;
      LinearLayout lineBg = (LinearLayout) rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // line1 and the first constructor argument are the same object, so binding.line1 ==
      // binding.getRoot() holds and any change made through one shows on the other.
      return new ItemFarmhouseViewBinding((LinearLayout) rootView, date, line1, lineBg, time, title,
          type);
    }
    // Reached only through a break, so id is the last one assigned before the failed check, e.g.
    // R.id.time when date and line_bg were found but time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
