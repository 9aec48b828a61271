/*
 * Wraps the view_iot_header layout, whose root is a ViewTotHeader, exposing nine required children
 * and the root as public final fields. inflate builds the tree and passes it to bind. bind checks
 * each child by id in order and either throws, naming the first one missing, or builds the
 * binding, so callers never get a partly filled instance. It shares its root type with
 * ViewIotGroupHeaderBinding but looks up a different set of ids, so a tree lacking any of these
 * ids fails here even when its root type matches.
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
import com.garvemex.app.mvc.view.ViewTotHeader;

public final class ViewIotHeaderBinding implements ViewBinding {
  @NonNull
  private final ViewTotHeader rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final ImageView handleEmptyDevTemp;

  @NonNull
  public final ImageView landscape;

  @NonNull
  public final LinearLayout linerRight;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeName2;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tvRight;

  /**
   * Same object as rootView; bind fills it by a cast, not by an id lookup.
   */
  @NonNull
  public final ViewTotHeader viewTotHeader;

  private ViewIotHeaderBinding(@NonNull ViewTotHeader rootView, @NonNull ImageView alarm,
      @NonNull ImageView handleEmptyDevTemp, @NonNull ImageView landscape,
      @NonNull LinearLayout linerRight, @NonNull TextView modeName, @NonNull TextView modeName2,
      @NonNull ImageView nameIcon, @NonNull ImageView rightImg, @NonNull TextView tvRight,
      @NonNull ViewTotHeader viewTotHeader) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.handleEmptyDevTemp = handleEmptyDevTemp;
    this.landscape = landscape;
    this.linerRight = linerRight;
    this.modeName = modeName;
    this.modeName2 = modeName2;
    this.nameIcon = nameIcon;
    this.rightImg = rightImg;
    this.tvRight = tvRight;
    this.viewTotHeader = viewTotHeader;
  }

  @Override
  @NonNull
  public ViewTotHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Attachment follows by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_iot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewIotHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place. If both
    // alarm and tvRight are absent, only alarm is reported, because it is checked first.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = rootView.findViewById(id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.handleEmptyDevTemp;
      ImageView handleEmptyDevTemp = rootView.findViewById(id);
      if (handleEmptyDevTemp == null) {
        break missingId;
      }

      id = R.id.landscape;
      ImageView landscape = rootView.findViewById(id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.linerRight;
      LinearLayout linerRight = rootView.findViewById(id);
      if (linerRight == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.modeName2;
      TextView modeName2 = rootView.findViewById(id);
      if (modeName2 == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // This cast runs after all nine lookups; a root that is not a ViewTotHeader throws
      // ClassCastException here instead of the missing-view error.
      ViewTotHeader viewTotHeader = (ViewTotHeader) rootView;

      return new ViewIotHeaderBinding((ViewTotHeader) rootView, alarm, handleEmptyDevTemp,
          landscape, linerRight, modeName, modeName2, nameIcon, rightImg, tvRight, viewTotHeader);
    }
    // Turns the numeric id of the failed lookup into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
