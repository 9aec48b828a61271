/*
 * Holds typed references to the eight child views of the item_auiliary row layout, whose root is a
 * LinearLayout, so callers need not call findViewById again. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by ID, then either builds the
 * binding or throws an error that names the first ID it could not find. linearBg is not looked up;
 * it is the root itself, so it and getRoot() return the same object.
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

public final class ItemAuiliaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase dayAge;

  @NonNull
  public final TextView dayAge1;

  @NonNull
  public final EditTextBase dayAge2;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView id;

  /**
   * This is the same object as rootView: bind stores the cast root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout linearBg;

  @NonNull
  public final EditTextBase maxGrade;

  @NonNull
  public final EditTextBase minGrade;

  private ItemAuiliaryBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase dayAge,
      @NonNull TextView dayAge1, @NonNull EditTextBase dayAge2, @NonNull ImageView flag,
      @NonNull TextView id, @NonNull LinearLayout linearBg, @NonNull EditTextBase maxGrade,
      @NonNull EditTextBase minGrade) {
    this.rootView = rootView;
    this.dayAge = dayAge;
    this.dayAge1 = dayAge1;
    this.dayAge2 = dayAge2;
    this.flag = flag;
    this.id = id;
    this.linearBg = linearBg;
    this.maxGrade = maxGrade;
    this.minGrade = minGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching the view; attaching is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_auiliary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuiliaryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; a failed lookup leaves the labelled block with id still set, so
    // the message below names only the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.dayAge;
      EditTextBase dayAge = rootView.findViewById(id);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.dayAge1;
      TextView dayAge1 = rootView.findViewById(id);
      if (dayAge1 == null) {
        break missingId;
      }

      id = R.id.dayAge2;
      EditTextBase dayAge2 = rootView.findViewById(id);
      if (dayAge2 == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.id;
      // Named idView because the local int id already holds the current resource ID.
      TextView idView = rootView.findViewById(id);
      if (idView == null) {
        break missingId;
      }

      // No lookup is done here: if the root is not a LinearLayout, this cast throws
      // ClassCastException before maxGrade and minGrade are checked.
      LinearLayout linearBg = (LinearLayout) rootView;

      id = R.id.maxGrade;
      EditTextBase maxGrade = rootView.findViewById(id);
      if (maxGrade == null) {
        break missingId;
      }

      id = R.id.minGrade;
      EditTextBase minGrade = rootView.findViewById(id);
      if (minGrade == null) {
        break missingId;
      }

      return new ItemAuiliaryBinding((LinearLayout) rootView, dayAge, dayAge1, dayAge2, flag,
          idView, linearBg, maxGrade, minGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
