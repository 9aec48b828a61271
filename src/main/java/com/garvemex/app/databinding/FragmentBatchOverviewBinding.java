/*
 * Connects the fragment_batch_overview layout to typed fields. The holder covers a CardView, a
 * RelativeLayout, three LinearLayout rows, two SwipeRecyclerViews and three TextViews, plus the
 * root again as lineBg. inflate creates the tree and calls bind. bind checks eleven IDs in order
 * and throws naming the first one absent. Several resource IDs use underscores, such as
 * tv_farm_name, while the matching fields use camel case. The error message always shows the
 * resource form.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBatchOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout line;

  /**
   * lineBg is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout lineBg;

  @NonNull
  public final LinearLayout lineFarmName;

  @NonNull
  public final LinearLayout lineState;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  /**
   * This list is resolved from the ID swipeRecyclerView_head and is distinct from
   * swipeRecyclerView. Both must be present for bind to succeed.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerViewHead;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Twelve views arrive here in a fixed order that must match the argument order in bind. Many
   * share a type, so a swapped pair would still compile.
   */
  private FragmentBatchOverviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout line, @NonNull LinearLayout lineBg,
      @NonNull LinearLayout lineFarmName, @NonNull LinearLayout lineState,
      @NonNull LinearLayout lineType, @NonNull SwipeRecyclerView swipeRecyclerView,
      @NonNull SwipeRecyclerView swipeRecyclerViewHead, @NonNull TextView tvFarmName,
      @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.line = line;
    this.lineBg = lineBg;
    this.lineFarmName = lineFarmName;
    this.lineState = lineState;
    this.lineType = lineType;
    this.swipeRecyclerView = swipeRecyclerView;
    this.swipeRecyclerViewHead = swipeRecyclerViewHead;
    this.tvFarmName = tvFarmName;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-container form; the returned root is left unattached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams can be generated; attachment is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_batch_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchOverviewBinding bind(@NonNull View rootView) {
    int id;
    // The ID assigned just before each lookup survives the break, which lets the message name
    // exactly which view was missing.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = (RelativeLayout) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root layout itself serves as lineBg.
      LinearLayout lineBg = (LinearLayout) rootView;

      // Renaming the XML ID line_farm_name would break this lookup, and bind would then throw at
      // runtime.
      id = R.id.line_farm_name;
      LinearLayout lineFarmName = (LinearLayout) rootView.findViewById(id);
      if (lineFarmName == null) {
        break missingId;
      }

      id = R.id.line_state;
      LinearLayout lineState = (LinearLayout) rootView.findViewById(id);
      if (lineState == null) {
        break missingId;
      }

      id = R.id.line_type;
      LinearLayout lineType = (LinearLayout) rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView_head;
      SwipeRecyclerView swipeRecyclerViewHead = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerViewHead == null) {
        break missingId;
      }

      id = R.id.tv_farm_name;
      TextView tvFarmName = (TextView) rootView.findViewById(id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root cast throws a ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentBatchOverviewBinding((LinearLayout) rootView, cardView, line, lineBg,
          lineFarmName, lineState, lineType, swipeRecyclerView, swipeRecyclerViewHead, tvFarmName,
          tvState, tvType);
    }
    // The message uses the resource name, not the field name, for example
    // "com.garvemex.app:id/tv_farm_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
