/*
 * Binds the fragment_home_area_list layout, rooted at a LinearLayout, to typed fields for two
 * TextViews, two ImageViews and a FrameLayout. inflate creates the tree and passes its root to
 * bind. bind fetches the five children by id in a fixed order, then either returns a binding
 * holding all of them or throws naming the first one not found.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentHomeAreaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breed;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBreed;

  @NonNull
  public final ImageView imgLeisure;

  @NonNull
  public final TextView leisure;

  private FragmentHomeAreaListBinding(@NonNull LinearLayout rootView, @NonNull TextView breed,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBreed,
      @NonNull ImageView imgLeisure, @NonNull TextView leisure) {
    this.rootView = rootView;
    this.breed = breed;
    this.frameLayout = frameLayout;
    this.imgBreed = imgBreed;
    this.imgLeisure = imgLeisure;
    this.leisure = leisure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root has no parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAreaListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found. For example, if imgBreed and leisure are both
    // missing, the message names imgBreed because it is checked first.
    missingId: {
      id = R.id.breed;
      TextView breed = rootView.findViewById(id);
      if (breed == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgBreed;
      ImageView imgBreed = rootView.findViewById(id);
      if (imgBreed == null) {
        break missingId;
      }

      id = R.id.imgLeisure;
      ImageView imgLeisure = rootView.findViewById(id);
      if (imgLeisure == null) {
        break missingId;
      }

      id = R.id.leisure;
      TextView leisure = rootView.findViewById(id);
      if (leisure == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentHomeAreaListBinding((LinearLayout) rootView, breed, frameLayout, imgBreed,
          imgLeisure, leisure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
