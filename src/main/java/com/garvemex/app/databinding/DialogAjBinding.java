/*
 * Holds the seven TextViews of the dialog_aj layout, affirm, title and five others such as
 * brokenEggWeight, as final fields. Either inflate overload inflates the layout detached and hands
 * its root to bind. bind resolves the ids one by one and throws at the first one absent. The
 * private constructor then runs only with a full set of views.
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

public final class DialogAjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView brokenEggWeight;

  @NonNull
  public final TextView deformedEggNum;

  @NonNull
  public final TextView dirtyEggWeight;

  @NonNull
  public final TextView dyEggWeight;

  @NonNull
  public final TextView ineligibleEggNum;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogAjBinding(@NonNull RelativeLayout rootView, @NonNull TextView affirm,
      @NonNull TextView brokenEggWeight, @NonNull TextView deformedEggNum,
      @NonNull TextView dirtyEggWeight, @NonNull TextView dyEggWeight,
      @NonNull TextView ineligibleEggNum, @NonNull TextView title) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.brokenEggWeight = brokenEggWeight;
    this.deformedEggNum = deformedEggNum;
    this.dirtyEggWeight = dirtyEggWeight;
    this.dyEggWeight = dyEggWeight;
    this.ineligibleEggNum = ineligibleEggNum;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAjBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root instead of parent. If attachToParent is
    // true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_aj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAjBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, affirm first. With affirm missing, id stays R.id.affirm and
      // none of the six later views is searched.
      id = R.id.affirm;
      TextView affirm = rootView.findViewById(id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.brokenEggWeight;
      TextView brokenEggWeight = rootView.findViewById(id);
      if (brokenEggWeight == null) {
        break missingId;
      }

      id = R.id.deformedEggNum;
      TextView deformedEggNum = rootView.findViewById(id);
      if (deformedEggNum == null) {
        break missingId;
      }

      id = R.id.dirtyEggWeight;
      TextView dirtyEggWeight = rootView.findViewById(id);
      if (dirtyEggWeight == null) {
        break missingId;
      }

      id = R.id.dyEggWeight;
      TextView dyEggWeight = rootView.findViewById(id);
      if (dyEggWeight == null) {
        break missingId;
      }

      id = R.id.ineligibleEggNum;
      TextView ineligibleEggNum = rootView.findViewById(id);
      if (ineligibleEggNum == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every local here is non-null; the root cast needs the layout's top element to be a
      // RelativeLayout or it throws ClassCastException.
      return new DialogAjBinding((RelativeLayout) rootView, affirm, brokenEggWeight, deformedEggNum,
          dirtyEggWeight, dyEggWeight, ineligibleEggNum, title);
    }
    // Uses id exactly as the break left it, so the reported view is the first missing one in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, for example "com.garvemex.app:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
