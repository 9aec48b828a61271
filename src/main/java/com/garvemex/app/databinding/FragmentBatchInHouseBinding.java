/*
 * Connects the fragment_batch_in_house layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and either returns a holder of
 * final references or throws when a child is absent. The root must be a LinearLayout, because bind
 * casts it to that type and getRoot hands it back. Callers keep one binding and read its public
 * fields, so they never repeat the ID lookups.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class FragmentBatchInHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearNo2;

  @NonNull
  public final LinearLayout linearNo3;

  @NonNull
  public final RelativeLayout relative2;

  @NonNull
  public final ImageView rightImg20;

  @NonNull
  public final EditText weight;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * actually found.
   */
  private FragmentBatchInHouseBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull TextView date, @NonNull LinearLayout linearNo2, @NonNull LinearLayout linearNo3,
      @NonNull RelativeLayout relative2, @NonNull ImageView rightImg20, @NonNull EditText weight) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.date = date;
    this.linearNo2 = linearNo2;
    this.linearNo3 = linearNo3;
    this.relative2 = relative2;
    this.rightImg20 = rightImg20;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchInHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes from the XML are dropped until a container assigns params when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchInHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // the parent while leaving attachment to the next step. If attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_batch_in_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchInHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labeled block therefore
    // leaves id naming the first absent view, checked in declaration order.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linearNo2;
      LinearLayout linearNo2 = (LinearLayout) rootView.findViewById(id);
      if (linearNo2 == null) {
        break missingId;
      }

      id = R.id.linearNo3;
      LinearLayout linearNo3 = (LinearLayout) rootView.findViewById(id);
      if (linearNo3 == null) {
        break missingId;
      }

      id = R.id.relative2;
      RelativeLayout relative2 = (RelativeLayout) rootView.findViewById(id);
      if (relative2 == null) {
        break missingId;
      }

      id = R.id.rightImg20;
      ImageView rightImg20 = (ImageView) rootView.findViewById(id);
      if (rightImg20 == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = (EditText) rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      // Execution reaches this point only when all seven lookups succeeded. The cast throws a
      // ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentBatchInHouseBinding((LinearLayout) rootView, cardView1, date, linearNo2,
          linearNo3, relative2, rightImg20, weight);
    }
    // For example, a layout without date gives "Missing required view with ID:
    // com.garvemex.app:id/date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
