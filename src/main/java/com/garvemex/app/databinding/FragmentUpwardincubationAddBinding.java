/*
 * Wraps the views of the fragment_upwardincubation_add layout: two CardViews, a LinearLayout,
 * three TextViews and a SwipeRecyclerView under a LinearLayout root. Inflating builds the tree and
 * passes the root to bind, which looks up the seven IDs in declared order and throws on the first
 * missing one. On success the views are kept in public final fields for direct use.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentUpwardincubationAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout linearOnDate;

  @NonNull
  public final TextView onDate1;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  /**
   * Private so that a binding exists only after bind has found every view.
   */
  private FragmentUpwardincubationAddBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull LinearLayout linearOnDate, @NonNull TextView onDate1,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView time1,
      @NonNull TextView time2) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.linearOnDate = linearOnDate;
    this.onDate1 = onDate1;
    this.swipeRecyclerView = swipeRecyclerView;
    this.time1 = time1;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpwardincubationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpwardincubationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached just below when asked, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_upwardincubation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpwardincubationAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view not found; for example, a
    // layout with both cards but no linearOnDate reports linearOnDate.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.linearOnDate;
      LinearLayout linearOnDate = rootView.findViewById(id);
      if (linearOnDate == null) {
        break missingId;
      }

      id = R.id.onDate1;
      TextView onDate1 = rootView.findViewById(id);
      if (onDate1 == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // The SwipeRecyclerView type is enforced by the cast on assignment; a plain RecyclerView
      // under this ID throws ClassCastException.
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = rootView.findViewById(id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = rootView.findViewById(id);
      if (time2 == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the root must also be a LinearLayout or this cast
      // throws.
      return new FragmentUpwardincubationAddBinding((LinearLayout) rootView, cardView1, cardView2,
          linearOnDate, onDate1, swipeRecyclerView, time1, time2);
    }
    // The resource name has the package:type/entry form, so the message ends in something like
    // id/time2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
