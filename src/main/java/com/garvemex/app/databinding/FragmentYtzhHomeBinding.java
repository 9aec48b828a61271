/*
 * Binds the fragment_ytzh_home layout's TextView, two FrameLayouts and inner LinearLayout to final
 * fields, and also exposes the root itself as homeView. inflate passes the new tree to bind. bind
 * checks centerName, frameLayout_info, lineardataCenter and ytzhFrameLayout in that order and
 * throws on the first absent one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentYtzhHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerName;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  /**
   * Refers to the same object as rootView and getRoot, since bind assigns the root to it instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final LinearLayout lineardataCenter;

  @NonNull
  public final FrameLayout ytzhFrameLayout;

  private FragmentYtzhHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView centerName,
      @NonNull FrameLayout frameLayoutInfo, @NonNull LinearLayout homeView,
      @NonNull LinearLayout lineardataCenter, @NonNull FrameLayout ytzhFrameLayout) {
    this.rootView = rootView;
    this.centerName = centerName;
    this.frameLayoutInfo = frameLayoutInfo;
    this.homeView = homeView;
    this.lineardataCenter = lineardataCenter;
    this.ytzhFrameLayout = ytzhFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ytzh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.centerName;
      TextView centerName = (TextView) rootView.findViewById(id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      // No lookup or null check here: the root is taken directly, and the cast still throws if it
      // is not a LinearLayout. Because id is not changed, a later missing child still reports its
      // own ID.
      LinearLayout homeView = (LinearLayout) rootView;

      id = R.id.lineardataCenter;
      LinearLayout lineardataCenter = (LinearLayout) rootView.findViewById(id);
      if (lineardataCenter == null) {
        break missingId;
      }

      id = R.id.ytzhFrameLayout;
      FrameLayout ytzhFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (ytzhFrameLayout == null) {
        break missingId;
      }

      return new FragmentYtzhHomeBinding((LinearLayout) rootView, centerName, frameLayoutInfo,
          homeView, lineardataCenter, ytzhFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
