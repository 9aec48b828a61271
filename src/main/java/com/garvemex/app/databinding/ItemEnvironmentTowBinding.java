/*
 * Binds the item_environment_tow layout: a LinearLayout root with TextViews content and title and
 * an ImageView img. Either inflate overload produces the tree, and bind checks the three ids,
 * returning a holder or throwing with the name of the missing one.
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

public final class ItemEnvironmentTowBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView content;

  @NonNull public final ImageView img;

  @NonNull public final TextView title;

  private ItemEnvironmentTowBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView img, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentTowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is unattached and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_environment_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentTowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only when content, img and title were all found. getRoot later returns this same
      // root, cast once here to LinearLayout.
      return new ItemEnvironmentTowBinding((LinearLayout) rootView, content, img, title);
    }
    // For a missing img, id equals R.id.img and getResourceName yields a string of the form
    // package:id/img, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
