/*
 * Binds the fragment_fx_watercurtain_more layout to final fields. Both inflate overloads load the
 * layout and hand its root to bind. bind finds five required views in order and throws a
 * NullPointerException naming the first one that is missing. The root must be a LinearLayout, and
 * only bind builds instances, so no field is null.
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

public final class FragmentFxWatercurtainMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditTextBase humiBackOffset;

  @NonNull
  public final EditTextBase maxHumi;

  /**
   * The row that holds maxHumi is bound separately from the field itself. Both must exist for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout maxHumiLinearLayout;

  @NonNull
  public final EditTextBase tempBackOffset;

  /**
   * Because the constructor is private, every instance comes from bind, after all five views have
   * been found.
   */
  private FragmentFxWatercurtainMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull EditTextBase humiBackOffset,
      @NonNull EditTextBase maxHumi, @NonNull LinearLayout maxHumiLinearLayout,
      @NonNull EditTextBase tempBackOffset) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.humiBackOffset = humiBackOffset;
    this.maxHumi = maxHumi;
    this.maxHumiLinearLayout = maxHumiLinearLayout;
    this.tempBackOffset = tempBackOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFxWatercurtainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFxWatercurtainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done only by the addView below. A null parent
    // with attachToParent set to true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fx_watercurtain_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFxWatercurtainMoreBinding bind(@NonNull View rootView) {
    // A failed lookup leaves id on the view that was not found, which is the value reported below.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.humiBackOffset;
      EditTextBase humiBackOffset = rootView.findViewById(id);
      if (humiBackOffset == null) {
        break missingId;
      }

      id = R.id.maxHumi;
      EditTextBase maxHumi = rootView.findViewById(id);
      if (maxHumi == null) {
        break missingId;
      }

      id = R.id.maxHumiLinearLayout;
      LinearLayout maxHumiLinearLayout = rootView.findViewById(id);
      if (maxHumiLinearLayout == null) {
        break missingId;
      }

      id = R.id.tempBackOffset;
      EditTextBase tempBackOffset = rootView.findViewById(id);
      if (tempBackOffset == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFxWatercurtainMoreBinding((LinearLayout) rootView, cardView, humiBackOffset,
          maxHumi, maxHumiLinearLayout, tempBackOffset);
    }
    // For example, if maxHumi is absent, the message ends with the resource name of R.id.maxHumi,
    // and maxHumiLinearLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
