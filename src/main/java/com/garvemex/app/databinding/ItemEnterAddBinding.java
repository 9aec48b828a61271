/*
 * Holds typed references to the views of the item_enter_add layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and either returns a new holder or throws, naming the first id it could not
 * find. Callers then read the public fields directly.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemEnterAddBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout code;

  @NonNull public final EditText eggCount;

  @NonNull public final TextView hatcheryCode;

  @NonNull public final TextView time1;

  @NonNull public final TextView time2;

  private ItemEnterAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout code,
      @NonNull EditText eggCount, @NonNull TextView hatcheryCode, @NonNull TextView time1,
      @NonNull TextView time2) {
    this.rootView = rootView;
    this.code = code;
    this.eggCount = eggCount;
    this.hatcheryCode = hatcheryCode;
    this.time1 = time1;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters and leaves
    // attaching to the check below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_enter_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.code;
      LinearLayout code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.eggCount;
      EditText eggCount = rootView.findViewById(id);
      if (eggCount == null) {
        break missingId;
      }

      id = R.id.hatcheryCode;
      TextView hatcheryCode = rootView.findViewById(id);
      if (hatcheryCode == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. Each child
      // lookup above fails the same way if the view under that id is of another class.
      return new ItemEnterAddBinding((LinearLayout) rootView, code, eggCount, hatcheryCode, time1,
          time2);
    }
    // For example, if code is found but eggCount is absent, id still holds R.id.eggCount and the
    // message ends in the full resource name, of the form package:id/eggCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
