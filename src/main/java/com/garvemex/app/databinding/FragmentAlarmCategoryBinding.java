/*
 * Wraps the fragment_alarm_category layout, whose top element is an AlarmCategoryView rather than
 * a plain layout class. The binding exposes a CardView and a LinearLayout beneath it. bind finds
 * both by id in order and then casts the root to AlarmCategoryView; inflate always goes through
 * bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmCategoryView;

public final class FragmentAlarmCategoryBinding implements ViewBinding {
  @NonNull
  private final AlarmCategoryView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout linearNo2;

  private FragmentAlarmCategoryBinding(@NonNull AlarmCategoryView rootView,
      @NonNull CardView cardView2, @NonNull LinearLayout linearNo2) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.linearNo2 = linearNo2;
  }

  /**
   * Overrides ViewBinding's getRoot with the AlarmCategoryView return type, so callers reach that
   * class's members without casting.
   */
  @Override
  @NonNull
  public AlarmCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_alarm_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = (CardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = (LinearLayout) rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      // If the layout's root is not an AlarmCategoryView, this cast throws ClassCastException even
      // though both children were found.
      return new FragmentAlarmCategoryBinding((AlarmCategoryView) rootView, cardView2, linearNo2);
    }
    // Reached only after a break, with id holding the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
