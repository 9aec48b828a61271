/*
 * Gives typed access to the dialog_water_alarm layout: an affirm text view, a title text view and
 * swipeRecyclerView. Lookups run in the order affirm, swipeRecyclerView, title, so when several
 * are absent only the earliest in that order appears in the exception. Successful binding returns
 * all three together with the RelativeLayout root.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogWaterAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which has already verified every argument.
   */
  private DialogWaterAlarmBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.swipeRecyclerView = swipeRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_water_alarm, parent, false);
    // Adding after inflation, rather than letting inflate attach, keeps root as the view handed to
    // bind whichever way attachToParent is set, since inflate returns the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.affirm;
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the RelativeLayout.
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogWaterAlarmBinding((RelativeLayout) rootView, affirm, swipeRecyclerView,
          title);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.garvemex.app:id/title" when the title lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
