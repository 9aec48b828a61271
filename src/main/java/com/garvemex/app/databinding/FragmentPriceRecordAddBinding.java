/*
 * Binds the price-record entry form so callers work with its EditText inputs, TextViews, an
 * ImageView, a card and a title frame through final fields. inflate always hands the inflated root
 * to bind, which looks up each child by id in a set order. bind either builds the holder or throws
 * a NullPointerException naming the first id it could not find. lineBg is the one field not found
 * by lookup: it is the root LinearLayout itself, so lineBg and getRoot() return the same object.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

/**
 * All twelve public fields are final and non-null once bind returns; lineBg and the private
 * rootView point to the same view.
 */
public final class FragmentPriceRecordAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText chickPrice;

  @NonNull
  public final EditText chickenPrice;

  @NonNull
  public final EditText cornPrice;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  @NonNull
  public final EditText hedgingPrice;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView recordDate;

  @NonNull
  public final EditText remark;

  @NonNull
  public final EditText soybeanPrice;

  private FragmentPriceRecordAddBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull ImageView button, @NonNull CardView cardView, @NonNull EditText chickPrice,
      @NonNull EditText chickenPrice, @NonNull EditText cornPrice,
      @NonNull FrameLayout frameLayoutTitle, @NonNull EditText hedgingPrice,
      @NonNull LinearLayout lineBg, @NonNull TextView recordDate, @NonNull EditText remark,
      @NonNull EditText soybeanPrice) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.button = button;
    this.cardView = cardView;
    this.chickPrice = chickPrice;
    this.chickenPrice = chickenPrice;
    this.cornPrice = cornPrice;
    this.frameLayoutTitle = frameLayoutTitle;
    this.hedgingPrice = hedgingPrice;
    this.lineBg = lineBg;
    this.recordDate = recordDate;
    this.remark = remark;
    this.soybeanPrice = soybeanPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_price_record_add, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceRecordAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from any failed lookup jumps past the constructor to the error path below, leaving
    // id at the value that failed.
    missingId: {
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chickPrice;
      EditText chickPrice = rootView.findViewById(id);
      if (chickPrice == null) {
        break missingId;
      }

      id = R.id.chickenPrice;
      EditText chickenPrice = rootView.findViewById(id);
      if (chickenPrice == null) {
        break missingId;
      }

      id = R.id.cornPrice;
      EditText cornPrice = rootView.findViewById(id);
      if (cornPrice == null) {
        break missingId;
      }

      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = rootView.findViewById(id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.hedgingPrice;
      EditText hedgingPrice = rootView.findViewById(id);
      if (hedgingPrice == null) {
        break missingId;
      }

      // The root doubles as lineBg, so this step does no lookup, cannot break out and leaves id
      // unchanged; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout lineBg = (LinearLayout) rootView;

      id = R.id.recordDate;
      TextView recordDate = rootView.findViewById(id);
      if (recordDate == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.soybeanPrice;
      EditText soybeanPrice = rootView.findViewById(id);
      if (soybeanPrice == null) {
        break missingId;
      }

      return new FragmentPriceRecordAddBinding((LinearLayout) rootView, affirm, button, cardView,
          chickPrice, chickenPrice, cornPrice, frameLayoutTitle, hedgingPrice, lineBg, recordDate,
          remark, soybeanPrice);
    }
    // Turns the failing id into its resource name for the message, e.g.
    // "com.garvemex.app:id/remark" when remark is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
