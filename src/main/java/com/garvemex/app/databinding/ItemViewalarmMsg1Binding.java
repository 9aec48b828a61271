/*
 * Gives typed access to the item_viewalarm_msg1 layout: a LinearLayout root holding an ImageView,
 * a nested LinearLayout and a TextView. Both inflate overloads end in bind, and bind can also wrap
 * a view inflated elsewhere. It finds each view by ID once and keeps it in a final field, so
 * callers read fields instead of searching the tree.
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

public final class ItemViewalarmMsg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final TextView name;

  private ItemViewalarmMsg1Binding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
      @NonNull LinearLayout linearNo2, @NonNull TextView name) {
    this.rootView = rootView;
    this.flag = flag;
    this.linearNo2 = linearNo2;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewalarmMsg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewalarmMsg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viewalarm_msg1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewalarmMsg1Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block, with id still holding the failing ID. If
    // flag is found but linearNo2 is not, the error names linearNo2 and name is never searched.
    missingId: {
      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemViewalarmMsg1Binding((LinearLayout) rootView, flag, linearNo2, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
