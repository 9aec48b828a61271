/*
 * Binds the item_safety layout: a root LinearLayout, also exposed as line1, holding the TextViews
 * cameraDescribe, cameraType, time and type. inflate builds the tree and defers to bind. bind
 * looks up the four text views in order and stops at the first missing one with a
 * NullPointerException naming it.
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

public final class ItemSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraDescribe;

  @NonNull
  public final TextView cameraType;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemSafetyBinding(@NonNull LinearLayout rootView, @NonNull TextView cameraDescribe,
      @NonNull TextView cameraType, @NonNull LinearLayout line1, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.cameraDescribe = cameraDescribe;
    this.cameraType = cameraType;
    this.line1 = line1;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides layout parameters. It is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After any break it therefore holds the ID of the view
    // that was not found, and the message is built from that ID.
    missingId: {
      id = R.id.cameraDescribe;
      TextView cameraDescribe = (TextView) rootView.findViewById(id);
      if (cameraDescribe == null) {
        break missingId;
      }

      id = R.id.cameraType;
      TextView cameraType = (TextView) rootView.findViewById(id);
      if (cameraType == null) {
        break missingId;
      }

      // line1 is the root layout itself
      LinearLayout line1 = (LinearLayout) rootView;

      // line1 is taken from the root without touching id, so id still holds R.id.cameraType until
      // it is reassigned here. A missing time is therefore reported under its own ID.
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // rootView and line1 are the same object, so getRoot() and line1 refer to one view.
      return new ItemSafetyBinding((LinearLayout) rootView, cameraDescribe, cameraType, line1, time,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
