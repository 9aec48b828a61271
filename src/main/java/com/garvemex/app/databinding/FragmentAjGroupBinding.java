/*
 * Wraps the fragment_aj_group layout, whose root is a RelativeLayout, in an object with seven
 * typed fields: two FrameLayouts, two TextViews, a nested RelativeLayout, a ScrollView and a
 * SmartTableTool. Both inflate overloads always pass their result through bind. bind returns an
 * object only when every lookup succeeds, so a returned object never holds a null field. Otherwise
 * bind stops at the first id it cannot find and throws a NullPointerException naming that id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentAjGroupBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which overrides the ViewBinding method with the narrower
   * RelativeLayout return type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInfo;

  @NonNull
  public final FrameLayout frameLayoutOverview;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final SmartTableTool table;

  @NonNull
  public final TextView tvSum;

  private FragmentAjGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutInfo, @NonNull FrameLayout frameLayoutOverview,
      @NonNull TextView groupName, @NonNull RelativeLayout headerLayout,
      @NonNull ScrollView nestedScrollView, @NonNull SmartTableTool table,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.frameLayoutInfo = frameLayoutInfo;
    this.frameLayoutOverview = frameLayoutOverview;
    this.groupName = groupName;
    this.headerLayout = headerLayout;
    this.nestedScrollView = nestedScrollView;
    this.table = table;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAjGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, using the parent only for layout parameters. The optional
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aj_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAjGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failure: each missing view breaks to the code
    // after it, and reaching the return means all seven lookups succeeded.
    missingId: {
      id = R.id.frameLayout_info;
      FrameLayout frameLayoutInfo = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutInfo == null) {
        break missingId;
      }

      id = R.id.frameLayout_overview;
      FrameLayout frameLayoutOverview = (FrameLayout) rootView.findViewById(id);
      if (frameLayoutOverview == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = (TextView) rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = (RelativeLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = (ScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.table;
      // The cast is checked only at runtime. If the view with this id is of another class, a
      // ClassCastException is thrown here instead of the missing-view error.
      SmartTableTool table = (SmartTableTool) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = (TextView) rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new FragmentAjGroupBinding((RelativeLayout) rootView, frameLayoutInfo,
          frameLayoutOverview, groupName, headerLayout, nestedScrollView, table, tvSum);
    }
    // getResourceName turns the int id into package:type/entry form. For example, when tv_sum is
    // absent the message ends in id/tv_sum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
