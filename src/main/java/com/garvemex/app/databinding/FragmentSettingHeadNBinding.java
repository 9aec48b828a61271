/*
 * Gives typed, non-null access to the views of the fragment_setting_head_n layout, whose root must
 * be a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each required child by id in a fixed order. Only when every lookup succeeds does bind call
 * the private constructor, so a holder never exists with a null field. The root is exposed twice:
 * through getRoot and as linearHeadNfc.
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

public final class FragmentSettingHeadNBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object stored in linearHeadNfc.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout annotate;

  @NonNull
  public final LinearLayout imgAlter;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final LinearLayout imgPartTb;

  @NonNull
  public final LinearLayout imgTb;

  @NonNull
  public final LinearLayout imgXf;

  @NonNull
  public final TextView landscapeTv;

  /**
   * Not found by id: bind fills this with the root view itself, so writes to it act on the whole
   * layout.
   */
  @NonNull
  public final LinearLayout linearHeadNfc;

  @NonNull
  public final TextView recordContent;

  @NonNull
  public final LinearLayout reset;

  @NonNull
  public final View targetView;

  @NonNull
  public final TextView tvTime;

  private FragmentSettingHeadNBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout annotate, @NonNull LinearLayout imgAlter, @NonNull ImageView imgDate,
      @NonNull LinearLayout imgPartTb, @NonNull LinearLayout imgTb, @NonNull LinearLayout imgXf,
      @NonNull TextView landscapeTv, @NonNull LinearLayout linearHeadNfc,
      @NonNull TextView recordContent, @NonNull LinearLayout reset, @NonNull View targetView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.annotate = annotate;
    this.imgAlter = imgAlter;
    this.imgDate = imgDate;
    this.imgPartTb = imgPartTb;
    this.imgTb = imgTb;
    this.imgXf = imgXf;
    this.landscapeTv = landscapeTv;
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
  public static FragmentSettingHeadNBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no container to build the root's
    // layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingHeadNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params fit that container, but attachToRoot
    // is false here. Attaching is done by hand below, so the root view, not the parent, reaches
    // bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setting_head_n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingHeadNBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the failing id after a break. For
    // example, if imgXf is absent, the five earlier lookups pass and the exception names imgXf.
    int id;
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

      id = R.id.imgPartTb;
      LinearLayout imgPartTb = rootView.findViewById(id);
      if (imgPartTb == null) {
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

      id = R.id.landscapeTv;
      TextView landscapeTv = rootView.findViewById(id);
      if (landscapeTv == null) {
        break missingId;
      }

      // The cast needs no null check. It throws ClassCastException if the root is not a
      // LinearLayout, and that happens before the later lookups run.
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

      return new FragmentSettingHeadNBinding((LinearLayout) rootView, annotate, imgAlter, imgDate,
          imgPartTb, imgTb, imgXf, landscapeTv, linearHeadNfc, recordContent, reset, targetView,
          tvTime);
    }
    // Only the first missing view in lookup order is reported; getResourceName turns the int id
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
