/*
 * Inflates or wraps view_iot_msg and holds its AjMagLayout root, a SwipeRecyclerView and the
 * tv_sum TextView. bind casts the root first, then finds swipeRecyclerView and tv_sum in that
 * order. It builds the holder only when both exist; otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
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
import com.garvemex.app.mvc.view.AjMagLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewIotMsgBinding implements ViewBinding {
  @NonNull
  private final AjMagLayout rootView;

  @NonNull
  public final AjMagLayout ajMagLayout;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvSum;

  private ViewIotMsgBinding(@NonNull AjMagLayout rootView, @NonNull AjMagLayout ajMagLayout,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.ajMagLayout = ajMagLayout;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public AjMagLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIotMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIotMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach the view, so bind receives the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_iot_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIotMsgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs before any id check, so a wrong root type throws
      // ClassCastException even when children are missing.
      AjMagLayout ajMagLayout = (AjMagLayout) rootView;

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      // Reaching this point means swipeRecyclerView was found, so a missing view here reports
      // tv_sum.
      if (tvSum == null) {
        break missingId;
      }

      return new ViewIotMsgBinding((AjMagLayout) rootView, ajMagLayout, swipeRecyclerView, tvSum);
    }
    // id holds the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
