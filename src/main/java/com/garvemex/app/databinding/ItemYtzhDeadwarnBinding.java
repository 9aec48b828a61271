/*
 * Keeps typed references to five TextViews of the item_ytzh_deadwarn layout, plus the root
 * LinearLayout under a second name, lineBg. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the five text views by id in order and throws a NullPointerException
 * naming the first missing one. lineBg needs no lookup, so it cannot cause that failure.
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

public final class ItemYtzhDeadwarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final TextView dayAge;

  @NonNull
  public final TextView deadWarn;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView houseName;

  /**
   * Refers to the same object as rootView and getRoot(), not to a child of it.
   */
  @NonNull
  public final LinearLayout lineBg;

  /**
   * Private; bind fills lineBg with the root itself, so the first and last arguments are the same
   * view.
   */
  private ItemYtzhDeadwarnBinding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull TextView dayAge, @NonNull TextView deadWarn, @NonNull TextView farmName,
      @NonNull TextView houseName, @NonNull LinearLayout lineBg) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.dayAge = dayAge;
    this.deadWarn = deadWarn;
    this.farmName = farmName;
    this.houseName = houseName;
    this.lineBg = lineBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYtzhDeadwarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYtzhDeadwarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attachToParent is applied by addView below. A true
    // value therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ytzh_deadwarn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYtzhDeadwarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the five lookups. For example, if farmName and houseName are both
    // missing, the break at farmName reports that id.
    missingId: {
      id = R.id.batchId;
      TextView batchId = rootView.findViewById(R.id.batchId);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.dayAge;
      TextView dayAge = rootView.findViewById(R.id.dayAge);
      if (dayAge == null) {
        break missingId;
      }

      id = R.id.deadWarn;
      TextView deadWarn = rootView.findViewById(R.id.deadWarn);
      if (deadWarn == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = rootView.findViewById(R.id.farmName);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(R.id.houseName);
      if (houseName == null) {
        break missingId;
      }

      // The root layout itself is the lineBg view.
      LinearLayout lineBg = (LinearLayout) rootView;

      // Both the root argument and lineBg cast the same view, so a root that is not a LinearLayout
      // fails with ClassCastException before construction.
      return new ItemYtzhDeadwarnBinding((LinearLayout) rootView, batchId, dayAge, deadWarn,
          farmName, houseName, lineBg);
    }
    // Only the five looked-up ids can reach this point; lineBg never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
