/*
 * Binds the fragment_fx_lights_more layout: two EditTextBase inputs, seven ImageView flags, seven
 * LinearLayout containers and a CardView under a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind finds each of the seventeen child views by ID, one after another,
 * and only then builds the binding, so every field of a returned object is non-null. There are two
 * numbered sets of six, lightsFlag1 to 6 and linearNoSprayFlag1 to 6. They are held as separate
 * fields rather than an array, so code that walks a set must name each member.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFxLightsMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase enhanceDelay;

  @NonNull
  public final ImageView heatStressFlag;

  /**
   * Typed LinearLayout like the root, but this is a child found by heatStressFlagLinearLayout, not
   * the rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout heatStressFlagLinearLayout;

  /**
   * lightsFlag1 to lightsFlag6 are distinct fields with no shared index; code that handles them as
   * a group must list all six.
   */
  @NonNull
  public final ImageView lightsFlag1;

  @NonNull
  public final ImageView lightsFlag2;

  @NonNull
  public final ImageView lightsFlag3;

  @NonNull
  public final ImageView lightsFlag4;

  @NonNull
  public final ImageView lightsFlag5;

  @NonNull
  public final ImageView lightsFlag6;

  /**
   * linearNoSprayFlag1 to linearNoSprayFlag6 are LinearLayout containers, not ImageViews like
   * lightsFlag1 to 6, even though they share the Flag suffix.
   */
  @NonNull
  public final LinearLayout linearNoSprayFlag1;

  @NonNull
  public final LinearLayout linearNoSprayFlag2;

  @NonNull
  public final LinearLayout linearNoSprayFlag3;

  @NonNull
  public final LinearLayout linearNoSprayFlag4;

  @NonNull
  public final LinearLayout linearNoSprayFlag5;

  @NonNull
  public final LinearLayout linearNoSprayFlag6;

  @NonNull
  public final EditTextBase reduceDelay;

  /**
   * Eighteen positional parameters, many of the same type: swapping two ImageView or two
   * LinearLayout arguments would compile silently, so any edit here must keep the order bind uses.
   */
  private FragmentFxLightsMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase enhanceDelay, @NonNull ImageView heatStressFlag,
      @NonNull LinearLayout heatStressFlagLinearLayout, @NonNull ImageView lightsFlag1,
      @NonNull ImageView lightsFlag2, @NonNull ImageView lightsFlag3, @NonNull ImageView lightsFlag4,
      @NonNull ImageView lightsFlag5, @NonNull ImageView lightsFlag6,
      @NonNull LinearLayout linearNoSprayFlag1, @NonNull LinearLayout linearNoSprayFlag2,
      @NonNull LinearLayout linearNoSprayFlag3, @NonNull LinearLayout linearNoSprayFlag4,
      @NonNull LinearLayout linearNoSprayFlag5, @NonNull LinearLayout linearNoSprayFlag6,
      @NonNull EditTextBase reduceDelay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.enhanceDelay = enhanceDelay;
    this.heatStressFlag = heatStressFlag;
    this.heatStressFlagLinearLayout = heatStressFlagLinearLayout;
    this.lightsFlag1 = lightsFlag1;
    this.lightsFlag2 = lightsFlag2;
    this.lightsFlag3 = lightsFlag3;
    this.lightsFlag4 = lightsFlag4;
    this.lightsFlag5 = lightsFlag5;
    this.lightsFlag6 = lightsFlag6;
    this.linearNoSprayFlag1 = linearNoSprayFlag1;
    this.linearNoSprayFlag2 = linearNoSprayFlag2;
    this.linearNoSprayFlag3 = linearNoSprayFlag3;
    this.linearNoSprayFlag4 = linearNoSprayFlag4;
    this.linearNoSprayFlag5 = linearNoSprayFlag5;
    this.linearNoSprayFlag6 = linearNoSprayFlag6;
    this.reduceDelay = reduceDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxLightsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxLightsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fx_lights_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxLightsMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical ID order, matching the fields; the first null breaks out and
    // leaves its ID in id.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.enhanceDelay;
      EditTextBase enhanceDelay = rootView.findViewById(R.id.enhanceDelay);
      if (enhanceDelay == null) {
        break missingId;
      }

      id = R.id.heatStressFlag;
      ImageView heatStressFlag = rootView.findViewById(R.id.heatStressFlag);
      if (heatStressFlag == null) {
        break missingId;
      }

      // Distinct from heatStressFlag above; the two IDs differ only by the LinearLayout suffix,
      // and each must exist for bind to succeed.
      id = R.id.heatStressFlagLinearLayout;
      LinearLayout heatStressFlagLinearLayout = rootView.findViewById(R.id.heatStressFlagLinearLayout);
      if (heatStressFlagLinearLayout == null) {
        break missingId;
      }

      id = R.id.lightsFlag1;
      ImageView lightsFlag1 = rootView.findViewById(R.id.lightsFlag1);
      if (lightsFlag1 == null) {
        break missingId;
      }

      id = R.id.lightsFlag2;
      ImageView lightsFlag2 = rootView.findViewById(R.id.lightsFlag2);
      if (lightsFlag2 == null) {
        break missingId;
      }

      id = R.id.lightsFlag3;
      ImageView lightsFlag3 = rootView.findViewById(R.id.lightsFlag3);
      if (lightsFlag3 == null) {
        break missingId;
      }

      id = R.id.lightsFlag4;
      ImageView lightsFlag4 = rootView.findViewById(R.id.lightsFlag4);
      if (lightsFlag4 == null) {
        break missingId;
      }

      id = R.id.lightsFlag5;
      ImageView lightsFlag5 = rootView.findViewById(R.id.lightsFlag5);
      if (lightsFlag5 == null) {
        break missingId;
      }

      id = R.id.lightsFlag6;
      ImageView lightsFlag6 = rootView.findViewById(R.id.lightsFlag6);
      if (lightsFlag6 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag1;
      LinearLayout linearNoSprayFlag1 = rootView.findViewById(R.id.linearNoSprayFlag1);
      if (linearNoSprayFlag1 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag2;
      LinearLayout linearNoSprayFlag2 = rootView.findViewById(R.id.linearNoSprayFlag2);
      if (linearNoSprayFlag2 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag3;
      LinearLayout linearNoSprayFlag3 = rootView.findViewById(R.id.linearNoSprayFlag3);
      if (linearNoSprayFlag3 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag4;
      LinearLayout linearNoSprayFlag4 = rootView.findViewById(R.id.linearNoSprayFlag4);
      if (linearNoSprayFlag4 == null) {
        break missingId;
      }

      id = R.id.linearNoSprayFlag5;
      LinearLayout linearNoSprayFlag5 = rootView.findViewById(R.id.linearNoSprayFlag5);
      if (linearNoSprayFlag5 == null) {
        break missingId;
      }

      // Example: a layout with only linearNoSprayFlag1 to 5 gets through every earlier lookup and
      // breaks here with id set to R.id.linearNoSprayFlag6, so reduceDelay is never looked up.
      id = R.id.linearNoSprayFlag6;
      LinearLayout linearNoSprayFlag6 = rootView.findViewById(R.id.linearNoSprayFlag6);
      if (linearNoSprayFlag6 == null) {
        break missingId;
      }

      id = R.id.reduceDelay;
      EditTextBase reduceDelay = rootView.findViewById(R.id.reduceDelay);
      if (reduceDelay == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout root to be one; otherwise
      // ClassCastException is thrown after all seventeen lookups succeed.
      return new FragmentFxLightsMoreBinding((LinearLayout) rootView, cardView, enhanceDelay,
          heatStressFlag, heatStressFlagLinearLayout, lightsFlag1, lightsFlag2, lightsFlag3,
          lightsFlag4, lightsFlag5, lightsFlag6, linearNoSprayFlag1, linearNoSprayFlag2,
          linearNoSprayFlag3, linearNoSprayFlag4, linearNoSprayFlag5, linearNoSprayFlag6,
          reduceDelay);
    }
    // Each call reports only one missing ID, the first in lookup order. Adding that view to the
    // layout may expose the next missing one on the following call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
