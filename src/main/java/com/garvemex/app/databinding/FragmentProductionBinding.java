/*
 * Binds the production screen under a LinearLayout root: two cards, start and end time rows with
 * labels and images, company and farm rows with their labels, and a SmartTableTool table. Either
 * inflate overload produces the root and passes it to bind, which finds each child by id in a
 * fixed order. A missing child makes bind throw a NullPointerException naming the first missing id
 * instead of returning a partial binding. The fields are final, so one binding stays tied to the
 * views it was built from.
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

/**
 * Thirteen public view fields plus the private root, each non-null and fixed once the private
 * constructor has run.
 */
public final class FragmentProductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeCompName;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvFarmName;

  /**
   * Private; callers obtain instances only through bind or inflate, so null arguments never reach
   * it.
   */
  private FragmentProductionBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView10, @NonNull TextView endTime, @NonNull ImageView imgOne,
      @NonNull ImageView imgTow, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull RelativeLayout relativeCompName,
      @NonNull RelativeLayout relativeFarm, @NonNull TextView startTime,
      @NonNull SmartTableTool table, @NonNull TextView tvCompName, @NonNull TextView tvFarmName) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView10 = cardView10;
    this.endTime = endTime;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeCompName = relativeCompName;
    this.relativeFarm = relativeFarm;
    this.startTime = startTime;
    this.table = table;
    this.tvCompName = tvCompName;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent, so root is the layout's
    // top view; the parent still informs its layout parameters.
    View root = inflater.inflate(R.layout.fragment_production, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks out here with id still set to the failing value, skipping the
    // constructor.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_tow;
      ImageView imgTow = rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.re_endTime;
      RelativeLayout reEndTime = rootView.findViewById(id);
      if (reEndTime == null) {
        break missingId;
      }

      id = R.id.re_startTime;
      RelativeLayout reStartTime = rootView.findViewById(id);
      if (reStartTime == null) {
        break missingId;
      }

      id = R.id.relativeCompName;
      RelativeLayout relativeCompName = rootView.findViewById(id);
      if (relativeCompName == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The lookup result is cast to SmartTableTool on assignment, so a view of another type under
      // this id throws a ClassCastException rather than breaking out.
      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvCompName;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentProductionBinding((LinearLayout) rootView, cardView1, cardView10, endTime,
          imgOne, imgTow, reEndTime, reStartTime, relativeCompName, relativeFarm, startTime, table,
          tvCompName, tvFarmName);
    }
    // id still holds the failing lookup, e.g. "com.garvemex.app:id/table" if only the table is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
