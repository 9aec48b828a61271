/*
 * Binds the fragment_group_over_view layout, giving typed access to an ImageView, four
 * FrameLayouts, two TextViews and a nested RelativeLayout header under the RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind resolves the eight children one at a time
 * and stops at the first that cannot be found, reporting it through a NullPointerException with
 * its resource name. Only bind calls the private constructor, so every instance holds non-null
 * views for all eight fields.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentGroupOverViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView button;

  @NonNull
  public final FrameLayout frameLayoutBatch;

  @NonNull
  public final FrameLayout frameLayoutFarmList;

  @NonNull
  public final FrameLayout frameLayoutGroupFast;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView tvMore;

  private FragmentGroupOverViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView button,
      @NonNull FrameLayout frameLayoutBatch, @NonNull FrameLayout frameLayoutFarmList,
      @NonNull FrameLayout frameLayoutGroupFast, @NonNull FrameLayout frameLayoutInfo,
      @NonNull TextView groupName, @NonNull RelativeLayout headerLayout, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.button = button;
    this.frameLayoutBatch = frameLayoutBatch;
    this.frameLayoutFarmList = frameLayoutFarmList;
    this.frameLayoutGroupFast = frameLayoutGroupFast;
    this.frameLayoutInfo = frameLayoutInfo;
    this.groupName = groupName;
    this.headerLayout = headerLayout;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is not yet part of any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from
    // parent, while the addView call stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_group_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupOverViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are looked up in field order, and id is overwritten before each lookup. A failure at
    // R.id.group_name therefore reports group_name even though five earlier lookups succeeded.
    missingId: {
      id = R.id.button;
      ImageView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frameLayout_batch;
      FrameLayout frameLayoutBatch = rootView.findViewById(id);
      if (frameLayoutBatch == null) {
        break missingId;
      }

      id = R.id.frameLayout_farmList;
      FrameLayout frameLayoutFarmList = rootView.findViewById(id);
      if (frameLayoutFarmList == null) {
        break missingId;
      }

      id = R.id.frameLayout_group_fast;
      FrameLayout frameLayoutGroupFast = rootView.findViewById(id);
      if (frameLayoutGroupFast == null) {
        break missingId;
      }

      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root is cast to
      // RelativeLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new FragmentGroupOverViewBinding((RelativeLayout) rootView, button, frameLayoutBatch,
          frameLayoutFarmList, frameLayoutGroupFast, frameLayoutInfo, groupName, headerLayout,
          tvMore);
    }
    // The id left by the failing lookup is turned into its full resource name, so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
