/*
 * Binds the six views of the item_f_paramenter layout under a LinearLayout root: an EditTextBase,
 * a LinearLayout, a RelativeLayout and three TextViews. inflate produces the tree, and bind
 * resolves the ids ed_standard, line1, line_temperature, tv_content, tv_pattern and tvType in that
 * order, stopping at the first absent one. The constructor is private and only bind calls it, so
 * every holder has all six fields set.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class ItemFParamenterBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final EditTextBase edStandard;

  @NonNull public final LinearLayout line1;

  /**
   * Declared as RelativeLayout, so the view under line_temperature must be one. findViewById casts
   * to the target type and throws ClassCastException on a mismatch.
   */
  @NonNull public final RelativeLayout lineTemperature;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvPattern;

  @NonNull public final TextView tvType;

  private ItemFParamenterBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextBase edStandard, @NonNull LinearLayout line1,
      @NonNull RelativeLayout lineTemperature, @NonNull TextView tvContent,
      @NonNull TextView tvPattern, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.edStandard = edStandard;
    this.line1 = line1;
    this.lineTemperature = lineTemperature;
    this.tvContent = tvContent;
    this.tvPattern = tvPattern;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFParamenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and its layout parameters from the
    // layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFParamenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_f_paramenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFParamenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ed_standard;
      EditTextBase edStandard = rootView.findViewById(id);
      if (edStandard == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_temperature;
      RelativeLayout lineTemperature = rootView.findViewById(id);
      if (lineTemperature == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_pattern;
      TextView tvPattern = rootView.findViewById(id);
      if (tvPattern == null) {
        break missingId;
      }

      // The ids here mix naming styles. tvType is looked up under R.id.tvType, not tv_type, so the
      // layout must use that exact id.
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFParamenterBinding((LinearLayout) rootView, edStandard, line1,
          lineTemperature, tvContent, tvPattern, tvType);
    }
    // If ed_standard through tv_content exist but tv_pattern does not, id holds R.id.tv_pattern
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
