/*
 * Wraps the fragment_out_report layout in a holder exposing eleven typed child views, among them
 * two CardView containers, start and end time rows, and a SmartTableTool table. Both inflate
 * overloads end in bind, which resolves each ID in a fixed order and builds the instance only when
 * all are found. Otherwise it throws a NullPointerException naming the first missing ID. The root
 * must be a LinearLayout for the final cast to succeed.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentOutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final ImageView place;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SmartTableTool table;

  /**
   * Private so instances come only from bind, after each view has been checked for null.
   */
  private FragmentOutReportBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull TextView endTime, @NonNull TextView farmName,
      @NonNull ImageView imgOne, @NonNull ImageView imgTow, @NonNull ImageView place,
      @NonNull RelativeLayout reEndTime, @NonNull RelativeLayout reStartTime,
      @NonNull TextView startTime, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.endTime = endTime;
    this.farmName = farmName;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.place = place;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.startTime = startTime;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below and only when
    // asked, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_out_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutReportBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup fails it still holds that view's ID
    // and the throw below can name it.
    int id;
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        // For example, if cardView1 is found but the cardView2 lookup returns null, the break
        // happens there with id equal to R.id.cardView2, and the later views are never looked up.
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.farmName;
      TextView farmName = (TextView) rootView.findViewById(id);
      if (farmName == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = (ImageView) rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tow;
      ImageView imgTow = (ImageView) rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.place;
      ImageView place = (ImageView) rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.re_endTime;
      RelativeLayout reEndTime = (RelativeLayout) rootView.findViewById(id);
      if (reEndTime == null) {
        break missingId;
      }

      id = R.id.re_startTime;
      RelativeLayout reStartTime = (RelativeLayout) rootView.findViewById(id);
      if (reStartTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.table;
      // The cast assumes the view under R.id.table is a SmartTableTool; a view of another class
      // there raises ClassCastException instead of the missing-ID error.
      SmartTableTool table = (SmartTableTool) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the layout's
      // top-level view to be a LinearLayout.
      return new FragmentOutReportBinding((LinearLayout) rootView, cardView1, cardView2, endTime,
          farmName, imgOne, imgTow, place, reEndTime, reStartTime, startTime, table);
    }
    // Runs only after a break and turns the failing integer ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
