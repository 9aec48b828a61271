/*
 * Binds the item_k9_min layout, a LinearLayout root holding two EditTextBase fields, edEdAge and
 * edMbWd. Callers inflate the layout or pass an existing root to bind, which finds both inputs by
 * id and throws if either is absent.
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
import com.garvemex.app.global.base.EditTextBase;

public final class ItemK9MinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextBase edEdAge;

  @NonNull
  public final EditTextBase edMbWd;

  private ItemK9MinBinding(@NonNull LinearLayout rootView, @NonNull EditTextBase edEdAge,
      @NonNull EditTextBase edMbWd) {
    this.rootView = rootView;
    this.edEdAge = edEdAge;
    this.edMbWd = edMbWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemK9MinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemK9MinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; the root is added to parent
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_k9_min, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemK9MinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // edEdAge is checked before edMbWd, so if both are absent the error names ed_ed_age.
    missingId: {
      id = R.id.ed_ed_age;
      EditTextBase edEdAge = (EditTextBase) rootView.findViewById(id);
      if (edEdAge == null) {
        break missingId;
      }

      id = R.id.ed_mb_wd;
      EditTextBase edMbWd = (EditTextBase) rootView.findViewById(id);
      if (edMbWd == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ItemK9MinBinding((LinearLayout) rootView, edEdAge, edMbWd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
