/*
 * Binds the three child views of the fragment_car layout (a CardView, a FrameLayout and a
 * SmartTableTool) to public final fields under a LinearLayout root. inflate creates the tree and
 * passes its root to bind, which checks the IDs in order and throws on the first one missing.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.SmartTableTool;

public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayoutTitle;

  /**
   * Typed as the app's SmartTableTool, so the view under R.id.table must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartTableTool table;

  private FragmentCarBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayoutTitle, @NonNull SmartTableTool table) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frameLayoutTitle = frameLayoutTitle;
    this.table = table;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the view is attached below, and only when attachToParent
    // is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    // Checks cardView, then frameLayout_title, then table; if only table is absent, id is
    // R.id.table when the break happens.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout_title;
      FrameLayout frameLayoutTitle = rootView.findViewById(id);
      if (frameLayoutTitle == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTableTool table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails if the layout root is not a
      // LinearLayout.
      return new FragmentCarBinding((LinearLayout) rootView, cardView, frameLayoutTitle, table);
    }
    // Converts the failed ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
