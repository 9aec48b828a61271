/*
 * Binds the fragment_title1 layout, rooted in a RelativeLayout, into final fields for an image,
 * two linear containers and two text views. inflate produces the tree and passes the root to bind.
 * bind requires all five ids to resolve and otherwise throws a NullPointerException naming the
 * first one that does not.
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

public final class FragmentTitle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lineRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleRight;

  /**
   * Reachable only through bind, so every field has been checked non-null before it is stored.
   */
  private FragmentTitle1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRight,
      @NonNull LinearLayout line, @NonNull LinearLayout lineRight, @NonNull TextView title,
      @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.line = line;
    this.lineRight = lineRight;
    this.title = title;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's root rather than parent, which bind needs;
    // addView below then attaches it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_title1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitle1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in the order listed, imgRight first, so its absence is what gets reported even
      // if other views are missing too.
      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineRight;
      LinearLayout lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRight;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      // This cast fixes the required root type to RelativeLayout.
      return new FragmentTitle1Binding((RelativeLayout) rootView, imgRight, line, lineRight, title,
          titleRight);
    }
    // Builds the message from id, the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
