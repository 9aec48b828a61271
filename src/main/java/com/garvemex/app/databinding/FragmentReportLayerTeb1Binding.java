/*
 * Binds the fragment_report_layer_teb1 layout. It has the same views as the
 * fragment_report_layer_rd binding (the button image, echartView and tvName) plus two more
 * EchartView instances, echartView1 and echartView3. The inflate overloads lead into bind, which
 * checks the five IDs in order and throws on the first one missing. Otherwise it keeps every view
 * in a final field.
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

public final class FragmentReportLayerTeb1Binding implements ViewBinding {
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

  /**
   * Private; bind is the only caller.
   */
  private FragmentReportLayerTeb1Binding(@NonNull LinearLayout rootView, @NonNull ImageView button,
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
  public static FragmentReportLayerTeb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLayerTeb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind expects. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_report_layer_teb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLayerTeb1Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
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

      // echartView, echartView1 and echartView3 are separate IDs, each checked on its own, so all
      // three charts must be present.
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

      // Requires the root element to be a LinearLayout.
      return new FragmentReportLayerTeb1Binding((LinearLayout) rootView, button, echartView,
          echartView1, echartView3, tvName);
    }
    // For example, if echartView1 is found but echartView3 is not, the message ends with
    // com.garvemex.app:id/echartView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
