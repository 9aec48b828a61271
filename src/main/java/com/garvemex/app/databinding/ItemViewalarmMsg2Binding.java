/*
 * Binds the item_viewalarm_msg2 layout to typed fields: an ImageView, an inner LinearLayout and a
 * TextView under a LinearLayout root. inflate builds the view tree and hands it to bind. bind
 * resolves every required child by ID in a fixed order and fails fast on the first one absent, so
 * a returned instance always has all fields set.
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

public final class ItemViewalarmMsg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final TextView name;

  private ItemViewalarmMsg2Binding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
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
  public static ItemViewalarmMsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewalarmMsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params sized for that
    // container. The manual addView below then does the attaching, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_viewalarm_msg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewalarmMsg2Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the first missing view can be reported by name.
    int id;
    // Each failed lookup exits this labelled block early. Because id is reassigned before every
    // search, the code after the block can report exactly which view was absent, checked in the
    // order flag, linearNo2, name.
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

      return new ItemViewalarmMsg2Binding((LinearLayout) rootView, flag, linearNo2, name);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
