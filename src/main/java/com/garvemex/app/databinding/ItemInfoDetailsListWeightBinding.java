/*
 * Gives typed, final access to the six text views of the item_info_details_list_weight layout,
 * from avgBodyWeight through uniformity. Either inflate overload inflates that layout and hands
 * the root to bind, which looks up every id and builds the binding only when all are present. A
 * missing view ends in a NullPointerException naming its id, so a caller never gets a partly
 * filled binding.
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

public final class ItemInfoDetailsListWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avgBodyWeight;

  @NonNull
  public final TextView pointCount;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView uniformity;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ItemInfoDetailsListWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avgBodyWeight, @NonNull TextView pointCount, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView uniformity) {
    this.rootView = rootView;
    this.avgBodyWeight = avgBodyWeight;
    this.pointCount = pointCount;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.uniformity = uniformity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoDetailsListWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDetailsListWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params. When attachToParent is true,
    // addView attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_info_details_list_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDetailsListWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first miss. If time2 is absent, id holds
    // R.id.time2, the loop skips time3 and uniformity, and the exception below names time2.
    missingId: {
      id = R.id.avgBodyWeight;
      TextView avgBodyWeight = rootView.findViewById(id);
      if (avgBodyWeight == null) {
        break missingId;
      }

      id = R.id.pointCount;
      TextView pointCount = rootView.findViewById(id);
      if (pointCount == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.uniformity;
      TextView uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInfoDetailsListWeightBinding((LinearLayout) rootView, avgBodyWeight, pointCount,
          time1, time2, time3, uniformity);
    }
    // Maps the id left from the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
