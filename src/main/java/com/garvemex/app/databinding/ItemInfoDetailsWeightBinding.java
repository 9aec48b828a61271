/*
 * Binds the item_info_details_weight layout: nine text views plus the nested LinearLayout
 * linearNo, all under a LinearLayout root. inflate builds the view tree, attaches it to the parent
 * only on request, and passes it to bind. bind checks each required id in turn and throws on the
 * first absent one, so every public field of a returned binding refers to a live view in that
 * tree. getRoot returns the same root that bind received.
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

public final class ItemInfoDetailsWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyWeight;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView houseName;

  /**
   * The only field that is a container rather than a TextView; bind finds it by id like the rest.
   */
  @NonNull
  public final LinearLayout linearNo;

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
   * Private; bind is the only caller, and it passes views already confirmed non-null.
   */
  private ItemInfoDetailsWeightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyWeight, @NonNull TextView content, @NonNull TextView details,
      @NonNull TextView houseName, @NonNull LinearLayout linearNo, @NonNull TextView pointCount,
      @NonNull TextView time1, @NonNull TextView time2, @NonNull TextView time3,
      @NonNull TextView uniformity) {
    this.rootView = rootView;
    this.bodyWeight = bodyWeight;
    this.content = content;
    this.details = details;
    this.houseName = houseName;
    this.linearNo = linearNo;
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
  public static ItemInfoDetailsWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoDetailsWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps attaching under the caller's
    // control. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_info_details_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoDetailsWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so when a break leaves this block, id names the view that
    // was not found. For example, a missing houseName leaves id at R.id.houseName, and linearNo
    // and the later views are never searched.
    missingId: {
      id = R.id.bodyWeight;
      TextView bodyWeight = rootView.findViewById(id);
      if (bodyWeight == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.houseName;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.linearNo;
      // findViewById is generic, so the declared LinearLayout type sets the cast. A view with this
      // id but of another type throws ClassCastException here instead of taking the missing-id
      // path.
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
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

      // Succeeds only if the root itself is a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemInfoDetailsWeightBinding((LinearLayout) rootView, bodyWeight, content, details,
          houseName, linearNo, pointCount, time1, time2, time3, uniformity);
    }
    // The resource name makes the exception identify which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
