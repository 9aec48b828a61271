/*
 * Binds the activity_add_twin layout to fields for its text entry boxes, card views, a
 * SwipeRecyclerView and two LinearLayouts, so callers reach them without repeated lookups. inflate
 * creates the view tree and hands it to bind, which looks up twelve ids in a fixed order and
 * either returns a filled binding or throws naming the first id it could not find. viewTwinborn
 * takes no lookup, since it is the root itself.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityAddTwinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final CardView analog;

  @NonNull
  public final CardView cardViewSubmit;

  @NonNull
  public final CardView deactivate;

  @NonNull
  public final CardView ec;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final EditText liner;

  @NonNull
  public final EditText number;

  @NonNull
  public final CardView relay;

  @NonNull
  public final EditText row;

  @NonNull
  public final CardView saves;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewIcon;

  /**
   * Refers to the same object as rootView, so it never differs from what getRoot returns.
   */
  @NonNull
  public final LinearLayout viewTwinborn;

  private ActivityAddTwinBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull CardView analog, @NonNull CardView cardViewSubmit, @NonNull CardView deactivate,
      @NonNull CardView ec, @NonNull LinearLayout linearAll, @NonNull EditText liner,
      @NonNull EditText number, @NonNull CardView relay, @NonNull EditText row,
      @NonNull CardView saves, @NonNull SwipeRecyclerView swipeRecyclerViewIcon,
      @NonNull LinearLayout viewTwinborn) {
    this.rootView = rootView;
    this.add = add;
    this.analog = analog;
    this.cardViewSubmit = cardViewSubmit;
    this.deactivate = deactivate;
    this.ec = ec;
    this.linearAll = linearAll;
    this.liner = liner;
    this.number = number;
    this.relay = relay;
    this.row = row;
    this.saves = saves;
    this.swipeRecyclerViewIcon = swipeRecyclerViewIcon;
    this.viewTwinborn = viewTwinborn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTwinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params; the caller has to place getRoot
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching separate from inflation;
    // attachToParent true with a null parent fails with a NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_add_twin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTwinBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a check breaks here id still holds the id that
    // was not found.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.analog;
      CardView analog = rootView.findViewById(id);
      if (analog == null) {
        break missingId;
      }

      id = R.id.cardViewSubmit;
      CardView cardViewSubmit = rootView.findViewById(id);
      if (cardViewSubmit == null) {
        break missingId;
      }

      id = R.id.deactivate;
      CardView deactivate = rootView.findViewById(id);
      if (deactivate == null) {
        break missingId;
      }

      id = R.id.ec;
      CardView ec = rootView.findViewById(id);
      if (ec == null) {
        break missingId;
      }

      id = R.id.linearAll;
      LinearLayout linearAll = rootView.findViewById(id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.liner;
      EditText liner = rootView.findViewById(id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.relay;
      CardView relay = rootView.findViewById(id);
      if (relay == null) {
        break missingId;
      }

      id = R.id.row;
      EditText row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      id = R.id.saves;
      CardView saves = rootView.findViewById(id);
      if (saves == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all twelve looked-up views are non-null.
      id = R.id.swipeRecyclerViewIcon;
      SwipeRecyclerView swipeRecyclerViewIcon = rootView.findViewById(id);
      if (swipeRecyclerViewIcon == null) {
        break missingId;
      }

      // The root layout itself is the twinborn view.
      LinearLayout viewTwinborn = (LinearLayout) rootView;

      // The root must be a LinearLayout; otherwise the casts throw ClassCastException rather than
      // the missing-view error.
      return new ActivityAddTwinBinding((LinearLayout) rootView, add, analog, cardViewSubmit,
          deactivate, ec, linearAll, liner, number, relay, row, saves, swipeRecyclerViewIcon,
          viewTwinborn);
    }
    // Example: a layout that has the first four views but no ec stops with id equal to R.id.ec,
    // and the message ends with a name of the form package:id/ec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
