/*
 * Holds direct references to the views of the item_ytzh_group_weater layout, so callers need not
 * look them up by ID. Both inflate methods end in bind, and callers can also pass an already
 * inflated view straight to bind. bind looks up the three required children in turn and either
 * builds the holder or throws with the name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemYtzhGroupWeaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView weatherImg;

  private ItemYtzhGroupWeaterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineBg, @NonNull TextView name, @NonNull ImageView weatherImg) {
    this.rootView = rootView;
    this.lineBg = lineBg;
    this.name = name;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYtzhGroupWeaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYtzhGroupWeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is always false, so the inflater can size the root
    // with the parent's layout parameters without attaching it. Attaching happens below instead,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ytzh_group_weater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYtzhGroupWeaterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this block therefore leaves
    // id at the first view not found, and the message below names that view.
    missingId: {
      id = R.id.lineBg;
      LinearLayout lineBg = rootView.findViewById(id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      ImageView weatherImg = rootView.findViewById(id);
      if (weatherImg == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemYtzhGroupWeaterBinding((LinearLayout) rootView, lineBg, name, weatherImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
