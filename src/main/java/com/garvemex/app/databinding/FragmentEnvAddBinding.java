/*
 * Looks up eleven views by ID inside the tree inflated from R.layout.fragment_env_add: two
 * CardViews, a LinearLayout, a SwipeRecyclerView and several TextViews. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind fills the fields through the private
 * constructor only when every lookup succeeds, so each field is non-null from then on. A missing
 * view stops binding with a NullPointerException carrying that view's resource name.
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

/**
 * Fields are final and set once in the private constructor, so a binding always reflects the views
 * found at bind time.
 */
public final class FragmentEnvAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkDays;

  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final TextView onDate;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  private FragmentEnvAddBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull TextView checkDate, @NonNull TextView checkDays,
      @NonNull LinearLayout linearNo, @NonNull TextView onDate,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView time1,
      @NonNull TextView time2, @NonNull TextView time3, @NonNull TextView time4) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.checkDate = checkDate;
    this.checkDays = checkDays;
    this.linearNo = linearNo;
    this.onDate = onDate;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnvAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout params from a container and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnvAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, not the parent; attaching,
    // if wanted, is done just below.
    View root = inflater.inflate(R.layout.fragment_env_add, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnvAddBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the view checked last.
    int id;
    // Eleven lookups run in a fixed order. The first null jumps past the return to the error path.
    // For example, with checkDays and time3 both missing, id is R.id.checkDays when the block is
    // left.
    missingId: {
      id = R.id.cardView1;
      // A view that has this ID but is not a CardView throws ClassCastException on assignment
      // rather than being treated as missing.
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.checkDate;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.checkDays;
      TextView checkDays = rootView.findViewById(id);
      if (checkDays == null) {
        break missingId;
      }

      id = R.id.linearNo;
      LinearLayout linearNo = rootView.findViewById(id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.onDate;
      TextView onDate = rootView.findViewById(id);
      if (onDate == null) {
        break missingId;
      }

      // The resource ID keeps its underscore; only the local and field name are camel-cased.
      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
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

      id = R.id.time3;
      TextView time3 = rootView.findViewById(id);
      if (time3 == null) {
        break missingId;
      }

      id = R.id.time4;
      TextView time4 = rootView.findViewById(id);
      if (time4 == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast requires the layout root itself to be a
      // LinearLayout.
      return new FragmentEnvAddBinding((LinearLayout) rootView, cardView1, cardView2, checkDate,
          checkDays, linearNo, onDate, swipeRecyclerViewHead, time1, time2, time3, time4);
    }
    // Converts the numeric ID into its package:id/entry name, so the message shows a readable name
    // such as one ending in id/checkDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
