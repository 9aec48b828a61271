/*
 * Gives typed access to the fragment_feed layout: a LinearLayout root with a CardView, a
 * RelativeLayout row, a TextView and three EditTextBase fields lettered A to C. Instances come
 * only from bind, either directly on an existing root or through inflate, which builds the tree
 * first. bind checks the six child ids in declaration order, and the first one missing stops it
 * with a NullPointerException that carries that id's resource name. Because of this, a successful
 * bind guarantees that all six public fields refer to views.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Found in bind under the id relativeLayout_surplusFoodGrade, whose underscore form differs from
   * this field name.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSurplusFoodGrade;

  @NonNull
  public final TextView surplusFoodGrade;

  @NonNull
  public final EditTextBase surplusFoodGradeA;

  @NonNull
  public final EditTextBase surplusFoodGradeB;

  @NonNull
  public final EditTextBase surplusFoodGradeC;

  /**
   * Private, and called only once every lookup in bind has returned a view.
   */
  private FragmentFeedBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout relativeLayoutSurplusFoodGrade, @NonNull TextView surplusFoodGrade,
      @NonNull EditTextBase surplusFoodGradeA, @NonNull EditTextBase surplusFoodGradeB,
      @NonNull EditTextBase surplusFoodGradeC) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.relativeLayoutSurplusFoodGrade = relativeLayoutSurplusFoodGrade;
    this.surplusFoodGrade = surplusFoodGrade;
    this.surplusFoodGradeA = surplusFoodGradeA;
    this.surplusFoodGradeB = surplusFoodGradeB;
    this.surplusFoodGradeC = surplusFoodGradeC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than passed to the inflater, so the root
    // returned here, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.relativeLayout_surplusFoodGrade;
      RelativeLayout relativeLayoutSurplusFoodGrade = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutSurplusFoodGrade == null) {
        break missingId;
      }

      id = R.id.surplusFoodGrade;
      TextView surplusFoodGrade = (TextView) rootView.findViewById(id);
      if (surplusFoodGrade == null) {
        break missingId;
      }

      id = R.id.surplusFoodGradeA;
      EditTextBase surplusFoodGradeA = (EditTextBase) rootView.findViewById(id);
      if (surplusFoodGradeA == null) {
        break missingId;
      }

      id = R.id.surplusFoodGradeB;
      EditTextBase surplusFoodGradeB = (EditTextBase) rootView.findViewById(id);
      if (surplusFoodGradeB == null) {
        break missingId;
      }

      id = R.id.surplusFoodGradeC;
      EditTextBase surplusFoodGradeC = (EditTextBase) rootView.findViewById(id);
      if (surplusFoodGradeC == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root given to bind is not a
      // LinearLayout.
      return new FragmentFeedBinding((LinearLayout) rootView, cardView, relativeLayoutSurplusFoodGrade,
          surplusFoodGrade, surplusFoodGradeA, surplusFoodGradeB, surplusFoodGradeC);
    }
    // Example: if surplusFoodGradeB is absent, the lookups for cardView through surplusFoodGradeA
    // succeed and the fifth breaks out, so the exception text ends with the full resource name of
    // surplusFoodGradeB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
