/*
 * Ties the fragment_pharmacy_par layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which finds four required children by id and returns a binding holding them,
 * or throws naming the first id it could not find. All fields are final, so a binding keeps the
 * same views for its whole life.
 */
package com.garvemex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPharmacyParBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvalStatus;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView delete;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  private FragmentPharmacyParBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvalStatus, @NonNull TextView close, @NonNull TextView delete,
      @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.approvalStatus = approvalStatus;
    this.close = close;
    this.delete = delete;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacyParBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacyParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters; adding the root
    // by hand below keeps bind working on the inflated root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_pharmacy_par, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacyParBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.approvalStatus;
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      return new FragmentPharmacyParBinding((LinearLayout) rootView, approvalStatus, close, delete,
          swipeRecyclerView);
    }
    // Only reached through a break, with id still naming the failed lookup; a missing close view,
    // for example, gives a message ending in a name of the form package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
