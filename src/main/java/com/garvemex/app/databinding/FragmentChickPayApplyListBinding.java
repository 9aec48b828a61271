/*
 * Wraps the fragment_chick_pay_apply_list layout in an object with fifteen typed view fields.
 * These are two cards, five text views, two image views, five relative layouts and a
 * SmartTableTool. Both inflate methods create the view tree and pass its root to bind, which finds
 * each child by ID in a fixed order. It builds the binding only when every one is present. The
 * first absent ID stops the search and is reported by resource name in a NullPointerException. The
 * fields are final and non-null, so code using this binding never needs its own null checks or
 * repeated findViewById calls.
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

public final class FragmentChickPayApplyListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same view object that bind was given and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewUnread;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgTow;

  @NonNull
  public final TextView ncFlag;

  @NonNull
  public final RelativeLayout ncFlagRelativeLayout;

  @NonNull
  public final TextView ncPreFlag;

  @NonNull
  public final RelativeLayout ncPreFlagRelativeLayout;

  @NonNull
  public final RelativeLayout reEndTime;

  @NonNull
  public final RelativeLayout reStartTime;

  @NonNull
  public final RelativeLayout relativeCompName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvCompName;

  /**
   * The constructor is private, and bind calls it only after checking each of the fifteen views
   * against null. The argument order must match the call at the end of bind.
   */
  private FragmentChickPayApplyListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewUnread, @NonNull TextView endTime,
      @NonNull ImageView imgOne, @NonNull ImageView imgTow, @NonNull TextView ncFlag,
      @NonNull RelativeLayout ncFlagRelativeLayout, @NonNull TextView ncPreFlag,
      @NonNull RelativeLayout ncPreFlagRelativeLayout, @NonNull RelativeLayout reEndTime,
      @NonNull RelativeLayout reStartTime, @NonNull RelativeLayout relativeCompName,
      @NonNull TextView startTime, @NonNull SmartTableTool table, @NonNull TextView tvCompName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewUnread = cardViewUnread;
    this.endTime = endTime;
    this.imgOne = imgOne;
    this.imgTow = imgTow;
    this.ncFlag = ncFlag;
    this.ncFlagRelativeLayout = ncFlagRelativeLayout;
    this.ncPreFlag = ncPreFlag;
    this.ncPreFlagRelativeLayout = ncPreFlagRelativeLayout;
    this.reEndTime = reEndTime;
    this.reStartTime = reStartTime;
    this.relativeCompName = relativeCompName;
    this.startTime = startTime;
    this.table = table;
    this.tvCompName = tvCompName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChickPayApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root is created free-standing for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChickPayApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs.
    // Attaching to the parent is done on its own below.
    View root = inflater.inflate(R.layout.fragment_chick_pay_apply_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChickPayApplyListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check jumps past the return to the error path. id keeps the value set just before
    // the failing lookup.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardViewUnread;
      CardView cardViewUnread = rootView.findViewById(id);
      if (cardViewUnread == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      // The resource ID and the field name differ in form. The lookup uses the resource ID as
      // declared, and the field is named imgOne.
      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      // The resource ID is img_tow and is used exactly as declared. The matching field is imgTow.
      id = R.id.img_tow;
      ImageView imgTow = rootView.findViewById(id);
      if (imgTow == null) {
        break missingId;
      }

      id = R.id.ncFlag;
      TextView ncFlag = rootView.findViewById(id);
      if (ncFlag == null) {
        break missingId;
      }

      id = R.id.ncFlagRelativeLayout;
      RelativeLayout ncFlagRelativeLayout = rootView.findViewById(id);
      if (ncFlagRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ncPreFlag;
      TextView ncPreFlag = rootView.findViewById(id);
      if (ncPreFlag == null) {
        break missingId;
      }

      id = R.id.ncPreFlagRelativeLayout;
      RelativeLayout ncPreFlagRelativeLayout = rootView.findViewById(id);
      if (ncPreFlagRelativeLayout == null) {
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

      id = R.id.startTime;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // R.id.table is also read as a SmartTableTool by the carpool bindings. Each binding searches
      // only its own root, so the shared ID does not mix views between layouts.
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

      // All fifteen views have been found by this point. The cast requires the root passed to bind
      // to be a LinearLayout.
      return new FragmentChickPayApplyListBinding((LinearLayout) rootView, cardView, cardViewUnread,
          endTime, imgOne, imgTow, ncFlag, ncFlagRelativeLayout, ncPreFlag,
          ncPreFlagRelativeLayout, reEndTime, reStartTime, relativeCompName, startTime, table,
          tvCompName);
    }
    // getResourceName maps the failing numeric ID to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
