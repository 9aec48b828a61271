/*
 * Binds the item_result_ventilate_f_jd layout. inflate builds the view tree and hands its root to
 * bind, which finds name, type, type2 and venIndex by ID and keeps them with the root
 * LinearLayout. Unlike ItemResultVentilateFBinding, type2 here is a TextView, so the layout's
 * type2 element must be a TextView or the cast in bind throws ClassCastException.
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

public final class ItemResultVentilateFJdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView venIndex;

  private ItemResultVentilateFJdBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView type, @NonNull TextView type2, @NonNull TextView venIndex) {
    this.rootView = rootView;
    this.name = name;
    this.type = type;
    this.type2 = type2;
    this.venIndex = venIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultVentilateFJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultVentilateFJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the parent only supplies layout parameters.
    // With attachToParent true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result_ventilate_f_jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultVentilateFJdBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in order: name, type, type2, venIndex. If type2 and venIndex are both
    // missing, the break happens with id still set to R.id.type2. The message then reads "Missing
    // required view with ID: com.garvemex.app:id/type2", so only the first gap is ever reported.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = (ImageView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = (TextView) rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.venIndex;
      TextView venIndex = (TextView) rootView.findViewById(id);
      if (venIndex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemResultVentilateFJdBinding((LinearLayout) rootView, name, type, type2,
          venIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
