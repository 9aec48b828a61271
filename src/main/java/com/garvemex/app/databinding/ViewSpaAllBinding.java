/*
 * Binds R.layout.view_spa_all, rooted at an SAPAllView, to two LinearLayouts and three TextViews.
 * inflate builds the hierarchy and passes its root to bind, which resolves the five children in a
 * fixed order before it casts the root. The fields are final, so a binding always refers to the
 * views found at bind time.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.mvc.fragment.info.chickbreeder.SAPAllView;

public final class ViewSpaAllBinding implements ViewBinding {
  @NonNull
  private final SAPAllView rootView;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout linerRight;

  @NonNull
  public final TextView modeName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Only reachable from bind, once all five lookups have returned non-null.
   */
  private ViewSpaAllBinding(@NonNull SAPAllView rootView, @NonNull LinearLayout line,
      @NonNull LinearLayout linerRight, @NonNull TextView modeName, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.line = line;
    this.linerRight = linerRight;
    this.modeName = modeName;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public SAPAllView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpaAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_spa_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // For example, if line and linerRight are present but modeName is absent, the break happens
    // while id equals R.id.modeName. The message then reports modeName, and tvLeft and tvRight are
    // never searched.
    missingId: {
      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linerRight;
      LinearLayout linerRight = rootView.findViewById(id);
      if (linerRight == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = rootView.findViewById(id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast to SAPAllView only after every child lookup has succeeded.
      return new ViewSpaAllBinding((SAPAllView) rootView, line, linerRight, modeName, tvLeft,
          tvRight);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
