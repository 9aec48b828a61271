/*
 * Binds the item_fx_flag layout to final fields: a LinearLayout root holding sixteen ImageViews,
 * flag1 to flag16, and sixteen LinearLayouts, linearFlag1 to linearFlag16. Either inflate method
 * creates the tree and hands the root to bind. bind looks up all 32 children in one fixed order.
 * It then either builds the binding through the private constructor or throws on the first absent
 * id.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemFxFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flag1 to flag16 are declared in the string order of their names (1, then 10 to 16, then 2 to
   * 9), and bind and the constructor follow the same order.
   */
  @NonNull
  public final ImageView flag1;

  @NonNull
  public final ImageView flag10;

  @NonNull
  public final ImageView flag11;

  @NonNull
  public final ImageView flag12;

  @NonNull
  public final ImageView flag13;

  @NonNull
  public final ImageView flag14;

  @NonNull
  public final ImageView flag15;

  @NonNull
  public final ImageView flag16;

  @NonNull
  public final ImageView flag2;

  @NonNull
  public final ImageView flag3;

  @NonNull
  public final ImageView flag4;

  @NonNull
  public final ImageView flag5;

  @NonNull
  public final ImageView flag6;

  @NonNull
  public final ImageView flag7;

  @NonNull
  public final ImageView flag8;

  @NonNull
  public final ImageView flag9;

  /**
   * linearFlag1 to linearFlag16 follow the same string order as the flag fields; each is found by
   * its own id, independent of the matching flag field.
   */
  @NonNull
  public final LinearLayout linearFlag1;

  @NonNull
  public final LinearLayout linearFlag10;

  @NonNull
  public final LinearLayout linearFlag11;

  @NonNull
  public final LinearLayout linearFlag12;

  @NonNull
  public final LinearLayout linearFlag13;

  @NonNull
  public final LinearLayout linearFlag14;

  @NonNull
  public final LinearLayout linearFlag15;

  @NonNull
  public final LinearLayout linearFlag16;

  @NonNull
  public final LinearLayout linearFlag2;

  @NonNull
  public final LinearLayout linearFlag3;

  @NonNull
  public final LinearLayout linearFlag4;

  @NonNull
  public final LinearLayout linearFlag5;

  @NonNull
  public final LinearLayout linearFlag6;

  @NonNull
  public final LinearLayout linearFlag7;

  @NonNull
  public final LinearLayout linearFlag8;

  @NonNull
  public final LinearLayout linearFlag9;

  /**
   * Private, so bind is the only way to get an instance, and all 32 views are known to be
   * non-null. Every ImageView parameter has the same type, as does every LinearLayout one, so
   * swapping two arguments at the call in bind would still compile but wire a field to the wrong
   * view.
   */
  private ItemFxFlagBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag1,
      @NonNull ImageView flag10, @NonNull ImageView flag11, @NonNull ImageView flag12,
      @NonNull ImageView flag13, @NonNull ImageView flag14, @NonNull ImageView flag15,
      @NonNull ImageView flag16, @NonNull ImageView flag2, @NonNull ImageView flag3,
      @NonNull ImageView flag4, @NonNull ImageView flag5, @NonNull ImageView flag6,
      @NonNull ImageView flag7, @NonNull ImageView flag8, @NonNull ImageView flag9,
      @NonNull LinearLayout linearFlag1, @NonNull LinearLayout linearFlag10,
      @NonNull LinearLayout linearFlag11, @NonNull LinearLayout linearFlag12,
      @NonNull LinearLayout linearFlag13, @NonNull LinearLayout linearFlag14,
      @NonNull LinearLayout linearFlag15, @NonNull LinearLayout linearFlag16,
      @NonNull LinearLayout linearFlag2, @NonNull LinearLayout linearFlag3,
      @NonNull LinearLayout linearFlag4, @NonNull LinearLayout linearFlag5,
      @NonNull LinearLayout linearFlag6, @NonNull LinearLayout linearFlag7,
      @NonNull LinearLayout linearFlag8, @NonNull LinearLayout linearFlag9) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.flag10 = flag10;
    this.flag11 = flag11;
    this.flag12 = flag12;
    this.flag13 = flag13;
    this.flag14 = flag14;
    this.flag15 = flag15;
    this.flag16 = flag16;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.flag4 = flag4;
    this.flag5 = flag5;
    this.flag6 = flag6;
    this.flag7 = flag7;
    this.flag8 = flag8;
    this.flag9 = flag9;
    this.linearFlag1 = linearFlag1;
    this.linearFlag10 = linearFlag10;
    this.linearFlag11 = linearFlag11;
    this.linearFlag12 = linearFlag12;
    this.linearFlag13 = linearFlag13;
    this.linearFlag14 = linearFlag14;
    this.linearFlag15 = linearFlag15;
    this.linearFlag16 = linearFlag16;
    this.linearFlag2 = linearFlag2;
    this.linearFlag3 = linearFlag3;
    this.linearFlag4 = linearFlag4;
    this.linearFlag5 = linearFlag5;
    this.linearFlag6 = linearFlag6;
    this.linearFlag7 = linearFlag7;
    this.linearFlag8 = linearFlag8;
    this.linearFlag9 = linearFlag9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemFxFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's container-dependent layout attributes are not turned into layout
    // parameters, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it generate layout parameters for the root, while false keeps the
    // inflater from adding it; adding happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fx_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFxFlagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block with id still set to the failing resource
    // and reaches the throw below; only a complete set of 32 views reaches the return.
    missingId: {
      // findViewById checks the root and then its descendants; if two views share an id, whichever
      // it reaches first is bound.
      id = R.id.flag1;
      // A view that exists but is not an ImageView fails this cast with ClassCastException rather
      // than producing the missing-view error.
      ImageView flag1 = (ImageView) rootView.findViewById(id);
      if (flag1 == null) {
        break missingId;
      }

      // Lookups run in string order, so flag10 is checked before flag2: if both flag2 and flag10
      // are absent, the error names flag10.
      id = R.id.flag10;
      ImageView flag10 = (ImageView) rootView.findViewById(id);
      if (flag10 == null) {
        break missingId;
      }

      id = R.id.flag11;
      ImageView flag11 = (ImageView) rootView.findViewById(id);
      if (flag11 == null) {
        break missingId;
      }

      id = R.id.flag12;
      ImageView flag12 = (ImageView) rootView.findViewById(id);
      if (flag12 == null) {
        break missingId;
      }

      id = R.id.flag13;
      ImageView flag13 = (ImageView) rootView.findViewById(id);
      if (flag13 == null) {
        break missingId;
      }

      id = R.id.flag14;
      ImageView flag14 = (ImageView) rootView.findViewById(id);
      if (flag14 == null) {
        break missingId;
      }

      id = R.id.flag15;
      ImageView flag15 = (ImageView) rootView.findViewById(id);
      if (flag15 == null) {
        break missingId;
      }

      id = R.id.flag16;
      ImageView flag16 = (ImageView) rootView.findViewById(id);
      if (flag16 == null) {
        break missingId;
      }

      id = R.id.flag2;
      ImageView flag2 = (ImageView) rootView.findViewById(id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag3;
      ImageView flag3 = (ImageView) rootView.findViewById(id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.flag4;
      ImageView flag4 = (ImageView) rootView.findViewById(id);
      if (flag4 == null) {
        break missingId;
      }

      id = R.id.flag5;
      ImageView flag5 = (ImageView) rootView.findViewById(id);
      if (flag5 == null) {
        break missingId;
      }

      id = R.id.flag6;
      ImageView flag6 = (ImageView) rootView.findViewById(id);
      if (flag6 == null) {
        break missingId;
      }

      id = R.id.flag7;
      ImageView flag7 = (ImageView) rootView.findViewById(id);
      if (flag7 == null) {
        break missingId;
      }

      id = R.id.flag8;
      ImageView flag8 = (ImageView) rootView.findViewById(id);
      if (flag8 == null) {
        break missingId;
      }

      id = R.id.flag9;
      ImageView flag9 = (ImageView) rootView.findViewById(id);
      if (flag9 == null) {
        break missingId;
      }

      // The linearFlag lookups start only after all sixteen ImageViews are found, so an absent
      // ImageView is reported even if some linearFlag views are also missing.
      id = R.id.linearFlag1;
      LinearLayout linearFlag1 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag1 == null) {
        break missingId;
      }

      id = R.id.linearFlag10;
      LinearLayout linearFlag10 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag10 == null) {
        break missingId;
      }

      id = R.id.linearFlag11;
      LinearLayout linearFlag11 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag11 == null) {
        break missingId;
      }

      id = R.id.linearFlag12;
      LinearLayout linearFlag12 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag12 == null) {
        break missingId;
      }

      id = R.id.linearFlag13;
      LinearLayout linearFlag13 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag13 == null) {
        break missingId;
      }

      id = R.id.linearFlag14;
      LinearLayout linearFlag14 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag14 == null) {
        break missingId;
      }

      id = R.id.linearFlag15;
      LinearLayout linearFlag15 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag15 == null) {
        break missingId;
      }

      id = R.id.linearFlag16;
      LinearLayout linearFlag16 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag16 == null) {
        break missingId;
      }

      id = R.id.linearFlag2;
      LinearLayout linearFlag2 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag2 == null) {
        break missingId;
      }

      id = R.id.linearFlag3;
      LinearLayout linearFlag3 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag3 == null) {
        break missingId;
      }

      id = R.id.linearFlag4;
      LinearLayout linearFlag4 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag4 == null) {
        break missingId;
      }

      id = R.id.linearFlag5;
      LinearLayout linearFlag5 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag5 == null) {
        break missingId;
      }

      id = R.id.linearFlag6;
      LinearLayout linearFlag6 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag6 == null) {
        break missingId;
      }

      id = R.id.linearFlag7;
      LinearLayout linearFlag7 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag7 == null) {
        break missingId;
      }

      id = R.id.linearFlag8;
      LinearLayout linearFlag8 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag8 == null) {
        break missingId;
      }

      id = R.id.linearFlag9;
      LinearLayout linearFlag9 = (LinearLayout) rootView.findViewById(id);
      if (linearFlag9 == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameter list one for one: rootView first, then
      // the sixteen flag views and the sixteen linearFlag views, each group in the same string
      // order.
      return new ItemFxFlagBinding((LinearLayout) rootView, flag1, flag10, flag11, flag12, flag13,
          flag14, flag15, flag16, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9,
          linearFlag1, linearFlag10, linearFlag11, linearFlag12, linearFlag13, linearFlag14,
          linearFlag15, linearFlag16, linearFlag2, linearFlag3, linearFlag4, linearFlag5,
          linearFlag6, linearFlag7, linearFlag8, linearFlag9);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // ending in id/flag10 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the first absent view;
    // views later in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
