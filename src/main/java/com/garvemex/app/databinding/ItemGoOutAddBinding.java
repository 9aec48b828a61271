/*
 * Binds the item_go_out_add layout's thirteen child views (four EditTexts, four ImageViews and
 * five TextViews) to final fields, so callers use them without repeated lookups. inflate creates
 * the tree and forwards to bind. bind resolves every child by ID in a fixed order and only then
 * builds the instance through the private constructor. A layout missing any one of the thirteen
 * IDs yields no binding at all.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemGoOutAddBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText balutCount;

  @NonNull
  public final ImageView balutCountImg;

  @NonNull
  public final EditText chickenACount;

  @NonNull
  public final ImageView chickenACountImg;

  @NonNull
  public final EditText chickenBCount;

  @NonNull
  public final ImageView chickenBCountImg;

  @NonNull
  public final EditText deadCount;

  @NonNull
  public final ImageView deadCountImg;

  /**
   * Declared as TextView, unlike the four count fields above, so callers get no EditText API on it
   * without a cast.
   */
  @NonNull
  public final TextView eggCount;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final TextView time5;

  /**
   * Private, so bind is the only way to obtain an instance with all fourteen references set.
   */
  private ItemGoOutAddBinding(@NonNull LinearLayout rootView, @NonNull EditText balutCount,
      @NonNull ImageView balutCountImg, @NonNull EditText chickenACount,
      @NonNull ImageView chickenACountImg, @NonNull EditText chickenBCount,
      @NonNull ImageView chickenBCountImg, @NonNull EditText deadCount,
      @NonNull ImageView deadCountImg, @NonNull TextView eggCount, @NonNull TextView time2,
      @NonNull TextView time3, @NonNull TextView time4, @NonNull TextView time5) {
    this.rootView = rootView;
    this.balutCount = balutCount;
    this.balutCountImg = balutCountImg;
    this.chickenACount = chickenACount;
    this.chickenACountImg = chickenACountImg;
    this.chickenBCount = chickenBCount;
    this.chickenBCountImg = chickenBCountImg;
    this.deadCount = deadCount;
    this.deadCountImg = deadCountImg;
    this.eggCount = eggCount;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoOutAddBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoOutAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the layout root; attachment, if
    // wanted, happens through addView below.
    View root = inflater.inflate(R.layout.item_go_out_add, parent, false);
    if (attachToParent) {
      // Only on the attaching path; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoOutAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, so the first absent ID in
      // that order is the one reported. With both time2 and time5 missing, only time2 is named.
      id = R.id.balutCount;
      EditText balutCount = rootView.findViewById(id);
      if (balutCount == null) {
        break missingId;
      }

      id = R.id.balutCountImg;
      ImageView balutCountImg = rootView.findViewById(id);
      if (balutCountImg == null) {
        break missingId;
      }

      id = R.id.chickenACount;
      EditText chickenACount = rootView.findViewById(id);
      if (chickenACount == null) {
        break missingId;
      }

      id = R.id.chickenACountImg;
      ImageView chickenACountImg = rootView.findViewById(id);
      if (chickenACountImg == null) {
        break missingId;
      }

      id = R.id.chickenBCount;
      EditText chickenBCount = rootView.findViewById(id);
      if (chickenBCount == null) {
        break missingId;
      }

      id = R.id.chickenBCountImg;
      ImageView chickenBCountImg = rootView.findViewById(id);
      if (chickenBCountImg == null) {
        break missingId;
      }

      id = R.id.deadCount;
      EditText deadCount = rootView.findViewById(id);
      if (deadCount == null) {
        break missingId;
      }

      id = R.id.deadCountImg;
      ImageView deadCountImg = rootView.findViewById(id);
      if (deadCountImg == null) {
        break missingId;
      }

      id = R.id.eggCount;
      TextView eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      id = R.id.time5;
      TextView time5 = rootView.findViewById(id);
      if (time5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ItemGoOutAddBinding((LinearLayout) rootView, balutCount, balutCountImg,
          chickenACount, chickenACountImg, chickenBCount, chickenBCountImg, deadCount, deadCountImg,
          eggCount, time2, time3, time4, time5);
    }
    // Converts the failing numeric ID into its package:id/name string so the exception names the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
