/*
 * Binds the view_ven_update layout, rooted in an IotSettingVenLinerLayout, to seven typed child
 * fields: four LinearLayouts and three TextViews. inflate builds the tree and delegates to bind.
 * bind resolves each child by id in declaration order and builds the binding only once all seven
 * are found, so a returned instance never holds a null field.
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
import com.garvemex.app.mvc.view.IotSettingVenLinerLayout;

public final class ViewVenUpdateBinding implements ViewBinding {
  @NonNull
  private final IotSettingVenLinerLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView deletexian;

  @NonNull
  public final LinearLayout imgAlter;

  @NonNull
  public final TextView imgAlterxian;

  @NonNull
  public final LinearLayout imgNextTb;

  @NonNull
  public final LinearLayout imgNextXf;

  @NonNull
  public final TextView imgNextXfxian;

  private ViewVenUpdateBinding(@NonNull IotSettingVenLinerLayout rootView,
      @NonNull LinearLayout delete, @NonNull TextView deletexian, @NonNull LinearLayout imgAlter,
      @NonNull TextView imgAlterxian, @NonNull LinearLayout imgNextTb,
      @NonNull LinearLayout imgNextXf, @NonNull TextView imgNextXfxian) {
    this.rootView = rootView;
    this.delete = delete;
    this.deletexian = deletexian;
    this.imgAlter = imgAlter;
    this.imgAlterxian = imgAlterxian;
    this.imgNextTb = imgNextTb;
    this.imgNextXf = imgNextXf;
    this.imgNextXfxian = imgNextXfxian;
  }

  @Override
  @NonNull
  public IotSettingVenLinerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVenUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVenUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means attachToParent set to true needs a non-null
    // parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_ven_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVenUpdateBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent view.
    // Example: if delete and deletexian exist but imgAlter does not, control leaves with id equal
    // to R.id.imgAlter and later ids are never checked.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deletexian;
      TextView deletexian = rootView.findViewById(id);
      if (deletexian == null) {
        break missingId;
      }

      id = R.id.imgAlter;
      LinearLayout imgAlter = rootView.findViewById(id);
      if (imgAlter == null) {
        break missingId;
      }

      id = R.id.imgAlterxian;
      TextView imgAlterxian = rootView.findViewById(id);
      if (imgAlterxian == null) {
        break missingId;
      }

      id = R.id.imgNextTb;
      LinearLayout imgNextTb = rootView.findViewById(id);
      if (imgNextTb == null) {
        break missingId;
      }

      id = R.id.imgNextXf;
      LinearLayout imgNextXf = rootView.findViewById(id);
      if (imgNextXf == null) {
        break missingId;
      }

      id = R.id.imgNextXfxian;
      TextView imgNextXfxian = rootView.findViewById(id);
      if (imgNextXfxian == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups have succeeded. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ViewVenUpdateBinding((IotSettingVenLinerLayout) rootView, delete, deletexian,
          imgAlter, imgAlterxian, imgNextTb, imgNextXf, imgNextXfxian);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
