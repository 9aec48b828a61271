/*
 * Gives typed access to the fragment_alarm_msg layout, a LinearLayout root with a card and an
 * inner LinearLayout. The static inflate overloads create the view tree and hand it to bind, which
 * performs the id lookups once and stores the results in final fields.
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

public final class FragmentAlarmMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final LinearLayout lineAll;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private FragmentAlarmMsgBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView4,
      @NonNull LinearLayout lineAll) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.lineAll = lineAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alarm_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.lineAll;
      LinearLayout lineAll = rootView.findViewById(id);
      if (lineAll == null) {
        break missingId;
      }

      // rootView is whatever was passed to bind, so binding an already inflated view also works,
      // as long as its root is a LinearLayout containing both ids.
      return new FragmentAlarmMsgBinding((LinearLayout) rootView, cardView4, lineAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name of the first failing id; later ids are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
