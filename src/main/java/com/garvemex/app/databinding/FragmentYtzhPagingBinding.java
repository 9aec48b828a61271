/*
 * Binds the fragment_ytzh_paging layout, whose root is a YtzhPagingView, to two TextView fields
 * and to that root. Unlike the LinearLayout-rooted bindings, getRoot is typed as YtzhPagingView.
 * bind needs only the two text lookups, checking tv_below_one before tv_top_one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.ytzh.incubate.YtzhPagingView;

public final class FragmentYtzhPagingBinding implements ViewBinding {
  @NonNull
  private final YtzhPagingView rootView;

  @NonNull
  public final TextView tvBelowOne;

  @NonNull
  public final TextView tvTopOne;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final YtzhPagingView ytzhPagingView;

  private FragmentYtzhPagingBinding(@NonNull YtzhPagingView rootView,
      @NonNull TextView tvBelowOne, @NonNull TextView tvTopOne,
      @NonNull YtzhPagingView ytzhPagingView) {
    this.rootView = rootView;
    this.tvBelowOne = tvBelowOne;
    this.tvTopOne = tvTopOne;
    this.ytzhPagingView = ytzhPagingView;
  }

  @Override
  @NonNull
  public YtzhPagingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYtzhPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYtzhPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ytzh_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYtzhPagingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_below_one;
      TextView tvBelowOne = (TextView) rootView.findViewById(id);
      if (tvBelowOne == null) {
        break missingId;
      }

      id = R.id.tv_top_one;
      TextView tvTopOne = (TextView) rootView.findViewById(id);
      if (tvTopOne == null) {
        break missingId;
      }

      // The root must be a YtzhPagingView; any other root class fails this cast with
      // ClassCastException instead of the missing-ID exception.
      YtzhPagingView ytzhPagingView = (YtzhPagingView) rootView;

      return new FragmentYtzhPagingBinding((YtzhPagingView) rootView, tvBelowOne, tvTopOne,
          ytzhPagingView);
    }
    // id is either tv_below_one or tv_top_one here, the only two IDs looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
