/*
 * Binds the dialog_ytzh_condition layout, holding seventeen of its child views, one of them a
 * SwipeRecyclerView from the com.yanzhenjie.recyclerview library. Both inflate overloads end in
 * bind, which looks each view up by id, stops at the first one it cannot find and throws with that
 * id's resource name. Only when all are present does bind cast the root to LinearLayout and call
 * the private constructor, so every public field is non-null from then on. The fields are final
 * and the class keeps no other state, so one instance serves for the life of its view tree.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogYtzhConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final ImageView jt4;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeBatch;

  @NonNull
  public final RelativeLayout relativeDrug;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvFarmName;

  /**
   * Arguments are matched by position to the call in bind; many are TextView or RelativeLayout, so
   * reordering two of them compiles and silently swaps which view each field refers to.
   */
  private DialogYtzhConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull CardView cardView, @NonNull TextView endTime, @NonNull ImageView imgOne,
      @NonNull ImageView imgTow, @NonNull ImageView jt4, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull RelativeLayout relativeBatch,
      @NonNull RelativeLayout relativeDrug, @NonNull RelativeLayout relativeFarm,
      @NonNull TextView reset, @NonNull TextView startTime,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvBatchName,
      @NonNull TextView tvDrugName, @NonNull TextView tvFarmName) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cardView = cardView;
    this.endTime = endTime;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.jt4 = jt4;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeBatch = relativeBatch;
    this.relativeDrug = relativeDrug;
    this.relativeFarm = relativeFarm;
    this.reset = reset;
    this.startTime = startTime;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvBatchName = tvBatchName;
    this.tvDrugName = tvDrugName;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYtzhConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no parent-based layout parameters
    // and is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYtzhConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the return value is the root, not parent;
    // passing parent here still lets the root receive layout parameters matching that parent.
    View root = inflater.inflate(R.layout.dialog_ytzh_condition, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYtzhConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The views are looked up in a fixed order and the first miss ends the search, so later views
    // are never looked up; with relativeDrug and tvDrugName both absent, the message names
    // relativeDrug.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.jt4;
      ImageView jt4 = rootView.findViewById(id);
      if (jt4 == null) {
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

      id = R.id.relativeBatch;
      RelativeLayout relativeBatch = rootView.findViewById(id);
      if (relativeBatch == null) {
        break missingId;
      }

      id = R.id.relativeDrug;
      RelativeLayout relativeDrug = rootView.findViewById(id);
      if (relativeDrug == null) {
        break missingId;
      }

      id = R.id.relativeFarm;
      RelativeLayout relativeFarm = rootView.findViewById(id);
      if (relativeFarm == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // Held only as a reference; nothing in this class sets an adapter, layout manager or
      // listener on it.
      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      // If every id is present but the root view is not a LinearLayout, this cast fails with
      // ClassCastException instead of the NullPointerException below.
      return new DialogYtzhConditionBinding((LinearLayout) rootView, affirm, cardView, endTime,
          imgOne, imgTow, jt4, reEndTime, reStartTime, relativeBatch, relativeDrug, relativeFarm,
          reset, startTime, swipeRecyclerView, tvBatchName, tvDrugName, tvFarmName);
    }
    // Turns the numeric id into "package:type/entry", for example "com.garvemex.app:id/affirm", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Code after the labelled block runs only via break, because the block otherwise ends in a
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
