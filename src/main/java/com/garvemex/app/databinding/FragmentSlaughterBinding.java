/*
 * Binds the fragment_slaughter layout to final fields: a LinearLayout root holding a card, a
 * relative layout and a SmartTableTool table. The inflate overloads create the tree and hand it to
 * bind. bind checks the three children in order and fails on the first id it cannot find.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentSlaughterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SmartTableTool table;

  private FragmentSlaughterBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout relativeLayout2, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayout2 = relativeLayout2;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlaughterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlaughterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view can be handed to bind; parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_slaughter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlaughterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup; a break leaves the id of the missing view for the
    // message below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentSlaughterBinding((LinearLayout) rootView, cardView, relativeLayout2,
          table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
