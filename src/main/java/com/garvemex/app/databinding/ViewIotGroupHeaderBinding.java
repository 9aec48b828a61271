/*
 * Wraps the view_iot_group_header layout, whose root is a ViewTotHeader, and exposes its eight
 * required children plus the root as public final fields. inflate builds the tree and passes it to
 * bind. bind looks each child up by id, stops at the first one missing and reports its resource
 * name; otherwise it calls the private constructor, so every field is set whenever an instance
 * exists.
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

public final class ViewIotGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ViewTotHeader rootView;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView modeName2;

  @NonNull
  public final ImageView nameIcon2;

  /**
   * Not a child: bind sets it by casting the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ViewTotHeader viewTotHeader;

  @NonNull
  public final TextView warnNum;

  @NonNull
  public final TextView warnNum2;

  @NonNull
  public final ImageView warnNumImg;

  @NonNull
  public final LinearLayout warnNumLinear;

  @NonNull
  public final LinearLayout warnNumLinear2;

  private ViewIotGroupHeaderBinding(@NonNull ViewTotHeader rootView, @NonNull TextView modeName,
      @NonNull TextView modeName2, @NonNull ImageView nameIcon2, @NonNull ViewTotHeader viewTotHeader,
      @NonNull TextView warnNum, @NonNull TextView warnNum2, @NonNull ImageView warnNumImg,
      @NonNull LinearLayout warnNumLinear, @NonNull LinearLayout warnNumLinear2) {
    this.rootView = rootView;
    this.modeName = modeName;
    this.modeName2 = modeName2;
    this.nameIcon2 = nameIcon2;
    this.viewTotHeader = viewTotHeader;
    this.warnNum = warnNum;
    this.warnNum2 = warnNum2;
    this.warnNumImg = warnNumImg;
    this.warnNumLinear = warnNumLinear;
    this.warnNumLinear2 = warnNumLinear2;
  }

  @Override
  @NonNull
  public ViewTotHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching LayoutParams. Attaching is done below by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_iot_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewIotGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. For example, with modeName present and modeName2 absent, the error names modeName2.
    missingId: {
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

      id = R.id.nameIcon2;
      ImageView nameIcon2 = rootView.findViewById(id);
      if (nameIcon2 == null) {
        break missingId;
      }

      // Cast instead of lookup, so a root that is not a ViewTotHeader throws ClassCastException
      // here, after the first three lookups, rather than the missing-view error.
      ViewTotHeader viewTotHeader = (ViewTotHeader) rootView;

      id = R.id.warnNum;
      TextView warnNum = rootView.findViewById(id);
      if (warnNum == null) {
        break missingId;
      }

      id = R.id.warnNum2;
      TextView warnNum2 = rootView.findViewById(id);
      if (warnNum2 == null) {
        break missingId;
      }

      id = R.id.warnNumImg;
      ImageView warnNumImg = rootView.findViewById(id);
      if (warnNumImg == null) {
        break missingId;
      }

      id = R.id.warnNumLinear;
      LinearLayout warnNumLinear = rootView.findViewById(id);
      if (warnNumLinear == null) {
        break missingId;
      }

      id = R.id.warnNumLinear2;
      LinearLayout warnNumLinear2 = rootView.findViewById(id);
      if (warnNumLinear2 == null) {
        break missingId;
      }

      return new ViewIotGroupHeaderBinding((ViewTotHeader) rootView, modeName, modeName2, nameIcon2,
          viewTotHeader, warnNum, warnNum2, warnNumImg, warnNumLinear, warnNumLinear2);
    }
    // id always holds the failed lookup here; getResourceName turns it into the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
