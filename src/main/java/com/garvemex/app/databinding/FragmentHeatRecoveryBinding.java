/*
 * Gives typed access to the views of the fragment_heat_recovery layout: five EditTextBase inputs,
 * an ImageView, two LinearLayouts, a RelativeLayout and a SwipeRecyclerView, all under a
 * LinearLayout root. Callers can inflate through either inflate method or pass an existing root to
 * bind, and both paths end in bind. bind checks each of the ten views in a fixed order before the
 * private constructor stores them. Because construction happens only after every check passes, a
 * caller holding an instance can use each field without a null check.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHeatRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, and bind assigns its lookup to a LinearLayout variable, so an element
   * of another type with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final EditTextBase exhaustNpHighWarn;

  @NonNull
  public final EditTextBase exhaustNpLowWarn;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final EditTextBase intakeNpHighWarn;

  @NonNull
  public final EditTextBase intakeNpLowWarn;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final RelativeLayout lineMode;

  @NonNull
  public final EditTextBase ratedMaxWind;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentHeatRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull EditTextBase exhaustNpHighWarn,
      @NonNull EditTextBase exhaustNpLowWarn, @NonNull ImageView flag,
      @NonNull EditTextBase intakeNpHighWarn, @NonNull EditTextBase intakeNpLowWarn,
      @NonNull LinearLayout line3, @NonNull RelativeLayout lineMode,
      @NonNull EditTextBase ratedMaxWind, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.exhaustNpHighWarn = exhaustNpHighWarn;
    this.exhaustNpLowWarn = exhaustNpLowWarn;
    this.flag = flag;
    this.intakeNpHighWarn = intakeNpHighWarn;
    this.intakeNpLowWarn = intakeNpLowWarn;
    this.line3 = line3;
    this.lineMode = lineMode;
    this.ratedMaxWind = ratedMaxWind;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeatRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeatRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's root; attaching, when asked for,
    // is done by addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_heat_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeatRecoveryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error with its id.
    int id;
    // Example: if flag is missing, cardView and both exhaust warnings are found first, id then
    // holds R.id.flag, the remaining six views are never searched, and the message names flag's
    // id.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exhaustNpHighWarn;
      EditTextBase exhaustNpHighWarn = rootView.findViewById(id);
      if (exhaustNpHighWarn == null) {
        break missingId;
      }

      id = R.id.exhaustNpLowWarn;
      EditTextBase exhaustNpLowWarn = rootView.findViewById(id);
      if (exhaustNpLowWarn == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.intakeNpHighWarn;
      EditTextBase intakeNpHighWarn = rootView.findViewById(id);
      if (intakeNpHighWarn == null) {
        break missingId;
      }

      id = R.id.intakeNpLowWarn;
      EditTextBase intakeNpLowWarn = rootView.findViewById(id);
      if (intakeNpLowWarn == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // The layout id line_mode is exposed under the field name lineMode.
      id = R.id.line_mode;
      RelativeLayout lineMode = rootView.findViewById(id);
      if (lineMode == null) {
        break missingId;
      }

      id = R.id.ratedMaxWind;
      EditTextBase ratedMaxWind = rootView.findViewById(id);
      if (ratedMaxWind == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentHeatRecoveryBinding((LinearLayout) rootView, cardView, exhaustNpHighWarn,
          exhaustNpLowWarn, flag, intakeNpHighWarn, intakeNpLowWarn, line3, lineMode, ratedMaxWind,
          swipeRecyclerView);
    }
    // The resource name of the failing id goes into the message; the exception type is
    // NullPointerException, so callers that catch a missing view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
