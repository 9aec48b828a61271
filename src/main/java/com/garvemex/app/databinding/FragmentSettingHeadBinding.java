/*
 * Holds direct references to the views of the fragment_setting_head layout: an annotate container,
 * three image rows, a date image, record and time labels, a reset row and a plain View, all under
 * a LinearLayout root. bind looks up nine children by id and takes the root itself as
 * linearHeadNfc. It then returns them all or throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentSettingHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout annotate;

  @NonNull
  public final LinearLayout imgAlter;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final LinearLayout imgTb;

  @NonNull
  public final LinearLayout imgXf;

  /**
   * This is the same object as the root and as getRoot's result. bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout linearHeadNfc;

  @NonNull
  public final TextView recordContent;

  @NonNull
  public final LinearLayout reset;

  /**
   * Declared as a plain View, so any view class under R.id.targetView satisfies bind, and only its
   * absence fails.
   */
  @NonNull
  public final View targetView;

  @NonNull
  public final TextView tvTime;

  private FragmentSettingHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout annotate, @NonNull LinearLayout imgAlter, @NonNull ImageView imgDate,
      @NonNull LinearLayout imgTb, @NonNull LinearLayout imgXf, @NonNull LinearLayout linearHeadNfc,
      @NonNull TextView recordContent, @NonNull LinearLayout reset, @NonNull View targetView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.annotate = annotate;
    this.imgAlter = imgAlter;
    this.imgDate = imgDate;
    this.imgTb = imgTb;
    this.imgXf = imgXf;
    this.linearHeadNfc = linearHeadNfc;
    this.recordContent = recordContent;
    this.reset = reset;
    this.targetView = targetView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_setting_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHeadBinding bind(@NonNull View rootView) {
    int id;
    // Set before each lookup, so after a break it names the view that was not found. The root step
    // below leaves it unchanged because that step cannot fail.
    missingId: {
      id = R.id.annotate;
      RelativeLayout annotate = rootView.findViewById(id);
      if (annotate == null) {
        break missingId;
      }

      id = R.id.imgAlter;
      LinearLayout imgAlter = rootView.findViewById(id);
      if (imgAlter == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageView imgDate = rootView.findViewById(id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgTb;
      LinearLayout imgTb = rootView.findViewById(id);
      if (imgTb == null) {
        break missingId;
      }

      id = R.id.imgXf;
      LinearLayout imgXf = rootView.findViewById(id);
      if (imgXf == null) {
        break missingId;
      }

      // Uses the root directly, so no id is checked here and the lookups continue with
      // recordContent.
      LinearLayout linearHeadNfc = (LinearLayout) rootView;

      id = R.id.recordContent;
      TextView recordContent = rootView.findViewById(id);
      if (recordContent == null) {
        break missingId;
      }

      id = R.id.reset;
      LinearLayout reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.targetView;
      View targetView = rootView.findViewById(id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentSettingHeadBinding((LinearLayout) rootView, annotate, imgAlter, imgDate,
          imgTb, imgXf, linearHeadNfc, recordContent, reset, targetView, tvTime);
    }
    // Turns the failing id into a package:type/entry name, for example one ending in id/tvTime
    // when only the time label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
