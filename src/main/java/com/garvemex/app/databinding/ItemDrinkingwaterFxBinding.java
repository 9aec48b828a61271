/*
 * Binds the drinking-water item layout: a LinearLayout root containing an EditTextBase, three
 * TextViews and a nested LinearLayout. inflate creates the view tree and passes its root to bind.
 * bind resolves the five children by ID in a fixed order and builds an immutable holder, or throws
 * naming the first ID that resolved to nothing. Every field is assigned once in the private
 * constructor, so callers can only obtain instances through inflate or bind.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemDrinkingwaterFxBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Typed as the app's EditTextBase, so the view with this ID must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull public final EditTextBase dayAge;

  @NonNull public final TextView endTime;

  @NonNull public final LinearLayout line1;

  @NonNull public final TextView startTime;

  @NonNull public final TextView sumTitle;

  private ItemDrinkingwaterFxBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase dayAge, @NonNull TextView endTime, @NonNull LinearLayout line1,
      @NonNull TextView startTime, @NonNull TextView sumTitle) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.endTime = endTime;
    this.line1 = line1;
    this.startTime = startTime;
    this.sumTitle = sumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkingwaterFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkingwaterFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drinkingwater_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkingwaterFxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.dayAge;
      EditTextBase dayAge = (EditTextBase) rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The resource ID is sum_title, not sumTitle. If the layout's ID is renamed, this reference
      // must change with it.
      id = R.id.sum_title;
      TextView sumTitle = (TextView) rootView.findViewById(id);
      if (sumTitle == null) {
        break missingId;
      }

      // Arguments are positional. startTime and endTime share a type, so swapping them here would
      // compile but bind each field to the wrong view.
      return new ItemDrinkingwaterFxBinding((LinearLayout) rootView, dayAge, endTime, line1,
          startTime, sumTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
