/*
 * Gives typed access to the eight required views of the fragment_static_k layout, four of which
 * are EditTextBase fields and one an I18nUnitTextView. inflate builds the view tree and forwards
 * it to bind. bind resolves each view by ID in declaration order, returning a binding that holds
 * them all or throwing on the first ID it cannot find. Fields are final and set once, so a binding
 * is only valid for the tree it was built from.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.mvc.view.I18nUnitTextView;

public final class FragmentStaticKBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase continuousTime;

  @NonNull
  public final ImageView controlStatus;

  @NonNull
  public final EditTextBase delayTime;

  @NonNull
  public final EditTextBase openPreDeviation;

  @NonNull
  public final EditTextBase stopPreDeviation;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final I18nUnitTextView tvTitle3;

  /**
   * Reachable only from bind, so every view passed in has already been checked for null.
   */
  private FragmentStaticKBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase continuousTime, @NonNull ImageView controlStatus,
      @NonNull EditTextBase delayTime, @NonNull EditTextBase openPreDeviation,
      @NonNull EditTextBase stopPreDeviation, @NonNull TextView tvTitle2,
      @NonNull I18nUnitTextView tvTitle3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.continuousTime = continuousTime;
    this.controlStatus = controlStatus;
    this.delayTime = delayTime;
    this.openPreDeviation = openPreDeviation;
    this.stopPreDeviation = stopPreDeviation;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticKBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, which is why attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_static_k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticKBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // EditTextBase is bound by assignment type, so a view of another class under this ID throws
      // ClassCastException instead of breaking to the error path.
      id = R.id.continuousTime;
      EditTextBase continuousTime = rootView.findViewById(id);
      if (continuousTime == null) {
        break missingId;
      }

      id = R.id.controlStatus;
      ImageView controlStatus = rootView.findViewById(id);
      if (controlStatus == null) {
        break missingId;
      }

      id = R.id.delayTime;
      EditTextBase delayTime = rootView.findViewById(id);
      if (delayTime == null) {
        break missingId;
      }

      id = R.id.openPreDeviation;
      EditTextBase openPreDeviation = rootView.findViewById(id);
      if (openPreDeviation == null) {
        break missingId;
      }

      id = R.id.stopPreDeviation;
      EditTextBase stopPreDeviation = rootView.findViewById(id);
      if (stopPreDeviation == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      I18nUnitTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new FragmentStaticKBinding((LinearLayout) rootView, cardView, continuousTime,
          controlStatus, delayTime, openPreDeviation, stopPreDeviation, tvTitle2, tvTitle3);
    }
    // id still holds the failed lookup's value because each step sets id before calling
    // findViewById; for example, a missing delayTime leaves id equal to R.id.delayTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
