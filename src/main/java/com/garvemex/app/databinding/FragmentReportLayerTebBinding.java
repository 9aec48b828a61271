/*
 * Holds direct references to the views of the fragment_report_layer_teb layout so callers avoid
 * repeated lookups. Both inflate overloads lead into bind, which finds an image button, three
 * EchartView widgets and a name label by id and passes them to the private constructor, so every
 * instance holds all five views. getRoot returns the LinearLayout under which those views were
 * found.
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

public final class FragmentReportLayerTebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final EchartView echartView;

  @NonNull
  public final EchartView echartView1;

  @NonNull
  public final EchartView echartView3;

  @NonNull
  public final TextView tvName;

  private FragmentReportLayerTebBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull EchartView echartView, @NonNull EchartView echartView1,
      @NonNull EchartView echartView3, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.button = button;
    this.echartView = echartView;
    this.echartView1 = echartView1;
    this.echartView3 = echartView3;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLayerTebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLayerTebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that match
    // the parent's type without adding the view. Adding happens below only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_report_layer_teb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLayerTebBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports the first view in this order that
    // is absent. For example, it names echartView1 when button and echartView exist.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.echartView;
      EchartView echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.echartView1;
      EchartView echartView1 = rootView.findViewById(id);
      if (echartView1 == null) {
        break missingId;
      }

      id = R.id.echartView3;
      EchartView echartView3 = rootView.findViewById(id);
      if (echartView3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentReportLayerTebBinding((LinearLayout) rootView, button, echartView,
          echartView1, echartView3, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
