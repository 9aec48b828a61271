/*
 * Binds the item_alarm_testing layout. inflate creates the view tree and hands its root to bind,
 * which fetches four TextViews by ID and wraps them with the root. The root LinearLayout is stored
 * twice, as rootView and as lineBg, so both fields refer to the same object.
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

public final class ItemAlarmTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView upData;

  private ItemAlarmTestingBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull TextView id, @NonNull LinearLayout lineBg, @NonNull TextView phone,
      @NonNull TextView upData) {
    this.rootView = rootView;
    this.delete = delete;
    this.id = id;
    this.lineBg = lineBg;
    this.phone = phone;
    this.upData = upData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alarm_testing, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent. Inflation
    // itself never attaches, which keeps the item view as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmTestingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path below with id set to the view that was not found,
    // and the views after it are not checked.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named id_ because id already holds the integer resource ID used for the error
      // message.
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      // The root layout itself serves as lineBg
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.upData;
      TextView upData = rootView.findViewById(id);
      if (upData == null) {
        break missingId;
      }

      return new ItemAlarmTestingBinding((LinearLayout) rootView, delete, id_, lineBg, phone,
          upData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
