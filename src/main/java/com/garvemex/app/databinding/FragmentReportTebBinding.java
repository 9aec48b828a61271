/*
 * Gives typed access to the views of the fragment_report_teb layout: an image button, two
 * WebViewBase widgets and a name label, all under a LinearLayout root. inflate builds the view
 * tree and hands it to bind, which fails fast if any of the four ids is absent, so a returned
 * binding never holds a null view.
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
import com.garvemex.app.global.base.WebViewBase;

public final class FragmentReportTebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final WebViewBase echartView;

  @NonNull
  public final WebViewBase echartView1;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, and only after each view has been found.
   */
  private FragmentReportTebBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull WebViewBase echartView, @NonNull WebViewBase echartView1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.button = button;
    this.echartView = echartView;
    this.echartView1 = echartView1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportTebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; the addView call below does that
    // instead, so a caller asking to attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_teb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.echartView;
      // The generic findViewById casts to WebViewBase at this assignment, so a view with this id
      // but another type throws ClassCastException instead of giving null.
      WebViewBase echartView = rootView.findViewById(id);
      if (echartView == null) {
        break missingId;
      }

      id = R.id.echartView1;
      WebViewBase echartView1 = rootView.findViewById(id);
      if (echartView1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentReportTebBinding((LinearLayout) rootView, button, echartView, echartView1,
          tvName);
    }
    // Reached only through a break, with id set to the id of the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
