/*
 * Binds the fragment_yc_centre layout to typed fields for two TextViews, a FrameLayout and an
 * ImageView. inflate builds the tree and passes it to bind, which looks up the four children in
 * order and, only if all are present, hands them with the root to the private constructor;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentYcCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView ycName;

  private FragmentYcCentreBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout frameLayoutInfo, @NonNull ImageView img, @NonNull TextView ycName) {
    this.rootView = rootView;
    this.content = content;
    this.frameLayoutInfo = frameLayoutInfo;
    this.img = img;
    this.ycName = ycName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYcCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYcCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by hand below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_yc_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYcCentreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; e.g. if img is
    // absent, ycName is never looked up.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ycName;
      TextView ycName = rootView.findViewById(id);
      if (ycName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentYcCentreBinding((LinearLayout) rootView, content, frameLayoutInfo, img,
          ycName);
    }
    // Converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
