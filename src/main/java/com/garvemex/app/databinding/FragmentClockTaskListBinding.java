/*
 * Looks up the ten views of the fragment_clock_task_list layout once and keeps them as public
 * final fields, so callers work with typed views instead of repeated findViewById calls. inflate
 * builds the layout and passes its root to bind, and bind may also be called on a root obtained
 * elsewhere. bind fetches each id in the order the fields are declared and constructs the binding
 * only after all ten are found. If one is absent, it throws with the resource name of the first
 * absent one.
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

public final class FragmentClockTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout linearNo3;

  @NonNull
  public final TextView lowerTv;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeAll;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView upperTv;

  private FragmentClockTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull TextView dateTv, @NonNull LinearLayout linearNo3,
      @NonNull TextView lowerTv, @NonNull TextView size, @NonNull TextView sizeAll,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView taskDate,
      @NonNull TextView today, @NonNull TextView upperTv) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.dateTv = dateTv;
    this.linearNo3 = linearNo3;
    this.lowerTv = lowerTv;
    this.size = size;
    this.sizeAll = sizeAll;
    this.swipeRecyclerView = swipeRecyclerView;
    this.taskDate = taskDate;
    this.today = today;
    this.upperTv = upperTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root instead of the parent,
    // while passing parent still lets the root's layout attributes be resolved against it. Adding
    // the root with addView afterwards gives the same tree, but it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clock_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockTaskListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Trace: if only upperTv is absent, the nine earlier lookups succeed, id is left as
    // R.id.upperTv, and the break skips the return, so control reaches the throw below.
    missingId: {
      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.linearNo3;
      LinearLayout linearNo3 = rootView.findViewById(id);
      if (linearNo3 == null) {
        break missingId;
      }

      id = R.id.lowerTv;
      TextView lowerTv = rootView.findViewById(id);
      if (lowerTv == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeAll;
      TextView sizeAll = rootView.findViewById(id);
      if (sizeAll == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.taskDate;
      TextView taskDate = rootView.findViewById(id);
      if (taskDate == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.upperTv;
      TextView upperTv = rootView.findViewById(id);
      if (upperTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, and the cast needs the layout root to
      // be a LinearLayout.
      return new FragmentClockTaskListBinding((LinearLayout) rootView, cardView1, dateTv,
          linearNo3, lowerTv, size, sizeAll, swipeRecyclerView, taskDate, today, upperTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/name", e.g. "com.garvemex.app:id/lowerTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
