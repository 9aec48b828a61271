/*
 * Gives typed access to three children of the item_control_par layout, a LinearLayout root:
 * linearFlag1, subId and windowAntifreezeFlag. The inflate methods produce the root and pass it to
 * bind, which looks each id up in that order and throws a NullPointerException naming the first
 * one not found; only bind reaches the private constructor.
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

public final class ItemControlParBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearFlag1;

  @NonNull
  public final TextView subId;

  @NonNull
  public final ImageView windowAntifreezeFlag;

  private ItemControlParBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearFlag1,
      @NonNull TextView subId, @NonNull ImageView windowAntifreezeFlag) {
    this.rootView = rootView;
    this.linearFlag1 = linearFlag1;
    this.subId = subId;
    this.windowAntifreezeFlag = windowAntifreezeFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemControlParBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_control_par, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlParBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.linearFlag1;
      LinearLayout linearFlag1 = rootView.findViewById(id);
      if (linearFlag1 == null) {
        break missingId;
      }

      id = R.id.subId;
      TextView subId = rootView.findViewById(id);
      if (subId == null) {
        break missingId;
      }

      id = R.id.windowAntifreezeFlag;
      ImageView windowAntifreezeFlag = rootView.findViewById(id);
      if (windowAntifreezeFlag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // class throws ClassCastException at this point.
      return new ItemControlParBinding((LinearLayout) rootView, linearFlag1, subId,
          windowAntifreezeFlag);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
