/*
 * Binds the fragment_alarm_size layout, a LinearLayout root holding a RelativeLayout, two
 * ImageViews and three TextViews including diffValue. Callers inflate through either overload or
 * bind an existing view. bind checks six ids in declaration order, and the binding exists only
 * when all six resolve.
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

public final class FragmentAlarmSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgJt;

  @NonNull
  public final TextView k;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView v;

  /**
   * Field order here matches the lookup order in bind and the constructor call at its end, so
   * adding a view means updating all three places.
   */
  private FragmentAlarmSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView diffValue,
      @NonNull ImageView img, @NonNull ImageView imgJt, @NonNull TextView k,
      @NonNull RelativeLayout relative, @NonNull TextView v) {
    this.rootView = rootView;
    this.diffValue = diffValue;
    this.img = img;
    this.imgJt = imgJt;
    this.k = k;
    this.relative = relative;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated layout root, never the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_alarm_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmSizeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.diffValue;
      TextView diffValue = rootView.findViewById(id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The resource entry is img_jt while the field is imgJt, and the error text uses the
      // resource form.
      id = R.id.img_jt;
      ImageView imgJt = rootView.findViewById(id);
      if (imgJt == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      // If only this last lookup fails, the five earlier results are discarded and the exception
      // reports the name of R.id.v.
      id = R.id.v;
      TextView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a LinearLayout, matching the return type
      // of getRoot.
      return new FragmentAlarmSizeBinding((LinearLayout) rootView, diffValue, img, imgJt, k,
          relative, v);
    }
    // The name has the package:type/entry form, for example "com.garvemex.app:id/img_jt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
