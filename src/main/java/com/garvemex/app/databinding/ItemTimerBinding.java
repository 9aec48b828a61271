/*
 * Binds the views of the item_timer layout: two EditTextBase inputs (dayAge and delayTime), a flag
 * image, three text fields and the root row. The inflate overloads create the tree and hand it to
 * bind. bind looks up each child once by ID and fails fast if any is absent. After that the fields
 * never change, so callers place the row through getRoot and fill or read it through the public
 * fields.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final EditTextBase delayTime;

  @NonNull
  public final ImageView flag;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView offTime;

  @NonNull
  public final TextView onTime;

  @NonNull
  public final TextView tvId;

  private ItemTimerBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull EditTextBase delayTime, @NonNull ImageView flag, @NonNull LinearLayout line,
      @NonNull TextView offTime, @NonNull TextView onTime, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.delayTime = delayTime;
    this.flag = flag;
    this.line = line;
    this.offTime = offTime;
    this.onTime = onTime;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, so the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and the first absent ID throws, so later IDs are never checked.
    // For example, a layout without dayAge fails here even if delayTime is also missing.
    EditTextBase dayAge = rootView.findViewById(R.id.dayAge);
    if (dayAge == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dayAge);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    EditTextBase delayTime = rootView.findViewById(R.id.delayTime);
    if (delayTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.delayTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView flag = rootView.findViewById(R.id.flag);
    if (flag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.flag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // line is not searched for by ID. It is the root cast to LinearLayout, so a root of another
    // type throws ClassCastException only after the first three lookups succeed.
    LinearLayout line = (LinearLayout) rootView;

    TextView offTime = rootView.findViewById(R.id.offTime);
    if (offTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.offTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView onTime = rootView.findViewById(R.id.onTime);
    if (onTime == null) {
      String missingId = rootView.getResources().getResourceName(R.id.onTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvId = rootView.findViewById(R.id.tv_id);
    if (tvId == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast a second time for rootView. The cast already passed for line, so rootView
    // and line end up as the same instance.
    return new ItemTimerBinding((LinearLayout) rootView, dayAge, delayTime, flag, line, offTime,
        onTime, tvId);
  }
}
