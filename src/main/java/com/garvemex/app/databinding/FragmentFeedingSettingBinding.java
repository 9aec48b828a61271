/*
 * Binds the two required views of the fragment_feeding_setting layout, whose root must be a
 * RelativeLayout, to final fields. inflate inflates the layout and passes its root to bind, which
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentFeedingSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView modification;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewSetting;

  private FragmentFeedingSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView modification, @NonNull SwipeRecyclerView swipeRecyclerViewSetting) {
    this.rootView = rootView;
    this.modification = modification;
    this.swipeRecyclerViewSetting = swipeRecyclerViewSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after an inflate with attachToRoot false, so bind always gets the layout
    // root rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feeding_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedingSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.modification;
      ImageView modification = rootView.findViewById(id);
      if (modification == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_setting;
      SwipeRecyclerView swipeRecyclerViewSetting = rootView.findViewById(id);
      if (swipeRecyclerViewSetting == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException after
      // both lookups have succeeded.
      return new FragmentFeedingSettingBinding((RelativeLayout) rootView, modification,
          swipeRecyclerViewSetting);
    }
    // id holds whichever of the two ids failed; for example, if modification is found but
    // swipeRecyclerViewSetting is not, the message names the swipeRecyclerView_setting entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
