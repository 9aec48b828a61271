/*
 * Binds the views of the fragment_fx_np_control layout to typed fields, so callers reach its card,
 * the line1 row and twelve EditTextBase inputs without repeated lookups. Either inflate overload
 * builds the view tree from that layout and hands it to bind. bind finds each child by ID, stops
 * at the first one that is absent, and passes the rest to the private constructor. bind can also
 * be called directly on a tree that was inflated elsewhere. The resulting object holds fixed
 * references, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFxNpControlBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase exigencyNpDelayTime;

  @NonNull
  public final EditTextBase exigencyNpOpening;

  @NonNull
  public final EditTextBase gustDelayTime;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final EditTextBase minVentHighOutTemp;

  @NonNull
  public final EditTextBase minVentHighTempNp;

  @NonNull
  public final EditTextBase minVentLowOutTemp;

  @NonNull
  public final EditTextBase minVentLowTempNp;

  @NonNull
  public final EditTextBase minVentTransition;

  @NonNull
  public final EditTextBase npControlMaxGrade;

  @NonNull
  public final EditTextBase npControlMinGrade;

  @NonNull
  public final EditTextBase varVentTarNp;

  @NonNull
  public final EditTextBase varVentTransition;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking that
   * it is non-null.
   */
  private FragmentFxNpControlBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditTextBase exigencyNpDelayTime, @NonNull EditTextBase exigencyNpOpening,
      @NonNull EditTextBase gustDelayTime, @NonNull LinearLayout line1,
      @NonNull EditTextBase minVentHighOutTemp, @NonNull EditTextBase minVentHighTempNp,
      @NonNull EditTextBase minVentLowOutTemp, @NonNull EditTextBase minVentLowTempNp,
      @NonNull EditTextBase minVentTransition, @NonNull EditTextBase npControlMaxGrade,
      @NonNull EditTextBase npControlMinGrade, @NonNull EditTextBase varVentTarNp,
      @NonNull EditTextBase varVentTransition) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.exigencyNpDelayTime = exigencyNpDelayTime;
    this.exigencyNpOpening = exigencyNpOpening;
    this.gustDelayTime = gustDelayTime;
    this.line1 = line1;
    this.minVentHighOutTemp = minVentHighOutTemp;
    this.minVentHighTempNp = minVentHighTempNp;
    this.minVentLowOutTemp = minVentLowOutTemp;
    this.minVentLowTempNp = minVentLowTempNp;
    this.minVentTransition = minVentTransition;
    this.npControlMaxGrade = npControlMaxGrade;
    this.npControlMinGrade = npControlMinGrade;
    this.varVentTarNp = varVentTarNp;
    this.varVentTransition = varVentTransition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFxNpControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxNpControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params can be built from it.
    // attachToRoot is false here and attaching is done by hand below, which keeps the inflated
    // view, rather than the parent, as the tree passed to bind.
    View root = inflater.inflate(R.layout.fragment_fx_np_control, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxNpControlBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID of the
    // lookup that failed.
    int id;
    // The lookups run in a fixed order, and the first missing view breaks out of the block and
    // skips the constructor. For example, if exigencyNpOpening is absent, the two lookups before
    // it succeed, id is left at R.id.exigencyNpOpening, and the later lookups never run.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.exigencyNpDelayTime;
      EditTextBase exigencyNpDelayTime = rootView.findViewById(id);
      if (exigencyNpDelayTime == null) {
        break missingId;
      }

      id = R.id.exigencyNpOpening;
      EditTextBase exigencyNpOpening = rootView.findViewById(id);
      if (exigencyNpOpening == null) {
        break missingId;
      }

      id = R.id.gustDelayTime;
      EditTextBase gustDelayTime = rootView.findViewById(id);
      if (gustDelayTime == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.minVentHighOutTemp;
      EditTextBase minVentHighOutTemp = rootView.findViewById(id);
      if (minVentHighOutTemp == null) {
        break missingId;
      }

      id = R.id.minVentHighTempNp;
      EditTextBase minVentHighTempNp = rootView.findViewById(id);
      if (minVentHighTempNp == null) {
        break missingId;
      }

      id = R.id.minVentLowOutTemp;
      EditTextBase minVentLowOutTemp = rootView.findViewById(id);
      if (minVentLowOutTemp == null) {
        break missingId;
      }

      id = R.id.minVentLowTempNp;
      EditTextBase minVentLowTempNp = rootView.findViewById(id);
      if (minVentLowTempNp == null) {
        break missingId;
      }

      id = R.id.minVentTransition;
      EditTextBase minVentTransition = rootView.findViewById(id);
      if (minVentTransition == null) {
        break missingId;
      }

      id = R.id.npControlMaxGrade;
      EditTextBase npControlMaxGrade = rootView.findViewById(id);
      if (npControlMaxGrade == null) {
        break missingId;
      }

      id = R.id.npControlMinGrade;
      EditTextBase npControlMinGrade = rootView.findViewById(id);
      if (npControlMinGrade == null) {
        break missingId;
      }

      id = R.id.varVentTarNp;
      EditTextBase varVentTarNp = rootView.findViewById(id);
      if (varVentTarNp == null) {
        break missingId;
      }

      id = R.id.varVentTransition;
      EditTextBase varVentTransition = rootView.findViewById(id);
      if (varVentTransition == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout; any other view type
      // throws ClassCastException here even when every child was found.
      return new FragmentFxNpControlBinding((LinearLayout) rootView, cardView, exigencyNpDelayTime,
          exigencyNpOpening, gustDelayTime, line1, minVentHighOutTemp, minVentHighTempNp,
          minVentLowOutTemp, minVentLowTempNp, minVentTransition, npControlMaxGrade,
          npControlMinGrade, varVentTarNp, varVentTransition);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry form, such as <package>:id/line1, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
