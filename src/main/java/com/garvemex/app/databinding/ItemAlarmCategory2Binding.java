/*
 * Binds the item_alarm_category2 layout: a LinearLayout root with a cardViewSubmit CardView, a
 * content TextView and three TextViews, grade1 to grade3. Inflate passes its root to bind, which
 * resolves the five ids in that order, breaks out of the labeled block at the first one not found,
 * and turns its id into a resource name for a NullPointerException. Every lookup must succeed
 * before the constructor runs, so all six fields of a returned binding are non-null.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;

public final class ItemAlarmCategory2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView grade1;

  @NonNull
  public final TextView grade2;

  @NonNull
  public final TextView grade3;

  private ItemAlarmCategory2Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSubmit, @NonNull TextView content, @NonNull TextView grade1,
      @NonNull TextView grade2, @NonNull TextView grade3) {
    this.rootView = rootView;
    this.cardViewSubmit = cardViewSubmit;
    this.content = content;
    this.grade1 = grade1;
    this.grade2 = grade2;
    this.grade3 = grade3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; it only decides whether addView runs
    // afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmCategory2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The grade views are checked one by one, so a layout with grade1 and grade2 but no grade3
      // fails with grade3 named in the message.
      id = R.id.grade1;
      TextView grade1 = rootView.findViewById(id);
      if (grade1 == null) {
        break missingId;
      }

      id = R.id.grade2;
      TextView grade2 = rootView.findViewById(id);
      if (grade2 == null) {
        break missingId;
      }

      id = R.id.grade3;
      TextView grade3 = rootView.findViewById(id);
      if (grade3 == null) {
        break missingId;
      }

      return new ItemAlarmCategory2Binding((LinearLayout) rootView, cardViewSubmit, content, grade1,
          grade2, grade3);
    }
    // getResourceName returns the full name, for example com.garvemex.app:id/grade2, not just the
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
