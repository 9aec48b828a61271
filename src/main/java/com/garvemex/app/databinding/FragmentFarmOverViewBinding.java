/*
 * Binds the fragment_farm_over_view layout to typed fields under a RelativeLayout root. inflate
 * creates the tree and passes it to bind, which looks up eight views by id. These are an
 * ImageView, five FrameLayouts, a nested RelativeLayout and a TextView. bind returns them in one
 * binding, or throws an exception naming the first missing id. The fields are final and public, so
 * callers use them directly after bind returns.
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

public final class FragmentFarmOverViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coreIvBack;

  @NonNull
  public final FrameLayout frameLayoutAlarm;

  @NonNull
  public final FrameLayout frameLayoutBatch;

  @NonNull
  public final FrameLayout frameLayoutBatchEnd;

  @NonNull
  public final FrameLayout frameLayoutGroupFast;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView name;

  /**
   * Private so that every instance comes from bind with all eight references already checked
   * non-null.
   */
  private FragmentFarmOverViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coreIvBack, @NonNull FrameLayout frameLayoutAlarm,
      @NonNull FrameLayout frameLayoutBatch, @NonNull FrameLayout frameLayoutBatchEnd,
      @NonNull FrameLayout frameLayoutGroupFast, @NonNull FrameLayout frameLayoutInfo,
      @NonNull RelativeLayout headerLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.coreIvBack = coreIvBack;
    this.frameLayoutAlarm = frameLayoutAlarm;
    this.frameLayoutBatch = frameLayoutBatch;
    this.frameLayoutBatchEnd = frameLayoutBatchEnd;
    this.frameLayoutGroupFast = frameLayoutGroupFast;
    this.frameLayoutInfo = frameLayoutInfo;
    this.headerLayout = headerLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent; the parent only shapes
    // the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_farm_over_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmOverViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Field names are camel-cased forms of the ids, but the error names the id itself. A missing
    // core_iv_back view produces a message built from R.id.core_iv_back, not from coreIvBack, and
    // nothing after it is searched.
    missingId: {
      id = R.id.core_iv_back;
      ImageView coreIvBack = rootView.findViewById(id);
      if (coreIvBack == null) {
        break missingId;
      }

      id = R.id.frameLayout_alarm;
      FrameLayout frameLayoutAlarm = rootView.findViewById(id);
      if (frameLayoutAlarm == null) {
        break missingId;
      }

      id = R.id.frameLayout_batch;
      FrameLayout frameLayoutBatch = rootView.findViewById(id);
      if (frameLayoutBatch == null) {
        break missingId;
      }

      id = R.id.frameLayout_batch_end;
      FrameLayout frameLayoutBatchEnd = rootView.findViewById(id);
      if (frameLayoutBatchEnd == null) {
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

      // headerLayout is a RelativeLayout found inside the tree, a separate view from the
      // RelativeLayout root returned by getRoot.
      id = R.id.headerLayout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to a layout whose top element has that type;
      // any other type throws ClassCastException.
      return new FragmentFarmOverViewBinding((RelativeLayout) rootView, coreIvBack,
          frameLayoutAlarm, frameLayoutBatch, frameLayoutBatchEnd, frameLayoutGroupFast,
          frameLayoutInfo, headerLayout, name);
    }
    // The resource name gives the package-qualified id name, so a missing frameLayout_batch_end,
    // for example, is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
