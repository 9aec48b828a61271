/*
 * Binds the small fragment_report_layer_rd layout, made of an ImageView with the ID button, an
 * EchartView and the tvName text. The inflate overloads create the tree and delegate to bind,
 * which finds the three views in that order and throws on the first one absent. Otherwise bind
 * stores them with the root cast to LinearLayout.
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
import com.garvemex.app.mvc.view.EchartView;

public final class FragmentReportLayerRdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind once all three lookups have succeeded.
   */
  private FragmentReportLayerRdBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull EchartView echartView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.button = button;
    this.echartView = echartView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLayerRdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLayerRdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. The parent, if any, only shapes
    // its layout params, and attaching to it with a true flag needs it non-null.
    View root = inflater.inflate(R.layout.fragment_report_layer_rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLayerRdBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button;
      // Although the ID is button, the view is cast to ImageView, so the layout must declare an
      // ImageView there or this assignment throws ClassCastException.
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentReportLayerRdBinding((LinearLayout) rootView, button, echartView, tvName);
    }
    // Names the first ID that was not found, e.g. "com.garvemex.app:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
