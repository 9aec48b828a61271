/*
 * Gives typed access to the view_zwsj246 layout, a LinearLayout root with no child views bound.
 * The root is reachable both through getRoot and as linearNo1Zwsj, and both inflate overloads end
 * in bind.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ViewZwsj246Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNo1Zwsj;

  private ViewZwsj246Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNo1Zwsj) {
    this.rootView = rootView;
    this.linearNo1Zwsj = linearNo1Zwsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZwsj246Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZwsj246Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so attachToParent true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.view_zwsj246, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZwsj246Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched for: the field is the root itself, and the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout linearNo1Zwsj = (LinearLayout) rootView;

    return new ViewZwsj246Binding((LinearLayout) rootView, linearNo1Zwsj);
  }
}
