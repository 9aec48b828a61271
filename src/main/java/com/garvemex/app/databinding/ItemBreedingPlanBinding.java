/*
 * Binds the item_breeding_plan layout to twelve public fields: a CardView, eight TextViews, an
 * ImageView and two LinearLayouts, one of which is the root itself. The inflate overloads build
 * the view tree and pass it to bind, which is the only path to the private constructor. Callers
 * therefore get either a fully populated instance or an exception naming the first id that could
 * not be found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemBreedingPlanBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); lineBg holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView houseCount;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineZxtf;

  @NonNull
  public final TextView plantDate;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView varietyCount;

  @NonNull
  public final TextView varietyName;

  private ItemBreedingPlanBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView content, @NonNull TextView deptName, @NonNull TextView houseCount,
      @NonNull ImageView ivType, @NonNull LinearLayout lineBg, @NonNull LinearLayout lineZxtf,
      @NonNull TextView plantDate, @NonNull TextView remark, @NonNull TextView tvId,
      @NonNull TextView varietyCount, @NonNull TextView varietyName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.deptName = deptName;
    this.houseCount = houseCount;
    this.ivType = ivType;
    this.lineBg = lineBg;
    this.lineZxtf = lineZxtf;
    this.plantDate = plantDate;
    this.remark = remark;
    this.tvId = tvId;
    this.varietyCount = varietyCount;
    this.varietyName = varietyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreedingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and is not attached anywhere; the caller
    // must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreedingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so layout params match it without attaching the root. addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_breeding_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreedingPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.cardView;
      // Each cast assumes the view at that id has the declared type. A view of another type throws
      // ClassCastException instead of taking the missing-view path.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deptName;
      TextView deptName = (TextView) rootView.findViewById(id);
      if (deptName == null) {
        break missingId;
      }

      id = R.id.houseCount;
      TextView houseCount = (TextView) rootView.findViewById(id);
      if (houseCount == null) {
        break missingId;
      }

      // The layout entry is iv_type while the field is ivType. The same split holds for line_zxtf
      // and tv_id below, so search the layout by the underscored names.
      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // lineBg is not searched for; it is the root cast directly, so this step cannot break out. A
      // root of another type throws ClassCastException here, before line_zxtf and the later ids
      // are checked.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.line_zxtf;
      LinearLayout lineZxtf = (LinearLayout) rootView.findViewById(id);
      if (lineZxtf == null) {
        break missingId;
      }

      id = R.id.plantDate;
      TextView plantDate = (TextView) rootView.findViewById(id);
      if (plantDate == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.varietyCount;
      TextView varietyCount = (TextView) rootView.findViewById(id);
      if (varietyCount == null) {
        break missingId;
      }

      id = R.id.varietyName;
      TextView varietyName = (TextView) rootView.findViewById(id);
      if (varietyName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView is cast again for the root field,
      // so it matches lineBg.
      return new ItemBreedingPlanBinding((LinearLayout) rootView, cardView, content, deptName,
          houseCount, ivType, lineBg, lineZxtf, plantDate, remark, tvId, varietyCount, varietyName);
    }
    // The name comes in package:type/entry form, for example "com.garvemex.app:id/remark" for a
    // missing remark view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
