/*
 * Binds the fragment_batch_details3 layout, which pairs batch text fields with a SwipeRecyclerView
 * list. Callers use inflate to create the tree, or bind to wrap one that already exists. Both
 * paths end in the same ordered ID lookups. A successful bind yields final references that stay
 * valid for the life of the view tree.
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

public final class FragmentBatchDetails3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchId;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView strainName;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private FragmentBatchDetails3Binding(@NonNull LinearLayout rootView, @NonNull TextView batchId,
      @NonNull CardView cardView1, @NonNull TextView remark, @NonNull TextView startDate,
      @NonNull TextView strainName, @NonNull SwipeRecyclerView swipeRecyclerView) {
    this.rootView = rootView;
    this.batchId = batchId;
    this.cardView1 = cardView1;
    this.remark = remark;
    this.startDate = startDate;
    this.strainName = strainName;
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchDetails3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchDetails3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so layout params can be generated for the root.
    // Attaching happens separately, and only when requested. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_batch_details3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchDetails3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Views are fetched in declaration order. The first ID that findViewById cannot find ends the
    // block, and later IDs are never checked.
    missingId: {
      id = R.id.batchId;
      TextView batchId = (TextView) rootView.findViewById(id);
      if (batchId == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = (CardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = (TextView) rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.strainName;
      TextView strainName = (TextView) rootView.findViewById(id);
      if (strainName == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      // The cast succeeds only if the layout declares a SwipeRecyclerView or a subclass at this
      // ID. Any other view type raises ClassCastException here rather than returning null.
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file's top element must be one.
      return new FragmentBatchDetails3Binding((LinearLayout) rootView, batchId, cardView1, remark,
          startDate, strainName, swipeRecyclerView);
    }
    // Runs only after a break, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
