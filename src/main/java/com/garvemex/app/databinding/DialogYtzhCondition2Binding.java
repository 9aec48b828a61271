/*
 * Binds the dialog_ytzh_condition2 layout: inflate builds the view tree, then bind finds sixteen
 * child views by id and passes them with the root to the private constructor, which stores them in
 * public final fields. bind checks the views in a fixed order and builds the object only once
 * every one is found; if any is absent it throws, naming the first id that failed. The root must
 * be a LinearLayout, since bind casts it before construction, and the fields never change after
 * that, so a binding always points into the tree it was built from.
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

public final class DialogYtzhCondition2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView endTime;

  /**
   * Looked up as R.id.img_one; ids with an underscore, such as img_tow, re_endTime and
   * re_startTime, become fields with the underscore dropped and the next letter upper-cased.
   */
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
  public final RelativeLayout relativeDept;

  @NonNull
  public final RelativeLayout relativeFarm;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvFarmName;

  /**
   * Takes its arguments in the same order bind passes them; several share a type, so swapping two
   * TextView or RelativeLayout arguments still compiles but wires the wrong view to a field.
   */
  private DialogYtzhCondition2Binding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull CardView cardView, @NonNull TextView endTime, @NonNull ImageView imgOne,
      @NonNull ImageView imgTow, @NonNull ImageView jt4, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull RelativeLayout relativeBatch,
      @NonNull RelativeLayout relativeDept, @NonNull RelativeLayout relativeFarm,
      @NonNull TextView reset, @NonNull TextView startTime, @NonNull TextView tvBatchName,
      @NonNull TextView tvDeptName, @NonNull TextView tvFarmName) {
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
    this.relativeDept = relativeDept;
    this.relativeFarm = relativeFarm;
    this.reset = reset;
    this.startTime = startTime;
    this.tvBatchName = tvBatchName;
    this.tvDeptName = tvDeptName;
    this.tvFarmName = tvFarmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYtzhCondition2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYtzhCondition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the root itself, which bind needs;
    // parent is still passed so the root's layout parameters are built for it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_ytzh_condition2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYtzhCondition2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // findViewById searches rootView and all its descendants; the lookup order only decides which
    // id is reported, so if both affirm and reset were absent the message would name affirm.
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

      id = R.id.relativeDept;
      RelativeLayout relativeDept = rootView.findViewById(id);
      if (relativeDept == null) {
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

      id = R.id.tvBatchName;
      TextView tvBatchName = rootView.findViewById(id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, even though
      // every child lookup has already passed.
      return new DialogYtzhCondition2Binding((LinearLayout) rootView, affirm, cardView, endTime,
          imgOne, imgTow, jt4, reEndTime, reStartTime, relativeBatch, relativeDept, relativeFarm,
          reset, startTime, tvBatchName, tvDeptName, tvFarmName);
    }
    // Uses the "package:type/entry" form, for example "com.garvemex.app:id/affirm", so the message
    // names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id still holds the value it had at the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
