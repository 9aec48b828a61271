/*
 * Binds the read_fragment_item layout: a RelativeLayout root with three TextViews found by ID,
 * namely addrTextView, asciiValueTextView and hexValueTextView. Both inflate methods end in bind.
 * bind checks the IDs in that order and throws with the resource name of the first one missing, so
 * a returned holder has all three set. getRoot is typed as RelativeLayout, so callers get that
 * class without casting.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ReadFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addrTextView;

  @NonNull
  public final TextView asciiValueTextView;

  @NonNull
  public final TextView hexValueTextView;

  private ReadFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addrTextView, @NonNull TextView asciiValueTextView,
      @NonNull TextView hexValueTextView) {
    this.rootView = rootView;
    this.addrTextView = addrTextView;
    this.asciiValueTextView = asciiValueTextView;
    this.hexValueTextView = hexValueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false; with attachToParent
    // true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.read_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block routes every failed lookup to one error path. id keeps the ID last
    // searched for, so the exception names the first view not found.
    missingId: {
      id = R.id.addrTextView;
      TextView addrTextView = rootView.findViewById(id);
      if (addrTextView == null) {
        break missingId;
      }

      id = R.id.asciiValueTextView;
      TextView asciiValueTextView = rootView.findViewById(id);
      if (asciiValueTextView == null) {
        break missingId;
      }

      id = R.id.hexValueTextView;
      TextView hexValueTextView = rootView.findViewById(id);
      if (hexValueTextView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout here, not a LinearLayout as in several sibling
      // bindings, or the cast throws.
      return new ReadFragmentItemBinding((RelativeLayout) rootView, addrTextView,
          asciiValueTextView, hexValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
