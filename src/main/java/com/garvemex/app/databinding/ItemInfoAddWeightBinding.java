/*
 * Holds the views of the item_info_add_weight layout as final, typed fields: the add and delete
 * image views, three edit texts and three time text views. Both inflate overloads end in bind, and
 * bind can also be called on a view already inflated from that layout. bind either finds every
 * required id under the root or throws, so a returned binding never holds a null field. getRoot
 * gives back the LinearLayout that the whole tree hangs from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemInfoAddWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final EditText bodyWeight;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText pointCount;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final EditText uniformity;

  /**
   * Private, so bind is the only place an instance is built, and it passes only views it has
   * already checked for null.
   */
  private ItemInfoAddWeightBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull EditText bodyWeight, @NonNull ImageView delete, @NonNull EditText pointCount,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull EditText uniformity) {
    this.rootView = rootView;
    this.add = add;
    this.bodyWeight = bodyWeight;
    this.delete = delete;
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
  public static ItemInfoAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it wherever it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout params; attaching happens
    // below through addView, and only when asked. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_info_add_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoAddWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id at the first id not
    // found. For example, if add is found but bodyWeight is missing, id stays at R.id.bodyWeight
    // and the lookups after it never run.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bodyWeight;
      EditText bodyWeight = rootView.findViewById(id);
      if (bodyWeight == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.pointCount;
      EditText pointCount = rootView.findViewById(id);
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
      EditText uniformity = rootView.findViewById(id);
      if (uniformity == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ItemInfoAddWeightBinding((LinearLayout) rootView, add, bodyWeight, delete,
          pointCount, time1, time2, time3, uniformity);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
