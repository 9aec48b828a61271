/*
 * Keeps direct references to the required views of the fragment_remote_control layout. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up each child by ID
 * and throws on the first one absent. Otherwise bind creates the instance with the root cast to
 * LinearLayout, and all fields are final and set once.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentRemoteControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase feedAmount;

  @NonNull
  public final TextView flag;

  @NonNull
  public final RelativeLayout relativeLayoutFlag;

  @NonNull
  public final EditTextBase waterAmount;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentRemoteControlBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase feedAmount, @NonNull TextView flag,
      @NonNull RelativeLayout relativeLayoutFlag, @NonNull EditTextBase waterAmount) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feedAmount = feedAmount;
    this.flag = flag;
    this.relativeLayoutFlag = relativeLayoutFlag;
    this.waterAmount = waterAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false here so the returned view is
    // the layout's own root, which bind needs. A true flag requires a non-null parent, because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteControlBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardView;
      // findViewById searches the root and its descendants and casts its result to the declared
      // type, so a view with this ID but another class throws ClassCastException rather than
      // reaching the null check.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.feedAmount;
      EditTextBase feedAmount = rootView.findViewById(id);
      if (feedAmount == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.relativeLayout_flag;
      RelativeLayout relativeLayoutFlag = rootView.findViewById(id);
      if (relativeLayoutFlag == null) {
        break missingId;
      }

      id = R.id.waterAmount;
      EditTextBase waterAmount = rootView.findViewById(id);
      if (waterAmount == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout.
      return new FragmentRemoteControlBinding((LinearLayout) rootView, cardView, feedAmount, flag,
          relativeLayoutFlag, waterAmount);
    }
    // Only the first missing ID in check order is reported, as a full name such as
    // "com.garvemex.app:id/flag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
