/*
 * Binds the item_twin_item layout, whose root is a RelativeLayout rather than a LinearLayout,
 * unlike the other item bindings. It holds disabled and index texts, an indexLiner container and a
 * background image, relBg. The inflate overloads create the tree and end in bind, and bind also
 * accepts an existing root. bind resolves all four children by ID and stops at the first absent
 * one.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemTwinItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and callers can use
   * RelativeLayout-specific params without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disabled;

  @NonNull
  public final TextView index;

  @NonNull
  public final LinearLayout indexLiner;

  @NonNull
  public final ImageView relBg;

  private ItemTwinItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView disabled,
      @NonNull TextView index, @NonNull LinearLayout indexLiner, @NonNull ImageView relBg) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.index = index;
    this.indexLiner = indexLiner;
    this.relBg = relBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attach is false here. A true
    // attachToParent therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_twin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwinItemBinding bind(@NonNull View rootView) {
    // The four lookups run in field order. A layout missing both disabled and relBg reports only
    // disabled.
    TextView disabled = rootView.findViewById(R.id.disabled);
    if (disabled == null) {
      String missingId = rootView.getResources().getResourceName(R.id.disabled);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView index = rootView.findViewById(R.id.index);
    if (index == null) {
      String missingId = rootView.getResources().getResourceName(R.id.index);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout indexLiner = rootView.findViewById(R.id.indexLiner);
    if (indexLiner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.indexLiner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView relBg = rootView.findViewById(R.id.relBg);
    if (relBg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.relBg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to RelativeLayout only after all lookups pass, so a root of another type
    // throws ClassCastException here rather than a missing-view error.
    return new ItemTwinItemBinding((RelativeLayout) rootView, disabled, index, indexLiner, relBg);
  }
}
