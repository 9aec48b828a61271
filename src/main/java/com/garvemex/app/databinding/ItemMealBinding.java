/*
 * Wraps the item_meal layout as a ViewBinding. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind looks up nine child views by
 * ID in a fixed order and copies them into final public fields through the private constructor.
 * bind is the only way to create an instance, so each field is non-null once construction
 * succeeds. The first absent ID stops the lookups and is reported by resource name.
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

public final class ItemMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endHour;

  @NonNull
  public final TextView feedType;

  @NonNull
  public final ImageView inducedCuttingFlag;

  @NonNull
  public final LinearLayout lineFeedType;

  @NonNull
  public final LinearLayout lineInducedCuttingFlag;

  /**
   * Typed as the app's EditTextBase, so the view with ID ratio must be that class or a subclass.
   * Otherwise the assignment of findViewById's generic result throws ClassCastException.
   */
  @NonNull
  public final EditTextBase ratio;

  @NonNull
  public final TextView startHour;

  @NonNull
  public final ImageView waterFlag;

  @NonNull
  public final TextView waterFlagTv;

  private ItemMealBinding(@NonNull LinearLayout rootView, @NonNull TextView endHour,
      @NonNull TextView feedType, @NonNull ImageView inducedCuttingFlag,
      @NonNull LinearLayout lineFeedType, @NonNull LinearLayout lineInducedCuttingFlag,
      @NonNull EditTextBase ratio, @NonNull TextView startHour, @NonNull ImageView waterFlag,
      @NonNull TextView waterFlagTv) {
    this.rootView = rootView;
    this.endHour = endHour;
    this.feedType = feedType;
    this.inducedCuttingFlag = inducedCuttingFlag;
    this.lineFeedType = lineFeedType;
    this.lineInducedCuttingFlag = lineInducedCuttingFlag;
    this.ratio = ratio;
    this.startHour = startHour;
    this.waterFlag = waterFlag;
    this.waterFlagTv = waterFlagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added with addView when attachToParent is true. The
    // parent is still passed so its layout parameters apply to the root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before calling findViewById, so a break leaves id naming
    // exactly the view that was missing. With endHour present and feedType absent, the exception
    // names feedType and the seven later lookups are skipped.
    missingId: {
      id = R.id.endHour;
      TextView endHour = rootView.findViewById(id);
      if (endHour == null) {
        break missingId;
      }

      id = R.id.feedType;
      TextView feedType = rootView.findViewById(id);
      if (feedType == null) {
        break missingId;
      }

      id = R.id.inducedCuttingFlag;
      ImageView inducedCuttingFlag = rootView.findViewById(id);
      if (inducedCuttingFlag == null) {
        break missingId;
      }

      id = R.id.lineFeedType;
      LinearLayout lineFeedType = rootView.findViewById(id);
      if (lineFeedType == null) {
        break missingId;
      }

      id = R.id.lineInducedCuttingFlag;
      LinearLayout lineInducedCuttingFlag = rootView.findViewById(id);
      if (lineInducedCuttingFlag == null) {
        break missingId;
      }

      id = R.id.ratio;
      EditTextBase ratio = rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      id = R.id.startHour;
      TextView startHour = rootView.findViewById(id);
      if (startHour == null) {
        break missingId;
      }

      id = R.id.waterFlag;
      ImageView waterFlag = rootView.findViewById(id);
      if (waterFlag == null) {
        break missingId;
      }

      id = R.id.waterFlagTv;
      TextView waterFlagTv = rootView.findViewById(id);
      if (waterFlagTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast of the root to LinearLayout
      // throws ClassCastException if the layout's root is another type.
      return new ItemMealBinding((LinearLayout) rootView, endHour, feedType, inducedCuttingFlag,
          lineFeedType, lineInducedCuttingFlag, ratio, startHour, waterFlag, waterFlagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
