/*
 * Wraps the inflated group-header layout, a LinearLayout root holding two TextViews, so callers
 * can reach both without their own lookups. The inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by ID and either returns a binding holding all three
 * references or throws, naming the first child it could not find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemDemoAccountGroupHeaderBinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvGroupCount;

  @NonNull public final TextView tvGroupTitle;

  private ItemDemoAccountGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGroupCount, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.tvGroupCount = tvGroupCount;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemoAccountGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoAccountGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done separately
    // below so that bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_demo_account_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoAccountGroupHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_group_count;
      TextView tvGroupCount = (TextView) rootView.findViewById(id);
      if (tvGroupCount == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = (TextView) rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new ItemDemoAccountGroupHeaderBinding((LinearLayout) rootView, tvGroupCount,
          tvGroupTitle);
    }
    // id still holds the last ID tried. So if tv_group_count is found but tv_group_title is not,
    // the message names tv_group_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
